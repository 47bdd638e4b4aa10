/*
 * Tests the sleep flow from Monitoring's third tile: the two-page SLEPNewData form, the summary,
 * the history and the targets screen. Results are checked against the records StubServer holds
 * under monitoring/Sleep and monparam/Sleep. VitalFlow provides the host activity, the user's
 * email, tile and open navigation, typing, the latest toast and text readers. enter fills the form
 * and confirms without waiting, while saved also waits until the form finishes after a successful
 * save. The last test shows that a session the server rejects leaves the form open and stores
 * nothing.
 */
package co.in.zalrivik.selfcare.sleep;

import static co.in.zalrivik.selfcare.sleep.VitalFlow.await;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.open;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.text;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.toast;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.stub.StubServer;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sleep: Monitoring's tile 3, the entry form, summary, history and targets, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SleepTest {
    /**
     * D1 can equal D2, and the history test expects a single day group in that case.
     */
    private static final String D1 = VitalFlow.earlierDay(), D2 = VitalFlow.day(0);
    /**
     * JUnit makes a new test instance for each test, so each test gets its own VitalFlow.
     */
    private final VitalFlow app = new VitalFlow();

    /** Fills the two pages of the form and confirms. */
    static void enter(SLEPNewData form, String awaken, String hours, String date) {
        type(form, R.id.bp_LET_awaken, awaken);
        type(form, R.id.bp_LET_slept_hrs, hours);
        form.findViewById(R.id.bp_LBT_next).performClick();
        type(form, R.id.bp_LET_measurement_date, date);
        form.findViewById(R.id.bp_LBT_confirm).performClick();
    }

    private SLEPNewData saved(String awaken, String hours, String date) {
        SLEPNewData form = app.tile(3, SLEPNewData.class);
        enter(form, awaken, hours, date);
        await(form::isFinishing);
        return form;
    }

    @Test
    public void readingSavedFromTheTileKeepsItsAfternoonTime() throws Exception {
        // 14:30 tests that an afternoon time is not shifted when it is stored.
        saved("2", "7", D2 + " 14:30");
        assertEquals(app.host.getString(R.string.bp_data_added), toast());
        JsonObject stored = StubServer.records(app.email, "monitoring/Sleep").get(0);
        assertEquals(D2 + " 14:30", stored.get("measurementDate").getAsString());
        // Parsed in the JVM's default time zone; the record must also carry the time in epoch
        // milliseconds under data.measurementDate.
        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(D2 + " 14:30").getTime();
        assertEquals(ms, stored.getAsJsonObject("data").get("measurementDate").getAsLong());
        assertEquals(7, stored.get("hoursSlept").getAsInt());
        // No targets were set, so the stored threshold is 0.
        assertEquals(0, stored.get("thresholdHoursSlept").getAsInt());
    }

    private SLEPNewData form() {
        return app.tile(3, SLEPNewData.class);
    }

    @Test
    public void summaryChartsTheWeekAndShowsItsStats() {
        // Two readings, 6 h on D1 and 8 h on D2: the chart's first series lists 6 then 8, and
        // VitalFlow.stats reads "8 6 7 1".
        saved("1", "6", D1 + " 07:15");
        SLEPNewData form = saved("3", "8", D2 + " 22:40");
        SleepVitalSummary summary = open(form, R.id.IIF_LL_summary, SleepVitalSummary.class);
        await(() -> summary.<android.widget.LinearLayout>findViewById(R.id.layout).getChildCount() > 0);
        assertEquals("Hours Slept: 6 8", VitalFlow.chart(summary, 0));
        assertEquals("8 6 7 1", VitalFlow.stats(summary));
    }

    @Test
    public void summaryComesBackAfterARotation() {
        SLEPNewData form = saved("3", "8", D2 + " 22:40");
        form.findViewById(R.id.IIF_LL_summary).performClick();
        // Built by hand from the started intent so the controller can recreate the activity below.
        ActivityController<SleepVitalSummary> summary =
                Robolectric.buildActivity(SleepVitalSummary.class, shadowOf(form).getNextStartedActivity()).setup();
        assertEquals("8 8 8 0", VitalFlow.stats(summary.get()));
        summary.recreate();                                 // the stats tab is re-created by the system
        // After recreation the chart is built again, so this waits until its layout has children.
        await(() -> summary.get().<android.widget.LinearLayout>findViewById(R.id.layout).getChildCount() > 0);
        assertEquals("Hours Slept: 8", VitalFlow.chart(summary.get(), 0));
        assertEquals("8 8 8 0", VitalFlow.stats(summary.get()));
    }

    @Test
    public void historyListsTheMonthNewestFirst() {
        saved("1", "6", D1 + " 07:15");
        SLEPNewData form = saved("3", "8", D2 + " 14:30");
        SleepHistory history = open(form, R.id.IIF_LL_history, SleepHistory.class);
        String rows = VitalFlow.history(history, R.id.AS_LTV_hours_slept, R.id.AS_LTV_awaken, R.id.time);
        // When the days differ, the D2 group comes before the D1 group, and each row reads
        // hours|awaken|time. On a single day, the 07:15 row comes before the 14:30 row.
        assertEquals(D1.equals(D2) ? "[" + D2 + "]6|1|07:15|8|3|14:30|"
                : "[" + D2 + "]8|3|14:30|[" + D1 + "]6|1|07:15|", rows);
    }

    @Test
    public void targetsAreCreatedUpdatedAndSentWithReadings() {
        // The form's fab opens the targets screen; the first save creates the targets record.
        SLPMonitoringParams params = open(form(), R.id.fab, SLPMonitoringParams.class);
        type(params, R.id.ABPMP_LET_tr_awk, "2");
        type(params, R.id.ABPMP_LET_trg_hr_slp, "8");
        type(params, R.id.ABPMP_LET_thrs_awake, "5");
        type(params, R.id.ABPMP_LET_thrs_hr_slp, "6");
        params.findViewById(R.id.ABPMP_LBT_save).performClick();
        await(params::isFinishing);
        assertEquals("Data saved...", toast());

        SLPMonitoringParams again = open(form(), R.id.fab, SLPMonitoringParams.class);
        // Waits for the saved targets to be loaded into the fields, so the edit is made on top of
        // the loaded values.
        await(() -> text(again, R.id.ABPMP_LET_thrs_hr_slp).equals("6"));
        type(again, R.id.ABPMP_LET_thrs_hr_slp, "5");
        again.findViewById(R.id.ABPMP_LBT_save).performClick();
        await(again::isFinishing);

        SLPMonitoringParams shown = open(form(), R.id.fab, SLPMonitoringParams.class);
        await(() -> text(shown, R.id.ABPMP_LET_thrs_hr_slp).equals("5"));
        assertEquals("2 8 5", text(shown, R.id.ABPMP_LET_tr_awk) + " " + text(shown, R.id.ABPMP_LET_trg_hr_slp)
                + " " + text(shown, R.id.ABPMP_LET_thrs_awake));
        // Still one record, so the second save updated the existing targets instead of adding a
        // new one.
        assertEquals(1, StubServer.records(app.email, "monparam/Sleep").size());

        saved("1", "7", D2 + " 06:00");
        // A reading saved after the update carries the new hours-slept threshold of 5.
        assertEquals(5, StubServer.records(app.email, "monitoring/Sleep").get(0).get("thresholdHoursSlept").getAsInt());
    }

    @Test
    public void formChecksEachFieldAndSendsZeroWithoutTargets() throws Exception {
        SLEPNewData form = form();
        ViewPager pager = form.findViewById(R.id.pager);
        form.findViewById(R.id.bp_LBT_next).performClick();
        TextInputLayout awaken = form.findViewById(R.id.input_layout_awaken);
        assertEquals(form.getString(R.string.err_awaken), awaken.getError().toString());
        type(form, R.id.bp_LET_awaken, "2");
        // The field does not accept 25, so it stays empty and the hours check on Next fails.
        type(form, R.id.bp_LET_slept_hrs, "25");
        assertEquals("", text(form, R.id.bp_LET_slept_hrs));
        form.findViewById(R.id.bp_LBT_next).performClick();
        TextInputLayout hours = form.findViewById(R.id.input_layout_hours_slept);
        assertEquals(form.getString(R.string.err_slept_hrs), hours.getError().toString());
        assertEquals(0, pager.getCurrentItem());
        type(form, R.id.bp_LET_slept_hrs, "9");
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Page two opens with the measurement date already filled with the current time.
        VitalFlow.assertNow(form, R.id.bp_LET_measurement_date);
        type(form, R.id.bp_LET_measurement_date, "");
        form.findViewById(R.id.bp_LBT_confirm).performClick();
        assertEquals(form.getString(R.string.err_mDate),
                form.<android.widget.TextView>findViewById(R.id.bp_LET_measurement_date).getError().toString());

        SLPMonitoringParams params = open(form, R.id.fab, SLPMonitoringParams.class);
        type(params, R.id.ABPMP_LET_tr_awk, "2");
        // With only one target filled, save shows an error on target hours and the screen stays
        // open.
        params.findViewById(R.id.ABPMP_LBT_save).performClick();
        assertEquals(params.getString(R.string.err_tgt_hr_slp),
                params.<android.widget.EditText>findViewById(R.id.ABPMP_LET_trg_hr_slp).getError().toString());
        assertFalse(params.isFinishing());

        // Targets that could not be read (here: a rejected session) are sent as 0 instead of crashing.
        SessionHandler.getInstance().save(app.host, Constants.SESSIONPASSWORD, "wrong");
        SLEPNewData offline = form();
        enter(offline, "1", "8", D2 + " 09:00");
        // Waits for the no_data_found toast; the form stays open and no reading is stored.
        await(() -> form.getString(R.string.no_data_found).equals(toast()));
        assertFalse(offline.isFinishing());
        List<JsonObject> stored = StubServer.records(app.email, "monitoring/Sleep");
        assertTrue(stored.isEmpty());
    }
}
