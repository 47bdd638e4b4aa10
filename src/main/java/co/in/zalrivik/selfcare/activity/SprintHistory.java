/*
 * Shows the signed-in user's activity readings for the current month in a list grouped under date
 * headers, with pull-to-refresh and tabs that open other screens. onCreate sets the layout and
 * wires views through initVars, and each onResume calls loadSprinit, which empties the list and
 * starts dynamicSprint. dynamicSprint fetches readings in the background using the stored session
 * credentials and turns each one into an SPIHData row through loadData. sortAndAddSections then
 * orders the rows and inserts header rows before a SprintAdapter displays them. mArrSPIHData is
 * shared by the refresh path and the network callback, and it is replaced with a new list before
 * every fetch.
 */
package co.in.zalrivik.selfcare.activity;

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
import co.in.zalrivik.selfcare.adapter.SprintAdapter;
import co.in.zalrivik.selfcare.api.ActivityAPI;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SPIHData;
import co.in.zalrivik.selfcare.model.SPIHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SprintHistory extends AppCompatActivity implements View.OnClickListener {

    Toolbar             mToolbar;
    View                mAdd;
    TextView            textError;
    ListView            mRecyclerView;
    LinearLayout        mSummary, mHistory, mAddData;
    SwipeRefreshLayout  mSwipeRefreshLayout;

    /**
     * Holds the rows shown in the list. Before each fetch it is reassigned to a new empty list
     * rather than cleared, and once a response arrives it is replaced by the sectioned copy.
     */
    List<SPIHData>      mArrSPIHData = new ArrayList<>();
    SPIHModel           mSPIHModel;
    CustomProgressDialog mCustomProgressDialog;
    final String        OLD_FORMAT = "yyyy-MM-dd hh:mm";
    final String        NEW_FORMAT = "dd-MMMM-yyyy hh:mm a";
    List<String>        measureDate = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sprint_history);
        initVars();
        mCustomProgressDialog = new CustomProgressDialog(this);
    }

    /**
     * Shows the spinner, starts a fetch into an empty list and registers the refresh and scroll
     * listeners. onResume calls this on every resume, so each call sets the listeners again and
     * replaces the earlier ones.
     */
    private void loadSprinit() {
        mSwipeRefreshLayout.setRefreshing(true);
        mArrSPIHData = new ArrayList<>();
        dynamicSprint();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh gets its own new list, so the callback appends to that list instead of
                // adding duplicates to the rows already shown.
                mArrSPIHData = new ArrayList<>();
                dynamicSprint();
            }
        });

        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is only enabled while the list is scrolled to the very top
                if (SprintHistory.this.mRecyclerView.getChildAt(0) != null) {
                    // A row's top is 0 only when its top edge is flush with the list's top. If the
                    // list is scrolled one pixel down, the top is -1 and refresh is disabled.
                    // While the list has no child views, the enabled state is left as it was.
                    mSwipeRefreshLayout.setEnabled(SprintHistory.this.mRecyclerView.getFirstVisiblePosition() == 0 && SprintHistory.this.mRecyclerView.getChildAt(0).getTop() == 0);
                }
            }
        });
    }

    /**
     * With no network connection, it shows a toast and stops the spinner without touching the
     * list. Otherwise it requests this month's readings, and Retrofit delivers the results to the
     * callbacks on the main thread.
     */
    private void dynamicSprint() {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // Create an instance of our API interface.
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));

            // Requests data of type Constants.VITALACT for the session user, covering the range
            // from Utils.MonthFirstDay to Utils.MonthLastDay.
            Call<List<ActivityAPI.ActivityResponse>> BPHResults = mApiInterface.getActivityData(Constants.VITALACT,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    Utils.MonthFirstDay(), Utils.MonthLastDay());
            BPHResults.enqueue(new retrofit2.Callback<List<ActivityAPI.ActivityResponse>>() {

                @Override
                public void onResponse(Call<List<ActivityAPI.ActivityResponse>> call, Response<List<ActivityAPI.ActivityResponse>> response) {
                    // A missing or empty body adds nothing, so the list stays empty and the error
                    // text is shown.
                    if (response.body() != null && response.body().size() > 0) {
                        for (ActivityAPI.ActivityResponse reading : response.body()) {
                            // The first 11 characters of the measurement date become the row's
                            // grouping key, so readings that share that prefix fall under one
                            // header. The third argument is 1 here, while header cells are built
                            // with 0.
                            mArrSPIHData.add(new SPIHData(reading.getMeasurementDate().substring(0, 11), loadData(reading), 1));
                        }
                    }
                    mArrSPIHData = sortAndAddSections(mArrSPIHData);

                    Handler mHandler = new Handler();
                    // The screen update is delayed by 600 ms. Both branches stop the spinner. A
                    // non-empty list gets a new SprintAdapter each time rather than updating the
                    // old one.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mArrSPIHData.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                textError.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setRefreshing(false);
                                SprintAdapter adapter = new SprintAdapter(mArrSPIHData);
                                mRecyclerView.setAdapter(adapter);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                textError.setVisibility(View.VISIBLE);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }, 600);
                }

                @Override
                public void onFailure(Call<List<ActivityAPI.ActivityResponse>> call, Throwable t) {
                    // A failure only logs the message, if there is one, and stops the spinner. The
                    // list and the error text keep whatever state they already had.
                    if (t.getMessage() != null) {
                        Log.i("TAG", t.getMessage());
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Sorts the given list in place into reverse natural order. It then builds a new list that
     * puts a header cell before each run of rows whose date key differs from the previous row's
     * key, compared ignoring case. For example, sorted keys A, A, B give header A, A, A, header B,
     * B. Because a header starts each run, rows with equal keys get a single header only if the
     * sort places them next to each other.
     */
    private List<SPIHData> sortAndAddSections(List<SPIHData> itemList) {
        List<SPIHData> tempList = new ArrayList<>();
        // First we sort the list in reverse order
        Collections.sort(itemList, Collections.reverseOrder());
        String header = "";
        for (int i = 0; i < itemList.size(); i++) {
            // Here I check if the header (Section) is already in the list, if it is not there,
            // then we add it.
            if (!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // Header cells carry only the date key, with no model and 0 as the third argument,
                // and setSectionHeader flags them as headers.
                SPIHData sectionCell = new SPIHData(itemList.get(i).getBPHMeasureDate(), null, 0);
                sectionCell.setSectionHeader();
                tempList.add(sectionCell);
                header = itemList.get(i).getBPHMeasureDate();
            }
            tempList.add(itemList.get(i));
        }
        return tempList;
    }

    /**
     * Copies each response field into a new SPIHModel one to one, with no conversion. It also
     * stores that model in mSPIHModel, so the field ends up holding the last reading converted.
     */
    private SPIHModel loadData(ActivityAPI.ActivityResponse reading) {
        mSPIHModel = new SPIHModel();
        mSPIHModel.setCreatedBy(reading.getCreatedBy());
        mSPIHModel.setCalories(reading.getCalories());
        mSPIHModel.setWhereConditionAttributeList(reading.getWhereConditionAttributeList());
        mSPIHModel.setUserId(reading.getUserId());
        mSPIHModel.setTimeZone(reading.getTimeZone());
        mSPIHModel.setDataSource(reading.getDataSource());
        mSPIHModel.setDataVendor(reading.getDataVendor());
        mSPIHModel.setLastChanegeBy(reading.getLastChanegeBy());
        mSPIHModel.setLastChangeTime(reading.getLastChangeTime());
        mSPIHModel.setLatitude(reading.getLatitude());
        mSPIHModel.setLongitude(reading.getLongitude());
        mSPIHModel.setVersionNo(reading.getVersionNo());
        mSPIHModel.setMeasurementDate(reading.getMeasurementDate());
        mSPIHModel.setThresholdCalories(reading.getThresholdCalories());
        mSPIHModel.setThresholdDistanceTraveled(reading.getThresholdDistanceTraveled());
        mSPIHModel.setTargetCalories(reading.getTargetCalories());
        mSPIHModel.setTargetDistanceTraveled(reading.getTargetDistanceTraveled());
        mSPIHModel.setTargetSteps(reading.getTargetSteps());
        mSPIHModel.setThresholdSteps(reading.getThresholdSteps());
        mSPIHModel.setSteps(reading.getSteps());
        mSPIHModel.setDistanceTraveled(reading.getDistanceTraveled());

        return mSPIHModel;
    }

    /**
     * Must run after setContentView because it looks up views in the layout. The summary, history
     * and add-data tabs all send their clicks to onClick.
     */
    @SuppressLint("SetTextI18n")
    public void initVars() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_activity));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = (View) findViewById(R.id.IIF_V_history);
        mAddData.setOnClickListener(this);

        textError = (TextView) findViewById(R.id.txt_no_data_found);
        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs here rather than in onCreate, so the screen fetches again each time the
        // user returns to it.
        mAdd.setVisibility(View.VISIBLE);
        loadSprinit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // The add-data and summary tabs open their screens and finish this one, so pressing Back
        // there does not come back here. The history tab has a listener but matches neither
        // branch, so tapping it does nothing.
        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(SprintHistory.this, SPRNewData.class));
            finish();
        } else if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(SprintHistory.this, ActVitalSummary.class));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
