package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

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

    /** Idles the main looper as real time passes, until the activity starts another; null after 20 s. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    void launchOpensHome() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Best Ringtone", ((TextView) splash.findViewById(R.id.mainTxt)).getText().toString());
        assertEquals(Home.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchOnlineOpensHome() throws InterruptedException {
        launchOpensHome();
    }

    @Test
    public void launchOfflineOpensHome() throws InterruptedException {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launchOpensHome();
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        assertTrue(SplashScreen.isNetworkAvailable(context));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(SplashScreen.isNetworkAvailable(context));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(SplashScreen.isNetworkAvailable(context));
    }
}
