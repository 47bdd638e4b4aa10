/*
 * Checks that Risk lists a user's alerts: it signs up a fresh user, writes one blood-pressure test
 * record straight into StubServer's store, swaps Risk into MainActivity's frame and waits for its
 * list adapter. waitFor with step 0 only runs work that is already due, while a step of 100 ms
 * also moves the looper clock forward so that delayed posts can fire.
 */
package co.in.zalrivik.selfcare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.stub.StubServer;

import static org.junit.Assert.assertEquals;

/** Risk: the fragment loads the user's alerts (here one high blood pressure reading) when its view is made. */
@RunWith(RobolectricTestRunner.class)
public class RiskTest {

    @Test
    public void riskListsTheAlertsWhenOpened() {
        String email = TestUsers.signIn(RuntimeEnvironment.getApplication());
        StubServer.records(email, "tests").add(StubServer.obj("id", 1, "category", "BLOODPRESSURE",
                "result", "150,95,80", "date_time", "2026-12-01 09:30:00"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for MainActivity to load the user's details before Risk is added, so the fragment
        // starts with them in place.
        TestUsers.waitFor(() -> !Constants.USERDETAILS.isEmpty(), 0);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, new Risk()).commitNow();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        TestUsers.waitFor(() -> list.getAdapter() != null, 100);
        assertEquals(View.GONE, main.findViewById(R.id.relative_no_risk_found).getVisibility());
        // Builds and binds position 1 by hand through the adapter. Its text shows the first two
        // parts of the stored result, 150 and 95, as a mmHg reading.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("High blood pressure: 150/95 mmHg", ((TextView) row.itemView.findViewById(R.id.AG_LTV_glucose)).getText().toString());
    }
}
