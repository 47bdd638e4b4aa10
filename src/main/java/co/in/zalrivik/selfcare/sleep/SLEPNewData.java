/*
 * Collects one sleep entry on a two-page pager and posts it to the sleep vital endpoint. Each time
 * the screen resumes it fetches the user's sleep monitoring thresholds; page one takes awaken
 * times and hours slept, page two a measurement date and time. Values pass between pages through
 * the adapter's keyValue map, which the Next, Previous and Confirm buttons fill and
 * iterateKeyValue copies back into the views and into the awaken, slpHrs and measurementdate
 * strings. Confirm builds an SLPNDRequestModel request from those strings plus the fetched
 * hours-slept threshold, and the activity finishes once the server returns a non-empty list.
 * Swiping is blocked, so pages change only through the buttons.
 */
package co.in.zalrivik.selfcare.sleep;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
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
import co.in.zalrivik.selfcare.api.SLPMonoParamsAPI;
import co.in.zalrivik.selfcare.api.SLPNDResponse;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.CustomRangeInputFilter;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SLPNDRequestModel;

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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pager adapter is an inner class so its button handlers can reach mPager, the progress
 * dialog, the date picker and the shared strings directly.
 */
public class SLEPNewData extends AppCompatActivity implements View.OnClickListener {

    ViewPager mPager;
    Toolbar mToolbar;
    BPADataPager aBPADataPager;
    CustomProgressDialog mCustomProgressDialog;

    LinearLayout mSummary;
    LinearLayout mHistory;
    LinearLayout mAddData;
    View mAdd;
    /**
     * Assigned when page two is instantiated and reused by the date picker callback, so
     * setDateTimeField must run after it is set.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Refreshed only by iterateKeyValue from keyValue; Confirm builds the request from these
     * strings, not from the views.
     */
    String awaken = "", slpHrs = "", measurementdate = "";
    /**
     * Filled by reteriveMonoParams; they stay null until a fetch returns a successful response.
     * Only threholdHourSlept is sent with a new entry.
     */
    private String targetAwaken, targetHourSlept, thresholdAwaken, threholdHourSlept;

    private FloatingActionButton floatMonoParams;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_new_data);
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Must run before the adapter is attached, because mPager is looked up here.
        initWidgets();

        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // While a fake drag is in progress ViewPager consumes touch events, so the user cannot
        // swipe; endFakeDrag is not called in this class, so pages move only through
        // setCurrentItem in the button handlers.
        mPager.beginFakeDrag();
    }

    @TargetApi(16)
    private void initWidgets() {
        mPager = (ViewPager) findViewById(R.id.pager);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The action bar's own title is hidden and the text is set on mToolbar instead; the home
        // arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_slp_new));
        mToolbar.setTitleTextColor(Color.BLACK);
        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_add_data);
        mAddData.setOnClickListener(this);

        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        floatMonoParams.setBackgroundTintList(ColorStateList.valueOf(
                getResources().getColor(R.color.bottom_line_orange))
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the add-data tab as the current one each time the screen comes back to the front.
        mAdd.setVisibility(View.VISIBLE);
        // Fetching here rather than in onCreate refreshes the thresholds whenever the screen
        // resumes, such as after returning from the screen opened by sleepMonoParams.
        reteriveMonoParams();
    }

    private void reteriveMonoParams() {
        // Both callbacks below dismiss this dialog, whatever the outcome.
        mCustomProgressDialog.showDialog();
        // The service is built with the session user name and password, and the same user name is
        // passed to reteriveSLPMonoParams along with Constants.VITALSLEEP.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> mSaveBPData = mApiInterface.reteriveSLPMonoParams(Constants.VITALSLEEP, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<SLPMonoParamsAPI.SLPMonoParamResponse>>() {
            @Override
            public void onResponse(Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> call, Response<List<SLPMonoParamsAPI.SLPMonoParamResponse>> response) {
                if (response.isSuccessful()) {
                    // Only the first element is used, each value turned into text with toString;
                    // an empty list sets all four to "0" so later Integer.valueOf calls get a
                    // number.
                    if (response.body().size() > 0) {
                        targetAwaken = response.body().get(0).getTargetAwaken().toString();
                        targetHourSlept = response.body().get(0).getTargetHoursSlept().toString();
                        thresholdAwaken = response.body().get(0).getThresholdAwaken().toString();
                        threholdHourSlept = response.body().get(0).getThresholdHoursSlept().toString();
                    } else {
                        targetAwaken = targetHourSlept = thresholdAwaken = threholdHourSlept = "0";
                    }
                } else {
                    // An unsuccessful status leaves the four fields as they were, which is null on
                    // the first fetch.
                    Toast.makeText(SLEPNewData.this, "No Data found...", Toast.LENGTH_SHORT).show();
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> call, Throwable t) {
                // A network failure is only logged; the user sees no message and the fields keep
                // their previous values.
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
        // The home arrow closes this screen; super is still called for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only the summary and history views start another screen; clicks on any other registered
        // view, including the add-data tab, do nothing here.
        if (v.getId() == mSummary.getId()) {
            Intent i = new Intent(this, SleepVitalSummary.class);
            startActivity(i);
        } else if (v.getId() == mHistory.getId()) {
            Intent i = new Intent(this, SleepHistory.class);
            startActivity(i);
        }
    }

    /**
     * Builds the two input pages and wires their buttons; keyValue keeps entered values so they
     * can be put back when a page's views are recreated.
     */
    private class BPADataPager extends PagerAdapter {

        private Context mContext;
        private EditText mAwaken;
        private EditText mSleptHrs;
        private TextView mMData;
        private Button mNext;
        private Button mConfirm;
        private Button mPrevious1;
        /**
         * Keys are the txt_awaken, txt_hrs_slept and txt_m_date string resources; writing a key
         * again overwrites it, so the latest Next, Previous or Confirm wins.
         */
        private HashMap<String, String> keyValue = new HashMap<>();
        private TextInputLayout inputLayoutAwaken;
        private TextInputLayout inputLayoutHourSlept;

        // Constructor of the class
        BPADataPager(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Page 0 holds the two readings, page 1 the date and the Confirm button.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough.
            return view == obj;
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // getCount limits positions to 0 and 1, so the default branch leaving resId at -1 is
            // not reached.
            int resId = -1;
            switch (position) {
                case 0:
                    resId = R.layout.slp_add_data_page_layout1;
                    break;
                case 1:
                    resId = R.layout.slp_add_data_page_layout2;
                    break;
                default:
                    break;
            }
            View view = inflater.inflate(resId, container, false);
            ((ViewPager) container).addView(view, position);
            switch (position) {
                case 0:
                    mNext = (Button) view.findViewById(R.id.bp_LBT_next);
                    mAwaken = (EditText) view.findViewById(R.id.bp_LET_awaken);
                    mSleptHrs = (EditText) view.findViewById(R.id.bp_LET_slept_hrs);
                    // These layouts are looked up on the activity, not on the inflated page, so
                    // they are found only once the page is attached to the activity's view tree,
                    // as done above.
                    inputLayoutAwaken = (TextInputLayout) findViewById(R.id.input_layout_awaken);
                    inputLayoutHourSlept = (TextInputLayout) findViewById(R.id.input_layout_hours_slept);

                    mAwaken.addTextChangedListener(new MyTextWatcher(mContext, mAwaken, R.id.bp_LET_awaken, mContext.getString(R.string.err_awaken), inputLayoutAwaken));
                    mSleptHrs.addTextChangedListener(new MyTextWatcher(mContext, mSleptHrs, R.id.bp_LET_slept_hrs, mContext.getString(R.string.err_slept_hrs), inputLayoutHourSlept));
                    // Text typed into the hours field passes through a range filter with bounds
                    // 1.0 and 24.0.
                    mSleptHrs.setFilters(new InputFilter[]{new CustomRangeInputFilter(1.0, 24.0)});
                    mAwaken.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // getCompoundDrawables returns left, top, right, bottom, so index 2 is
                            // the right drawable; the awaken field's layout must set one or the
                            // lookup below yields null.
                            final int DRAWABLE_RIGHT = 2;

                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // Tap on the right-hand drawable shows an explanation of awaken times
                                if (event.getRawX() >= (mAwaken.getRight() - mAwaken.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(SLEPNewData.this);
                                    mBuilder.setMessage("Your body movements while you are asleep, such as tossing and turning, are counted as Awaken Times. Knowing your total Awaken Times can help you better understand the quality of rest that you are getting No.of times.");
                                    mBuilder.setCancelable(false);
                                    mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                                    mBuilder.show();
                                    // Consuming the event keeps the tap from moving the caret; any
                                    // other touch returns false so normal editing goes on.
                                    return true;
                                }
                            }
                            return false;
                        }
                    });

                    if (keyValue != null) {
                        // Restores saved readings when page zero is rebuilt after moving back from
                        // page one.
                        iterateKeyValue(mAwaken, mSleptHrs, mMData); // For handling backward events.
                    }
                    // A watcher built with only the context is used just for validateName on Next.
                    final MyTextWatcher textWatcher = new MyTextWatcher(mContext);

                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fields are checked in order, so only the first empty one gets an
                            // error and the page does not advance.
                            if (mAwaken.getText().toString().isEmpty()) {
                                textWatcher.validateName(mAwaken, inputLayoutAwaken, mContext.getString(R.string.err_awaken));
                            } else if (mSleptHrs.getText().toString().isEmpty()) {
                                textWatcher.validateName(mSleptHrs, inputLayoutHourSlept, mContext.getString(R.string.err_slept_hrs));
                            } else {
                                // Values are stored as raw text, for example "3" and "7", and
                                // turned into numbers only on Confirm.
                                keyValue.put(mContext.getString(R.string.txt_awaken), mAwaken.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_hrs_slept), mSleptHrs.getText().toString());
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    break;
                case 1:
                    mMData = (TextView) view.findViewById(R.id.bp_LET_measurement_date);
                    mMData.requestFocus();
                    Calendar c = Calendar.getInstance();
                    // Locale.US keeps the digits and separators fixed; Confirm parses this text
                    // with a formatter of the same pattern.
                    dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    String formattedDate = dateFormatter.format(c.getTime());
                    // The field is prefilled with the current date and time, so Confirm works
                    // without opening the picker.
                    mMData.setText(formattedDate);

                    setDateTimeField(mMData);

                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromDatePickerDialog.show();
                        }
                    });

                    mPrevious1 = (Button) view.findViewById(R.id.bp_LBT_prev1);
                    mConfirm = (Button) view.findViewById(R.id.bp_LBT_confirm);
                    // When this page is first built keyValue has no date yet, so the prefilled
                    // time stays; after Previous and Next the saved date replaces it.
                    if (keyValue != null) {
                        iterateKeyValue(mAwaken, mSleptHrs, mMData); // For handling backward events.
                    }
                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saving the date before leaving lets page one's restore and a later
                            // Confirm see the same value.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                        }
                    });

                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Storing the date and then calling iterateKeyValue is what sets
                            // awaken, slpHrs and measurementdate; without it the request would use
                            // older or empty strings.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            if (keyValue != null) {
                                iterateKeyValue(mAwaken, mSleptHrs, mMData); // For handling backward events.
                            }

                            // The check runs after the copy, so an empty date shows an error and
                            // nothing is sent.
                            if (mMData.getText().toString().isEmpty()) {
                                mMData.setError(getString(R.string.err_mDate));
                                mMData.requestFocus();
                            } else {
                                List<SLPNDRequestModel.SLPAddRequest> mSLPaddData = new ArrayList<SLPNDRequestModel.SLPAddRequest>();
                                SLPNDRequestModel.SLPAddRequest mSLPAddRequest = new SLPNDRequestModel.SLPAddRequest();
                                // Metadata not known on the device is sent as empty text, while
                                // the created and last-change times are stamped now.
                                mSLPAddRequest.setLatitude("");
                                mSLPAddRequest.setLongitude("");
                                mSLPAddRequest.setCreatedDate(Utils.getCurrentDateTime());
                                mSLPAddRequest.setCreatedBy("");
                                mSLPAddRequest.setTimeZone("");
                                mSLPAddRequest.setLastChangeTime(Utils.getCurrentDateTime());
                                mSLPAddRequest.setLastChanegeBy("");
                                mSLPAddRequest.setDataId("");
                                mSLPAddRequest.setDataVendor("");
                                mSLPAddRequest.setDataSource("");
                                mSLPAddRequest.setVersionNo("");
                                mSLPAddRequest.set_class("com.selfcare.shared.data.Sleep");
                                mSLPAddRequest.set_classs("");

                                SLPNDRequestModel.Data mData = new SLPNDRequestModel.Data();
                                // awaken, slpHrs and threholdHourSlept must hold whole-number text
                                // here, because Integer.valueOf throws NumberFormatException on
                                // anything else. threholdHourSlept stays null until the threshold
                                // fetch has succeeded; until then 0 is sent in its place.
                                mData.setAwaken(Integer.valueOf(awaken));
                                // Fall-asleep time and sleep efficiency are fixed at 6 and 87, not
                                // taken from the user.
                                mData.setFallSleep(6);
                                mData.setHoursSlept(Integer.valueOf(slpHrs));
                                mData.setNote("");
                                // Uses the default locale but the same pattern as dateFormatter,
                                // so the stored text parses back to the chosen minute.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                                Date date = null;
                                try {
                                    // On ParseException the start, end and measurement times in
                                    // mData stay unset, while the text versions below are still
                                    // sent.
                                    date = formatter.parse(measurementdate);
                                    System.out.println(date.getTime());
                                    mData.setStartTime(date.getTime());
                                    mData.setEndTime(date.getTime());
                                    mData.setMeasurementDate(date.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The user id comes from the session user name, the same one used
                                // for authentication.
                                mData.setUserId(SessionHandler.getInstance().get(SLEPNewData.this, Constants.SESSIONUSERNAME));
                                mData.setSleepEfficiency(87);
                                mSLPAddRequest.setData(mData);
                                // The top level repeats the readings in Data, but carries the
                                // times as the yyyy-MM-dd HH:mm text instead of milliseconds; for
                                // example "7" becomes 7 in both places.
                                mSLPAddRequest.setAwaken(Integer.valueOf(awaken));
                                mSLPAddRequest.setFallSleep(6);
                                mSLPAddRequest.setHoursSlept(Integer.valueOf(slpHrs));
                                mSLPAddRequest.setNote("");
                                mSLPAddRequest.setStartTime(measurementdate);
                                mSLPAddRequest.setEndTime(measurementdate);
                                mSLPAddRequest.setMeasurementDate(measurementdate);
                                mSLPAddRequest.setUserId(SessionHandler.getInstance().get(SLEPNewData.this, Constants.SESSIONUSERNAME));
                                mSLPAddRequest.setSleepEfficiency(87);
                                // A null threshold, left by a fetch that never succeeded, is sent
                                // as 0.
                                mSLPAddRequest.setThresholdHoursSlept(Integer.valueOf(threholdHourSlept != null ? threholdHourSlept : "0"));

                                mSLPaddData.add(mSLPAddRequest);
                                // Without a connection the user gets a message and stays on the
                                // page, with the values kept for another try.
                                if (!Utils.isNetworkAvailable(mContext)) {
                                    Toast.makeText(mContext, mContext.getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                                } else {
                                    mCustomProgressDialog.showDialog();
                                    ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(mContext, Constants.SESSIONUSERNAME),
                                            SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                                    // The endpoint takes a list, here holding the single new
                                    // entry.
                                    Call<List<SLPNDResponse.SLPAddResponse>> mSaveBPData = mApiInterface.saveSLPAData(Constants.VITALSLEEP, mSLPaddData);
                                    mSaveBPData.enqueue(new Callback<List<SLPNDResponse.SLPAddResponse>>() {
                                        @Override
                                        public void onResponse(Call<List<SLPNDResponse.SLPAddResponse>> call, Response<List<SLPNDResponse.SLPAddResponse>> response) {
                                            // Only a non-null, non-empty body counts as saved and
                                            // closes the screen; the status code is not checked,
                                            // and any other result leaves the user on the page to
                                            // retry.
                                            if (response.body() != null && response.body().size() > 0) {
                                                Toast.makeText(mContext, mContext.getString(R.string.bp_data_added), Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(mContext, mContext.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                            }
                                            mCustomProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure(Call<List<SLPNDResponse.SLPAddResponse>> call, Throwable t) {
                                            // The failure is only logged; dismissing the dialog
                                            // returns control to the page.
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
         * The first EditText receives awaken, the second hours slept and the TextView the date,
         * each also copied into its string field; for example an entry "Hours Slept" = "7" sets
         * the second field and slpHrs to "7". Keys are matched against these literals, so the
         * string resources used as keys must hold exactly this text; other keys are ignored.
         */
        private void iterateKeyValue(EditText mSystolic, EditText mDiastolic, TextView mDate) {
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                System.out.println(entry.getKey() + " - " + entry.getValue());
                switch (entry.getKey()) {
                    case "Awaken":
                        mSystolic.setText(entry.getValue());
                        awaken = entry.getValue();
                        break;
                    case "Hours Slept":
                        mDiastolic.setText(entry.getValue());
                        slpHrs = entry.getValue();
                        break;
                    case "Measurement Date":
                        mDate.setText(entry.getValue());
                        measurementdate = entry.getValue();
                        break;
                }
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view lets the pager rebuild it through instantiateItem when the page
            // comes back into range.
            container.removeView((View) object);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it opens the monitoring parameters screen,
     * and onResume refetches the thresholds on return.
     */
    public void sleepMonoParams(View v){
        Intent aaa = new Intent(this, SLPMonitoringParams.class);
        startActivity(aaa);
    }

    /**
     * The picker starts on today's date; the callback replaces only the year, month and day of a
     * fresh Calendar, so the time part is the moment of picking, for example a day chosen at 21:15
     * gives that day followed by " 21:15".
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
}
