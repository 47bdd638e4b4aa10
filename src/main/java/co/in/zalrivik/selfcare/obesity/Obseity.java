/*
 * Runs a four-page obesity questionnaire and sends the answers as one BMI record to the server.
 * The pages are layouts that onClick shows and hides, one step forward or back. onCreate fills
 * age, height and weight from the stored session and records which radio choice names the person
 * answering. The save button checks the network, then height and weight, and builds a BmiRequest
 * record with a nested Data object. It posts the record through Retrofit with the session
 * credentials, and a non-empty reply opens BMIResults and closes this screen. ans1, mBmiParams and
 * the progress dialog are shared between onCreate, onClick and the Retrofit callback.
 */
package co.in.zalrivik.selfcare.obesity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BmiAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BmiRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Obesity Assessment - Questionnaire
 */

public class Obseity extends AppCompatActivity implements View.OnClickListener {
    Toolbar mToolbar;
    /**
     * The four page containers for questions one to four, plus the results and questionnaire
     * header layouts; only one question page is meant to be visible at a time.
     */
    LinearLayout mResults, mQuestion1, mQuestion2, mQuestion3, mQuestion4, mQuestion;
    Button pageNone, pagePtwo, pageNtwo, pagePthree, pageNthree, pagePfour, pageSave;
    /**
     * Made visible on each onResume.
     */
    View mQuesSelected;
    /**
     * ans1 holds the label of the checked radio button and is sent as it is on save; it stays null
     * until a choice is checked.
     */
    String ans1, value;
    RadioGroup answerQues;
    EditText mAge, mHeight, mWeight;
    Calendar calendar;
    /**
     * Reused across save attempts; it is cleared before each send so it carries one record.
     */
    List<BmiRequest.BMICreateResponse> mBmiParams = new ArrayList<>();
    CustomProgressDialog mCustomProgressDialog;
    int ageValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obseity);
        // Created before any click can reach the save path, which shows and dismisses it.
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Views must be bound here before the session values and listener below touch them.
        intiWidgets();
        try {
            // A stored age fills the field and an empty one leaves it blank; any exception in this
            // block skips the remaining steps, including the listener and the height and weight
            // prefill.
            mAge.setText(SessionHandler.getInstance().get(this, Constants.SESSIONAGE).isEmpty() ? "" : SessionHandler.getInstance().get(this, Constants.SESSIONAGE));
            answerQues.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // Each radio id maps to a fixed label; a check on an id not listed here keeps
                    // the previous value of ans1.
                    if (checkedId == R.id.radio_me) {
                        ans1 = "Me";
                    } else if (checkedId == R.id.radio_relative) {
                        ans1 = "Relative";
                    } else if (checkedId == R.id.radio_doctor) {
                        ans1 = "Doctor";
                    } else if (checkedId == R.id.radio_nurse) {
                        ans1 = "Nurse";
                    } else if (checkedId == R.id.radio_other) {
                        ans1 = "Others HealthCare Personnel";
                    }
                }
            });
            // Height and weight are prefilled the same way as age, so a returning user may reach
            // the save page without typing.
            mHeight.setText(SessionHandler.getInstance().get(this, Constants.SESSIONHEIGHT).isEmpty() ? "" : SessionHandler.getInstance().get(this, Constants.SESSIONHEIGHT));
            mWeight.setText(SessionHandler.getInstance().get(this, Constants.SESSIONWEIGHT).isEmpty() ? "" : SessionHandler.getInstance().get(this, Constants.SESSIONWEIGHT));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the toolbar, the four pages with their previous and next buttons, the answer fields
     * and the header layouts, and routes every button click to onClick.
     */
    private void intiWidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The built-in title is hidden and the up arrow enabled; the up arrow is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_obesity_question));
        mToolbar.setTitleTextColor(Color.BLACK);

        mQuestion1 = (LinearLayout) findViewById(R.id.ll_question_no1);
        mQuestion2 = (LinearLayout) findViewById(R.id.ll_question_no2);
        mQuestion3 = (LinearLayout) findViewById(R.id.ll_question_no3);
        mQuestion4 = (LinearLayout) findViewById(R.id.ll_question_no4);
        pageNone = (Button) findViewById(R.id.page_next_no1);
        pagePtwo = (Button) findViewById(R.id.page_prev_no2);
        pageNtwo = (Button) findViewById(R.id.page_next_no2);
        pagePthree = (Button) findViewById(R.id.page_prev_no3);
        pageNthree = (Button) findViewById(R.id.page_next_no3);
        pagePfour = (Button) findViewById(R.id.page_prev_no4);
        pageSave = (Button) findViewById(R.id.page_conf);
        answerQues = (RadioGroup) findViewById(R.id.radio_ans);
        mAge = (EditText) findViewById(R.id.ans_age);
        mHeight = (EditText) findViewById(R.id.ans_height);
        mWeight = (EditText) findViewById(R.id.ans_weight);

        // The view named history is only found here and shown in onResume.
        mQuesSelected = findViewById(R.id.IIF_V_history);
        pageNone.setOnClickListener(this);
        pagePtwo.setOnClickListener(this);
        pageNtwo.setOnClickListener(this);
        pagePthree.setOnClickListener(this);
        pageNthree.setOnClickListener(this);
        pagePfour.setOnClickListener(this);
        pageSave.setOnClickListener(this);

        // Tapping the results header leaves the questionnaire for BMIResults.
        mResults = (LinearLayout) findViewById(R.id.IIF_LL_results);
        mResults.setOnClickListener(this);
        mQuestion = (LinearLayout) findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQuesSelected.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Each navigation case hides the current page and shows its neighbour, so page order is
        // one, two, three, four in both directions.
        switch (view.getId()) {
            case R.id.page_next_no1:
                mQuestion1.setVisibility(View.GONE);
                mQuestion2.setVisibility(View.VISIBLE);
                break;

            case R.id.page_prev_no2:
                mQuestion2.setVisibility(View.GONE);
                mQuestion1.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no2:
                mQuestion3.setVisibility(View.VISIBLE);
                mQuestion2.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no3:
                mQuestion3.setVisibility(View.GONE);
                mQuestion2.setVisibility(View.VISIBLE);
                break;

            // Leaving page three needs a non-empty height; whether it is a number is checked only
            // when saving.
            case R.id.page_next_no3:
                if (mHeight.getText().toString().isEmpty()) {
                    mHeight.setError(getString(R.string.err_height));
                    mHeight.requestFocus();
                } else {
                    mQuestion4.setVisibility(View.VISIBLE);
                    mQuestion3.setVisibility(View.GONE);
                }
                break;

            case R.id.page_prev_no4:
                mQuestion4.setVisibility(View.GONE);
                mQuestion3.setVisibility(View.VISIBLE);
                break;

            case R.id.page_conf:
                // The network check comes first, so offline no field errors are shown and nothing
                // is sent.
                if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Height is checked before weight, so only the first failing field gets an error
                // and the focus.
                if (mHeight.getText().toString().isEmpty() || !Utils.isNumber(mHeight.getText().toString())) {
                    mHeight.setError(getString(R.string.err_height));
                    mHeight.requestFocus();
                } else if (mWeight.getText().toString().isEmpty() || !Utils.isNumber(mWeight.getText().toString())) {
                    mWeight.setError(getString(R.string.err_weight));
                    mWeight.requestFocus();
                } else {
                    // The dialog shown here is dismissed in both onResponse and onFailure.
                    mCustomProgressDialog.showDialog();
                    // The outer record fills its bookkeeping fields with empty strings, a BMI of
                    // zero and the current time from Utils for created and changed dates.
                    BmiRequest.BMICreateResponse mBMICreateResponse = new BmiRequest.BMICreateResponse();
                    mBMICreateResponse.setTimeZone("");
                    // The same class string is set on both _class and _classs.
                    mBMICreateResponse.set_class("com.selfcare.shared.data.Bmi");
                    mBMICreateResponse.set_classs("com.selfcare.shared.data.Bmi");
                    // The session user name is the user id on both the outer record and the nested
                    // Data.
                    mBMICreateResponse.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
                    mBMICreateResponse.setCreatedBy("");
                    mBMICreateResponse.setCreatedDate(Utils.getCurrentDateTime());
                    mBMICreateResponse.setLastChanegeBy("");
                    mBMICreateResponse.setLastChangeTime(Utils.getCurrentDateTime());
                    mBMICreateResponse.setLatitude("");
                    mBMICreateResponse.setLongitude("");
                    mBMICreateResponse.setDataSource("");
                    mBMICreateResponse.setBodyMassIndex(0);
                    mBMICreateResponse.setDataVendor("");
                    mBMICreateResponse.setVersionNo("");

                    BmiRequest.Data mData = new BmiRequest.Data();
                    mData.set_class("com.selfcare.shared.data.Bmi");
                    mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
                    mData.setBodyMassIndex(0);
                    // Both texts are checked above to parse as a double.
                    // Height and weight are parsed again below, so Data and the outer record carry
                    // equal values.
                    mData.setWeight(Double.valueOf(mWeight.getText().toString()));
                    mData.setHeight(Double.valueOf(mHeight.getText().toString()));
                    mData.setAnsweringQuestion(ans1);
                    // One Calendar instant feeds both the epoch milliseconds in Data and the
                    // formatted string on the outer record, so both describe the same moment.
                    Calendar c = Calendar.getInstance();
                    mData.setMeasurementDate(c.getTime().getTime());
                    mBMICreateResponse.setData(mData);

                    // The outer measurement date uses this pattern in the device's default time
                    // zone, to minute precision with no seconds.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    mBMICreateResponse.setMeasurementDate(dateFormat.format(c.getTime()));
                    mBMICreateResponse.setWeight(Double.valueOf(mWeight.getText().toString()));
                    mBMICreateResponse.setHeight(Double.valueOf(mHeight.getText().toString()));
                    mBMICreateResponse.setAnsweringQuestion(ans1);
                    // Send only the current entry, not those of earlier attempts
                    mBmiParams.clear();
                    mBmiParams.add(mBMICreateResponse);

                    // A service is created on each save with the stored user name and password as
                    // credentials.
                    ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                            SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
                    // The request carries a one-element list under the ASSESSMENTBMI key.
                    Call<List<BmiAPI.BMICreateResponse>> BPHResults = mApiInterface.saveBMIParams(Constants.ASSESSMENTBMI, mBmiParams);
                    BPHResults.enqueue(new Callback<List<BmiAPI.BMICreateResponse>>() {
                        @Override
                        public void onResponse(Call<List<BmiAPI.BMICreateResponse>> call, Response<List<BmiAPI.BMICreateResponse>> response) {
                            // The dialog is dismissed before the outcome is checked, so it closes
                            // on every reply.
                            mCustomProgressDialog.dismiss();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    // Only a successful reply with a non-empty list counts as
                                    // completion; an empty list shows a short notice and keeps the
                                    // user on page four.
                                    if (response.body().size() > 0) {
                                        Toast.makeText(Obseity.this, "Congrats. You have completed the Obesity Assessment.", Toast.LENGTH_LONG).show();
                                        startActivity(new Intent(Obseity.this, BMIResults.class));
                                        finish();
                                    } else
                                        Toast.makeText(Obseity.this, "No Data Found....", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A null body or an unsuccessful status shows the reply's
                                    // status message instead.
                                    Toast.makeText(Obseity.this, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(Obseity.this, response.message(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<BmiAPI.BMICreateResponse>> call, Throwable t) {
                            // A failed call only closes the dialog; no message appears and the
                            // user can press save again.
                            mCustomProgressDialog.dismiss();
                        }
                    });
                }
                break;

            // Opening the results finishes this activity, so back does not return to the
            // questionnaire.
            case R.id.IIF_LL_results:
                startActivity(new Intent(this, BMIResults.class));
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the questionnaire, and the item still goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
