/*
 * Shows the user's sleep readings in a pull-to-refresh list grouped under date header rows. Each
 * onResume calls loadSleep, which clears the list and calls dynamicSleep. dynamicSleep fetches
 * readings through Retrofit using the session user name and password, for the range returned by
 * Utils.MonthFirstDay() and Utils.MonthLastDay(). Each reading is wrapped as an SLEHData row
 * around a fresh SLEHModel, then sortAndAddSections orders the rows and inserts the headers. After
 * a 600 ms delay the list or an empty-state text is shown, and the footer layouts open other sleep
 * screens and close this one.
 */
package co.in.zalrivik.selfcare.sleep;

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
import co.in.zalrivik.selfcare.adapter.SleepAdapter;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.SleepAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SLEHData;
import co.in.zalrivik.selfcare.model.SLEHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so the footer layouts registered in initVars all route clicks to
 * onClick.
 */
public class SleepHistory extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    ListView mRecyclerView;
    /**
     * The field is reassigned on every load and again after sorting, so callbacks and the delayed
     * runnable read whichever list it holds when they run.
     */
    List<SLEHData> mArrSLEHData = new ArrayList<>();
    /**
     * Overwritten for every reading by loadData, which creates a new instance each time, so rows
     * never share a model.
     */
    SLEHModel mSLEHModel;
    CustomProgressDialog mCustomProgressDialog;
    LinearLayout mAddData,mSummary,mHistory;
    View mAdd;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView textError;

    final String OLD_FORMAT = "yyyy-MM-dd hh:mm";
    final String NEW_FORMAT = "dd-MMMM-yyyy hh:mm a";

    List<String> measureDate = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is inflated full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sleep_history);
        mCustomProgressDialog = new CustomProgressDialog(this);

        // Must run here because onResume, which follows onCreate, uses the views and listeners
        // that initVars looks up.
        initVars();

    }

    private void loadSleep(){
        mSwipeRefreshLayout.setRefreshing(true);
        // Replaced with a fresh list before each fetch so rows from an earlier load are not duplicated. Without this,
        // onResume reloads would stack copies.
        mArrSLEHData = new ArrayList<>();
        dynamicSleep();

        // Registered again on every loadSleep call, and each registration replaces the previous
        // listener, so one pull triggers one fetch.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mArrSLEHData = new ArrayList<>();
                dynamicSleep();
            }
        });
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only when the list is scrolled to the very top
                if (mRecyclerView.getChildAt(0) != null)
                    mSwipeRefreshLayout.setEnabled(mRecyclerView.getFirstVisiblePosition() == 0 &&
                            mRecyclerView.getChildAt(0).getTop() == 0);
            }
        });
    }
    private void dynamicSleep() {

        // Without a network the spinner stops and any list already shown stays unchanged.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The user name is sent twice: once as a credential for the service and once as the
            // request's user parameter.
            ApiInterface mApiInterface =
                    ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                            SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
            Call<List<SleepAPI.SleepResponse>> BPHResults = mApiInterface.getSleepData(Constants.VITALSLEEP,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), Utils.MonthFirstDay(), Utils.MonthLastDay());
            // Runs asynchronously, and Retrofit on Android delivers these callbacks on the main
            // thread.
            BPHResults.enqueue(new Callback<List<SleepAPI.SleepResponse>>() {
                @Override
                public void onResponse(Call<List<SleepAPI.SleepResponse>> call, Response<List<SleepAPI.SleepResponse>> response) {
                    // A null or empty body adds nothing, so the list stays empty and the
                    // empty-state text is shown later.
                    if (response.body() != null && response.body().size() > 0) {
                        for (SleepAPI.SleepResponse reading : response.body()) {
                            // The first 11 characters of the measurement date become the grouping
                            // key, so a 19-character value keeps only its first 11, and a value
                            // shorter than 11 throws. Type 1 marks a data row, and
                            // sortAndAddSections uses 0 for header rows.
                            mArrSLEHData.add(new SLEHData(reading.getMeasurementDate().substring(0,11), loadData(reading), 1));
                        }
                    }

                    // Runs even when nothing was added, and an empty input returns an empty list.
                    mArrSLEHData = sortAndAddSections(mArrSLEHData);

                    // The Handler binds to the callback thread's looper, and the 600 ms delay
                    // keeps the spinner visible before the list or error view is swapped in.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mArrSLEHData.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mSwipeRefreshLayout.setRefreshing(false);
                                textError.setVisibility(View.GONE);

                                // A new adapter is built on each load instead of updating the old
                                // one.
                                SleepAdapter adapter = new SleepAdapter(mArrSLEHData);
                                mRecyclerView.setAdapter(adapter);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setRefreshing(false);
                                textError.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 600);
                }

                @Override
                public void onFailure(Call<List<SleepAPI.SleepResponse>> call, Throwable t) {
                    // On failure only the spinner is stopped, and the list and error text keep
                    // their previous state.
                    if (t.getMessage() != null) {
                        Log.i("TAG", t.getMessage());
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Trace: sorted keys A, A, B produce header A, row, row, header B, row, which is five entries.
     * The check ignores case, so keys that differ only in case share one header.
     */
    private List<SLEHData> sortAndAddSections(List<SLEHData> itemList) {
        List<SLEHData> tempList = new ArrayList<>();
        // First we sort the array
        Collections.sort(itemList, Collections.<SLEHData>reverseOrder());

        //Loops through and adds a section header before each new date
        String header = "";
        for (int i = 0; i < itemList.size(); i++) {
            if (!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // Create a new Section object and set the label
                SLEHData sectionCell = new SLEHData(itemList.get(i).getBPHMeasureDate(), null, 0);
                sectionCell.setSectionHeader();
                // Add the new Section cell object to the list
                tempList.add(sectionCell);
                header = itemList.get(i).getBPHMeasureDate();
            }
            // Add the cell to the list
            tempList.add(itemList.get(i));
        }

        return tempList;
    }
    /**
     * Copies every field of the response onto a new SLEHModel, stores it in mSLEHModel and returns
     * it.
     */
    private SLEHModel loadData(SleepAPI.SleepResponse reading){
        mSLEHModel = new SLEHModel();
        mSLEHModel.setLongitude(reading.getLongitude());
        mSLEHModel.setLatitude(reading.getLatitude());
        mSLEHModel.setTimeZone(reading.getTimeZone());
        mSLEHModel.setLastChangeTime(reading.getLastChangeTime());
        mSLEHModel.setLastChanegeBy(reading.getLastChanegeBy());
        mSLEHModel.setCreatedBy(reading.getCreatedBy());
        mSLEHModel.setCreatedDate(reading.getCreatedDate());
        mSLEHModel.setDataSource(reading.getDataSource());
        mSLEHModel.setDataVendor(reading.getDataVendor());
        mSLEHModel.setVersionNo(reading.getVersionNo());

        mSLEHModel.setAwaken(reading.getAwaken());
        mSLEHModel.setNote(reading.getNote());
        mSLEHModel.setStartTime(reading.getStartTime());
        mSLEHModel.setEndTime(reading.getEndTime());
        mSLEHModel.setSleepEfficiency(reading.getSleepEfficiency());
        mSLEHModel.setHoursSlept(reading.getHoursSlept());
        mSLEHModel.setFallSleep(reading.getFallSleep());
        mSLEHModel.setTargetAwaken(reading.getTargetAwaken());
        mSLEHModel.setTargetFallSleep(reading.getTargetFallSleep());
        mSLEHModel.setTargetHoursSlept(reading.getTargetHoursSlept());
        mSLEHModel.setTargetSleepEfficiency(reading.getTargetSleepEfficiency());
        mSLEHModel.setUserId(reading.getUserId());
        mSLEHModel.setMeasurementDate(reading.getMeasurementDate());

        return mSLEHModel;
    }

    /**
     * Looks up all views and wires the action bar and footer clicks, so it must finish before
     * loadSleep uses the swipe layout and list.
     */
    @SuppressLint("SetTextI18n")
    public void initVars() {
        mToolbar = findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_sleep));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_history);
        mAddData.setOnClickListener(this);

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mRecyclerView = findViewById(R.id.recyclerView);
        textError = findViewById(R.id.txt_no_data_found);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return, so the list is re-fetched each time
        // the screen reappears.
        mAdd.setVisibility(View.VISIBLE);
        loadSleep();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Matching is by view id, so a click on mHistory fits neither branch and has no effect.
        if(v.getId() == mAddData.getId()){
            startActivity(new Intent(this, SLEPNewData.class));
            // Finishing keeps this screen off the back stack, so the next screen's back action
            // does not return here.
            finish();
        }else if(v.getId() == mSummary.getId()){
            startActivity(new Intent(this,SleepVitalSummary.class));
            finish();
        }
    }

}
