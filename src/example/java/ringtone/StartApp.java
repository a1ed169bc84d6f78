/*
 * Drives the app end to end under Robolectric and prints what each screen shows instead of
 * asserting anything. It starts an IconServer first so that Const.adServer names a local address,
 * then sets up whatever activity the launch intent names. It waits through Host.nextStarted for
 * the intent that activity starts and builds Home from it. Last, it prints the ringtone rows with
 * their favourite marks and each app row with whether its icon arrived.
 */
package ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ringtone.adapter.adAdapter;

/**
 * The README's start: runs the app with Robolectric as its Android host. It starts the ad
 * service's stand-in and points Const.adServer at it, launches the launcher activity, follows it
 * into Home and prints what each screen shows. Not one of the tests: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // try-with-resources kills the server process even when a lookup or cast below throws.
        try (IconServer server = new IconServer()) {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The unchecked cast holds as long as the launcher component is an Activity subclass.
            Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println(launcher.getSimpleName() + ": " + ((TextView) splash.findViewById(R.id.mainTxt)).getText());

            // This is null if the splash starts nothing within 20 s.
            Intent next = Host.nextStarted(splash);
            Home home = Robolectric.buildActivity(Home.class, next).setup().get();
            System.out.println("Home: ringtones ([x] favourite)");
            ListView songs = home.findViewById(R.id.songList);
            for (int i = 0; i < songs.getCount(); i++) {
                System.out.println((songs.isItemChecked(i) ? "  [x] " : "  [ ] ") + songs.getItemAtPosition(i));
            }

            System.out.println("Home: more apps");
            RecyclerView apps = home.findViewById(R.id.adList);
            for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
                // This returns null for positions that are not laid out, so it relies on every row
                // being laid out after setup; row is final so that the lambda can capture it.
                final adAdapter.ViewHolder row = (adAdapter.ViewHolder) apps.findViewHolderForAdapterPosition(i);
                // Waits up to 20 s for the icon download; on timeout the row is still printed,
                // marked as having no icon.
                Host.idleUntil(() -> row.imageView.getDrawable() != null);
                System.out.println("  " + row.txtHeader.getText()
                        + (row.imageView.getDrawable() != null ? " (icon loaded)" : " (no icon)"));
            }
        }
    }
}
