/*
 * Lets the signed-in user view and save target and threshold blood glucose values for the
 * Constants.VITALBG vital through Retrofit calls. onCreate builds the widgets and starts
 * reteriveMonoParams. That call's callback fills the two fields and records in buttonType whether
 * a stored record exists, and in updateId that record's id. A Save click validates the fields and
 * the network, then uses that shared state to choose createBGMonoParams or updateBGMonoParams.
 * Every call authenticates with the session username and password, shows the progress dialog while
 * pending, and finishes the activity after a successful save.
 */
package co.in.zalrivik.selfcare.bloodglucose;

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

public class BGMonitoringParams extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    EditText mTargetBG;
    EditText mThresholdBG;
    Button mSave;
    CustomProgressDialog mCustomProgressDialog;
    private String targetBloodGlucose;
    private String thresholdBloodGlucose;
    /**
     * Reused request body: both save paths clear it and add exactly one request, so each call
     * sends a one-element list.
     */
    List<BGMonoRequest.BGMonoParamsRequest> mBGMonoParams = new ArrayList<>();
    /**
     * False selects the create path and true the update path. Only the retrieval callback changes
     * it, so a save made before that callback answers creates a new record.
     */
    private boolean buttonType = false;
    /**
     * Server id of the first retrieved record, sent by updateBGMonoParams so the server changes
     * that record; it stays empty when nothing was found.
     */
    private String updateId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_bg_mono_params);
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Widgets must exist before the retrieval starts, because its callback writes into
        // mTargetBG and mThresholdBG.
        initwidgets();
        reteriveMonoParams();
    }

    private void initwidgets() {

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The action-bar title is hidden and the up arrow shown; a tap on that arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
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
        // Checks run in order and stop at the first failure: an empty target field is flagged
        // before the threshold field, and connectivity is tested only when both fields hold text.
        if (v.getId() == mSave.getId()) {
            if (mTargetBG.getText().toString().isEmpty()) {
                mTargetBG.setError(getString(R.string.err_trgt_bg));
                mTargetBG.requestFocus();
            } else if (mThresholdBG.getText().toString().isEmpty()) {
                mThresholdBG.setError(getString(R.string.err_thrs_bg));
                mThresholdBG.requestFocus();
            } else if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            } else if (!buttonType) {
                createBGMonoParams();
            } else {
                updateBGMonoParams();
            }
        }
    }

    /**
     * Fetches the stored parameters, querying the server with the vital type and the session
     * username as the user id.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBGMonoParams(Constants.VITALBG, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<BGMonoParamsAPI.BGMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Response<List<BGMonoParamsAPI.BGMonoParamsResponse>> response) {
                if (response.isSuccessful()) {
                    // Only index 0 is read; if two records come back, the second one is ignored
                    // for both the fields and updateId.
                    if (response.body().size() > 0) {
                        buttonType = true;
                        thresholdBloodGlucose = response.body().get(0).getThresholdBloodGlucose().toString();
                        targetBloodGlucose = response.body().get(0).getTargetBloodGlucose().toString();
                        mTargetBG.setText(targetBloodGlucose);
                        mThresholdBG.setText(thresholdBloodGlucose);
                        updateId = response.body().get(0).get_id();
                    } else {
                        // An empty list keeps the create path, so the next Save posts a new record
                        // instead of an update.
                        buttonType = false;
                        Toast.makeText(BGMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BGMonitoringParams.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                // Dismissed after both branches, so the dialog closes whatever the response code.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Throwable t) {
                // A failed request shows no toast; the fields keep whatever the user has typed,
                // and buttonType keeps its earlier value.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null)
                    Log.i("TAG", t.getMessage());
            }
        });
    }

    /**
     * Sends the edited values against updateId. Unlike the create path, it attaches no nested Data
     * object.
     */
    private void updateBGMonoParams() {
        BGMonoRequest.BGMonoParamsRequest mBGMonoParamsRequest = new BGMonoRequest.BGMonoParamsRequest();
        // Both save paths send this fixed type string, with every metadata field below set to an
        // empty string.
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
        // The id identifies which stored record the server should change.
        mBGMonoParamsRequest.setId(updateId);
        mBGMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        // Expects whole-number text. For example, "120" becomes Integer 120 through
        // Integer.valueOf; onClick has only checked that the field is non-empty.
        mBGMonoParamsRequest.setTargetBloodGlucose(Integer.valueOf(mTargetBG.getText().toString()));
        mBGMonoParamsRequest.setThresholdBloodGlucose(Integer.valueOf(mThresholdBG.getText().toString()));
        // Clearing first ensures that only this single request goes out, even after an earlier
        // attempt filled the list.
        mBGMonoParams.clear();
        mBGMonoParams.add(mBGMonoParamsRequest);

        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> mSaveBPData = mApiInterface.updateBGMonoParams(Constants.VITALBG, mBGMonoParams);
        mSaveBPData.enqueue(new Callback<UpdateBGMonoParamAPI.BGMonoParamsResponse>() {
            @Override
            public void onResponse(Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> call, Response<UpdateBGMonoParamAPI.BGMonoParamsResponse> response) {
                // A success code closes the activity. An error code leaves it open with the
                // entered values, so Save can be pressed again.
                if (response.isSuccessful()) {
                    Toast.makeText(BGMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(BGMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null)
                    Log.i("TAG", t.getMessage());
            }
        });
    }

    /**
     * Builds a new record with no id. The user id and both values are set on the top-level request
     * and copied again into a nested Data object.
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
        mBGMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mBGMonoParamsRequest.setTargetBloodGlucose(Integer.valueOf(mTargetBG.getText().toString()));
        mBGMonoParamsRequest.setThresholdBloodGlucose(Integer.valueOf(mThresholdBG.getText().toString()));

        // The nested Data repeats the same parsed values, so the target and threshold appear twice
        // in the sent JSON.
        BGMonoRequest.Data mData = new BGMonoRequest.Data();
        mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mData.setTargetBloodGlucose(Integer.valueOf(mTargetBG.getText().toString()));
        mData.setThresholdBloodGlucose(Integer.valueOf(mThresholdBG.getText().toString()));
        mBGMonoParamsRequest.setData(mData);

        mBGMonoParams.clear();
        mBGMonoParams.add(mBGMonoParamsRequest);

        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // The create endpoint answers with a list of records; only the response code is checked
        // here, and the body is ignored.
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
                if (t.getMessage() != null)
                    Log.i("TAG", t.getMessage());
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity, the same way a successful save does.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
