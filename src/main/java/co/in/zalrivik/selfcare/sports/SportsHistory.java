/*
 * Shows the signed-in user's sport readings for the current month as a date-grouped list with
 * pull-to-refresh. onCreate binds the views through initVars, and each onResume calls loadSports,
 * which resets mArrSPHData and calls dynamicSports. dynamicSports makes an asynchronous Retrofit
 * call whose callback turns each response item into a data row via loadData. It then inserts date
 * header rows with sortAndAddSections and, after a short delay, sets the adapter or shows the
 * empty message. The bottom tabs open the add-data and summary screens.
 */
package co.in.zalrivik.selfcare.sports;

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
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.adapter.SportAdapter;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.SportsAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.SPHData;
import co.in.zalrivik.selfcare.model.SportModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SportsHistory extends AppCompatActivity implements View.OnClickListener {

    /**
     * Although named as a recycler view, this is a plain ListView, fed by SportAdapter over
     * mArrSPHData.
     */
    ListView mRecyclerView;
    Toolbar mToolbar;
    LinearLayout mSummary, mHistory, mAddData;
    View mAdd;
    /**
     * Rows currently shown: data rows (type 1) mixed with header rows (type 0). Each load first
     * replaces it with an empty list, and the callback later replaces it with the sectioned list.
     */
    List<SPHData> mArrSPHData = new ArrayList<>();
    TextView textError;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SportModel mSportModel;
    CustomProgressDialog mCustomProgressDialog;

    final String OLD_FORMAT = "yyyy-MM-dd hh:mm";
    final String NEW_FORMAT = "dd-MMMM-yyyy hh:mm a";
    List<String> measureDate = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_history);

        mCustomProgressDialog = new CustomProgressDialog(this);

        // initVars must run here, before onResume, because loadSports touches mSwipeRefreshLayout,
        // mRecyclerView and mAdd.
        initVars();
    }

    /**
     * Runs on every onResume, so coming back from the add-data screen reloads the list. Each call
     * sets new refresh and scroll listeners that replace the previous ones.
     */
    private void loadSports() {

        //Set the refreshing to true to display the spinner
        mSwipeRefreshLayout.setRefreshing(true);

        //Clear the previous object
        mArrSPHData = new ArrayList<>();

        dynamicSports();

        //Reload the data when the user pulls to refresh
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        mArrSPHData = new ArrayList<>();
                        dynamicSports();
                    }
                });

        //Allow pull to refresh only while the list is scrolled to the top
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The refresh gesture is enabled only when the first row sits exactly at the top.
                // For example, position 0 with top 0 enables it, while position 0 scrolled to top
                // -5 disables it. With no child views the enabled state is left as it was.
                boolean enable = false;
                if (mRecyclerView.getChildAt(0) != null) {
                    enable = mRecyclerView.getFirstVisiblePosition() == 0 && mRecyclerView.getChildAt(0).getTop() == 0;
                    mSwipeRefreshLayout.setEnabled(enable);
                }
            }
        });
    }

    private void dynamicSports() {
        // Without a network the spinner is stopped and the previously shown rows stay on screen.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The service is built with the username and password stored in the session.
            final ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));

            // The query covers the span from Utils.MonthFirstDay to Utils.MonthLastDay for the
            // session username.
            Call<List<SportsAPI.SportsResponse>> BPHResults = mApiInterface.getSportsData(Constants.VITALSPORT, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), Utils.MonthFirstDay(), Utils.MonthLastDay());
            BPHResults.enqueue(new Callback<List<SportsAPI.SportsResponse>>() {
                @Override
                public void onResponse(Call<List<SportsAPI.SportsResponse>> call, Response<List<SportsAPI.SportsResponse>> response) {

                    // A null or empty body adds nothing, so the empty message is shown below.
                    if (response.body() != null && response.body().size() > 0) {
                        for (SportsAPI.SportsResponse reading : response.body()) {
                            // The first 11 characters of the start time become the row's grouping
                            // date; a start time shorter than that throws
                            // StringIndexOutOfBoundsException. The 1 marks this as a data row
                            // rather than a header.
                            mArrSPHData.add(new SPHData(reading.getSportStartTime().substring(0, 11), loadData(reading), 1));
                        }
                    }
                    mArrSPHData = sortAndAddSections(mArrSPHData);

                    // Retrofit on Android delivers this callback on the main thread, so the
                    // Handler posts to the UI thread; the rows appear 600 ms later.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A sectioned list is non-empty only if at least one reading arrived,
                            // since headers are added only in front of readings.
                            if (mArrSPHData.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                textError.setVisibility(View.GONE);

                                mSwipeRefreshLayout.setRefreshing(false);
                                SportAdapter adapter = new SportAdapter(mArrSPHData);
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
                public void onFailure(Call<List<SportsAPI.SportsResponse>> call, Throwable t) {
                    // A failure only stops the spinner; the adapter and rows from any earlier load
                    // stay visible.
                    if (t.getMessage() != null) {
                        Log.i("TAG", t.getMessage());
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /*
   * Sort and separate the date
   * */
    private List<SPHData> sortAndAddSections(List<SPHData> itemList) {

        // Sorts itemList in place into the reverse of SPHData's natural order, then returns a new
        // list with a header before each run of equal dates. For example, sorted dates X, X, Y
        // give [header X, X, X, header Y, Y]. An empty input gives an empty list.
        List<SPHData> tempList = new ArrayList<>();

        //First we sort the array
        Collections.sort(itemList, Collections.reverseOrder());

        //Loops thorugh and add the section header
        String header = "";

        for (int i = 0; i < itemList.size(); i++) {
            // Dates are compared case-insensitively and only against the previous row, so grouping
            // depends on the sort placing equal dates next to each other.
            if (!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // A header carries just the date: no model, and type 0.
                SPHData sectionCell = new SPHData(itemList.get(i).getBPHMeasureDate(), null, 0);
                sectionCell.setSectionHeader();
                tempList.add(sectionCell);

                //Set new header
                header = itemList.get(i).getBPHMeasureDate();
            }

            tempList.add(itemList.get(i));
        }

        return tempList;
    }

    private SportModel loadData(SportsAPI.SportsResponse reading) {
        // Copies every field of the response into a new SportModel. The field mSportModel is
        // overwritten on each call and ends up holding the last reading's model.
        mSportModel = new SportModel();

        //Set data value
        mSportModel.setCreatedBy(reading.getCreatedBy());
        mSportModel.setCalories(reading.getCalories());
        mSportModel.setWhereConditionAttributeList(reading.getWhereConditionAttributeList());
        mSportModel.setUserId(reading.getUserId());
        mSportModel.setTimeZone(reading.getTimeZone());
        mSportModel.setDataID(reading.getDataID());
        mSportModel.setDataSource(reading.getDataSource());
        mSportModel.setDataVendor(reading.getDataVendor());
        mSportModel.setLastChanegeBy(reading.getLastChanegeBy());
        mSportModel.setLastChangeTime(reading.getLastChangeTime());
        mSportModel.setLatitude(reading.getLatitude());
        mSportModel.setLongitude(reading.getLongitude());
        mSportModel.setSportEndTime(reading.getSportEndTime());
        mSportModel.setSportName(reading.getSportName());
        mSportModel.setSportStartTime(reading.getSportStartTime());
        mSportModel.setTargetCaloriesBurnt(reading.getTargetCaloriesBurnt());
        mSportModel.setThresholdCaloriesBurnt(reading.getThresholdCaloriesBurnt());
        mSportModel.setVersionNo(reading.getVersionNo());

        return mSportModel;
    }

    @SuppressLint("SetTextI18n")
    public void initVars() {

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The title is hidden in the action bar and set on the toolbar instead; the up arrow is
        // routed to onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_sport));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        // mAdd is a separate view from mAddData; onResume makes it visible.
        mAdd = (findViewById(R.id.IIF_V_history));
        mAddData.setOnClickListener(this);

        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        textError = (TextView) findViewById(R.id.txt_no_data_found);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set visible on every resume, before the list reloads.
        mAdd.setVisibility(View.VISIBLE);
        loadSports();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if it is still showing when the activity is destroyed.
        if (mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id. A click on mHistory matches neither branch and does
        // nothing, since this screen is the history.
        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, SPONewData.class));
        } else if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, SportsVitalSummary.class));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
