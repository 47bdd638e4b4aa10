/*
 * Shows the obesity information screen and starts the assessment when the user chooses to begin.
 * startAssessment records the OBESITY_INFO value in the session, then opens Obseity and finishes
 * this screen.
 */
package co.in.zalrivik.selfcare.obesity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;

public class ObesityInfo extends AppCompatActivity {

    Button buttonStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obesity_info);

        buttonStart = (Button) findViewById(R.id.button_start_monitoring);
    }

    /**
     * Saves the obesity info flag in the session and opens the obesity assessment screen.
     *
     * @param v the clicked view
     */
    public void startAssessment(View v) {
        // Saved before navigation, so the value is already in the session when the assessment
        // screen starts.
        SessionHandler.getInstance().save(ObesityInfo.this, Constants.OBESITY_INFO, "OBESITY_INFO");
        startActivity(new Intent(ObesityInfo.this, Obseity.class));
        // finish removes this screen, so Back from the assessment does not return to it.
        finish();
    }

}
