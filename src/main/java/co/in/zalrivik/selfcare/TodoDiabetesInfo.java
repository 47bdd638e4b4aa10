/*
 * Info screen with a single start-assessment button, which records in the session that this screen
 * was passed and then replaces itself with the Diabetes activity.
 */
package co.in.zalrivik.selfcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import co.in.zalrivik.selfcare.diabetes.Diabetes;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;

public class TodoDiabetesInfo extends AppCompatActivity implements View.OnClickListener {
    Button mStartAssessment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diabetes_info);
        intiWidgets();
    }

    private void intiWidgets() {
        mStartAssessment = (Button) findViewById(R.id.button_start_assessment);
        mStartAssessment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mStartAssessment.getId()) {
            // The marker is saved before navigating, and finish keeps this screen off the back
            // stack, so pressing back in Diabetes does not return here.
            SessionHandler.getInstance().save(this, Constants.DIABETES_INFO, "DIABETES_INFO");
            startActivity(new Intent(this, Diabetes.class));
            finish();
        }
    }
}
