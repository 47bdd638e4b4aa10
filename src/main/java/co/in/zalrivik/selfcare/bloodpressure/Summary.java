/*
 * Shows blood pressure readings for a day, week or month as a line chart, with a tabbed statistics
 * pager, and lets the user page the range backward or forward. Each refresh follows one path: a
 * click or onResume sets type and the anchor date in cInstance, formats it into formattedDate and
 * clears llGraph. It then calls loadGraph and getStats, which send two independent Retrofit
 * requests with the stored session credentials. Responses arrive in callbacks that rebuild the
 * chart and the pager adapter. The previous and next arrows reuse the cInstance and df left by the
 * last reset.
 */
package co.in.zalrivik.selfcare.bloodpressure;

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
import co.in.zalrivik.selfcare.adapter.PagerAdapters;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.api.POSTBpSummary;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself, so every tappable row, range label and arrow registered
 * in onCreate goes to the one onClick method, which tells them apart by view id.
 */
public class Summary extends AppCompatActivity implements View.OnClickListener {

    /**
     * Current range, one of "daily", "weekly" or "monthly" once a load has run. It decides which
     * branch the arrows take and how loadGraph builds the x-axis labels.
     */
    String type = "";
    LinearLayout llGraph;
    ImageView previousEvent, nextEvent;
    View mAdd;
    TextView mDaily, mWeekly, mMonthly, textError, textShowDates;
    LinearLayout mSummary, mHistory, mAddData, linearBPSummary;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * X-axis labels built from the latest graph response, one per reading in response order. It is
     * cleared at the start of each non-empty response, so labels do not pile up across loads.
     */
    List<String> measureDate = new ArrayList<>();
    SimpleDateFormat df;
    String startdate = "";
    String enddate = "";
    GraphicalView mLineChart;
    /**
     * Anchor date for the shown range. Each reset replaces it with now, while the arrows change it
     * in place, so a reset discards any paging done so far.
     */
    Calendar cInstance;
    String formattedDate;
    /**
     * Calendar year captured once in onCreate and used only as the chart's x-axis title, so it
     * does not change when paging across a year boundary.
     */
    int year;
    Toolbar mToolbar;
    private String[] tabTitles = {"Systolic", "Diastolic", "Heart Rate"};
    CustomProgressDialog mCustomProgressDialog;
    BPStatAPI.BPStatsResponse mBPStats;

    /**
     * Only binds views, wires listeners and sets up the toolbar and tabs. No data is requested
     * here; the first load comes from onResume, which the lifecycle runs after onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        mCustomProgressDialog = new CustomProgressDialog(this);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        mSummary = (LinearLayout) findViewById(R.id.IIF_LL_summary);
        mSummary.setOnClickListener(this);

        mHistory = (LinearLayout) findViewById(R.id.IIF_LL_history);
        mHistory.setOnClickListener(this);

        mAddData = (LinearLayout) findViewById(R.id.IIF_LL_add_data);
        mAddData.setOnClickListener(this);

        mAdd = (View) findViewById(R.id.IIF_V_summary);

        // Three fixed tabs in the same order as tabTitles, so tab position i selects pager page i.
        tabLayout.addTab(tabLayout.newTab().setText("Systolic"));
        tabLayout.addTab(tabLayout.newTab().setText("Diastolic"));
        tabLayout.addTab(tabLayout.newTab().setText("Heart Rate"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);

        // This listener and the tab listener below keep tabs and pages in step both ways: swiping
        // the pager selects the tab, and tapping a tab moves the pager.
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

        previousEvent = (ImageView) findViewById(R.id.previous_date);
        previousEvent.setOnClickListener(this);

        nextEvent = (ImageView) findViewById(R.id.nxt_date);
        nextEvent.setOnClickListener(this);

        textShowDates = (TextView) findViewById(R.id.show_dates);

        year = Calendar.getInstance().get(Calendar.YEAR);

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home and
        // finishes the activity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_summary));
        mToolbar.setTitleTextColor(Color.BLACK);

        // Container for the chart view. Every reload path empties it before calling loadGraph, so
        // a new chart replaces the old one instead of stacking under it.
        llGraph = (LinearLayout) findViewById(R.id.layout);
    }

    //--------- default load------------//
    private void loadBPSummary() {
        // Resets to the weekly range anchored on today. It marks the weekly label with the dot,
        // formats today as yyyy-MM-dd, requests the chart and statistics for that date, and shows
        // the date. It matches the weekly click branch, except that the caller empties llGraph.
        cInstance = Calendar.getInstance();
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mWeekly.setCompoundDrawablePadding(10);
        // df is kept in a field because the arrow branches in onClick format the moved cInstance
        // with it. This method runs from onResume, so df is set before any arrow can be tapped.
        df = new SimpleDateFormat("yyyy-MM-dd");
        formattedDate = df.format(cInstance.getTime());
        type = "weekly";
        // formattedDate must be assigned before this call, because loadGraph reads the field and
        // takes no date parameter.
        loadGraph(type);
        getStats(type, formattedDate);
        textShowDates.setText(formattedDate);
    }

    /**
     * Reloads from scratch on every resume, including a return from BPNewData or BPHistory, so a
     * newly added reading appears. The range goes back to the current week, dropping any paging or
     * any daily or monthly choice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        llGraph.removeAllViews();
        loadBPSummary();
    }

    /**
     * Dispatches by view id. mAddData and mHistory open other screens. The three range labels move
     * the dot to themselves, reset cInstance to today and reload. The arrows shift cInstance by
     * the current range and reload without resetting it.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, BPNewData.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, BPHistory.class));
        } else if (v.getId() == mDaily.getId()) {
            // Each range branch repeats the same reset order: clear the chart, move the dot, set
            // the anchor to now, reformat it, then request the chart and statistics with the new
            // type.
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
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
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
            // Only weekly and monthly have cases, so in daily mode the previous arrow does
            // nothing.
            switch (type) {
                case "weekly":
                    llGraph.removeAllViews();
                    // Weekly paging moves the anchor date by 7 days. Two steps back shift it 14
                    // days.
                    cInstance.add(Calendar.DATE, -7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    // Calendar month arithmetic keeps the day of month where it can and clamps it
                    // otherwise. Stepping back from the 31st into a 30-day month lands on the
                    // 30th, and later steps keep that smaller day.
                    cInstance.add(Calendar.MONTH, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS MONTH: ", "" + formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
            }
        } else if (v.getId() == nextEvent.getId()) {
            // Mirrors the previous arrow with positive offsets. Daily mode again has no case, so
            // the arrow does nothing there.
            switch (type) {
                case "weekly":
                    llGraph.removeAllViews();
                    // Adding 7 to DATE rolls over month and year ends, so the anchor can move into
                    // the next month or year.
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
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the cal_event action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_bp_summary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up finishes the activity. cal_event jumps back to today with the daily type. Both paths
     * still return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.cal_event) {
            cInstance = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            Log.v("CURRENT DATE: ", formattedDate);
            // The calendar action jumps to today and loads the daily range. The chart container is
            // emptied first.
            llGraph.removeAllViews();
            type = "daily";
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mWeekly.setCompoundDrawablePadding(10);

            // The anchor is reset to now right before the requests, so a later arrow tap would
            // step from today.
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
     * Fetches readings for the range type around formattedDate and rebuilds the line chart in
     * llGraph. It shows the progress dialog before queueing and dismisses it in both callbacks. A
     * non-empty body gets labels, three series and their renderers. A null or empty body hides
     * linearBPSummary and shows textError. A failure also hides the tabs and pager.
     */
    public void loadGraph(final String type) {
        // A service is built on every call from the stored username and password, so a changed
        // session is used on the next load.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<POSTBpSummary>> getGraph = mApiInterface.getGraphAPI(Constants.VITALBP, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), formattedDate);
        mCustomProgressDialog.showDialog();
        getGraph.enqueue(new Callback<List<POSTBpSummary>>() {
            @Override
            public void onResponse(Call<List<POSTBpSummary>> call, Response<List<POSTBpSummary>> response) {
                // Retrofit gives a null body for an unsuccessful response, which is treated the
                // same as an empty list and shows the no-data message.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        // One Calendar is reused to turn each reading's epoch-millisecond time
                        // into an hour in the daily case.
                        Calendar c = Calendar.getInstance();
                        measureDate.clear();
                        //RANGE SELECTION
                        switch (type) {
                            case "daily":
                                int am_pm;
                                for (int i = 0; i < response.body().size(); i++) {
                                    c.setTimeInMillis(response.body().get(i).getData().getMeasurementDate());
                                    // Daily labels are the hour of day followed by am or pm. A
                                    // reading at 14:30 gives "14 pm" and one at 09:05 gives "9
                                    // am".
                                    am_pm = c.get(Calendar.AM_PM);
                                    int hours = c.get(Calendar.HOUR_OF_DAY);
                                    String time = hours + (am_pm == Calendar.AM ? " am" : " pm");
                                    measureDate.add(time);
                                }

                                break;

                            // Weekly and monthly keep the server's measurement date string
                            // unchanged. It is shortened for display when the labels are added
                            // below.
                            case "weekly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }
                                break;
                            case "monthly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }
                                break;
                        }


                        // If type matched none of the three cases, measureDate stays empty, so no
                        // chart is added and textError stays hidden. The loop indexes
                        // response.body() with the same i as measureDate, which relies on one
                        // label per reading in the same order.
                        if (measureDate.size() > 0) {
                            XYSeries systolicXYSeries = new XYSeries("Systolic");
                            XYSeries diastolicXYSeries = new XYSeries("Diastolic");
                            XYSeries heartrateXYSeries = new XYSeries("Heart Rate");
                            for (int i = 0; i < measureDate.size(); i++) {
                                // X positions start at 1, leaving 0 as a left margin. Three
                                // readings sit at x = 1, 2 and 3.
                                systolicXYSeries.add(i + 1, response.body().get(i).getSystolic().intValue());
                                heartrateXYSeries.add(i + 1, response.body().get(i).getHeartRate().intValue());
                                diastolicXYSeries.add(i + 1, response.body().get(i).getDiastolic().intValue());
                            }

                            // Series are added as systolic, heart rate, diastolic. Renderers are
                            // added later in that same order, and the chart pairs series and
                            // renderers by index, so reordering one list without the other swaps
                            // the colours.
                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

                            dataset.addSeries(systolicXYSeries);
                            dataset.addSeries(heartrateXYSeries);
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

                            XYSeriesRenderer hrRenderer = new XYSeriesRenderer();
                            hrRenderer.setColor(getResources().getColor(R.color.bottom_line_orange));
                            hrRenderer.setPointStyle(PointStyle.CIRCLE);
                            hrRenderer.setFillPoints(true);
                            hrRenderer.setChartValuesTextSize(20);
                            hrRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_orange));
                            hrRenderer.setLineWidth(2);
                            hrRenderer.setDisplayChartValues(true);
                            hrRenderer.setFillBelowLine(true);

                            XYSeriesRenderer diastolicRenderer = new XYSeriesRenderer();
                            diastolicRenderer.setColor(getResources().getColor(R.color.middle_line_yellow));
                            diastolicRenderer.setPointStyle(PointStyle.CIRCLE);
                            diastolicRenderer.setFillPoints(true);
                            diastolicRenderer.setChartValuesTextSize(20);
                            diastolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_yellow));
                            diastolicRenderer.setLineWidth(2);
                            diastolicRenderer.setDisplayChartValues(true);
                            diastolicRenderer.setFillBelowLine(true);

                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // Zero automatic x labels means only the text labels added below
                            // appear on the axis.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));
                            multiRenderer.setApplyBackgroundColor(false);
                            // Alpha 0 makes the margin area fully transparent.
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);
                            // The visible window is x 0 to 6 and y 0 to 300, so about six readings
                            // fit before panning. Panning is allowed only horizontally, and zoom
                            // is off on both axes.
                            multiRenderer.setXAxisMin(0);
                            multiRenderer.setXAxisMax(6);
                            multiRenderer.setYAxisMin(0);
                            multiRenderer.setYAxisMax(300);
                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18);
                            multiRenderer.setBarSpacing(2);
                            multiRenderer.setZoomEnabled(false, false);
                            multiRenderer.setPanEnabled(true, false);
                            multiRenderer.setZoomLimits(new double[]{0, 20, 0,
                                    20});
                            multiRenderer.setShowGrid(true);
                            multiRenderer.setPanLimits(new double[]{0,
                                    Double.MAX_VALUE, 0, Double.MAX_VALUE});
                            multiRenderer.setXLabels(0);
                            multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
                            multiRenderer.setLabelsColor(Color.GRAY);
                            multiRenderer.setLabelsTextSize(20f);
                            multiRenderer.setZoomButtonsVisible(false);
                            switch (type) {
                                case "daily":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i));
                                    }
                                    break;

                                case "weekly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        // Weekly and monthly labels take the first 11 characters
                                        // of each date string. Every such string must be at least
                                        // 11 characters long, or substring throws
                                        // StringIndexOutOfBoundsException.
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i).substring(0, 11));
                                    }
                                    break;

                                case "monthly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                            }
                            multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                            multiRenderer.setShowCustomTextGrid(false);
                            multiRenderer.addSeriesRenderer(systolicRenderer);
                            multiRenderer.addSeriesRenderer(hrRenderer);
                            multiRenderer.addSeriesRenderer(diastolicRenderer);
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20);

                            // The new chart view goes into the emptied llGraph, and mLineChart
                            // keeps a reference to the latest one.
                            mLineChart = ChartFactory.getLineChartView(Summary.this, dataset, multiRenderer);
                            llGraph.addView(mLineChart);
                        }
                    } else {
                        // An empty list shows the no-data message in place of the summary.
                        linearBPSummary.setVisibility(View.GONE);
                        textError.setVisibility(View.VISIBLE);
                    }
                } else {
                    linearBPSummary.setVisibility(View.GONE);
                    textError.setVisibility(View.VISIBLE);

                }
                // Runs after every branch of onResponse. Together with the dismiss in onFailure,
                // the dialog closes whichever callback runs.
                mCustomProgressDialog.dismiss();


            }

            // A network or parsing failure also hides the statistics tabs and pager. It sets
            // linearBPSummary to INVISIBLE, so the layout keeps its space, unlike the GONE used in
            // the no-data branches.
            @Override
            public void onFailure(Call<List<POSTBpSummary>> call, Throwable t) {
                mCustomProgressDialog.dismiss();
                Log.i("TAG", String.valueOf(t.getMessage()));
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                linearBPSummary.setVisibility(View.INVISIBLE);
                textError.setVisibility(View.VISIBLE);
            }
        });
    }

    //----- function for stats load ---------*//
    public BPStatAPI.BPStatsResponse getStats(String type, final String date) {
        // Fetches statistics for the same type and date and rebuilds the tab pager from them. It
        // runs in parallel with loadGraph and shows no progress dialog, so either response may
        // arrive first.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<BPStatAPI.BPStatsResponse> BPHResults = mApiInterface.getVitalBPStats(Constants.VITALBP, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), date);
        BPHResults.enqueue(new Callback<BPStatAPI.BPStatsResponse>() {
            @Override
            public void onResponse(Call<BPStatAPI.BPStatsResponse> call, Response<BPStatAPI.BPStatsResponse> response) {
                // On success, a new PagerAdapters is built from the body each time and replaces
                // the previous adapter, and the tabs are reattached to the pager. A non-success
                // status hides both.
                if (response.isSuccessful()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);

                    PagerAdapters adapter = new PagerAdapters(getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);
                    viewPager.setAdapter(adapter);
                    viewPager.setOffscreenPageLimit(0);
                    tabLayout.setupWithViewPager(viewPager);

                    adapter.setData(response.body());
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();
                } else {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }

            }

            // A failure here only logs and leaves the tabs and pager as they were. loadGraph's
            // failure handler is what hides them when its own request fails.
            @Override
            public void onFailure(Call<BPStatAPI.BPStatsResponse> call, Throwable t) {
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
        // Returns as soon as the request is queued, so the value is whatever mBPStats holds at
        // that moment. The response reaches the screen only through the callback.
        return mBPStats;
    }

}
