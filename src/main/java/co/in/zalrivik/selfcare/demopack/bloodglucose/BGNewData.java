/*
 * Collects one blood glucose reading through a four-page ViewPager wizard and posts it to the
 * server. When the screen returns to the foreground, the user's threshold and target are fetched
 * into activity fields. Each page's Next, Previous or Confirm button saves that page's text into
 * the adapter's keyValue map. iterateKeyValue copies the map back into the page views and into the
 * activity's string fields. Confirm then builds a BGARequest from those fields, serializes it with
 * Gson and sends it; a true result opens the history screen and closes this one.
 */
package co.in.zalrivik.selfcare.demopack.bloodglucose;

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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TodoDeviceDiscovery;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BGADataAPI;
import co.in.zalrivik.selfcare.api.BGMonoParamsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.POSTDiabetesData;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BGNDRequestModel;

import com.google.gson.Gson;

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
 * The activity holds the state that the pages share: the server threshold and target, the optional
 * prefilled glucose value, and the strings that iterateKeyValue fills and Confirm reads.
 */
public class BGNewData extends AppCompatActivity implements View.OnClickListener {

    /**
     * A single adapter instance owns all four pages and the keyValue map, so saved values outlive
     * the page views themselves.
     */
    BPADataPager aBPADataPager;
    Toolbar mToolbar;
    LinearLayout mSummary, mHistory, mAddData;
    View mAdd;
    ViewPager mPager;
    InputMethodManager inputManager;
    private FloatingActionButton floatMonoParams;
    /**
     * Both stay null until reteriveMonoParams gets a successful response with at least one row; if
     * they are still null, Confirm sends 0.
     */
    private String thresholdBloodGlucose;
    private String targetBloodGlucose;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Comes from the "glucose_level" intent extra and, when present, prefills the glucose field on
     * page 0.
     */
    String glucoseLevel;
    /**
     * Assigned only in iterateKeyValue; the request reads the unit and the measurement date from
     * the views rather than from bgunt and mdate.
     */
    private String bloodglucose, contexttype, lastmeal, medication, medicationTime, bgunt, mdate, note;
    /**
     * Built by setDateTimeField while page 3 is created, so it exists before the date field's
     * click listener can show it.
     */
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Assigned on page 3 and read by the date picker callback; both must use the same pattern that
     * Confirm parses.
     */
    private SimpleDateFormat dateFormatter;

    /**
     * Builds the pager and the shared helpers; the threshold fetch happens in onResume, not here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_add_data);
        // Every page button uses this manager to hide the soft keyboard after it acts.
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // One dialog serves both the threshold fetch and the save request; each callback dismisses
        // it.
        mCustomProgressDialog = new CustomProgressDialog(BGNewData.this);
        // Must run before setAdapter, because mPager is only assigned inside initWidgets.
        initWidgets();
        aBPADataPager = new BPADataPager(this);
        mPager.setAdapter(aBPADataPager);
        mPager.setCurrentItem(0);
        // keeps the user from swiping; pages change only through the buttons
        mPager.beginFakeDrag();
        // Keeps only the pages next to the current one alive; pages further away are destroyed and
        // rebuilt, which is why every page restores its values from keyValue when it is
        // instantiated.
        mPager.setOffscreenPageLimit(1);
        // getStringExtra returns null when the extra is absent, so glucoseLevel stays null and
        // page 0 is not prefilled.
        if (getIntent()!=null)
            glucoseLevel = getIntent().getStringExtra("glucose_level");
    }

    /**
     * Finds the toolbar and tab views and registers this activity as their click listener.
     */
    private void initWidgets() {
        mPager = findViewById(R.id.pager);
        mToolbar = findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the
        // toolbar-backed bar here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bg_new));
        mToolbar.setTitleTextColor(Color.BLACK);
        mSummary = findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_add_data);
        mAddData.setOnClickListener(this);

        floatMonoParams = findViewById(R.id.fab);
        // Tints the floating button with the orange colour resource instead of the theme accent.
        floatMonoParams.setBackgroundTintList(ColorStateList
                .valueOf(getResources().getColor(R.color.bottom_line_orange)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to whatever started it; the call still falls
        // through to super.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Tabs are matched by view id: summary only shows a toast, while history opens the history
        // screen and finishes this one so Back does not return to the half-filled form.
        if (v.getId() == mSummary.getId()) {
            Toast.makeText(BGNewData.this, "coming soon", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(BGNewData.this, BloodGlucoseHistory.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the add-data tab as the current one and reloads the threshold and target each
        // time the screen returns to the foreground.
        mAdd.setVisibility(View.VISIBLE);
        reteriveMonoParams();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fetches the user's glucose threshold and target for Constants.VITALBG, using the session
     * username and password as service credentials and the username as the query key.
     */
    private void reteriveMonoParams() {
        // Shown before the call is queued; it is dismissed in both callbacks, so it closes on
        // success, on an unsuccessful status and on failure.
        mCustomProgressDialog.showDialog();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONPASSWORD));
        Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> mSaveBPData = mApiInterface.reteriveBGMonoParams(Constants.VITALBG, SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME));
        mSaveBPData.enqueue(new Callback<List<BGMonoParamsAPI.BGMonoParamsResponse>>() {
            @Override
            public void onResponse(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Response<List<BGMonoParamsAPI.BGMonoParamsResponse>> response) {
                // Only the first row is read; when the status is unsuccessful or the list is
                // empty, the fields keep their earlier values (null on the first load).
                if (response.isSuccessful()) {
                    if (response.body().size() > 0) {
                        thresholdBloodGlucose = response.body().get(0).getThresholdBloodGlucose().toString();
                        targetBloodGlucose = response.body().get(0).getTargetBloodGlucose().toString();
                    }
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> call, Throwable t) {
                // On a network failure the dialog closes, the message is logged when it exists,
                // and the threshold and target stay unchanged.
                mCustomProgressDialog.dismiss();
                if (t.getMessage() != null)
                    Log.i("TAG", t.getMessage());
            }
        });
    }

    public void bgMonoParams(View view) {
        Intent callTodoDeviceDisAct = new Intent(BGNewData.this, TodoDeviceDiscovery.class);
        callTodoDeviceDisAct.putExtra("type","BG5");
        startActivity(callTodoDeviceDisAct);
    }
    /**
     * Supplies the four wizard pages and keeps a field for every input and button on them, so
     * listeners on one page can read views on another. The keyValue map is the only store that
     * survives when a page view is destroyed.
     */
    private class BPADataPager extends PagerAdapter {

        private EditText mBloodGlucose;
        private EditText mLastMeal, mNotes;
        private TextView mContextType, mbgUnit, mMData, mMedication, mMedicationTime, mNext, mNext1, mNext2, mPrevious1, mPrevious2, mPrevious3, mConfirm;
        private Context mContext;
        /**
         * Keys come from string resources such as R.string.txt_bg, while iterateKeyValue matches
         * literal labels such as "Blood Glucose"; a value is restored only when the resource text
         * equals its label.
         */
        private HashMap<String, String> keyValue = new HashMap<>();
        private TextInputLayout inputLayoutBG;

        BPADataPager(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // The count is fixed at four and matches the cases 0 to 3 in instantiateItem.
            return 4;
        }

        /**
         * Inflates the layout for the position, attaches it to the pager, wires that page's
         * pickers and buttons, and then restores any saved values from keyValue.
         */
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = (LayoutInflater) collection.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Stays -1 only for a position outside 0 to 3, which getCount never produces.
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
            View view = inflater.inflate(resId, collection, false);
            ((ViewPager) collection).addView(view, 0);
            // Only page 0's Next button uses this watcher, to show the empty-glucose error.
            MyTextWatcher textWatcher = new MyTextWatcher(mContext);
            switch (position) {
                case 0:
                    mNext = view.findViewById(R.id.bp_LBT_next);
                    mBloodGlucose = view.findViewById(R.id.bp_LET_blood_glucose);
                    mContextType = view.findViewById(R.id.bp_LET_context);
                    // Looked up through the activity instead of the page view; this works because
                    // the page was already added to the pager, which is part of the activity's
                    // view tree.
                    inputLayoutBG = findViewById(R.id.input_layout_bg);
                    // Revalidates the glucose field as the user types and shows err_blood_glucose
                    // on inputLayoutBG.
                    mBloodGlucose.addTextChangedListener(new MyTextWatcher(mContext, mBloodGlucose,
                            R.id.bp_LET_blood_glucose, mContext.getString(R.string.err_blood_glucose), inputLayoutBG));
                    if (glucoseLevel != null)
                        mBloodGlucose.setText(glucoseLevel);
                    // A one-element array lets the item listener reach the dialog, which is
                    // created after the listener; captured locals must be effectively final. The
                    // dialog is stored before show(), so it is set by the time an item is tapped.
                    AlertDialog[] mContextTypeAlert = new AlertDialog[1];
                    mContextType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BGNewData.this);
                            builder.setItems(R.array.context_array, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reads the same array that supplied the items, so the index
                                    // which maps straight to the tapped text.
                                    String[] contexts = getResources().getStringArray(R.array.context_array);
                                    mContextType.setText(contexts[which]);
                                    mContextTypeAlert[0].dismiss();
                                }
                            });
                            mContextTypeAlert[0] = builder.create();
                            mContextTypeAlert[0].show();
                        }
                    });
                    // keyValue is assigned once at its declaration and never cleared. A key is
                    // stored only by a button on the page that set the matching view field, so any
                    // key in the map has a non-null target view.
                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose, mContextType, mLastMeal, mMedication, mMedicationTime, mbgUnit, mMData, mNotes);
                    }
                    mNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks run in order: an empty glucose shows the watcher's error,
                            // then an empty context shows err_context on the context view. Only
                            // when both are filled are they saved and the pager advances; the
                            // keyboard is hidden in every case.
                            if (mBloodGlucose.getText().toString().isEmpty()) {
                                textWatcher.validateName(mBloodGlucose, inputLayoutBG, mContext.getString(R.string.err_blood_glucose));
                            } else if (mContextType.getText().toString().isEmpty()) {
                                mContextType.setError(mContext.getString(R.string.err_context));
                                mContextType.requestFocus();
                            } else {
                                keyValue.put(mContext.getString(R.string.txt_bg), mBloodGlucose.getText().toString());
                                keyValue.put(mContext.getString(R.string.txt_context), mContextType.getText().toString());
                                // Page 0 has no Previous button, so it saves only when moving
                                // forward.
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            }
                            inputManager.hideSoftInputFromWindow(mNext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    break;
                case 1:
                    // Last meal and medication are optional; both Previous and Next save them, so
                    // their values persist whichever way the user leaves the page.
                    mLastMeal = view.findViewById(R.id.bp_LET_last_meal);
                    mMedication = view.findViewById(R.id.bp_LET_medication);
                    mPrevious1 = view.findViewById(R.id.bp_LBT_prev1);
                    mNext1 = view.findViewById(R.id.bp_LBT_next1);
                    // Same one-element holder pattern as the context picker, here for the yes/no
                    // choice.
                    AlertDialog[] mYesNoAlert = new AlertDialog[1];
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
                        iterateKeyValue(mBloodGlucose, mContextType, mLastMeal, mMedication, mMedicationTime, mbgUnit, mMData, mNotes);
                    }
                    mPrevious1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves before moving back, so the rebuilt page 1 can restore these
                            // values if the page is destroyed in the meantime.
                            keyValue.put(mContext.getString(R.string.txt_last_meal), mLastMeal.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_medication), mMedication.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    mNext1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyValue.put(mContext.getString(R.string.txt_last_meal), mLastMeal.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_medication), mMedication.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    break;
                case 2:
                    mMedicationTime = view.findViewById(R.id.bp_LET_medication_time);
                    mbgUnit = view.findViewById(R.id.bp_LET_bg_unit);
                    mPrevious2 = view.findViewById(R.id.bp_LBT_prev2);
                    mNext2 = view.findViewById(R.id.bp_LBT_next2);
                    AlertDialog[] mMedicationTimeAlert = new AlertDialog[1];
                    AlertDialog[] mbgUnitAlert = new AlertDialog[1];
                    // The unit defaults to the first entry of bg_unit each time this page is
                    // built; the restore below runs afterwards and replaces it with any saved
                    // unit.
                    String[] bg_unit = getResources().getStringArray(R.array.bg_unit);
                    mbgUnit.setText(bg_unit[0]);
                    mMedicationTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BGNewData.this);
                            builder.setItems(R.array.hours_array, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Taken from the same hours array the dialog lists, so which
                                    // indexes the displayed text.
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
                            // Re-reads bg_unit inside the callback; the index which refers to the
                            // same array the dialog showed.
                            String[] bg_unit = getResources().getStringArray(R.array.bg_unit);
                                    mbgUnit.setText(bg_unit[which]);
                                    mbgUnitAlert[0].dismiss();
                                }
                            });
                            mbgUnitAlert[0] = builder.create();
                            mbgUnitAlert[0].show();
                        }
                    });
                    // Must follow the default assignment above, or the default would overwrite a
                    // restored unit.
                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose, mContextType, mLastMeal, mMedication, mMedicationTime, mbgUnit, mMData, mNotes);
                    }
                    mPrevious2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Previous and Next both save the time and the unit before changing
                            // pages.
                            keyValue.put(mContext.getString(R.string.txt_medication_time), mMedicationTime.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_bg_unit), mbgUnit.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    mNext2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyValue.put(mContext.getString(R.string.txt_medication_time), mMedicationTime.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_bg_unit), mbgUnit.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    break;
                case 3:
                    mMData = view.findViewById(R.id.bp_LET_mdate);
                    mNotes = view.findViewById(R.id.bp_LET_notes);
                    mConfirm = view.findViewById(R.id.bp_LBT_confirm);
                    mPrevious3 = view.findViewById(R.id.bp_LBT_prev3);
                    // The date field takes focus when the last page is built.
                    mMData.requestFocus();
                    Calendar c = Calendar.getInstance();
                    // dateFormatter is assigned here and used later by the picker callback in
                    // setDateTimeField, so it must be set before that dialog can fire. "HH" is the
                    // 24-hour clock, so 14:30 shows as "14:30".
                    dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    // The default measurement date is the current date and time, for example 14:30
                    // on today's date.
                    String formattedDate = dateFormatter.format(c.getTime());
                    mMData.setText(formattedDate);
                    // Builds the picker dialog now so the click listener below only needs to show
                    // it.
                    setDateTimeField(mMData);
                    mMData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromDatePickerDialog.show();
                            inputManager.hideSoftInputFromWindow(mMData.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    // A saved date from an earlier visit replaces the current-time default set
                    // above.
                    if (keyValue != null) {
                        iterateKeyValue(mBloodGlucose, mContextType, mLastMeal, mMedication, mMedicationTime, mbgUnit, mMData, mNotes);
                    }
                    mPrevious3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Going back saves the date and the notes so they are restored when
                            // the user returns to page 3.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the last page's values and then runs iterateKeyValue, so
                            // every activity string field holds its saved value before the request
                            // is built.
                            keyValue.put(mContext.getString(R.string.txt_m_date), mMData.getText().toString());
                            keyValue.put(mContext.getString(R.string.txt_notes), mNotes.getText().toString());
                            iterateKeyValue(mBloodGlucose, mContextType, mLastMeal, mMedication, mMedicationTime, mbgUnit, mMData, mNotes);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            // Only the date is checked here; page 0's Next already refused to move
                            // on without a glucose value and a context.
                            if (mMData.getText().toString().isEmpty()) {
                                mMData.setError(getString(R.string.err_mDate));
                                mMData.requestFocus();
                            } else {
                                // The body is a JSON array that holds exactly one request object.
                                List<BGNDRequestModel.BGARequest> mBGaddData = new ArrayList<>();
                                BGNDRequestModel.BGARequest mBGARequest = new BGNDRequestModel.BGARequest();
                                // Fields the form does not collect are sent as JSONObject.NULL.
                                mBGARequest.setLatitude(JSONObject.NULL);
                                mBGARequest.setLongitude(JSONObject.NULL);
                                // Both the created and the last-changed times use the current time
                                // from Utils.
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
                                // The nested Data object repeats the reading with a numeric
                                // measurement date and a unit code.
                                BGNDRequestModel.Data mData = new BGNDRequestModel.Data();
                                // Parsed from the saved glucose text, for example "110" gives
                                // 110.0.
                                mData.setBloodGlucoseValue(Double.valueOf(bloodglucose));
                                mData.setContext(contexttype);
                                mData.setNote(note);
                                // The pattern must match dateFormatter's pattern, or text produced
                                // by the picker will not parse.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date = null;
                                try {
                                    // On a parse error, Data's measurement date stays unset; the
                                    // outer request still gets the raw text further below.
                                    date = dateFormat.parse(mMData.getText().toString());
                                    System.out.println(date.getTime());
                                    mData.setMeasurementDate(date.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The unit code is 1 for "mmol/L" in any case (so "MMOL/L" also
                                // gives 1) and 2 for any other text.
                                if (mbgUnit.getText().toString().equalsIgnoreCase("mmol/L"))
                                    mData.setBloodGlucoseUnit(1);
                                else
                                    mData.setBloodGlucoseUnit(2);
                                // A target that was never fetched is null and becomes "0", so 0 is
                                // sent; a fetched "7" becomes 7.
                                mData.setTargetBloodGlucose(Integer.valueOf(targetBloodGlucose == null ? "0" : targetBloodGlucose));
                                mData.setThresholdBloodGlucose(Integer.valueOf(thresholdBloodGlucose == null ? "0" : thresholdBloodGlucose));
                                // The session username serves as the user id in both the nested
                                // and the outer object.
                                mData.setUserId(SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME));
                                mData.setBeforeMeal(lastmeal);
                                mData.setMedication(medication);
                                mData.setMedicationTime(medicationTime);
                                // The medicine name is a fixed string; the form has no field for
                                // it.
                                mData.setMedicine("Medicine A");
                                mBGARequest.setData(mData);
                                // The outer request repeats most of the Data values for the same
                                // reading.
                                mBGARequest.setBeforeMeal(lastmeal);
                                mBGARequest.setThresholdBG(Integer.valueOf(thresholdBloodGlucose == null ? "0" : thresholdBloodGlucose));
                                // Unlike Data, this holds the date text exactly as shown, in
                                // "yyyy-MM-dd HH:mm" form.
                                mBGARequest.setMeasurementDate(mMData.getText().toString());
                                mBGARequest.setDrugSituation(JSONObject.NULL);
                                mBGARequest.setBgunit(JSONObject.NULL);
                                // Same unit rule as for Data: "mmol/L" in any case gives 1,
                                // anything else gives 2.
                                if (mbgUnit.getText().toString().equalsIgnoreCase("mmol/L"))
                                    mBGARequest.setBloodGlucoseUnit(1);
                                else
                                    mBGARequest.setBloodGlucoseUnit(2);
                                mBGARequest.setContext(contexttype);
                                mBGARequest.setBloodGlucoseValue(Double.valueOf(bloodglucose));
                                mBGARequest.setMedication(medication);
                                mBGARequest.setMedicine("Medicine A");
                                mBGARequest.setUserId(SessionHandler.getInstance().get(BGNewData.this, Constants.SESSIONUSERNAME));
                                mBGARequest.setTargetBG(Integer.valueOf(targetBloodGlucose == null ? "0" : targetBloodGlucose));
                                mBGARequest.setMedicationTime(medicationTime);
                                mBGARequest.setNote(note);
                                mBGaddData.add(mBGARequest);

                                Gson gson = new Gson();
                                // The one-element list becomes a JSON array string, which is
                                // logged and then passed to the API as the body argument.
                                String jsonData = gson.toJson(mBGaddData);
                                Log.d("data", jsonData);
                                // Without a network only a toast appears; no request is sent and
                                // the form stays open for a retry.
                                if (!Utils.isNetworkAvailable(mContext)) {
                                    Toast.makeText(mContext, mContext.getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
                                } else {
                                    mCustomProgressDialog.showDialog();
                                    ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
                                    // Sends the session's ACCESS_TOKEN value, the JSON string and
                                    // the type "BLOODGLUCOSE".
                                    Call<POSTDiabetesData> daobpSurveyCall = apiClass.postDiabetesData(SessionHandler.getInstance().get(mContext, "ACCESS_TOKEN"), jsonData, "BLOODGLUCOSE");
                                    daobpSurveyCall.enqueue(new Callback<POSTDiabetesData>() {
                                        @Override
                                        public void onResponse(Call<POSTDiabetesData> call, Response<POSTDiabetesData> response) {
                                            // Dismissed before the body is read, so the dialog
                                            // closes on every path through this callback.
                                            mCustomProgressDialog.dismiss();
                                            try {
                                                // On a non-2xx response body() is null. The
                                                // exception lands in the catch, which shows a
                                                // message and keeps the screen open. A false result
                                                // shows "false" as the toast text.
                                                if (response.body().getResult()) {
                                                    // On success the history screen opens and this
                                                    // activity finishes, so Back does not return to the
                                                    // submitted form.
                                                    Intent callHistory = new Intent(BGNewData.this, BloodGlucoseHistory.class);
                                                    startActivity(callHistory);
                                                    finish();
                                                } else {
                                                    Toast.makeText(mContext, response.body().getResult().toString(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Toast.makeText(mContext, "Unable to save the data", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<POSTDiabetesData> call, Throwable t) {
                                            mCustomProgressDialog.dismiss();
                                            // A transport failure leaves all fields filled, so the
                                            // user can press Confirm again.
                                            Toast.makeText(mContext, "Unable to save the data", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }

                        private void oldDataResponse(List<BGNDRequestModel.BGARequest> mBGaddData) {
                            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(mContext, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(mContext, Constants.SESSIONPASSWORD));
                            Call<List<BGADataAPI.BGAResponse>> mSaveBPData = mApiInterface.saveBGAData(Constants.VITALBG, mBGaddData);
                            mSaveBPData.enqueue(new Callback<List<BGADataAPI.BGAResponse>>() {
                                @Override
                                public void onResponse(Call<List<BGADataAPI.BGAResponse>> call, Response<List<BGADataAPI.BGAResponse>> response) {
                                    if (response.body().size() > 0) {
                                        Toast.makeText(mContext, mContext.getString(R.string.bp_data_added), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(mContext, mContext.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                    }
                                    mCustomProgressDialog.dismiss();
                                }

                                @Override
                                public void onFailure(Call<List<BGADataAPI.BGAResponse>> call, Throwable t) {
                                    Log.i("TAG", String.valueOf(t.getMessage()));
                                    mCustomProgressDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
            }
            return view;
        }

        /**
         * Only the view leaves the pager; the adapter's view fields and keyValue keep their
         * contents.
         */
        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Page keys are the views themselves, so identity is the match.
            return view == object;
        }

        /**
         * For each saved entry, sets the matching view's text and the matching activity field.
         * Entries whose key matches no case are skipped. Because each key appears only once,
         * HashMap iteration order does not change the result.
         */
        private void iterateKeyValue(EditText mBloodGlucose, TextView mContextType, EditText mLastMeal, TextView mMedication,
                                     TextView mMedicationTime, TextView mbgUnit, TextView mMData, EditText mNotes) {
            // Each field the request sends (bloodglucose, contexttype, lastmeal, medication,
            // medicationTime, note) is assigned only here; Confirm calls it last, so it sends every
            // value saved in keyValue.
            for (Map.Entry<String, String> entry : keyValue.entrySet()) {
                // Prints every saved pair to standard output whenever values are restored.
                System.out.println(entry.getKey() + " - " + entry.getValue());
                switch (entry.getKey()) {
                    case "Blood Glucose":
                        mBloodGlucose.setText(entry.getValue());
                        bloodglucose=entry.getValue();
                        break;
                    case "Context":
                        mContextType.setText(entry.getValue());
                        contexttype=entry.getValue();
                        break;
                    case "Last Meal":
                        mLastMeal.setText(entry.getValue());
                        lastmeal=entry.getValue();
                        break;
                    case "Medication":
                        mMedication.setText(entry.getValue());
                        medication=entry.getValue();
                        break;
                    case "Medication Time":
                        mMedicationTime.setText(entry.getValue());
                        medicationTime=entry.getValue();
                        break;
                    case "Blood Glucose Unit":
                        mbgUnit.setText(entry.getValue());
                        bgunt=entry.getValue();
                        break;
                    case "Measurement Date":
                        mMData.setText(entry.getValue());
                        mdate=entry.getValue();
                        break;
                    case "Notes":
                        mNotes.setText(entry.getValue());
                        note=entry.getValue();
                        break;
                }
            }
        }
    }


    /**
     * Builds the date picker, opening on today, for the measurement-date field.
     */
    private void setDateTimeField(final TextView mMData) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // set(year, month, day) keeps the hour and minute from getInstance(), so the
                // chosen day is combined with the current time of day; a day picked at 09:05 shows
                // as that date followed by "09:05".
                newDate.set(year, monthOfYear, dayOfMonth);
                // Relies on dateFormatter having been assigned on page 3 before this dialog can be
                // shown.
                mMData.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // The maximum is the current moment, so future days cannot be picked.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
}
