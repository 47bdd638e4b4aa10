/*
 * Runs a paged diabetes-risk questionnaire: twelve question panels share one layout, and the
 * Previous and Next buttons show one panel and hide the other. Radio-group and number-picker
 * listeners write each answer into fields as soon as it changes, and age, height and weight are
 * pre-filled from the session store. On the final save button the activity checks connectivity and
 * the entered values, then copies those fields into a request object with a nested data object. It
 * posts that as a one-element list through Retrofit and opens the results screen when the server
 * answers with success.
 */
package co.in.zalrivik.selfcare.diabetes;

import android.content.Context;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick method handles every Previous and Next button, the save button and the results
 * panel, because the activity registers itself as their listener.
 */
public class Diabetes extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in intiWidgets; used only by disableKeypad, which checks it for null before using it.
     */
    InputMethodManager inputManager;
    Toolbar mToolbar;
    /**
     * The twelve question panels. Each Next button shows the following panel and hides the current
     * one, and each Previous button does the reverse, so normally only one panel is visible.
     */
    LinearLayout mQuestion1, mQuestion2, mQuestion3, mQuestion4, mQuestion5, mQuestion6, mQuestion7, mQuestion8, mQuestion9, mQuestion10;
    LinearLayout mQuestion11, mQuestion12;
    LinearLayout mResults, mQuestion;
    /**
     * Previous and Next buttons bound to the page_prev_noN and page_next_noN ids, plus pageSave
     * bound to page_conf. The first panel has only a Next button and the twelfth has only a
     * Previous button next to Save.
     */
    Button pageNone, pagePtwo, pageNtwo, pagePthree, pageNthree, pagePfour, pageNfour, pagePfive, pageNfive, pagePsix, pageNsix, pagePseven, pageNseven, pagePeight, pageNeight, pagePnine, pageNnine, pagePten, pageNten, pagePeleven, pageNeleven, pagePtwelve, pageSave;
    /**
     * Answer groups for questions one and two and for the coded questions three to eight, in that
     * order.
     */
    RadioGroup answerQues, sex, ethnicity, smokerstatus, family, heartAttack, HBP, steroidatb;
    RadioButton radioDiaYes, radioDiaNo, radioMale, radioFemale;
    EditText mAge, mHeight, mWeight, mCalRisk;
    NumberPicker numberPicker;
    /**
     * ans1 holds "Yes" or "No" and ans2 holds "Male" or "Female". These strings are sent to the
     * server as they are.
     */
    String ans1, ans2;
    /**
     * Numeric answer codes, which start at 0 as int fields do. If the user never touches a group,
     * its code stays 0, so the request carries the same value as the option that maps to 0.
     */
    int ans3, ans4, ans5, ans6, ans7, ans8, riskYears;
    View mAdd;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * The request body. It is cleared and refilled with exactly one entry on each save attempt.
     */
    List<DiabetesRequest.DiabetesResponse> mDiaParams = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diabetes);
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Must run before any listener is attached below, because it assigns every widget field
        // that the listeners and the pre-fill use.
        intiWidgets();


        //Answer to the Questions

        // Get selected radio button from radioGroup
        // Avoid Null Pointer Exception
        if (radioDiaYes.isChecked()) {
            // Gives ans1 a value before the user acts, so the first Next click always has a
            // non-null string to compare.
            ans1 = "Yes";
        } else {
            ans1 = "No";
        }

        //Radio group check listener for answerQues
        answerQues.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A checkedId matching neither button, such as -1 when the group is cleared,
                // leaves ans1 at its previous value.
                if (checkedId == R.id.radio_dia_yes) {
                    ans1 = "Yes";
                } else if (checkedId == R.id.radio_dia_no) {
                    ans1 = "No";
                }
            }
        });

        //Radio group check listener for Question 2 and radio button
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // ans2 is assigned only here. The gender pre-fill at the end of onCreate checks a
                // button after this listener is attached, so ans2 gets a value even if the user
                // never touches the group.
                if (checkedId == R.id.radio_sex_male) {
                    ans2 = "Male";
                } else if (checkedId == R.id.radio_sex_female) {
                    ans2 = "Female";
                }
            }
        });

        //Radio group check listener for Question 3 and radio button
        ethnicity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ethnicity codes are 0 and 2 through 9. No button produces 1, and an untouched
                // group leaves the code at 0, the same value as the first option.
                if (checkedId == R.id.radio_ethnicity_white) {
                    ans3 = 0;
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

        //Radio group check listener for Question 4 and radio button
        smokerstatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Smoking status is an ordered scale from 0 for the first option to 4 for the
                // last.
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

        //Radio group check listener for Question 5 and radio button
        family.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Yes maps to 1 and No to 0. Because the field starts at 0, an unanswered question
                // is sent as No.
                if (checkedId == R.id.radio_imm_yes) {
                    ans5 = 1;
                } else if (checkedId == R.id.radio_imm_no) {
                    ans5 = 0;
                }
            }
        });

        //Radio group check listener for Question 6 and radio button
        heartAttack.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Same 1/0 encoding as the family question. An untouched group also sends 0 here.
                if (checkedId == R.id.radio_hav_ha_yes) {
                    ans6 = 1;
                } else if (checkedId == R.id.radio_hav_ha_no) {
                    ans6 = 0;
                }
            }
        });

        //Radio group check listener for Question 7 and radio button
        HBP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // 1 for yes and 0 for no, with the unanswered default matching no.
                if (checkedId == R.id.radio_hav_bp_yes) {
                    ans7 = 1;
                } else if (checkedId == R.id.radio_hav_bp_no) {
                    ans7 = 0;
                }
            }
        });

        //Radio group check listener for Question 8 and radio button
        steroidatb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // 1 for yes and 0 for no. This is the last coded answer copied into the request.
                if (checkedId == R.id.radio_hav_steroid_yes) {
                    ans8 = 1;
                } else if (checkedId == R.id.radio_hav_steroid_no) {
                    ans8 = 0;
                }
            }
        });


        // Fires only when the value changes. If the user never scrolls the picker, riskYears stays
        // at its initial 0, which equals the picker's minimum.
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Log.d("DEBUG", "Selected number in picker is " + newVal);
                // The range is 0 to 10, as set in intiWidgets, so riskYears stays within that
                // range once the user changes it.
                riskYears = newVal;
            }
        });

        // Pre-fills from the session store. Both branches of the ternary produce the same text,
        // and calling isEmpty means get must return a non-null string for this line to complete.
        mAge.setText(SessionHandler.getInstance().get(this, Constants.SESSIONAGE).isEmpty() ? "" : SessionHandler.getInstance().get(this, Constants.SESSIONAGE));
        mHeight.setText(SessionHandler.getInstance().get(this, Constants.SESSIONHEIGHT).isEmpty() ? "" : SessionHandler.getInstance().get(this, Constants.SESSIONHEIGHT));
        mWeight.setText(SessionHandler.getInstance().get(this, Constants.SESSIONWEIGHT).isEmpty() ? "" : SessionHandler.getInstance().get(this, Constants.SESSIONWEIGHT));
        // Any stored gender other than "Male", ignoring case, checks Female. That includes an
        // empty value. Checking either button fires the sex listener and sets ans2.
        if (SessionHandler.getInstance().get(this, Constants.SESSIONGENDER).equalsIgnoreCase("Male")) {
            radioMale.setChecked(true);
        } else {
            radioFemale.setChecked(true);
        }
    }


    /**
     * Looks up every view and attaches listeners. It also configures the number picker as a
     * wrapping wheel from 0 to 10 that blocks keyboard focus on its children, so values are chosen
     * by scrolling.
     */
    private void intiWidgets() {
        inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is called on
        // the next lines. Otherwise getSupportActionBar would return null.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Enabling home-as-up makes the toolbar deliver an android.R.id.home item, which
        // onOptionsItemSelected turns into finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_question));
        mToolbar.setTitleTextColor(Color.BLACK);

        // Clicking the results panel is handled by the IIF_LL_results case in onClick, which opens
        // the results screen directly.
        mResults = findViewById(R.id.IIF_LL_results);
        mResults.setOnClickListener(this);

        mQuestion = findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);

        mQuestion1 = findViewById(R.id.ll_question_no1);
        mQuestion2 = findViewById(R.id.ll_question_no2);
        mQuestion3 = findViewById(R.id.ll_question_no3);
        mQuestion4 = findViewById(R.id.ll_question_no4);
        mQuestion5 = findViewById(R.id.ll_question_no5);
        mQuestion6 = findViewById(R.id.ll_question_no6);
        mQuestion7 = findViewById(R.id.ll_question_no7);
        mQuestion8 = findViewById(R.id.ll_question_no8);
        mQuestion9 = findViewById(R.id.ll_question_no9);
        mQuestion10 = findViewById(R.id.ll_question_no10);
        mQuestion11 = findViewById(R.id.ll_question_no11);
        mQuestion12 = findViewById(R.id.ll_question_no12);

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

        radioDiaYes = findViewById(R.id.radio_dia_yes);
        radioDiaNo = findViewById(R.id.radio_dia_no);
        radioMale = findViewById(R.id.radio_sex_male);
        radioFemale = findViewById(R.id.radio_sex_female);

        // A view elsewhere in the layout that onResume makes visible each time the activity comes
        // to the foreground.
        mAdd = findViewById(R.id.IIF_V_history);

        // All twenty-three navigation and save buttons route to this activity's single onClick,
        // which chooses the action by view id.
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

        // NumberPicker
        // Set the minimum value
        numberPicker.setMinValue(0);
        // Set the maximum value to be displayed
        numberPicker.setMaxValue(10);
        // Activate the wrap selector wheel
        numberPicker.setWrapSelectorWheel(true);
        // Set the focusability for the number picker
        numberPicker.setDescendantFocusability(android.widget.NumberPicker.FOCUS_BLOCK_DESCENDANTS);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so the view is shown again even if something
        // hid it in between.
        mAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Each case changes panel visibility, validates input
        // or submits, and any id not listed does nothing.
        switch (view.getId()) {
            case R.id.page_next_no1:

            // Answering yes to the first question ends the questionnaire. A dialog that cannot be
            // cancelled offers only Ok, and pressing it leaves for the main screen. Answering no
            // moves to question two.
            if (ans1.equalsIgnoreCase("yes")) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                mBuilder.setCancelable(false);
                mBuilder.setMessage(R.string.text_dialog_diabetes);
                mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Sets the shared static flag before MainActivity starts, then finishes
                        // this activity so Back does not return to the questionnaire.
                        Constants.FROMDIABETES = 1;
                        startActivity(new Intent(Diabetes.this, MainActivity.class));
                        finish();
                    }
                });
                mBuilder.show();
            } else {
                // Every transition shows the target panel and hides the source. Panels are never
                // left both visible or both hidden by these cases.
                mQuestion2.setVisibility(View.VISIBLE);
                mQuestion1.setVisibility(View.GONE);
            }
                break;

            case R.id.page_prev_no2:
                mQuestion2.setVisibility(View.GONE);
                mQuestion1.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no2:
                // Age is the only answer checked while paging. It must be non-empty to leave panel
                // two, which is what lets Integer.valueOf be called on it at save time.
                if (mAge.getText().toString().isEmpty()) {
                    mAge.setError(getString(R.string.err_age));
                    mAge.requestFocus();
                } else {
                    mQuestion3.setVisibility(View.VISIBLE);
                    mQuestion2.setVisibility(View.GONE);
                }

                break;

            case R.id.page_prev_no3:
                mQuestion3.setVisibility(View.GONE);
                mQuestion2.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no3:
                // Panels three through eleven move forward without validation. The radio answers
                // already sit in fields, and missing answers keep their default codes.
                mQuestion4.setVisibility(View.VISIBLE);
                mQuestion3.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no4:
                mQuestion4.setVisibility(View.GONE);
                mQuestion3.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no4:
                mQuestion5.setVisibility(View.VISIBLE);
                mQuestion4.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no5:
                mQuestion5.setVisibility(View.GONE);
                mQuestion4.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no5:
                mQuestion6.setVisibility(View.VISIBLE);
                mQuestion5.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no6:
                mQuestion6.setVisibility(View.GONE);
                mQuestion5.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no6:
                mQuestion7.setVisibility(View.VISIBLE);
                mQuestion6.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no7:
                mQuestion7.setVisibility(View.GONE);
                mQuestion6.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no7:
                mQuestion8.setVisibility(View.VISIBLE);
                mQuestion7.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no8:
                mQuestion8.setVisibility(View.GONE);
                mQuestion7.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no8:
                mQuestion9.setVisibility(View.VISIBLE);
                mQuestion8.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no9:
                mQuestion9.setVisibility(View.GONE);
                mQuestion8.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no9:
                mQuestion10.setVisibility(View.VISIBLE);
                mQuestion9.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no10:
                mQuestion10.setVisibility(View.GONE);
                mQuestion9.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no10:
                mQuestion11.setVisibility(View.VISIBLE);
                mQuestion10.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no11:
                mQuestion11.setVisibility(View.GONE);
                mQuestion10.setVisibility(View.VISIBLE);
                break;

            case R.id.page_next_no11:
                mQuestion12.setVisibility(View.VISIBLE);
                mQuestion11.setVisibility(View.GONE);
                break;

            case R.id.page_prev_no12:
                mQuestion12.setVisibility(View.GONE);
                mQuestion11.setVisibility(View.VISIBLE);
                break;

            case R.id.page_conf:
                // Connectivity is checked first, so no validation message or request happens while
                // offline.
                if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                } else {
                    // riskYears is compared with -1. It starts at 0 and the picker range is 0 to
                    // 10, so the later branches decide whether the save proceeds.
                    if (riskYears == -1) {
                        Toast.makeText(this, getString(R.string.err_risk), Toast.LENGTH_SHORT).show();

                    } else if (!mHeight.getText().toString().isEmpty() && !Utils.isNumber(mHeight.getText().toString())) {
                        // Height and weight may be left empty. If text is present, Utils.isNumber
                        // must accept it or a toast shows and nothing is sent. Height is checked
                        // before weight, so only one message appears per click.
                        Toast.makeText(this, getString(R.string.err_height), Toast.LENGTH_SHORT).show();
                    } else if (!mWeight.getText().toString().isEmpty() && !Utils.isNumber(mWeight.getText().toString())) {
                        Toast.makeText(this, getString(R.string.err_weight), Toast.LENGTH_SHORT).show();
                    } else {
                        // Outer record carrying metadata, plus the same answers that are repeated
                        // in the nested Data object below.
                        DiabetesRequest.DiabetesResponse mBMICreateResponse = new DiabetesRequest.DiabetesResponse();

                        mBMICreateResponse.setTimeZone("");
                        // A fixed class-name string written into the request. The other metadata
                        // fields on the following lines are sent as empty strings.
                        mBMICreateResponse.set_class("com.selfcare.shared.data.DiabetesData");
                        mBMICreateResponse.set_classs("");
                        mBMICreateResponse.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
                        mBMICreateResponse.setCreatedBy("");
                        // Creation and last-change times both come from Utils.getCurrentDateTime,
                        // so on a new record they are taken at the same moment.
                        mBMICreateResponse.setCreatedDate(Utils.getCurrentDateTime());
                        mBMICreateResponse.setLastChanegeBy("");
                        mBMICreateResponse.setLastChangeTime(Utils.getCurrentDateTime());
                        mBMICreateResponse.setLatitude("");
                        mBMICreateResponse.setLongitude("");
                        mBMICreateResponse.setDataSource("");
                        mBMICreateResponse.setDataVendor("");
                        mBMICreateResponse.setVersionNo("");
                        mBMICreateResponse.setAnsweringQuestion(ans1);
                        // Parsed as an int. A value such as "45" gives 45, and panel two
                        // guarantees only that the text is not empty.
                        mBMICreateResponse.setAge(Integer.valueOf(mAge.getText().toString()));
                        mBMICreateResponse.setSex(ans2);
                        mBMICreateResponse.setEthnicity(ans3);
                        mBMICreateResponse.setSmokingStatus(ans4);
                        mBMICreateResponse.setFamilyHistory(ans5);
                        mBMICreateResponse.setDiseaseHistory(ans6);
                        mBMICreateResponse.setHighBpHistory(ans7);
                        mBMICreateResponse.setSteroidQuestion(ans8);
                        // Empty text becomes "0", so an unanswered height is sent as 0.0. A value
                        // such as "172.5" is sent as 172.5.
                        mBMICreateResponse.setHeightQuestion(Double.valueOf(mHeight.getText().toString().isEmpty() ? "0" : mHeight.getText().toString()));
                        mBMICreateResponse.setWeightQuestion(Double.valueOf(mWeight.getText().toString().isEmpty() ? "0" : mWeight.getText().toString()));
                        // riskYears is boxed as it is, so the time period is a whole number
                        // between 0 and 10.
                        mBMICreateResponse.setTimePeriod(Integer.valueOf(riskYears));
                        mBMICreateResponse.setScore(Double.valueOf(0.0));
                        Calendar c = Calendar.getInstance();
                        // The outer record carries the measurement time as text with minute
                        // precision, for example "2024-03-05 14:07".
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        mBMICreateResponse.setMeasurementDate(dateFormat.format(c.getTime()));

                        // Nested Data repeats each answer, read from the same fields and text
                        // boxes as the outer record, so both copies hold the same values.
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
                        mData.setScore(Double.valueOf(0.0));
                        mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
                        // Data carries the same instant as epoch milliseconds. Both dates come
                        // from the single Calendar c, so they agree down to the minute.
                        mData.setMeasurementDate(c.getTime().getTime());

                        mBMICreateResponse.setData(mData);
                        // Cleared before adding so that a retry after a failed save still sends a
                        // single record rather than accumulating copies.
                        mDiaParams.clear();
                        mDiaParams.add(mBMICreateResponse);

                        // Shown before the request is queued. Both onResponse and onFailure
                        // dismiss it, so it closes whatever the outcome.
                        mCustomProgressDialog.showDialog();
                        // Builds the API client with the session's stored user name and password,
                        // the same user id written into both records.
                        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
                        Call<List<DiabetesAPI.DiabetesResponse>> BPHResults = mApiInterface.saveDiabetesParams(Constants.ASSESSMENTDIABETESDATA, mDiaParams);

                        // enqueue runs the call asynchronously, and Retrofit on Android delivers
                        // these callbacks on the main thread, so they can update views and show
                        // toasts directly.
                        BPHResults.enqueue(new Callback<List<DiabetesAPI.DiabetesResponse>>() {
                            @Override
                            public void onResponse(Call<List<DiabetesAPI.DiabetesResponse>> call, Response<List<DiabetesAPI.DiabetesResponse>> response) {
                                mCustomProgressDialog.dismiss();
                                // isSuccessful means an HTTP status from 200 to 299. Only then
                                // does the activity move to the results screen and finish. The
                                // returned list is not read.
                                if (response.isSuccessful()) {
                                    Toast.makeText(Diabetes.this, "Congrats. You have completed the Diabetes Assessment.", Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(Diabetes.this, DiabetesResults.class));
                                    finish();
                                } else {
                                    // On an error status the HTTP reason phrase is shown, and the
                                    // user stays on the last panel to try again.
                                    Toast.makeText(Diabetes.this, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<List<DiabetesAPI.DiabetesResponse>> call, Throwable t) {
                                // Network or conversion failures arrive here instead of in
                                // onResponse. The message is logged and a generic retry toast is
                                // shown.
                                Log.i("TAG", String.valueOf(t.getMessage()));
                                mCustomProgressDialog.dismiss();
                                Toast.makeText(Diabetes.this, "Unable to save the assessment. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                break;

            case R.id.IIF_LL_results:
                // Opens the results screen without saving, then finishes so Back does not return
                // to the questionnaire.
                startActivity(new Intent(Diabetes.this, DiabetesResults.class));
                finish();
                break;
        }
    }


    /**
     * Hides the soft keyboard using the window token of the view that currently has focus.
     */
    private void disableKeypad() {
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item exists because home-as-up is enabled in intiWidgets. super is still called
        // for every item, including home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
