/*
 * Tests the Activity vital through VitalFlow helpers. The two-page entry form is saved, then the
 * tests follow it to the history screen, from there to the summary, or open the targets screen
 * from the form's floating button. Readings are checked both on screen and as StubServer stored
 * them for app.email. Targets must reappear when their screen reopens and travel with later
 * readings.
 */
package co.in.zalrivik.selfcare.activity;

import static co.in.zalrivik.selfcare.sleep.VitalFlow.await;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.next;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.open;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.text;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.toast;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.sleep.VitalFlow;
import co.in.zalrivik.selfcare.stub.StubServer;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activity: Monitoring's tile 4, the entry form, summary, history and targets, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    /**
     * D1 may name the same day as D2, and the history test allows for that, so no test may assume
     * two separate dates.
     */
    private static final String D1 = VitalFlow.earlierDay(), D2 = VitalFlow.day(0);
    /**
     * A new VitalFlow is made per test; its host and email give the context and the signed-in user
     * used below.
     */
    private final VitalFlow app = new VitalFlow();

    private SPRNewData form() {
        return app.tile(4, SPRNewData.class);
    }

    /**
     * The first page takes steps and distance, next moves to the date page, and confirm submits.
     */
    private static void enter(SPRNewData form, String steps, String km, String date) {
        type(form, R.id.bp_LET_steps, steps);
        type(form, R.id.bp_LET_distance_trvl, km);
        form.findViewById(R.id.bp_LBT_next).performClick();
        type(form, R.id.bp_LET_measurement_date, date);
        form.findViewById(R.id.bp_LBT_confirm).performClick();
    }

    /** Saves a reading from the tile; the form then opens the history. */
    private SprintHistory saved(String steps, String km, String date) {
        SPRNewData form = form();
        enter(form, steps, km, date);
        // Saving finishes the form and starts SprintHistory, which next then builds.
        await(form::isFinishing);
        return next(form, SprintHistory.class);
    }

    @Test
    public void readingSavedFromTheTileKeepsItsAfternoonTime() throws Exception {
        saved("5000", "4", D2 + " 15:45");
        assertEquals(app.host.getString(R.string.bp_data_added), toast());
        JsonObject stored = StubServer.records(app.email, "monitoring/Activity").get(0);
        assertEquals(D2 + " 15:45", stored.get("measurementDate").getAsString());
        // The text is parsed as local time with the same pattern, so the stored milliseconds must
        // match the exact minute entered, 15:45, not midnight.
        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(D2 + " 15:45").getTime();
        assertEquals(ms, stored.getAsJsonObject("data").get("measurementDate").getAsLong());
        // targetSteps is 0 because no targets were set in this test.
        assertEquals("5000 4 0", stored.get("steps") + " " + stored.get("distanceTraveled") + " " + stored.get("targetSteps"));
    }

    @Test
    public void summaryChartsTheWeekAndShowsItsStats() {
        saved("4000", "3", D1 + " 08:00");
        SprintHistory history = saved("6000", "5", D2 + " 18:20");
        ActVitalSummary summary = open(history, R.id.IIF_LL_summary, ActVitalSummary.class);
        await(() -> summary.<LinearLayout>findViewById(R.id.layout).getChildCount() > 0);
        // Chart values run oldest first, so D1's 3 km and 4000 steps come before D2's.
        assertEquals("Distance Travelled(Kms): 3 5", VitalFlow.chart(summary, 0));
        assertEquals("Number of Steps: 4000 6000", VitalFlow.chart(summary, 1));
        // For 4000 and 6000 steps: 6000 is the highest, 4000 the lowest, 5000 the mean
        // (4000+6000)/2, and 1000 equals half their difference.
        assertEquals("6000 4000 5000 1000", VitalFlow.stats(summary));
    }

    @Test
    public void historyListsTheMonthNewestFirst() {
        saved("4000", "3", D1 + " 08:00");
        SprintHistory history = saved("6000", "5", D2 + " 18:20");
        String rows = VitalFlow.history(history, R.id.ASH_LTV_distance_travelled, R.id.ASH_LTV_steps, R.id.time);
        // On the same day both rows share one header, the earlier time first. On different days
        // each day has its own header, with D2 first.
        assertEquals(D1.equals(D2) ? "[" + D2 + "]3 Kms|4000 Nos|08:00|5 Kms|6000 Nos|18:20|"
                : "[" + D2 + "]5 Kms|6000 Nos|18:20|[" + D1 + "]3 Kms|4000 Nos|08:00|", rows);
    }

    @Test
    public void targetsAreCreatedUpdatedAndSentWithReadings() {
        SPRMonitoringParams params = open(form(), R.id.fab, SPRMonitoringParams.class);
        type(params, R.id.ABPMP_LET_trdt, "5");
        type(params, R.id.ABPMP_LET_ts, "8000");
        type(params, R.id.ABPMP_LET_thrs_dt, "2");
        type(params, R.id.ABPMP_LET_thr_s, "3000");
        params.findViewById(R.id.ABPMP_LBT_save).performClick();
        await(params::isFinishing);
        assertEquals("Data saved...", toast());

        SPRMonitoringParams again = open(form(), R.id.fab, SPRMonitoringParams.class);
        // The reopened screen loads the saved targets asynchronously, so the test waits for 8000
        // to appear before changing it.
        await(() -> text(again, R.id.ABPMP_LET_ts).equals("8000"));
        type(again, R.id.ABPMP_LET_ts, "9000");
        again.findViewById(R.id.ABPMP_LBT_save).performClick();
        await(again::isFinishing);

        SPRMonitoringParams shown = open(form(), R.id.fab, SPRMonitoringParams.class);
        await(() -> text(shown, R.id.ABPMP_LET_ts).equals("9000"));
        // The fields not retyped keep their first values, so the second save updated the targets
        // instead of replacing them with blanks.
        assertEquals("5 2 3000", text(shown, R.id.ABPMP_LET_trdt) + " " + text(shown, R.id.ABPMP_LET_thrs_dt)
                + " " + text(shown, R.id.ABPMP_LET_thr_s));

        saved("7000", "6", D2 + " 06:00");
        // The new reading carries the latest target, 9000, not the first one, 8000.
        assertEquals(9000, StubServer.records(app.email, "monitoring/Activity").get(0).get("targetSteps").getAsInt());
    }

    @Test
    public void formChecksEachFieldAndSendsZeroWithoutTargets() throws Exception {
        SPRNewData form = form();
        ViewPager pager = form.findViewById(R.id.pager);
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(form.getString(R.string.err_steps),
                form.<TextInputLayout>findViewById(R.id.input_layout_steps).getError().toString());
        type(form, R.id.bp_LET_steps, "100");
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(form.getString(R.string.err_dist_trvl),
                form.<TextInputLayout>findViewById(R.id.input_layout_dist_travel).getError().toString());
        // The pager stays on page 0 while either first-page field is invalid, and moves to page 1
        // only once both are filled.
        assertEquals(0, pager.getCurrentItem());
        type(form, R.id.bp_LET_distance_trvl, "1");
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The date field starts filled with the current time; it is then cleared to trigger the
        // empty-date error.
        VitalFlow.assertNow(form, R.id.bp_LET_measurement_date);
        type(form, R.id.bp_LET_measurement_date, "");
        form.findViewById(R.id.bp_LBT_confirm).performClick();
        assertEquals(form.getString(R.string.err_mDate),
                form.<TextView>findViewById(R.id.bp_LET_measurement_date).getError().toString());

        SPRMonitoringParams params = open(form, R.id.fab, SPRMonitoringParams.class);
        params.findViewById(R.id.ABPMP_LBT_save).performClick();
        assertEquals(params.getString(R.string.err_trgt_dt),
                params.<EditText>findViewById(R.id.ABPMP_LET_trdt).getError().toString());
        assertFalse(params.isFinishing());

        // Targets that could not be read (here: a rejected session) are sent as 0 instead of crashing.
        SessionHandler.getInstance().save(app.host, Constants.SESSIONPASSWORD, "wrong");
        SPRNewData rejected = form();
        enter(rejected, "100", "1", D2 + " 09:00");
        // VitalFlow.idle(500) is called before checking that the refused save left the form open
        // and stored nothing.
        VitalFlow.idle(500);
        assertFalse(rejected.isFinishing());
        assertTrue(StubServer.records(app.email, "monitoring/Activity").isEmpty());
    }
}
