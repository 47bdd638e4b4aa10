/*
 * Checks the weight screens end to end under Robolectric: every flow starts by tapping tile 2 of
 * the Monitoring grid, which opens WEIGNewData, and from there the summary, history or targets
 * screen is opened with a click. Results are read back from the views or from StubServer.records
 * for the signed-in email, under "monitoring/Weight" for readings and "monparam/Weight" for
 * targets. signIn runs before each test and sets ctx and email, which the helpers and record
 * lookups rely on. Robolectric does not start activities itself, so newData and open take the
 * intent the shadow recorded and build the next screen from it. idleFor and until drain the main
 * looper on the real clock with short sleeps, so slower work has time to finish; until fails after
 * five seconds.
 */
package co.in.zalrivik.selfcare.weight;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYSeries;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import co.in.zalrivik.selfcare.Monitoring;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weight vital as Monitoring's tile 2 opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {
    private Context ctx;
    private String email;

    @Before
    public void signIn() {
        ctx = RuntimeEnvironment.getApplication();
        email = TestUsers.signIn(ctx);
    }

    @Test
    public void savesReadingsOnTwoDaysFromTheTile() {
        // Taken before any save, so each stored time can be checked against it within two minutes.
        long now = System.currentTimeMillis();
        // A 10-character date takes the calendar branch of save, which changes only the day and
        // keeps the form's time of day.
        save("70", "175", day(-1), "before breakfast"); // picked on the calendar, at the time of day now
        save("80", "175", null, ""); // the form's own date: now
        List<JsonObject> stored = StubServer.records(email, "monitoring/Weight");
        assertEquals(2, stored.size());
        for (int i = 0; i < 2; i++) {
            String date = stored.get(i).get("measurementDate").getAsString();
            // Records are expected in save order: i = 0 is yesterday's reading, i = 1 today's.
            assertEquals(day(i - 1), date.substring(0, 10));
            // 24-hour text, and the epoch copy is the same moment
            assertTrue(date, Math.abs(millis(date) + (1 - i) * 86400000L - now) < 120000);
            // SimpleDateFormat.parse stops after the minutes and ignores any trailing text, so
            // this holds only if the epoch value falls on a whole minute.
            assertEquals(millis(date), stored.get(i).getAsJsonObject("data").get("measurementDate").getAsLong());
        }
        assertEquals(80.0, stored.get(1).get("wgt").getAsDouble(), 0);
        // 80 / 1.75² = 80 / 3.0625 = 26.12.
        assertEquals(26.12, Double.parseDouble(stored.get(1).get("bmi").getAsString()), 0.01);
        assertEquals(0, stored.get(1).get("targetWeightValue").getAsInt()); // no targets yet: "0"
        assertEquals("before breakfast", stored.get(0).get("note").getAsString());
    }

    @Test
    public void summaryChartShowsTheReadings() {
        save("70", "175", day(-1) + " 08:05", "");
        save("80", "175", day(0) + " 14:30", "");
        WeightVitalSummary s = open(newData(), R.id.IIF_LL_summary, WeightVitalSummary.class);
        GraphicalView chart = chart(s);
        // Series 1 holds the weights and series 0 the BMI values.
        assertEquals("[70.0, 80.0]", ys(chart, 1).toString()); // weekly: weight of both days, oldest first
        // 70 / 3.0625 = 22.86 rounds to 23, and 80 / 3.0625 = 26.12 to 26.
        assertEquals("[23.0, 26.0]", ys(chart, 0).toString()); // BMI rounded
        // The daily view keeps only today's reading, so the 70 from yesterday drops out.
        s.findViewById(R.id.ABPS_LTV_daily).performClick();
        chart = chart(s);
        assertEquals("[80.0]", ys(chart, 1).toString());
    }

    @Test
    public void statsShowMaxMinAverageAndDeviation() {
        save("60", "175", day(-2) + " 07:00", "");
        save("70", "175", day(-1) + " 07:00", "");
        save("83", "175", day(0) + " 07:00", "");
        WeightVitalSummary s = open(newData(), R.id.IIF_LL_summary, WeightVitalSummary.class);
        // The stats view may not exist yet and is filled after the readings load, so the test
        // polls for both.
        until(() -> s.findViewById(R.id.TSF_TV_max) != null && "83".equals(text(s, R.id.TSF_TV_max)));
        assertEquals("60", text(s, R.id.TSF_TV_min));
        // (60 + 70 + 83) / 3 = 71.
        assertEquals("71", text(s, R.id.TSF_TV_avg));
        // Squared gaps from 71 are 121, 1 and 144; sqrt(266 / 3) = 9.42, shown as a whole number.
        assertEquals("9", text(s, R.id.TSF_TV_mean)); // population deviation 9.42
    }

    @Test
    public void historyListsThisMonthsReadings() {
        // Forty days back is always in an earlier calendar month, whatever today is, because no
        // month is longer than 31 days.
        save("60", "175", day(-40) + " 10:00", ""); // an earlier month: outside the range
        save("78", "175", day(0) + " 09:15", "");
        save("80", "175", day(0) + " 14:30", "");
        Weight h = open(newData(), R.id.IIF_LL_history, Weight.class);
        // The list is filled after a load, so 700 ms of real time pass before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        ListAdapter a = ((ListView) h.findViewById(R.id.recyclerView)).getAdapter();
        assertNotNull(a);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            // Each row is inflated into a fresh parent; only reading rows have AW_LTV_weight, and
            // the others are date headers.
            View v = a.getView(i, null, new LinearLayout(h));
            TextView w = v.findViewById(R.id.AW_LTV_weight);
            rows.add(w == null ? ((TextView) v.findViewById(R.id.ADP_LTV_date)).getText().toString()
                    : w.getText() + " " + ((TextView) v.findViewById(R.id.time)).getText());
        }
        // One header for today plus the two readings; the 60 from the earlier month must not
        // appear.
        assertEquals(3, rows.size());
        // The date header comes before the readings it groups.
        assertEquals(day(0), rows.get(0));
        assertTrue(rows.toString(), rows.contains("78.0 Kg 09:15") && rows.contains("80.0 Kg 14:30"));
    }

    @Test
    public void targetsAreCreatedReadAndUpdated() {
        WEIGMonitoringParams p = open(newData(), R.id.fab, WEIGMonitoringParams.class);
        fillParams(p, "70", "25", "80");
        // The targets screen closes itself only after a successful save.
        until(p::isFinishing);
        p = open(newData(), R.id.fab, WEIGMonitoringParams.class);
        final WEIGMonitoringParams shown = p;
        // The reopened screen fills the stored targets after a load, so the test waits until the
        // target field shows them.
        until(() -> "70".equals(text(shown, R.id.ABPMP_LET_trbg)));
        assertEquals("25", text(p, R.id.ABPMP_LET_thrs_bg));
        assertEquals("80", text(p, R.id.ABPMP_LET_thrs_weig_val));
        fillParams(p, "65", "25", "80");
        until(p::isFinishing);
        List<JsonObject> params = StubServer.records(email, "monparam/Weight");
        // A second save edits the stored record rather than adding one.
        assertEquals(1, params.size());
        assertEquals(65, params.get(0).get("targetWeightValue").getAsInt());
        // a new reading carries the targets
        save("66", "175", day(0) + " 10:00", "");
        // get(0) is the only reading saved in this test, so it must carry the updated target.
        assertEquals(65, StubServer.records(email, "monitoring/Weight").get(0).get("targetWeightValue").getAsInt());
    }

    @Test
    public void formAsksForWeightThenHeight() {
        WEIGNewData a = newData();
        ViewPager pager = a.findViewById(R.id.pager);
        a.findViewById(R.id.bp_LBT_next).performClick();
        // With the weight empty, only the weight error is expected; the height check comes after
        // it.
        assertEquals(ctx.getString(R.string.err_weight), ((TextInputLayout) a.findViewById(R.id.input_layout_weight)).getError());
        ((EditText) a.findViewById(R.id.bp_LET_weight)).setText("70");
        a.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(ctx.getString(R.string.err_height), ((TextInputLayout) a.findViewById(R.id.input_layout_height)).getError());
        // Neither failed click may move the pager off the first page.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void unreadableTargetsAreSentAsZero() {
        // a stored target set without the two thresholds: the form can't read them
        JsonObject partial = new JsonObject();
        partial.addProperty("targetWeightValue", 72);
        // Written straight into the server records, so the form meets it only when it loads
        // targets.
        StubServer.records(email, "monparam/Weight").add(partial);
        save("70", "175", day(0) + " 09:00", "");
        JsonObject r = StubServer.records(email, "monitoring/Weight").get(0);
        assertEquals(72, r.get("targetWeightValue").getAsInt());
        // Missing thresholds are sent as 0 rather than failing the save.
        assertEquals(0, r.get("thresholdBMI").getAsInt());
        assertEquals(0, r.get("thresholdWeightValue").getAsInt());
    }

    @Test
    public void targetsFormChecksEachFieldAndRetriesWithOneRecord() {
        WEIGMonitoringParams p = open(newData(), R.id.fab, WEIGMonitoringParams.class);
        fillParams(p, "70", "", "80");
        // In this form the error sits on the EditText itself, not on a TextInputLayout as in the
        // entry form.
        assertEquals(ctx.getString(R.string.err_thr_bmi), ((EditText) p.findViewById(R.id.ABPMP_LET_thrs_bg)).getError());
        // a save the server refuses (wrong password), then a retry
        SessionHandler.getInstance().save(p, Constants.SESSIONPASSWORD, "wrong");
        fillParams(p, "70", "25", "80");
        final WEIGMonitoringParams shown = p;
        // The dialog is dismissed when the refused request returns; the screen must then stay
        // open.
        until(() -> !shown.mCustomProgressDialog.isShowing());
        assertFalse(p.isFinishing());
        SessionHandler.getInstance().save(p, Constants.SESSIONPASSWORD, TestUsers.PASSWORD);
        // The retry uses the same screen instance, so a duplicate would show up in mMonoParams.
        p.findViewById(R.id.ABPMP_LBT_save).performClick();
        until(p::isFinishing);
        // After a refused save and a successful one, the screen still holds exactly one target
        // record.
        assertEquals(1, p.mMonoParams.size());
        assertTrue(StubServer.records(email, "monparam/Weight").get(0).has("_id"));
    }

    // --- the screens' flows ---

    /** Monitoring's tile 2 (Weight), as the user taps it; returns the entry screen it opens. */
    private WEIGNewData newData() {
        // A bare activity hosts the Monitoring fragment; commitNow makes the grid exist before the
        // next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Monitoring()).commitNow();
        GridView grid = host.findViewById(R.id.FM_GV_monitor_list);
        // performItemClick needs a view, so one is built from the adapter for position 2; 2 is
        // also passed as the id.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(WEIGNewData.class.getName(), i.getComponent().getClassName());
        WEIGNewData a = Robolectric.buildActivity(WEIGNewData.class, i).setup().get();
        // Gives the new screen 300 ms of real time to load before it is used.
        idleFor(300);
        return a;
    }

    /** Enters one reading through the three pages and confirms (date: "yyyy-MM-dd HH:mm" typed, "yyyy-MM-dd"
     *  picked on the calendar, null as the form shows it); waits until the screen closes. */
    private void save(String weight, String height, String date, String notes) {
        WEIGNewData a = newData();
        ((EditText) a.findViewById(R.id.bp_LET_weight)).setText(weight);
        ((EditText) a.findViewById(R.id.bp_LET_height)).setText(height);
        a.findViewById(R.id.bp_LBT_next).performClick();
        // More than ten characters means a time is included, so the text is typed into the field;
        // a bare day goes through the picker.
        if (date != null && date.length() > 10) {
            ((TextView) a.findViewById(R.id.bp_LET_measurement_date)).setText(date);
        } else if (date != null) { // a day on the calendar
            a.findViewById(R.id.bp_LET_measurement_date).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // "yyyy-MM-dd" splits into year, month and day; DatePickerDialog months count from 0,
            // so 1 is subtracted.
            picker.updateDate(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1,
                    Integer.parseInt(date.substring(8)));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the date-set callback before the next page is requested.
            shadowOf(Looper.getMainLooper()).idle();
        }
        a.findViewById(R.id.bp_LBT_next1).performClick();
        ((EditText) a.findViewById(R.id.bp_LET_notes)).setText(notes);
        a.findViewById(R.id.bp_LBT_confirm).performClick();
        // Readings are checked only after the screen finishes, so the records are complete when
        // save returns.
        until(a::isFinishing);
    }

    private void fillParams(WEIGMonitoringParams p, String target, String bmi, String weight) {
        ((EditText) p.findViewById(R.id.ABPMP_LET_trbg)).setText(target);
        ((EditText) p.findViewById(R.id.ABPMP_LET_thrs_bg)).setText(bmi);
        ((EditText) p.findViewById(R.id.ABPMP_LET_thrs_weig_val)).setText(weight);
        // Does not wait; callers poll for the outcome themselves.
        p.findViewById(R.id.ABPMP_LBT_save).performClick();
    }

    /** Clicks a view of one screen and starts the screen it opens. */
    private <T extends AppCompatActivity> T open(AppCompatActivity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(next, i).setup().get();
        idleFor(300);
        return a;
    }

    private static GraphicalView chart(WeightVitalSummary s) {
        LinearLayout graph = s.findViewById(R.id.layout);
        // The chart view is added to the layout only after the data arrives, so the test waits for
        // it.
        until(() -> graph.getChildCount() > 0);
        return (GraphicalView) graph.getChildAt(0);
    }

    private static List<Double> ys(GraphicalView chart, int series) {
        XYSeries s = chart.getDataset().getSeriesAt(series);
        List<Double> out = new ArrayList<>();
        for (int i = 0; i < s.getItemCount(); i++) out.add(s.getY(i));
        return out;
    }

    private static String text(AppCompatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        // Locale.US keeps ASCII digits so the text matches the stored dates; the day follows the
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private static long millis(String dateTime) {
        try {
            // Parsed in the default time zone, the same one day uses.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dateTime).getTime();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idleFor(long ms) {
        // Counts wall-clock time, not looper time, so the sleeps between idles let slower work
        // catch up.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void until(BooleanSupplier done) {
        // Five seconds of real time before a condition counts as never met.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
