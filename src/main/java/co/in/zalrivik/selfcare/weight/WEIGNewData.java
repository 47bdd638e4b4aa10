/*
 * Runs a three-page ViewPager form that records one weight reading and sends it to the server as a
 * one-element list. Page 0 takes weight and height, page 1 shows the computed BMI and a
 * measurement date, and page 2 takes notes and submits. Each page's buttons copy values into the
 * adapter's keyValue map and into the activity's string fields. iterateKeyValue replays that map
 * into whichever page views exist, so entries survive pages being destroyed and rebuilt. onResume
 * fetches the user's target and threshold values, which the submit step copies into the request,
 * falling back to "0" when they never arrived.
 */
package co.in.zalrivik.selfcare.weight;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.WEIADataAPI;
import co.in.zalrivik.selfcare.api.WEIGMonoParamsAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.WEIHNDRequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the summary, history and add-data tabs that initWidgets wires up.
 */
public class WEIGNewData extends AppCompatActivity implements View.OnClickListener {
    ViewPager mPager;
    BPADataPager aBPADataPager;
    Toolbar mToolbar;
    LinearLayout mSummary;
    LinearLayout mHistory;
    LinearLayout mAddData;
    View mAdd;

    /**
     * Shared by the parameter fetch and the submit call; each of their callbacks dismisses it on
     * success and on failure.
     */
    CustomProgressDialog mCustomProgressDialog;

    private FloatingActionButton floatMonoParams;
    /**
     * Created when page 1 is built, and read later by the date-picker listener, so the picker only
     * formats correctly after page 1 exists.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Rebuilt each time page 1 is instantiated, so it always writes into the current page-1 date
     * view.
     */
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Values of the reading as last copied from the pages. The Confirm handler reads them to build
     * the request, so the button handlers and iterateKeyValue must fill them first. bmi is
     * assigned only when a BMI map entry is replayed, and stays null otherwise.
     */
    String weight = null,bmi = null,measurementdate = null,note = null,height = null;

    /**
     * Monitoring parameters held as strings. They are null until a successful fetch, and "0" when
     * the server returns an empty list or blank values.
     */
    String mTargetWeightVal,mThresholdBMI,mThresholdWeightVal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_add_data);
        // Created before the adapter, whose submit path shows and dismisses it.
        mCustomProgressDialog = new CustomProgressDialog(this);
        initWidgets();
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        // Always starts at the weight-and-height page.
        mPager.setCurrentItem(0);
        // Leaves the pager in a fake drag, during which ViewPager ignores the user's own swipes.
        // Pages then change only through the buttons' setCurrentItem calls, which run each page's
        // checks first.
        mPager.beginFakeDrag();

    }

    private void initWidgets() {
        mPager = (ViewPager) findViewById(R.id.pager);

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);

        // getSupportActionBar returns this toolbar only after setSupportActionBar has run, so this
        // call must come before the three calls below.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow this enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_w_new));
        mToolbar.setTitleTextColor(Color.BLACK);
        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        // Indicator under the add-data tab; onResume makes it visible.
        mAdd = (View) findViewById(R.id.IIF_V_add_data);
        mAddData.setOnClickListener(this);
        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        // Tints the floating button with a color resource instead of the theme accent.
        floatMonoParams.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottom_line_orange)));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // No menu is inflated, so only the toolbar's home arrow produces item clicks.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes this screen; the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the add-data tab as the active one each time the screen returns.
        mAdd.setVisibility(View.VISIBLE);
        // Runs on every resume, including the return from the monitoring-parameters screen, so
        // edits made there reach the next submit.
        reteriveMonoParams();
    }

    /**
     * Fetches the weight monitoring parameters for the session user and stores the first returned
     * record's three values in the activity fields. The call is asynchronous, so a submit made
     * before it answers uses the "0" fallbacks in the Confirm handler.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        // Credentials come from the session, so this needs a stored username and password.
        final ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> mSaveBPData = mApiInterface.reteriveWEIGMonoParams(Constants.VITALWEIGHT, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>>() {
            @Override
            public void onResponse(Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> call, Response<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> response) {
                // An unsuccessful response leaves the three fields as they were, either null or
                // the values from an earlier fetch.
                if (response.isSuccessful()) {
                    // Only the first record is read; any further records are ignored.
                    if (response.body().size() > 0) {
                        try {
                            // Each value falls back to "0" when it is null or its text is empty,
                            // so the submit path can pass it to Integer.valueOf.
                            if (response.body().get(0).getTargetWeightValue() != null && !response.body().get(0).getTargetWeightValue().toString().isEmpty()) {
                                mTargetWeightVal = response.body().get(0).getTargetWeightValue().toString();
                            } else {
                                mTargetWeightVal = "0";
                            }
                            if (response.body().get(0).getThresholdBMI() != null && !response.body().get(0).getThresholdBMI().toString().isEmpty()) {
                                mThresholdBMI = response.body().get(0).getThresholdBMI().toString();
                            } else {
                                mThresholdBMI = "0";
                            }
                            if (response.body().get(0).getThresholdWeightValue() != null && !response.body().get(0).getThresholdWeightValue().toString().isEmpty()) {
                                mThresholdWeightVal = response.body().get(0).getThresholdWeightValue().toString();
                            } else {
                                mThresholdWeightVal = "0";
                            }
                        }catch (NullPointerException npe){
                            npe.printStackTrace();
                        }

                    } else {
                        // An empty list sets all three values to "0" at once.
                        mThresholdWeightVal = mThresholdBMI = mTargetWeightVal = "0";
                    }
                }
                // Dismissed whether or not the response succeeded.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                // A network failure leaves the fields untouched and only logs the message.
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both tabs finish this screen after starting the target, so it does not stay underneath.
        // Any other view, including the add-data tab, matches neither branch and does nothing.
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, WeightVitalSummary.class));
            finish();
        }else if(v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, Weight.class));
            finish();
        }
    }
    /**
     * Takes a View so it can serve as a click handler. This screen is not finished, so onResume
     * runs again on return and reloads the parameters.
     */
    public void weightMonoParams(View view) {
        startActivity(new Intent(this, WEIGMonitoringParams.class));
    }

    /**
     * Treats height as centimetres and returns BMI as the full double text. For example, weight
     * "70" and height "175" give 1.75 m, then 70 / 3.0625, which is about 22.857142857142858. A
     * height of "0" yields "Infinity" under double division.
     */
    private String calculateBMI(String weight, String height){
        double meter = Double.valueOf(height)/100;
        double bmi = Double.valueOf(weight)/(meter*meter);
        return String.valueOf(bmi);
    }

    /**
     * Builds the date picker for the given text view, opening on today's date.
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // newDate starts at the current moment and only its year, month and day are
                // replaced. The written text therefore keeps the current hour and minute.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Blocks picking any day after today.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Supplies the three form pages. It holds every page's views in fields, reassigning them
     * whenever a page is rebuilt, and keeps entered values in keyValue across rebuilds.
     */
    private class BPADataPager extends PagerAdapter {

        private Context mContext;
        private TextView mMData,mPrevious1,mNext1,mNext,mPrevious2,mConfirm;
        private TextInputLayout inputLayoutWeight,inputLayoutHeight;
        private EditText mWeight,mHeight,mBmi,mNotes;
        /**
         * Keyed by the text of string resources, for example the weight label. It is the only
         * store that survives a page's views being destroyed.
         */
        private HashMap<String, String> keyValue = new HashMap<>();



        BPADataPager(Context Context){
            mContext = Context;
        }
        @Override
        public int getCount() {
            // Weight and height, then BMI and date, then notes and confirm.
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position){
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Stays -1 only for positions outside 0 to 2, which getCount rules out.
            int resId = -1;
            switch (position){
                case 0: resId = R.layout.wh_add_data_page_layout1;
                    break;
                case 1: resId = R.layout.wh_add_data_page_layout2;
                    break;
                case 2: resId = R.layout.wh_add_data_page_layout3;
                    break;
            }

            View view = inflater.inflate(resId,container,false);

            ((ViewPager) container).addView(view,0);

            switch (position){
                case 0:
                    mNext = (Button) view.findViewById(R.id.bp_LBT_next);
                    mWeight = (EditText) view.findViewById(R.id.bp_LET_weight);
                    mHeight = (EditText) view.findViewById(R.id.bp_LET_height);
                    // Looked up through the activity rather than the page view; this finds them
                    // because the page was attached to the pager just above.
                    inputLayoutWeight = (TextInputLayout) findViewById(R.id.input_layout_weight);
                    inputLayoutHeight = (TextInputLayout) findViewById(R.id.input_layout_height);


                    // Pre-fills height and weight from values stored in the session.
                    mHeight.setText(SessionHandler.getInstance().get(mContext,Constants.SESSIONHEIGHT).isEmpty()?"":SessionHandler.getInstance().get(mContext,Constants.SESSIONHEIGHT));
                    mWeight.setText(SessionHandler.getInstance().get(mContext,Constants.SESSIONWEIGHT).isEmpty()?"":SessionHandler.getInstance().get(mContext,Constants.SESSIONWEIGHT));

                    // Watches the weight field as the user types, using the weight error text and
                    // its input layout.
                    mWeight.addTextChangedListener(new MyTextWatcher(mContext, mWeight, R.id.bp_LET_weight, mContext.getString(R.string.err_weight), inputLayoutWeight));
                    final MyTextWatcher textWatcher = new MyTextWatcher(mContext);


                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Weight is checked before height, so only the first empty field is
                            // flagged on each tap.
                            if (mWeight.getText().toString().trim().isEmpty()) {
                                textWatcher.validateName(mWeight, inputLayoutWeight, mContext.getString(R.string.err_weight));

                            } else if (mHeight.getText().toString().trim().isEmpty()) {
                                textWatcher.validateName(mHeight, inputLayoutHeight, mContext.getString(R.string.err_height));

                            } else {
                                weight = mWeight.getText().toString();
                                height = mHeight.getText().toString();
                                // mBmi belongs to page 1, which ViewPager builds together with
                                // page 0 under its default offscreen limit of one page.
                                mBmi.setText(calculateBMI(mWeight.getText().toString(),mHeight.getText().toString()));
                                // Stored so the values can be restored if page 0 is destroyed and
                                // rebuilt.
                                keyValue.put(mContext.getString(R.string.txt_weight), mWeight.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_height), mHeight.getText().toString());

                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    // On the first build the map is empty, so the page-1 and page-2 views, still
                    // null here, are never touched. On a rebuild it restores the saved values.
                    if(keyValue!=null) {
                        iterateKeyValue(mWeight, mBmi, mMData, mNotes,mHeight);
                    }
                    break;
                case 1:
                    mBmi = (EditText) view.findViewById(R.id.bp_LET_bmi);
                    mMData = (TextView) view.findViewById(R.id.bp_LET_measurement_date);
                    mPrevious1 = (Button) view.findViewById(R.id.bp_LBT_prev1);
                    mNext1 = (Button) view.findViewById(R.id.bp_LBT_next1);
                    // Focus goes to the date so the BMI field is not opened for typing first.
                    mMData.requestFocus();
                    final Calendar c = Calendar.getInstance();
                    // The same pattern is used at submit to parse this text back into epoch
                    // milliseconds, so the two must stay identical.
                    dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    // Defaults the date to now, so the empty-date checks later normally pass.
                    String formattedDate = dateFormatter.format(c.getTime());
                    mMData.setText(formattedDate);

                    // Recomputes BMI when page 1 is built after weight and height already hold
                    // text, for example when it is rebuilt on the way back from page 2.
                    if(!mWeight.getText().toString().trim().isEmpty()&&!mHeight.getText().toString().trim().isEmpty()) {
                        mBmi.setText(calculateBMI(mWeight.getText().toString(),mHeight.getText().toString()));
                    }
                    // Creates the picker bound to this page's date view; the click below only
                    // shows it.
                    setDateTimeField(mMData);
                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fromDatePickerDialog.show();
                        }
                    });
                    if(keyValue!=null) {
                        // Restores date, BMI and other saved values into the freshly built page.
                        iterateKeyValue(mWeight, mBmi, mMData, mNotes,mHeight);
                    }
                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Going back also saves the date and BMI, so moving forward again
                            // restores them.
                            weight = mWeight.getText().toString();
                            height = mHeight.getText().toString();
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_bmi), mBmi.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem()-1);

                        }
                    });
                    mNext1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Blocks moving to the notes page with an empty date.
                            if(mMData.getText().toString().isEmpty()){
                                mMData.setError(mContext.getString(R.string.err_mDate));
                                mMData.requestFocus();
                            }else {
                                weight = mWeight.getText().toString();
                                height = mHeight.getText().toString();
                                // Saving the date here gives the Confirm handler a Measurement
                                // Date entry to replay into measurementdate.
                                keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_bmi), mBmi.getText().toString());
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;
                case 2:
                    // Page 2 is built when the user reaches page 1, so mNotes exists before any
                    // replay that needs it.
                    mNotes = (EditText) view.findViewById(R.id.bp_LET_notes);
                    mPrevious2 = (Button) view.findViewById(R.id.bp_LBT_prev2);
                    mConfirm = (Button) view.findViewById(R.id.bp_LBT_confirm);
                    if(keyValue!=null) {
                        iterateKeyValue(mWeight, mBmi, mMData, mNotes,mHeight);
                    }
                    mPrevious2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Notes are saved on the way back so they reappear if the user
                            // returns.
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem()-1);
                        }
                    });
                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Notes are stored before the replay below, so the note field picks
                            // them up.
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            if(keyValue!=null) {
                                // Copies every map entry into the weight, height, bmi,
                                // measurementdate and note fields that the request reads.
                                iterateKeyValue(mWeight, mBmi, mMData, mNotes,mHeight);
                            }
                            // Checked again here because the date text could have been cleared
                            // after page 1.
                            if(mMData.getText().toString().trim().isEmpty()){
                                mMData.setError(getString(R.string.err_mDate));
                                mMData.requestFocus();
                            }else if (!Utils.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, mContext.getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                            }else {
                                mCustomProgressDialog.showDialog();
                                // The server call takes a list, so the single reading is wrapped
                                // in a one-element list.
                                List<WEIHNDRequestModel.WEIGRequest> mWEIGaddData = new ArrayList<>();
                                WEIHNDRequestModel.WEIGRequest mWEIGRequest = new WEIHNDRequestModel.WEIGRequest();
                                mWEIGRequest.setLatitude(JSONObject.NULL);
                                mWEIGRequest.setLongitude(JSONObject.NULL);
                                // Creation and last-change times both take the current time from
                                // Utils.
                                mWEIGRequest.setCreatedDate(Utils.getCurrentDateTime());
                                mWEIGRequest.setCreatedBy(JSONObject.NULL);
                                mWEIGRequest.setTimeZone(JSONObject.NULL);
                                mWEIGRequest.setLastChangeTime(Utils.getCurrentDateTime());
                                mWEIGRequest.setLastChanegeBy(JSONObject.NULL);
                                mWEIGRequest.setDataId(JSONObject.NULL);
                                mWEIGRequest.setDataVendor(JSONObject.NULL);
                                mWEIGRequest.setDataSource(JSONObject.NULL);
                                mWEIGRequest.setVersionNo(JSONObject.NULL);
                                // Fixed class-name string sent with each reading.
                                mWEIGRequest.set_class("com.selfcare.shared.data.Weight");
                                mWEIGRequest.set_classs(JSONObject.NULL);
                                WEIHNDRequestModel.Data mData = new WEIHNDRequestModel.Data();
                                // Weight is sent as a double parsed from the stored text.
                                mData.setWeight(Double.valueOf(weight));
                                // BMI is sent as text when present, or as JSONObject.NULL when no
                                // BMI entry was replayed.
                                if(bmi!=null) {
                                    mData.setBmi(bmi);
                                }else{
                                    mData.setBmi(JSONObject.NULL);
                                }
                                // Inside Data the target weight is passed as a string, while the
                                // outer request at 424 passes it as an Integer.
                                mData.setTargetWeightValue(mTargetWeightVal != null ? mTargetWeightVal : "0");
                                // Threshold strings are parsed with Integer.valueOf, with "0" when
                                // no fetch has set them.
                                mData.setThresholdBMI(Integer.valueOf(mThresholdBMI != null ? mThresholdBMI : "0"));
                                mData.setThresholdWeightValue(Integer.valueOf(mThresholdWeightVal != null ? mThresholdWeightVal : "0"));
                                mData.setUserId(SessionHandler.getInstance().get(WEIGNewData.this,Constants.SESSIONUSERNAME));
                                // Uses the same pattern as the page-1 text, but with the default
                                // locale. Parsing gives epoch milliseconds in the device's time
                                // zone.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date = null;
                                try {
                                    date = dateFormat.parse(measurementdate);
                                    System.out.println(date.getTime());
                                    mData.setMeasurementDate(date.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mWEIGRequest.setData(mData);
                                mWEIGRequest.setWgt(Double.valueOf(weight));
                                if(bmi!=null) {
                                    mWEIGRequest.setBmi(bmi);
                                }else{
                                    mWEIGRequest.setBmi(JSONObject.NULL);
                                }
                                // Body-composition components this form does not collect are sent
                                // as zero.
                                mWEIGRequest.setBoneValue(0.0);
                                mWEIGRequest.setDci(0.0);
                                // The outer request carries the date as the raw page-1 text, while
                                // Data carries it as milliseconds.
                                mWEIGRequest.setMeasurementDate(measurementdate);
                                mWEIGRequest.setNote(note);
                                mWEIGRequest.setMeasurementType(JSONObject.NULL);
                                mWEIGRequest.setTargetDCI(0);
                                mWEIGRequest.setFatValue(0.0);
                                mWEIGRequest.setWaterValue(0.0);
                                mWEIGRequest.setMuscleValue(0);
                                mWEIGRequest.setUserId(SessionHandler.getInstance().get(WEIGNewData.this,Constants.SESSIONUSERNAME));
                                mWEIGRequest.setTargetWeightValue(Integer.valueOf(mTargetWeightVal != null ? mTargetWeightVal : "0"));
                                mWEIGRequest.setThresholdBMI(Integer.valueOf(mThresholdBMI != null ? mThresholdBMI : "0"));
                                mWEIGRequest.setThresholdWeightValue(Integer.valueOf(mThresholdWeightVal != null ? mThresholdWeightVal : "0"));
                                mWEIGRequest.setTargetBoneValue(JSONObject.NULL);
                                mWEIGRequest.setTargetFatValue(JSONObject.NULL);
                                mWEIGRequest.setThresholdDailyCaloricIntake(JSONObject.NULL);
                                mWEIGRequest.setTargetMuscaleValue(JSONObject.NULL);
                                mWEIGRequest.setThresholdMuscaleValue(JSONObject.NULL);
                                mWEIGRequest.setTargetWaterValue(JSONObject.NULL);
                                mWEIGRequest.setThresholdBoneValue(JSONObject.NULL);
                                mWEIGRequest.setThresholdWaterValue(JSONObject.NULL);
                                mWEIGRequest.setThresholdFatValue(JSONObject.NULL);


                                mWEIGaddData.add(mWEIGRequest);


                                // A new service is built with the session credentials for each
                                // submit.
                                ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(mContext, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                                Call<List<WEIADataAPI.WEIGResponse>> mSaveBPData = mApiInterface.saveWEIHAData(Constants.VITALWEIGHT,mWEIGaddData);
                                mSaveBPData.enqueue(new Callback<List<WEIADataAPI.WEIGResponse>>() {
                                    @Override
                                    public void onResponse(Call<List<WEIADataAPI.WEIGResponse>> call, Response<List<WEIADataAPI.WEIGResponse>> response) {
                                        // Only a successful, non-empty reply shows the toast and
                                        // closes the screen. Any other reply just dismisses the
                                        // dialog, so the entries stay for another try.
                                        if(response.isSuccessful() && response.body() != null && response.body().size() > 0){
                                            Toast.makeText(mContext, mContext.getString(R.string.bp_data_added), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                        mCustomProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call<List<WEIADataAPI.WEIGResponse>> call, Throwable t) {
                                        // Failures are logged only when a message exists; the user
                                        // sees no toast.
                                        if(t.getMessage()!=null){
                                            Log.i("TAG",String.valueOf(t.getMessage()));
                                        }
                                        mCustomProgressDialog.dismiss();

                                    }
                                });
                            }
                        }
                    });
                    break;
            }
            return view;
        }


        /**
         * Writes each stored entry into the given views and the matching activity field. The
         * parameter names stand as written: callers pass the weight field as mSystolic and the BMI
         * field as mDiastolic. The switch compares against literal labels, so entries restore
         * fields only when the resource texts used as keys read exactly these labels.
         */
        private void iterateKeyValue(EditText mSystolic,EditText mDiastolic,TextView mDate,EditText notes,EditText mHeight) {

            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                // Prints every entry to standard output.
                System.out.println(entry.getKey() + " - " + entry.getValue());

                switch (entry.getKey()) {
                    case "Weight":
                        mSystolic.setText(entry.getValue());
                        weight = entry.getValue();
                        break;
                    case "Height":
                        mHeight.setText(entry.getValue());
                        height = entry.getValue();
                        break;
                    case "BMI":
                        if (entry.getValue() != null) {
                            // BMI is recomputed from the weight and height fields, not taken from
                            // the stored text. Its value only decides whether an entry is present.
                            bmi = calculateBMI(weight,height);
                            if(bmi!=null) {
                                mDiastolic.setText(bmi);
                            }
                        }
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
            // Drops the page's views. A later instantiateItem rebuilds them and restores values
            // from keyValue.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object returned by instantiateItem is the page view itself.
            return view == object;
        }
    }
}
