/*
 * Shows the user's blood glucose readings as a list grouped by date, fetched again each time the
 * screen resumes and on pull-to-refresh. onCreate binds the views through initVars, and onResume
 * calls loadBG, which shows the spinner, wires the scroll and refresh listeners and starts
 * dynamicBGHSectionViews. That method requests the BLOODGLUCOSE history with the stored access
 * token and turns each record into a row through loadData. sortAndAddSections then orders the rows
 * and inserts a header row before each new date. mArrBGHData is the shared list that each fetch
 * fills and the adapter then shows.
 */
package co.in.zalrivik.selfcare.demopack.bloodglucose;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.GETDiabetesHistory;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BGHData;
import co.in.zalrivik.selfcare.model.BGHModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloodGlucoseHistory extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate; onDestroy dismisses it if it is still showing.
     */
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Filled by each fetch and then replaced by its sectioned copy; a new list is made before
     * every fetch.
     */
    List<BGHData> mArrBGHData = new ArrayList<>();
    LinearLayout mSummary;
    LinearLayout mHistory;
    Toolbar mToolbar;
    List<String> measureDate = new ArrayList<>();
    /**
     * Reused by loadData, which builds a new model per reading unless the JSON text itself fails
     * to parse.
     */
    BGHModel mBGHModel;
    LinearLayout mAddData;
    ListView mRecyclerView;
    TextView textError;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View mAdd;
    private boolean isSectionHeader;
    final String OLD_FORMAT = "yyyy-MM-dd HH:mm";
    final String NEW_FORMAT = "dd-MM-yyyy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blood_glucose_history);
        // Views must be bound here, because onResume, which always follows onCreate, uses them in
        // loadBG.
        initVars();
        mCustomProgressDialog = new CustomProgressDialog(this);
    }

    private void loadBG() {
        // A fresh list stops a resume from appending a second copy of the rows already shown.
        mArrBGHData = new ArrayList<>();
        mSwipeRefreshLayout.setRefreshing(true);
        dynamicBGHSectionViews();
        // Swipe-refresh is enabled only while the list is at its very top, so pulling down inside
        // a scrolled list scrolls it instead of refreshing.
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no rows there is no first child, and the refresh layout keeps its current
                // enabled state.
                if (mRecyclerView.getChildAt(0) != null) {
                    mSwipeRefreshLayout.setEnabled(mRecyclerView.getFirstVisiblePosition() == 0 && mRecyclerView.getChildAt(0).getTop() == 0);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Start a new list, or the refetched rows would be appended after the old ones.
                mArrBGHData = new ArrayList<>();
                dynamicBGHSectionViews();
            }
        });
    }

    /**
     * Fetches the history asynchronously and fills the list; every outcome stops the refresh
     * spinner.
     */
    private void dynamicBGHSectionViews() {
        // Offline: a toast is shown and no request is made.
        if (!Utils.isNetworkAvailable(BloodGlucoseHistory.this)) {
            Toast.makeText(BloodGlucoseHistory.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            // Builds GET history/BLOODGLUCOSE, with the saved token sent as the Authorization
            // header.
            Call<GETDiabetesHistory> daoHistory = apiClass.getHistoryData("BLOODGLUCOSE", SessionHandler.getInstance().get(this, "ACCESS_TOKEN"));
            daoHistory.enqueue(new Callback<GETDiabetesHistory>() {
                @Override
                public void onResponse(Call<GETDiabetesHistory> call, Response<GETDiabetesHistory> response) {
                    try {
                        // For an error response body() is null, so this throws and the catch below
                        // shows "Unable to load data".
                        if (response.body().getResult()) {
                            for (GETDiabetesHistory.Datum reading : response.body().getData()) {

                                // For a timestamp like "yyyy-MM-dd HH:mm:ss" the first 11
                                // characters are the date plus a space, trimmed to 10; the flag 1
                                // marks a reading row, 0 a header.
                                mArrBGHData.add(new BGHData(reading.getCreated_at().substring(0, 11).trim(),
                                        loadData(reading), 1));
                            }
                            // The list now holds header rows as well as readings.
                            mArrBGHData = sortAndAddSections(mArrBGHData);
                            Handler mHandler = new Handler();
                            // The list is shown after a 600 ms delay; the runnable reads
                            // mArrBGHData when it runs, not when it is posted.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Header rows count here too, but each one comes with at least
                                    // one reading.
                                    if (mArrBGHData.size() > 0) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        textError.setVisibility(View.GONE);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        BloodGlucose adapter = new BloodGlucose(mArrBGHData);
                                        mRecyclerView.setAdapter(adapter);
                                    } else {
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        mRecyclerView.setVisibility(View.GONE);
                                        textError.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 600);
                        } else {
                            mSwipeRefreshLayout.setRefreshing(false);
                            // In this branch the result is false, so the toast shows the text
                            // "false".
                            Toast.makeText(BloodGlucoseHistory.this, response.body().getResult().toString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(BloodGlucoseHistory.this, "Unable to load data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GETDiabetesHistory> call, Throwable t) {
                    // Transport failure: the spinner stops and no message is shown.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Sorts the input in place in reverse of BGHData's natural order, then walks it and inserts a
     * header cell wherever the date differs, ignoring case, from the previous row's. For example,
     * sorted dates A, A, B give [header A, A, A, header B, B]. Only neighbouring equal dates are
     * grouped.
     */
    private List<BGHData> sortAndAddSections(List<BGHData> itemList) {
        List<BGHData> tempList = new ArrayList<>();
        Collections.sort(itemList, Collections.<BGHData>reverseOrder());
        String header = "";
        for (int i = 0; i < itemList.size(); i++) {
            // iterate through elements, if headerTitle != currentTitle we add a section header
            if (!header.equalsIgnoreCase(itemList.get(i).getBPHMeasureDate())) {
                // Header cells carry only the date, with no model and type 0.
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
     * Parses the record's result text as a JSON array and reads only its first element. A
     * JSONException is printed and the model is returned as far as it got. A non-numeric unit or
     * value throws NumberFormatException instead, which aborts the whole load in onResponse.
     */
    private BGHModel loadData(GETDiabetesHistory.Datum reading) {
        try {
            JSONArray jsonArray = new JSONArray(reading.getResult());
            mBGHModel = new BGHModel();
            mBGHModel.setBgunit(jsonArray.getJSONObject(0).getString("bloodGlucoseUnit"));
            mBGHModel.setBeforeMeal(jsonArray.getJSONObject(0).getJSONObject("data").getString("beforeMeal"));
            mBGHModel.set_id(String.valueOf(reading.getId()));
            mBGHModel.setCreatedBy("");
            mBGHModel.set_class(jsonArray.getJSONObject(0).getString("@class"));

            // The same bloodGlucoseUnit field is stored both as text and, here, as a number.
            mBGHModel.setBloodGlucoseUnit(Double.valueOf(jsonArray.getJSONObject(0).getString("bloodGlucoseUnit")));
            mBGHModel.setContext(jsonArray.getJSONObject(0).getJSONObject("data").getString("context"));
            // Keeps all 11 characters, trailing space included, unlike the trimmed row date.
            mBGHModel.setCreatedDate(reading.getCreated_at().substring(0, 11));

            mBGHModel.setBloodGlucoseValue(Double.valueOf(jsonArray.getJSONObject(0).getJSONObject("data").getString("bloodGlucoseValue")));
            mBGHModel.setMeasurementDate(reading.getUpdated_at());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mBGHModel;
    }

    /**
     * Binds the toolbar, tabs, list, empty-state text and refresh layout, and registers this
     * activity as the click listener for the summary, history and add tabs.
     */
    @SuppressLint("SetTextI18n")
    public void initVars() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The action bar title is hidden; the text goes on the toolbar itself just below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bg));
        mToolbar.setTitleTextColor(Color.BLACK);
        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAdd = (View) findViewById(R.id.IIF_V_history);
        mAddData.setOnClickListener(this);
        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        textError = (TextView) findViewById(R.id.txt_no_data_found);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The marker view is shown again on every resume.
        mAdd.setVisibility(View.VISIBLE);
        loadBG();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against leaving the dialog attached to a destroyed window.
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
        // Summary only shows a toast; history clicks match no branch and do nothing.
        if (v.getId() == mSummary.getId()) {
            Toast.makeText(BloodGlucoseHistory.this, "coming soon", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == mAddData.getId()) {
            // Opens the new-reading screen and closes this one.
            Intent mti = new Intent(BloodGlucoseHistory.this, BGNewData.class);
            startActivity(mti);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen before default handling runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
