/*
 * Runs one reading from a glucose meter through the iHealth SDK for the device whose address
 * arrives in the "mac" intent extra. onCreate registers a callback filtered to the "BG5" and
 * "550bt" types and looks up a Bg5Control for that address. The button handlers then drive that
 * control. Device notifications return through the callback and update tv_return; a glucose value
 * is forwarded to BGNewData and the screen closes. reset() disconnects and unregisters, and runs
 * on back press, on destroy and on disconnect.
 */
package co.in.zalrivik.selfcare.devices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.demopack.bloodglucose.BGNewData;

import com.ihealth.communication.control.Bg5Control;
import com.ihealth.communication.manager.iHealthDevicesCallback;
import com.ihealth.communication.manager.iHealthDevicesManager;

import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BG5 extends AppCompatActivity {

    /**
     * Id returned by registerClientCallback; the type filters and unRegisterClientCallback both
     * need it.
     */
    private int clientCallbackId;
    /**
     * Stays null when the launching intent carries no "mac" extra.
     */
    private String mac = null;
    private TextView tv_return;


    private LinearLayout ll_bp;
    private FrameLayout ff_parent;
    private Stream battlevelstream;
    /**
     * May be null, so every call through it is guarded.
     */
    private Bg5Control bg5Control;

    Toolbar mToolbar;
    Button btnStartMeasure;


    private iHealthDevicesCallback iHealthDevicesCallback = new iHealthDevicesCallback() {


        @Override
        public void onScanDevice(String mac, String deviceType) {
        }

        @Override
        public void onDeviceConnectionStateChange(String mac, String deviceType, int status) {
            // 2: device disconnected
            if (status == 2) {
                // Result code 0 equals Activity.RESULT_CANCELED, telling the caller no reading was
                // taken.
                Intent intent = new Intent();
                setResult(0, intent);
                // reset() runs here and again from onDestroy after finish(), so unregistering can
                // happen twice for one screen.
                reset();
                finish();
            }

        }

        @Override
        public void onDeviceNotify(String mac, String deviceType, String action, String message) {


            if ("action_battery_bg".equals(action)) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(message);
                    // The battery value is read under the same key as the action name.
                    String battery = jsonObject.getString("action_battery_bg");
                    tv_return.setText("Battery level: " + battery);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("action_error_bg".equals(action)) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(message);
                    String num = jsonObject.getString("error_num");
                    tv_return.setText("Error: " + num);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("historicaldata_bg".equals(action)) {
                try {
                    JSONObject jsonobj = new JSONObject(message);
                    // A message without "his_data_bg" is ignored silently.
                    if (jsonobj.has("his_data_bg")) {
                        JSONArray jsonarr = jsonobj.getJSONArray("his_data_bg");
                        // The records are only counted; nothing in this handler stores them.
                        tv_return.setText("Saving " + jsonarr.length() + " historical data...");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("action_value_bg".equals(action)) {
                // Hides the in-progress frame that startMeasure made visible.
                ff_parent.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // The value stays a string, unparsed, when handed on; a missing key throws and
                    // skips the hand-off.
                    String glucoseLevel = jsonObject.getString("value_bg");
                    Log.i("TAG RESULT:", "glucoseLevel: " + glucoseLevel);
                    // Shows the whole JSON message, not only the glucose value.
                    Toast.makeText(BG5.this, "Result -->" + jsonObject, Toast.LENGTH_SHORT).show();

                    Intent callAdd = new Intent(BG5.this, BGNewData.class);
                    callAdd.putExtra("glucose_level", glucoseLevel);
                    startActivity(callAdd);
                    // Closing here keeps Back on BGNewData from returning to this screen and
                    // triggers onDestroy, which disconnects the meter.
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onUserStatus(String username, int userStatus) {
        }
    };

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_bp5);
            mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setTitle(getString(R.string.tool_title_bp5));
            mToolbar.setTitleTextColor(Color.BLACK);
            btnStartMeasure = (Button) findViewById(R.id.btn_startMeasure);
            btnStartMeasure.setText("Start BG");

            ll_bp = (LinearLayout) findViewById(R.id.ll_bp);
            ff_parent = (FrameLayout) findViewById(R.id.ff_parent);
            mac = getIntent().getStringExtra("mac");

            // Registration must come first because both filters need the returned id.
            clientCallbackId = iHealthDevicesManager.getInstance()
                    .registerClientCallback(iHealthDevicesCallback);
            iHealthDevicesManager.getInstance().addCallbackFilterForDeviceType(
                    clientCallbackId, "BG5");
            iHealthDevicesManager.getInstance().addCallbackFilterForDeviceType(
                    clientCallbackId, "550bt");

            // A null or unknown mac can leave bg5Control null, which the button handlers check
            // for.
            bg5Control = iHealthDevicesManager.getInstance().getBg5Control(mac);
            // tv_return is assigned only after the callback is registered, and the callback writes
            // to it.
            tv_return = (TextView) findViewById(R.id.tv_return);

        }


        @Override
        protected void onDestroy () {
            reset();
            super.onDestroy();
        }

        @Override
        public void onBackPressed () {
            reset();
            super.onBackPressed();
        }

        private void reset () {
            try {
                // The NullPointerException catch also covers any failure in disconnect or
                // unregister, so reset never throws.
                if (bg5Control != null) {
                    bg5Control.disconnect();
                }
                iHealthDevicesManager.getInstance().unRegisterClientCallback(
                        clientCallbackId);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }

        public void getBattery (View v){
            if (bg5Control != null) {
                bg5Control.getBattery();
            }
        }

        public void isOfflineMeasure (View v){
        }

        public void enableOfflineMeasure (View v){
        }

        public void disableOfflineMeasure (View v){
        }

        public void startMeasure (View v){
            // 256: blood measurement mode
            if (bg5Control != null) {
                // The two visibility changes below run even when bg5Control is null, so the screen
                // can show the in-progress frame with no measurement started.
                bg5Control.startMeasure(256);
            }
            ll_bp.setVisibility(View.GONE);
            ff_parent.setVisibility(View.VISIBLE);
        }

        public void stopMeasure (View v){
            if (bg5Control != null) {
                // Stopping disconnects the meter instead of cancelling the measurement, and the
                // controls come back.
                bg5Control.disconnect();
            }
            ll_bp.setVisibility(View.VISIBLE);
            ff_parent.setVisibility(View.GONE);
        }


        @Override
        public boolean onOptionsItemSelected (MenuItem item){

            switch (item.getItemId()) {
                // Respond to the action bar's Up/Home button
                case android.R.id.home:
                    // Up only closes the screen; onDestroy still calls reset.
                    finish();
                    break;
            }
            // The super call still runs after finish(), so its return value is what the menu
            // receives.
            return super.onOptionsItemSelected(item);
        }
    }
