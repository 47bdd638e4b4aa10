/*
 * Runs a twelve-page diabetes risk questionnaire on one screen and posts the answers to a remote
 * service. onCreate binds the views through intiWidgets. It then attaches a listener to each radio
 * group and to the year picker, so every choice is copied at once into the ans1..ans8 and
 * riskYears fields, and prefills age, height, weight and sex from the session store. onClick
 * handles all paging buttons by showing one question layout and hiding its neighbour, with two
 * gates: a yes on page one ends the flow in a dialog, and page two needs an age. The confirm
 * button checks the input, builds one request record from the stored fields and sends it
 * asynchronously, opening the results screen on success.
 */
package co.in.zalrivik.selfcare.demopack;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import co.in.zalrivik.selfcare.MainActivity;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.DiabetesAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.diabetes.DiabetesResults;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.DiabetesRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener; onClick tells the registered buttons and layouts apart by their
 * view id.
 */
public class Diabetes extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    InputMethodManager inputManager;
    /**
     * mQuestion1..mQuestion12 are the twelve pages; each paging case swaps only two adjacent
     * pages, so the flow relies on just one page being visible at a time.
     */
    LinearLayout mQuestion, mQuestion1, mQuestion2, mQuestion3, mQuestion4, mQuestion5, mQuestion6, mQuestion7, mQuestion8, mQuestion9, mQuestion10, mQuestion11, mQuestion12;
    /**
     * Names follow pageP<n>/pageN<n> for the previous and next buttons of page n; page one has
     * only a next button, and page twelve has only a previous button plus pageSave.
     */
    Button pageNone, pagePtwo, pageNtwo, pagePthree, pageNthree, pagePfour, pageNfour, pagePfive, pageNfive, pagePsix, pageNsix, pagePseven, pageNseven, pagePeight, pageNeight,
            pagePnine, pageNnine, pagePten, pageNten, pagePeleven, pageNeleven, pagePtwelve, pageSave;
    LinearLayout mResults;
    EditText mAge, mHeight, mWeight, mCalRisk;
    RadioGroup answerQues, sex, ethnicity, smokerstatus, family, heartAttack, HBP, steroidatb;
    RadioButton radioDiaYes, radioDiaNo, radioMale, radioFemale;
    /**
     * Looked up as the history view in intiWidgets and made visible in onResume.
     */
    View mAdd;

    /**
     * ans1 holds "Yes" or "No" and ans2 holds "Male" or "Female", sent to the service as text;
     * both stay null until onCreate or a listener sets them.
     */
    String ans1, ans2;
    /**
     * Integer codes for ethnicity, smoking status and four yes/no questions (1 yes, 0 no); as int
     * fields they start at 0, so a group the user never touches submits 0.
     */
    int ans3, ans4, ans5, ans6, ans7, ans8;
    NumberPicker numberPicker;
    /**
     * Years chosen on the picker, from 0 to 10; starts at 0 and changes only when the picker
     * reports a new value.
     */
    int riskYears;
    /**
     * Created once in onCreate and reused for every submit.
     */
    CustomProgressDialog mCustomProgressDialog;

    /**
     * Request body list; it is cleared before each send, so it holds one record per request.
     */
    List<DiabetesRequest.DiabetesResponse> mDiaParams = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // intiWidgets must run before any listener setup, because every view field is null until
        // it looks the views up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diabetes);
        mCustomProgressDialog = new CustomProgressDialog(this);
        intiWidgets();
        // ==================================1=====================================================
        if (radioDiaYes.isChecked()) {
            ans1 = "Yes";
        } else {
            ans1 = "No";
        }
        // Keeps ans1 in step with the group; any id other than the two buttons, such as the -1
        // sent when the selection is cleared, leaves it unchanged.
        answerQues.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_dia_yes) {
                    ans1 = "Yes";
                } else if (checkedId == R.id.radio_dia_no) {
                    ans1 = "No";
                }
            }
        });
        // ==================================2=====================================================
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_sex_male) {
                    ans2 = "Male";
                } else if (checkedId == R.id.radio_sex_female) {
                    ans2 = "Female";
                }
            }
        });
        // ==================================3=====================================================
        ethnicity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_ethnicity_white) {
                    ans3 = 0;
                } else if (checkedId == R.id.radio_ethnicity_indian) {
                    ans3 = 1;
                } else if (checkedId == R.id.radio_ethnicity_indian) {
                    ans3 = 2;
                } else if (checkedId == R.id.radio_ethnicity_pakistani) {
                    ans3 = 3;
                } else if (checkedId == R.id.radio_ethnicity_bangladeshi) {
                    ans3 = 4;
                } else if (checkedId == R.id.radio_ethnicity_other_indian) {
                    ans3 = 5;
                } else if (checkedId == R.id.radio_ethnicity_blk_caribbean) {
                    ans3 = 6;
                } else if (checkedId == R.id.radio_ethnicity_blk_african) {
                    ans3 = 7;
                } else if (checkedId == R.id.radio_ethnicity_chinese) {
                    ans3 = 8;
                } else if (checkedId == R.id.radio_ethnicity_othr_ethic_grp) {
                    ans3 = 9;
                }
            }
        });
        // ==================================4=====================================================
        smokerstatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_smoke_non) {
                    ans4 = 0;
                } else if (checkedId == R.id.radio_smoke_ex) {
                    ans4 = 1;
                } else if (checkedId == R.id.radio_smoke_light) {
                    ans4 = 2;
                } else if (checkedId == R.id.radio_smoke_moderate) {
                    ans4 = 3;
                } else if (checkedId == R.id.radio_smoke_heavy) {
                    ans4 = 4;
                }
            }
        });
        // ==================================5=====================================================
        family.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_imm_yes) {
                    ans5 = 1;
                } else if (checkedId == R.id.radio_imm_no) {
                    ans5 = 0;
                }
            }
        });
        // ==================================6=====================================================
        heartAttack.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_hav_ha_yes) {
                    ans6 = 1;
                } else if (checkedId == R.id.radio_hav_ha_no) {
                    ans6 = 0;
                }
            }
        });
        // ==================================7=====================================================
        HBP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_hav_bp_yes) {
                    ans7 = 1;
                } else if (checkedId == R.id.radio_hav_bp_no) {
                    ans7 = 0;
                }
            }
        });
        // ==================================8=====================================================
        steroidatb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_hav_steroid_yes) {
                    ans8 = 1;
                } else if (checkedId == R.id.radio_hav_steroid_no) {
                    ans8 = 0;
                }
            }
        });

        // ==================================9=====================================================
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                Log.d( "DEBUG", "Selected number in picker is " + newVal );
                riskYears = newVal;
            }
        });

        // ==================================defaults=====================================================
        mAge.setText(SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONAGE).isEmpty() ? "" : SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONAGE));
        mHeight.setText(SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONHEIGHT).isEmpty() ? "" : SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONHEIGHT));
        mWeight.setText(SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONWEIGHT).isEmpty() ? "" : SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONWEIGHT));
        // Any stored gender other than "Male", in any letter case and including an empty value,
        // checks Female; when this changes the selection, the sex listener above runs and gives
        // ans2 its first value.
        if (SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONGENDER).equalsIgnoreCase("Male")) {
            radioMale.setChecked(true);
        } else {
            radioFemale.setChecked(true);
        }

    }


    /**
     * Looks up every view, sets up the toolbar and registers this activity as click listener;
     * onCreate relies on it having run before touching any view field.
     */
    private void intiWidgets() {
        inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_question));
        mToolbar.setTitleTextColor(Color.BLACK);

        mResults = (LinearLayout) findViewById(R.id.IIF_LL_results);
        // Tapping the results area opens the results screen directly, without submitting anything.
        mResults.setOnClickListener(this);

        mQuestion = (LinearLayout) findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);

        //=========================================INTIIALISE QUESTIONS===========================================

        mQuestion1 = (LinearLayout) findViewById(R.id.ll_question_no1);
        mQuestion2 = (LinearLayout) findViewById(R.id.ll_question_no2);
        mQuestion3 = (LinearLayout) findViewById(R.id.ll_question_no3);
        mQuestion4 = (LinearLayout) findViewById(R.id.ll_question_no4);
        mQuestion5 = (LinearLayout) findViewById(R.id.ll_question_no5);
        mQuestion6 = (LinearLayout) findViewById(R.id.ll_question_no6);
        mQuestion7 = (LinearLayout) findViewById(R.id.ll_question_no7);
        mQuestion8 = (LinearLayout) findViewById(R.id.ll_question_no8);
        mQuestion9 = (LinearLayout) findViewById(R.id.ll_question_no9);
        mQuestion10 = (LinearLayout) findViewById(R.id.ll_question_no10);
        mQuestion11 = (LinearLayout) findViewById(R.id.ll_question_no11);
        mQuestion12 = (LinearLayout) findViewById(R.id.ll_question_no12);
        //=========================================PAGE BUTTONS===========================================
        pageNone = (Button) findViewById(R.id.page_next_no1);
        pagePtwo = (Button) findViewById(R.id.page_prev_no2);
        pageNtwo = (Button) findViewById(R.id.page_next_no2);
        pagePthree = (Button) findViewById(R.id.page_prev_no3);
        pageNthree = (Button) findViewById(R.id.page_next_no3);
        pagePfour = (Button) findViewById(R.id.page_prev_no4);
        pageNfour = (Button) findViewById(R.id.page_next_no4);
        pagePfive = (Button) findViewById(R.id.page_prev_no5);
        pageNfive = (Button) findViewById(R.id.page_next_no5);
        pagePsix = (Button) findViewById(R.id.page_prev_no6);
        pageNsix = (Button) findViewById(R.id.page_next_no6);
        pagePseven = (Button) findViewById(R.id.page_prev_no7);
        pageNseven = (Button) findViewById(R.id.page_next_no7);
        pagePeight = (Button) findViewById(R.id.page_prev_no8);
        pageNeight = (Button) findViewById(R.id.page_next_no8);
        pagePnine = (Button) findViewById(R.id.page_prev_no9);
        pageNnine = (Button) findViewById(R.id.page_next_no9);
        pagePten = (Button) findViewById(R.id.page_prev_no10);
        pageNten = (Button) findViewById(R.id.page_next_no10);
        pagePeleven = (Button) findViewById(R.id.page_prev_no11);
        pageNeleven = (Button) findViewById(R.id.page_next_no11);
        pagePtwelve = (Button) findViewById(R.id.page_prev_no12);
        pageSave = (Button) findViewById(R.id.page_conf);
        //=========================================ANSWERS===========================================
        mAge = (EditText) findViewById(R.id.ans_age);
        mHeight = (EditText) findViewById(R.id.ans_height);
        mWeight = (EditText) findViewById(R.id.ans_weight);
        numberPicker = (NumberPicker) findViewById(R.id.ans_cal_risk);
        answerQues = (RadioGroup) findViewById(R.id.radio_diabetes);
        sex = (RadioGroup) findViewById(R.id.radio_sex);
        ethnicity = (RadioGroup) findViewById(R.id.radio_ethnicity);
        smokerstatus = (RadioGroup) findViewById(R.id.radio_smoke_status);
        family = (RadioGroup) findViewById(R.id.radio_immdia_diabetes);
        heartAttack = (RadioGroup) findViewById(R.id.radio_heart_attack);
        HBP = (RadioGroup) findViewById(R.id.radio_hav_bp);
        steroidatb = (RadioGroup) findViewById(R.id.radio_hav_steroid);

        // Single buttons are kept so onCreate can read the initial diabetes choice and preset the
        // sex choice.
        radioDiaYes = (RadioButton) findViewById(R.id.radio_dia_yes);
        radioDiaNo = (RadioButton) findViewById(R.id.radio_dia_no);
        radioMale = (RadioButton) findViewById(R.id.radio_sex_male);
        radioFemale = (RadioButton) findViewById(R.id.radio_sex_female);

        mAdd = findViewById(R.id.IIF_V_history);

        //=========================================SET CLICK LISTENER===========================================

        pageNone.setOnClickListener(this);
        pagePtwo.setOnClickListener(this);
        pageNtwo.setOnClickListener(this);
        pagePthree.setOnClickListener(this);
        pageNthree.setOnClickListener(this);
        pagePfour.setOnClickListener(this);
        pageNfour.setOnClickListener(this);
        pagePfive.setOnClickListener(this);
        pageNfive.setOnClickListener(this);
        pagePsix.setOnClickListener(this);
        pageNsix.setOnClickListener(this);
        pagePseven.setOnClickListener(this);
        pageNseven.setOnClickListener(this);
        pagePeight.setOnClickListener(this);
        pageNeight.setOnClickListener(this);
        pagePnine.setOnClickListener(this);
        pageNnine.setOnClickListener(this);
        pagePten.setOnClickListener(this);
        pageNten.setOnClickListener(this);
        pagePeleven.setOnClickListener(this);
        pageNeleven.setOnClickListener(this);
        pagePtwelve.setOnClickListener(this);
        pageSave.setOnClickListener(this);

        // The range 0 to 10 bounds riskYears; with wrapping on, scrolling past 10 goes back to 0.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(10);
        numberPicker.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes by scrolling rather than by typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history view is made visible on every resume, including the first one after
        // onCreate.
        mAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each case handles one view id; an id with no case leaves the switch with no effect.
        switch (v.getId()) {
            case R.id.IIF_LL_results:
                // Opens the results without sending anything and finishes this screen, so back
                // does not return to the questionnaire.
                startActivity(new Intent(Diabetes.this, DiabetesResults.class));
                finish();
                break;
            case R.id.page_next_no1: {
                // ans1 is set in onCreate before any click can arrive; "yes" in any letter case
                // ends the questionnaire here.
                if (ans1.equalsIgnoreCase("yes")) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                    // The dialog cannot be closed by back or by a tap outside, so the only way out
                    // is Ok, which leaves for the main screen.
                    mBuilder.setCancelable(false);
                    mBuilder.setMessage(R.string.text_dialog_diabetes);
                    mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Records the exit from this questionnaire in a shared static field
                            // before starting the main screen and closing this one.
                            Constants.FROMDIABETES = 1;
                            startActivity(new Intent(Diabetes.this, MainActivity.class));
                            finish();
                        }
                    });
                    mBuilder.show();
                } else {
                    // A no answer moves on, showing page two before hiding page one.
                    mQuestion2.setVisibility(View.VISIBLE);
                    mQuestion1.setVisibility(View.GONE);
                }
            }
            break;
            // Going back needs no checks and keeps whatever was typed, since pages are only
            // hidden.
            case R.id.page_prev_no2: {
                mQuestion2.setVisibility(View.GONE);
                mQuestion1.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no2: {
                // Only emptiness is checked; on failure the field shows an error and takes focus
                // while page two stays on screen.
                if ((mAge.getText().toString()).isEmpty()) {
                    mAge.setError(getString(R.string.err_age));
                    mAge.requestFocus();
                } else {
                    mQuestion3.setVisibility(View.VISIBLE);
                    mQuestion2.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.page_prev_no3: {
                mQuestion3.setVisibility(View.GONE);
                mQuestion2.setVisibility(View.VISIBLE);
            }
            break;
            // Pages three through eleven move forward without checks; each next case shows page
            // n+1 and hides page n, and each previous case does the reverse.
            case R.id.page_next_no3: {
                mQuestion4.setVisibility(View.VISIBLE);
                mQuestion3.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no4: {
                mQuestion4.setVisibility(View.GONE);
                mQuestion3.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no4: {
                mQuestion5.setVisibility(View.VISIBLE);
                mQuestion4.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no5: {
                mQuestion5.setVisibility(View.GONE);
                mQuestion4.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no5: {
                mQuestion6.setVisibility(View.VISIBLE);
                mQuestion5.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no6: {
                mQuestion6.setVisibility(View.GONE);
                mQuestion5.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no6: {
                mQuestion7.setVisibility(View.VISIBLE);
                mQuestion6.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no7: {
                mQuestion7.setVisibility(View.GONE);
                mQuestion6.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no7: {
                mQuestion8.setVisibility(View.VISIBLE);
                mQuestion7.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no8: {
                mQuestion8.setVisibility(View.GONE);
                mQuestion7.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no8: {
                mQuestion9.setVisibility(View.VISIBLE);
                mQuestion8.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no9: {
                mQuestion9.setVisibility(View.GONE);
                mQuestion8.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no9: {
                mQuestion10.setVisibility(View.VISIBLE);
                mQuestion9.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no10: {
                mQuestion10.setVisibility(View.GONE);
                mQuestion9.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no10: {
                mQuestion11.setVisibility(View.VISIBLE);
                mQuestion10.setVisibility(View.GONE);
            }
            break;
            case R.id.page_prev_no11: {
                mQuestion11.setVisibility(View.GONE);
                mQuestion10.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_next_no11: {
                mQuestion12.setVisibility(View.VISIBLE);
                mQuestion11.setVisibility(View.GONE);
            }
            break;
            // Page twelve has no next button; from there the user either goes back or confirms.
            case R.id.page_prev_no12: {
                mQuestion12.setVisibility(View.GONE);
                mQuestion11.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.page_conf: {
                // Checks run in order and stop at the first failure with a toast: network, risk
                // years, then height and weight, which may be blank but must pass Utils.isNumber
                // if filled.
                if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                } else {
                    if(riskYears == -1){
                        Toast.makeText(this, getString(R.string.err_risk), Toast.LENGTH_SHORT).show();
                    } else if (!mHeight.getText().toString().isEmpty() && !Utils.isNumber(mHeight.getText().toString())) {
                        Toast.makeText(this, getString(R.string.err_height), Toast.LENGTH_SHORT).show();
                    } else if (!mWeight.getText().toString().isEmpty() && !Utils.isNumber(mWeight.getText().toString())) {
                        Toast.makeText(this, getString(R.string.err_weight), Toast.LENGTH_SHORT).show();
                    } else{
                        // Builds the outer record: metadata fields are sent as empty strings,
                        // creation and change times come from Utils.getCurrentDateTime, and the
                        // answers come from the fields the listeners filled.
                        DiabetesRequest.DiabetesResponse mBMICreateResponse = new DiabetesRequest.DiabetesResponse();
                        mBMICreateResponse.setTimeZone("");
                        mBMICreateResponse.set_class("com.selfcare.shared.data.DiabetesData");
                        mBMICreateResponse.set_classs("");
                        mBMICreateResponse.setUserId(SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONUSERNAME));
                        mBMICreateResponse.setCreatedBy("");
                        mBMICreateResponse.setCreatedDate(Utils.getCurrentDateTime());
                        mBMICreateResponse.setLastChanegeBy("");
                        mBMICreateResponse.setLastChangeTime(Utils.getCurrentDateTime());
                        mBMICreateResponse.setLatitude("");
                        mBMICreateResponse.setLongitude("");
                        mBMICreateResponse.setDataSource("");
                        mBMICreateResponse.setDataVendor("");
                        mBMICreateResponse.setVersionNo("");
                        mBMICreateResponse.setAnsweringQuestion(ans1);
                        // Age is parsed from the field that page two required to be non-empty.
                        mBMICreateResponse.setAge(Integer.valueOf(mAge.getText().toString()));
                        mBMICreateResponse.setSex(ans2);
                        mBMICreateResponse.setEthnicity(ans3);
                        mBMICreateResponse.setSmokingStatus(ans4);
                        mBMICreateResponse.setFamilyHistory(ans5);
                        mBMICreateResponse.setDiseaseHistory(ans6);
                        mBMICreateResponse.setHighBpHistory(ans7);
                        mBMICreateResponse.setSteroidQuestion(ans8);
                        // A blank height or weight is sent as 0.0; for example, an empty weight
                        // field gives Double.valueOf("0") = 0.0, while "72.5" gives 72.5.
                        mBMICreateResponse.setHeightQuestion(Double.valueOf(mHeight.getText().toString().isEmpty() ? "0" : mHeight.getText().toString()));
                        mBMICreateResponse.setWeightQuestion(Double.valueOf(mWeight.getText().toString().isEmpty() ? "0" : mWeight.getText().toString()));
                        mBMICreateResponse.setTimePeriod(riskYears);
                        // The score is sent as 0.0; this screen does not compute one.
                        mBMICreateResponse.setScore(0.0);
                        // One Calendar instant c feeds both timestamps: the outer record gets it
                        // as "yyyy-MM-dd HH:mm" text in the device's default time zone, and the
                        // inner Data below gets it as epoch milliseconds, so both describe the
                        // same moment, the text to the minute.
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        mBMICreateResponse.setMeasurementDate(dateFormat.format(c.getTime()));

                        // The inner Data repeats every answer, the user id and the score, so the
                        // same values are sent both at the top level and nested.
                        DiabetesRequest.Data mData = new DiabetesRequest.Data();
                        mData.setAnsweringQuestion(ans1);
                        mData.setAge(Integer.valueOf(mAge.getText().toString()));
                        mData.setSex(ans2);
                        mData.setEthnicity(ans3);
                        mData.setSmokingStatus(ans4);
                        mData.setFamilyHistory(ans5);
                        mData.setDiseaseHistory(ans6);
                        mData.setHighBpHistory(ans7);
                        mData.setSteroidQuestion(ans8);
                        mData.setHeightQuestion(Double.valueOf(mHeight.getText().toString().isEmpty() ? "0" : mHeight.getText().toString()));
                        mData.setWeightQuestion(Double.valueOf(mWeight.getText().toString().isEmpty() ? "0" : mWeight.getText().toString()));
                        mData.setTimePeriod(riskYears);
                        mData.setScore(0.0);
                        mData.setUserId(SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONUSERNAME));
                        mData.setMeasurementDate(c.getTime().getTime());
                        mBMICreateResponse.setData(mData);
                        // Clearing first keeps the list at one record even if confirm is tapped
                        // again after an earlier send.
                        mDiaParams.clear();
                        mDiaParams.add(mBMICreateResponse);
                        // The progress dialog is shown before the call and dismissed in both
                        // callbacks, so every outcome removes it.
                        mCustomProgressDialog.showDialog();
                        // The service is built with the session user name and password; the
                        // request passes Constants.ASSESSMENTDIABETESDATA together with the
                        // one-record list to saveDiabetesParams.
                        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                                SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(Diabetes.this, Constants.SESSIONPASSWORD));

                        Call<List<DiabetesAPI.DiabetesResponse>> BPHResults = mApiInterface.saveDiabetesParams(Constants.ASSESSMENTDIABETESDATA, mDiaParams);

                        // enqueue runs the request off the main thread; Retrofit on Android
                        // delivers these callbacks on the main thread, so they can show toasts and
                        // start activities directly.
                        BPHResults.enqueue(new retrofit2.Callback<List<DiabetesAPI.DiabetesResponse>>() {
                            @Override
                            public void onResponse(Call<List<DiabetesAPI.DiabetesResponse>> call, Response<List<DiabetesAPI.DiabetesResponse>> response) {
                                mCustomProgressDialog.dismiss();
                                // isSuccessful is true only for HTTP status codes 200 to 299; the
                                // response body is not read.
                                if (response.isSuccessful()) {
                                    Toast.makeText(Diabetes.this, "Congrats. You have completed the Diabetes Assessment.", Toast.LENGTH_LONG).show();

                                    startActivity(new Intent(Diabetes.this, DiabetesResults.class));
                                    finish();
                                } else {
                                    // Any other status shows the HTTP reason phrase and keeps the
                                    // user on the last page with the answers in place, so confirm
                                    // can be tapped again.
                                    Toast.makeText(Diabetes.this, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<List<DiabetesAPI.DiabetesResponse>> call, Throwable t) {
                                // Network errors and failed response conversion arrive here; the
                                // message is logged, a general toast is shown, and the form stays
                                // filled.
                                mCustomProgressDialog.dismiss();
                                Log.i("TAG", String.valueOf(t.getMessage()));
                                Toast.makeText(Diabetes.this, "Unable to save the Diabetes Assessment. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
            break;
        }
    }

    /**
     * Hides the soft keyboard for the window of the focused view; nothing happens when no input
     * service was obtained.
     */
    private void disableKeypad() {
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed to the superclass,
        // and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
