/*
 * Shows the signed-in user's blood pressure readings for the date range given by
 * Utils.MonthFirstDay and Utils.MonthLastDay, grouped under one header row per measurement date.
 * onCreate binds the views and turns on the refresh spinner. Each onResume resets the list, starts
 * dynamicBPHSectionViews and registers the scroll and pull-to-refresh listeners. The asynchronous
 * response appends a BPHModel per reading to mArrBPHModel, and sortAndAddSections replaces the
 * list with a sorted copy that has header rows. After a 600 ms delay the list gets a new adapter,
 * or the no-data text replaces both the list and the refresh layout.
 */
package co.in.zalrivik.selfcare.bloodpressure;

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
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.adapter.BloodPressure;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BloodPressureAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BPHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * Blood Pressure Current month history
 *
 */

public class BPHistory extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    ListView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout mSummary;
    LinearLayout mHistory;
    LinearLayout mAddData;
    View mAdd;
    TextView textError;

    CustomProgressDialog mCustomProgressDialog;

    //blood pressure history entries, with section headers after sorting
    List<BPHModel> mArrBPHModel = new ArrayList<>();
    List<String> measureDate = new ArrayList<>();

    String newDateString;

    final String OLD_FORMAT = "yyyy-MM-dd hh:mm";
    final String NEW_FORMAT = "dd-MMMM-yyyy hh:mm";

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_preasure_history);

         // Must run before the next line, which uses the mSwipeRefreshLayout bound in initVars.
         initVars();
         mCustomProgressDialog= new CustomProgressDialog(this);
         // The spinner is set only here and by pull-to-refresh itself, so a fetch started by a
         // later resume runs without it being turned on.
         mSwipeRefreshLayout.setRefreshing(true);

    }

    //TOOL BAR SETUP
    public void initVars() {

        // The casts are unchecked; each id must name a view of the cast type or a
        // ClassCastException follows.
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setTitle(getString(R.string.tool_title_bp));
        mToolbar.setTitleTextColor(Color.BLACK);

        mRecyclerView = findViewById(R.id.recyclerView);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = (View) findViewById(R.id.IIF_V_history);
        // This activity handles clicks for the summary, history and add-data tabs, telling them
        // apart by view id in onClick.
        mAddData.setOnClickListener(this);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        textError = findViewById(R.id.txt_no_data_found);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        // The response appends to this list, so a fresh one is taken before each fetch, or readings
        // repeat after every resume. The adapter keeps the list it was given.
        mArrBPHModel = new ArrayList<>();
        // The fetch is only queued here, so registering the listeners afterwards still happens
        // before any callback can run.
        dynamicBPHSectionViews();
        // Pull-to-refresh is enabled only while the list sits at its very top, so a downward swipe
        // inside the list scrolls it instead. With no rows, getChildAt(0) is null and the enabled
        // state is left unchanged.
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mRecyclerView.getChildAt(0) != null) {
                    // Example: first visible position 0 with top 0 enables refresh. Position 0
                    // with top -20, or any position above 0, disables it.
                    mSwipeRefreshLayout.setEnabled(mRecyclerView.getFirstVisiblePosition() == 0 && mRecyclerView.getChildAt(0).getTop() == 0);
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A new list is needed because onResponse appends into this field; the adapter
                // keeps the list it was given until a new one is set.
                mArrBPHModel = new ArrayList<>();
                dynamicBPHSectionViews();
            }
        });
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

    //BUTTON BACK PRESSED
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //ON CLICK
    @Override
    public void onClick(View v) {
        // A click on the history tab matches neither branch and does nothing.
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, Summary.class));
        } else if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, BPNewData.class));
        }
    }

    //FETCHES THE CURRENT MONTH'S READINGS AND SHOWS THEM
    private void dynamicBPHSectionViews()
    {
        // Returns as soon as the request is queued; the views change only in the callbacks.
        if (Utils.isNetworkAvailable(this))
        {
            // A new API client is built on every fetch from the username and password stored in
            // the session.
            ApiInterface mApiInterface= ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),SessionHandler.getInstance().get(this,Constants.SESSIONPASSWORD));

            // Asks for readings of the VITALBP vital type for the stored username, between the
            // dates from Utils.MonthFirstDay and Utils.MonthLastDay.
            Call<List<BloodPressureAPI.BloodpressureHistoryResponse>> BPHResults = mApiInterface.getBloodPressureHistoryData(Constants.VITALBP,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),Utils.MonthFirstDay(),Utils.MonthLastDay());

            BPHResults.enqueue(new retrofit2.Callback<List<BloodPressureAPI.BloodpressureHistoryResponse>>() {
                @Override
                public void onResponse(Call<List<BloodPressureAPI.BloodpressureHistoryResponse>> call, Response<List<BloodPressureAPI.BloodpressureHistoryResponse>> response)
                {


                    // A null body (for example a non-success response) or an empty body adds
                    // nothing, and the flow ends with the no-data text.
                    if(response.body() != null && response.body().size()>0) {
                        for (BloodPressureAPI.BloodpressureHistoryResponse reading : response.body()) {

                            // The first argument is the date key: the first 11 characters of the
                            // measurement date, trimmed, so "yyyy-MM-dd hh:mm" gives "yyyy-MM-dd",
                            // and a shorter value makes substring throw. The last argument is 1
                            // for reading rows and 0 for headers.
                            mArrBPHModel.add(new BPHModel(
                                    reading.getMeasurementDate().substring(0, 11).trim(),
                                    reading.getBloodPresureLevel(),
                                    reading.getNote(),
                                    reading.getLatitude(),
                                    reading.getTargetSystolic(),
                                    reading.getMeasurementDate(),
                                    reading.getThresholdHeartRate(),
                                    reading.getVersionNo(),
                                    reading.getTargetHeartRate(),
                                    reading.getLastChanegeBy(),
                                    reading.getLongitude(),
                                    reading.getTargetDiastolic(),
                                    reading.get_class(),
                                    reading.getThresholdDiastolic(),
                                    reading.getTimeZone(),
                                    reading.getIsArr(),
                                    reading.getUserId(),
                                    reading.getCreatedDate(),
                                    reading.getDiastolic(),
                                    reading.getSystolic(),
                                    reading.getDataVendor(),
                                    reading.getHeartRate(),
                                    reading.getCreatedBy(),
                                    reading.getThresholdSystolic(),
                                    reading.getLastChangeTime(),
                                    reading.get_id(),
                                    reading.getDataSource(), 1)
                            );
                        }
                    }

                    // The field now points at the sectioned copy. The adapter below receives this
                    // list, and the next fetch takes a new one.
                    mArrBPHModel=sortAndAddSections(mArrBPHModel);

                    // The Handler is bound to the thread running this callback, and it updates the
                    // views 600 ms later.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //This method will be executed once the timer is over
                            if(mArrBPHModel!=null){

                                // Both the list and its refresh layout are made visible again
                                // here, because the empty branch hides both.
                                if(mArrBPHModel.size()>0){
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    textError.setVisibility(View.GONE);
                                    BloodPressure adapter = new BloodPressure(mArrBPHModel);
                                    mRecyclerView.setAdapter(adapter);
                                }
                                else
                                {
                                    // With the refresh layout hidden, pull-to-refresh cannot be
                                    // used, so the next fetch comes from a resume.
                                    mRecyclerView.setVisibility(View.GONE);
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    textError.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        }
                    },600);

                }

                @Override
                public void onFailure(Call<List<BloodPressureAPI.BloodpressureHistoryResponse>> call, Throwable t) {
                    // The message is checked first because a Throwable may carry none. On failure
                    // the rows and adapter are left unchanged and only the spinner stops.
                    if (t.getMessage() != null) {
                        Log.i("TAG", t.getMessage());
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        else
        {
            // No request is made; a toast is shown and the current rows stay on screen.
            Toast.makeText(this,getString(R.string.no_internet_conn),Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    //SORTS THE ENTRIES AND ADDS A SECTION HEADER FOR EACH MEASUREMENT DATE
    private List<BPHModel> sortAndAddSections(List<BPHModel> itemList) {
        List<BPHModel> tempList = new ArrayList<>();
        // Sorts the given list in place in reverse of BPHModel's natural order. Headers are added
        // each time the date changes from the previous row, so rows sharing a date must end up
        // adjacent.
        Collections.sort(itemList, Collections.reverseOrder());
        String header="";
        int i;
        for (i = 0; i < itemList.size(); i++) {
            // Example: rows dated A, B, B become header A, A, header B, B, B, which is five rows
            // from three readings.
            if(!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // A header row uses the same 28-argument constructor as a reading: the date, 26
                // nulls in place of the reading fields, and 0 as the row marker.
                BPHModel sectionCell = new BPHModel(itemList.get(i).getBPHMeasureDate(),
                        null, null, null, null, null, null,
                        null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null, null, 0);
                sectionCell.setSectionHeader();
                tempList.add(sectionCell);
                header = itemList.get(i).getBPHMeasureDate();
            }
            tempList.add(itemList.get(i));
        }

        return tempList;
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
