/*
 * Shows the signed-in user's blood glucose readings for the date range given by
 * Utils.MonthFirstDay and Utils.MonthLastDay, grouped under one header row per measurement date.
 * Every onResume calls loadBG, which turns on the refresh spinner, starts dynamicBGHSectionViews
 * and registers the scroll and pull-to-refresh listeners. dynamicBGHSectionViews sends an
 * asynchronous request with the stored session credentials. The response turns each entry into a
 * BGHData row through loadData, and sortAndAddSections orders the rows and inserts the headers.
 * After a 600 ms delay the list is given a new adapter, or the no-data text is shown. initVars
 * binds every view these steps use, so it runs first, in onCreate.
 */
package co.in.zalrivik.selfcare.bloodglucose;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.adapter.BloodGlucose;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BloodGlucoseAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BGHData;
import co.in.zalrivik.selfcare.model.BGHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * Blood glucose history
 *
 */

public class BloodGlucoseHistory extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    ListView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout mSummary;
    LinearLayout mHistory;
    LinearLayout mAddData;
    View mAdd;
    TextView textError;
    /**
     * Each loadData call overwrites this field, so after a fetch it holds only the last reading
     * converted.
     */
    BGHModel mBGHModel;

    CustomProgressDialog mCustomProgressDialog;

    //blood glucose history entries, with section headers after sorting
    List<BGHData> mArrBGHData = new ArrayList<>();

    List<String> measureDate = new ArrayList<>();

    final String OLD_FORMAT = "yyyy-MM-dd hh:mm";
    final String NEW_FORMAT = "dd-MM-yyyy";

    private boolean isSectionHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blood_glucose_history);
        // Views are bound here because onResume, which Android always calls after onCreate,
        // reaches loadBG, and loadBG uses mSwipeRefreshLayout and mRecyclerView straight away.
        initVars();
        mCustomProgressDialog=new CustomProgressDialog(this);

    }

    /**
     * Runs on every resume, so data is fetched again whenever the user returns from the summary or
     * add-data screens. The listeners set below replace those from the previous resume rather than
     * adding to them.
     */
    private void loadBG() {

        // A fresh list is taken before each fetch; each response then replaces it with its own
        // sectioned rows.
        mArrBGHData = new ArrayList<>();
        // The spinner goes off on every outcome of the fetch: after the delayed view update, in
        // onFailure, or at once when there is no network.
        mSwipeRefreshLayout.setRefreshing(true);
        dynamicBGHSectionViews();

        // Pull-to-refresh is enabled only while the list sits at its very top, so a downward swipe
        // in the middle of the list scrolls it instead of refreshing. With no rows, getChildAt(0)
        // is null and the enabled state is left as it was.
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mRecyclerView.getChildAt(0) != null) {
                    // Example: first visible position 0 with top 0 enables refresh. Position 0
                    // with top -20, which means the list is partly scrolled, disables it, and so
                    // does any position above 0.
                    mSwipeRefreshLayout.setEnabled(mRecyclerView.getFirstVisiblePosition() == 0 && mRecyclerView.getChildAt(0).getTop() == 0);
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The adapter keeps the list it was given, so the rows on screen stay until a
                // successful response installs a new adapter.
                mArrBGHData = new ArrayList<>();
                dynamicBGHSectionViews();

            }
        });
    }

    /**
     * Returns as soon as the request is queued; all view updates happen later in the callbacks.
     */
    private void dynamicBGHSectionViews()
    {
        if (Utils.isNetworkAvailable(this))
        {
            // A new API client is built on every fetch from the username and password stored in
            // the session.
            ApiInterface mApiInterface= ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),SessionHandler.getInstance().get(this,Constants.SESSIONPASSWORD));

            // Asks for readings of the VITALBG vital type for the stored username, between the
            // dates returned by Utils.MonthFirstDay and Utils.MonthLastDay.
            Call<List<co.in.zalrivik.selfcare.api.BloodGlucoseAPI.BloodGlucoseResponse>> BPHResults = mApiInterface.getBloodGlucoseData(Constants.VITALBG,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),Utils.MonthFirstDay(),Utils.MonthLastDay());

            BPHResults.enqueue(new retrofit2.Callback<List<co.in.zalrivik.selfcare.api.BloodGlucoseAPI.BloodGlucoseResponse>>() {
                @Override
                public void onResponse(Call<List<co.in.zalrivik.selfcare.api.BloodGlucoseAPI.BloodGlucoseResponse>> call, Response<List<co.in.zalrivik.selfcare.api.BloodGlucoseAPI.BloodGlucoseResponse>> response)
                {

                    // A null body (for example a non-success response) or an empty body leaves
                    // this list empty. The flow then continues and ends with the no-data text.
                    List<BGHData> loaded = new ArrayList<>();
                    if(response.body() != null && response.body().size()>0) {
                        for (co.in.zalrivik.selfcare.api.BloodGlucoseAPI.BloodGlucoseResponse reading : response.body()) {

                            // The date key is the first 11 characters, trimmed, so a "yyyy-MM-dd
                            // hh:mm" value gives its "yyyy-MM-dd" part, and a value shorter than
                            // 11 characters makes substring throw. Reading rows pass 1 as the last
                            // argument; header rows pass 0.
                            loaded.add(new BGHData(
                                    reading.getMeasurementDate().substring(0, 11).trim(),
                                    loadData(reading),
                                    1)
                            );

                        }
                    }

                    // The field is replaced by the sectioned copy. From here on it holds header
                    // rows as well as readings, and it is the list handed to the adapter below; the
                    // next fetch takes a new one.
                    mArrBGHData = sortAndAddSections(loaded);

                    // The Handler is bound to the thread running this callback, and it shows the
                    // result 600 ms later.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //This method will be executed once the timer is over
                            if(mArrBGHData.size()>0){
                                mRecyclerView.setVisibility(View.VISIBLE);
                                textError.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setRefreshing(false);
                                // A new adapter is built on each successful fetch rather than
                                // refilling the old one.
                                BloodGlucose adapter = new BloodGlucose(mArrBGHData);
                                mRecyclerView.setAdapter(adapter);
                            }
                            else
                            {
                                // With no rows, the list is hidden and the no-data text is shown
                                // in its place.
                                mSwipeRefreshLayout.setRefreshing(false);
                                mRecyclerView.setVisibility(View.GONE);
                                textError.setVisibility(View.VISIBLE);
                            }
                        }
                    },600);

                }

                @Override
                public void onFailure(Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> call, Throwable t) {
                    // The message is checked first because a Throwable may carry none. On failure,
                    // the list, the adapter and the visible rows stay as they were; only the
                    // spinner stops.
                    if (t.getMessage() != null) {
                        Log.i("TAG", t.getMessage());
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        else
        {
            // No request is made. The user sees a toast, and the previous rows stay on screen.
            Toast.makeText(this,getString(R.string.no_internet_conn),Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    //SORTS THE ENTRIES AND ADDS A SECTION HEADER FOR EACH MEASUREMENT DATE
    private List<BGHData> sortAndAddSections(List<BGHData> itemList) {
        List<BGHData> tempList = new ArrayList<>();
        // Sorts the caller's list in place in reverse of BGHData's natural order. Grouping needs
        // rows with equal dates to end up next to each other, because a header is added each time
        // the date changes from the previous row.
        Collections.sort(itemList, Collections.reverseOrder());
        String header="";
        int i;
        for (i = 0; i < itemList.size(); i++) {
            // Dates are compared case-insensitively against the last header added. Example: rows
            // dated A, A, B become header A, A, A, header B, B, so three readings give five rows.
            if(!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // A header row carries only the date, with a null model and 0 as the row marker.
                BGHData sectionCell = new BGHData(itemList.get(i).getBPHMeasureDate(), null, 0);
                sectionCell.setSectionHeader();
                tempList.add(sectionCell);
                header = itemList.get(i).getBPHMeasureDate();
            }
            tempList.add(itemList.get(i));
        }

        return tempList;
    }

    /**
     * Copies the response fields into a new BGHModel and maps the unit text to a number: text
     * containing "mmol/L" gives 1.0, text containing "mg/dL" gives 2.0, and any other text must
     * parse as a double or NumberFormatException is thrown out of onResponse.
     */
    private BGHModel loadData(co.in.zalrivik.selfcare.api.BloodGlucoseAPI.BloodGlucoseResponse reading)
    {
        mBGHModel = new BGHModel();
        mBGHModel.setBgunit(reading.getBgunit());
        mBGHModel.setBeforeMeal(reading.getBeforeMeal());
        mBGHModel.set_id(reading.get_id());
        mBGHModel.setCreatedBy(reading.getCreatedBy());
        mBGHModel.set_class(reading.get_class());

        if(reading.getBloodGlucoseUnit().contains("mmol/L"))
            mBGHModel.setBloodGlucoseUnit(1.000000000000000);

        else if(reading.getBloodGlucoseUnit().contains("mg/dL"))
            mBGHModel.setBloodGlucoseUnit(2.000000000000000);

        else
            mBGHModel.setBloodGlucoseUnit(Double.parseDouble(reading.getBloodGlucoseUnit()));

        mBGHModel.setContext(reading.getContext());
        mBGHModel.setDataId(reading.getDataId());
        mBGHModel.setCreatedDate(reading.getCreatedDate());
        mBGHModel.setDataSource(reading.getDataSource());

        mBGHModel.setDataSource(reading.getDataSource());
        mBGHModel.setBloodGlucoseValue(reading.getBloodGlucoseValue());
        mBGHModel.setDrugSituation(reading.getDrugSituation());
        mBGHModel.setLastChanegeBy(reading.getLastChanegeBy());
        mBGHModel.setLatitude(reading.getLatitude());
        mBGHModel.setLongitude(reading.getLongitude());
        mBGHModel.setWhereConditionAttributeList(reading.getWhereConditionAttributeList());
        mBGHModel.setMeasurementDate(reading.getMeasurementDate());
        mBGHModel.setMedication(reading.getMedication());
        mBGHModel.setMedicationTime(reading.getMedicationTime());
        mBGHModel.setMedicine(reading.getMedicine());
        mBGHModel.setNote(reading.getNote());
        mBGHModel.setTargetBG(reading.getTargetBG());
        mBGHModel.setVersionNo(reading.getVersionNo());
        mBGHModel.setTimeZone(reading.getTimeZone());
        mBGHModel.setThresholdBG(reading.getThresholdBG());
        return mBGHModel;
    }

    //TOOL BAR SETUP
    @SuppressLint("SetTextI18n")
    public void initVars() {

        // Registers this activity as the click listener for the summary, history and add-data
        // tabs; onClick tells them apart by view id.
        mToolbar = findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bg));
        mToolbar.setTitleTextColor(Color.BLACK);
        mSummary = findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_history);
        mAddData.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        textError = findViewById(R.id.txt_no_data_found);
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdd is set visible on each resume before the fetch starts.
        mAdd.setVisibility(View.VISIBLE);
        loadBG();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed so its window is not
        // left attached.
        if(mCustomProgressDialog.isShowing())
        {
            mCustomProgressDialog.dismiss();
        }
    }

    //BACK TO PRESSED
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //ON CLICK
    @Override
    public void onClick(View v) {
        // A click on the history tab matches neither branch and does nothing, since this screen is
        // already the history.
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, BGVitalSummary.class));
        } else if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, BGNewData.class));
        }
    }

    //HOME ID PRESSED
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
