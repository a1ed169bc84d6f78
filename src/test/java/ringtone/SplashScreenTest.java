/*
 * Tests SplashScreen with the network up and down, and tests its isNetworkAvailable check.
 * Robolectric's ConnectivityManager starts out reporting a connected network, and the offline
 * cases replace that through its shadow. In either state the splash must show its title, start
 * Home within Host.nextStarted's 20 s, and finish itself.
 */
package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

    void launchOpensHome() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Best Ringtone", ((TextView) splash.findViewById(R.id.mainTxt)).getText().toString());
        assertEquals(Home.class.getName(), Host.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchOnlineOpensHome() throws InterruptedException {
        launchOpensHome();
    }

    @Test
    public void launchOfflineOpensHome() throws InterruptedException {
        // A null active network means no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launchOpensHome();
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        assertTrue(SplashScreen.isNetworkAvailable(context));
        // A network that is present but DISCONNECTED must also count as unavailable, so the check
        // cannot rest on the network's presence alone.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(SplashScreen.isNetworkAvailable(context));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(SplashScreen.isNetworkAvailable(context));
    }
}
