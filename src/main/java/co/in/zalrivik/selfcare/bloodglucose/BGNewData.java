/*
 * Runs a four-page wizard for entering one blood glucose reading and posting it to the server.
 * Each time the activity resumes, it fetches the user's threshold and target glucose values into
 * fields that confirm reads later. The inner pager adapter builds pages on demand. Each page's
 * buttons copy its widget text into one shared map before moving the pager, and each page build
 * writes that map back into the widgets and into the outer string fields. The last page's confirm
 * button builds a one-element request list from those fields, the chosen date and the unit, sends
 * it, and closes the activity once the server returns a non-empty list.
 */
package co.in.zalrivik.selfcare.bloodglucose;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BGADataAPI;
import co.in.zalrivik.selfcare.api.BGMonoParamsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BGNDRequestModel;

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
 * Registered as click listener for the summary, history and add-data rows; onClick compares view
 * ids to decide which screen to open.
 */
public class BGNewData extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;

    LinearLayout mSummary, mHistory, mAddData;

    /**
     * Separate from the mAddData row; onResume makes it visible each time the screen comes back.
     */
    View mAdd;
    ViewPager mPager;
    BPADataPager aBPADataPager;
    /**
     * Assigned only while the last page is built, just before setDateTimeField. The picker
     * callback formats with it, so the default date and a picked date share the yyyy-MM-dd HH:mm
     * pattern that confirm parses.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Recreated by setDateTimeField every time the last page is rebuilt; the measurement date's
     * click handler shows whichever dialog was created most recently.
     */
    private DatePickerDialog fromDatePickerDialog;
    InputMethodManager inputManager;
    /**
     * Shown before each network call and dismissed in both the success and failure callbacks of
     * that call.
     */
    CustomProgressDialog mCustomProgressDialog;

    private FloatingActionButton floatMonoParams;

    /**
     * Hold text copies of the first monitoring-parameters record; they stay null until a
     * successful non-empty reply, and confirm sends 0 for either one still null.
     */
    private String thresholdBloodGlucose,targetBloodGlucose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_add_data);

        inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        mCustomProgressDialog = new CustomProgressDialog(this);

        // Must run before the adapter is set because it assigns mPager, which the next lines and
        // every page's buttons use.
        initWidgets();
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // The fake drag is started and not ended here; while one is in progress ViewPager consumes
        // real touch drags without moving, so pages change through the buttons' setCurrentItem
        // calls.
        mPager.beginFakeDrag();
        int pageLimit = 1;
        // With a limit of one, the current page and its neighbours stay built. A page two steps
        // away is destroyed and is rebuilt through instantiateItem on return, which is when saved
        // map values are restored.
        mPager.setOffscreenPageLimit(pageLimit);
    }

    private void initWidgets() {
        mPager = (ViewPager) findViewById(R.id.pager);

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bg_new));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        // mAdd is a different view from the mAddData row found just above; only its visibility is
        // changed, in onResume.
        mAdd = findViewById(R.id.IIF_V_add_data);

        mAddData.setOnClickListener(this);

        floatMonoParams = (FloatingActionButton) findViewById(R.id.fab);
        floatMonoParams.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottom_line_orange)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still handed to super afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared so each header row opens its own screen; a click whose id matches
        // neither row starts nothing.
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(BGNewData.this, BGVitalSummary.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(BGNewData.this, BloodGlucoseHistory.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        // Called on every resume, not only at start, so returning from the monitoring-parameters
        // screen reloads threshold and target before the next confirm.
        reteriveMonoParams();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * These fields are what confirm sends for most inputs. They are assigned by iterateKeyValue,
     * so they hold whatever keyValue contained when a page was last instantiated, not the live
     * widget text; confirm also sets medicationTime and note before sending.
     */
    private String bloodglucose, contexttype, lastmeal, medication, medicationTime,
            bgunt, mdate, note;

    /**
     * Asks the server for the glucose vital's monitoring parameters of the logged-in user,
     * building the service with the stored user name and password. Only the first record of a
     * successful, non-empty reply is read, and an unsuccessful or empty reply keeps the earlier
     * values. The progress dialog is dismissed on every outcome.
     */
    private void reteriveMonoParams() {
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONPASSWORD)
        );
        Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBGMonoParams(Constants.VITALBG,
                SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<BGMonoParamsAPI.BGMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Response<List<BGMonoParamsAPI.BGMonoParamsResponse>> response) {
                if (response.isSuccessful() && response.body().size()>0){
                    // Stored through toString, so confirm later has to parse these strings back
                    // with Integer.valueOf.
                    thresholdBloodGlucose = response.body().get(0).getThresholdBloodGlucose().toString();
                    targetBloodGlucose = response.body().get(0).getTargetBloodGlucose().toString();
                }
                mCustomProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Throwable t) {
                // A failed call only logs its message; the two parameters keep their earlier
                // values, which are null before any success.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null)
                    Log.i("TAG", t.getMessage());
            }
        });
    }

    /**
     * Has the public void (View) form that a layout's android:onClick attribute binds to; it opens
     * the monitoring-parameters screen, whose changes are fetched again in onResume.
     */
    public void bgMonoParams(View view) {
        startActivity(new Intent(BGNewData.this, BGMonitoringParams.class));
    }

    /**
     * Keeps the widgets of all four pages in fields that are reassigned each time a page is built,
     * plus the keyValue map that outlives page destruction. Buttons write into keyValue, and every
     * page build reads it back through iterateKeyValue.
     */
    private class BPADataPager extends PagerAdapter {

        private Context mContext;
        private TextView mNext, mNext1, mNext2, mPrevious1, mPrevious2, mPrevious3, mConfirm;
        private EditText mBloodGlucose, mLastMeal, mNotes;
        private TextView mContextType, mMedication, mMedicationTime, mbgUnit, mMData;
        private TextInputLayout inputLayoutBG;
        /**
         * Keyed by label string resources. It is the only place that keeps what was typed on a
         * page after that page is destroyed, and it is never cleared while the adapter lives.
         */
        private HashMap<String, String> keyValue = new HashMap<>();

        BPADataPager(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Matches the four cases in instantiateItem, so resId is always given a layout before
            // inflating.
            return 4;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            int resId = -1;

            switch (position) {
                case 0:
                    resId = R.layout.bg_add_data_page_layout1;
                    break;
                case 1:
                    resId = R.layout.bg_add_data_page_layout2;
                    break;
                case 2:
                    resId = R.layout.bg_add_data_page_layout3;
                    break;
                case 3:
                    resId = R.layout.bg_add_data_page_layout4;
                    break;
            }
            // Inflated without attaching, then added at index 0. The view itself is returned as
            // the page key, and isViewFromObject compares by identity.
            final View view = inflater.inflate(resId, container, false);
            ((ViewPager) container).addView(view, 0);

            // This instance runs the empty-value check when Next is pressed; the watcher attached
            // to the glucose box below is a separate instance that reacts to typing.
            final MyTextWatcher textWatcher = new MyTextWatcher(mContext);

            switch (position) {
                case 0:
                    mNext = (Button) view.findViewById(R.id.bp_LBT_next);
                    mBloodGlucose = (EditText) view.findViewById(R.id.bp_LET_blood_glucose);
                    mContextType = (TextView) view.findViewById(R.id.bp_LET_context);
                    // Searched in the activity's whole view tree rather than in the page, which
                    // already holds this page because it was added to the pager above.
                    inputLayoutBG = (TextInputLayout) findViewById(R.id.input_layout_bg);

                    ///Blood Glucose TextWatcher///
                    mBloodGlucose.addTextChangedListener(new MyTextWatcher(mContext,mBloodGlucose,
                            R.id.bp_LET_blood_glucose,mContext.getString(R.string.err_blood_glucose), inputLayoutBG));


                    // One-element holder lets the item listener, created before the dialog exists,
                    // reach the dialog later to dismiss it.
                    final AlertDialog[] mContextTypeAlert = new AlertDialog[1];

                    mContextType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BGNewData.this);
                            builder.setItems(R.array.context_array, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // which is the tapped row's index, so the same array resource
                                    // is read again to get the chosen text.
                                    String[] contexts = getResources().getStringArray(R.array.context_array);
                                    mContextType.setText(contexts[which]);
                                    mContextTypeAlert[0].dismiss();
                                }
                            });
                            mContextTypeAlert[0] = builder.create();
                            mContextTypeAlert[0].show();
                        }
                    });

                    // A key is only put by its own page's buttons, so every widget field it
                    // touches has been assigned by then; it may still be a detached view of a
                    // destroyed page. On first build the map is empty and nothing changes.
                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose,mContextType,mLastMeal,mMedication,mMedicationTime, mbgUnit,mMData,mNotes);
                    }

                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks empty glucose first, then empty context; only when both hold
                            // text are they saved and the pager advanced. The keyboard is hidden
                            // whichever branch runs.
                            if (mBloodGlucose.getText().toString().isEmpty()) {
                                textWatcher.validateName(mBloodGlucose, inputLayoutBG, mContext.getString(R.string.err_blood_glucose));
                            } else if (mContextType.getText().toString().isEmpty()) {
                                mContextType.setError(mContext.getString(R.string.err_context));
                                mContextType.requestFocus();
                            } else {
                                keyValue.put(mContext.getString(R.string.txt_bg), mBloodGlucose.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_context), mContextType.getText().toString());
                                // Moving to the second page builds the third, whose restore call
                                // copies these two values into bloodglucose and contexttype.
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                            inputManager.hideSoftInputFromWindow(mNext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    break;
                case 1:
                    mLastMeal = (EditText) view.findViewById(R.id.bp_LET_last_meal);
                    mMedication = (TextView) view.findViewById(R.id.bp_LET_medication);
                    mPrevious1 = (Button) view.findViewById(R.id.bp_LBT_prev1);
                    mNext1 = (Button) view.findViewById(R.id.bp_LBT_next1);

                    // Same holder pattern as the context dialog, so the yes/no pick can dismiss
                    // its own dialog.
                    final AlertDialog[] mYesNoAlert = new AlertDialog[1];

                    mMedication.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BGNewData.this);
                            builder.setItems(R.array.choose_yes_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String[] choose_yes_no = getResources().getStringArray(R.array.choose_yes_no);
                                    mMedication.setText(choose_yes_no[which]);
                                    mYesNoAlert[0].dismiss();
                                }
                            });
                            mYesNoAlert[0] = builder.create();
                            mYesNoAlert[0].show();
                        }
                    });

                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose,mContextType,mLastMeal,mMedication,mMedicationTime, mbgUnit,mMData,mNotes);
                    }

                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Previous and Next both save this page's two values without any
                            // check, so going back keeps what was typed here.
                            keyValue.put(mContext.getString(R.string.txt_last_meal), mLastMeal.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_medication), mMedication.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                            inputManager.hideSoftInputFromWindow(BGNewData.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    mNext1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyValue.put(mContext.getString(R.string.txt_last_meal), mLastMeal.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_medication), mMedication.getText().toString());
                            // Advancing to the third page builds the fourth, whose restore call
                            // copies Last Meal and Medication into lastmeal and medication;
                            // confirm reads those fields, not these widgets.
                            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            inputManager.hideSoftInputFromWindow(BGNewData.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    break;
                case 2:
                    mMedicationTime = (TextView) view.findViewById(R.id.bp_LET_medication_time);
                    mbgUnit = (TextView) view.findViewById(R.id.bp_LET_bg_unit);
                    mPrevious2 = (Button) view.findViewById(R.id.bp_LBT_prev2);
                    mNext2 = (Button) view.findViewById(R.id.bp_LBT_next2);

                    final AlertDialog[] mMedicationTimeAlert = new AlertDialog[1];
                    final AlertDialog[] mbgUnitAlert = new AlertDialog[1];

                    // Defaults the unit to the first bg_unit entry; the restore call below
                    // overwrites it when a unit was saved on an earlier visit.
                    String[] bg_unit = getResources().getStringArray(R.array.bg_unit);
                    mbgUnit.setText(bg_unit[0]);

                    mMedicationTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BGNewData.this);
                            builder.setItems(R.array.hours_array, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String[] hours_array = getResources().getStringArray(R.array.hours_array);
                                    mMedicationTime.setText(hours_array[which]);
                                    mMedicationTimeAlert[0].dismiss();
                                }
                            });
                            mMedicationTimeAlert[0] = builder.create();
                            mMedicationTimeAlert[0].show();
                        }
                    });

                    mbgUnit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BGNewData.this);
                            builder.setItems(R.array.bg_unit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String[] bg_unit = getResources().getStringArray(R.array.bg_unit);
                                    mbgUnit.setText(bg_unit[which]);
                                    mbgUnitAlert[0].dismiss();
                                }
                            });
                            mbgUnitAlert[0] = builder.create();
                            mbgUnitAlert[0].show();
                        }
                    });

                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose,mContextType,mLastMeal,mMedication,mMedicationTime, mbgUnit,mMData,mNotes);
                    }

                    mPrevious2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves medication time and unit. Confirm later takes the medication
                            // time from keyValue and the unit from the live mbgUnit widget.
                            keyValue.put(mContext.getString(R.string.txt_medication_time), mMedicationTime.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_bg_unit), mbgUnit.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                            inputManager.hideSoftInputFromWindow(BGNewData.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    mNext2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyValue.put(mContext.getString(R.string.txt_medication_time), mMedicationTime.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_bg_unit), mbgUnit.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            inputManager.hideSoftInputFromWindow(BGNewData.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    break;
                case 3:
                    mMData = (TextView) view.findViewById(R.id.bp_LET_mdate);
                    mNotes = (EditText) view.findViewById(R.id.bp_LET_notes);
                    mConfirm = (Button) view.findViewById(R.id.bp_LBT_confirm);
                    mPrevious3 = (Button) view.findViewById(R.id.bp_LBT_prev3);
                    mMData.requestFocus(); // give focus to Measurement Date
                    // Blood Glucose set Measurement Date
                    Calendar c = Calendar.getInstance();
                    // "HH" is the 24-hour field. For example, 14:30 on 5 March is written as
                    // "... 14:30", and parsing that text later gives 14:30.
                    dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    // Defaults the date to now in the pattern confirm parses. If keyValue already
                    // holds a Measurement Date from an earlier visit, the restore call below
                    // replaces it.
                    String formattedDate = dateFormatter.format(c.getTime());
                    mMData.setText(formattedDate);
                    // Must follow the dateFormatter assignment, since the picker callback formats
                    // with it, and precede the click listener below, which shows the dialog
                    // created here.
                    setDateTimeField(mMData);

                    ///View DatePicker///
                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromDatePickerDialog.show();
                            inputManager.hideSoftInputFromWindow(mMData.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose,mContextType,mLastMeal,mMedication,mMedicationTime, mbgUnit,mMData,mNotes);
                    }

                    mPrevious3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saved so that, if this page is destroyed and rebuilt, the restore
                            // call shows the same date and notes.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                            inputManager.hideSoftInputFromWindow(BGNewData.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves this page first. medicationTime is then read from keyValue and
                            // note from the notes box, so both reflect the latest text rather than
                            // what iterateKeyValue last restored.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            medicationTime = keyValue.get(mContext.getString(R.string.txt_medication_time));
                            note = mNotes.getText().toString();
                            inputManager.hideSoftInputFromWindow(BGNewData.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            // Only the date is checked here; the first page already required
                            // glucose and context before letting the user past it.
                            if (mMData.getText().toString().isEmpty()) {
                                mMData.setError(getString(R.string.err_mDate));
                                mMData.requestFocus();
                            } else {
                                // The single record goes into a list. The outer record and its
                                // nested Data both carry the glucose value, context, meal,
                                // medication, unit code and note.
                                List<BGNDRequestModel.BGARequest> mBGaddData = new ArrayList<>();
                                BGNDRequestModel.BGARequest mBGARequest = new BGNDRequestModel.BGARequest();
                                mBGARequest.setLatitude(JSONObject.NULL);
                                mBGARequest.setLongitude(JSONObject.NULL);
                                mBGARequest.setCreatedDate(Utils.getCurrentDateTime());
                                mBGARequest.setCreatedBy(JSONObject.NULL);
                                mBGARequest.setTimeZone(JSONObject.NULL);
                                mBGARequest.setLastChangeTime(Utils.getCurrentDateTime());
                                mBGARequest.setLastChanegeBy(JSONObject.NULL);
                                mBGARequest.setDataVendor(JSONObject.NULL);
                                mBGARequest.setDataSource(JSONObject.NULL);
                                mBGARequest.setVersionNo(JSONObject.NULL);
                                mBGARequest.set_class("com.selfcare.shared.data.BloodGlucose");
                                mBGARequest.set_classs(JSONObject.NULL);
                                mBGARequest.setDataId(JSONObject.NULL);

                                BGNDRequestModel.Data mData = new BGNDRequestModel.Data();
                                // bloodglucose comes from the most recent iterateKeyValue run;
                                // Double.valueOf turns text such as 110 into 110.0.
                                mData.setBloodGlucoseValue(Double.valueOf(bloodglucose));
                                mData.setContext(contexttype);
                                mData.setNote(note);
                                // Parses the date text into epoch milliseconds in the device time
                                // zone. On a ParseException the stack trace is printed, Data keeps
                                // no measurement date, and sending continues.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date = null;
                                try {
                                    date = dateFormat.parse(mMData.getText().toString());
                                    System.out.println(date.getTime());
                                    mData.setMeasurementDate(date.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Unit code: text equal to mmol/L, ignoring case, maps to 1 and
                                // any other text to 2, so MMOL/L gives 1. The same mapping is
                                // repeated for the outer record below.
                                if (mbgUnit.getText().toString().equalsIgnoreCase("mmol/L")) {
                                    mData.setBloodGlucoseUnit(1);
                                } else {
                                    mData.setBloodGlucoseUnit(2);
                                }
                                // A parameter still null, meaning no successful reply yet, is sent
                                // as 0: targetBloodGlucose null gives Integer.valueOf("0") = 0.
                                mData.setTargetBloodGlucose(Integer.valueOf(targetBloodGlucose ==null ? "0" : targetBloodGlucose));
                                mData.setThresholdBloodGlucose(Integer.valueOf(thresholdBloodGlucose ==null ? "0" : thresholdBloodGlucose));
                                mData.setUserId(SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME));
                                mData.setBeforeMeal(lastmeal);
                                mData.setMedication(medication);
                                mData.setMedicationTime(medicationTime);
                                mData.setMedicine("Medicine A");
                                mBGARequest.setData(mData);
                                mBGARequest.setBeforeMeal(lastmeal);
                                mBGARequest.setThresholdBG(Integer.valueOf(thresholdBloodGlucose ==null ? "0" : thresholdBloodGlucose));
                                // The outer record gets the raw date text, while Data received
                                // milliseconds.
                                mBGARequest.setMeasurementDate(mMData.getText().toString());
                                mBGARequest.setDrugSituation(JSONObject.NULL);
                                mBGARequest.setBgunit(JSONObject.NULL);
                                if (mbgUnit.getText().toString().equalsIgnoreCase("mmol/L")) {
                                    mBGARequest.setBloodGlucoseUnit(1);
                                } else {
                                    mBGARequest.setBloodGlucoseUnit(2);
                                }
                                mBGARequest.setContext(contexttype);
                                mBGARequest.setBloodGlucoseValue(Double.valueOf(bloodglucose));
                                mBGARequest.setMedication(medication);
                                mBGARequest.setMedicine("Medicine A");
                                mBGARequest.setUserId(SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME));
                                mBGARequest.setTargetBG(Integer.valueOf(targetBloodGlucose ==null ? "0" : targetBloodGlucose));
                                mBGARequest.setMedicationTime(medicationTime);
                                mBGARequest.setNote(note);
                                mBGaddData.add(mBGARequest);

                                // With no network only a toast appears; nothing is sent, and the
                                // screen stays open with its values so confirm can be tried again.
                                if (!Utils.isNetworkAvailable(mContext)) {
                                    Toast.makeText(mContext, mContext.getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                                } else {
                                    mCustomProgressDialog.showDialog();
                                    ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                                            SessionHandler.getInstance().get(mContext, Constants.SESSIONUSERNAME),
                                            SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                                    Call<List<BGADataAPI.BGAResponse>> mSaveBPData = mApiInterface.saveBGAData(Constants.VITALBG, mBGaddData);
                                    mSaveBPData.enqueue(new Callback<List<BGADataAPI.BGAResponse>>() {
                                        @Override
                                        public void onResponse(Call<List<BGADataAPI.BGAResponse>> call, Response<List<BGADataAPI.BGAResponse>> response) {
                                            // Success means a non-null, non-empty list body, after
                                            // which the activity closes. Retrofit leaves body null
                                            // for a non-2xx status, so such replies take the else
                                            // branch and show the no-data toast.
                                            if (response.body() != null && response.body().size()>0) {
                                                Toast.makeText(mContext, mContext.getString(R.string.bp_data_added), Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(mContext, mContext.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                            }
                                            mCustomProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure(Call<List<BGADataAPI.BGAResponse>> call, Throwable t) {
                                            // On failure the message is logged and the dialog
                                            // closed; the screen stays open for another attempt.
                                            if (t.getMessage() != null)
                                                Log.i("TAG", t.getMessage());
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

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page view; the adapter's widget fields keep pointing at it until the
            // page is rebuilt.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        //Iterate KeyValue in Next and Previous Keypress
        private void iterateKeyValue(EditText mBloodGlucose, TextView mContextType, EditText mLastMeal, TextView mMedication, TextView mMedicationTime, TextView mbgUnit, TextView mMData, EditText mNotes) {
            // Walks every saved entry and matches its key against fixed label texts. Keys were
            // stored from string resources, so an entry is restored only when its resource text
            // equals one of these labels exactly; any other key is ignored. Each key touches its
            // own widget and field, so HashMap's unspecified order does not change the result.
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                // Prints every saved pair to standard output on each page build.
                System.out.println(entry.getKey() + " - " + entry.getValue());
                switch (entry.getKey()) {
                    case "Blood Glucose":
                        mBloodGlucose.setText(entry.getValue());
                        bloodglucose =entry.getValue();
                        break;
                    case "Context":
                        mContextType.setText(entry.getValue());
                        contexttype =entry.getValue();
                        break;
                    case "Last Meal":
                        mLastMeal.setText(entry.getValue());
                        lastmeal =entry.getValue();
                        break;
                    case "Medication":
                        mMedication.setText(entry.getValue());
                        medication =entry.getValue();
                        break;
                    case "Medication Time":
                        mMedicationTime.setText(entry.getValue());
                        medicationTime =entry.getValue();
                        break;
                    case "Blood Glucose Unit":
                        mbgUnit.setText(entry.getValue());
                        bgunt =entry.getValue();
                        break;
                    case "Measurement Date":
                        mMData.setText(entry.getValue());
                        mdate =entry.getValue();
                        break;
                    case "Notes":
                        mNotes.setText(entry.getValue());
                        note =entry.getValue();
                        break;
                }
            }
        }
    }

    //Sets up the date picker that fills the measurement date
    private void setDateTimeField(final TextView mMData) {
        // The dialog opens on the date when the last page was built, and the max date is the
        // current time, so later days cannot be picked.
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Only year, month and day are set; hour and minute stay those of the moment the
                // date is picked, since newDate starts from Calendar.getInstance(). The picker's
                // zero-based month matches Calendar's.
                newDate.set(year, monthOfYear, dayOfMonth);
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
}
