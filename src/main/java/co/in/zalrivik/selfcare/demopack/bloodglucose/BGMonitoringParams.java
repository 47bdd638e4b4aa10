/*
 * Lets the user view and save two blood-glucose monitoring values, a target and a threshold, for
 * the session user. onCreate sets up the toolbar and fields, then fetches any saved parameters
 * from the server. If a record comes back, its values fill the fields, its id goes into updateId
 * and buttonType becomes true. Save checks that both fields are filled and that the network is up,
 * then sends a create request while buttonType is false or an update request carrying updateId
 * once it is true. Both requests go through the shared mBGMonoParams list, and a successful save
 * closes the activity.
 */
package co.in.zalrivik.selfcare.demopack.bloodglucose;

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
import co.in.zalrivik.selfcare.api.BGMonoParamsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateBGMonoParamAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BGMonoRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BGMonitoringParams  extends AppCompatActivity implements View.OnClickListener {
    Toolbar mToolbar;
    EditText mTargetBG, mThresholdBG;
    Button mSave;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Request body list shared by both save paths; it is cleared before each send so it holds only
     * the one request being built.
     */
    List<BGMonoRequest.BGMonoParamsRequest> mBGMonoParams = new ArrayList<>();
    /**
     * Text of the fetched values, kept only to fill the two fields.
     */
    private String targetBloodGlucose;
    private String thresholdBloodGlucose;
    /**
     * Stays false until the fetch returns at least one record and picks create versus update on
     * Save, so a Save tapped before the fetch answers takes the create path.
     */
    private boolean buttonType = false;
    /**
     * Server id of the fetched record, sent with updates; it stays empty when nothing was fetched.
     */
    private String updateId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_bg_mono_params);
        mCustomProgressDialog = new CustomProgressDialog(BGMonitoringParams.this);
        // The widgets must exist before the fetch starts, because its callback writes into
        // mTargetBG and mThresholdBG.
        initwidgets();
        reteriveMonoParams();
    }

    private void initwidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow's tap arrives as android.R.id.home in onOptionsItemSelected, which finishes
        // the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bg_mono_params));
        mToolbar.setTitleTextColor(Color.BLACK);

        mTargetBG = (EditText) findViewById(R.id.ABPMP_LET_trbg);
        mThresholdBG = (EditText) findViewById(R.id.ABPMP_LET_thrs_bg);
        mSave = (Button) findViewById(R.id.ABPMP_LBT_save);
        mSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failure: empty target, then empty
        // threshold, then no network. A request is sent only when all three pass.
        if (v.getId() == mSave.getId()) {
            if (mTargetBG.getText().toString().isEmpty()) {
                mTargetBG.setError(getString(R.string.err_trgt_bg));
                mTargetBG.requestFocus();
            } else if (mThresholdBG.getText().toString().isEmpty()) {
                mThresholdBG.setError(getString(R.string.err_thrs_bg));
                mThresholdBG.requestFocus();
            }else if (!Utils.isNetworkAvailable(BGMonitoringParams.this)) {
                Toast.makeText(BGMonitoringParams.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            }else {
                // True means a record was fetched, so it is updated by id; otherwise a new record
                // is created.
                if (!buttonType) {
                    createBGMonoParams();
                } else {
                    updateBGMonoParams();
                }
            }

        }
    }

    /**
     * Fetches the saved parameters for the session user under the Constants.VITALBG key, through a
     * service built with the stored session username and password. The progress dialog stays up
     * until one of the callbacks dismisses it.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONPASSWORD));

        Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBGMonoParams(Constants.VITALBG,
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<BGMonoParamsAPI.BGMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Response<List<BGMonoParamsAPI.BGMonoParamsResponse>> response) {
                if (response.isSuccessful()) {
                    // Only the first record is used. For example, a body of two records still
                    // fills the fields from index 0 and keeps that record's id for the update.
                    if (response.body().size() > 0) {
                        buttonType = true;
                        thresholdBloodGlucose = response.body().get(0).getThresholdBloodGlucose().toString();
                        targetBloodGlucose = response.body().get(0).getTargetBloodGlucose().toString();
                        mTargetBG.setText(targetBloodGlucose);
                        mThresholdBG.setText(thresholdBloodGlucose);
                        updateId = response.body().get(0).get_id();

                    } else {
                        buttonType = false;
                        Toast.makeText(BGMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-successful status shows the same message but leaves buttonType
                    // unchanged.
                    Toast.makeText(BGMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }

                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Throwable t) {
                // A failure only closes the dialog and logs the message, so the fields stay empty,
                // buttonType stays false and a later Save creates a new record.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Builds one update request from a fixed _class value, empty strings for the metadata fields,
     * the fetched updateId and the two field values. Both fields must hold whole numbers for
     * Integer.valueOf to parse them.
     */
    private void updateBGMonoParams() {
        BGMonoRequest.BGMonoParamsRequest mBGMonoParamsRequest = new BGMonoRequest.BGMonoParamsRequest();
        mBGMonoParamsRequest.set_class("com.selfcare.shared.data.BloodGlucoseMonitoringParameter");
        mBGMonoParamsRequest.set_classs("");
        mBGMonoParamsRequest.setLatitude("");
        mBGMonoParamsRequest.setLongitude("");
        mBGMonoParamsRequest.setLastChanegeBy("");
        mBGMonoParamsRequest.setLastChangeTime("");
        mBGMonoParamsRequest.setDataVendor("");
        mBGMonoParamsRequest.setDataSource("");
        mBGMonoParamsRequest.setVersionNo("");
        mBGMonoParamsRequest.setCreatedDate("");
        mBGMonoParamsRequest.setCreatedBy("");
        mBGMonoParamsRequest.setTimeZone("");
        mBGMonoParamsRequest.setId(updateId);
        mBGMonoParamsRequest.setUserId(SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME));
        mBGMonoParamsRequest.setTargetBloodGlucose(Integer.valueOf(mTargetBG.getText().toString()));
        mBGMonoParamsRequest.setThresholdBloodGlucose(Integer.valueOf(mThresholdBG.getText().toString()));
        // Clearing first keeps the list at exactly one request, even after repeated saves.
        mBGMonoParams.clear();
        mBGMonoParams.add(mBGMonoParamsRequest);

        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONPASSWORD));

        Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> mSaveBPData = mApiInterface.updateBGMonoParams(Constants.VITALBG, mBGMonoParams);
        mSaveBPData.enqueue(new Callback<UpdateBGMonoParamAPI.BGMonoParamsResponse>() {
            @Override
            public void onResponse(Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> call, Response<UpdateBGMonoParamAPI.BGMonoParamsResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(BGMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    // The activity closes only on success; on an error status it stays open so the
                    // user can save again.
                    finish();
                } else {
                    Toast.makeText(BGMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Builds the same request as the update path but without an id, and adds a nested Data object
     * that repeats the user id and both parsed values.
     */
    private void createBGMonoParams() {
        BGMonoRequest.BGMonoParamsRequest mBGMonoParamsRequest = new BGMonoRequest.BGMonoParamsRequest();
        mBGMonoParamsRequest.set_class("com.selfcare.shared.data.BloodGlucoseMonitoringParameter");
        mBGMonoParamsRequest.set_classs("");
        mBGMonoParamsRequest.setLatitude("");
        mBGMonoParamsRequest.setLongitude("");
        mBGMonoParamsRequest.setLastChanegeBy("");
        mBGMonoParamsRequest.setLastChangeTime("");
        mBGMonoParamsRequest.setDataVendor("");
        mBGMonoParamsRequest.setDataSource("");
        mBGMonoParamsRequest.setVersionNo("");
        mBGMonoParamsRequest.setCreatedDate("");
        mBGMonoParamsRequest.setCreatedBy("");
        mBGMonoParamsRequest.setTimeZone("");
        mBGMonoParamsRequest.setUserId(SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME));
        mBGMonoParamsRequest.setTargetBloodGlucose(Integer.valueOf(mTargetBG.getText().toString()));
        mBGMonoParamsRequest.setThresholdBloodGlucose(Integer.valueOf(mThresholdBG.getText().toString()));
        BGMonoRequest.Data mData = new BGMonoRequest.Data();
        mData.setUserId(SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME));
        mData.setTargetBloodGlucose(Integer.valueOf(mTargetBG.getText().toString()));
        mData.setThresholdBloodGlucose(Integer.valueOf(mThresholdBG.getText().toString()));
        mBGMonoParamsRequest.setData(mData);
        mBGMonoParams.clear();
        mBGMonoParams.add(mBGMonoParamsRequest);

        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(BGMonitoringParams.this, Constants.SESSIONPASSWORD));

        // The create call returns a list of parameter records, while the update call returns a
        // single response object.
        Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> mSaveBPData = mApiInterface.saveBGMonoParams(Constants.VITALBG, mBGMonoParams);
        mSaveBPData.enqueue(new Callback<List<BGMonoParamsAPI.BGMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Response<List<BGMonoParamsAPI.BGMonoParamsResponse>> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(BGMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(BGMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        // Every item, home included, still goes on to the superclass handler after the switch.
        return super.onOptionsItemSelected(item);
    }
}
