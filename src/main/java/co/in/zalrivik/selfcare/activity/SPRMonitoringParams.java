/*
 * Shows and saves four activity goals on one screen: target distance, target steps, threshold
 * distance and threshold steps. On creation it sets up the views, then asks the server for this
 * user's stored record; if one comes back, the fields are filled, its id is kept and the screen
 * switches to update mode. When Save is tapped, the fields and the network are checked, and then
 * either the create call or the update call runs, depending on that mode. Both build the same
 * request, with most metadata as empty strings, send it as a one-item list and close the screen on
 * success.
 */
package co.in.zalrivik.selfcare.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.SPRMonoParamAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateActivityAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SPRMonoRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SPRMonitoringParams
        extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request body for both the create and the update call; the API takes a list, but each save
     * puts exactly one entry in it.
     */
    List<SPRMonoRequest.SPRMonoParamsResponse> mMonoParams = new ArrayList<>();
    /**
     * False means Save creates a new record, true means it updates the loaded one. Only the load
     * callback sets it, and its value at the moment of the click picks the call, so a save made
     * before the load answers goes to create.
     */
    private boolean buttonType = false;
    /**
     * Text copies of the loaded values, used only to fill the input fields.
     */
    private String mTargetDistTravelled, mTargetSteps, mThresholdDistTravl, mThresholdSteps;
    /**
     * Stays empty until a record loads; the update call sends it as the record's _id.
     */
    private String updateId = "";
    EditText mTarDistanceTravelled, mTarSteps, mThresDistTravelled, mThresSteps;
    Button mSave;
    Toolbar mToolbar;
    /**
     * Shown before each network call and dismissed in that call's callbacks.
     */
    CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_spr_mono_params);
        // Must exist before reteriveMonoParams runs, since that method shows it at once.
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Views are bound before the load starts because the load callback writes into the
        // EditTexts.
        initwidgets();
        reteriveMonoParams();
    }

    private void initwidgets() {

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Enables the up arrow, which reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_spr_mono_params));
        mToolbar.setTitleTextColor(Color.BLACK);

        mTarDistanceTravelled = (EditText) findViewById(R.id.ABPMP_LET_trdt) ;
        mTarSteps = (EditText) findViewById(R.id.ABPMP_LET_ts);
        mThresDistTravelled = (EditText) findViewById(R.id.ABPMP_LET_thrs_dt);
        mThresSteps = (EditText) findViewById(R.id.ABPMP_LET_thr_s);
        mSave = (Button) findViewById(R.id.ABPMP_LBT_save);
        // The activity is its own listener, so onClick must filter by view id.
        mSave.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mSave.getId()){
            // Fields are checked top to bottom and checking stops at the first empty one, which
            // gets the error text and the focus. Only emptiness is checked here.
            if (mTarDistanceTravelled.getText().toString().isEmpty()){
                mTarDistanceTravelled.setError(getString(R.string.err_trgt_dt));
                mTarDistanceTravelled.requestFocus();
            } else if (mTarSteps.getText().toString().isEmpty()){
                mTarSteps.setError(getString(R.string.err_trgt_s));
                mTarSteps.requestFocus();
            } else if (mThresDistTravelled.getText().toString().isEmpty()){
                mThresDistTravelled.setError(getString(R.string.err_thrs_dt));
                mThresDistTravelled.requestFocus();
            } else if (mThresSteps.getText().toString().isEmpty()){
                mThresSteps.setError(getString(R.string.err_thrs_s));
                mThresSteps.requestFocus();
            } else if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            } else {
                // The mode set by the last load decides whether a new record is created or the
                // loaded one is updated.
                if (!buttonType){
                    createBGMonoParams();
                } else {
                    updateBGMonoParams();
                }
            }
        }
    }

    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        // The service is built with the username and password kept in the session, and the query
        // is keyed by Constants.VITALACT and the username.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONPASSWORD));
        Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveSPRMonoParams(Constants.VITALACT,
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<SPRMonoParamAPI.SPRMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> call, Response<List<SPRMonoParamAPI.SPRMonoParamsResponse>> response) {
                // A failed HTTP status and an empty list both show "No Data found...", but only
                // the empty list resets the mode.
                if (response.isSuccessful()) {
                    // Only the first record is used; any further records in the list are ignored.
                    if (response.body().size()>0) {
                        // Switches Save into update mode for this record.
                        buttonType = true;
                        // Each numeric value is turned into text, for example 5000 becomes "5000",
                        // so it can be shown in its field.
                        mTargetDistTravelled = response.body().get(0).getTargetDistanceTraveled().toString();
                        mTargetSteps = response.body().get(0).getTargetSteps().toString();
                        mThresholdDistTravl = response.body().get(0).getThresholdDistanceTraveled().toString();
                        mThresholdSteps = response.body().get(0).getThresholdSteps().toString();
                        mTarDistanceTravelled.setText(mTargetDistTravelled);
                        mTarSteps.setText(mTargetSteps);
                        mThresDistTravelled.setText(mThresholdDistTravl);
                        mThresSteps.setText(mThresholdSteps);
                        // Kept so updateBGMonoParams can name the record it replaces.
                        updateId = response.body().get(0).get_id();
                    } else {
                        // No record on the server, so Save will create one.
                        buttonType = false;
                        Toast.makeText(SPRMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SPRMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                // Dismissed after every branch of onResponse.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> call, Throwable t) {
                // On a transport failure only the message is logged, when there is one; no toast
                // is shown and the mode stays as it was.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Builds the same request as createBGMonoParams, but sets _id from the loaded record and
     * attaches no Data object.
     */
    private void updateBGMonoParams() {
        SPRMonoRequest.SPRMonoParamsResponse mMonoParamsRequest = new SPRMonoRequest.SPRMonoParamsResponse();
        // The type name is a fixed string sent to the server; the metadata fields that follow are
        // all sent as empty strings.
        mMonoParamsRequest.set_class("com.selfcare.shared.data.ActivityMonitoringParameter");
        mMonoParamsRequest.set_classs("");
        mMonoParamsRequest.setLatitude("");
        mMonoParamsRequest.setLongitude("");
        mMonoParamsRequest.setLastChanegeBy("");
        mMonoParamsRequest.setLastChangeTime("");
        mMonoParamsRequest.setDataVendor("");
        mMonoParamsRequest.setDataSource("");
        mMonoParamsRequest.setVersionNo("");
        mMonoParamsRequest.setCreatedDate("");
        mMonoParamsRequest.setCreatedBy("");
        mMonoParamsRequest.setTimeZone("");
        mMonoParamsRequest.set_id(updateId);
        mMonoParamsRequest.setUserId(SessionHandler.getInstance().
                get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME));
        // Each field's text is parsed with Integer.valueOf, so an entry of "8000" is sent as the
        // number 8000.
        mMonoParamsRequest.setTargetDistanceTraveled(Integer.valueOf(mTarDistanceTravelled.getText().toString()));
        mMonoParamsRequest.setTargetSteps(Integer.valueOf(mTarSteps.getText().toString()));
        mMonoParamsRequest.setThresholdDistanceTraveled(Integer.valueOf(mThresDistTravelled.getText().toString()));
        mMonoParamsRequest.setThresholdSteps(Integer.valueOf(mThresSteps.getText().toString()));
        // Calorie goals are not edited on this screen and go out as empty strings.
        mMonoParamsRequest.setTargetCalories("");
        mMonoParamsRequest.setThresholdCalories("");
        // Send only the current entry, not ones left over from earlier attempts
        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONPASSWORD));
        // Sends the one-item list to the update endpoint under the same Constants.VITALACT key
        // used by the load.
        Call<UpdateActivityAPI.SPRMonoParamsResponse> mSaveBPData = mApiInterface.updateSPRMonoParams(Constants.VITALACT,
                mMonoParams);
        mSaveBPData.enqueue(new Callback<UpdateActivityAPI.SPRMonoParamsResponse>() {
            @Override
            public void onResponse(Call<UpdateActivityAPI.SPRMonoParamsResponse> call, Response<UpdateActivityAPI.SPRMonoParamsResponse> response) {
                // On success the screen closes; on a failed status it stays open with the entered
                // values, so Save can be tapped again.
                if (response.isSuccessful()) {
                    Toast.makeText(SPRMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(SPRMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpdateActivityAPI.SPRMonoParamsResponse> call, Throwable t) {
                // As with the load, a failure only logs its message and leaves the screen open.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Builds a new record with no _id and sends it to the save endpoint; unlike the update, it
     * nests a Data object holding the user id.
     */
    private void createBGMonoParams() {
        SPRMonoRequest.SPRMonoParamsResponse mMonoParamsRequest = new SPRMonoRequest.SPRMonoParamsResponse();
        mMonoParamsRequest.set_class("com.selfcare.shared.data.ActivityMonitoringParameter");
        mMonoParamsRequest.set_classs("");
        mMonoParamsRequest.setLatitude("");
        mMonoParamsRequest.setLongitude("");
        mMonoParamsRequest.setLastChanegeBy("");
        mMonoParamsRequest.setLastChangeTime("");
        mMonoParamsRequest.setDataVendor("");
        mMonoParamsRequest.setDataSource("");
        mMonoParamsRequest.setVersionNo("");
        mMonoParamsRequest.setCreatedDate("");
        mMonoParamsRequest.setCreatedBy("");
        mMonoParamsRequest.setTimeZone("");

        mMonoParamsRequest.setUserId(SessionHandler.getInstance().
                get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME));
        mMonoParamsRequest.setTargetDistanceTraveled(Integer.valueOf(mTarDistanceTravelled.getText().toString()));
        mMonoParamsRequest.setTargetSteps(Integer.valueOf(mTarSteps.getText().toString()));
        mMonoParamsRequest.setThresholdDistanceTraveled(Integer.valueOf(mThresDistTravelled.getText().toString()));
        mMonoParamsRequest.setThresholdSteps(Integer.valueOf(mThresSteps.getText().toString()));
        mMonoParamsRequest.setTargetCalories("");
        mMonoParamsRequest.setThresholdCalories("");

        // The user id is set both on the record and on this nested Data object.
        SPRMonoRequest.Data mData = new SPRMonoRequest.Data();

        mData.setUserId(SessionHandler.getInstance().
                get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME));
        mMonoParamsRequest.setData(mData);
        // Send only the current entry, not ones left over from earlier attempts
        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPRMonitoringParams.this, Constants.SESSIONPASSWORD));
        // Uses the same list response type as the load, but the callback reads only the status.
        Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> mSaveBPData = mApiInterface.saveSPRMonoParams(Constants.VITALACT,
                mMonoParams);
        mSaveBPData.enqueue(new Callback<List<SPRMonoParamAPI.SPRMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> call, Response<List<SPRMonoParamAPI.SPRMonoParamsResponse>> response) {
                // Same handling as the update: close the screen on success, stay open on a failed
                // status.
                if (response.isSuccessful()) {
                    Toast.makeText(SPRMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(SPRMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
