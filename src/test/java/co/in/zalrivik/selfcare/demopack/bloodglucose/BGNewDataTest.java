/*
 * Enters blood glucose readings through BGNewData's paged form, opened from Monitoring's first
 * tile by Screens.tile, then checks the record StubServer stored and the rows BloodGlucoseHistory
 * lists. Each test signs up a new user first, so its StubServer record lists start empty. save
 * walks every page in order: value and context, then last meal and medication, then medication
 * time and unit, then optional notes and confirm. Screens.next then follows the activity the form
 * started. pick and type stand in for the taps a user would make on list pickers and text fields.
 */
package co.in.zalrivik.selfcare.demopack.bloodglucose;

import static co.in.zalrivik.selfcare.demopack.Screens.next;
import static co.in.zalrivik.selfcare.demopack.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;
import co.in.zalrivik.selfcare.demopack.Screens;
import co.in.zalrivik.selfcare.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Blood glucose: Monitoring's tile 1 opens BGNewData; saved readings show in BloodGlucoseHistory. */
@RunWith(RobolectricTestRunner.class)
public class BGNewDataTest {
    private String email;

    @Before
    public void signIn() {
        email = TestUsers.signIn(RuntimeEnvironment.getApplication());
    }

    /** Taps a picker text and chooses item `which` of its list dialog. */
    static void pick(BGNewData form, int id, int which) {
        form.findViewById(id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks row which of the dialog's list with no row view, passing which as both the
        // position and the id.
        dialog.getListView().performItemClick(null, which, which);
    }

    /** Taps a text field (it takes the focus; Robolectric's getCurrentFocus needs telling) and types into it. */
    static void type(BGNewData form, int id, String text) {
        form.findViewById(id).requestFocus();
        shadowOf(form).setCurrentFocus(form.findViewById(id));
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * With these picks the first test expects the stored result to hold context After Breakfast,
     * medication time 2 hours and unit 1.
     */
    private static BloodGlucoseHistory save(BGNewData form, String value, String meal, String notes) {
        type(form, R.id.bp_LET_blood_glucose, value);
        pick(form, R.id.bp_LET_context, 1);
        form.findViewById(R.id.bp_LBT_next).performClick();
        type(form, R.id.bp_LET_last_meal, meal);
        pick(form, R.id.bp_LET_medication, 0);
        form.findViewById(R.id.bp_LBT_next1).performClick();
        pick(form, R.id.bp_LET_medication_time, 1);
        pick(form, R.id.bp_LET_bg_unit, 1);
        form.findViewById(R.id.bp_LBT_next2).performClick();
        // Empty notes are skipped, so the notes field is left untouched.
        if (!notes.isEmpty()) type(form, R.id.bp_LET_notes, notes);
        form.findViewById(R.id.bp_LBT_confirm).performClick();
        return next(form, BloodGlucoseHistory.class);
    }

    /**
     * Rows that have no glucose text view are day headers and are reported as "day"; each other
     * row is its value text and its meal text. Two saves therefore read as one header followed by
     * the newest reading first.
     */
    private static List<String> rows(BloodGlucoseHistory history) {
        ListView list = history.findViewById(R.id.recyclerView);
        // The list is filled asynchronously, so the adapter may not exist yet.
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView value = list.getAdapter().getView(i, null, list).findViewById(R.id.AG_LTV_glucose);
            rows.add(value == null ? "day" : value.getText() + " " + ((TextView) list.getAdapter()
                    .getView(i, null, list).findViewById(R.id.text_last_meal)).getText());
        }
        return rows;
    }

    @Test
    public void twoSavedReadingsAreListedWithEverythingEntered() {
        BloodGlucoseHistory history = save(Screens.tile(1, BGNewData.class), "5.4", "toast", "after run");
        // The stored result field is a JSON string, so it is checked with substring matches.
        String saved = StubServer.records(email, "tests").get(0).get("result").getAsString();
        assertTrue(saved, saved.contains("\"medicationTime\":\"2 hours\"") && saved.contains("\"note\":\"after run\"")
                && saved.contains("\"context\":\"After Breakfast\"") && saved.contains("\"bloodGlucoseUnit\":1"));
        assertEquals("[day, 5.4 mmol/L toast]", rows(history).toString());
        // History's add button opens a new form for the second reading.
        history.findViewById(R.id.IIF_LL_add_data).performClick();
        history = save(next(history, BGNewData.class), "6.1", "rice", "");
        assertEquals("[day, 6.1 mmol/L rice, 5.4 mmol/L toast]", rows(history).toString());
    }

    @Test
    public void aReadingCarriesTheUsersThresholdAndTarget() {
        // Seeds the user's blood glucose targets before saving; the saved reading must carry them
        // as thresholdBG 9 and targetBG 6.
        StubServer.records(email, "monparam/BloodGlucose").add(StubServer.obj("_id", "p1", "userId", email,
                "targetBloodGlucose", 6, "thresholdBloodGlucose", 9));
        save(Screens.tile(1, BGNewData.class), "5.4", "toast", "");
        String saved = StubServer.records(email, "tests").get(0).get("result").getAsString();
        assertTrue(saved, saved.contains("\"thresholdBG\":9") && saved.contains("\"targetBG\":6"));
    }

    @Test
    public void emptyValueOrContextKeepsTheFormOnItsPage() {
        BGNewData form = Screens.tile(1, BGNewData.class);
        ViewPager pager = form.findViewById(R.id.pager);
        // Next with an empty value sets the value error; once a value is entered, Next without a
        // context sets the context error, and the pager stays on page 0 throughout.
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(form.getString(R.string.err_blood_glucose),
                ((TextInputLayout) form.findViewById(R.id.input_layout_bg)).getError());
        ((EditText) form.findViewById(R.id.bp_LET_blood_glucose)).setText("5.4");
        form.findViewById(R.id.bp_LBT_next).performClick();
        assertEquals(form.getString(R.string.err_context), ((TextView) form.findViewById(R.id.bp_LET_context)).getError());
        assertEquals(0, pager.getCurrentItem());
    }
}
