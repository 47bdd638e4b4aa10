/*
 * Lets the signed-in user view and edit blood-pressure and heart-rate targets and thresholds
 * stored on the server. On creation the activity binds the toolbar, six numeric fields and the
 * save button, then fetches any saved parameters. A non-empty result fills the fields, keeps the
 * record id and marks that the next save is an update. Pressing save checks that every field is
 * filled and a network is present. It then sends either an insert or an update built from the same
 * field values, and closes the screen when the reply succeeds. The id and the `buttonType` flag
 * set during loading decide which save path runs later.
 */
package co.in.zalrivik.selfcare.bloodpressure;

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
import co.in.zalrivik.selfcare.api.BPMonoParamAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateMonoParamAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BPMonoRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BPMonitoringParams extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    EditText mTargLowPressure;
    EditText mTargHighPressure;
    EditText mThresHP;
    EditText mThresLP;
    EditText mTargetHR;
    EditText mThresHR;
    Button mSave;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Holds the request body sent by insert or update. Each save clears it first, so repeated
     * presses never send more than one entry.
     */
    List<BPMonoRequest.BPMonoParamsRequest> mBPMonoParams = new ArrayList<>();
    // true when saved parameters already exist, so saving updates them instead of inserting
    private boolean buttonType;
    /**
     * Server id of the fetched parameter record, set only when the load returns at least one
     * entry. The update path sends it so the server changes that record. It stays empty when
     * nothing was fetched, and in that case saving takes the insert path.
     */
    private String updateId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_bp_mono_params);
        // The dialog must exist before the fetch, because `reteriveMonoParams` shows it straight
        // away.
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Widgets are bound before the fetch starts, since its callback writes into these fields.
        intiWidgets();

        reteriveMonoParams();
    }

    /**
     * Asks the server for this user's saved blood-pressure parameters and fills the form from the
     * reply. The stored session supplies the service credentials, and the session user name also
     * selects whose parameters are returned. The reply arrives asynchronously, so `buttonType`
     * keeps its default of false until the callback runs.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD)
        );

        Call<List<BPMonoParamAPI.BPMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBPMonoParams(
                Constants.VITALBP,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME)
        );

        mSaveBPData.enqueue(new Callback<List<BPMonoParamAPI.BPMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Response<List<BPMonoParamAPI.BPMonoParamsResponse>> response) {

                if (response.isSuccessful()) {
                    // Only the first entry is read. An empty list means nothing is stored yet, so
                    // the next save inserts a new record.
                    if(response.body().size() > 0) {
                        buttonType = true;

                        // Appending an empty string turns each numeric value into text for the
                        // field.
                        mTargLowPressure.setText(response.body().get(0).getTargetLowPress()+"");
                        mTargHighPressure.setText(response.body().get(0).getTargetHighPress()+"");
                        mThresHP.setText(response.body().get(0).getThresholdHighPress()+"");
                        mThresLP.setText(response.body().get(0).getThresholdLowPress()+"");
                        mTargetHR.setText(response.body().get(0).getTargetHeartRate()+"");
                        mThresHR.setText(response.body().get(0).getThresholdHeartRate()+"");

                        updateId = response.body().get(0).get_id();

                    } else {
                        buttonType = false;
                    }
                }
                // The dialog is dismissed after any reply. An unsuccessful reply leaves the fields
                // empty and `buttonType` unchanged.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                // A failure is logged only and the user sees no message; a null message is skipped
                // rather than logged.
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });

    }

    private void intiWidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Enables the up arrow, which `onOptionsItemSelected` handles by closing the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_mono_params));
        mToolbar.setTitleTextColor(Color.BLACK);

        mTargLowPressure = (EditText) findViewById(R.id.ABPMP_LET_trlp);
        mTargHighPressure = (EditText) findViewById(R.id.ABPMP_LET_trhp);
        mTargetHR = (EditText) findViewById(R.id.ABPMP_LET_trhr);
        mThresHR = (EditText) findViewById(R.id.ABPMP_LET_thrhr);
        mThresHP = (EditText) findViewById(R.id.ABPMP_LET_thrhp);
        mThresLP = (EditText) findViewById(R.id.ABPMP_LET_thrlp);

        mSave = (Button) findViewById(R.id.ABPMP_LBT_save);
        // The activity is the click listener, and `onClick` acts only when the clicked view has
        // the save button's id.
        mSave.setOnClickListener(this);
    }

    /**
     * Checks the six fields in a fixed order and stops at the first empty one, which gets an error
     * mark and the focus. For example, if both high-pressure fields are empty, only the target
     * high-pressure field is flagged. Only emptiness is tested here; both save paths then parse
     * each field as an integer. Once all fields are filled and a network is reachable,
     * `buttonType` chooses between inserting a new record and updating the fetched one.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == mSave.getId()) {
            if (mTargHighPressure.getText().toString().isEmpty()) {
                mTargHighPressure.setError(getString(R.string.err_trgt_hp));
                mTargHighPressure.requestFocus();
            } else if (mTargLowPressure.getText().toString().isEmpty()) {
                mTargLowPressure.setError(getString(R.string.err_trgt_lp));
                mTargLowPressure.requestFocus();
            } else if (mThresHP.getText().toString().isEmpty()) {
                mThresHP.setError(getString(R.string.err_thres_hp));
                mThresHP.requestFocus();
            } else if (mThresLP.getText().toString().isEmpty()) {
                mThresLP.setError(getString(R.string.err_thres_lp));
                mThresLP.requestFocus();
            } else if (mTargetHR.getText().toString().isEmpty()) {
                mTargetHR.setError(getString(R.string.err_trgt_hr));
                mTargetHR.requestFocus();
            } else if (mThresHR.getText().toString().isEmpty()) {
                mThresHR.setError(getString(R.string.err_thres_hr));
                mThresHR.requestFocus();
            } else if (!Utils.isNetworkAvailable(BPMonitoringParams.this)) {
                Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            } else {
                if (!buttonType) {
                    insertMonoParams();
                } else {
                    updateMonoParams();
                }
            }
        }
    }

    /**
     * Builds one request from the form: the class name the server expects, empty strings for the
     * bookkeeping fields, the six parsed values, the user id and the fetched record id. Unlike the
     * insert path, it attaches no nested data object. The request is sent as a one-element list. A
     * successful reply closes the screen; any other reply only shows a toast and keeps the form
     * open.
     */
    private void updateMonoParams() {
        BPMonoRequest.BPMonoParamsRequest mBPMonoParamsRequest = new BPMonoRequest.BPMonoParamsRequest();
        mBPMonoParamsRequest.set_class("com.selfcare.shared.questionList.BloodPressureMonitoringParameter");
        mBPMonoParamsRequest.set_classs("");
        mBPMonoParamsRequest.setLatitude("");
        mBPMonoParamsRequest.setLongitude("");
        mBPMonoParamsRequest.setCreatedBy("");
        mBPMonoParamsRequest.setCreatedDate("");
        mBPMonoParamsRequest.setVersionNo("");
        mBPMonoParamsRequest.setDataSource("");
        mBPMonoParamsRequest.setDataVendor("");
        mBPMonoParamsRequest.setLastChanegeBy("");
        mBPMonoParamsRequest.setLastChangeTime("");
        mBPMonoParamsRequest.setTimeZone("");
        mBPMonoParamsRequest.setTargetHeartRate(Integer.valueOf(mTargetHR.getText().toString()));
        mBPMonoParamsRequest.setThresholdHeartRate(Integer.valueOf(mThresHR.getText().toString()));
        mBPMonoParamsRequest.setTargetLowPress(Integer.valueOf(mTargLowPressure.getText().toString()));
        mBPMonoParamsRequest.setTargetHighPress(Integer.valueOf(mTargHighPressure.getText().toString()));
        mBPMonoParamsRequest.setThresholdHighPress(Integer.valueOf(mThresHP.getText().toString()));
        mBPMonoParamsRequest.setThresholdLowPress(Integer.valueOf(mThresLP.getText().toString()));
        mBPMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        // This path runs only when `buttonType` is true, and the fetch sets that flag together
        // with `updateId`, so the id here belongs to the fetched record.
        mBPMonoParamsRequest.set_id(updateId);

        // Clearing first keeps the list at exactly one entry across repeated saves.
        mBPMonoParams.clear();
        mBPMonoParams.add(mBPMonoParamsRequest);

        mCustomProgressDialog.showDialog();

        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD)
        );

        Call<UpdateMonoParamAPI.BPMonoParamsResponse> mSaveBPData = mApiInterface.updateBPMonoParams(
                Constants.VITALBP,
                mBPMonoParams
        );

        mSaveBPData.enqueue(new Callback<UpdateMonoParamAPI.BPMonoParamsResponse>() {
            @Override
            public void onResponse(Call<UpdateMonoParamAPI.BPMonoParamsResponse> call, Response<UpdateMonoParamAPI.BPMonoParamsResponse> response) {

                if (response.isSuccessful()) {
                    Toast.makeText(BPMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    // `finish` leaves the screen, but the `dismiss` below still runs, so the
                    // dialog closes in every reply case.
                    finish();
                } else {
                    Toast.makeText(BPMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpdateMonoParamAPI.BPMonoParamsResponse> call, Throwable t) {
                // A network failure dismisses the dialog and logs only, so the form stays open for
                // another try.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });

    }

    /**
     * Builds the same top-level request as the update path but without a record id, and adds a
     * nested data object. The list sent to the server holds just this one request. The reply is a
     * list of parameter records, the same shape the initial fetch reads, but only its success
     * status is used here.
     */
    private void insertMonoParams() {
        BPMonoRequest.BPMonoParamsRequest mBPMonoParamsRequest = new BPMonoRequest.BPMonoParamsRequest();
        mBPMonoParamsRequest.set_class("com.selfcare.shared.questionList.BloodPressureMonitoringParameter");
        mBPMonoParamsRequest.set_classs("");
        mBPMonoParamsRequest.setLatitude("");
        mBPMonoParamsRequest.setCreatedBy("");
        mBPMonoParamsRequest.setCreatedDate("");
        mBPMonoParamsRequest.setVersionNo("");
        mBPMonoParamsRequest.setDataSource("");
        mBPMonoParamsRequest.setDataVendor("");
        mBPMonoParamsRequest.setLastChanegeBy("");
        mBPMonoParamsRequest.setLastChangeTime("");
        mBPMonoParamsRequest.setTimeZone("");
        mBPMonoParamsRequest.setTargetHeartRate(Integer.valueOf(mTargetHR.getText().toString()));
        mBPMonoParamsRequest.setThresholdHeartRate(Integer.valueOf(mThresHR.getText().toString()));
        mBPMonoParamsRequest.setTargetLowPress(Integer.valueOf(mTargLowPressure.getText().toString()));
        mBPMonoParamsRequest.setTargetHighPress(Integer.valueOf(mTargHighPressure.getText().toString()));
        mBPMonoParamsRequest.setThresholdHighPress(Integer.valueOf(mThresHP.getText().toString()));
        mBPMonoParamsRequest.setThresholdLowPress(Integer.valueOf(mThresLP.getText().toString()));
        mBPMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));

        // The nested data object repeats the six values, parsed again from the fields, along with
        // the user id.
        BPMonoRequest.Data mData = new BPMonoRequest.Data();
        mData.setTargetHeartRate(Integer.valueOf(mTargetHR.getText().toString()));
        mData.setThresholdHeartRate(Integer.valueOf(mThresHR.getText().toString()));
        mData.setTargetLowPress(Integer.valueOf(mTargLowPressure.getText().toString()));
        mData.setTargetHighPress(Integer.valueOf(mTargHighPressure.getText().toString()));
        mData.setThresholdHighPress(Integer.valueOf(mThresHP.getText().toString()));
        mData.setThresholdLowPress(Integer.valueOf(mThresLP.getText().toString()));
        mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));

        mBPMonoParamsRequest.setData(mData);
        mBPMonoParams.clear();
        mBPMonoParams.add(mBPMonoParamsRequest);

        mCustomProgressDialog.showDialog();

        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD)
        );

        // Uses the save call instead of the update call; the vital type is passed alongside the
        // one-entry list.
        Call<List<BPMonoParamAPI.BPMonoParamsResponse>> mSaveBPData = mApiInterface.saveBPMonoParams(
                Constants.VITALBP,
                mBPMonoParams
        );

        mSaveBPData.enqueue(new Callback<List<BPMonoParamAPI.BPMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Response<List<BPMonoParamAPI.BPMonoParamsResponse>> response) {

                if (response.isSuccessful()) {
                    Toast.makeText(BPMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(BPMonitoringParams.this, "No Data saved...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home id belongs to the up arrow enabled in `intiWidgets`. After closing the screen,
        // the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }
}
