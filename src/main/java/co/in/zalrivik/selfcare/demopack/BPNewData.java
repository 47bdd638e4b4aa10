/*
 * Collects one blood-pressure reading through a three-page wizard and posts it to the server.
 * onCreate reads the optional High_BP, Low_BP and HR extras, then attaches BPADataPager. Each page
 * saves its input into the adapter's keyValue map when the user moves on, and iterateKeyValue
 * copies those entries back into the page views and into the activity's string fields. The confirm
 * button on the last page joins systolic, diastolic and heart rate into results and calls
 * postBPData, which sends them with the session access token and opens the history screen on
 * success. Target and threshold values are filled only by reteriveMonoParams and count as "0"
 * while unset.
 */
package co.in.zalrivik.selfcare.demopack;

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
import co.in.zalrivik.selfcare.TodoDeviceDiscovery;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPMonoParamAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.POSTDiabetesData;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the wizard pager and acts as the click listener for the summary, history and add-data tabs
 * registered in initWidgets.
 */
public class BPNewData extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    ViewPager mPager;
    BPADataPager aBPADataPager;
    LinearLayout mSummary, mHistory, mAddData;
    /**
     * These start empty and are filled only by iterateKeyValue from the adapter's map, so the
     * confirm step must call it before reading them.
     */
    private String systolic = "",
            diastolic = "",
            heartrate = "",
            measurementdate = "",
            note = "";
    private View mAdd;
    private CustomProgressDialog mCustomProgressDialog;
    CustomDateTimePicker mCustomDateTimePicker;
    private FloatingActionButton floatMonoParams;
    /**
     * Filled from the first element of the reteriveMonoParams response and null until that call
     * succeeds; every reader substitutes "0" for null.
     */
    private String mTargetSystolic, mTargetDiastolic, mTargetHeartRate,
            mThresSystolic, mThresDiastolic, mThresHeartRate;

    String highBP, lowBP, HR, createdDate;
    /**
     * Comma-joined systolic, diastolic and heart rate, built on confirm and sent as the body value
     * by postBPData.
     */
    private String results = "";
    TextView tvConnectDevice;
    /**
     * Captured once in onCreate, so the default measurement date is the time the screen opened,
     * not the time page two is shown.
     */
    Calendar c;
    /**
     * Shared by the created date, the default measurement date and the date picker, so all of them
     * produce the same text layout.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_add_data);
        mCustomProgressDialog = new CustomProgressDialog(this);
        initWidgets();
        c = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Uses the same pattern as the measurement date field, "yyyy-MM-dd HH:mm", on the 24-hour
        // clock.
        createdDate = dateFormatter.format(c.getTime());
        // Each extra may still be null on its own; the pager pre-fills pressure only when both
        // pressure extras are present, and heart rate when HR is present.
        if(getIntent()!=null) {
            highBP = getIntent().getStringExtra("High_BP");
            lowBP = getIntent().getStringExtra("Low_BP");
            HR = getIntent().getStringExtra("HR");
        }
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // While a fake drag is active, ViewPager consumes real touch events, so the user cannot
        // swipe and pages change only through the Next and Previous buttons.
        mPager.beginFakeDrag();
        // With three pages and a limit of one, the page two steps away from the current one is
        // destroyed and later rebuilt through instantiateItem, which is why entered values are
        // kept in keyValue.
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
        // Made visible again in onResume.
        mAdd = findViewById(R.id.IIF_V_add_data);
        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        floatMonoParams.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottom_line_orange)));
        tvConnectDevice = (TextView)findViewById(R.id.tv_connect_device);
        // Opens device discovery for the BP5 type, the same as bpMonoParams.
        tvConnectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callTodoDeviceDisAct = new Intent(BPNewData.this, TodoDeviceDiscovery.class);
                callTodoDeviceDisAct.putExtra("type", "BP5");
                startActivity(callTodoDeviceDisAct);
            }
        });
        mAddData.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the device discovery screen closes.
        mAdd.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the user's blood-pressure targets and thresholds with the session user name and
     * password and stores them as strings. The progress dialog stays up until the call succeeds or
     * fails. A failure leaves the fields unchanged and only logs the message.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<BPMonoParamAPI.BPMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBPMonoParams(Constants.VITALBP, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<BPMonoParamAPI.BPMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Response<List<BPMonoParamAPI.BPMonoParamsResponse>> response) {
                // Only the first element is used; an empty list leaves every target and threshold
                // field as it was.
                if (response.isSuccessful() && response.body().size() > 0) {
                    mTargetSystolic = response.body().get(0).getTargetHighPress().toString();
                    mTargetDiastolic = response.body().get(0).getTargetLowPress().toString();
                    mTargetHeartRate = response.body().get(0).getTargetHeartRate().toString();
                    mThresSystolic = response.body().get(0).getThresholdHighPress().toString();
                    mThresDiastolic = response.body().get(0).getThresholdLowPress().toString();
                    mThresHeartRate = response.body().get(0).getThresholdHeartRate().toString();
                }
                // Dismissed on every response, successful or not, so the dialog never outlives the
                // call.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BPMonoParamAPI.BPMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The add-data tab is registered with this listener but has no branch, so tapping it does
        // nothing. Opening history finishes this screen, so going back does not return to the
        // partly filled form.
        if (v.getId() == mSummary.getId()) {
            Toast.makeText(this,"Comming Soon",Toast.LENGTH_SHORT).show();
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, BPHistory.class));
            finish();
        }
    }

    /**
     * Builds the three wizard pages on demand and wires their buttons. Field references such as
     * mSystolic point at the most recently inflated view for that page, and keyValue is what
     * carries input across page rebuilds.
     */
    public class BPADataPager extends PagerAdapter {

        private Button mNext1, mNext, mPrevious1, mPrevious2, mConfirm;
        private Context mContext;
        private EditText mSystolic, mDiastolic, mHeartRate, mNotes;
        private TextInputLayout inputLayoutSystolic, inputLayoutDiastolic, inputLayoutHR;
        /**
         * Keyed by the text of string resources such as R.string.txt_systolic, and filled only by
         * the Next, Previous and Confirm handlers.
         */
        private HashMap<String, String> keyValue = new HashMap<>();
        private TextView mMData;
        BPADataPager(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // Fixed at three: pressure, heart rate with date, and notes with confirm.
            return 3;
        }

        /**
         * Inflates the layout for the position, attaches it and then wires the widgets for that
         * page. The returned view is itself the page key, which isViewFromObject relies on.
         * Positions outside zero to two leave itemView null.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = null;
            switch (position) {
                case 0:
                    itemView = inflater.inflate(R.layout.bp_add_data_page_layout1, container,
                            false);
                    break;

                case 1:
                    itemView = inflater.inflate(R.layout.bp_add_data_page_layout2, container,
                            false);
                    break;

                case 2:
                    itemView = inflater.inflate(R.layout.bp_add_data_page_layout3, container,
                            false);
                    break;

            }

            ((ViewPager) container).addView(itemView, 0);
            // Used only for its validateName call when a required field is empty; the per-field
            // watchers below handle live edits.
            final MyTextWatcher textWatcher = new MyTextWatcher(mContext);
            switch (position) {
                case 0:
                    mNext = (Button) itemView.findViewById(R.id.bp_LBT_next);
                    mSystolic = (EditText) itemView.findViewById(R.id.bp_LET_systolic);
                    mDiastolic = (EditText) itemView.findViewById(R.id.bp_LET_diastolic);
                    // These layouts are looked up through the activity rather than itemView, which
                    // works because the page was added to the pager just above.
                    inputLayoutSystolic = (TextInputLayout) findViewById(R.id.input_layout_systolic);
                    inputLayoutDiastolic = (TextInputLayout) findViewById(R.id.input_layout_diastolic);
                    mSystolic.addTextChangedListener(new MyTextWatcher(mContext,mSystolic,R.id.bp_LET_systolic,mContext.getString(R.string.err_systolic),inputLayoutSystolic));
                    mDiastolic.addTextChangedListener(new MyTextWatcher(mContext,mDiastolic,R.id.bp_LET_diastolic,mContext.getString(R.string.err_diastolic),inputLayoutDiastolic));
                    // Pre-fills the pressure values passed in the intent, for example 120 and 80,
                    // only when both are present.
                    if(highBP!=null && lowBP!=null){
                        mSystolic.setText(highBP);
                        mDiastolic.setText(lowBP);
                    }
                    // Runs after the intent pre-fill, so values the user already confirmed on this
                    // page win over the extras when the page is rebuilt.
                    if (keyValue != null) {
                        iterateKeyValue(mSystolic,mDiastolic,mHeartRate,mMData,mNotes);
                    }
                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only emptiness is checked here; the first empty field gets the error
                            // and the pager stays on this page.
                            if(mSystolic.getText().toString().isEmpty()){
                                textWatcher.validateName(mSystolic,inputLayoutSystolic,mContext.getString(R.string.err_systolic));
                            }else if(mDiastolic.getText().toString().isEmpty()){
                                textWatcher.validateName(mDiastolic,inputLayoutDiastolic,mContext.getString(R.string.err_diastolic));
                            }
                            else {
                                // Both values are saved before moving on, so they survive this
                                // page being destroyed when the user reaches page three.
                                keyValue.put(mContext.getString(R.string.txt_systolic), mSystolic.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_diastolic), mDiastolic.getText().toString());
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;

                case 1:
                    mHeartRate = (EditText) itemView.findViewById(R.id.bp_LET_heart_rate);
                    mMData = (TextView) itemView.findViewById(R.id.bp_LET_measurement_date);

                    // Found through the activity tree, which already contains this page because it
                    // was added above.
                    inputLayoutHR = (TextInputLayout) findViewById(R.id.input_layout_hr);
                    mHeartRate.addTextChangedListener(new MyTextWatcher(mContext,mHeartRate,R.id.bp_LET_heart_rate,mContext.getString(R.string.err_heart_rate),inputLayoutHR));
                    if(HR!=null) {
                        mHeartRate.setText(HR);
                    }
                    mMData.requestFocus();
                    // Shows the time captured in onCreate, for example with the pattern
                    // "yyyy-MM-dd HH:mm", until the user picks another date.
                    String formattedDate = dateFormatter.format(c.getTime());
                    mMData.setText(formattedDate);
                    // Builds a new picker on each rebuild of this page, bound to the current
                    // mMData view; the click handler below shows it.
                    setDateTimeField(mMData);

                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromDatePickerDialog.show();
                        }
                    });
                    mPrevious1 = (Button) itemView.findViewById(R.id.bp_LBT_prev1);

                    // Restores saved values after the defaults above, so a rebuilt page shows the
                    // user's heart rate and chosen date instead of the intent value and the start
                    // time.
                    if (keyValue != null) {
                        iterateKeyValue(mSystolic,mDiastolic,mHeartRate,mMData,mNotes);
                    }
                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });
                    mNext1 = (Button) itemView.findViewById(R.id.bp_LBT_next1);
                    mNext1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Heart rate is the only required field here; the measurement date
                            // always has text from the default.
                            if(mHeartRate.getText().toString().isEmpty()){
                                textWatcher.validateName(mHeartRate,inputLayoutHR,mContext.getString(R.string.err_heart_rate));
                                }
                            else {
                                keyValue.put(mContext.getString(R.string.txt_heart_rate), mHeartRate.getText().toString());
                                // The date is stored as displayed text, in the formatter's
                                // pattern.
                                keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;

                case 2:
                    mNotes = (EditText) itemView.findViewById(R.id.bp_LET_notes);
                    mConfirm = (Button) itemView.findViewById(R.id.bp_LBT_confirm);
                    mPrevious2 = (Button) itemView.findViewById(R.id.bp_LBT_prev2);
                    if (keyValue != null) {
                        iterateKeyValue(mSystolic,mDiastolic,mHeartRate,mMData,mNotes);
                    }
                    mPrevious2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Notes are saved before going back because this page is destroyed if
                            // the user returns to page one, and its text would otherwise be lost.
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });
                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Saving notes first and then copying the map means the activity's
                                // systolic, diastolic, heartrate, measurementdate and note fields
                                // hold the latest values before anything below reads them.
                                keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                                if (keyValue != null) {
                                    iterateKeyValue(mSystolic,mDiastolic,mHeartRate,mMData,mNotes);
                                }

                                // Checked here and again in postBPData; with no connection only a
                                // toast is shown and nothing is sent.
                                if (!Utils.isNetworkAvailable(mContext)) {
                                    Toast.makeText(mContext,mContext.getString(R.string.no_internet_conn),Toast.LENGTH_SHORT).show();
                                } else {
                                    List<BPNDRequestModel.BPADataRequest> mBPaddData = new ArrayList<>();
                                    BPNDRequestModel.BPADataRequest mBPADataRequest = new BPNDRequestModel.BPADataRequest();
                                    mBPADataRequest.setLatitude(JSONObject.NULL);
                                    mBPADataRequest.setLongitude(JSONObject.NULL);
                                    mBPADataRequest.setCreatedDate(Utils.getCurrentDateTime());
                                    mBPADataRequest.setCreatedBy(JSONObject.NULL);
                                    mBPADataRequest.setTimeZone(JSONObject.NULL);
                                    mBPADataRequest.setLastChangeTime(Utils.getCurrentDateTime());
                                    mBPADataRequest.setLastChanegeBy(JSONObject.NULL);
                                    mBPADataRequest.setDataVendor(JSONObject.NULL);
                                    mBPADataRequest.setDataSource(JSONObject.NULL);
                                    mBPADataRequest.setVersionNo(JSONObject.NULL);
                                    mBPADataRequest.setIsArr(JSONObject.NULL);
                                    mBPADataRequest.set_class("com.selfcare.shared.questionList.BloodPressure");
                                    mBPADataRequest.set_classs(JSONObject.NULL);
                                    BPNDRequestModel.Data mData = new BPNDRequestModel.Data();
                                    mData.setDiastolic(Integer.valueOf(diastolic));
                                    mData.setHeartRate(Integer.valueOf(heartrate));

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
                                    mData.setTargetDiastolic(Integer.valueOf(mTargetDiastolic != null ? mTargetDiastolic : "0"));
                                    mData.setTargetSystolic(Integer.valueOf(mTargetSystolic != null ? mTargetSystolic : "0"));
                                    mData.setTargetHeartRate(Integer.valueOf(mTargetHeartRate != null ? mTargetHeartRate : "0"));
                                    mData.setThresholdDiastolic(Integer.valueOf(mThresDiastolic != null ? mThresDiastolic : "0"));
                                    mData.setThresholdSystolic(Integer.valueOf(mThresSystolic != null ? mThresSystolic : "0"));
                                    mData.setThresholdHeartRate(Integer.valueOf(mThresHeartRate != null ? mThresHeartRate : "0"));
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
                                    mBPaddData.add(mBPADataRequest);
                                    results = "";
                                    // For example systolic 120, diastolic 80 and heart rate 72
                                    // give "120,80,72". A key that was never saved leaves its part
                                    // empty.
                                    results = systolic + "," + diastolic + "," + heartrate;
                                    // The network call and its result handling run in the activity
                                    // method, which uses results and the session token.
                                    postBPData();
                                }
                            }
                    });
                    break;
                default:
                    break;
            }
            return itemView;
        }


        /**
         * Pushes each stored value into its view and into the matching activity field. The view for
         * any key that is present must not be null.
         */
        private void iterateKeyValue(EditText mSystolic, EditText mDiastolic, EditText mHeartRate, TextView mDate, EditText notes) {
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                System.out.println(entry.getKey() + " - " + entry.getValue());
                // Keys are matched against fixed English text, so an entry is applied only when
                // its resource string equals one of these labels; other keys are ignored.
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
                    // Last case, so the missing break cannot fall into another branch.
                    case "Notes":
                        notes.setText(entry.getValue());
                        note = entry.getValue();
                }
            }
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view added in instantiateItem, which is the object it returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check works because instantiateItem returns the inflated view as the page
            // key.
            return view == object;
        }
    }

    /**
     * Opens device discovery for the BP5 type, like the connect-device text in initWidgets.
     */
    public void bpMonoParams(View view) {
        Intent callTodoDeviceDisAct = new Intent(this, TodoDeviceDiscovery.class);
        callTodoDeviceDisAct.putExtra("type", "BP5");
        startActivity(callTodoDeviceDisAct);
    }


    /**
     * Builds a date-only picker that opens on today's date and writes the choice into the given
     * text view. Calling it again replaces the dialog stored in fromDatePickerDialog.
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the year, month and day are set, so the hour and minute come from the
                // moment the user confirms the picker.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Caps the selectable date at the current time, so future days cannot be picked.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }



    /**
     * Sends results to the server and routes on the returned result text. It depends on results
     * having been built by the confirm handler. The progress dialog is dismissed in both outcomes
     * before any toast or navigation.
     */
    public void postBPData() {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            mCustomProgressDialog.showDialog();

            ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            // The access token comes from the session store and "BLOODPRESSURE" names the reading
            // type sent with the comma-joined values.
            Call<POSTDiabetesData> daobpSurveyCall = apiClass.postDiabetesData(SessionHandler.getInstance().get(this, "ACCESS_TOKEN"), results, "BLOODPRESSURE");
            daobpSurveyCall.enqueue(new Callback<POSTDiabetesData>() {
                @Override
                public void onResponse(Call<POSTDiabetesData> call, Response<POSTDiabetesData> response) {
                    mCustomProgressDialog.dismiss();
                    try {
                        // Any other result text is shown as a toast. A missing body or data
                        // throws, and the exception is caught below, which says the data was not
                        // saved. On success the screen is replaced by history.
                        if(response.body().getData().getResult().equalsIgnoreCase("success")){
                            Intent callHistory = new Intent(BPNewData.this,BPHistory.class);
                            startActivity(callHistory);
                            finish();
                        }else{
                            Toast.makeText(BPNewData.this, response.body().getData().getResult(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BPNewData.this, "Unable to save the data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<POSTDiabetesData> call, Throwable t) {
                    mCustomProgressDialog.dismiss();
                    Toast.makeText(BPNewData.this, "Unable to save the data", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
