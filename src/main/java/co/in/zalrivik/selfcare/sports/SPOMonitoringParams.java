/*
 * Lets the user view and save two calorie settings, a target burn and a threshold, kept per user
 * on a remote service through Retrofit. onCreate wires the widgets and fetches the stored settings
 * right away. A non-empty reply fills both fields, records the record id and switches saving to
 * update mode. Clicking save checks both fields and connectivity, then sends a create or an update
 * request built from the field values, each as a one-element list. Every call shows the progress
 * dialog before enqueueing and dismisses it in both callbacks, and a successful save closes the
 * screen.
 */
package co.in.zalrivik.selfcare.sports;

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
import co.in.zalrivik.selfcare.api.SPOMonoParamsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateSportMonoParamAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SPOMonoRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SPOMonitoringParams extends AppCompatActivity implements View.OnClickListener {
    EditText mTargetCalBurn, mThresholdBurnt;
    Button mSave;
    Toolbar mToolbar;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * This request list is reused: each save clears it and adds exactly one request before
     * sending, so repeated taps never resend older entries.
     */
    List<SPOMonoRequest.SPOMonoParamsRequest> mMonoParams = new ArrayList<>();
    /**
     * False means no stored record was found, so save creates one. Only a non-empty fetch result
     * sets it to true, and that result also fills updateId.
     */
    private boolean buttonType = false;
    /**
     * Holds the id of the fetched record, which the update request sends. It stays empty until the
     * fetch returns a record.
     */
    private String updateId = "";
    private String targetCaloriesBurn;

    private String thresholdCaloriesBurnt;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_spo_mono_params);
        mCustomProgressDialog = new CustomProgressDialog(this);
        initwidgets();

        // The fetch runs asynchronously, so until it returns buttonType is still false and a save
        // made in the meantime takes the create path.
        reteriveMonoParams();


    }

    private void initwidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_spo_mono_params));
        mToolbar.setTitleTextColor(Color.BLACK);

        mTargetCalBurn = (EditText) findViewById(R.id.ABPMP_LET_trbg);
        mThresholdBurnt = (EditText) findViewById(R.id.ABPMP_LET_thrs_bg);
        mSave = (Button) findViewById(R.id.ABPMP_LBT_save);
        mSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failure: empty target, then empty
        // threshold, then no network. Only when all pass does buttonType choose between create and
        // update.
        if (v.getId() == mSave.getId()) {
            if (mTargetCalBurn.getText().toString().isEmpty()) {
                mTargetCalBurn.setError(getString(R.string.err_tr_cal_burn));
                mTargetCalBurn.requestFocus();
            } else if (mThresholdBurnt.getText().toString().isEmpty()) {
                mThresholdBurnt.setError(getString(R.string.err_thr_cal_burn));
                mThresholdBurnt.requestFocus();
            } else if (!Utils.isNetworkAvailable(SPOMonitoringParams.this)) {
                Toast.makeText(SPOMonitoringParams.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            } else if (!buttonType) {
                createBGMonoParams();
            } else {
                updateBGMonoParams();
            }

        }
    }

    private void reteriveMonoParams() {




        // The dialog is shown before the request and dismissed in both onResponse and onFailure,
        // so every outcome closes it.
        mCustomProgressDialog.showDialog();

        // Each call builds its service with the stored session username and password as
        // credentials; the username is also sent as the second argument of the fetch.
        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class,
                SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONPASSWORD));

        Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveSPOMonoParams(Constants.VITALSPORT
                , SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<SPOMonoParamsAPI.SPOMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> call, Response<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> response) {

                if (response.isSuccessful()) {
                    // Only the first element of the list is used: its two values fill the fields
                    // as text, and its id is kept for a later update.
                    if (response.body().size() > 0) {

                        buttonType = true;
                        targetCaloriesBurn = response.body().get(0).getTargetCaloriesBurn().toString();
                        thresholdCaloriesBurnt = response.body().get(0).getThresholdCaloriesBurnt().toString();




                        mTargetCalBurn.setText(targetCaloriesBurn);
                        mThresholdBurnt.setText(thresholdCaloriesBurnt);



                        updateId = response.body().get(0).get_id();

                    } else {
                        // An empty list leaves saving in create mode. An unsuccessful HTTP status
                        // only shows the toast and leaves buttonType as it was, which is false on
                        // a first fetch.
                        buttonType = false;
                        Toast.makeText(SPOMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SPOMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                // On a network or conversion failure the form stays empty and buttonType stays
                // false, so save will create. The message is logged only when it is non-null.
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    private void updateBGMonoParams() {
        // Builds the update request from the fixed _class text, blank strings for the metadata
        // fields, the fetched updateId, the session username and the two field values as integers.
        // Unlike create, it carries no nested Data object.
        SPOMonoRequest.SPOMonoParamsRequest mMonoParamsRequest = new SPOMonoRequest.SPOMonoParamsRequest();
        mMonoParamsRequest.set_class("com.selfcare.shared.data.SportsMonitoringParameter");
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
        mMonoParamsRequest.setId(updateId);
        mMonoParamsRequest.setUserId(SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME));
        // Integer.valueOf accepts whole-number text such as "300". Text like "12.5" makes it throw
        // NumberFormatException, because onClick rejects only empty fields.
        mMonoParamsRequest.setTargetCaloriesBurn(Integer.valueOf(mTargetCalBurn.getText().toString()));
        mMonoParamsRequest.setThresholdCaloriesBurnt(Integer.valueOf(mThresholdBurnt.getText().toString()));


        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        mCustomProgressDialog.showDialog();

        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class,
                SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONPASSWORD));

        // The update reply type differs from the fetch and create replies. Only isSuccessful is
        // inspected, so the body is never read.
        Call<UpdateSportMonoParamAPI.SPOMonoParamsResponse> mSaveBPData = mApiInterface.updateSPOMonoParams(Constants.VITALSPORT, mMonoParams);
        mSaveBPData.enqueue(new Callback<UpdateSportMonoParamAPI.SPOMonoParamsResponse>() {
            @Override
            public void onResponse(Call<UpdateSportMonoParamAPI.SPOMonoParamsResponse> call, Response<UpdateSportMonoParamAPI.SPOMonoParamsResponse> response) {

                if (response.isSuccessful()) {
                    Toast.makeText(SPOMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    // A successful save closes the screen. The dialog is still dismissed on the
                    // next line, after finish has been requested.
                    finish();

                } else {
                    Toast.makeText(SPOMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpdateSportMonoParamAPI.SPOMonoParamsResponse> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    private void createBGMonoParams() {
        // Builds the create request with the same fixed _class text and blank metadata as the
        // update, but no id. The user id and both integer values are set on the request itself and
        // also on a nested Data object.
        SPOMonoRequest.SPOMonoParamsRequest mMonoParamsRequest = new SPOMonoRequest.SPOMonoParamsRequest();
        mMonoParamsRequest.set_class("com.selfcare.shared.data.SportsMonitoringParameter");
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
        mMonoParamsRequest.setUserId(SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME));
        mMonoParamsRequest.setTargetCaloriesBurn(Integer.valueOf(mTargetCalBurn.getText().toString()));
        mMonoParamsRequest.setThresholdCaloriesBurnt(Integer.valueOf(mThresholdBurnt.getText().toString()));


       // The nested Data repeats the username and both values, parsing each field a second time,
       // so the two copies always match.
       SPOMonoRequest.Data mData = new SPOMonoRequest.Data();
       mData.setUserId(SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME));
       mData.setTargetCaloriesBurn(Integer.valueOf(mTargetCalBurn.getText().toString()));
       mData.setThresholdCaloriesBurnt(Integer.valueOf(mThresholdBurnt.getText().toString()));

       mMonoParamsRequest.setData(mData);

        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        mCustomProgressDialog.showDialog();

        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class,
                SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPOMonitoringParams.this, Constants.SESSIONPASSWORD));

        // The request goes to saveSPOMonoParams. The reply list is not read; only the HTTP status
        // decides between the saved toast with finish and the not-saved toast.
        Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> mSaveBPData = mApiInterface.saveSPOMonoParams(Constants.VITALSPORT, mMonoParams);
        mSaveBPData.enqueue(new Callback<List<SPOMonoParamsAPI.SPOMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> call, Response<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> response) {

                if (response.isSuccessful()) {
                    Toast.makeText(SPOMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();

                } else {
                    Toast.makeText(SPOMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> call, Throwable t) {
                // A failure keeps the screen open with the entered values, so the user can tap
                // save again.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in initwidgets, ends the activity. The item is still
        // passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }
}
