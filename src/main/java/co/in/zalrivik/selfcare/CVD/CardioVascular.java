/*
 * Runs a nine-page cardiovascular risk questionnaire and uploads the answers. onCreate works out
 * the user's age from a stored birth date and binds the views. It also gives each radio group a
 * listener that records a text answer, and for four of the groups a 0/1 code in the int fields.
 * onClick moves between question panels by hiding one LinearLayout and showing another, and checks
 * a required field on three of the steps. The save button builds one request object with a nested
 * Data copy and posts it through Retrofit. A successful response opens CardioVascularResults and
 * closes this screen, while openLVH and openFHInfo only show help dialogs.
 */
package co.in.zalrivik.selfcare.CVD;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.CardioVascularAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.CardioVascularRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All nine question panels live in one layout and only their visibility changes, so every answer
 * field stays bound and readable when save is pressed.
 */
public class CardioVascular extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request body for the save call. It is cleared and refilled with exactly one element on each
     * save, so a repeated tap sends one record rather than a growing list.
     */
    List<CardioVascularRequest.CardioVascularResponse> mBmiParams = new ArrayList<>();
    Toolbar mToolbar;
    Button pageNone;
    Button pagePtwo, pageNtwo;
    Button pagePthree, pageNthree;
    Button pagePfour, pageNfour;
    Button pagePfive, pageNfive;
    Button pagePsix, pageNsix;
    Button pagePseven, pageNseven;
    Button pagePeight, pageNeight;
    Button pagePnine;
    Button pageSave;
    RadioGroup answerQues;
    RadioGroup smokingstatus;
    RadioGroup diabetes;
    RadioGroup lvh;
    RadioGroup familhis;
    RadioButton radioSmokeYes, radioSmokeNo;
    LinearLayout mResults, mQuestion;
    View mQuesSelected;
    LinearLayout mQuestion1, mQuestion2, mQuestion3, mQuestion4, mQuestion5, mQuestion6, mQuestion7, mQuestion8, mQuestion9;
    EditText mSystolic, cigarettes, totalcholesterol, hdlcholesterol;
    TextView textInfo, textFHinfo;
    /**
     * Age in years as returned by Utils.getAge. It is kept as text and parsed with Integer.valueOf
     * when the request is built, so it must be a plain whole number.
     */
    String age;
    /**
     * Text answers written by the radio-group listeners, and ans3 also steers the navigation on
     * pages 2 and 4. ans1, ans2, ans4 and ans5 stay null until their group reports a change.
     */
    String ans1, ans2, ans3, ans4, ans5;
    CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardioivascular);

        mCustomProgressDialog = new CustomProgressDialog(this);

        // Calculate age from the stored date of birth
        String dateOfBirth = String.valueOf(Constants.USERDETAILS.get(0).getDataOfBirth());
        Calendar mCalendar = Calendar.getInstance();
        // The stored birth date is read as epoch milliseconds. USERDETAILS must hold at least one
        // entry, and the value must be a numeric string, otherwise parseLong throws
        // NumberFormatException.
        mCalendar.setTimeInMillis(Long.parseLong(dateOfBirth));
        int mYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added: a March birth date gives 2 here, and 3 is
        // passed to getAge.
        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        Log.i("DOB-----> ", mYear + "-" + mMonth + "-" + mDay);
        Log.i("AGE-----> ", "" + Utils.getAge(mYear, mMonth, mDay) + "");
        age = Utils.getAge(mYear, mMonth, mDay);

        // The views must be bound before the next lines read radioSmokeYes, which is null until
        // intiWidgets runs.
        intiWidgets();
        // Seeds ans3 from the smoking group's starting state, because onClick calls
        // ans3.equalsIgnoreCase on pages 2 and 4 and that would throw on null if the group were
        // never touched. Only the text is seeded, so smoke keeps its default of 0 until the
        // listener fires.
        if (radioSmokeYes.isChecked()) {
            ans3 = radioSmokeYes.getText().toString();
        } else {
            ans3 = radioSmokeNo.getText().toString();
        }

        // Maps the respondent choice to a fixed label. An id outside the five branches leaves ans1
        // unchanged, and if nothing is picked ans1 stays null, and that null is what gets sent.
        answerQues.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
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

        // Records the diabetes answer twice: as Yes/No text in ans2 and as the 1/0 code in dia,
        // which is the value placed in the request.
        diabetes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == R.id.radio_dia_yes) {
                    ans2 = "Yes";
                    dia=1;
                } else if (checkedId == R.id.radio_dia_no) {
                    ans2 = "No";
                    dia=0;
                }
            }
        });

        // Keeps ans3 and smoke in step. Switching to Yes before leaving page 2 routes the user
        // through the cigarettes page.
        smokingstatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == R.id.radio_smoke_yes) {
                    ans3 = "Yes";
                    smoke=1;
                } else if (checkedId == R.id.radio_smoke_no) {
                    ans3 = "No";
                    smoke=0;
                }
            }
        });

        // Same pattern for left ventricular hypertrophy: the text goes into ans4 and the 1/0 code
        // into lvhval.
        lvh.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == R.id.radio_lvh_yes) {
                    ans4 = "Yes";
                    lvhval=1;
                } else if (checkedId == R.id.radio_lvh_no) {
                    ans4 = "No";
                    lvhval=0;
                }
            }
        });

        // Same pattern for family history: the text goes into ans5 and the 1/0 code into famHis.
        familhis.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == R.id.radio_family_yes) {
                    ans5 = "Yes";
                    famHis=1;
                } else if (checkedId == R.id.radio_family_no) {
                    ans5 = "No";
                    famHis=0;
                }
            }
        });
    }

    /**
     * Binds every view by id from activity_cardioivascular, so it must run after setContentView.
     * It sets up the toolbar with an up arrow and no built-in title, and routes all page buttons
     * and both top tabs to this activity's onClick.
     */
    private void intiWidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_question));
        mToolbar.setTitleTextColor(Color.BLACK);

        mQuestion1 = (LinearLayout) findViewById(R.id.ll_question_no1);
        mQuestion2 = (LinearLayout) findViewById(R.id.ll_question_no2);
        mQuestion3 = (LinearLayout) findViewById(R.id.ll_question_no3);
        mQuestion4 = (LinearLayout) findViewById(R.id.ll_question_no4);
        mQuestion5 = (LinearLayout) findViewById(R.id.ll_question_no5);
        mQuestion6 = (LinearLayout) findViewById(R.id.ll_question_no6);
        mQuestion7 = (LinearLayout) findViewById(R.id.ll_question_no7);
        mQuestion8 = (LinearLayout) findViewById(R.id.ll_question_no8);
        mQuestion9 = (LinearLayout) findViewById(R.id.ll_question_no9);

        // Page 1 has only a next button, and page 9 has only a previous button and the save
        // button, so the panels form a chain with two fixed ends.
        pageNone = findViewById(R.id.page_next_no1);

        pagePtwo = findViewById(R.id.page_prev_no2);
        pageNtwo = findViewById(R.id.page_next_no2);

        pagePthree = findViewById(R.id.page_prev_no3);
        pageNthree = findViewById(R.id.page_next_no3);

        pagePfour = findViewById(R.id.page_prev_no4);
        pageNfour = findViewById(R.id.page_next_no4);

        pagePfive = findViewById(R.id.page_prev_no5);
        pageNfive = findViewById(R.id.page_next_no5);

        pagePsix = findViewById(R.id.page_prev_no6);
        pageNsix = findViewById(R.id.page_next_no6);

        pagePseven = findViewById(R.id.page_prev_no7);
        pageNseven = findViewById(R.id.page_next_no7);

        pagePeight = findViewById(R.id.page_prev_no8);
        pageNeight = findViewById(R.id.page_next_no8);

        pagePnine = findViewById(R.id.page_prev_no9);
        pageSave = findViewById(R.id.page_conf);

        answerQues = findViewById(R.id.radio_ans);
        smokingstatus = findViewById(R.id.radio_smoke);
        diabetes = findViewById(R.id.radio_diabetes);
        lvh = findViewById(R.id.radio_lvh);
        familhis = findViewById(R.id.radio_family_history);
        radioSmokeYes = findViewById(R.id.radio_smoke_yes);
        radioSmokeNo = findViewById(R.id.radio_smoke_no);

        mSystolic = findViewById(R.id.ans_sys_mmhg);
        cigarettes = findViewById(R.id.ans_cigarettes);
        totalcholesterol = findViewById(R.id.ans_tot_chol);
        hdlcholesterol = findViewById(R.id.ans_hdl_chol);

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
        pageSave.setOnClickListener(this);

        mResults = (LinearLayout) findViewById(R.id.IIF_LL_results);
        mResults.setOnClickListener(this);

        // The questionnaire tab is registered as a click target but has no case in onClick, so
        // taps on it fall through to default and do nothing.
        mQuestion = (LinearLayout) findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);

        textInfo = findViewById(R.id.text_info);
        textFHinfo = findViewById(R.id.text_FH_info);
        mQuesSelected = (View) findViewById(R.id.IIF_V_history);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the IIF_V_history marker view visible every time the activity resumes, including
        // the first start.
        mQuesSelected.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Going to results finishes this activity, so any answers typed so far are dropped.
            case R.id.IIF_LL_results:
                startActivity(new Intent(this, CardioVascularResults.class));
                finish();
                break;
            case R.id.page_next_no1:
                mQuestion1.setVisibility(View.GONE);
                mQuestion2.setVisibility(View.VISIBLE);
                break;
            case R.id.page_prev_no2:
                mQuestion1.setVisibility(View.VISIBLE);
                mQuestion2.setVisibility(View.GONE);
                break;
            case R.id.page_next_no2:
                mQuestion2.setVisibility(View.GONE);
                // Smokers go to page 3 to give a cigarette count, and anyone else skips straight
                // to page 4. For example, ans3 "Yes" shows panel 3, while "No" shows panel 4.
                if (ans3.equalsIgnoreCase("yes")) {
                    mQuestion3.setVisibility(View.VISIBLE);
                } else {
                    mQuestion4.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.page_prev_no3:
                mQuestion2.setVisibility(View.VISIBLE);
                mQuestion3.setVisibility(View.GONE);
                break;
            case R.id.page_next_no3:
                mQuestion3.setVisibility(View.GONE);
                mQuestion4.setVisibility(View.VISIBLE);
                break;
            case R.id.page_prev_no4:
                // The back step from page 4 mirrors the forward branch, so non-smokers return to
                // page 2 without seeing page 3.
                if (ans3.equalsIgnoreCase("no")) mQuestion2.setVisibility(View.VISIBLE);
                else mQuestion3.setVisibility(View.VISIBLE);
                mQuestion4.setVisibility(View.GONE);
                break;
            // Page 4 cannot be left forward while the systolic field is empty; the error is shown
            // on the field and focus moves there. Only emptiness is checked, not format or range.
            case R.id.page_next_no4:
                if (mSystolic.getText().toString().isEmpty()) {
                    mSystolic.setError(getString(R.string.err_systo_mmhg));
                    mSystolic.requestFocus();
                } else {
                    mQuestion4.setVisibility(View.GONE);
                    mQuestion5.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.page_prev_no5:
                mQuestion4.setVisibility(View.VISIBLE);
                mQuestion5.setVisibility(View.GONE);
                break;
            case R.id.page_next_no5:
                mQuestion5.setVisibility(View.GONE);
                mQuestion6.setVisibility(View.VISIBLE);
                break;

            case R.id.page_prev_no6:
                mQuestion5.setVisibility(View.VISIBLE);
                mQuestion6.setVisibility(View.GONE);
                break;
            case R.id.page_next_no6:
                mQuestion6.setVisibility(View.GONE);
                mQuestion7.setVisibility(View.VISIBLE);
                break;
            case R.id.page_prev_no7:
                mQuestion6.setVisibility(View.VISIBLE);
                mQuestion7.setVisibility(View.GONE);
                break;
            case R.id.page_next_no7:
                mQuestion7.setVisibility(View.GONE);
                mQuestion8.setVisibility(View.VISIBLE);
                break;
            case R.id.page_prev_no8:
                mQuestion7.setVisibility(View.VISIBLE);
                mQuestion8.setVisibility(View.GONE);
                break;
            case R.id.page_next_no8:
                // Page 8 applies the same empty-only check to total cholesterol before showing the
                // last page.
                if (totalcholesterol.getText().toString().isEmpty()) {
                    totalcholesterol.setError(getString(R.string.err_tot_chol));
                    totalcholesterol.requestFocus();
                } else {
                    mQuestion8.setVisibility(View.GONE);
                    mQuestion9.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.page_prev_no9:
                mQuestion8.setVisibility(View.VISIBLE);
                mQuestion9.setVisibility(View.GONE);
                break;
            case R.id.page_conf:

                // Network availability is checked first, so with no connection only the toast
                // appears and even the HDL check is skipped.
                if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                } else {
                    // HDL is the last required field, and systolic and total cholesterol were
                    // enforced on pages 4 and 8. Their text still has to be numeric for the
                    // Integer.valueOf and Double.valueOf calls below.
                    if (hdlcholesterol.getText().toString().isEmpty()) {
                        hdlcholesterol.setError(getString(R.string.err_hdl_choles));
                        hdlcholesterol.requestFocus();
                    } else {
                        // The outer object carries record metadata plus the answers. Fields such
                        // as time zone, location, vendor and version are sent as empty strings,
                        // and both created and changed times use the current time.
                        CardioVascularRequest.CardioVascularResponse mBMICreateResponse = new CardioVascularRequest.CardioVascularResponse();
                        mBMICreateResponse.setTimeZone("");
                        mBMICreateResponse.set_class("com.selfcare.shared.data.CardioVascular");
                        mBMICreateResponse.set_classs("");
                        mBMICreateResponse.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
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
                        // The outer record sends a time period of 10, while the nested Data below
                        // sends 0.
                        mBMICreateResponse.setTimePeriod(10);
                        mBMICreateResponse.setSmokingStatus(smoke);
                        mBMICreateResponse.setDiabetes(dia);
                        mBMICreateResponse.setLvh(lvhval);
                        mBMICreateResponse.setFamilyHistory(famHis);
                        // Gender comes from the session, not the form: "Male" in any letter case
                        // gives 1, and any other value gives 0. The nested Data copies this result
                        // through getGender.
                        mBMICreateResponse.setGender(SessionHandler.getInstance().get(this, Constants.SESSIONGENDER).equalsIgnoreCase("Male") ? 1 : 0);
                        // Cigarettes is optional because non-smokers never see page 3: empty text
                        // sends 0, and text such as "15" sends 15.
                        mBMICreateResponse.setCigarettes(cigarettes.getText().toString().isEmpty() ? 0 : Integer.valueOf(cigarettes.getText().toString()));
                        // All risk results go out as 0. Nothing on this screen computes them.
                        mBMICreateResponse.setChd(0.0);
                        mBMICreateResponse.setCvd(0.0);
                        mBMICreateResponse.setHa(0.0);
                        mBMICreateResponse.setStroke(0.0);
                        mBMICreateResponse.setDr(0.0);
                        mBMICreateResponse.setCvddr(0);
                        mBMICreateResponse.setScottishIndex(0);
                        // Systolic is parsed as an integer, so text like "120.5" throws here,
                        // while both cholesterol fields are parsed as doubles and accept decimals.
                        mBMICreateResponse.setSystolic(Integer.valueOf(mSystolic.getText().toString()));
                        mBMICreateResponse.setTotalCholastrol(Double.valueOf(totalcholesterol.getText().toString()));
                        mBMICreateResponse.setHdlCholastrol(Double.valueOf(hdlcholesterol.getText().toString()));
                        mBMICreateResponse.setAge(Integer.valueOf(age));
                        // One Calendar instant feeds both timestamps. The outer record gets it as
                        // yyyy-MM-dd HH:mm text in the device's default time zone, and the nested
                        // Data gets it as epoch milliseconds.
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        mBMICreateResponse.setMeasurementDate(dateFormat.format(c.getTime()));

                        // Data repeats the clinical values in a second shape. It is given no
                        // family history or cigarette count, and its measurement date is numeric.
                        CardioVascularRequest.Data mData = new CardioVascularRequest.Data();
                        mData.setAnsweringQuestion(ans1);
                        mData.setTimePeriod(0);
                        mData.setSmokingStatus(smoke);
                        mData.setDiabetes(dia);
                        mData.setLvh(lvhval);
                        mData.setGender(mBMICreateResponse.getGender());
                        mData.setChd(0.00);
                        mData.setCvd(0.00);
                        mData.setHa(0.00);
                        mData.setDr(0.00);
                        mData.setStroke(0.00);
                        mData.setCvddr(0);
                        mData.setAge(Integer.valueOf(age));
                        mData.setSystolic(Integer.valueOf(mSystolic.getText().toString()));
                        mData.setTotalCholastrol(Double.valueOf(totalcholesterol.getText().toString()));
                        mData.setHdlCholastrol(Double.valueOf(hdlcholesterol.getText().toString()));
                        mData.setMeasurementDate(c.getTime().getTime());
                        mData.setUserId(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
                        mBMICreateResponse.setData(mData);
                        mBmiParams.clear();
                        mBmiParams.add(mBMICreateResponse);

                        // The progress dialog stays up until one of the two callbacks dismisses
                        // it.
                        mCustomProgressDialog.showDialog();

                        // A service is built on every save with the session's user name and
                        // password. Constants.ASSESSMENTCARDIO is passed to saveCardioParams
                        // together with the one-element list.
                        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
                        Call<List<CardioVascularAPI.CardioVascularResponse>> BPHResults = mApiInterface.saveCardioParams(Constants.ASSESSMENTCARDIO, mBmiParams);
                        // Retrofit's enqueue runs the request in the background and, on Android,
                        // delivers callbacks on the main thread, which is why the toasts and the
                        // activity start inside can run directly.
                        BPHResults.enqueue(new Callback<List<CardioVascularAPI.CardioVascularResponse>>() {
                            @Override
                            public void onResponse(Call<List<CardioVascularAPI.CardioVascularResponse>> call, Response<List<CardioVascularAPI.CardioVascularResponse>> response) {
                                // Only a successful status counts, and the response body is not
                                // read. Success shows a toast, opens the results screen and
                                // finishes this one. Any other status shows the HTTP message and
                                // keeps the form filled for another try.
                                if (response.isSuccessful()) {
                                    Toast.makeText(CardioVascular.this, "Congrats. You have completed the Cardio Vascular Assessment", Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(CardioVascular.this, CardioVascularResults.class));
                                    finish();
                                } else {
                                    Toast.makeText(CardioVascular.this, response.message(), Toast.LENGTH_SHORT).show();
                                }
                                // Dismissal follows both branches, so the dialog closes whether or
                                // not the save succeeded.
                                mCustomProgressDialog.dismiss();
                            }

                            @Override
                            public void onFailure(Call<List<CardioVascularAPI.CardioVascularResponse>> call, Throwable t) {
                                Log.i("TAG", String.valueOf(t.getMessage()));
                                mCustomProgressDialog.dismiss();
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen, and super is still called afterwards and its
        // result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Numeric answers sent in the request, 1 for yes and 0 for no. As int fields they start at 0,
     * so a group that was never changed is sent as no.
     */
    int smoke;
    int dia;
    int lvhval, famHis;

    /**
     * Public and taking a View, which is the form Android needs for a handler named in a layout's
     * onClick attribute. It shows a non-cancelable dialog about LVH, and only the Ok button, which
     * cancels the dialog, closes it.
     */
    public void openLVH(View view) {
        android.support.v7.app.AlertDialog.Builder mBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        mBuilder.setMessage(
                "Left ventricular hypertrophy \n" +
                        "Left ventricular hypertrophy (LVH) is a condition in which the muscle " +
                        "wall of heart's left pumping chamber (ventricle) becomes thickened " +
                        "(hypertrophy). Other conditions, such as heart attack, valve disease " +
                        "and dilated cardiomyopathy, can cause the heart (or the heart cavity) to get bigger.");
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        mBuilder.show();
    }

    /**
     * Same pattern as openLVH, showing what the family history question asks about first-degree
     * relatives.
     */
    public void openFHInfo(View view) {
        android.support.v7.app.AlertDialog.Builder mBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        mBuilder.setMessage("Do you have a first-degree relative (father, mother, brother, sister) who had heart disease before age 60?");
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        mBuilder.show();
    }
}
