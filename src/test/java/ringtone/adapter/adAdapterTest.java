/*
 * Tests adAdapter on a two-item JSON array. The first item has a name, id and icon, and the second
 * has no id. bind builds a fresh adapter and one holder and binds the given position against a
 * plain Activity, whose shadow records what a tap starts. The tests cover the header text, the
 * market intent, the web fallback when nothing handles market links, an item without an id
 * starting nothing, and the icon fetched from the class's IconServer.
 */
package ringtone.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ringtone.Host;
import ringtone.IconServer;

@RunWith(RobolectricTestRunner.class)
public class adAdapterTest {
    /**
     * The keys an, id and ic are the ones adAdapter reads for a row;
     * objectMissingKeyKeepsWhatWasSet relies on the second object lacking id.
     */
    static final String APPS = "[{\"an\":\"Wallpapers\",\"id\":\"ringtone.wallpapers\",\"ic\":\"wallpapers.png\"},"
            + "{\"an\":\"Alarm Clock\",\"ic\":\"alarmclock.png\"}]";
    static IconServer server;
    /**
     * JUnit creates a new instance for each test, so each test gets its own Activity and never
     * sees intents started in another test.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);

    @BeforeClass
    public static void startServer() throws Exception {
        server = new IconServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    adAdapter.ViewHolder bind(int position) throws Exception {
        adAdapter adapter = new adAdapter(new JSONArray(APPS), activity);
        assertEquals(2, adapter.getItemCount());
        // A FrameLayout serves as the parent the row is inflated against; viewType 0 is the only
        // type used.
        adAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowShowsHeaderAndTapOpensStore() throws Exception {
        adAdapter.ViewHolder holder = bind(0);
        assertEquals("Wallpapers", holder.txtHeader.getText().toString());
        holder.relativeLayout.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ringtone.wallpapers", store.getDataString());
    }

    @Test
    public void tapOpensStorePageWhenNoAppTakesMarketLinks() throws Exception {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=ringtone.wallpapers"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https store page gets a resolver, so no activity handles the market link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an unresolved intent throws, so the only intent
        // recorded is the web page.
        shadowOf(activity.getApplication()).checkActivities(true);

        bind(0).relativeLayout.performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void objectMissingKeyKeepsWhatWasSet() throws Exception {
        adAdapter.ViewHolder holder = bind(1);
        assertEquals("Alarm Clock", holder.txtHeader.getText().toString());
        holder.relativeLayout.performClick();
        // Even without an id the header is set, and the tap starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(holder.imageView.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowShowsIconFromAdService() throws Exception {
        adAdapter.ViewHolder holder = bind(0);
        Host.idleUntil(() -> holder.imageView.getDrawable() != null);
        BitmapDrawable icon = (BitmapDrawable) holder.imageView.getDrawable();
        // Expects the pixel at (24, 24) of the decoded wallpapers.png to equal the given ARGB
        // value.
        assertEquals(0xFF2E7D32, icon.getBitmap().getPixel(24, 24));
    }
}
