/*
 * Lets the signed-in user view and edit three weight monitoring values: target weight, threshold
 * BMI and threshold weight. On creation it fetches any stored parameters for the session user and
 * fills the fields. The fetch callback sets buttonType and updateId, which onClick then reads to
 * choose between a create call and an update call. Both save paths build one request from the
 * field text, send it as a single-element list with the session credentials, and close the screen
 * on a successful reply.
 */
package co.in.zalrivik.selfcare.weight;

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
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateWeightMonoParamAPI;
import co.in.zalrivik.selfcare.api.WEIGMonoParamsAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.WEIGMonoRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the click listener for the save button only; onClick ignores every other view.
 */
public class WEIGMonitoringParams extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    EditText mTargetWeightVal, mThresholdBMI,mThresholdWeigVal;
    Button mSave;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Reused request list: each save clears it and adds exactly one request, so the request body
     * always holds one element.
     */
    List<WEIGMonoRequest.WEIGMonoParamsRequest> mMonoParams = new ArrayList<>();
    /**
     * Stays false until the fetch callback finds at least one stored record; true makes a save
     * take the update path. It starts false, so a save pressed before the fetch returns goes to
     * create.
     */
    private boolean buttonType = false;
    /**
     * Server id of the first stored record, which the update path sends back; it stays empty when
     * nothing was found.
     */
    private String updateId = "";
    /**
     * Text of the fetched values, kept only to fill the fields.
     */
    String mTarWeightVal = "";
    String mThresBMI = "";
    String mThresholdWeightVal = "";
    String mBoneVal = "";
    String mFatValue = "",mWaterValue="",mMuscleValue="",mDailyCalories="";
    private String thresholdCaloriesBurnt;
    private String targetCaloriesBurn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_wei_mono_params);
        // Created before reteriveMonoParams runs, because that method shows the dialog straight
        // away.
        mCustomProgressDialog = new CustomProgressDialog(this);
        initwidgets();
        // Runs after initwidgets because its callback writes into the EditTexts looked up there.
        reteriveMonoParams();
    }
    private void initwidgets() {
        mToolbar = findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_weig_mono_params));
        mToolbar.setTitleTextColor(Color.BLACK);
        mTargetWeightVal = findViewById(R.id.ABPMP_LET_trbg);
        mThresholdBMI = findViewById(R.id.ABPMP_LET_thrs_bg);
        mThresholdWeigVal = findViewById(R.id.ABPMP_LET_thrs_weig_val);
        mSave = findViewById(R.id.ABPMP_LBT_save);
        mSave.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Checks run in field order and stop at the first empty one, which gets the error and
        // focus. For example, with only the threshold BMI blank, that field alone is flagged and
        // no request is sent. Fields are checked only for emptiness, and the save paths parse them
        // with Integer.valueOf, so the text must be a whole number.
        if (v.getId() == mSave.getId()) {
            if (mTargetWeightVal.getText().toString().isEmpty()) {
                mTargetWeightVal.setError(getString(R.string.err_tr_weig_val));
                mTargetWeightVal.requestFocus();
            } else if (mThresholdBMI.getText().toString().isEmpty()) {
                mThresholdBMI.setError(getString(R.string.err_thr_bmi));
                mThresholdBMI.requestFocus();
            } else if (mThresholdWeigVal.getText().toString().isEmpty()) {
                mThresholdWeigVal.setError(getString(R.string.err_thr_weigh_val));
                mThresholdWeigVal.requestFocus();
            } else if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            } else if (!buttonType) {
                // No parameters stored yet for this user, so create them; otherwise update
                createBGMonoParams();
            } else {
                updateBGMonoParams();
            }
        }
    }
    private void reteriveMonoParams() {
        // Shown here and dismissed in both callbacks, whether or not the response succeeds.
        mCustomProgressDialog.showDialog();
        // Builds the service with the stored session username and password, the same way the two
        // save paths do.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // Asks for the weight parameters of the session user; the reply is a list of records.
        Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> mSaveBPData = mApiInterface.reteriveWEIGMonoParams(Constants.VITALWEIGHT,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>>() {
            @Override
            public void onResponse(Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> call, Response<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> response) {
                if (response.isSuccessful()) {
                    // Only the first record is used, even if several come back.
                    if (response.body().size() > 0) {
                        // Set before the values are read, so it stays true even when the catch
                        // below fires.
                        buttonType = true;
                        try {
                            // All three values are converted to text before any field is filled. A
                            // null among them therefore jumps to the catch with no field filled
                            // and updateId unchanged.
                            mTarWeightVal = response.body().get(0).getTargetWeightValue().toString();
                            mThresBMI = response.body().get(0).getThresholdBMI().toString();
                            mThresholdWeightVal = response.body().get(0).getThresholdWeightValue().toString();
                            mTargetWeightVal.setText(mTarWeightVal);
                            mThresholdBMI.setText(mThresBMI);
                            mThresholdWeigVal.setText(mThresholdWeightVal);
                            updateId = response.body().get(0).get_id();
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                    } else {
                        // An empty list means nothing is stored yet, so the next save creates a
                        // record.
                        buttonType = false;
                    }
                }
                // Reached for both successful and error responses; an error response leaves
                // buttonType and the fields untouched.
                mCustomProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> call, Throwable t) {
                // A network failure leaves buttonType at false, so a later save takes the create
                // path.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }
    /**
     * Update path: it sets the same request fields as createBGMonoParams, but carries updateId as
     * the record id and adds no nested Data object. The update endpoint replies with a single
     * object rather than a list.
     */
    private void updateBGMonoParams() {
        WEIGMonoRequest.WEIGMonoParamsRequest mMonoParamsRequest = new WEIGMonoRequest.WEIGMonoParamsRequest();
        // Type name the server expects for this record; the create path uses the same literal.
        mMonoParamsRequest.set_class("com.selfcare.shared.data.WeightMonitoringParameter");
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
        // Id captured by the fetch callback, so that the stored record is the one being replaced.
        mMonoParamsRequest.setId(updateId);
        mMonoParamsRequest.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mMonoParamsRequest.setThresholdBMI(Integer.valueOf(mThresholdBMI.getText().toString()));
        mMonoParamsRequest.setTargetBoneValue("");
        mMonoParamsRequest.setTargetDCI("");
        mMonoParamsRequest.setTargetFatValue("");
        mMonoParamsRequest.setTargetMuscleValue("");
        mMonoParamsRequest.setTargetWaterValue("");
        mMonoParamsRequest.setThresholdFATValue("");
        mMonoParamsRequest.setThresholdBoneValue("");
        mMonoParamsRequest.setThresholdDCI("");
        mMonoParamsRequest.setThresholdMuscleValue("");
        mMonoParamsRequest.setThresholdWaterValue("");
        mMonoParamsRequest.setTargetWeightValue(Integer.valueOf(mTargetWeightVal.getText().toString()));
        mMonoParamsRequest.setThresholdWeightValue(Integer.valueOf(mThresholdWeigVal.getText().toString()));
        // Clearing first keeps the list at one element across repeated save taps.
        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        // Shown only after the request is built, just before the call is queued.
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<UpdateWeightMonoParamAPI.WEIGMonoParamsReponse> mSaveBPData = mApiInterface.updateWEIGMonoParams(Constants.VITALWEIGHT, mMonoParams);
        mSaveBPData.enqueue(new Callback<UpdateWeightMonoParamAPI.WEIGMonoParamsReponse>() {
            @Override
            public void onResponse(Call<UpdateWeightMonoParamAPI.WEIGMonoParamsReponse> call, Response<UpdateWeightMonoParamAPI.WEIGMonoParamsReponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(WEIGMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    // The screen closes only on success; a failed reply leaves it open with the
                    // typed values for another try.
                    finish();
                }
                mCustomProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<UpdateWeightMonoParamAPI.WEIGMonoParamsReponse> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }
    /**
     * Create path: it builds the same flat request without an id and also nests a Data object that
     * repeats the user id and the three values.
     */
    private void createBGMonoParams() {
        WEIGMonoRequest.WEIGMonoParamsRequest mMonoParamsRequest = new WEIGMonoRequest.WEIGMonoParamsRequest();
        mMonoParamsRequest.set_class("com.selfcare.shared.data.WeightMonitoringParameter");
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
        mMonoParamsRequest.setThresholdBMI(Integer.valueOf(mThresholdBMI.getText().toString()));
        mMonoParamsRequest.setTargetBoneValue("");
        mMonoParamsRequest.setTargetDCI("");
        mMonoParamsRequest.setTargetFatValue("");
        mMonoParamsRequest.setTargetMuscleValue("");
        mMonoParamsRequest.setTargetWaterValue("");
        mMonoParamsRequest.setThresholdFATValue("");
        mMonoParamsRequest.setThresholdBoneValue("");
        mMonoParamsRequest.setThresholdDCI("");
        mMonoParamsRequest.setThresholdMuscleValue("");
        mMonoParamsRequest.setThresholdWaterValue("");
        mMonoParamsRequest.setTargetWeightValue(Integer.valueOf(mTargetWeightVal.getText().toString()));
        mMonoParamsRequest.setThresholdWeightValue(Integer.valueOf(mThresholdWeigVal.getText().toString()));
        // Data carries the same user id and the same three parsed numbers as the outer request.
        WEIGMonoRequest.Data mData = new WEIGMonoRequest.Data();
        mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mData.setThresholdBMI(Integer.valueOf(mThresholdBMI.getText().toString()));
        mData.setThresholdWeightValue(Integer.valueOf(mThresholdWeigVal.getText().toString()));
        mData.setTargetWeightValue(Integer.valueOf(mTargetWeightVal.getText().toString()));
        mMonoParamsRequest.setData(mData);
        mMonoParams.clear();
        mMonoParams.add(mMonoParamsRequest);
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // The create endpoint replies with a list, like the fetch, but the reply body is not read
        // here.
        Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> mSaveBPData = mApiInterface.saveWEIGMonoParams(Constants.VITALWEIGHT, mMonoParams);
        mSaveBPData.enqueue(new Callback<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>>() {
            @Override
            public void onResponse(Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> call, Response<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(WEIGMonitoringParams.this, "Data saved...", Toast.LENGTH_SHORT).show();
                    finish();
                }
                mCustomProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home (the up arrow) closes the screen; every item, home included, is still passed on to
        // the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
