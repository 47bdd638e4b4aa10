/*
 * Steps shared by the sleep, activity and sports tests. A new VitalFlow builds a bare
 * AppCompatActivity, signs a new user in with it and attaches a Monitoring fragment at once.
 * Screens are never launched by Robolectric itself: tile, open and next read the intent the
 * previous activity started, build that activity from it and then idle so its first server replies
 * land. await and idle step the main looper's clock in 100 ms steps while real time passes,
 * because replies are produced on other threads.
 */
package co.in.zalrivik.selfcare.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.in.zalrivik.selfcare.Monitoring;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYSeries;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps the sleep, activity and sports tests share: Monitoring's tiles, screen hops, waits, chart and stats reads. */
public class VitalFlow {
    /** The app's Monitoring tab for a freshly signed-in user. */
    public final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Field initializers run in order, so host exists before signIn uses it.
     */
    public final String email = TestUsers.signIn(host);
    private final Monitoring monitoring = new Monitoring();

    public VitalFlow() {
        // commitNow attaches the fragment synchronously, so getView is not null when tile runs
        // straight after construction.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, monitoring).commitNow();
    }

    /** Taps Monitoring's tile and returns the screen it opens. */
    public <T extends Activity> T tile(int position, Class<T> screen) {
        GridView tiles = monitoring.getView().findViewById(R.id.FM_GV_monitor_list);
        // No row view is passed; position and id are both the tile's index.
        tiles.performItemClick(null, position, position);
        return next(host, screen);
    }

    /** Clicks a view of the screen and returns the screen that click started. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    /** The screen the given one started last, created, resumed and with its first replies in. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the last started activity is of another class than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        // Gives the new screen 600 ms of real time to receive its first replies.
        idle(600);
        return opened;
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come from the stand-in's threads. */
    public static void await(BooleanSupplier done) {
        // Deadline of 5 s of real time. Each pass advances the looper clock 100 ms before
        // checking, so even a condition that is already true costs one step. On timeout the test
        // fails with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Each await(() -> true) does one 100 ms looper step and returns without sleeping, so the loop
     * steps until ms of real time have passed; the looper clock may move far more than ms.
     */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) await(() -> true);
    }

    /**
     * Only sets the text; unlike BGNewDataTest's type, focus is not moved.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** yyyy-MM-dd of today plus the given days. */
    public static String day(int days) {
        // Calendar.add rolls across month and year ends, so day(-1) on 1 March gives the last day
        // of February.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Yesterday, or today on the first of a month, so that two readings stay in this month's history. */
    public static String earlierDay() {
        // On the 15th this returns the 14th; on the 1st it returns today.
        return day(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 0);
    }

    /** A prefilled date field reads now on the 24-hour clock. */
    public static void assertNow(Activity a, int id) throws java.text.ParseException {
        long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(text(a, id)).getTime();
        // The shown time must be within 120000 ms (two minutes) of now; the failure message is the
        // field's text.
        org.junit.Assert.assertTrue(text(a, id), Math.abs(System.currentTimeMillis() - shown) < 120000);
    }

    /** The y values of one series of the summary's chart. */
    public static String chart(Activity summary, int series) {
        LinearLayout graph = summary.findViewById(R.id.layout);
        // The layout's first child must be the GraphicalView. Y values are rounded, so 6.0 and 8.0
        // give "Hours Slept: 6 8".
        XYSeries s = ((GraphicalView) graph.getChildAt(0)).getDataset().getSeriesAt(series);
        StringBuilder out = new StringBuilder(s.getTitle() + ":");
        for (int i = 0; i < s.getItemCount(); i++) out.append(" ").append(Math.round(s.getY(i)));
        return out.toString();
    }

    /** Waits for the summary's stats tab and returns "max min avg meanDev" as shown. */
    public static String stats(Activity summary) {
        // The stats views may not exist or be visible until their tab is built, so this waits for
        // the max view first.
        await(() -> summary.findViewById(R.id.TSF_TV_max) != null && summary.findViewById(R.id.TSF_TV_max).isShown());
        return text(summary, R.id.TSF_TV_max) + " " + text(summary, R.id.TSF_TV_min) + " "
                + text(summary, R.id.TSF_TV_avg) + " " + text(summary, R.id.TSF_TV_mean);
    }

    /** The rows of a history list as shown: headers as "[day]", readings as their texts joined by "|". */
    public static String history(Activity history, int... ids) {
        android.widget.ListView list = history.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Only header rows carry ADP_LTV_date; their text is trimmed before wrapping it in
            // brackets.
            TextView header = row.findViewById(R.id.ADP_LTV_date);
            if (header != null) {
                out.append("[").append(header.getText().toString().trim()).append("]");
                continue;
            }
            // Every id's text is followed by "|", so the last reading also ends with "|".
            for (int id : ids) out.append(((TextView) row.findViewById(id)).getText()).append("|");
        }
        return out.toString();
    }
}
