/*
 * Tests SongHelper against the seeded songs table. insertSongs runs before each test and writes 43
 * rows, all in category "1" and not favourite, named ringtoneN with show name Ringtone-N for N
 * from 0 to 42. The tests cover lookups by category and name, null for unknown names, marking and
 * clearing favourites, inserting an extra row, listing every row and deleting them all.
 */
package ringtone.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {
    SongHelper songHelper;

    @Before
    public void seed() {
        // Robolectric gives each test a fresh application and database, so seeding before every
        // test does not pile up rows.
        songHelper = new SongHelper(RuntimeEnvironment.getApplication());
        songHelper.insertSongs();
    }

    @Test
    public void seedsAndLooksUpByCategoryAndName() {
        List<String> names = songHelper.getNameByCat("1");
        List<String> showNames = songHelper.getShowNameByCat("1");
        assertEquals(43, names.size());
        assertEquals("ringtone42", names.get(42));
        assertEquals("Ringtone-42", showNames.get(42));
        assertTrue(songHelper.getNameByCat("2").isEmpty());
        assertEquals("ringtone7", songHelper.getNameByShowName("Ringtone-7"));
        assertNull(songHelper.getNameByShowName("Ringtone-99"));
        assertNull(songHelper.getFavByName("ringtone99"));
        assertNull(songHelper.getFavByShowName("Ringtone-99"));
    }

    @Test
    public void marksReadsListsAndClearsFavourites() {
        songHelper.addFavourites("Ringtone-3");
        songHelper.addFavourites("Ringtone-5");
        // An unknown show name changes no row and raises nothing, as the lists below hold only 3
        // and 5.
        songHelper.addFavourites("Ringtone-99");
        assertEquals("1", songHelper.getFavByShowName("Ringtone-3"));
        assertEquals("1", songHelper.getFavByName("ringtone5"));
        assertEquals("0", songHelper.getFavByName("ringtone4"));
        // The expected order is the seed order: ringtone3 before ringtone5.
        assertEquals(Arrays.asList("ringtone3", "ringtone5"), songHelper.getNameByFavourites("1"));
        assertEquals(Arrays.asList("Ringtone-3", "Ringtone-5"), songHelper.getShowNameByFavourites("1"));

        songHelper.removeFavourites("Ringtone-3");
        assertEquals("0", songHelper.getFavByShowName("Ringtone-3"));
        assertEquals(Arrays.asList("Ringtone-5"), songHelper.getShowNameByFavourites("1"));
        // 43 rows less the one remaining favourite leaves 42 with "0".
        assertEquals(42, songHelper.getNameByFavourites("0").size());
    }

    @Test
    public void insertsListsAndDeletesAllSongs() {
        assertTrue(songHelper.insertData(new Songs("bell", "2", "1", "Bell")) > 0);
        // Opened here only so its state can be checked afterwards; the helper hands back this same
        // instance, and isOpen being false shows that getAllSongs closed it.
        SQLiteDatabase db = songHelper.mDbHelper.getWritableDatabase();
        List<Songs> songs = songHelper.getAllSongs();
        assertFalse(db.isOpen());
        assertEquals(44, songs.size());
        // The new row comes last, at index 43, after the 43 seeded ones.
        Songs bell = songs.get(43);
        assertEquals("bell", bell.getName());
        assertEquals("2", bell.getCategory());
        assertEquals("1", bell.getFavourite());
        assertEquals(Arrays.asList("Bell"), songHelper.getShowNameByCat("2"));

        // Returns the number of rows deleted as an Integer: 43 seeded rows plus bell.
        assertEquals(Integer.valueOf(44), songHelper.deleteAllSongs());
        assertTrue(songHelper.getAllSongs().isEmpty());
    }
}
