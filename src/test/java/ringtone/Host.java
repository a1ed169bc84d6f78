/*
 * Helpers that let background work finish while the main looper is paused. Each step advances the
 * looper's clock by 50 ms and then sleeps 50 ms of real time, so both delayed messages and other
 * threads make progress.
 */
package ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Robolectric leaves to its caller: real time passes while the paused main
 * looper runs, its clock kept in step, so threads that sleep and delayed messages both go on.
 */
public class Host {

    /** Idles the main looper as real time passes, until done holds; gives up after 20 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 400 steps of 50 ms make the 20 s limit; the condition is checked before each step, and
        // on timeout the method just returns.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The intent of the next activity that activity starts; null after 20 s. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one found
        // by the poll that succeeded.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
