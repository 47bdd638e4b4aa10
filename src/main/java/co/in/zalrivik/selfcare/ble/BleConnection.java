/*
 * Activity that inflates the activity_ble layout and starts the loading indicator found there as
 * soon as it is created; it holds no other logic.
 */
package co.in.zalrivik.selfcare.ble;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import co.in.zalrivik.selfcare.R;

import com.wang.avi.AVLoadingIndicatorView;

public class BleConnection extends AppCompatActivity {

    AVLoadingIndicatorView avi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble);
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        avi.show();

    }
}
