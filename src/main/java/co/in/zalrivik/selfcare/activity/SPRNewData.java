/*
 * Collects one manual activity reading (steps, distance travelled and a measurement time) across a
 * two-page pager and posts it to the server together with the user's target steps. On each resume
 * the activity fetches the monitoring parameters with Retrofit and keeps them in fields. The inner
 * pager adapter builds both pages and keeps entered values in a map that outlives page
 * re-creation. It copies those values into the shared steps, distTral and measurementdate fields
 * before Confirm builds the request. Swiping is blocked by a fake drag, so pages change only
 * through the Next and Previous buttons, and a non-empty save response opens the history screen
 * and finishes this activity.
 */
package co.in.zalrivik.selfcare.activity;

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
import co.in.zalrivik.selfcare.api.SPRMonoParamAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.SprintNewDataAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SPRNDRequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are shared between lifecycle callbacks, Retrofit callbacks and the pager adapter; on
 * Android, Retrofit delivers enqueued callbacks on the main thread, so they do not race with the
 * click handlers.
 */
public class SPRNewData extends AppCompatActivity implements View.OnClickListener {

    LinearLayout mSummary;
    LinearLayout mHistory;
    LinearLayout mAddData;
    View mAdd;
    Toolbar mToolbar;
    private FloatingActionButton floatMonoParams;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Monitoring parameters kept as text; they stay null until a fetch fills them, and Confirm
     * falls back to "0" for mTargetSteps while it is null.
     */
    private String mTargetSteps;
    private String mTargetDistTravelled;
    private String mThresholdSteps;
    private String mThresholdDistTravl;
    ViewPager mPager;
    /**
     * Copies of the entered values, written only by iterateKeyValue; Confirm reads these rather
     * than the live views, so they hold whatever was last copied from the map.
     */
    String steps = "";
    String distTral = "";
    String measurementdate = "";
    /**
     * The adapter is an inner class, so it reads and writes the activity's fields, pager, progress
     * dialog and date picker directly.
     */
    BPADataPager aBPADataPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprint_new_data);

        // Created before any fetch so that reteriveMonoParams and the save call can show and
        // dismiss it.
        mCustomProgressDialog = new CustomProgressDialog(this);

        initWidgets();
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        // Starts on the steps and distance page.
        mPager.setCurrentItem(0);
        // While a fake drag is in progress ViewPager ignores touch events, so the user cannot
        // swipe and pages change only through setCurrentItem from the page buttons.
        mPager.beginFakeDrag();
    }

    private void initWidgets() {
        mPager = (ViewPager) findViewById(R.id.pager);

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The action bar's own title is hidden, and the title text is set on the toolbar below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_spr_new));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_add_data);
        mAddData.setOnClickListener(this);
        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        floatMonoParams.setBackgroundTintList(ColorStateList
                .valueOf(getResources().getColor(R.color.bottom_line_orange)));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen; the event is still passed to super and its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the add-data indicator is shown again after returning from the
        // summary or history screens.
        mAdd.setVisibility(View.VISIBLE);
        // This runs on every resume, so Confirm sends the latest target steps (0 until this call
        // has filled it).
        reteriveMonoParams();
    }

    /**
     * Loads the user's monitoring parameters using the session username and password for the
     * service and the same username as the query argument. The progress dialog shown first is
     * dismissed from both callbacks.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(
                ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> mSaveBPData = mApiInterface.
                reteriveSPRMonoParams(Constants.VITALACT,
                        SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<SPRMonoParamAPI.SPRMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> call,
                                   Response<List<SPRMonoParamAPI.SPRMonoParamsResponse>> response) {
                if (response.isSuccessful()) {
                    // Only the first element is read; an empty list sets all four values to "0".
                    if (response.body().size() > 0) {
                        // The four assignments run in order, so a null getter stops the sequence
                        // midway: fields assigned before it take the new values while later ones
                        // keep their previous values.
                        try {
                            mTargetDistTravelled = response.body().get(0).getTargetDistanceTraveled().toString();
                            mTargetSteps = response.body().get(0).getTargetSteps().toString();
                            mThresholdDistTravl = response.body().get(0).getThresholdDistanceTraveled().toString();
                            mThresholdSteps = response.body().get(0).getThresholdSteps().toString();
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                    } else {
                        mTargetDistTravelled = mTargetSteps = mThresholdDistTravl = mThresholdSteps = "0";
                    }
                } else {
                    // An unsuccessful status leaves all four fields unchanged, so Confirm uses the
                    // earlier values or the "0" fallback.
                    Toast.makeText(SPRNewData.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> call, Throwable t) {
                // A transport failure only logs the message; the fields keep their previous values
                // and the user sees no message.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the summary and history rows start another screen; a click from any other
        // registered view matches neither branch and does nothing.
        if (v.getId() == mSummary.getId())
            startActivity(new Intent(this, ActVitalSummary.class));
        else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, SprintHistory.class));
        }
    }

    /**
     * Builds the two pages: page 0 takes steps and distance, page 1 the measurement time and the
     * Confirm button. Widget references live in adapter fields, so handlers on one page read
     * inputs that were created on the other page.
     */
    private class BPADataPager extends PagerAdapter {
        private Context mContext;
        private TextView mMData;
        private TextView mNext, mPrevious1;
        private EditText mSteps, mDistanceTrl;
        private TextView mConfirm;

        private TextInputLayout inputLayoutSteps, inputLayoutDistanceTravel;

        /**
         * Entered values keyed by label strings from resources; the map is not cleared when a page
         * is destroyed, and it refills the inputs when a page is instantiated again.
         */
        private HashMap<String, String> keyValue = new HashMap<>();

        BPADataPager(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int resId = -1;
            switch (position) {
                case 0:
                    resId = R.layout.spr_add_data_page_layout1;
                    break;
                case 1:
                    resId = R.layout.spr_add_data_page_layout2;
                    break;
            }
            // ViewPager only asks for positions below getCount, so position is 0 or 1 and resId
            // has been set to a layout.
            View view = inflater.inflate(resId, container, false);
            ((ViewPager) container).addView(view, position);

            switch (position) {
                case 0:
                    mNext = (Button) view.findViewById(R.id.bp_LBT_next);
                    mSteps = (EditText) view.findViewById(R.id.bp_LET_steps);
                    mDistanceTrl = (EditText) view.findViewById(R.id.bp_LET_distance_trvl);

                    inputLayoutSteps = (TextInputLayout) findViewById(R.id.input_layout_steps);
                    inputLayoutDistanceTravel = (TextInputLayout) findViewById(R.id.input_layout_dist_travel);

                    mSteps.addTextChangedListener(new MyTextWatcher(mContext, mSteps,
                            R.id.bp_LET_steps, mContext.getString(R.string.err_steps), inputLayoutSteps));
                    mDistanceTrl.addTextChangedListener(new MyTextWatcher(mContext, mDistanceTrl,
                            R.id.bp_LET_distance_trvl, mContext.getString(R.string.err_dist_trvl), inputLayoutDistanceTravel));


                    // Refills the fields from the map when this page is rebuilt; on first creation
                    // the map is empty and nothing is copied.
                    if (keyValue != null) {
                        iterateKeyValue(mSteps, mDistanceTrl, mMData);
                    }

                    // A separate watcher instance is used only to run validateName when Next is
                    // tapped on an empty field.
                    final MyTextWatcher textWatcher = new MyTextWatcher(mContext);

                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only emptiness is checked here. The first empty field gets its error
                            // and the page does not advance; when both have text they are stored
                            // in the map before moving on.
                            if (mSteps.getText().toString().isEmpty()) {
                                textWatcher.validateName(mSteps, inputLayoutSteps, mContext.getString(R.string.err_steps));
                            } else if (mDistanceTrl.getText().toString().isEmpty()) {
                                textWatcher.validateName(mDistanceTrl, inputLayoutDistanceTravel, mContext.getString(R.string.err_dist_trvl));
                            } else {
                                keyValue.put(mContext.getString(R.string.txt_steps), mSteps.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_dist_trvl), mDistanceTrl.getText().toString());
                                // Paging is done in code because swipes are blocked by the fake
                                // drag.
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;
                case 1:
                    mMData = (TextView) view.findViewById(R.id.bp_LET_measurement_date);
                    mConfirm = (Button) view.findViewById(R.id.bp_LBT_confirm);

                    mMData.requestFocus();
                    // The default text is the current instant. Setting UTC on c does not change
                    // that instant, and dateFormatter formats it in its own default zone.
                    c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // HH is the 24-hour field, so 14:30 is shown as 14:30. The Confirm handler
                    // parses with the same pattern.
                    dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // The formatted value becomes the default measurement time, and Confirm parses
                    // it back with the same pattern.
                    formattedDate = dateFormatter.format(c.getTime());
                    mMData.setText(formattedDate);
                    // Must run before the click listener below can be used, because that listener
                    // shows the dialog this call creates.
                    setDateTimeField(mMData);

                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromDatePickerDialog.show();
                        }
                    });

                    mPrevious1 = (Button) view.findViewById(R.id.bp_LBT_prev1);

                    // Restores page 0's inputs and this page's date from the map when page 1 is
                    // rebuilt.
                    if (keyValue != null) {
                        iterateKeyValue(mSteps, mDistanceTrl, mMData);
                    }

                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the current date text before going back, so a rebuilt page 1
                            // shows it again.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });

                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The date is stored first, and iterateKeyValue then copies the whole
                            // map into steps, distTral and measurementdate, which the checks and
                            // request below read.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            if (keyValue != null) {
                                iterateKeyValue(mSteps, mDistanceTrl, mMData);
                            }

                            // An empty date or a distance that is not a whole number blocks
                            // the submit. Steps and distance were already checked for emptiness
                            // on the Next tap.
                            if (mMData.getText().toString().isEmpty()) {
                                mMData.setError(getString(R.string.err_mDate));
                                mMData.requestFocus();
                            } else if (!isWholeNumber(distTral)) {
                                Toast.makeText(mContext, mContext.getString(R.string.err_dist_trvl),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // The service takes a list, and this screen always sends exactly
                                // one entry.
                                List<SPRNDRequestModel.SPRAddRequest> mSPRaddData = new ArrayList<>();
                                SPRNDRequestModel.SPRAddRequest mSPRAddRequest = new SPRNDRequestModel.SPRAddRequest();
                                mSPRAddRequest.setLatitude("");
                                mSPRAddRequest.setLongitude("");
                                // Created and last-change times are both taken at Confirm time,
                                // not from the chosen measurement time.
                                mSPRAddRequest.setCreatedDate(Utils.getCurrentDateTime());
                                mSPRAddRequest.setCreatedBy("");
                                mSPRAddRequest.setTimeZone("");
                                mSPRAddRequest.setLastChangeTime(Utils.getCurrentDateTime());
                                mSPRAddRequest.setLastChanegeBy("");
                                mSPRAddRequest.setDataId("");
                                mSPRAddRequest.setDataVendor("");
                                mSPRAddRequest.setDataSource("");
                                mSPRAddRequest.setVersionNo("");
                                mSPRAddRequest.set_class("com.selfcare.shared.data.Activity");
                                mSPRAddRequest.set_classs("");
                                mSPRAddRequest.setUserId(SessionHandler.getInstance().get(SPRNewData.this, Constants.SESSIONUSERNAME));

                                SPRNDRequestModel.Data mData = new SPRNDRequestModel.Data();
                                // Calories are a fixed 200 both in the nested data and on the
                                // request itself at the lines further down.
                                mData.setCalories(200);
                                // Integer.valueOf accepts only whole numbers, which the check
                                // above has already ensured for the distance.
                                mData.setDistanceTraveled(Integer.valueOf(distTral));
                                mData.setNote("");
                                mData.setSteps(Integer.valueOf(steps));
                                // The pattern matches the one the text was formatted with, and
                                // both use the device's default zone.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                try {
                                    // If parsing fails the stack trace is printed and the nested
                                    // data's measurement date stays unset, while the request still
                                    // carries the raw text through setMeasurementDate.
                                    Date date = dateFormat.parse(measurementdate);
                                    c = Calendar.getInstance();
                                    if (c != null) {
                                        c.setTimeZone(TimeZone.getDefault());
                                        // The value sent is the epoch milliseconds of the parsed
                                        // text; setting the zone on the calendar does not change
                                        // the milliseconds it returns.
                                        c.setTimeInMillis(date.getTime());
                                        mData.setMeasurementDate(c.getTimeInMillis());
                                        System.out.println(c.getTimeInMillis());
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mData.setUserId(SessionHandler.getInstance().get(SPRNewData.this, Constants.SESSIONUSERNAME));

                                mSPRAddRequest.setData(mData);
                                // This comes from the monitoring parameters loaded in
                                // reteriveMonoParams, or "0" when the server returned none or the
                                // fetch did not succeed.
                                mSPRAddRequest.setTargetSteps(Integer.valueOf(mTargetSteps != null ? mTargetSteps : "0"));
                                mSPRAddRequest.setCalories(200);
                                mSPRAddRequest.setDistanceTraveled(Integer.valueOf(distTral));
                                mSPRAddRequest.setNote("");
                                mSPRAddRequest.setSteps(Integer.valueOf(steps));
                                // The request keeps the measurement time as the formatted text,
                                // while the nested data holds it in milliseconds.
                                mSPRAddRequest.setMeasurementDate(measurementdate);
                                mSPRaddData.add(mSPRAddRequest);

                                // Without connectivity only a toast is shown: no dialog, no
                                // request, and the form stays open for another try.
                                if (!Utils.isNetworkAvailable(mContext)) {
                                    Toast.makeText(mContext, mContext.getString(
                                            R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                                } else {
                                    mCustomProgressDialog.showDialog();
                                    ApiInterface mApiInterface = ServiceGenerator.createService(
                                            ApiInterface.class, SessionHandler.getInstance().get(
                                                    mContext, Constants.SESSIONUSERNAME),
                                            SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                                    Call<List<SprintNewDataAPI.SPRResponse>> mSaveBPData = mApiInterface.saveSPRAData(Constants.VITALACT, mSPRaddData);
                                    mSaveBPData.enqueue(new Callback<List<SprintNewDataAPI.SPRResponse>>() {
                                        @Override
                                        public void onResponse(Call<List<SprintNewDataAPI.SPRResponse>> call,
                                                               Response<List<SprintNewDataAPI.SPRResponse>> response) {
                                            // Retrofit returns a null body for an error status,
                                            // which only dismisses the dialog. A non-empty list
                                            // counts as saved, opens the history screen and
                                            // finishes this one so Back does not return to the
                                            // filled form; an empty list shows the no-data toast
                                            // and stays.
                                            if (response.body() != null) {
                                                if (response.body().size() > 0) {
                                                    Toast.makeText(mContext, mContext.getString(R.string.
                                                            bp_data_added), Toast.LENGTH_SHORT).show();
                                                    startActivity(new Intent(SPRNewData.this, SprintHistory.class));
                                                    finish();
                                                } else {
                                                    Toast.makeText(mContext, mContext.getString(
                                                            R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                            mCustomProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure(Call<List<SprintNewDataAPI.SPRResponse>> call, Throwable t) {
                                            // A transport failure only logs the message and
                                            // dismisses the dialog; the user sees no toast.
                                            if (t.getMessage() != null) {
                                                Log.i("TAG", t.getMessage());
                                            }
                                            mCustomProgressDialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    });
                    break;
            }
            return view;
        }

        /**
         * Copies each stored value into its view and into the matching activity field. The first
         * argument receives steps and the second distance. Keys are compared with literal English
         * labels while the map is filled with resource strings, so a value is copied only when the
         * resource text equals the literal; for example, a key of "Steps" sets the steps input and
         * steps.
         */
        private void iterateKeyValue(EditText mSystolic, EditText mDiastolic,
                                     TextView mDate) {
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                // Prints every pair to standard output, each time this runs.
                System.out.println(entry.getKey() + " - " + entry.getValue());
                switch (entry.getKey()) {
                    case "Steps":
                        mSystolic.setText(entry.getValue());
                        steps = entry.getValue();
                        break;
                    case "Distance Travelled":
                        mDiastolic.setText(entry.getValue());
                        distTral = entry.getValue();
                        break;
                    case "Measurement Date":
                        mDate.setText(entry.getValue());
                        measurementdate = entry.getValue();
                        break;
                }
            }
        }

        /**
         * Integer.valueOf throws NumberFormatException for empty text, null, decimals, exponent
         * forms and values outside the int range, so "-3" and "120" return true while "" and
         * "3000000000" return false.
         */
        private boolean isWholeNumber(String value) {
            try {
                Integer.valueOf(value);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the page drops its views; the entered values survive in keyValue.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; the call only delegates.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens the monitoring-parameters screen; the view argument is not read, and returning here
     * triggers onResume, which fetches the parameters again.
     */
    public void sprintMonoParams(View view) {
        startActivity(new Intent(this, SPRMonitoringParams.class));
    }

    /**
     * c is reassigned by page 1 setup and by Confirm. dateFormatter is created when page 1 is
     * built, and onDateSet formats with it, so it is set before any picker callback can run.
     */
    Calendar c;
    private DatePickerDialog fromDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    String formattedDate = "";

    /**
     * Each call replaces the dialog with a new one that opens on the current day and writes the
     * picked date into the given text view.
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date is replaced. Hour and minute stay at the time of picking,
                // formatted with the same 24-hour pattern.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Days after the current moment cannot be picked, so the measurement cannot be set in the
        // future.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
}
