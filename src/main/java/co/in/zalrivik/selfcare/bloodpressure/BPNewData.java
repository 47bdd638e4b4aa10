/*
 * Runs a three-page wizard for entering one blood-pressure reading and posting it to the server.
 * Page 0 collects systolic and diastolic, page 1 collects heart rate and measurement date, and
 * page 2 collects notes and confirms. Each page's Next or Previous button stores its values in the
 * adapter's keyValue map and moves the ViewPager. Rebuilt pages restore their fields from that
 * map. On each resume the screen fetches target and threshold values; Confirm copies the map into
 * the activity's string fields and sends them together with those targets as a single-item list.
 */
package co.in.zalrivik.selfcare.bloodpressure;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import co.in.zalrivik.selfcare.api.BPADataAPI;
import co.in.zalrivik.selfcare.api.BPMonoParamAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomDateTimePicker;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BPNDRequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BPNewData extends AppCompatActivity implements View.OnClickListener {

    LinearLayout mSummary, mHistory, mAddData;
    private CustomProgressDialog mCustomProgressDialog;
    private FloatingActionButton floatMonoParams;
    Toolbar mToolbar;
    ViewPager mPager;
    /**
     * Captured once in onCreate, so the default measurement date on page 1 is the time the screen
     * was created, not the time the page is shown.
     */
    Calendar c;
    /**
     * Optional prefill values from the launching intent; each may be null when the extra is
     * absent.
     */
    String createdDate, highBP, lowBP, HR;
    CustomDateTimePicker mCustomDateTimePicker;
    private View mAdd;
    /**
     * Filled from the first record of the monitoring-parameters response. They stay null until
     * that response arrives, or if it is empty or fails, and are then sent as "0".
     */
    private String mTargetSystolic, mTargetDiastolic, mTargetHeartRate,
            mThresSystolic, mThresDiastolic, mThresHeartRate;
    /**
     * Written only by iterateKeyValue, so they hold the last values copied out of keyValue.
     * Confirm refreshes them just before building the request.
     */
    private String systolic = "", diastolic = "", heartrate = "", measurementdate = "", note = "";

    /**
     * Shared by the page-1 default date and the date picker, so every date shown in the
     * measurement field has the pattern that Confirm parses.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    BPADataPager aBPADataPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_add_data);
        mCustomProgressDialog = new CustomProgressDialog(this);
        initWidgets();
        c = Calendar.getInstance();
        // The HH pattern is the 24-hour field. Any text parsed back on confirm must use this exact
        // pattern, because the measurement date shown in the field comes from this formatter.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        createdDate = dateFormatter.format(c.getTime());
        if (getIntent() != null) {
            highBP = getIntent().getStringExtra("High_BP");
            lowBP = getIntent().getStringExtra("Low_BP");
            HR = getIntent().getStringExtra("HR");
        }

        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // The fake drag is never ended. A ViewPager in a fake drag consumes real touch events
        // without moving, so pages change only through the setCurrentItem calls in the buttons,
        // and each page's checks cannot be skipped by swiping.
        mPager.beginFakeDrag();
        // With three pages and a limit of one, moving to page 2 destroys page 0, and returning
        // rebuilds it. That rebuild is why each page restores its fields from keyValue in
        // instantiateItem.
        mPager.setOffscreenPageLimit(1);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initWidgets() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_new));
        mToolbar.setTitleTextColor(Color.BLACK);
        mPager = (ViewPager) findViewById(R.id.pager);
        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = (View) findViewById(R.id.IIF_V_add_data);
        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        // Tints the floating button from a colour resource; Resources.getColor(int) ignores the
        // theme.
        floatMonoParams.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottom_line_orange)));
        mAddData.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on every resume, including the return from the summary, history or
        // parameters screens started from here.
        mAdd.setVisibility(View.VISIBLE);
        reteriveMonoParams();
    }

    /**
     * Loads the user's target and threshold values for the blood-pressure vital. It runs on every
     * resume, so edits made on the parameters screen reach the next Confirm. The call is
     * asynchronous, so a Confirm made before it answers sends zeros.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        // The service is built with the username and password kept in the session; the same pair
        // is used again when saving.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(BPNewData.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(BPNewData.this, Constants.SESSIONPASSWORD));
        Call<List<BPMonoParamAPI.BPMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBPMonoParams(Constants.VITALBP, SessionHandler.getInstance().get(BPNewData.this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new retrofit2.Callback<List<BPMonoParamAPI.BPMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Response<List<BPMonoParamAPI.BPMonoParamsResponse>> response) {
                // Only the first record is read. An unsuccessful or empty answer leaves the six
                // fields at their earlier values, which are null on the first resume.
                if (response.isSuccessful() && response.body().size() > 0) {
                    mTargetSystolic = response.body().get(0).getTargetHighPress().toString();
                    mTargetDiastolic = response.body().get(0).getTargetLowPress().toString();
                    mTargetHeartRate = response.body().get(0).getTargetHeartRate().toString();
                    mThresSystolic = response.body().get(0).getThresholdHighPress().toString();
                    mThresDiastolic = response.body().get(0).getThresholdLowPress().toString();
                    mThresHeartRate = response.body().get(0).getThresholdHeartRate().toString();
                }
                // The dialog is dismissed on both branches so a missing record does not leave the
                // spinner up.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Throwable t) {
                // On a network or conversion failure the values are left unchanged and only the
                // message, if any, is logged.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen without saving anything entered.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the summary and history tabs start another screen; a tap on the add-data tab, also
     * routed here, matches neither branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, Summary.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, BPHistory.class));
        }
    }

    /**
     * Opens the monitoring-parameters screen; its changes are picked up by reteriveMonoParams on
     * the next resume.
     */
    public void bpMonoParams(View view) {
        startActivity(new Intent(this, BPMonitoringParams.class));
    }

    /**
     * Builds a fresh date dialog bound to the given field. It must run before the field's click
     * listener can fire, since that listener shows fromDatePickerDialog. Each rebuild of page 1
     * replaces the dialog, so it always writes into the current field.
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The new Calendar starts at the current instant and only year, month and day are
                // replaced. The stored hour and minute are therefore the time of picking.
                // monthOfYear is zero-based, as Calendar.set expects.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // The picker opens on today and no later day can be chosen.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Supplies the three wizard pages and owns their widgets and the keyValue map. Widget fields
     * are reassigned each time a page is inflated, so they always point at the latest view of that
     * page.
     */
    public class BPADataPager extends PagerAdapter {

        private TextView mPrevious1, mNext1, mNext, mConfirm, mPrevious2;
        private EditText mSystolic, mDiastolic, mHeartRate, mNotes;
        private TextView mMData;
        private TextInputLayout inputLayoutSystolic, inputLayoutDiastolic, inputLayoutHR;
        /**
         * Carries entered values across page rebuilds. Its keys are the label strings from
         * resources, and iterateKeyValue reads them back by literal text. The map is empty until
         * the first Next, so early restores change nothing.
         */
        private HashMap<String, String> keyValue = new HashMap<>();

        private Context mContext;

        BPADataPager(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Fixed at three, so instantiateItem only ever sees positions 0 to 2 and resId is
            // always set.
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int resId = -1;
            switch (position) {
                case 0:
                    resId = R.layout.bp_add_data_page_layout1;
                    break;
                case 1:
                    resId = R.layout.bp_add_data_page_layout2;
                    break;
                case 2:
                    resId = R.layout.bp_add_data_page_layout3;
                    break;
            }
            View view = inflater.inflate(resId, container, false);
            ((ViewPager) container).addView(view, 0);
            // Used only for its validateName calls on button presses; the per-field watchers below
            // are created separately.
            final MyTextWatcher textWatcher = new MyTextWatcher(mContext);
            switch (position) {
                case 0:
                    mNext = (Button) view.findViewById(R.id.bp_LBT_next);
                    mSystolic = (EditText) view.findViewById(R.id.bp_LET_systolic);
                    mDiastolic = (EditText) view.findViewById(R.id.bp_LET_diastolic);
                    // The text input layouts are looked up on the activity rather than on the page
                    // view. This finds them because the page has already been added to the pager
                    // just above.
                    inputLayoutSystolic = (TextInputLayout) findViewById(R.id.input_layout_systolic);
                    inputLayoutDiastolic = (TextInputLayout) findViewById(R.id.input_layout_diastolic);
                    mSystolic.addTextChangedListener(new MyTextWatcher(mContext, mSystolic, R.id.bp_LET_systolic,
                            mContext.getString(R.string.err_systolic), inputLayoutSystolic));
                    mDiastolic.addTextChangedListener(new MyTextWatcher(mContext, mDiastolic, R.id.bp_LET_diastolic,
                            mContext.getString(R.string.err_diastolic), inputLayoutDiastolic));
                    // Intent prefill is applied only when both pressures are present and runs
                    // before the restore. A rebuilt page therefore shows the stored values, not
                    // the extras.
                    if (highBP != null && lowBP != null) {
                        mSystolic.setText(highBP);
                        mDiastolic.setText(lowBP);
                    }
                    if (keyValue != null) {
                        iterateKeyValue(mSystolic, mDiastolic, mHeartRate, mMData, mNotes);
                    }
                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks stop at the first empty field, systolic before diastolic.
                            // Only emptiness is checked here; any text passes to the map.
                            if (mSystolic.getText().toString().isEmpty()) {
                                textWatcher.validateName(mSystolic, inputLayoutSystolic, mContext.getString(R.string.err_systolic));
                            } else if (mDiastolic.getText().toString().isEmpty()) {
                                textWatcher.validateName(mDiastolic, inputLayoutDiastolic, mContext.getString(R.string.err_diastolic));
                            } else {
                                // Values are stored before moving on so they survive page 0 being
                                // destroyed when the user reaches page 2.
                                keyValue.put(mContext.getString(R.string.txt_systolic), mSystolic.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_diastolic), mDiastolic.getText().toString());
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;
                case 1:
                    mHeartRate = (EditText) view.findViewById(R.id.bp_LET_heart_rate);
                    mMData = (TextView) view.findViewById(R.id.bp_LET_measurement_date);
                    inputLayoutHR = (TextInputLayout) findViewById(R.id.input_layout_hr);
                    mHeartRate.addTextChangedListener(new MyTextWatcher(mContext, mHeartRate, R.id.bp_LET_heart_rate,
                            mContext.getString(R.string.err_heart_rate), inputLayoutHR));
                    // Prefills heart rate from the intent; the restore below overrides it once a
                    // value has been stored.
                    if (HR != null) {
                        mHeartRate.setText(HR);
                    }
                    mMData.requestFocus();
                    // Default date text is set first. The restore below replaces it with the
                    // stored date, so the user's earlier choice wins on rebuild.
                    String formattedDate = dateFormatter.format(c.getTime());
                    mMData.setText(formattedDate);
                    setDateTimeField(mMData);
                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fromDatePickerDialog.show();
                        }
                    });
                    mPrevious1 = (Button) view.findViewById(R.id.bp_LBT_prev1);
                    // Page 1 is created while page 0 is still visible, so at first only systolic
                    // and diastolic may be stored. That restore rewrites page 0's fields with the
                    // same values.
                    if (keyValue != null) {
                        iterateKeyValue(mSystolic, mDiastolic, mHeartRate, mMData, mNotes);
                    }
                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });

                    mNext1 = (Button) view.findViewById(R.id.bp_LBT_next1);
                    mNext1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mHeartRate.getText().toString().isEmpty()) {
                                textWatcher.validateName(mHeartRate, inputLayoutHR, mContext.getString(R.string.err_heart_rate));
                            } else if (mMData.getText().toString().isEmpty()) {
                                // The date field is a TextView, so its error is shown with
                                // setError directly rather than through a text input layout.
                                mMData.setError(mContext.getString(R.string.err_mDate));
                                mMData.requestFocus();
                            } else {
                                // Heart rate and date are stored only here. Page 2 can be reached
                                // only through this button, so both keys exist when Confirm runs.
                                keyValue.put(mContext.getString(R.string.txt_heart_rate), mHeartRate.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;
                case 2:
                    mNotes = (EditText) view.findViewById(R.id.bp_LET_notes);
                    mConfirm = (Button) view.findViewById(R.id.bp_LBT_confirm);
                    mPrevious2 = (Button) view.findViewById(R.id.bp_LBT_prev2);
                    if (keyValue != null) {
                        iterateKeyValue(mSystolic, mDiastolic, mHeartRate, mMData, mNotes);
                    }
                    mPrevious2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Notes are saved before going back so they are restored if page 2 is
                            // destroyed and rebuilt.
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });
                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The notes are stored first, and then iterateKeyValue copies every
                            // map entry into the activity's string fields. Those fields are what
                            // the request reads, so this order is required.
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            if (keyValue != null) {
                                iterateKeyValue(mSystolic, mDiastolic, mHeartRate, mMData, mNotes);
                            }
                            // Without a connection only a toast is shown; the map keeps the
                            // entries so Confirm can be pressed again.
                            if (!Utils.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, mContext.getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                            } else {
                                List<BPNDRequestModel.BPADataRequest> mBPaddData = new ArrayList<>();
                                BPNDRequestModel.BPADataRequest mBPADataRequest = new BPNDRequestModel.BPADataRequest();
                                // Location, authorship, versioning and similar fields are sent as
                                // JSON null rather than omitted.
                                mBPADataRequest.setLatitude(JSONObject.NULL);
                                mBPADataRequest.setLongitude(JSONObject.NULL);
                                // Created and last-change times both come from the device clock at
                                // the moment of Confirm, not from the chosen measurement date.
                                mBPADataRequest.setCreatedDate(Utils.getCurrentDateTime());
                                mBPADataRequest.setCreatedBy(JSONObject.NULL);
                                mBPADataRequest.setTimeZone(JSONObject.NULL);
                                mBPADataRequest.setLastChangeTime(Utils.getCurrentDateTime());
                                mBPADataRequest.setLastChanegeBy(JSONObject.NULL);
                                mBPADataRequest.setDataVendor(JSONObject.NULL);
                                mBPADataRequest.setDataSource(JSONObject.NULL);
                                mBPADataRequest.setVersionNo(JSONObject.NULL);
                                mBPADataRequest.setIsArr(JSONObject.NULL);
                                // A fixed type tag string is sent as the record's class.
                                mBPADataRequest.set_class("com.selfcare.shared.questionList.BloodPressure");
                                mBPADataRequest.set_classs(JSONObject.NULL);
                                BPNDRequestModel.Data mData = new BPNDRequestModel.Data();
                                // Integer.valueOf throws NumberFormatException on empty or
                                // non-numeric text. The page checks only reject empty input, so a
                                // value such as "12a" stops Confirm here before anything is sent.
                                mData.setDiastolic(Integer.valueOf(diastolic));
                                mData.setHeartRate(Integer.valueOf(heartrate));
                                // Same pattern as dateFormatter, so the text shown in the
                                // measurement field parses back to epoch milliseconds in local
                                // time.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                try {
                                    Date date = dateFormat.parse(measurementdate);
                                    System.out.println(date.getTime());
                                    mData.setMeasurementDate(date.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mData.setNote(note);
                                mData.setUserId(SessionHandler.getInstance().get(BPNewData.this, Constants.SESSIONUSERNAME));
                                mData.setSystolicValue(Integer.valueOf(systolic));
                                // A missing target or threshold is sent as 0. These are stored as
                                // strings, so a non-integer text from the server would throw here.
                                mData.setTargetDiastolic(Integer.valueOf(mTargetDiastolic != null ? mTargetDiastolic : "0"));
                                mData.setTargetSystolic(Integer.valueOf(mTargetSystolic != null ? mTargetSystolic : "0"));
                                mData.setTargetHeartRate(Integer.valueOf(mTargetHeartRate != null ? mTargetHeartRate : "0"));
                                mData.setThresholdDiastolic(Integer.valueOf(mThresDiastolic != null ? mThresDiastolic : "0"));
                                mData.setThresholdSystolic(Integer.valueOf(mThresSystolic != null ? mThresSystolic : "0"));
                                mData.setThresholdHeartRate(Integer.valueOf(mThresHeartRate != null ? mThresHeartRate : "0"));
                                // The reading is sent twice: nested in Data with the date as
                                // milliseconds, and at the top level with the date as the original
                                // text.
                                mBPADataRequest.setData(mData);
                                mBPADataRequest.setBloodPresureLevel(JSONObject.NULL);
                                mBPADataRequest.setDiastolic(Integer.valueOf(diastolic));
                                mBPADataRequest.setHeartRate(Integer.valueOf(heartrate));
                                mBPADataRequest.setMeasurementDate(measurementdate);
                                mBPADataRequest.setNote(note);
                                mBPADataRequest.setUserId(SessionHandler.getInstance().get(BPNewData.this, Constants.SESSIONUSERNAME));
                                mBPADataRequest.setTargetDiastolic(Integer.valueOf(mTargetDiastolic != null ? mTargetDiastolic : "0"));
                                mBPADataRequest.setTargetSystolic(Integer.valueOf(mTargetSystolic != null ? mTargetSystolic : "0"));
                                mBPADataRequest.setTargetHeartRate(Integer.valueOf(mTargetHeartRate != null ? mTargetHeartRate : "0"));
                                mBPADataRequest.setThresholdDiastolic(Integer.valueOf(mThresDiastolic != null ? mThresDiastolic : "0"));
                                mBPADataRequest.setThresholdSystolic(Integer.valueOf(mThresSystolic != null ? mThresSystolic : "0"));
                                mBPADataRequest.setThresholdHeartRate(Integer.valueOf(mThresHeartRate != null ? mThresHeartRate : "0"));
                                mBPADataRequest.setSystolic(Integer.valueOf(systolic));
                                // The endpoint takes a list, so the single reading is wrapped in a
                                // one-element list.
                                mBPaddData.add(mBPADataRequest);
                                mCustomProgressDialog.showDialog();
                                ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(mContext, Constants.SESSIONUSERNAME),
                                        SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                                Call<List<BPADataAPI.BPADataResponse>> mSaveBPData = mApiInterface.saveBPAData(Constants.VITALBP, mBPaddData);
                                mSaveBPData.enqueue(new retrofit2.Callback<List<BPADataAPI.BPADataResponse>>() {
                                    @Override
                                    public void onResponse(Call<List<BPADataAPI.BPADataResponse>> call, Response<List<BPADataAPI.BPADataResponse>> response) {
                                        // Success requires a non-empty reply list. Only then does
                                        // the screen close; otherwise the user stays on page 2
                                        // with the values intact.
                                        if (response.isSuccessful() && response.body().size() > 0) {
                                            Toast.makeText(mContext, mContext.getString(R.string.bp_data_added), Toast.LENGTH_SHORT).show();
                                            finish();
                                        } else {
                                            Toast.makeText(mContext, mContext.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                        }
                                        mCustomProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call<List<BPADataAPI.BPADataResponse>> call, Throwable t) {
                                        if (t.getMessage() != null) {
                                            Log.i("TAG", t.getMessage());
                                        }
                                        // On failure nothing is shown to the user beyond the
                                        // dismissed dialog, and the screen stays open for a retry.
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
         * Writes every stored entry back into the given widgets and into the activity's matching
         * string fields. HashMap order does not matter because each key updates only its own
         * widget and field. Keys other than the five labels are skipped. It also prints each pair
         * to standard output.
         */
        private void iterateKeyValue(EditText mSystolic, EditText mDiastolic, EditText mHeartRate, TextView mDate, EditText notes) {
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                System.out.println(entry.getKey() + " - " + entry.getValue());
                // Matches the literal label texts, so the string resources used as keys when
                // storing must hold exactly these words. An entry under any other text is neither
                // restored nor sent.
                switch (entry.getKey()) {
                    case "Systolic":
                        mSystolic.setText(entry.getValue());
                        systolic = entry.getValue();
                        break;
                    case "Diastolic":
                        mDiastolic.setText(entry.getValue());
                        diastolic = entry.getValue();
                        break;
                    case "Heart Rate":
                        mHeartRate.setText(entry.getValue());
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
            // Removes only the view; the adapter's widget fields still point at it until the page
            // is inflated again.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough.
            return view == object;
        }
    }
}
