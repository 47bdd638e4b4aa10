/*
 * Shared helpers for the demopack tests. waitFor polls the main looper, tile opens a Monitoring
 * tile from a new MainActivity, and next builds whichever activity the previous one started.
 */
package co.in.zalrivik.selfcare.demopack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import co.in.zalrivik.selfcare.MainActivity;
import co.in.zalrivik.selfcare.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helper for the BP/BG screens: waits on the main looper and follows started activities. */
public class Screens {

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) {
        // The 5 s limit is wall-clock time, while each round also moves the looper's clock 700 ms
        // so delayed posts run.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
            if (condition.getAsBoolean()) return;
            // Fails the test once the wall-clock limit has passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app's home (MainActivity, showing Monitoring) and taps Monitoring's tile `position`. */
    public static <T extends Activity> T tile(int position, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView tiles = main.findViewById(R.id.FM_GV_monitor_list);
        // The position also serves as the item id passed to the grid's click listener.
        tiles.performItemClick(tiles.getChildAt(position), position, position);
        return next(main, type);
    }

    /** Waits for the activity `from` starts next, checks its class and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-slot array lets the lambda keep the intent it took, since getNextStartedActivity
        // removes it from the queue.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started[0]).setup().get();
        // Idling after setup runs work the new screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
