/*
 * Checks Home's first start and that a favourite survives a restart. An IconServer runs for the
 * whole class, so adAdapter's icon requests reach a local server. The test taps row 3, builds a
 * second Home on the same database, and expects the same 43 rows with row 3 still checked.
 */
package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ringtone.sqLite.SongHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static IconServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new IconServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void firstStartListsRingtonesAndAppsAndKeepsFavourites() {
        Home home = Robolectric.setupActivity(Home.class);
        ListView songs = home.findViewById(R.id.songList);
        assertEquals(43, songs.getCount());
        assertEquals("Ringtone-0", songs.getItemAtPosition(0));
        assertFalse(songs.isItemChecked(3));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.adList)).getAdapter().getItemCount());

        // Toggles row 3's check and fires the listener, which stores Ringtone-3 as a favourite.
        songs.performItemClick(null, 3, 3);
        Home again = Robolectric.setupActivity(Home.class);
        songs = again.findViewById(R.id.songList);
        assertEquals(43, songs.getCount());
        // 43 rows and not 86 shows that the second onCreate found a non-empty table and skipped
        // insertSongs.
        assertEquals(43, new SongHelper(again).getAllSongs().size());
        assertTrue(songs.isItemChecked(3));
        assertFalse(songs.isItemChecked(4));
    }
}
