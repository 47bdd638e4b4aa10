/*
 * Lets the user view and edit four sleep monitoring values: the target and threshold for awaken
 * and for hours slept. On creation the activity fetches the user's saved parameters. If a record
 * comes back, it fills the fields, keeps the record's id and switches saving to update mode;
 * otherwise saving goes to the create call. A save click checks that all four fields are filled
 * and the network is up, then builds one request record from the fields, posts it and closes the
 * screen on success. Every network call authenticates with the session username and password.
 */
package co.in.zalrivik.selfcare.sleep;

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
import co.in.zalrivik.selfcare.api.SLPMonoParamsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateSleepMonoParamAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SLPMonoParamsRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SLPMonitoringParams extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    Button mSave;
    /**
     * Bound in initwidgets. The fetch callback fills them, and both save paths read them as
     * integers.
     */
    EditText mTarAwaken, mTarHrSlp, mThrsAwaken,mThrHrSlp;
    /**
     * Shown before each network call and dismissed in both the response and failure callbacks, so
     * it never outlives a request.
     */
    CustomProgressDialog mCustomProgressDialog;
    /**
     * This list is the request body for both the create and the update call. Each save clears it
     * and adds the record it builds.
     */
    List<SLPMonoParamsRequest.SLPMonoParamResponse> mMonoParams = new ArrayList<>();

    /**
     * String copies of the fetched record's four values. They are only written by the fetch
     * callback, which then copies them into the fields.
     */
    private String targetAwaken, targetHourSlept, thresholdAwaken,threholdHourSlept;
    /**
     * Selects the save path: false creates a record, true updates one. It becomes true only when
     * the fetch returns at least one record. A failed call or a non-success response leaves it
     * unchanged.
     */
    private boolean buttonType = false;
    /**
     * Id of the fetched record, sent as _id by the update call. It stays empty until a fetch
     * returns a record.
     */
    private String  updateId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_slp_mono_params);
        mCustomProgressDialog = new CustomProgressDialog(this);

        // Widgets must be bound before the fetch starts, because its callback writes into the
        // EditText fields.
        initwidgets();

        // The fetch is asynchronous. If the user saves before it returns, buttonType is still
        // false and the create path runs.
        reteriveMonoParams();
    }

    /**
     * Initialise the xml widgets
     */
    private void initwidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which closes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setTitle(getString(R.string.tool_title_slp_mono_params));
        mToolbar.setTitleTextColor(Color.BLACK);

        mTarAwaken = (EditText) findViewById(R.id.ABPMP_LET_tr_awk);
        mTarHrSlp = (EditText) findViewById(R.id.ABPMP_LET_trg_hr_slp);
        mThrsAwaken = (EditText) findViewById(R.id.ABPMP_LET_thrs_awake);
        mThrHrSlp = (EditText) findViewById(R.id.ABPMP_LET_thrs_hr_slp);
        mSave = (Button) findViewById(R.id.ABPMP_LBT_save);
        mSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fields are checked top to bottom, and the first empty one gets the error and focus. For
        // example, if only the third field is blank, only mThrsAwaken shows an error. Only
        // emptiness is checked here.
        if (v.getId() == mSave.getId()){
            if(mTarAwaken.getText().toString().isEmpty()){
                mTarAwaken.setError(getString(R.string.err_trgt_awak));
                mTarAwaken.requestFocus();
            }else if(mTarHrSlp.getText().toString().isEmpty()){
                mTarHrSlp.setError(getString(R.string.err_tgt_hr_slp));
                mTarHrSlp.requestFocus();
            }else if(mThrsAwaken.getText().toString().isEmpty()){
                mThrsAwaken.setError(getString(R.string.err_thrs_awk));
                mThrsAwaken.requestFocus();
            }else if(mThrHrSlp.getText().toString().isEmpty()){
                mThrHrSlp.setError(getString(R.string.err_thrs_hr_slp));
                mThrHrSlp.requestFocus();
            }else{
                // Without a network connection only a toast is shown and nothing is sent.
                if (!Utils.isNetworkAvailable(this))
                    Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                else {
                    // buttonType was set by the earlier fetch, so a user with a saved record
                    // updates it instead of creating a second one.
                    if(!buttonType){
                        createBGMonoParams();
                    }else{
                        updateBGMonoParams();
                    }
                }
            }
        }
    }

    /**
     * Service call for get Mono params.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        // A service is built for each call with the stored session credentials.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // Parameters are looked up by the sleep vital type and the session username.
        Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> mSaveBPData = mApiInterface.reteriveSLPMonoParams(Constants.VITALSLEEP,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<SLPMonoParamsAPI.SLPMonoParamResponse>>() {
            @Override
            public void onResponse(Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> call, Response<List<SLPMonoParamsAPI.SLPMonoParamResponse>> response) {
                if (response.isSuccessful()) {
                    // Only element 0 is used. For example, with two returned records the fields
                    // and updateId come from the first, and the second is ignored.
                    if(response.body().size()>0){
                        buttonType = true;
                        // The values are turned into strings with toString so they can be shown in
                        // the EditText fields.
                        targetAwaken = response.body().get(0).getTargetAwaken().toString();
                        targetHourSlept = response.body().get(0).getTargetHoursSlept().toString();
                        thresholdAwaken = response.body().get(0).getThresholdAwaken().toString();
                        threholdHourSlept = response.body().get(0).getThresholdHoursSlept().toString();

                        mTarAwaken.setText(targetAwaken);
                        mTarHrSlp.setText(targetHourSlept);
                        mThrsAwaken.setText(thresholdAwaken);
                        mThrHrSlp.setText(threholdHourSlept);

                        updateId = response.body().get(0).get_id();
                    }else{
                        // An empty list means no saved record exists, so the next save creates
                        // one.
                        buttonType = false;
                        Toast.makeText(SLPMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP response only shows a toast; buttonType keeps its
                    // previous value.
                    Toast.makeText(SLPMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                // Dismissed after both branches, so the dialog closes whether or not data was
                // found.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> call, Throwable t) {
                // A failed call closes the dialog and logs the message without a toast. The screen
                // stays in its current save mode.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Update the mono params function.
     */
    private void updateBGMonoParams() {
        // Builds the same top-level record as createBGMonoParams, but adds the fetched _id and has
        // no nested Data object.
        SLPMonoParamsRequest.SLPMonoParamResponse mMonoParamsRequest = new SLPMonoParamsRequest.SLPMonoParamResponse();
        // Only the class name is given a value; the metadata fields below are sent as empty
        // strings.
        mMonoParamsRequest.set_class("com.selfcare.shared.data.SleepMonitoringParameter");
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

        // The id kept from the fetch selects which stored record is overwritten.
        mMonoParamsRequest.set_id(updateId);
        mMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        // Each field's text is parsed to an Integer, for example "7" becomes 7.
        mMonoParamsRequest.setTargetAwaken(Integer.valueOf(mTarAwaken.getText().toString()));
        mMonoParamsRequest.setTargetHoursSlept(Integer.valueOf(mTarHrSlp.getText().toString()));
        mMonoParamsRequest.setThresholdAwaken(Integer.valueOf(mThrsAwaken.getText().toString()));
        mMonoParamsRequest.setThresholdHoursSlept(Integer.valueOf(mThrHrSlp.getText().toString()));
        // This screen has no inputs for fall-asleep or efficiency values, so they are sent as
        // empty strings.
        mMonoParamsRequest.setTargetFallSleep("");
        mMonoParamsRequest.setThresholdFallSleep("");
        mMonoParamsRequest.setTargetSleepEfficiency("");
        mMonoParamsRequest.setThresholdSleepEfficiency("");


        // Only the current record is sent, not ones left over from earlier attempts.
        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);

        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // The one-element list from above is the request body, sent with the sleep vital type.
        Call<UpdateSleepMonoParamAPI.SLPMonoParamResponse> mSaveBPData = mApiInterface.updateSLPMonoParams(Constants.VITALSLEEP, mMonoParams);
        mSaveBPData.enqueue(new Callback<UpdateSleepMonoParamAPI.SLPMonoParamResponse>() {
            @Override
            public void onResponse(Call<UpdateSleepMonoParamAPI.SLPMonoParamResponse> call, Response<UpdateSleepMonoParamAPI.SLPMonoParamResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(SLPMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    // The screen closes only on success. Otherwise it stays open for another try,
                    // and the next save clears the list again.
                    finish();
                } else {
                    Toast.makeText(SLPMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<UpdateSleepMonoParamAPI.SLPMonoParamResponse> call, Throwable t) {
                // A failed call only closes the dialog and logs the message; the screen stays
                // open.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Save the mono params function.
     */
    private void createBGMonoParams(){
        // The create request carries no _id. Its user id and four values are repeated in a nested
        // Data object.
        SLPMonoParamsRequest.SLPMonoParamResponse mMonoParamsRequest = new SLPMonoParamsRequest.SLPMonoParamResponse();
        mMonoParamsRequest.set_class("com.selfcare.shared.data.SleepMonitoringParameter");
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

        mMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mMonoParamsRequest.setTargetAwaken(Integer.valueOf(mTarAwaken.getText().toString()));
        mMonoParamsRequest.setTargetHoursSlept(Integer.valueOf(mTarHrSlp.getText().toString()));
        mMonoParamsRequest.setThresholdAwaken(Integer.valueOf(mThrsAwaken.getText().toString()));
        mMonoParamsRequest.setThresholdHoursSlept(Integer.valueOf(mThrHrSlp.getText().toString()));
        mMonoParamsRequest.setTargetFallSleep("");
        mMonoParamsRequest.setThresholdFallSleep("");
        mMonoParamsRequest.setTargetSleepEfficiency("");
        mMonoParamsRequest.setThresholdSleepEfficiency("");

        // The nested Data object gets the same user id and four values, parsed again from the
        // fields.
        SLPMonoParamsRequest.Data mData = new SLPMonoParamsRequest.Data();
        mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mData.setTargetAwaken(Integer.valueOf(mTarAwaken.getText().toString()));
        mData.setTargetHoursSlept(Integer.valueOf(mTarHrSlp.getText().toString()));
        mData.setThresholdAwaken(Integer.valueOf(mThrsAwaken.getText().toString()));
        mData.setThresholdHoursSlept(Integer.valueOf(mThrHrSlp.getText().toString()));
        mMonoParamsRequest.setData(mData);

        // The list is cleared so that a retry after a failed save sends only this record.
        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // The create call answers with a list of records, but only the success status is used.
        Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> mSaveBPData = mApiInterface.saveSLPMonoParams(Constants.VITALSLEEP, mMonoParams);
        mSaveBPData.enqueue(new Callback<List<SLPMonoParamsAPI.SLPMonoParamResponse>>() {
            @Override
            public void onResponse(Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> call, Response<List<SLPMonoParamsAPI.SLPMonoParamResponse>> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(SLPMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    // Closes the screen after a successful create, as the update path does.
                    finish();
                } else {
                    Toast.makeText(SLPMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button closes the screen. The item is still passed to super, and its
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
