/*
 * Activity that shows the activity_diabetes_coming_soon layout and nothing else; it keeps no state
 * and handles no input.
 */
package co.in.zalrivik.selfcare;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class DiabetesInfo extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diabetes_coming_soon);
    }
}
