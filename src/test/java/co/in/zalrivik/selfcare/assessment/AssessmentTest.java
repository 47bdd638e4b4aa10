/*
 * Drives the obesity, cardiovascular and diabetes assessments through their real screens under
 * Robolectric. Each test starts from a freshly built MainActivity's Assessment list, using rows 0,
 * 1 and 2. It then checks both the screens and the records the app stored, read back over HTTP as
 * the signed-in user. The save helpers tap through each page with click, which drains the main
 * looper after every tap. They end with follow, which takes the results activity's intent and
 * builds it. Static state in Constants and the default time zone is shared between tests, so it is
 * reset in @Before and restored in @After.
 */
package co.in.zalrivik.selfcare.assessment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.MainActivity;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;
import co.in.zalrivik.selfcare.TodoDiabetesInfo;
import co.in.zalrivik.selfcare.CVD.CardioVascular;
import co.in.zalrivik.selfcare.CVD.CardioVascularResults;
import co.in.zalrivik.selfcare.diabetes.Diabetes;
import co.in.zalrivik.selfcare.diabetes.DiabetesResults;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.obesity.BMIResults;
import co.in.zalrivik.selfcare.obesity.ObesityInfo;
import co.in.zalrivik.selfcare.obesity.Obseity;
import co.in.zalrivik.selfcare.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three assessments as a signed-in user reaches them: MainActivity → Assessment tab → a row of
 * its list, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {
    /**
     * Default zone, captured when the test instance is created, so restoreZone can undo the change
     * made by diabetesTwiceShowsBothScores before later tests run.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Context ctx;
    private String email;

    @Before
    public void signIn() {
        ctx = RuntimeEnvironment.getApplication();
        // A fresh empty list lets openRow tell when MainActivity's refresh has refilled it; a list
        // left over from an earlier test would end that wait at once.
        Constants.USERDETAILS = new ArrayList<>();
        // Static value reset to 0 so each test starts from the same state, whatever an earlier
        // test left in it.
        Constants.FROMDIABETES = 0;
        // The returned address names the user in the API paths and in the Basic credentials that
        // api builds.
        email = TestUsers.signIn(ctx);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void obesityTwiceShowsBothResultsWithTheirBands() throws Exception {
        // On a first visit, row 0 opens the ObesityInfo intro, and its start button leads on to
        // the Obseity form.
        Activity info = openRow(0);
        assertTrue(info instanceof ObesityInfo);
        info.findViewById(R.id.button_start_monitoring).performClick();
        BMIResults results = saveBmi(follow(info, Obseity.class), "170", "72.25");
        assertEquals("25.0", lastRecordText("Bmi", "bodyMassIndex"));        // 72.25 / 1.7^2
        // The gauge holds an int, so 25.0 shows as 25, which falls in the Overweight band checked
        // next.
        assertEquals(25, progress(results, R.id.circle_progress));
        assertTrue(text(results, R.id.text_your_score).startsWith("You are Overweight"));

        Activity again = openRow(0);                                           // the intro was read
        assertTrue(again instanceof Obseity);
        results = saveBmi((Obseity) again, "170", "53");                       // 18.3
        assertTrue(text(results, R.id.text_your_score).startsWith("You are Underweight"));
        // The layout2 chart plots every stored BMI oldest first: the first save's 25.0, then 18.3
        // (53 / 2.89 = 18.34).
        XYSeries bmi = chartSeries(results, R.id.layout2, 0);
        assertEquals(2, bmi.getItemCount());
        assertEquals(25.0, bmi.getY(0), 1e-9);
        assertEquals(18.3, bmi.getY(1), 1e-9);
    }

    @Test
    public void obesityNeedsHeightAndWeight() {
        // Marking the intro as read in the session makes row 0 open the Obseity form directly, as
        // on a second visit.
        SessionHandler.getInstance().save(ctx, Constants.OBESITY_INFO, "OBESITY_INFO");
        Obseity form = (Obseity) openRow(0);
        ((EditText) form.findViewById(R.id.ans_height)).setText("");
        ((EditText) form.findViewById(R.id.ans_weight)).setText("");
        // Tapping next on the first three pages with height empty must leave the height error set
        // and question 4 hidden.
        click(form, R.id.page_next_no1, R.id.page_next_no2, R.id.page_next_no3);
        assertError(form, R.id.ans_height, R.string.err_height);
        assertEquals(View.GONE, form.findViewById(R.id.ll_question_no4).getVisibility());

        ((EditText) form.findViewById(R.id.ans_height)).setText("170");
        // With a height in place, page 3's next advances; confirming with weight empty then sets
        // the weight error.
        click(form, R.id.page_next_no3, R.id.page_conf);
        assertError(form, R.id.ans_weight, R.string.err_weight);
        ((EditText) form.findViewById(R.id.ans_weight)).setText(".");
        // A lone "." is not a usable number, so it is refused like an empty field.
        click(form, R.id.page_conf);
        assertError(form, R.id.ans_weight, R.string.err_weight);
        // peek leaves the queue as it is; null means confirm started no results screen.
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void cardioTwiceShowsTheServerFiguresForTheAnswers() throws Exception {
        // A birth on the first day of the year 55 years back makes the profile age 55 on any day
        // of this year, so the figures below stay fixed.
        profile("Male", (Calendar.getInstance().get(Calendar.YEAR) - 55) + "-1-1");
        // Smoker at 20 a day with SBP 140, total 200 and HDL 50; the gauges and chart are compared
        // with the figures stored for these answers.
        CardioVascularResults results = saveCardio((CardioVascular) openRow(1), true, "20", "140", "200", "50");
        // Man of 55, smoker, SBP 140, TC 200, HDL 50 mg/dL: cvd 22.9 % (D'Agostino 2008), chd 15.7 and stroke 3.9
        // (Anderson 1991), heart attack 14.0 (ATP III hard CHD)
        assertEquals(22.9, lastRecord("CardioVascular", "cvd"), 1e-9);
        assertEquals(20, (int) lastRecord("CardioVascular", "cigarettes"));
        int[] gauges = {R.id.circle_progress, R.id.circle_progress3, R.id.circle_progress5, R.id.circle_progress6};
        int[] expected = {22, 15, 14, 3};                                       // cvd, chd, heart attack, stroke
        // Gauges take ints, and these figures show truncated rather than rounded: 22.9 shows as
        // 22, 15.7 as 15 and 3.9 as 3.
        for (int i = 0; i < gauges.length; i++) assertEquals(expected[i], progress(results, gauges[i]));

        // A non-smoker skips the cigarettes page; with lower pressure and cholesterol and higher
        // HDL, the stored cvd becomes 7.3.
        results = saveCardio((CardioVascular) openRow(1), false, null, "120", "180", "60");
        assertEquals(7.3, lastRecord("CardioVascular", "cvd"), 1e-9);
        // The layout chart holds several named series, one per figure, so they are looked up by
        // title rather than by index.
        XYMultipleSeriesDataset data = ((GraphicalView) ((ViewGroup) results.findViewById(R.id.layout)).getChildAt(0)).getDataset();
        XYSeries stroke = seriesNamed(data, "Stroke"), ha = seriesNamed(data, "Heart attack");
        // Each series has one point per save, oldest first, so stroke goes from 3.9 to 1.2 and
        // heart attack starts at 14.0.
        assertEquals(2, stroke.getItemCount());
        assertEquals(3.9, stroke.getY(0), 1e-9);
        assertEquals(14.0, ha.getY(0), 1e-9);
        assertEquals(1.2, stroke.getY(1), 1e-9);
        // 7.3 truncates to 7 on the cvd gauge.
        assertEquals(7, progress(results, R.id.circle_progress));
    }

    @Test
    public void cardioTakesTheAgeOfADateOfBirthEditedWhileMainIsOpen() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        profile("Male", (year - 56) + "-1-1");
        // The controller is kept, not just the activity, so this same MainActivity can be sent
        // through stop and restart below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity stores the profile age in the session as text; the first birth year gives
        // "56".
        await(() -> "56".equals(SessionHandler.getInstance().get(ctx, Constants.SESSIONAGE)));
        profile("Male", (year - 27) + "-1-1");                                 // Profile -> Edit, then back
        // Returning to the same MainActivity must reread the edited profile, which turns the
        // session age into "27".
        main.pause().stop().restart().start().resume();
        await(() -> "27".equals(SessionHandler.getInstance().get(ctx, Constants.SESSIONAGE)));
        // The row is opened on this same MainActivity, so the stored age is the one the restart
        // left in the session.
        saveCardio((CardioVascular) openRow(main.get(), 1), false, null, "120", "180", "60");
        assertEquals(27, (int) lastRecord("CardioVascular", "age"));
    }

    @Test
    public void cardioNeedsSystolicAndCholesterols() throws Exception {
        profile("Female", "1970-6-15");
        CardioVascular form = (CardioVascular) openRow(1);
        // The smoking answer is no, so page 2 leads straight to page 4, whose next must stop on
        // the empty systolic field.
        click(form, R.id.page_next_no1, R.id.radio_smoke_no, R.id.page_next_no2, R.id.page_next_no4);
        assertError(form, R.id.ans_sys_mmhg, R.string.err_systo_mmhg);
        ((EditText) form.findViewById(R.id.ans_sys_mmhg)).setText("130");
        // Pages 5 to 7 are passed without any answer tapped; page 8's next stops on the empty
        // total cholesterol.
        click(form, R.id.page_next_no4, R.id.page_next_no5, R.id.page_next_no6, R.id.page_next_no7, R.id.page_next_no8);
        assertError(form, R.id.ans_tot_chol, R.string.err_tot_chol);
        ((EditText) form.findViewById(R.id.ans_tot_chol)).setText("190");
        click(form, R.id.page_next_no8, R.id.page_conf);
        assertError(form, R.id.ans_hdl_chol, R.string.err_hdl_choles);
        // No results screen may start while a required value is missing.
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void diabetesTwiceShowsBothScores() throws Exception {
        // Offset that maps the current UTC hour to 15: at 10 UTC it is 5, and at 20 UTC
        // floorMod(-5, 24) gives 19.
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), offset = Math.floorMod(15 - utc, 24);
        // Offsets above 11 turn negative, so 19 becomes GMT-5 and the id stays between GMT-12 and
        // GMT+11; local time is then 15:xx whatever the real hour.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 11 ? offset - 24 : offset)));   // 15:xx
        Activity info = openRow(2);
        assertTrue(info instanceof TodoDiabetesInfo);
        info.findViewById(R.id.button_start_assessment).performClick();
        // FINDRISC: age 45 (2) + BMI 31.1 (3) + BP drugs (2) + family (5) = 12 points: 17 %
        DiabetesResults results = saveDiabetes(follow(info, Diabetes.class), "45", R.id.radio_ethnicity_indian, "90");
        assertEquals(2, (int) lastRecord("DiabetesData", "ethnicity"));
        // Characters 11 and 12 of the stored date-time text are the hour, so this checks the
        // record was stamped in the zone set above, not in UTC.
        assertEquals("15", lastRecordText("DiabetesData", "measurementDate").substring(11, 13));
        // StubServer.records gives the raw bodies the app posted, so the request itself is checked
        // and not only what the API returns.
        JsonObject sent = StubServer.records(email, "assessment/DiabetesData").get(0);
        // JsonElement.toString prints numbers without quotes, so "5 5" holds only if the picked
        // period is sent as the number 5 at the top level and inside data.
        assertEquals("5 5", sent.get("timePeriod") + " " + sent.getAsJsonObject("data").get("timePeriod"));
        assertEquals("Your Score is : 17%", text(results, R.id.ABP_LTV_your_score));

        Activity again = openRow(2);                                           // the intro was read
        assertTrue(again instanceof Diabetes);
        // age 62 (3) + BMI 20.8 (0) + 2 + 5 = 10 points: 4 %
        results = saveDiabetes((Diabetes) again, "62", R.id.radio_ethnicity_white, "60");
        assertEquals("Your Score is : 4%", text(results, R.id.ABP_LTV_your_score));
        // The score chart holds one point per save, oldest first.
        XYSeries score = chartSeries(results, R.id.layout2, 0);
        assertEquals(2, score.getItemCount());
        assertEquals(17.0, score.getY(0), 1e-9);
        assertEquals(4.0, score.getY(1), 1e-9);
    }

    @Test
    public void diabetesNeedsAgeAndAlreadyDiabeticReturnsToAssessment() {
        // Marking the diabetes intro as read makes row 2 open the Diabetes form directly.
        SessionHandler.getInstance().save(ctx, Constants.DIABETES_INFO, "DIABETES_INFO");
        Diabetes form = (Diabetes) openRow(2);
        ((EditText) form.findViewById(R.id.ans_age)).setText("");
        // With age empty, page 2's next must set the age error and keep question 3 hidden.
        click(form, R.id.page_next_no1, R.id.page_next_no2);
        assertError(form, R.id.ans_age, R.string.err_age);
        assertEquals(View.GONE, form.findViewById(R.id.ll_question_no3).getVisibility());

        // Go back to page 1 and answer that the user already has diabetes; page 1's next then
        // shows an AlertDialog instead of moving on.
        click(form, R.id.page_prev_no2, R.id.radio_dia_yes, R.id.page_next_no1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains any work the dialog's positive button left on the main looper before the started
        // screen is looked for.
        idle();
        // Confirming leads back to MainActivity, which must show the Assessment tab and its list
        // rather than Monitoring.
        MainActivity main = follow(form, MainActivity.class);
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.IF_V_assessment).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.IF_V_monitor).getVisibility());
        assertNotNull(main.findViewById(R.id.FA_GV_assessment));
    }

    @Test
    public void eachResultsRangeShowsItsDays() throws Exception {
        for (int daysAgo : new int[]{200, 20, 10}) {                           // earlier records, 22.0 each
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -daysAgo);
            // Earlier records are posted straight through the API, with no form. 49.5 kg at 1.50 m
            // gives 22.0, dated that many days back at 10:00. Locale.US keeps the digits ASCII.
            api("POST", "assessment/Bmi/create", "[{\"height\":150,\"weight\":49.5,\"measurementDate\":\""
                    + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()) + " 10:00\"}]");
        }
        SessionHandler.getInstance().save(ctx, Constants.OBESITY_INFO, "OBESITY_INFO");
        BMIResults results = saveBmi((Obseity) openRow(0), "150", "72");       // 32.0, shown first for a month
        // The first range shown holds the records from 20 and 10 days back plus today's, but not
        // the one from 200 days back: 3 points.
        assertEquals(3, chartSeries(results, R.id.layout2, 0).getItemCount());
        int[] tabs = {R.id.ABPS_LTV_daily, R.id.ABPS_LTV_week, R.id.ABPS_LTV_monthly, R.id.ABPS_LTV_yearly};
        // Each longer range adds points: daily shows only today's, and yearly reaches the record
        // from 200 days back for all four.
        int[] points = {1, 2, 3, 4};
        for (int i = 0; i < tabs.length; i++) {
            results.findViewById(tabs[i]).performClick();
            // Each tab rebuilds the chart in layout2, and the check waits until layout2 holds a
            // single view.
            await(() -> ((ViewGroup) results.findViewById(R.id.layout2)).getChildCount() == 1);
            XYSeries bmi = chartSeries(results, R.id.layout2, 0);
            assertEquals(points[i], bmi.getItemCount());
            // Today's 32.0 (72 / 2.25) is the newest record, so it is the last point of every
            // range.
            assertEquals(32.0, bmi.getY(points[i] - 1), 1e-9);
        }
        // The band follows today's 32.0, not the earlier 22.0 records.
        assertTrue(text(results, R.id.text_your_score).startsWith("You are Obese"));
    }

    // ---- steps ----

    private BMIResults saveBmi(Obseity form, String height, String weight) {
        // Walks the Obseity pages in order, answering for the signed-in user with age 40, and
        // returns the results screen once its chart is drawn.
        click(form, R.id.radio_me, R.id.page_next_no1);
        ((EditText) form.findViewById(R.id.ans_age)).setText("40");
        click(form, R.id.page_next_no2);
        ((EditText) form.findViewById(R.id.ans_height)).setText(height);
        click(form, R.id.page_next_no3);
        ((EditText) form.findViewById(R.id.ans_weight)).setText(weight);
        click(form, R.id.page_conf);
        BMIResults results = follow(form, BMIResults.class);
        // The chart is added to layout2 after the screen starts, so callers read it only after
        // this wait.
        await(() -> ((ViewGroup) results.findViewById(R.id.layout2)).getChildCount() == 1);
        return results;
    }

    /**
     * Answers no to diabetes, LVH and family history, and fills in the given smoking, pressure and
     * cholesterol values before confirming.
     */
    private CardioVascularResults saveCardio(CardioVascular form, boolean smoker, String cigarettes,
                                             String systolic, String total, String hdl) {
        click(form, R.id.radio_me, R.id.page_next_no1, smoker ? R.id.radio_smoke_yes : R.id.radio_smoke_no, R.id.page_next_no2);
        // The cigarettes page appears only for smokers; for a non-smoker the cigarettes argument
        // is unused and may be null.
        if (smoker) {
            ((EditText) form.findViewById(R.id.ans_cigarettes)).setText(cigarettes);
            click(form, R.id.page_next_no3);
        }
        ((EditText) form.findViewById(R.id.ans_sys_mmhg)).setText(systolic);
        click(form, R.id.page_next_no4, R.id.radio_dia_no, R.id.page_next_no5, R.id.radio_lvh_no, R.id.page_next_no6,
                R.id.radio_family_no, R.id.page_next_no7);
        ((EditText) form.findViewById(R.id.ans_tot_chol)).setText(total);
        click(form, R.id.page_next_no8);
        ((EditText) form.findViewById(R.id.ans_hdl_chol)).setText(hdl);
        click(form, R.id.page_conf);
        CardioVascularResults results = follow(form, CardioVascularResults.class);
        // This results screen draws its chart into layout rather than layout2.
        await(() -> ((ViewGroup) results.findViewById(R.id.layout)).getChildCount() == 1);
        return results;
    }

    /**
     * Every answer is fixed except age, ethnicity and weight: not diabetic, male, ex-smoker, BP
     * drugs yes, no heart attack or steroids, height 170 cm and a 5-year period.
     */
    private DiabetesResults saveDiabetes(Diabetes form, String age, int ethnicity, String weight) {
        click(form, R.id.radio_dia_no, R.id.page_next_no1);
        ((EditText) form.findViewById(R.id.ans_age)).setText(age);
        click(form, R.id.page_next_no2, R.id.radio_sex_male, R.id.page_next_no3, ethnicity, R.id.page_next_no4,
                R.id.radio_smoke_ex, R.id.page_next_no5, R.id.radio_imm_yes, R.id.page_next_no6, R.id.radio_hav_ha_no,
                R.id.page_next_no7, R.id.radio_hav_bp_yes, R.id.page_next_no8, R.id.radio_hav_steroid_no, R.id.page_next_no9);
        ((EditText) form.findViewById(R.id.ans_height)).setText("170");
        click(form, R.id.page_next_no10);
        ((EditText) form.findViewById(R.id.ans_weight)).setText(weight);
        NumberPicker years = form.findViewById(R.id.ans_cal_risk);                 // the user picks 5 years
        years.setValue(5);
        // setValue alone does not call the change listener, so the listener the form registered is
        // fetched by reflection and called as if the user had moved from 0 to 5.
        ReflectionHelpers.<NumberPicker.OnValueChangeListener>getField(years, "mOnValueChangeListener").onValueChange(years, 0, 5);
        click(form, R.id.page_next_no11, R.id.page_conf);
        DiabetesResults results = follow(form, DiabetesResults.class);
        await(() -> ((ViewGroup) results.findViewById(R.id.layout2)).getChildCount() == 1);
        return results;
    }

    // ---- plumbing ----

    /** The signed-in user's call on the stand-in's /api/ (as the app's Basic auth). */
    private JsonElement api(String method, String path, String body) throws Exception {
        // Uses the same base URL as the app's calls, with api/ and the path appended.
        HttpURLConnection c = (HttpURLConnection) new URL(ServiceGenerator.SERVER + "api/" + path).openConnection();
        c.setRequestMethod(method);
        // Basic credentials are email:PASSWORD in UTF-8, then Base64, the same pair TestUsers
        // signed in with.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((email + ":" + TestUsers.PASSWORD).getBytes(StandardCharsets.UTF_8)));
        // GET calls pass null and send no body; a body switches the connection to output and is
        // sent as JSON.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request; an HTTP error status makes getInputStream
        // throw, which fails the test.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
    }

    /** The figure of the user's latest stored record of this assessment. */
    private double lastRecord(String kind, String key) throws Exception {
        // The wide date window returns every record the user has, and the last element of data is
        // taken as the latest; an empty array makes index -1 throw.
        JsonArray d = api("GET", "assessment/" + kind + "/" + email + "?startDate=2000-01-01&endDate=2999-01-01", null).getAsJsonObject().getAsJsonArray("data");
        // getAsDouble also reads integer fields such as cigarettes and age, which callers cast
        // back to int.
        return d.get(d.size() - 1).getAsJsonObject().get(key).getAsDouble();
    }

    /**
     * Same lookup as lastRecord, but the field comes back as text, so formatting such as "25.0" or
     * the layout of a date can be checked.
     */
    private String lastRecordText(String kind, String key) throws Exception {
        JsonArray d = api("GET", "assessment/" + kind + "/" + email + "?startDate=2000-01-01&endDate=2999-01-01", null).getAsJsonObject().getAsJsonArray("data");
        return d.get(d.size() - 1).getAsJsonObject().get(key).getAsString();
    }

    /** Sets the user's profile on the server, as EditProfile does. */
    private void profile(String gender, String dateOfBirth) throws Exception {
        // The body is a one-element JSON array holding both fields, the same shape as the Bmi
        // create call in eachResultsRangeShowsItsDays.
        api("POST", "user/" + email + "/update", "[{\"gender\":\"" + gender + "\",\"dataOfBirth\":\"" + dateOfBirth + "\"}]");
    }

    /** Opens MainActivity, taps the Assessment tab and the list row; returns the screen the row starts. */
    private Activity openRow(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // signIn emptied the list, so a non-empty list means MainActivity has filled it during
        // this test.
        await(() -> !Constants.USERDETAILS.isEmpty());                        // MainActivity's refresh
        return openRow(main, row);
    }

    /** Taps MainActivity's Assessment tab and the list row; returns the screen the row starts. */
    private Activity openRow(MainActivity main, int row) {
        main.findViewById(R.id.IF_LL_assessment).performClick();
        idle();
        ListView list = main.findViewById(R.id.FA_GV_assessment);
        // Measuring and laying out at 1080×1920 makes the ListView create its row views, which
        // getChildAt needs; before layout the list has no children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
        // getNextStartedActivity removes the intent, so later peeks or follows on main see only
        // newer starts.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The target class is read from the intent, because row 0 or 2 may start the intro or the
        // form, depending on the session.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start the given screen, and starts it. */
    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        // peek leaves the intent queued until it appears; get then takes it off the queue.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Taps each view in order and drains the main looper after each tap, so a page change it posts
     * has run before the next view is looked up.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times, running due main-looper work and sleeping 20 ms between checks, about
     * 5 s in all; the sleep gives background threads time to post their results.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Compares the field's error text with the string resource; a missing error is compared as
     * null, so the failure reports the expected message.
     */
    private static void assertError(Activity a, int field, int message) {
        CharSequence error = ((EditText) a.findViewById(field)).getError();
        assertEquals(a.getString(message), error == null ? null : error.toString());
    }

    private static int progress(Activity a, int id) {
        return ((CircleProgress) a.findViewById(id)).getProgress();
    }

    /**
     * The view at index 0 of the layout must be the chart; any other view there makes the cast
     * throw.
     */
    private static XYSeries chartSeries(Activity a, int layout, int index) {
        return ((GraphicalView) ((ViewGroup) a.findViewById(layout)).getChildAt(0)).getDataset().getSeriesAt(index);
    }

    /**
     * Finds a series by title; an absent title fails the test.
     */
    private static XYSeries seriesNamed(XYMultipleSeriesDataset d, String title) {
        for (int i = 0; i < d.getSeriesCount(); i++)
            if (d.getSeriesAt(i).getTitle().equals(title)) return d.getSeriesAt(i);
        throw new AssertionError("no series " + title);
    }
}
