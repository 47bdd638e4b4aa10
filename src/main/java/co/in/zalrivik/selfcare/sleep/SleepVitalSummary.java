/*
 * Shows a user's sleep hours for a day, week or month around an anchor date, as a line chart and a
 * stats pager filled by two separate server calls. The mode buttons, the previous and next arrows,
 * the calendar menu item and onResume all set the shared type, cInstance and formattedDate fields.
 * Each then clears llGraph and calls loadGraph and getStats. loadGraph reads the date from the
 * formattedDate field and adds a new chart to llGraph when data arrives, while getStats takes the
 * date as an argument and rebuilds the pager adapter. Both requests carry the stored session user
 * name and password, and their callbacks update the views independently of each other.
 */
package co.in.zalrivik.selfcare.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.adapter.SLPPagerAdapters;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.api.SLPStatAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.SleepAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single onClick dispatches by view id for the views registered in onCreate; a click whose id
 * matches none of its branches does nothing.
 */
public class SleepVitalSummary extends AppCompatActivity implements View.OnClickListener {

    View mAdd;

    TextView mDaily, mMonthly, mWeekly;

    /**
     * Current range mode: daily, weekly or monthly once onResume has run. The arrow branches
     * switch on it, so while it is still empty those arrows do nothing.
     */
    String type = "";

    /**
     * X-axis labels for the latest graph response, in response order; the label at index i belongs
     * to the point at x = i + 1.
     */
    List<String> measureDate = new ArrayList<>();

    String startdate = "", enddate = "";

    LinearLayout llGraph;

    GraphicalView mLineChart;

    TextView textShowDates;

    /**
     * Anchor date for both requests. The mode buttons and the calendar item reset it to now, the
     * arrows move it in place, and onResume keeps whatever value it has.
     */
    Calendar cInstance;

    /**
     * Formatter for the yyyy-MM-dd date sent to the server and shown in textShowDates. It is first
     * created in loadSleepSummary, which onResume runs before any arrow click can need it.
     */
    SimpleDateFormat df;

    /**
     * loadGraph reads this field rather than taking a date parameter, so it must be updated before
     * every loadGraph call.
     */
    String formattedDate;

    ImageView previousEvent;
    ImageView nextEvent;
    Toolbar mToolbar;
    TextView textError;
    BPStatAPI.BPStatsResponse mStats;
    CustomProgressDialog mCustomProgressDialog;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Read once in onCreate and used as the chart's X-axis title, so it does not change when
     * cInstance moves into another year.
     */
    int year;
    LinearLayout linearBPSummary,mAddData,mSummary,mHistory;
    /**
     * Page titles handed to the pager adapter each time getStats succeeds.
     */
    private String[] tabTitles = {"Hour Slept"};
    /**
     * Binds views and listeners and sets cInstance to now, but loads no data; the first requests
     * come from onResume, which the activity lifecycle runs after onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        mCustomProgressDialog = new CustomProgressDialog(this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Only one tab is added here; setupWithViewPager in getStats later clears the tabs and
        // rebuilds them from the adapter.
        tabLayout.addTab(tabLayout.newTab().setText("Hour Slept"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Swipes on the pager select the matching tab, and tab selections set the pager page, so
        // the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        textError = (TextView) findViewById(R.id.txt_no_data_found);
        linearBPSummary = (LinearLayout) findViewById(R.id.linear_bp_summary);
        mDaily = (TextView) findViewById(R.id.ABPS_LTV_daily);
        mDaily.setOnClickListener(this);

        mWeekly = (TextView) findViewById(R.id.ABPS_LTV_week);
        mWeekly.setOnClickListener(this);

        mMonthly = (TextView) findViewById(R.id.ABPS_LTV_monthly);
        mMonthly.setOnClickListener(this);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);


        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);

        // mAdd is made visible again on every onResume.
        mAdd = findViewById(R.id.IIF_V_summary);
        mAddData.setOnClickListener(this);
        previousEvent = (ImageView) findViewById(R.id.previous_date);
        previousEvent.setOnClickListener(this);
        nextEvent = (ImageView) findViewById(R.id.nxt_date);
        nextEvent.setOnClickListener(this);
        textShowDates = (TextView) findViewById(R.id.show_dates);
        year = Calendar.getInstance().get(Calendar.YEAR);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_summary));
        mToolbar.setTitleTextColor(Color.BLACK);

        llGraph = (LinearLayout) findViewById(R.id.layout);

        cInstance = Calendar.getInstance();
    }

    /**
     * Forces weekly mode with the green dot on Weekly, but it formats cInstance as it stands.
     * Returning from another screen therefore keeps any anchor date the arrows left, while the
     * mode goes back to weekly. This is also where df is first created.
     */
    private void loadSleepSummary() {
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mWeekly.setCompoundDrawablePadding(10);
        df = new SimpleDateFormat("yyyy-MM-dd");
        formattedDate = df.format(cInstance.getTime());
        type = "weekly";
        loadGraph(type);
        getStats(type,formattedDate);
        textShowDates.setText(formattedDate);

    }

    @Override
    public void onClick(View v) {
        // Add data and history open other screens and leave the chart and anchor untouched;
        // onResume reloads both when the user comes back.
        if (v.getId() == mAddData.getId()){
            startActivity(new Intent(this,SLEPNewData.class));
        }else
        if(v.getId()==mHistory.getId()){
            startActivity(new Intent(this,SleepHistory.class));
        }
        else
        if (v.getId() == mDaily.getId()) {
            // Each mode button clears the old chart first, because loadGraph only adds a view and
            // never removes one. It then resets the anchor to today before requesting.
            llGraph.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            type = "daily";
            loadGraph(type);
            getStats(type,formattedDate);
            textShowDates.setText(formattedDate);

        } else if (v.getId() == mWeekly.getId()) {
            llGraph.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mWeekly.setCompoundDrawablePadding(10);
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            type = "weekly";
            loadGraph(type);
            getStats(type,formattedDate);
            textShowDates.setText(formattedDate);

        } else if (v.getId() == mMonthly.getId()) {
            llGraph.removeAllViews();
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablePadding(10);
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            type = "monthly";
            loadGraph(type);
            getStats(type,formattedDate);
            textShowDates.setText(formattedDate);
        } else if (v.getId() == previousEvent.getId()) {
            // Arrow taps keep the mode and move cInstance in place, reusing df from the last mode
            // change or from loadSleepSummary.
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    // Calendar carries across month and year ends, so stepping back from day 1 of
                    // a month lands on the last day of the previous month.
                    cInstance.add(Calendar.DATE, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "weekly":
                    llGraph.removeAllViews();
                    // One weekly step moves the anchor by 7 days, so from day 10 a tap lands on
                    // day 3.
                    cInstance.add(Calendar.DATE, -7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ", formattedDate);
                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    // Calendar.add on MONTH clamps the day to the target month's length. Day 31
                    // stepped back into a 30-day month becomes day 30, and stepping forward again
                    // stays on day 30.
                    cInstance.add(Calendar.MONTH, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS MONTH: ", "" + formattedDate);
                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
            }
        } else if (v.getId() == nextEvent.getId()) {
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.DATE, 1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "weekly":
                    llGraph.removeAllViews();
                    // Forward steps use the same 7 days, so one previous tap and one next tap
                    // return to the same date.
                    cInstance.add(Calendar.DATE, 7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT WEEK: ", formattedDate);
                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.MONTH, 1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT MONTH: ", "" + formattedDate);
                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the cal_event item handled below.
        getMenuInflater().inflate(R.menu.menu_bp_summary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and cal_event returns to today in daily mode. Both paths still
        // return the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.cal_event) {
            llGraph.removeAllViews();
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            Log.v("CURRENT DATE: ", formattedDate);
            type = "daily";
            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            textShowDates.setText(formattedDate);
            loadGraph(type);
            getStats(type,formattedDate);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and after returning from the add data or history screens, so data
        // saved there shows up on return.
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        llGraph.removeAllViews();
        loadSleepSummary();
    }

    /**
     * The type argument selects the request range and the label format, while the date comes from
     * the formattedDate field. The progress dialog shown here is dismissed by each callback.
     * Retrofit delivers these callbacks on the Android main thread, so they update views directly.
     */
    public void loadGraph(String type) {
        measureDate.clear();
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<SleepAPI.SleepResponse>> getGraph = mApiInterface.getVitalSleep(Constants.VITALSLEEP, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), formattedDate);
        mCustomProgressDialog.showDialog();
        getGraph.enqueue(new Callback<List<SleepAPI.SleepResponse>>() {
            @Override
            public void onResponse(Call<List<SleepAPI.SleepResponse>> call, Response<List<SleepAPI.SleepResponse>> response) {
                // A null body, as Retrofit gives for an error status, and an empty list both hide
                // the summary and show the no-data text.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        Calendar c = Calendar.getInstance();
                        measureDate.clear();
                        switch (type) {
                            case "daily":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Daily items carry a millisecond timestamp as a string under
                                    // getData(), and Long.valueOf throws NumberFormatException if
                                    // it is not numeric. The label pairs the 24-hour HOUR_OF_DAY
                                    // with an am/pm suffix: a timestamp at 15:40 local time gives
                                    // 15 and PM, so the label reads 15 pm.
                                    c.setTimeInMillis(Long.valueOf(response.body().get(i).getData().getMeasurementDate()));
                                    int am_pm = c.get(Calendar.AM_PM);
                                    int hours = c.get(Calendar.HOUR_OF_DAY);
                                    String time = hours + (am_pm == Calendar.AM ? " am" : " pm");
                                    measureDate.add(time);
                                }

                                break;
                            case "weekly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Weekly and monthly labels keep the server's date string as
                                    // given; it is cut to its first 11 characters when the labels
                                    // are added.
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }

                                break;
                            case "monthly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }

                                break;

                        }

                        // measureDate holds one label per response item, so index i reads the
                        // matching item's hours. Point i sits at x = i + 1, which leaves x = 0
                        // free at the left edge.
                        if (measureDate.size() > 0) {
                            XYSeries systolicXYSeries = new XYSeries("Hours Slept");
                            for (int i = 0; i < measureDate.size(); i++) {
                                // intValue keeps only whole hours, so a value of 7.9 would plot as
                                // 7.
                                systolicXYSeries.add((i + 1), response.body().get(i).getHoursSlept().intValue());
                            }
                            // Creating a dataset to hold each series
                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                            // Adding XYS Series to the dataset
                            dataset.addSeries(systolicXYSeries);
                            // Creating the renderer for the series
                            XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                            systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green)); // Color
                            // Setting line graph point style
                            systolicRenderer.setPointStyle(PointStyle.CIRCLE);
                            // Setting the text size of the chart values
                            systolicRenderer.setChartValuesTextSize(16);
                            // Fill the circle points in the graph
                            systolicRenderer.setFillPoints(true);
                            // Setting the line width of a series
                            systolicRenderer.setLineWidth(2f);
                            // Enable/Disable the values of a series displayed on
                            // the chart
                            systolicRenderer.setDisplayChartValues(true);
                            systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                            systolicRenderer.setFillBelowLine(true);



                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // setXLabels(0) hides the numeric X labels, so only the text labels
                            // added below appear.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));
                            multiRenderer.setApplyBackgroundColor(false);
                            // An alpha of 0 makes the margin area transparent.
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);
                            // X axis is 0 - 6
                            multiRenderer.setXAxisMin(0);
                            multiRenderer.setXAxisMax(6);
                            multiRenderer.setYAxisMin(0);
                            // The Y range stays fixed at 0 to 24, the hours in one day.
                            multiRenderer.setYAxisMax(24);
                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18.0f);
                            multiRenderer.setBarSpacing(2f);
                            multiRenderer.setZoomEnabled(false, false);
                            // Zoom is off on both axes and only horizontal panning is allowed,
                            // bounded below by 0. With the 0 to 6 window, a monthly response of 30
                            // items shows points 1 to 6 first, and points 7 to 30 are reached by
                            // dragging.
                            multiRenderer.setPanEnabled(true, false);

                            multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20}); // Limit zoom
                            multiRenderer.setShowGrid(true);
                            multiRenderer
                                    .setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                            multiRenderer.setXLabels(0);
                            multiRenderer.setGridColor(getResources().getColor(
                                    android.R.color.white));
                            multiRenderer.setLabelsColor(Color.GRAY);
                            multiRenderer.setLabelsTextSize(20);
                            multiRenderer.setZoomButtonsVisible(false);
                            switch (type) {
                                case "daily":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel((i + 1), measureDate.get(i));
                                    }
                                    break;
                                case "weekly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        // substring(0, 11) needs every weekly or monthly date
                                        // string to have at least 11 characters; a shorter one
                                        // throws StringIndexOutOfBoundsException inside this
                                        // callback.
                                        multiRenderer.addXTextLabel((i + 1), measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                                case "monthly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel((i + 1), measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                            }
                            multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                            multiRenderer.setShowCustomTextGrid(false);
                            multiRenderer.addSeriesRenderer(systolicRenderer);
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20);

                            // A new chart view is built on each response and added to llGraph.
                            // Callers clear llGraph before requesting, so each request leaves one
                            // chart.
                            mLineChart = ChartFactory.getLineChartView(SleepVitalSummary.this, dataset, multiRenderer);
                            llGraph.addView(mLineChart);
                        }
                    } else {
                        linearBPSummary.setVisibility(View.GONE);
                        textError.setVisibility(View.VISIBLE);
                    }
                } else {
                    linearBPSummary.setVisibility(View.GONE);
                    textError.setVisibility(View.VISIBLE);
                }
                // The dialog is dismissed whether a chart was drawn or the no-data text was shown.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SleepAPI.SleepResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                // String.valueOf turns a null message into the text null before logging.
                Log.i("TAG", String.valueOf(t.getMessage()));
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                linearBPSummary.setVisibility(View.INVISIBLE);
                textError.setVisibility(View.VISIBLE);

            }
        });
    }
    /**
     * Fetches the stats shown in the pager. Unlike loadGraph, it takes the date as an argument and
     * shows no progress dialog. Every successful response builds a fresh adapter instead of
     * updating the old one.
     */
    public void getStats(String type,String date) {
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<SLPStatAPI.SLPStatsResponse> BPHResults = mApiInterface.getVitalSleepStats(Constants.VITALSLEEP, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), date);
        BPHResults.enqueue(new Callback<SLPStatAPI.SLPStatsResponse>() {
            @Override
            public void onResponse(Call<SLPStatAPI.SLPStatsResponse> call, Response<SLPStatAPI.SLPStatsResponse> response) {
                if (response.isSuccessful()) {
                    SLPStatAPI.SLPStatsResponse mBPSResponse = response.body();

                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // The page count is whatever tab count the TabLayout has at this moment: the
                    // single tab from onCreate on the first call, or the tabs that
                    // setupWithViewPager left afterwards.
                    SLPPagerAdapters adapter = new SLPPagerAdapters(getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);
                    viewPager.setAdapter(adapter);
                    // ViewPager raises limits below 1 to 1, so this keeps the default of one
                    // neighbouring page.
                    viewPager.setOffscreenPageLimit(0);
                    // setupWithViewPager removes the existing tabs and recreates them from the new
                    // adapter's pages.
                    tabLayout.setupWithViewPager(viewPager);
                    adapter.setData(mBPSResponse);
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();
                } else {
                    // An unsuccessful status hides the tabs and pager, leaving the chart area as
                    // loadGraph set it.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<SLPStatAPI.SLPStatsResponse> call, Throwable t) {
                // On failure the tabs and pager are hidden, as on an unsuccessful response.
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
    }
}
