/*
 * Exercises the blood-pressure form opened from Monitoring's first tile. A full save lands on
 * BPHistory. Checks keep the pager on its page while a value is missing and refuse a future
 * measurement date. save fills the form's pages in order and returns the history screen through
 * Screens.next. rows turns the history list's adapter into strings for comparison.
 */
package co.in.zalrivik.selfcare.demopack;

import static co.in.zalrivik.selfcare.demopack.Screens.next;
import static co.in.zalrivik.selfcare.demopack.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Blood pressure: Monitoring's tile 0 opens BPNewData; saved readings show in BPHistory. */
@RunWith(RobolectricTestRunner.class)
public class BPNewDataTest {

    @Before
    public void signIn() {
        TestUsers.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * Fills systolic and diastolic, moves to the heart-rate page, then adds notes and confirms;
     * BPHistory is what confirm must start.
     */
    private static BPHistory save(BPNewData form, String sys, String dia, String hr) {
        ((EditText) form.findViewById(R.id.bp_LET_systolic)).setText(sys);
        ((EditText) form.findViewById(R.id.bp_LET_diastolic)).setText(dia);
        form.findViewById(R.id.bp_LBT_next).performClick();
        ((EditText) form.findViewById(R.id.bp_LET_heart_rate)).setText(hr);
        form.findViewById(R.id.bp_LBT_next1).performClick();
        ((EditText) form.findViewById(R.id.bp_LET_notes)).setText("morning");
        form.findViewById(R.id.bp_LBT_confirm).performClick();
        return next(form, BPHistory.class);
    }

    private static List<String> rows(BPHistory history) {
        ListView list = history.findViewById(R.id.recyclerView);
        // The adapter is set only once the readings are loaded, so the rows are read after this
        // wait.
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built through getView with no view to reuse; a row without a systolic text
            // is a day header and is listed as "day".
            TextView reading = list.getAdapter().getView(i, null, list).findViewById(R.id.ADP_LTV_systolic);
            rows.add(reading == null ? "day" : reading.getText().toString());
        }
        return rows;
    }

    @Test
    public void twoSavedReadingsAreListedNewestFirst() {
        BPHistory history = save(Screens.tile(0, BPNewData.class), "120", "80", "72");
        // One header for today, then the reading shown as systolic/diastolic.
        assertEquals("[day, 120/80 mmHG]", rows(history).toString());
        // The add button on the history screen opens a new form; both readings then share one day
        // header, newest first.
        history.findViewById(R.id.IIF_LL_add_data).performClick();
        history = save(next(history, BPNewData.class), "135", "85", "90");
        assertEquals("[day, 135/85 mmHG, 120/80 mmHG]", rows(history).toString());
    }

    @Test
    public void emptyValuesKeepTheFormOnItsPageAndDatesStopAtToday() {
        BPNewData form = Screens.tile(0, BPNewData.class);
        ((EditText) form.findViewById(R.id.bp_LET_systolic)).setText("120");
        form.findViewById(R.id.bp_LBT_next).performClick();
        // Only the diastolic is missing, and its TextInputLayout carries the diastolic error.
        assertEquals(form.getString(R.string.err_diastolic),
                ((TextInputLayout) form.findViewById(R.id.input_layout_diastolic)).getError());
        ViewPager pager = form.findViewById(R.id.pager);
        // The pager stays on its first page.
        assertEquals(0, pager.getCurrentItem());
        ((EditText) form.findViewById(R.id.bp_LET_diastolic)).setText("80");
        form.findViewById(R.id.bp_LBT_next).performClick();
        form.findViewById(R.id.bp_LBT_next1).performClick();
        assertEquals(form.getString(R.string.err_heart_rate),
                ((TextInputLayout) form.findViewById(R.id.input_layout_hr)).getError());
        // The missing heart rate keeps the pager on page 1.
        assertEquals(1, pager.getCurrentItem());
        assertNull(org.robolectric.Shadows.shadowOf(form).getNextStartedActivity());
        // a measurement date after today cannot be picked
        TextView date = form.findViewById(R.id.bp_LET_measurement_date);
        // The first 10 characters are the date part of the shown text.
        String today = date.getText().toString().substring(0, 10);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A day in next year is picked and confirmed; the field must keep today's date.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(today, date.getText().toString().substring(0, 10));
    }
}
