/*
 * Runs a twelve-question scored questionnaire in a ViewPager, totals the points of the chosen
 * answers, and posts that total to the server before opening the history screen. loadData builds
 * the questions, with their options and point values, into answerDataArrayList, indexed by page
 * position. BPADataPager inflates one page per question and wires its answer buttons to the
 * options' selected flags. Next and Previous buttons move between pages and keep the running total
 * in count: Next adds the page's selected points and Previous subtracts them. On the last page,
 * Confirm calls postDiabetesData. The pager, its handlers and the history shortcut all share the
 * activity's fields, so loadData has to run before the adapter is attached.
 */
package co.in.zalrivik.selfcare.demopack;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPMonoParamAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.bloodpressure.BPMonitoringParams;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.DAOQuestions;
import co.in.zalrivik.selfcare.demopack.model.POSTDiabetesData;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomDateTimePicker;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the questionnaire and results rows set up in initWidgets. The
 * pager handles its own navigation through the adapter's button listeners.
 */
public class DiabetesNew extends AppCompatActivity implements View.OnClickListener {

    View mAdd;
    Toolbar mToolbar;
    ViewPager mPager;
    BPADataPager aBPADataPager;
    private String systolic = "";
    private String diastolic = "";
    private String heartrate = "";
    private String measurementdate = "";
    private String note = "";
    Calendar c;
    String createdDate;
    private SimpleDateFormat dateFormatter;
    CustomDateTimePicker mCustomDateTimePicker;
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Holds the twelve questions at the indices of their pager pages. Each option's selected flag
     * is the only record of the user's answers, and the Next handler and pagePoints read those
     * flags back.
     */
    List<DAOQuestions> answerDataArrayList = new ArrayList<>();
    /**
     * Option list that loadData is currently filling. The first question uses this initial list,
     * and every later question gets a fresh list, so questions never share options.
     */
    List<DAOQuestions.AnswerData> mAnswerData = new ArrayList<>();
    /**
     * Scratch objects that loadData reassigns for every option and every question. Each one ends
     * up referenced from answerDataArrayList.
     */
    DAOQuestions.AnswerData answerData = new DAOQuestions.AnswerData();
    DAOQuestions questionList = new DAOQuestions();
    /**
     * count is the running score: the points of every page left with Next and not yet taken back
     * with Previous. For example, picking "45-54 years" (7) and then "Male" (6) gives 13 on page
     * 2. checkedID1 records the last id checked in page 10's group.
     */
    int count = 0, checkedID1= -1, checkedID2 = -1;
    /**
     * Tells whether page 10 currently shows its answer view (true) or its select-type view
     * (false). That page's Next and Previous handlers toggle it.
     */
    boolean isViewSelected;
    String bpResult = "", lowBP, highBP, HR;
    /**
     * Target and threshold values copied from the first element of the reteriveMonoParams
     * response. They stay null until a call succeeds with a non-empty list.
     */
    private String mTargetSystolic, mTargetDiastolic, mTargetHeartRate;
    private String mThresSystolic, mThresDiastolic, mThresHeartRate;
    private CustomProgressDialog mCustomProgressDialog;
    /**
     * Both rows are routed to onClick, which only acts on the results row.
     */
    LinearLayout llQuestionarie, llDiabetesHistory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diabetes_new);
        // Created before any request is made, because both network methods show and dismiss this
        // dialog.
        mCustomProgressDialog = new CustomProgressDialog(this);
        initWidgets();
        c = Calendar.getInstance();
        // The pattern uses hh, the 12-hour field (01-12) with no AM/PM marker, so a time of 14:05
        // is written as 02:05.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        createdDate = dateFormatter.format(c.getTime());
        // Must run before the adapter is set, because instantiateItem reads
        // answerDataArrayList.get(position) for each page it creates.
        loadData();
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // While a fake drag is in progress, ViewPager consumes real touch drags without moving.
        // Pages therefore change only through the setCurrentItem calls in the Next and Previous
        // handlers, which lets those handlers keep count in step with the page.
        mPager.beginFakeDrag();
        // With a limit equal to the page count (12), every page stays instantiated. Returning to a
        // page shows its earlier selections, which still match the selected flags that pagePoints
        // reads.
        mPager.setOffscreenPageLimit(aBPADataPager.getCount());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initWidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow appears as android.R.id.home, and onOptionsItemSelected finishes the
        // activity on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.questionnaire));
        mToolbar.setTitleTextColor(Color.BLACK);

        mPager = (ViewPager) findViewById(R.id.pager);
        // Made visible again on every resume.
        mAdd = (View) findViewById(R.id.IIF_V_history);
        llQuestionarie = (LinearLayout) findViewById(R.id.IIF_LL_questionare);
        llQuestionarie.setOnClickListener(this);
        llDiabetesHistory = (LinearLayout) findViewById(R.id.IIF_LL_results);
        llDiabetesHistory.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
    }
    /**
     * Fetches the user's monitoring parameters from the server in the background.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        // The service is built with the session's stored username and password as credentials.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this,Constants.SESSIONPASSWORD));
        // Requests the Constants.VITALBP parameters for the user named in the session.
        Call<List<BPMonoParamAPI.BPMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBPMonoParams
                (Constants.VITALBP,SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<BPMonoParamAPI.BPMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call,
                                   Response<List<BPMonoParamAPI.BPMonoParamsResponse>> response) {
                // Only the first element is read. A failed response or an empty list leaves the
                // six fields at their previous values, which start as null.
                if (response.isSuccessful() && response.body().size() > 0) {
                    mTargetSystolic = response.body().get(0).getTargetHighPress().toString();
                    mTargetDiastolic = response.body().get(0).getTargetLowPress().toString();
                    mTargetHeartRate = response.body().get(0).getTargetHeartRate().toString();
                    mThresSystolic = response.body().get(0).getThresholdHighPress().toString();
                    mThresDiastolic = response.body().get(0).getThresholdLowPress().toString();
                    mThresHeartRate = response.body().get(0).getThresholdHeartRate().toString();
                }
                // Dismissed on both the success path and the empty path, so the dialog never stays
                // up after a response.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                // A failure is only logged; the target and threshold fields keep what they had.
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; the toolbar shows only the up arrow.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the event still passes to super afterwards.
        if (item.getItemId()== android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Opens the history screen and finishes this one, so Back from history does not return to
        // the questionnaire. Clicks on the other registered row fall through without action.
        if(v.getId() == R.id.IIF_LL_results){
            Intent callDiabetes = new Intent(DiabetesNew.this, DiabetesHistory.class);
            startActivity(callDiabetes);
            finish();
        }
    }

    public void bpMonoParams(View view) {
        // Opens the monitoring-parameters screen without finishing, so this screen stays on the
        // back stack beneath it.
        startActivity(new Intent(DiabetesNew.this, BPMonitoringParams.class));
    }

    /**
     * Inflates one page per question. The widget fields below are shared by all pages and are
     * overwritten each time a page is built, so they only refer to the page most recently
     * instantiated. onClickNextPrev is called right after they are assigned so that its listeners
     * bind to that page's buttons.
     */
    private class BPADataPager extends PagerAdapter {
        /**
         * Map of label to value that iterateKeyValue copies into input fields.
         */
        private HashMap<String, String> keyValue = new HashMap<>();

        private Context mContext;
        private TextView mNext, mPrevious, mNext1, mPrevious2;
        private EditText mSystolic, mDiastolic, mHeartRate, mNotes;
        private TextView mMData, mConfirm;
        private TextInputLayout inputLayoutSystolic, inputLayoutDiastolic, inputLayoutHR;
        private TextView tvQuestion, tvSubQuestion1, tvSubQuestion2;
        private RadioGroup rgMale, rgFemale, rgAnswers1, rgAnswers2;
        private LinearLayout llSelectType, llViewAnswers, llCheckBoxView;
        RadioButton rbMale, rbFemale;
        private CheckBox cbAnswers;
        /**
         * Answer text picked on page 1, recorded by that page's Next handler.
         */
        String type = "";



        BPADataPager(Context mContext) {
            this.mContext = mContext;
        }


        @Override
        public int getCount() {
            // One page per question built by loadData. It must not exceed answerDataArrayList's
            // size, because each position indexes that list.
            return 12;
        }


        @Override
        @SuppressLint("NewApi")

        public Object instantiateItem(final ViewGroup container, final int position) {
            int resName;
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Picks the layout by position alone: page 10 uses layout three, page 9 uses layout
            // two, and every other page uses layout one. The question's type field is not
            // consulted.
            switch (position) {
                case 10:
                    resName = R.layout.adapter_bp_layout_type_three;
                    break;
                case 9:
                    resName = R.layout.adapter_bp_layout_type_two;
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 11:
                    resName = R.layout.adapter_bp_layout_type_one;
                    break;
                default:
                    resName = -1;
                    break;
            }
            View layout = inflater.inflate(resName, container, false);
            // The page is added to the container and also returned as its key object, which
            // isViewFromObject compares by identity.
            container.addView(layout, 0);
            MyTextWatcher myTextWatcher = new MyTextWatcher(mContext);
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 11:
                    // Shared branch for the single-choice pages that use one answer group.
                    mNext = (TextView) layout.findViewById(R.id.bp_LBT_next1);
                    mPrevious = (TextView) layout.findViewById(R.id.bp_LBT_prev1);
                    tvQuestion = (TextView) layout.findViewById(R.id.tv_question);
                    tvSubQuestion1 = (TextView) layout.findViewById(R.id.tv_sub_question1);
                    tvSubQuestion2 = (TextView) layout.findViewById(R.id.tv_sub_question2);
                    rgAnswers1 = (RadioGroup) layout.findViewById(R.id.rg_answer_1);

                    // The first page has nowhere to go back to, so its Previous button is hidden.
                    if(position == 0) {
                        mPrevious.setVisibility(View.GONE);
                    }
                    else {
                        mPrevious.setVisibility(View.VISIBLE);
                    }
                    // The last page's Next button reads "Confirm", and the position 11 branch of
                    // onClickNextPrev submits the score when it is pressed.
                    if (position == 11) {
                        mNext.setText("Confirm");
                    } else {
                        mNext.setText("Next");
                    }

                    // Bound now, while mNext and mPrevious point at this page's buttons. The
                    // handler captures position, so each page's buttons act for their own
                    // question.
                    onClickNextPrev(position);
                    tvQuestion.setText( answerDataArrayList.get(position).getQuestion());
                    // Sub-questions are hidden when their text is empty. loadData sets both to ""
                    // rather than null because isEmpty is called on them directly.
                    if (!answerDataArrayList.get(position).getSub_question_1().isEmpty()) {
                        tvSubQuestion1.setText(answerDataArrayList.get(position).getSub_question_1());
                        tvSubQuestion1.setVisibility(View.VISIBLE);
                    } else {
                        tvSubQuestion1.setVisibility(View.GONE);
                    }
                    if (!answerDataArrayList.get(position).getSub_question_2().isEmpty()) {
                        tvSubQuestion2.setText(answerDataArrayList.get(position).getSub_question_2());
                        tvSubQuestion2.setVisibility(View.VISIBLE);
                    } else {
                        tvSubQuestion2.setVisibility(View.GONE);
                    }
                    // One radio button per option. The button id is set to the option's index i,
                    // and the change listener uses that id directly as the list index, so ids must
                    // match option order.
                    for(int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++){
                        RadioButton rbn = new RadioButton(DiabetesNew.this);
                        rbn.setText(answerDataArrayList.get(position).getDataList().get(i).getAnswer());
                        rbn.setId(i);
                        // Removes the default radio circle, leaving only the text over the
                        // answer_button_selection background.
                        rbn.setButtonDrawable(null);
                        rbn.setGravity(Gravity.RIGHT);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 20, 50, 10);
                        rbn.setTextSize((float) 12.0);
                        rbn.setLayoutParams(params);
                        rbn.setBackground(getResources().getDrawable(R.drawable.answer_button_selection));
                        rgAnswers1.addView(rbn);
                    }
                    // Deselects every option of this question and then marks the checked one, so
                    // the model keeps at most one selected option, as the RadioGroup does.
                    rgAnswers1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            clearCurrentAnswer(position);
                            answerDataArrayList.get(position).getDataList().get(checkedId).setSelected(true);
                        }
                    });
                    break;
                // Two-group page for the fourth question. Options 0-2 go into rg_answer_1 and
                // options 3-5 into rg_answer_2, matching the two sets loadData lists, under the
                // two sub-question labels.
                case 3:
                    tvQuestion = (TextView) layout.findViewById(R.id.tv_question);
                    tvSubQuestion1 = (TextView) layout.findViewById(R.id.tv_sub_question1);
                    tvSubQuestion2 = (TextView) layout.findViewById(R.id.tv_sub_question2);
                    rgAnswers1 = (RadioGroup) layout.findViewById(R.id.rg_answer_1);
                    rgAnswers2 = (RadioGroup) layout.findViewById(R.id.rg_answer_2);
                    mNext = (TextView) layout.findViewById(R.id.bp_LBT_next1);
                    mPrevious = (TextView) layout.findViewById(R.id.bp_LBT_prev1);

                    onClickNextPrev(position);
                    tvQuestion.setText( answerDataArrayList.get(position).getQuestion());
                    if (!answerDataArrayList.get(position).getSub_question_1().isEmpty()) {
                        tvSubQuestion1.setText(answerDataArrayList.get(position).getSub_question_1());
                        tvSubQuestion1.setVisibility(View.VISIBLE);
                    } else {
                        tvSubQuestion1.setVisibility(View.GONE);
                    }
                    if (!answerDataArrayList.get(position).getSub_question_2().isEmpty()) {
                        tvSubQuestion2.setText(answerDataArrayList.get(position).getSub_question_2());
                        tvSubQuestion2.setVisibility(View.VISIBLE);
                    } else {
                        tvSubQuestion2.setVisibility(View.GONE);
                    }

                    // Uses fixed index ranges rather than the list size, so the question at
                    // position 3 needs at least six options.
                    for(int i = 0; i <= 2; i++){
                        RadioButton rbn = new RadioButton(DiabetesNew.this);
                        rbn.setText(answerDataArrayList.get(position).getDataList().get(i).getAnswer());
                        rbn.setId(i);
                        rbn.setButtonDrawable(null);
                        rbn.setGravity(Gravity.RIGHT);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 20, 50, 10);
                        rbn.setLayoutParams(params);
                        rbn.setTextSize((float) 12.0);
                        rbn.setBackground(getResources().getDrawable(R.drawable.answer_button_selection));
                        rgAnswers1.addView(rbn);
                    }
                    // Ids 3-5 continue the numbering from the first group, so each id is still the
                    // option's list index.
                    for(int i = 3; i <= 5; i++){
                        RadioButton rbn = new RadioButton(DiabetesNew.this);
                        rbn.setText(answerDataArrayList.get(position).getDataList().get(i).getAnswer());
                        rbn.setId(i);
                        rbn.setButtonDrawable(null);
                        rbn.setGravity(Gravity.RIGHT);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 20, 50, 10);
                        rbn.setLayoutParams(params);
                        rbn.setTextSize((float) 12.0);
                        rbn.setBackground(getResources().getDrawable(R.drawable.answer_button_selection));
                        rgAnswers2.addView(rbn);
                    }

                    // Both groups clear the whole question before marking their pick, so in the
                    // model only the most recent choice across the two groups is selected. For
                    // example, picking id 1 and then id 4 leaves only index 4 (4 points) selected.
                    rgAnswers1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            clearCurrentAnswer(position);
                            answerDataArrayList.get(position).getDataList().get(checkedId).setSelected(true);
                        }
                    });
                    rgAnswers2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            clearCurrentAnswer(position);
                            answerDataArrayList.get(position).getDataList().get(checkedId).setSelected(true);
                        }
                    });
                    break;
                // Multi-choice page built from check boxes, one per option, in the ll_answers
                // container.
                case 9:
                    tvQuestion = (TextView) layout.findViewById(R.id.tv_question);
                    llCheckBoxView = (LinearLayout) layout.findViewById(R.id.ll_answers);
                    tvQuestion.setText( answerDataArrayList.get(position).getQuestion());


                    mNext = (TextView) layout.findViewById(R.id.bp_LBT_next1);
                    mPrevious = (TextView) layout.findViewById(R.id.bp_LBT_prev1);
                    onClickNextPrev(position);

                    for(int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++){
                         // The cbAnswers field is replaced on every pass. The listener therefore
                         // reads buttonView.getId() rather than the field, so each box updates its
                         // own option.
                         cbAnswers = new CheckBox(DiabetesNew.this);
                         cbAnswers.setId(i);
                         cbAnswers.setText(answerDataArrayList.get(position).getDataList().get(i).getAnswer());
                         cbAnswers.setButtonDrawable(null);
                         cbAnswers.setGravity(Gravity.RIGHT);
                         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 20, 50, 10);
                         cbAnswers.setLayoutParams(params);
                         cbAnswers.setBackground(getResources().getDrawable(R.drawable.answer_button_selection));
                         cbAnswers.setTextSize((float) 12.0);
                        llCheckBoxView.addView(cbAnswers);
                        cbAnswers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The check state is copied straight into the option, with no
                                // clearing, so several options can be selected together. Checking
                                // Mother and Father (2 points each) adds 4 when Next is pressed.
                                if(isChecked){
                                    answerDataArrayList.get(position).getDataList().get(buttonView.getId()).setSelected(true);
                                } else {
                                    answerDataArrayList.get(position).getDataList().get(buttonView.getId()).setSelected(false);
                                }
                            }
                        });
                    }
                    break;
                // Page with a select-type view and an answer view. Only isViewSelected decides
                // which view is visible; all options go into rgMale.
                case 10:
                    rgMale = (RadioGroup) layout.findViewById(R.id.rg_male);
                    rgFemale = (RadioGroup) layout.findViewById(R.id.rg_female);
                    tvQuestion = (TextView) layout.findViewById(R.id.tv_question);
                    mNext = (TextView) layout.findViewById(R.id.bp_LBT_next1);
                    mPrevious = (TextView) layout.findViewById(R.id.bp_LBT_prev1);
                    llSelectType = (LinearLayout) layout.findViewById(R.id.ll_selecttype);
                    llViewAnswers = (LinearLayout) layout.findViewById(R.id.ll_viewanswers);
                    onClickNextPrev(position);

                    tvQuestion.setText( answerDataArrayList.get(position).getQuestion());
                    for(int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++){
                        rbMale = new RadioButton(DiabetesNew.this);
                        rbMale.setText(answerDataArrayList.get(position).getDataList().get(i).getAnswer());
                        rbMale.setId(i);
                        rbMale.setButtonDrawable(null);
                        rbMale.setGravity(Gravity.RIGHT);
                        rbMale.setMaxLines(1);
                        rbMale.setTextSize((float) 12.0);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 20, 50, 10);
                        rbMale.setLayoutParams(params);
                        rbMale.setBackground(getResources().getDrawable(R.drawable.answer_button_selection));
                        rgMale.addView(rbMale);
                    }
                    rgMale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The raw checked id is remembered in checkedID1 before the model is
                            // updated.
                            checkedID1 = checkedId;
                            clearCurrentAnswer(position);
                            answerDataArrayList.get(position).getDataList().get(checkedId).setSelected(true);
                        }
                    });
                    break;
            }

            return layout;
        }
        /**
         * Attaches Next and Previous handlers to whichever buttons mNext and mPrevious currently
         * hold, with behaviour chosen by the captured position.
         */
        private void onClickNextPrev(int position) {
            mNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Page 1 adds the selected option's points, stores its text in type, and
                    // advances. With nothing selected, the page stays put. For example, Male adds
                    // 6.
                    if (position == 1) {
                        for (int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++) {
                            if(answerDataArrayList.get(position).getDataList().get(i).isSelected()) {
                                count = count + Integer.parseInt(answerDataArrayList.get(position).getDataList().get(i).getPoints());
                                type = answerDataArrayList.get(position).getDataList().get(i).getAnswer();
                                mPager.setCurrentItem((position + 1));
                            }
                        }
                    } else if (position == 10) {
                        // The first Next on page 10 only swaps the select-type view for the answer
                        // view; it scores nothing and does not move.
                        if(!isViewSelected){
                            llSelectType.setVisibility(View.GONE);
                            llViewAnswers.setVisibility(View.VISIBLE);
                            isViewSelected = true;
                        } else if(isViewSelected){
                            // The second Next scores the selected option and advances to the last
                            // page. With no option selected, the page stays put.
                            for (int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++) {
                                if(answerDataArrayList.get(position).getDataList().get(i).isSelected()) {
                                    count = count + Integer.parseInt(answerDataArrayList.get(position).getDataList().get(i).getPoints());
                                    mPager.setCurrentItem((position + 1));
                                }
                            }
                        }
                    } else if(position == 11){
                        // Adds the last page's selected points to the total before submitting.
                        for (int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++) {
                            if(answerDataArrayList.get(position).getDataList().get(i).isSelected()) {
                                count = count + Integer.parseInt(answerDataArrayList.get(position).getDataList().get(i).getPoints());
                            }
                        }
                        if(count < 21){
                            bpResult = "";
                        } else if(count > 21 && count < 32){
                            bpResult = "";
                        }
                        else if(count > 33){
                            bpResult = "";
                        }
                        // postDiabetesData reads count when it builds the request, so the posted
                        // total includes the last page's points.
                        postDiabetesData();
                        // Takes the last page's points back out straight after the request is
                        // made. count then again covers pages 0-10, and pressing Confirm again
                        // does not add them twice. For example, posting 40 with 5 from page 11
                        // leaves count at 35.
                        count = count - pagePoints(position);

                    } else {
                        // Every selected option is summed; on single-choice pages that is at most
                        // one. Page 9 can add several, and then setCurrentItem is called once per
                        // checked box with the same target. With nothing selected there is no
                        // move, so an answer is needed to continue.
                        for (int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++) {
                            if(answerDataArrayList.get(position).getDataList().get(i).isSelected()) {
                                count = count + Integer.parseInt(answerDataArrayList.get(position).getDataList().get(i).getPoints());
                                mPager.setCurrentItem((position + 1));
                            }
                        }
                    }

                }
            });
            mPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On page 10, Previous first returns from the answer view to the select-type
                    // view without touching count. Only from the select-type view does it leave
                    // the page.
                    if(position == 10) {
                        if (isViewSelected) {
                            llViewAnswers.setVisibility(View.GONE);
                            llSelectType.setVisibility(View.VISIBLE);
                            isViewSelected = false;
                        } else {
                            // Subtracts the points of the page being returned to, which were added
                            // when Next left it. That page's selections cannot change in between,
                            // so the amounts match.
                            count = count - pagePoints(position - 1);
                            mPager.setCurrentItem((position - 1));
                        }
                    }
                    else{
                        // Keeps count equal to the sum of the pages before the current one. For
                        // example, picking 55-64 (13) on page 0 and pressing Next gives 13;
                        // pressing Previous on page 1 gives 13 - 13 = 0.
                        count = count - pagePoints(position - 1);
                        mPager.setCurrentItem((position - 1));
                    }

                }
            });
        }
        /**
         * Copies each entry of keyValue whose key matches one of five labels into the matching
         * input and the matching activity string. Entries with other keys are printed but
         * otherwise ignored.
         */
        private void iterateKeyValue(EditText SBP, EditText DBP, EditText HR, TextView mDate,
                                     EditText notes) {

            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                // Every entry is echoed to standard output, whatever its key.
                System.out.println(entry.getKey() + " - " + entry.getValue());

                switch (entry.getKey()) {
                    case "Systolic":
                        SBP.setText(entry.getValue());
                        systolic = entry.getValue();
                        break;
                    case "Diastolic":
                        DBP.setText(entry.getValue());
                        diastolic = entry.getValue();
                        break;
                    case "Heart Rate":
                        HR.setText(entry.getValue());
                        heartrate = entry.getValue();
                        break;
                    case "Measurement Date":
                        mDate.setText(entry.getValue());
                        measurementdate = entry.getValue();
                        break;
                    case "Notes":
                        notes.setText(entry.getValue());
                        note = entry.getValue();
                        break;
                }

            }
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            (container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object object) {
            // Page keys are the inflated views themselves, so identity comparison is enough.
            return arg0 == object;
        }
}

    /**
     * Builds a date picker that opens on today and writes the picked date into mMData. The dialog
     * is kept in fromDatePickerDialog; this method does not show it.
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // set(year, month, day) changes only the date fields, so the hour and minute
                // printed by the hh:mm pattern are those of the moment the date is picked.
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be selected.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }


    /**
     * Appends the twelve questions in page order. Each option's points are stored as integer text,
     * which is later parsed with Integer.parseInt. Option order fixes the button ids the pager
     * assigns. The highest possible total, taking the top option on each single-choice page and
     * the four 2-point relatives, is 87.
     */
    public void loadData() {
        questionList = new DAOQuestions();
        questionList.setQuest_id("1");
        questionList.setQuestion("1. Select your age group:");
        // The type code is stored with the question, but the pager chooses layouts by position,
        // not by this value.
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("40-44 years");
        answerData.setPoints("0");
        answerData.setSelected(false);
        // Adding at an explicit index on ArrayList requires that index to be no greater than the
        // current size. Each question therefore numbers its options 0, 1, 2 in order, which
        // amounts to appending.
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("45-54 years");
        answerData.setPoints("7");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("55-64 years");
        answerData.setPoints("13");
        answerData.setSelected(false);
        mAnswerData.add(2, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("65-74 years ");
        answerData.setPoints("15");
        answerData.setSelected(false);
        mAnswerData.add(3, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(0, questionList);

        // 2
        questionList = new DAOQuestions();
        // A fresh list is needed for each question; reusing the previous one would put the new
        // options into the earlier question too.
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("2");
        questionList.setQuestion("2. Are you male or female?");
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Male");
        answerData.setPoints("6");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Female");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(1, questionList);

        // 3
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("3");
        questionList.setQuestion("3. How tall are you and how much do you weigh?");
        questionList.setType("0");
        questionList.setSub_question_1("Select your BMI group from the following choices:");
        questionList.setSub_question_2("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("White (BMI less than 25)");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Light grey (BMI 25 to 29)");
        answerData.setPoints("4");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Dark grey (BMI 30 to 34)");
        answerData.setPoints("9");
        answerData.setSelected(false);
        mAnswerData.add(2, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Black (BMI 35 and over)");
        answerData.setPoints("14");
        answerData.setSelected(false);
        mAnswerData.add(3, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(2, questionList);

        // 4
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("4");
        questionList.setQuestion("4. Using a tape measure, place it around your waist at the level of your belly button.");
        // Options 0-2 are the men's ranges and options 3-5 the women's. Page 3 splits them into
        // its two radio groups by these indices.
        questionList.setType("1");
        questionList.setSub_question_1("MEN – Waist circumference: _ _ _ inches OR _ _ _ cm");
        questionList.setSub_question_2("WOMEN – Waist circumference: _ _ _ inches OR _ _ _ cm");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Less than 94 cm or 37 inches");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Between 94-102 cm or 37-40 inches");
        answerData.setPoints("4");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Over 102 cm or 40 inches");
        answerData.setPoints("6");
        answerData.setSelected(false);
        mAnswerData.add(2, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Less than 80 cm or 31.5 inches");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(3, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Between 80-88 cm or 31.5-35 inches");
        answerData.setPoints("4");
        answerData.setSelected(false);
        mAnswerData.add(4, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Over 88 cm or 35 inches");
        answerData.setPoints("6");
        answerData.setSelected(false);
        mAnswerData.add(5, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(3, questionList);

        // 5
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("5");
        questionList.setQuestion("5. Do you usually do some physical activity such as brisk walking for at least 30 minutes each day?");
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("This activity can be done while at work or at home.");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Yes");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("No");
        answerData.setPoints("1");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(4, questionList);

        // 6
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("6");
        questionList.setQuestion("6. How often do you eat vegetables or fruits?");
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Every day");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Not every day");
        answerData.setPoints("2");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(5, questionList);

        // 7
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("7");
        questionList.setQuestion("7. Have you ever been told by a doctor or nurse that you have high blood pressure OR have you ever taken high blood pressure pills?");
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Yes");
        answerData.setPoints("4");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("No or don’t know ");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(6, questionList);

        // 8
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("8");
        questionList.setQuestion("8. Have you ever been found to have a high blood sugar either from a blood test, during an illness or during pregnancy?");
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Yes");
        answerData.setPoints("14");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("No or don’t know ");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(7, questionList);

        // 9
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("9");
        questionList.setQuestion("9. Have you ever given birth to a large baby weighing 9 pounds (4.1 kg) or more?");
        questionList.setType("0");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Yes");
        answerData.setPoints("1");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("No, don’t know, or not applicable");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(8, questionList);

        // 10
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("10");
        questionList.setQuestion("10. Have any of your blood relatives ever been diagnosed with diabetes?");
        // Shown as check boxes on page 9, where several options can count together.
        questionList.setType("2");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("Check ALL that apply");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Mother");
        answerData.setPoints("2");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Father");
        answerData.setPoints("2");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Brothers/Sisters");
        answerData.setPoints("2");
        answerData.setSelected(false);
        mAnswerData.add(2, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Children");
        answerData.setPoints("2");
        answerData.setSelected(false);
        mAnswerData.add(3, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Other");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(4, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("No/don’t know");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(5, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(9, questionList);

        // 11
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("11");
        questionList.setQuestion("11. Please check off which of the following ethnic groups your biological (blood) parents belong to:");
        // Shown on page 10, the two-step page, where one selected option scores on the second
        // Next.
        questionList.setType("3");
        questionList.setSub_question_2("");
        questionList.setSub_question_1("Do not add mother plus father scores together");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("White (Caucasian)");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Aboriginal");
        answerData.setPoints("3");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Black (Afro-Caribbean) ");
        answerData.setPoints("5");
        answerData.setSelected(false);
        mAnswerData.add(2, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("East Asian (Chinese, Vietnamese, Filipino, Korean, etc.) ");
        answerData.setPoints("10");
        answerData.setSelected(false);
        mAnswerData.add(3, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("South Asian (East Indian, Pakistani, Sri Lankan, etc.)");
        answerData.setPoints("11");
        answerData.setSelected(false);
        mAnswerData.add(4, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Other non-white (Latin American, Arab, West Asian)");
        answerData.setPoints("3");
        answerData.setSelected(false);
        mAnswerData.add(5, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(10, questionList);

        // 12
        questionList = new DAOQuestions();
        mAnswerData = new ArrayList<>();
        questionList.setQuest_id("12");
        questionList.setQuestion("12. What is the highest level of education that you have completed?");
        questionList.setType("0");
        questionList.setSub_question_1("Select your BMI group from the following choices:");
        questionList.setSub_question_2("");

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Some high school or less");
        answerData.setPoints("5");
        answerData.setSelected(false);
        mAnswerData.add(0, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("High school diploma");
        answerData.setPoints("1");
        answerData.setSelected(false);
        mAnswerData.add(1, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("Some college or university");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(2, answerData);

        answerData = new DAOQuestions.AnswerData();
        answerData.setAnswer("University or college degree");
        answerData.setPoints("0");
        answerData.setSelected(false);
        mAnswerData.add(3, answerData);

        questionList.setDataList(mAnswerData);
        answerDataArrayList.add(11, questionList);

    }

    /**
     * Deselects every option of one question. The single-choice listeners call it before marking
     * the new pick.
     */
    public void clearCurrentAnswer(int position){
        for(int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++){
            answerDataArrayList.get(position).getDataList().get(i).setSelected(false);
        }
    }
    /**
     * Sums the points of the selected options on one page. For example, page 9 with Mother and
     * Children checked gives 4, and a page with nothing selected gives 0. Previous uses it to undo
     * what Next added.
     */
    private int pagePoints(int position){
        int points = 0;
        for(int i = 0; i < answerDataArrayList.get(position).getDataList().size(); i++){
            if(answerDataArrayList.get(position).getDataList().get(i).isSelected()){
                points = points + Integer.parseInt(answerDataArrayList.get(position).getDataList().get(i).getPoints());
            }
        }
        return points;
    }
    /**
     * Sends the current count as the score and opens the history screen when the server reports
     * success.
     */
    public void postDiabetesData(){
        // Offline, only a toast is shown: no request is made and no dialog is opened.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            mCustomProgressDialog.showDialog();
            ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            // Sends the session's ACCESS_TOKEN value, the score as decimal text, and the fixed tag
            // DIABETES.
            Call<POSTDiabetesData> daobpSurveyCall = apiClass.postDiabetesData(SessionHandler.getInstance().get(this, "ACCESS_TOKEN"), String.valueOf(count), "DIABETES");
            daobpSurveyCall.enqueue(new Callback<POSTDiabetesData>() {
                @Override
                public void onResponse(Call<POSTDiabetesData> call, Response<POSTDiabetesData> response) {
                    // Dismissed before the result is inspected, so the dialog closes whatever the
                    // outcome.
                    mCustomProgressDialog.dismiss();
                    try {
                        // A result of "success" in any letter case leads to history and closes
                        // this screen. Any other result text is shown to the user as a toast.
                        if (response.body().getData().getResult().equalsIgnoreCase("success")) {
                            Intent callHistory = new Intent(DiabetesNew.this, DiabetesHistory.class);
                            startActivity(callHistory);
                            finish();
                        } else {
                            Toast.makeText(DiabetesNew.this, response.body().getData().getResult(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<POSTDiabetesData> call, Throwable t) {
                    // A transport failure only closes the dialog. Confirm already took the last
                    // page's points back out of count, so it can be pressed again.
                    mCustomProgressDialog.dismiss();
                }
            });
        }

    }
}
