/*
 * Exercises the sports screens from Monitoring tile 5 in the same way as the sleep tests.
 * SPONewData takes the sport name and calories on its first page and the start and end times on
 * its second; the summary, history and SPOMonitoringParams targets are opened from a form's
 * buttons through VitalFlow. Each test gets a new VitalFlow user, and saved waits for the form to
 * finish, which only happens after a successful save. Stored sessions are read back from
 * StubServer under "monitoring/Sports".
 */
package co.in.zalrivik.selfcare.sports;

import static co.in.zalrivik.selfcare.sleep.VitalFlow.await;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.open;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.text;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.toast;
import static co.in.zalrivik.selfcare.sleep.VitalFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.sleep.VitalFlow;
import co.in.zalrivik.selfcare.stub.StubServer;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sports: Monitoring's tile 5, the entry form, summary, history and targets, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SportsTest {
    /**
     * D1 equals D2 on the first of a month, which the history test allows for.
     */
    private static final String D1 = VitalFlow.earlierDay(), D2 = VitalFlow.day(0);
    private final VitalFlow app = new VitalFlow();

    private SPONewData form() {
        return app.tile(5, SPONewData.class);
    }

    /**
     * The first page's fields are typed before next; start and end are typed on the second page.
     */
    private static void enter(SPONewData form, String sport, String calories, String start, String end) {
        type(form, R.id.bp_LET_sport_name, sport);
        type(form, R.id.bp_LET_calorie, calories);
        form.findViewById(R.id.bp_LBT_next).performClick();
        type(form, R.id.bp_LET_s_start_time, start);
        type(form, R.id.bp_LET_s_end_time, end);
        form.findViewById(R.id.bp_LBT_confirm).performClick();
    }

    private SPONewData saved(String sport, String calories, String start, String end) {
        SPONewData form = form();
        enter(form, sport, calories, start, end);
        await(form::isFinishing);
        return form;
    }

    @Test
    public void sessionSavedFromTheTileKeepsItsStartAndEnd() throws Exception {
        saved("Cycling", "300", D2 + " 13:05", D2 + " 14:10");
        assertEquals(app.host.getString(R.string.bp_data_added), toast());
        JsonObject stored = StubServer.records(app.email, "monitoring/Sports").get(0);
        // Start and end are stored as the strings entered, 24-hour times included.
        assertEquals(D2 + " 13:05 " + D2 + " 14:10", stored.get("sportStartTime").getAsString() + " "
                + stored.get("sportEndTime").getAsString());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // data.sportEndTime must equal the end time parsed in the JVM default zone, in epoch
        // milliseconds.
        assertEquals(f.parse(D2 + " 14:10").getTime(), stored.getAsJsonObject("data").get("sportEndTime").getAsLong());
        // JsonElement.toString keeps the quotes of a string, so the name reads "\"Cycling\"".
        // Without saved targets, targetCaloriesBurnt is 0.
        assertEquals("\"Cycling\" 300 0", stored.get("sportName") + " " + stored.get("calories") + " "
                + stored.get("targetCaloriesBurnt"));
    }

    @Test
    public void summaryChartsTheWeekAndShowsItsStats() {
        saved("Swimming", "300", D1 + " 07:00", D1 + " 08:00");
        saved("Cycling", "500", D2 + " 17:30", D2 + " 18:30");
        SportsVitalSummary summary = open(form(), R.id.IIF_LL_summary, SportsVitalSummary.class);
        await(() -> summary.<LinearLayout>findViewById(R.id.layout).getChildCount() > 0);
        // Sessions of 300 and 500 calories give max 500, min 300, average 400 and mean deviation
        // (100 + 100) / 2 = 100.
        assertEquals("Calories: 300 500", VitalFlow.chart(summary, 0));
        assertEquals("500 300 400 100", VitalFlow.stats(summary));
    }

    @Test
    public void historyListsTheMonthNewestFirst() {
        saved("Swimming", "300", D1 + " 07:00", D1 + " 08:00");
        saved("Cycling", "500", D2 + " 17:30", D2 + " 18:30");
        SportsHistory history = open(form(), R.id.IIF_LL_history, SportsHistory.class);
        String rows = VitalFlow.history(history, R.id.ASP_LTV_sports_name, R.id.ASP_LTV_calories, R.id.time);
        // On the first of a month both sessions share one header, earlier first; otherwise the
        // newest day comes first. Each row reads name|calories|start time.
        assertEquals(D1.equals(D2) ? "[" + D2 + "]Swimming|300|07:00|Cycling|500|17:30|"
                : "[" + D2 + "]Cycling|500|17:30|[" + D1 + "]Swimming|300|07:00|", rows);
    }

    @Test
    public void targetsAreCreatedUpdatedAndSentWithSessions() {
        SPOMonitoringParams params = open(form(), R.id.fab, SPOMonitoringParams.class);
        // Target 400 and threshold 150.
        type(params, R.id.ABPMP_LET_trbg, "400");
        type(params, R.id.ABPMP_LET_thrs_bg, "150");
        params.findViewById(R.id.ABPMP_LBT_save).performClick();
        await(params::isFinishing);
        assertEquals("Data saved...", toast());

        SPOMonitoringParams again = open(form(), R.id.fab, SPOMonitoringParams.class);
        // Waits for the stored target to load before replacing it with 450, so the reply cannot
        // overwrite the typed value.
        await(() -> text(again, R.id.ABPMP_LET_trbg).equals("400"));
        type(again, R.id.ABPMP_LET_trbg, "450");
        again.findViewById(R.id.ABPMP_LBT_save).performClick();
        await(again::isFinishing);

        SPOMonitoringParams shown = open(form(), R.id.fab, SPOMonitoringParams.class);
        await(() -> text(shown, R.id.ABPMP_LET_trbg).equals("450"));
        // Updating the target leaves the threshold at 150.
        assertEquals("150", text(shown, R.id.ABPMP_LET_thrs_bg));

        saved("Running", "200", D2 + " 06:00", D2 + " 06:40");
        JsonObject stored = StubServer.records(app.email, "monitoring/Sports").get(0);
        // The next session carries the updated target and the unchanged threshold.
        assertEquals("450 150", stored.get("targetCaloriesBurnt") + " " + stored.get("thresholdCaloriesBurnt"));
    }

    @Test
    public void formChecksEachField() throws Exception {
        SPONewData form = form();
        ViewPager pager = form.findViewById(R.id.pager);
        // Fields are checked in page order: sport name first, then calories, and the pager stays
        // on page 0 while either is missing.
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(form.getString(R.string.err_sport_name),
                form.<TextInputLayout>findViewById(R.id.input_layout_sport_name).getError().toString());
        type(form, R.id.bp_LET_sport_name, "Tennis");
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(form.getString(R.string.err_calories),
                form.<TextInputLayout>findViewById(R.id.input_layout_calories).getError().toString());
        assertEquals(0, pager.getCurrentItem());
        type(form, R.id.bp_LET_calorie, "250");
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Both times on page 2 are prefilled with now.
        VitalFlow.assertNow(form, R.id.bp_LET_s_start_time);
        VitalFlow.assertNow(form, R.id.bp_LET_s_end_time);
        type(form, R.id.bp_LET_s_start_time, "");
        form.findViewById(R.id.bp_LBT_confirm).performClick();
        // An empty start time is flagged first; once start is filled, an empty end time is
        // flagged, and the form stays open.
        assertEquals(form.getString(R.string.err_start_date),
                form.<TextView>findViewById(R.id.bp_LET_s_start_time).getError().toString());
        type(form, R.id.bp_LET_s_start_time, D2 + " 10:00");
        type(form, R.id.bp_LET_s_end_time, "");
        form.findViewById(R.id.bp_LBT_confirm).performClick();
        assertEquals(form.getString(R.string.err_end_date),
                form.<TextView>findViewById(R.id.bp_LET_s_end_time).getError().toString());
        assertFalse(form.isFinishing());

        SPOMonitoringParams params = open(form, R.id.fab, SPOMonitoringParams.class);
        type(params, R.id.ABPMP_LET_trbg, "400");
        params.findViewById(R.id.ABPMP_LBT_save).performClick();
        // A target without a threshold flags the threshold field, and the targets screen stays
        // open.
        assertEquals(params.getString(R.string.err_thr_cal_burn),
                params.<EditText>findViewById(R.id.ABPMP_LET_thrs_bg).getError().toString());
        assertFalse(params.isFinishing());
    }
}
