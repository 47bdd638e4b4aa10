/*
 * Shows the signed-in user's weight readings for the current month as a list grouped by day. Each
 * time the screen resumes, it fetches readings through an authenticated Retrofit call. Each
 * response becomes a row that wraps a copied model, and the rows are sorted in reverse order with
 * a header row added wherever the day changes. The field mArrWEIHData is shared by the fetch
 * callback, the sort and a delayed UI step; pull-to-refresh replaces that list and repeats the
 * fetch. Taps on the summary and add-data panels open other screens.
 */
package co.in.zalrivik.selfcare.weight;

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
import co.in.zalrivik.selfcare.adapter.WeightAdapter;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.WeightAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.WEIHData;
import co.in.zalrivik.selfcare.model.WEIHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Weight extends AppCompatActivity implements View.OnClickListener {
    Toolbar mToolbar;
    LinearLayout mSummary, mHistory, mAddData;
    View mAdd;
    ListView mRecyclerView;
    TextView textError;
    WEIHModel mWEIHModel;
    /**
     * Before each fetch this list is replaced, not cleared. The callback appends to whichever list
     * is current, then swaps it for the sectioned copy.
     */
    List<WEIHData> mArrWEIHData = new ArrayList<>();
    List<String> measureDate = new ArrayList<>();
    SwipeRefreshLayout mSwipeRefreshLayout;
    CustomProgressDialog mCustomProgressDialog;
    final String OLD_FORMAT = "yyyy-MM-dd HH:mm";
    final String NEW_FORMAT = "dd-MMMM-yyyy hh:mm a";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_weight);
        // Must come after setContentView, because initVars looks up views that exist only in that
        // layout.
        initVars();
        mCustomProgressDialog = new CustomProgressDialog(this);
    }

    /**
     * Starts the spinner, resets the list and fetches. It then installs the scroll and refresh
     * listeners again, replacing those set on any earlier resume.
     */
    private void loadWeight() {
        mSwipeRefreshLayout.setRefreshing(true);
        mArrWEIHData = new ArrayList<>();
        dynamicWeight();
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // our own logic to determine if the top row of the list is visible
                if (mRecyclerView.getChildAt(0) != null) {
                    // Pull-to-refresh is enabled only while the first row sits exactly at the top.
                    // Otherwise an upward scroll inside the list would start a refresh. With no
                    // child rows the check is skipped and the previous enabled state stays.
                    mSwipeRefreshLayout.setEnabled(mRecyclerView.getFirstVisiblePosition() == 0 && mRecyclerView.getChildAt(0).getTop() == 0);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Each pull starts a new list and refetches the whole range again.
                        mArrWEIHData = new ArrayList<>();
                        dynamicWeight();
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        // Runs on every return to this screen, for example after adding data, so the list is
        // refetched each time.
        loadWeight();
    }

    private void dynamicWeight() {
        // Without a network, only a toast is shown and the spinner stops. The list and adapter
        // keep their previous contents.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // Credentials are read from the session on every fetch, not cached in the activity.
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
            // The query covers only the range returned by the month first-day and last-day
            // helpers, so older readings are not listed.
            Call<List<WeightAPI.WeightResponse>> BPHResults = mApiInterface.getWeightData(
                    Constants.VITALWEIGHT,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    Utils.MonthFirstDay(),
                    Utils.MonthLastDay());
            BPHResults.enqueue(new Callback<List<WeightAPI.WeightResponse>>() {
                @Override
                public void onResponse(Call<List<WeightAPI.WeightResponse>> call, Response<List<WeightAPI.WeightResponse>> response) {
                    // A null or empty body adds nothing, but control still continues. The sort
                    // then yields an empty list and the delayed step shows the error text.
                    if (response.body() != null && response.body().size() > 0) {
                        for (WeightAPI.WeightResponse reading : response.body()) {
                            // The day key is the first 11 characters, trimmed. For a value shaped
                            // like "yyyy-MM-dd HH:mm", this keeps the date and drops the space, so
                            // readings from one day share a key. A shorter string makes substring
                            // throw. Rows use flag 1, while headers get 0.
                            mArrWEIHData.add(new WEIHData(reading.getMeasurementDate().substring(0, 11).trim(), loadData(reading), 1));
                        }
                    }
                    // The field now points at a new list containing the headers, which is what the
                    // delayed runnable reads.
                    mArrWEIHData = sortAndAddSections(mArrWEIHData);
                    Handler mHandler = new Handler();
                    // The adapter is built after 600 ms on the thread that runs this callback. It
                    // picks up whatever list mArrWEIHData refers to at that moment.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // An empty list hides the ListView and shows the no-data text instead
                            // of an empty adapter.
                            if (mArrWEIHData.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                textError.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setRefreshing(false);
                                WeightAdapter adapter = new WeightAdapter(mArrWEIHData);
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
                public void onFailure(Call<List<WeightAPI.WeightResponse>> call, Throwable t) {
                    // Only the message is logged. The spinner stops, but no toast is shown and the
                    // list is left unchanged.
                    if (t.getMessage() != null)
                        Log.i("TAG", t.getMessage());
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Sorts the given list in place in reverse of WEIHData's own ordering, then builds a new list.
     * For sorted keys A, A, B, the result is [header A, A, A, header B, B].
     */
    private List<WEIHData> sortAndAddSections(List<WEIHData> itemList) {
        List<WEIHData> tempList = new ArrayList<>();

        //First we sort the array
        Collections.sort(itemList, Collections.<WEIHData>reverseOrder());

        //Loops thorugh the array and add a section before each sectioning factor
        String header = "";
        for (int i = 0; i < itemList.size(); i++) {

            //If it is a new Section then create a new header and add it before the item
            if (!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // Header rows carry the day key but no model, and use flag 0.
                WEIHData sectionCell = new WEIHData(itemList.get(i).getBPHMeasureDate(), null, 0);
                sectionCell.setSectionHeader();
                tempList.add(sectionCell);
                header = itemList.get(i).getBPHMeasureDate();
            }

            tempList.add(itemList.get(i));
        }
        return tempList;
    }

    /**
     * Copies the response field by field into a new model. The field mWEIHModel is overwritten on
     * each call, so afterwards it holds the copy of the last reading processed.
     */
    private WEIHModel loadData(WeightAPI.WeightResponse reading) {
        mWEIHModel = new WEIHModel();
        mWEIHModel.setCreatedBy(reading.getCreatedBy());
        mWEIHModel.setUserId(reading.getUserId());
        mWEIHModel.setTimeZone(reading.getTimeZone());
        mWEIHModel.setDataSource(reading.getDataSource());
        mWEIHModel.setDataVendor(reading.getDataVendor());
        mWEIHModel.setLastChanegeBy(reading.getLastChanegeBy());
        mWEIHModel.setLastChangeTime(reading.getLastChangeTime());
        mWEIHModel.setMeasurementDate(reading.getMeasurementDate());
        mWEIHModel.setLatitude(reading.getLatitude());
        mWEIHModel.setLongitude(reading.getLongitude());
        mWEIHModel.setVersionNo(reading.getVersionNo());
        mWEIHModel.setMuscleValue(reading.getMuscleValue());
        mWEIHModel.setTargetWeightValue(reading.getTargetWeightValue());
        mWEIHModel.setTargetBMI(reading.getBmi());
        mWEIHModel.setTargetBoneValue(reading.getTargetBoneValue());
        mWEIHModel.setTargetDCI(reading.getTargetDCI());
        mWEIHModel.setTargetFatValue(reading.getTargetFatValue());
        mWEIHModel.setTargetMuscaleValue(reading.getTargetMuscaleValue());
        mWEIHModel.setTargetWaterValue(reading.getTargetWaterValue());
        mWEIHModel.setTargetWeightValue(reading.getTargetWeightValue());
        mWEIHModel.setBoneValue(reading.getBoneValue());
        mWEIHModel.setBmi(reading.getBmi());
        mWEIHModel.setWaterValue(reading.getWaterValue());
        mWEIHModel.setWgt(reading.getWgt());
        mWEIHModel.setThresholdDailyCaloricIntake(reading.getThresholdDailyCaloricIntake());
        return mWEIHModel;
    }

    @SuppressLint("SetTextI18n")
    public void initVars() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The action bar title is hidden and the toolbar title is set directly.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_weight));
        mToolbar.setTitleTextColor(Color.BLACK);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        // mAdd is the view made visible again in onResume.
        mAdd = findViewById(R.id.IIF_V_history);
        mAddData.setOnClickListener(this);
        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        textError = (TextView) findViewById(R.id.txt_no_data_found);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Explicitly finishes the activity after the default back handling.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Taps are matched by view id, and only the summary and add-data panels start a screen.
        if (v.getId() == mSummary.getId()) {
            startActivity(new Intent(this, WeightVitalSummary.class));
        } else if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, WEIGNewData.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity; the superclass is still called and its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
