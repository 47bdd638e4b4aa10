/*
 * Collects one sports activity entry through a two-page wizard and posts it to the vital-data API
 * under Constants.VITALSPORT. Each time the screen resumes, it fetches the user's target and
 * threshold calories burnt, and these are sent along with the entry. Page one takes the sport name
 * and calories; page two takes start and end times chosen in date dialogs. The inner adapter
 * stores each page's values in a shared map, and iterateKeyValue copies them into the activity's
 * string fields, from which the confirm handler builds the request. User swipes are held off, so
 * pages change through the Next and Previous buttons.
 */
package co.in.zalrivik.selfcare.sports;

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
import co.in.zalrivik.selfcare.api.SPOMonoParamsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.SportNewDataAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SPONDRequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity listens for clicks on the header tabs, and its inner pager adapter reads and writes
 * the activity's string fields and date dialogs directly.
 */
public class SPONewData extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    /**
     * The adapter instance lives as long as the activity, so its value map keeps entered data
     * while pages are rebuilt.
     */
    BPADataPager aBPADataPager;
    ViewPager mPager;
    LinearLayout mSummary, mHistory, mAddData;
    View mAdd;

    CustomProgressDialog mCustomProgressDialog;
    /**
     * Both dialogs are built when page two is instantiated, so the start and end fields can open
     * them only after that page exists.
     */
    private DatePickerDialog fromDatePickerDialog;
    /**
     * This formatter is assigned on page two with the pattern "yyyy-MM-dd HH:mm" and is shared by
     * both date dialogs' listeners to render the chosen date.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog toDatePickerDialog;
    private FloatingActionButton floatMonoParams;

    /**
     * These are shared between the adapter and the request builder: iterateKeyValue fills the
     * first four from the map, and the monitoring-params fetch fills the last two. The calorie
     * targets start at "0" so that Integer.valueOf still gets a number if the fetch has not
     * finished or has failed.
     */
    String sportname = "", calories = "",
            sStartTime = "", sEndTime = "", targetCaloriesBurnt = "0", thresholdCaloriesBurnt = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_add_data);

        mCustomProgressDialog = new CustomProgressDialog(this);
        initWidgets();

        // Setting the adapter creates the pages; because the wizard starts on page zero,
        // setCurrentItem(0) needs no animation.
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // While a fake drag is active, ViewPager consumes real touch events, so the user cannot
        // swipe between pages and must use Next and Previous, which run the validation.
        mPager.beginFakeDrag();
    }

    /**
     * Binds the pager, toolbar, header tabs and floating button, and registers this activity as
     * the tab click listener. It must run before the adapter is attached, because onCreate uses
     * mPager right afterwards.
     */
    private void initWidgets() {

        mPager = (ViewPager) findViewById(R.id.pager);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);

        // The toolbar must be set as the support action bar before getSupportActionBar() is
        // called; otherwise that call has no bar to return.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setTitle(getString(R.string.tool_title_spo_new));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_add_data);
        // The add-data tab is registered too, but onClick has no branch for its id, so tapping it
        // leaves the screen as it is.
        mAddData.setOnClickListener(this);

        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        // getColor(int) here is the Resources overload, which reads the color through the
        // activity's current theme-independent resources.
        floatMonoParams.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottom_line_orange)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's up arrow, enabled in initWidgets; it closes this screen and
        // returns to the caller.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        reteriveMonoParams();
    }

    /**
     * Fetches the user's monitoring parameters for the sport vital with the session credentials
     * and stores the first record's target and threshold calories as strings. A successful empty
     * list resets both to "0". A non-successful response shows a toast and keeps the previous
     * values, and a network failure only logs. The loader is dismissed on every path.
     */
    private void reteriveMonoParams() {
        //show loader
        mCustomProgressDialog.showDialog();

        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(SPONewData.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(SPONewData.this, Constants.SESSIONPASSWORD));
        Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> mSaveBPData = mApiInterface.
                reteriveSPOMonoParams(Constants.VITALSPORT, SessionHandler.getInstance().get(SPONewData.this, Constants.SESSIONUSERNAME));

        mSaveBPData.enqueue(new retrofit2.Callback<List<SPOMonoParamsAPI.SPOMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> call, Response<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> response) {
                if (response.isSuccessful()) {
                    if (response.body().size() > 0) {
                        // Only the first record is used; the confirm handler later passes these
                        // strings through Integer.valueOf, so they must hold whole numbers.
                        targetCaloriesBurnt = response.body().get(0).getTargetCaloriesBurn().toString();
                        thresholdCaloriesBurnt = response.body().get(0).getThresholdCaloriesBurnt().toString();
                    } else {
                        thresholdCaloriesBurnt = "0";
                        targetCaloriesBurnt = "0";
                    }

                } else {
                    Toast.makeText(SPONewData.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null) {
                    Log.i("TAG", t.getMessage());
                }
            }
        });
    }

    /**
     * Routes header-tab taps by comparing view ids: summary and history each open their own
     * screen, and any other view falls through with no action.
     */
    @Override
    public void onClick(View v) {
        //Navigation -- Main Header Summary & History
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, SportsVitalSummary.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, SportsHistory.class));
        }
    }

    /**
     * Takes a View so it can be bound as a click handler; on return, onResume refetches the
     * calorie targets that this screen sends.
     */
    public void sportMonoParams(View view) {
        startActivity(new Intent(this, SPOMonitoringParams.class));
    }

    /**
     * Builds the start-time dialog opened on today's date. The picker's maximum is the current
     * instant, so a start date after today cannot be chosen.
     */
    private void setDateTimeField(TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date is replaced, so the time of day stays the moment the dialog was
                // answered. Picking 2 March at 14:05 gives "yyyy-MM-dd" of 2 March followed by the
                // current HH:mm.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Builds the end-time dialog on today's date. It mirrors setDateTimeField except for the
     * bound: the minimum is one second before now, so the end date can be today or later but not
     * earlier.
     */
    private void setDateTimeFields(TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Subtracting 1000 ms keeps today itself selectable, since the minimum falls just before
        // the current moment rather than on it.
        toDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so the toolbar shows only the up arrow.
        return super.onCreateOptionsMenu(menu);
    }

    //ViewPager adapter
    private class BPADataPager extends PagerAdapter {

        /**
         * These views belong to both pages and are used across them: page two's confirm handler
         * reads page one's EditTexts, so both pages must have been instantiated before confirming.
         */
        private Context mContext;
        private TextView mNext, mConfirm, mSStartTime, mSEndTime, mPrevious1;
        private EditText mSportName, mCalorie;
        private TextInputLayout inputLayoutSportname, inputLayoutCalories;
        /**
         * This map is keyed by string-resource labels and holds what each page last committed;
         * iterateKeyValue copies its contents back into the views and fields.
         */
        private HashMap<String, String> keyValue = new HashMap<String, String>();

        BPADataPager(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // The wizard has two fixed pages, so instantiateItem only ever receives positions 0
            // and 1.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int resId = -1;
            switch (position) {
                case 0:
                    resId = R.layout.spo_add_data_page_layout1;
                    break;
                case 1:
                    resId = R.layout.spo_add_data_page_layout2;
                    break;
            }
            View view = inflater.inflate(resId, container, false);
            ((ViewPager) container).addView(view, position);
            switch (position) {
                case 0:
                    mNext = (Button) view.findViewById(R.id.bp_LBT_next);
                    mSportName = (EditText) view.findViewById(R.id.bp_LET_sport_name);
                    mCalorie = (EditText) view.findViewById(R.id.bp_LET_calorie);

                    // These layouts are looked up from the activity rather than from the page
                    // view; they wrap the EditTexts and receive the watchers' error messages.
                    inputLayoutSportname = (TextInputLayout) SPONewData.this.findViewById(R.id.input_layout_sport_name);
                    inputLayoutCalories = (TextInputLayout) SPONewData.this.findViewById(R.id.input_layout_calories);

                    mSportName.addTextChangedListener(new MyTextWatcher(mContext, mSportName, R.id.bp_LET_sport_name, mContext.getString(R.string.err_sport_name), inputLayoutSportname));
                    mCalorie.addTextChangedListener(new MyTextWatcher(mContext, mCalorie, R.id.bp_LET_calorie, mContext.getString(R.string.err_calories), inputLayoutCalories));

                    if (keyValue != null) {
                        // When page one is first built the map is empty and no view is touched; on
                        // rebuild, it restores the name and calories previously committed with
                        // Next.
                        iterateKeyValue(mSportName, mCalorie, mSStartTime, mSEndTime);
                    }

                    final MyTextWatcher textWatcher = new MyTextWatcher(mContext);

                    // Next validates one field at a time, name first, and only when both are
                    // non-empty does it commit them to the map and advance, so page two never
                    // opens with a blank name or calories.
                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (mSportName.getText().toString().isEmpty()) {
                                textWatcher.validateName(mSportName, inputLayoutSportname, mContext.getString(R.string.err_sport_name));
                            } else if (mCalorie.getText().toString().isEmpty()) {
                                textWatcher.validateName(mCalorie, inputLayoutCalories, mContext.getString(R.string.err_calories));
                            } else {
                                //Add the required fields into hash map
                                keyValue.put(mContext.getString(R.string.txt_sport_name), mSportName.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_calories), mCalorie.getText().toString());

                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }

                        }
                    });

                    break;
                case 1:
                    mSStartTime = (TextView) view.findViewById(R.id.bp_LET_s_start_time);
                    mSEndTime = (TextView) view.findViewById(R.id.bp_LET_s_end_time);

                    mConfirm = (Button) view.findViewById(R.id.bp_LBT_confirm);

                    // Focus is requested on both fields in turn, so the end-time field ends up
                    // holding it.
                    mSStartTime.requestFocus();
                    mSEndTime.requestFocus();

                    //current date
                    Calendar c = Calendar.getInstance();
                    dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    // Both time fields start at the current minute, for example "2024-03-02 14:05"
                    // style text, so confirming without opening a dialog sends identical start and
                    // end times.
                    String formattedDate = dateFormatter.format(c.getTime());

                    mSStartTime.setText(formattedDate);
                    mSEndTime.setText(formattedDate);

                    //Fecting Date Picker Dialog
                    setDateTimeField(mSStartTime);
                    setDateTimeFields(mSEndTime);

                    //Adding date picker for the views
                    mSStartTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromDatePickerDialog.show();
                        }
                    });

                    mSEndTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toDatePickerDialog.show();
                        }
                    });

                    mPrevious1 = (Button) view.findViewById(R.id.bp_LBT_prev1);

                    if (keyValue != null) {
                        // This restores the committed times over the defaults just written; page
                        // one's values are re-applied too, which also refreshes sportname and
                        // calories.
                        iterateKeyValue(mSportName, mCalorie, mSStartTime, mSEndTime);
                    }

                    //on click
                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Add the required fields into hash map
                            keyValue.put(mContext.getString(R.string.txt_s_start_time), mSStartTime.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_s_end_time), mSEndTime.getText().toString());

                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });

                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //Add the required fields into hash map
                            keyValue.put(mContext.getString(R.string.txt_s_start_time), mSStartTime.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_s_end_time), mSEndTime.getText().toString());

                            if (keyValue != null) {
                                iterateKeyValue(mSportName, mCalorie, mSStartTime, mSEndTime);
                            }

                            // The emptiness checks go through the TextViews; since both start
                            // filled with the current time, they only trigger if the text was
                            // cleared.
                            if (mSStartTime.getText().toString().isEmpty()) {
                                mSStartTime.setError(getString(R.string.err_start_date));
                                mSStartTime.requestFocus();
                            } else if (mSEndTime.getText().toString().isEmpty()) {
                                mSEndTime.setError(getString(R.string.err_end_date));
                                mSEndTime.requestFocus();
                            } else {

                                //Request Model Class
                                List<SPONDRequestModel.SPOAddRequest> mSPOaddData = new ArrayList<>();

                                SPONDRequestModel.SPOAddRequest mSPOAddRequest = new SPONDRequestModel.SPOAddRequest();
                                // Metadata fields are sent as empty strings, except the creation
                                // and change times, which are taken from the device clock, and the
                                // class marker that tags the record type.
                                mSPOAddRequest.setLatitude("");
                                mSPOAddRequest.setLongitude("");
                                mSPOAddRequest.setCreatedDate(Utils.getCurrentDateTime());
                                mSPOAddRequest.setCreatedBy("");
                                mSPOAddRequest.setTimeZone("");
                                mSPOAddRequest.setLastChangeTime(Utils.getCurrentDateTime());
                                mSPOAddRequest.setLastChanegeBy("");
                                mSPOAddRequest.setDataVendor("");
                                mSPOAddRequest.setDataSource("");
                                mSPOAddRequest.setVersionNo("");
                                mSPOAddRequest.setDataID("");
                                mSPOAddRequest.set_class("com.selfcare.shared.data.Sports");
                                mSPOAddRequest.set_classs("");


                                SPONDRequestModel.Data mData = new SPONDRequestModel.Data();
                                // Calories and the two targets pass through Integer.valueOf, which
                                // throws NumberFormatException unless each string is a plain whole
                                // number such as "250".
                                mData.setCalories(Integer.valueOf(calories));
                                mData.setSportName(sportname);

                                // This pattern matches dateFormatter, so the text written by the
                                // dialogs parses back. For example, "2024-03-02 14:05" becomes
                                // epoch milliseconds in the device's default time zone.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                try {
                                    Date sdate = dateFormat.parse(sStartTime);
                                    Date edate = dateFormat.parse(sEndTime);
                                    mData.setSportStartTime(sdate.getTime());
                                    mData.setSportEndTime(edate.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                mData.setThresholdCaloriesBurnt(Integer.valueOf(thresholdCaloriesBurnt));
                                mData.setTargetCaloriesBurnt(Integer.valueOf(targetCaloriesBurnt));

                                mData.setUserId(SessionHandler.getInstance().get(SPONewData.this, Constants.SESSIONUSERNAME));

                                // The request carries the values twice: nested in Data with times
                                // as epoch milliseconds, and at the top level with times as the
                                // formatted strings.
                                mSPOAddRequest.setData(mData);
                                mSPOAddRequest.setCalories(Integer.valueOf(calories));
                                mSPOAddRequest.setThresholdCaloriesBurnt(Integer.valueOf(thresholdCaloriesBurnt));
                                mSPOAddRequest.setTargetCaloriesBurnt(Integer.valueOf(targetCaloriesBurnt));
                                mSPOAddRequest.setUserId(SessionHandler.getInstance().get(SPONewData.this, Constants.SESSIONUSERNAME));
                                mSPOAddRequest.setSportStartTime(sStartTime);
                                mSPOAddRequest.setSportEndTime(sEndTime);
                                mSPOAddRequest.setSportName(sportname);

                                //Adding required list values into the list
                                mSPOaddData.add(mSPOAddRequest);

                                //Check Internet is Available
                                if (!Utils.isNetworkAvailable(mContext)) {
                                    Toast.makeText(mContext, mContext.getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                                } else {

                                    //show loader
                                    mCustomProgressDialog.showDialog();

                                    //Api call for Save the Data
                                    ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                                            SessionHandler.getInstance().get(mContext, Constants.SESSIONUSERNAME),
                                            SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                                    Call<List<SportNewDataAPI.SPOAddRequest>> mSaveBPData = mApiInterface.
                                            saveSPOAData(Constants.VITALSPORT, mSPOaddData);

                                    mSaveBPData.enqueue(new retrofit2.Callback<List<SportNewDataAPI.SPOAddRequest>>() {
                                        @Override
                                        public void onResponse(Call<List<SportNewDataAPI.SPOAddRequest>> call, Response<List<SportNewDataAPI.SPOAddRequest>> response) {
                                            // Saving counts as successful only when the server
                                            // returns a non-empty list; then the screen closes.
                                            // Otherwise a no-data toast is shown and the wizard
                                            // stays open.
                                            if (response.body() != null && response.body().size() > 0) {
                                                Toast.makeText(mContext, mContext.getString(R.string.bp_data_added), Toast.LENGTH_SHORT).show();
                                                SPONewData.this.finish();
                                            } else {
                                                Toast.makeText(mContext, mContext.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                            }
                                            mCustomProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure(Call<List<SportNewDataAPI.SPOAddRequest>> call, Throwable t) {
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
                default:
                    break;
            }

            return view;
        }

        /**
         * Set the value to the views
         */

        private void iterateKeyValue(EditText mSystolic, EditText mDiastolic, TextView mSDate, TextView mEDate) {
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {

                // Each entry is printed to standard output, which Android routes to the system
                // log.
                System.out.println(entry.getKey() + " - " + entry.getValue());

                switch (entry.getKey()) {
                    case "Eg: Cycling, Swimming, etc...":
                        mSystolic.setText(entry.getValue());
                        sportname = entry.getValue();
                        break;
                    case "Calories":
                        mDiastolic.setText(entry.getValue());
                        calories = entry.getValue();
                        break;
                    case "Sport Start Time":
                        mSDate.setText(entry.getValue());
                        sStartTime = entry.getValue();
                        break;
                    case "Sport End Time":
                        mEDate.setText(entry.getValue());
                        sEndTime = entry.getValue();
                        break;
                }

            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view undoes the addView in instantiateItem; the value map is untouched,
            // so data survives until the page is rebuilt.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough here.
            return view == object;
        }

    }

}
