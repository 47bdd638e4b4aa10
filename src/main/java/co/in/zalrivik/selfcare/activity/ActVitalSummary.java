/*
 * Shows activity data for a daily, weekly or monthly period as a line chart plus a paged stats
 * view, both fetched from the server for a chosen reference date. The shared fields type,
 * cInstance, df and formattedDate hold the current period and date. Every click handler updates
 * them first and then calls loadGraph followed by getStats, which read that state in their
 * asynchronous callbacks. onResume drives the first load through loadActivity, which also creates
 * the date format that the previous and next arrows depend on. Each reload clears the chart
 * container so that the callback can add a fresh chart view.
 */
package co.in.zalrivik.selfcare.activity;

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
import co.in.zalrivik.selfcare.adapter.SPRPagerAdapters;
import co.in.zalrivik.selfcare.api.ActivityAPI;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.api.SPRStatAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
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
import retrofit2.Response;

/**
 * Receives clicks from the period labels, the add-data, history and summary areas and the two date
 * arrows through a single onClick that compares view ids.
 */
public class ActVitalSummary extends AppCompatActivity implements View.OnClickListener {

    View mAdd;
    Calendar cInstance;
    SimpleDateFormat df;
    /**
     * Reference date as yyyy-MM-dd. loadGraph reads this field directly instead of taking a
     * parameter, so it must be assigned before each loadGraph call.
     */
    String formattedDate;
    BPStatAPI.BPStatsResponse mStats;
    Toolbar mToolbar;
    int year;
    /**
     * Current period, one of daily, weekly or monthly once loadActivity has run. The arrow
     * handlers and the chart callback switch on it, and while it is still empty the arrows do
     * nothing.
     */
    String type = "";
    CustomProgressDialog mCustomProgressDialog;
    /**
     * X-axis labels for the chart, rebuilt on every non-empty response; its size decides how many
     * points are plotted.
     */
    List<String> measureDate = new ArrayList<>();
    TextView mDaily, mWeekly, mMonthly;
    ImageView previousEvent, nextEvent;
    LinearLayout mAddData, mHistory, mSummary, llGraph, linearBPSummary;
    TextView textError, textShowDates;
    /**
     * Most recent chart view; a new one is created for each successful, non-empty response.
     */
    GraphicalView mLineChart;
    String startdate = "";
    String enddate = "";

    /**
     * Wires the views and listeners only. No data is loaded here because onResume, which runs
     * after onCreate, triggers the first load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        mCustomProgressDialog = new CustomProgressDialog(this);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Steps"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // This page listener and the tab listener below keep the selected tab and the pager page
        // in step in both directions.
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


        textError = findViewById(R.id.txt_no_data_found);
        linearBPSummary = findViewById(R.id.linear_bp_summary);
        mDaily = findViewById(R.id.ABPS_LTV_daily);
        mDaily.setOnClickListener(this);
        mWeekly = findViewById(R.id.ABPS_LTV_week);
        mWeekly.setOnClickListener(this);
        mMonthly = findViewById(R.id.ABPS_LTV_monthly);
        mMonthly.setOnClickListener(this);
        mSummary = findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);
        mHistory = findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);
        mAddData = findViewById(R.id.IIF_LL_add_data);
        mAdd = findViewById(R.id.IIF_V_summary);
        mAddData.setOnClickListener(this);
        previousEvent = findViewById(R.id.previous_date);
        previousEvent.setOnClickListener(this);
        nextEvent = findViewById(R.id.nxt_date);
        nextEvent.setOnClickListener(this);
        textShowDates = findViewById(R.id.show_dates);
        // Captured once at creation and used as the chart's x-axis title, so it does not follow
        // the date arrows.
        year = Calendar.getInstance().get(Calendar.YEAR);
        mToolbar = findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_summary));
        mToolbar.setTitleTextColor(Color.BLACK);
        llGraph = findViewById(R.id.layout);
        // Reference calendar shared by all handlers. The arrows move it in place, while period
        // changes replace it with the current time.
        cInstance = Calendar.getInstance();

    }

    /**
     * Titles handed to the pager adapter; its single entry matches the single tab added in
     * onCreate.
     */
    private String[] tabTitles = new String[]{"Steps"};
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Default load on every resume. It selects the weekly period with a dot marker on the weekly
     * label, creates df, and formats cInstance as it currently stands. A date reached with the
     * arrows therefore survives a trip to another screen, while the period resets to weekly.
     */
    private void loadActivity() {
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mDaily.setCompoundDrawablePadding(10);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mWeekly.setCompoundDrawablePadding(10);

        df = new SimpleDateFormat("yyyy-MM-dd");
        formattedDate = df.format(cInstance.getTime());

        type = "weekly";
        // loadGraph has to run after formattedDate is assigned because it reads the field, while
        // getStats gets the date passed explicitly.
        loadGraph(type);
        getStats(type, formattedDate);
        textShowDates.setText(formattedDate);
    }

    /**
     * Period labels reset the reference date to now and reload. The arrows shift cInstance by one
     * step of the current period and reload. Add-data and history open other screens. The summary
     * area has this listener but matches no branch, so clicking it does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(ActVitalSummary.this, SPRNewData.class));

        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(ActVitalSummary.this, SprintHistory.class));

        } else if (v.getId() == mDaily.getId()) {
            // The old chart is removed before the request because loadGraph only adds a view on a
            // non-empty success. On an empty or failed response the container stays empty.
            llGraph.removeAllViews();

            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // A fresh calendar discards any offset made with the arrows, so switching period
            // always returns to today.
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());

            type = "daily";
            loadGraph(type);
            getStats(type, formattedDate);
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
            getStats(type, formattedDate);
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
            getStats(type, formattedDate);
            textShowDates.setText(formattedDate);
        } else if (v.getId() == previousEvent.getId()) {

            // df is only non-null after loadActivity or a period click. loadActivity runs from
            // onResume, which precedes any tap on the arrows.
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    // Calendar.add rolls over month and year boundaries, so stepping back a day
                    // from the first of a month yields the last day of the previous month.
                    cInstance.add(Calendar.DATE, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);

                    break;
                case "weekly" :
                    llGraph.removeAllViews();
                    // A week step moves the reference date by exactly seven days, so the weekday
                    // stays the same.
                    cInstance.add(Calendar.DATE,-7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ",formattedDate);

                    loadGraph(type);
                    getStats(type,formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    // Moving by a month keeps the day of month where possible and clamps it
                    // otherwise, so the 31st stepped back into a 30-day month becomes the 30th.
                    cInstance.add(Calendar.MONTH, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS MONTH: ", "" + formattedDate);

                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                default:

                    break;
            }
        } else if (v.getId() == nextEvent.getId()) {
            // Mirror of the previous-arrow branch with positive steps; nothing here stops the date
            // from moving past today.
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.DATE, +1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT DATE : ", formattedDate);

                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "weekly":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.DATE, +7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT WEEK: ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.MONTH, +1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT MONTH: ", "" + formattedDate);

                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bp_summary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home arrow closes the screen. The calendar item jumps back to today in daily mode, the
     * same as tapping the daily label. Both cases return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
            getStats(type, formattedDate);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and on every return from the add-data or history screens, so data is
     * fetched again each time the screen becomes visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        llGraph.removeAllViews();
        loadActivity();
    }


    /**
     * Requests the chart points for the given period and the formattedDate field, then draws
     * distance and steps as two lines on one chart. Each point is plotted at x = index + 1 with a
     * text label taken from measureDate. A null or empty body hides the summary section and shows
     * the no-data text instead.
     */
    public void loadGraph(final String type) {
        // A new service is built on each call with the username and password stored in the
        // session; the username is also sent as a request argument.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<ActivityAPI.ActivityResponse>> getGraph = mApiInterface.getVitalAct(Constants.VITALACT, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), formattedDate);
        // The dialog is dismissed in both callbacks, after the response has been rendered or on
        // failure.
        mCustomProgressDialog.showDialog();
        getGraph.enqueue(new retrofit2.Callback<List<ActivityAPI.ActivityResponse>>() {
            @Override
            public void onResponse(Call<List<ActivityAPI.ActivityResponse>> call, Response<List<ActivityAPI.ActivityResponse>> response) {
                // A null body, as for an unsuccessful HTTP status, and an empty list both end in
                // the no-data state below.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        Calendar c = Calendar.getInstance();
                        // Cleared here rather than before the request, so the labels from the
                        // previous load stay until a non-empty response arrives.
                        measureDate.clear();
                        switch (type) {
                            case "daily":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Daily entries carry a nested measurement time as
                                    // milliseconds in a string, which is read in the device's
                                    // default time zone.
                                    c.setTimeInMillis(Long.valueOf(response.body().get(i).getData().getMeasurementDate()));
                                    int am_pm = c.get(Calendar.AM_PM);
                                    // HOUR is the 12-hour field from 0 to 11. A reading at 13:05
                                    // gives 1 and PM, labelled "1 pm", and a reading at noon gives
                                    // 0 and PM, labelled "0 pm".
                                    int hours = c.get(Calendar.HOUR);
                                    String time = hours + ((am_pm == Calendar.AM) ? " am" : " pm");
                                    measureDate.add(time);

                                }
                                break;
                            case "weekly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Weekly and monthly labels come from the top-level
                                    // measurement date string, which is later cut to its first
                                    // eleven characters.
                                    measureDate.add(response.body().get(i).getMeasurementDate());

                                }
                                break;
                            case "monthly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }
                                break;
                        }
                        // Each response element adds exactly one label in every case above, so the
                        // loop below stays within the body's bounds. A type outside the three
                        // cases leaves the list empty and no chart is drawn.
                        if (measureDate.size() > 0) {
                            XYSeries systolicXYSeries = new XYSeries("Distance Travelled(Kms)");
                            XYSeries diastolicXYSeries = new XYSeries("Number of Steps");
                            for (int i = 0; i < measureDate.size(); i++) {
                                // intValue truncates toward zero, so a distance of 2.9 plots as 2
                                // and any distance below 1 plots as 0. The series named systolic
                                // holds distance and the one named diastolic holds steps.
                                systolicXYSeries.add((i + 1), response.body().get(i).getDistanceTraveled().intValue());
                                diastolicXYSeries.add((i + 1), response.body().get(i).getSteps().intValue());

                            }
                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                            dataset.addSeries(systolicXYSeries);
                            dataset.addSeries(diastolicXYSeries);
                            XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                            systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green));
                            systolicRenderer.setPointStyle(PointStyle.CIRCLE);
                            systolicRenderer.setChartValuesTextSize(16);
                            systolicRenderer.setFillPoints(true);
                            systolicRenderer.setLineWidth(2);
                            systolicRenderer.setDisplayChartValues(true);

                            systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                            systolicRenderer.setFillBelowLine(true);

                            XYSeriesRenderer diastolicRenderer = new XYSeriesRenderer();
                            diastolicRenderer.setColor(getResources().getColor(R.color.middle_line_yellow));
                            diastolicRenderer.setPointStyle(PointStyle.CIRCLE);
                            diastolicRenderer.setFillPoints(true);
                            diastolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_yellow));
                            diastolicRenderer.setLineWidth(2);
                            diastolicRenderer.setChartValuesTextSize(16);
                            diastolicRenderer.setDisplayChartValues(true);
                            diastolicRenderer.setFillBelowLine(true);


                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // Zero numeric x labels means that only the text labels added below
                            // appear under the points.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));
                            multiRenderer.setApplyBackgroundColor(false);
                            // Alpha 0 makes the margin area fully transparent.
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);
                            // The visible x range of 0 to 6 shows the first six points. Later
                            // points are reached by horizontal panning, which is enabled below
                            // while vertical panning and zoom are off.
                            multiRenderer.setXAxisMin(0);
                            multiRenderer.setXAxisMax(6);
                            multiRenderer.setYAxisMin(0);
                            // The y range is fixed at 0 to 300 for both series, and with vertical
                            // panning off, values above 300 lie outside the visible area.
                            multiRenderer.setYAxisMax(300);
                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18);
                            multiRenderer.setBarSpacing(2);
                            multiRenderer.setZoomEnabled(false, false);
                            multiRenderer.setPanEnabled(true, false);
                            multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                            multiRenderer.setShowGrid(true);
                            // The pan limits start at 0 on both axes, so the chart cannot be
                            // dragged to the left of the first point.
                            multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                            multiRenderer.setXLabels(0);
                            multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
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
                                        // substring(0, 11) needs each date string to have at least
                                        // eleven characters; a shorter one throws inside the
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
                            multiRenderer.addSeriesRenderer(diastolicRenderer);
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20);


                            // The chart is added to the container that the caller cleared, giving
                            // one view per successful, non-empty response.
                            mLineChart = ChartFactory.getLineChartView(ActVitalSummary.this, dataset, multiRenderer);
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
                // Reached for every response outcome, including both no-data branches.
                mCustomProgressDialog.dismiss();
            }

            // A network failure hides the tab strip and the pager as well as the summary, leaving
            // only the no-data text. INVISIBLE keeps the summary's layout space, whereas the
            // response branches use GONE.
            @Override
            public void onFailure(Call<List<ActivityAPI.ActivityResponse>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                Log.i("TAG", String.valueOf(t.getMessage()));
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                linearBPSummary.setVisibility(View.INVISIBLE);
                textError.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Loads the stats for the same period and date, rebuilding the pager adapter each time. An
     * unsuccessful response or a network failure hides the tabs and pager.
     */
    public void getStats(String type, final String date) {
        // Uses the same session credentials and endpoint constant as loadGraph, but calls the
        // stats request with the explicit date argument.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        final Call<SPRStatAPI.SPRStatsResponse> BPHResults = mApiInterface.getVitalActStats(Constants.VITALACT, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), date);
        BPHResults.enqueue(new retrofit2.Callback<SPRStatAPI.SPRStatsResponse>() {
            @Override
            public void onResponse(Call<SPRStatAPI.SPRStatsResponse> call, Response<SPRStatAPI.SPRStatsResponse> response) {

                // Only a successful HTTP status shows the stats, and the body is passed on as it
                // is.
                if (response.isSuccessful()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // A new adapter is created for each response. It gets the tab count, which is
                    // one from the tab added in onCreate, together with the body and tabTitles.
                    SPRPagerAdapters adapter = new SPRPagerAdapters
                            (getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);
                    viewPager.setAdapter(adapter);
                    // ViewPager raises limits below one to one.
                    viewPager.setOffscreenPageLimit(0);

                    // setupWithViewPager rebuilds the tab strip from the new adapter, replacing
                    // the tab added in onCreate, and links tab clicks to page changes.
                    tabLayout.setupWithViewPager(viewPager);
                    // setData hands over the same body again before notifyDataSetChanged asks the
                    // pager to refresh its pages.
                    adapter.setData(response.body());
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();

                } else {
                    // A non-successful status hides the tab strip and pager but leaves the chart
                    // untouched.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }


            }

            // A network failure here is only logged. The tabs and pager keep the state set by
            // earlier responses, unless loadGraph's own failure handler hides them.
            @Override
            public void onFailure(Call<SPRStatAPI.SPRStatsResponse> call, Throwable t) {

                Log.i("TAG", String.valueOf(t.getMessage()));


            }
        });
    }
}
