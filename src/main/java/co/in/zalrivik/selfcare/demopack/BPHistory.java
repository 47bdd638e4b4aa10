/*
 * Lists the user's blood-pressure readings from the server, grouped under one header row per day,
 * with pull-to-refresh. onResume clears the list and calls postBPHistoryViews, which sends a
 * BLOODPRESSURE history request with the stored access token. The callback parses each
 * comma-separated reading into a BPHModel, and sortAndAddSections orders the readings and inserts
 * the date headers. After a short delay the list goes to the BloodPressure adapter. The swipe
 * gesture repeats the same reset-and-load path, and the tab bar leads to the add-data screen or a
 * placeholder toast.
 */
package co.in.zalrivik.selfcare.demopack;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.adapter.BloodPressure;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.GETDiabetesHistory;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BPHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BPHistory extends AppCompatActivity implements View.OnClickListener {

    ListView mRecyclerView;

    Toolbar mToolbar;

    View mAdd;

    LinearLayout mSummary, mHistory, mAddData;

    /**
     * Rows for the adapter. The field is replaced with a new list before every load, and then with
     * the sectioned list that sortAndAddSections returns.
     */
    List<BPHModel> mArrBPHModel = new ArrayList<>();
    List<String> measureDate = new ArrayList<>();
    CustomProgressDialog mCustomProgressDialog;
    final String OLD_FORMAT = "yyyy-MM-dd HH:mm";
    final String NEW_FORMAT = "dd-MMMM-yyyy HH:mm";
    String newDateString, diastolic;
    String systolic = "", hearrtrate = "";
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView textError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_preasure_history);
        initVars();
        mCustomProgressDialog = new CustomProgressDialog(this);
        // Starts the spinner before onResume sends the first request. Each path through
        // postBPHistoryViews and its callback turns the spinner off again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void initVars() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp));
        mToolbar.setTitleTextColor(Color.BLACK);
        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_history);
        mAddData.setOnClickListener(this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        textError = (TextView) findViewById(R.id.txt_no_data_found);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the screen. So the history is
        // reloaded each time the screen comes to the front, and both listeners below are set
        // again.
        mAdd.setVisibility(View.VISIBLE);
        // A new list before reloading, so a return to this screen does not append the same
        // entries twice.
        mArrBPHModel = new ArrayList<>();
        postBPHistoryViews();

        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only while the list is scrolled to its very top
                if (mRecyclerView.getChildAt(0) != null) {
                    mSwipeRefreshLayout.setEnabled(mRecyclerView.getFirstVisiblePosition() == 0 && mRecyclerView.getChildAt(0).getTop() == 0);
                }

            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Same reset as in onResume, so a pull-to-refresh rebuilds the rows
                        // instead of adding the fetched readings to the old ones.
                        mArrBPHModel = new ArrayList<>();
                        postBPHistoryViews();
                    }
                }
        );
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
    public void onClick(View v) {
        // Taps on the history tab match neither branch and do nothing. Opening the add-data screen
        // also finishes this one, which takes it off the back stack.
        if (v.getId() == mSummary.getId()) {
            Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, BPNewData.class));
            finish();
        }
    }

    public void postBPHistoryViews() {

        // Without a connection no request is sent. The spinner is stopped so the screen does not
        // stay in the refreshing state.
        if (!Utils.isNetworkAvailable(BPHistory.this)) {
            Toast.makeText(BPHistory.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {

            ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);

            // DiabetesHistory calls the same history endpoint with DIABETES; here the type string
            // selects blood-pressure records.
            Call<GETDiabetesHistory> daoHistory = apiClass.getHistoryData("BLOODPRESSURE",
                    SessionHandler.getInstance().get(this, "ACCESS_TOKEN"));

            daoHistory.enqueue(new Callback<GETDiabetesHistory>() {
                @Override
                public void onResponse(Call<GETDiabetesHistory> call, Response<GETDiabetesHistory> response) {
                    // Stopped first, so the spinner ends even when the body is null and the method
                    // returns without touching the list.
                    mSwipeRefreshLayout.setRefreshing(false);
                    try {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getResult()) {
                            // Each result is "systolic,diastolic,heartrate"
                            for (GETDiabetesHistory.Datum reading : response.body().getData()) {
                                // For the result "120,80,72" the constructor below gets 80, then
                                // 120, then 72, because results[1] is passed before results[0].
                                String[] results = reading.getResult().split(",");
                                // The first argument keeps the first 11 characters of date_time,
                                // trimmed. For a value laid out as yyyy-MM-dd HH:mm that is the
                                // day alone, which sortAndAddSections uses to group readings into
                                // sections.
                                mArrBPHModel.add(new BPHModel(
                                        reading.getDate_time().substring(0, 11).trim(),
                                        reading.getDate_time(),
                                        String.valueOf(reading.getUser_id()),
                                        Integer.valueOf(Integer.parseInt(results[1])),
                                        Integer.valueOf(Integer.parseInt(results[0])),
                                        Integer.valueOf(Integer.parseInt(results[2])),
                                        String.valueOf(reading.getId()), 1));
                            }
                            // Reassigning the field matters because the delayed Runnable reads
                            // mArrBPHModel when it runs, not when it is posted.
                            mArrBPHModel = sortAndAddSections(mArrBPHModel);
                            Handler mHandler = new Handler();
                            // The Handler is bound to the thread running this callback. 600 ms
                            // later the Runnable either sets a new adapter or shows the no-data
                            // text. A response with an empty data list ends in the no-data branch.
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    if (mArrBPHModel != null) {
                                        if (mArrBPHModel.size() > 0) {
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            textError.setVisibility(View.GONE);
                                            BloodPressure adapter = new BloodPressure(mArrBPHModel);
                                            mRecyclerView.setAdapter(adapter);
                                        } else {
                                            mRecyclerView.setVisibility(View.GONE);
                                            textError.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        }
                                    }
                                }
                            }, 600);
                        } else {
                            Toast.makeText(BPHistory.this, response.body().getResult().toString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GETDiabetesHistory> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Returns a new list in which each run of readings with the same measure date, compared
     * ignoring case, is preceded by a header row. That row holds the date, zero values and
     * setSectionHeader. The input is first sorted in place by the reverse of BPHModel's natural
     * order, which puts readings of one day side by side. Headers only group consecutive rows, so
     * a date that comes back after another date gets a second header. Example: days A, A, B give
     * header A, reading, reading, header B, reading, which is five rows. An empty input gives an
     * empty list.
     */
    private List<BPHModel> sortAndAddSections(List<BPHModel> itemList) {
        List<BPHModel> tempList = new ArrayList<>();
        //First we sort the array
        Collections.sort(itemList, Collections.reverseOrder());

        //Loops thorugh the list and add a section before each sectioncell start
        String header = "";
        for (int i = 0; i < itemList.size(); i++) {
            //If it is a new sectionCell create a sectionCell object and set the text
            if (!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                BPHModel sectionCell = new BPHModel(itemList.get(i).getBPHMeasureDate(), "", "", Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), "", 0);
                sectionCell.setSectionHeader();
                tempList.add(sectionCell);
                header = itemList.get(i).getBPHMeasureDate();
            }
            //Add the regular cell
            tempList.add(itemList.get(i));
        }
        return tempList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, like the back button.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
