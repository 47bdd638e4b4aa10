/*
 * Shows a user's sports activity for a day, week or month: a calorie line chart built from one
 * server call and a tabbed stats pager filled from a second, both keyed by the same period type
 * and yyyy-MM-dd anchor date. The fields type, cInstance, df and formattedDate hold the current
 * period and anchor. The period labels reset the anchor to now, the arrow buttons shift it by a
 * day, seven days or a month, and the calendar menu item jumps to today's daily view. Each change
 * clears the chart container and calls loadGraph then getStats, which run asynchronously and
 * update the views from their Retrofit callbacks. onResume always restarts in weekly mode, so df
 * is set before any arrow click can use it.
 */
package co.in.zalrivik.selfcare.sports;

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
import co.in.zalrivik.selfcare.adapter.SPOPagerAdapters;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.api.SPOStatAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.SportsAPI;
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

public class SportsVitalSummary extends AppCompatActivity implements View.OnClickListener {

    LinearLayout mAddData, llGraph;
    LinearLayout mSummary, mHistory, linearBPSummary;
    GraphicalView mLineChart;
    Toolbar mToolbar;
    TextView mDaily, mWeekly, mMonthly;
    View mAdd;
    BPStatAPI.BPStatsResponse mStats;
    /**
     * Anchor date for the shown period; the arrows shift it in place, while the period labels and
     * the calendar item replace it with the current time.
     */
    Calendar cInstance;
    SimpleDateFormat df;
    String formattedDate;
    /**
     * Current period mode, daily, weekly or monthly; it selects the server query, the arrow step
     * size and how x-axis labels are built. It stays empty until the first loadSports.
     */
    String type = "";
    /**
     * X-axis labels from the latest graph response, one per returned entry; cleared and refilled
     * on each non-empty response.
     */
    List<String> measureDate = new ArrayList<>();
    /**
     * Read once at creation and shown as the chart's x-axis title, so it does not follow the
     * anchor date into another year.
     */
    int year;
    ImageView previousEvent, nextEvent;
    String startdate = "", enddate = "";
    TextView textShowDates, textError;
    CustomProgressDialog mCustomProgressDialog;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Titles handed to each new stats pager adapter in getStats.
     */
    private String[] tabTitles = new String[]{"Calories", "Hours"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        mCustomProgressDialog = new CustomProgressDialog(this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // A single tab is added here; getStats passes the tab count current at the time of each
        // stats response to the pager adapter.
        tabLayout.addTab(tabLayout.newTab().setText("Calories"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Links both directions: swipes update the selected tab through this listener, and tab
        // taps move the pager in onTabSelected.
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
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
        // Initial anchor is now; loadSports formats it on the first resume.
        cInstance = Calendar.getInstance();

    }

    /**
     * Puts the screen into weekly mode and fetches both graph and stats for the current anchor. It
     * does not reset cInstance, so on return from another screen the week around the last
     * navigated date is shown rather than today's.
     */
    private void loadSports() {

        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mWeekly.setCompoundDrawablePadding(10);

        // df is first created here; the arrow handlers format with it, which works because
        // onResume runs before any click.
        df = new SimpleDateFormat("yyyy-MM-dd");
        formattedDate = df.format(cInstance.getTime());
        type = "weekly";
        loadGraph(type);
        getStats(type, formattedDate);
        textShowDates.setText(formattedDate);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, SPONewData.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, SportsHistory.class));
        } else if (v.getId() == mDaily.getId()) {

            // The old chart must be removed first, since each non-empty graph response appends a
            // new chart view to llGraph rather than replacing one.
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
            // Maps the mode string to a case number; any other value gives -1, which the second
            // switch ignores, so the arrow does nothing.
            int type_case;
            switch (type) {
                case "daily":
                    type_case = 0;
                    break;
                case "weekly":
                    type_case = 1;
                    break;
                case "monthly":
                    type_case = 2;
                    break;
                default:
                    type_case = -1;
                    break;
            }

            switch (type_case) {

                case 0:
                    llGraph.removeAllViews();
                    // Calendar rolls over month and year ends, so stepping back from the 1st of a
                    // month lands on the last day of the previous month.
                    cInstance.add(Calendar.DATE, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    // loadGraph reads the date from the formattedDate field, not a parameter, so
                    // the field must be updated before this call; getStats receives the date as an
                    // argument.
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case 1:
                    llGraph.removeAllViews();
                    // A week step moves the anchor by 7 days, e.g. from the 15th back to the 8th.
                    cInstance.add(Calendar.DATE, -7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case 2:
                    llGraph.removeAllViews();
                    // Calendar keeps the day of month where it can and clamps it otherwise, e.g.
                    // the 31st moves back to the 30th when the previous month has 30 days.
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
            // Same mapping as for the previous arrow; an unknown mode makes the click do nothing.
            int type_case;
            switch (type) {
                case "daily":
                    type_case = 0;
                    break;
                case "weekly":
                    type_case = 1;
                    break;
                case "monthly":
                    type_case = 2;
                    break;
                default:
                    type_case = -1;
                    break;
            }
            switch (type_case) {

                case 0:
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.DATE, +1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case 1:
                    llGraph.removeAllViews();
                    // Mirrors the previous-week step, e.g. the 8th moves forward to the 15th;
                    // nothing here stops the anchor from moving past today.
                    cInstance.add(Calendar.DATE, +7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT WEEK: ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case 2:
                    llGraph.removeAllViews();
                    // As with the backward step, the day is clamped when the next month is
                    // shorter.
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
        // Adds the toolbar menu, including the calendar item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_bp_summary, menu);
        return super.onCreateOptionsMenu(menu);
    }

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

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the marker under the summary item visible whenever this screen is in front.
        mAdd.setVisibility(View.VISIBLE);
        llGraph.removeAllViews();
        loadSports();
    }

    /**
     * Fetches calorie entries for the given mode and the date in formattedDate, using the session
     * user name and password as credentials and the user name as the queried user, then draws them
     * as a line chart into llGraph. The progress dialog is shown before enqueueing and dismissed
     * in both callbacks.
     */
    public void loadGraph(final String type) {

        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<SportsAPI.SportsResponse>> getGraph = mApiInterface.getVitalSports(Constants.VITALSPORT, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), formattedDate);
        mCustomProgressDialog.showDialog();
        getGraph.enqueue(new Callback<List<SportsAPI.SportsResponse>>() {
            @Override
            public void onResponse(Call<List<SportsAPI.SportsResponse>> call, Response<List<SportsAPI.SportsResponse>> response) {

                // A null body and an empty list both hide the summary and show the no-data text;
                // only a non-empty list shows the summary.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        Calendar c = Calendar.getInstance();
                        measureDate.clear();
                        int am_pm, hours;
                        // An unrecognised mode adds no labels, so measureDate stays empty and no
                        // chart is drawn even though the summary is shown.
                        switch (type) {
                            case "daily":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Daily entries carry their start time as epoch milliseconds
                                    // in a string inside getData(). Calendar.HOUR is the 12-hour
                                    // field, so 13:00 gives hour 1 and PM, label "1 pm", and noon
                                    // gives "0 pm".
                                    c.setTimeInMillis(Long.valueOf(response.body().get(i).getData().getSportStartTime()));
                                    am_pm = c.get(Calendar.AM_PM);
                                    hours = c.get(Calendar.HOUR);
                                    String time = hours + (am_pm == Calendar.AM ? " am" : " pm");
                                    measureDate.add(time);
                                }
                                break;
                            case "weekly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Weekly and monthly entries use the top-level start time
                                    // string; it is cut to its first 11 characters when the labels
                                    // are added below.
                                    measureDate.add(response.body().get(i).getSportStartTime());
                                }
                                break;
                            case "monthly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    measureDate.add(response.body().get(i).getSportStartTime());
                                }
                                break;
                        }
                        // measureDate holds one label per response item, so index i below also
                        // addresses the matching calorie value.
                        if (measureDate.size() > 0) {

                            XYSeries systolicXYSeries = new XYSeries("Calories");
                            for (int i = 0; i < measureDate.size(); i++) {
                                // Points sit at x = 1 to n in response order; intValue drops any
                                // fractional part of the calorie value.
                                systolicXYSeries.add((i + 1), response.body().get(i).getCalories().intValue());
                            }

                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                            dataset.addSeries(systolicXYSeries);
                            XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                            systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green));//line color
                            systolicRenderer.setPointStyle(PointStyle.CIRCLE);//point style as round
                            systolicRenderer.setChartValuesTextSize(16);
                            systolicRenderer.setFillPoints(true);
                            systolicRenderer.setLineWidth(2);
                            systolicRenderer.setDisplayChartValues(true);

                            systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                            systolicRenderer.setFillBelowLine(true);

                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // Zero automatic x labels leaves only the text labels added per point
                            // below.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));
                            multiRenderer.setApplyBackgroundColor(false);
                            // Alpha 0 makes the chart margins transparent.
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);
                            // The x window 0 to 6 shows the first six points at x = 1 to 6;
                            // horizontal panning, enabled below, reaches later ones. The y range
                            // is fixed at 0 to 300 with vertical panning off, so larger calorie
                            // values plot above the visible area.
                            multiRenderer.setXAxisMin(0.0);
                            multiRenderer.setXAxisMax(6.0);
                            multiRenderer.setYAxisMin(0.0);
                            multiRenderer.setYAxisMax(300.0);
                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18f);
                            multiRenderer.setBarSpacing(2.0f);
                            multiRenderer.setZoomEnabled(false, false);
                            multiRenderer.setPanEnabled(true, false);
                            multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                            multiRenderer.setShowGrid(true);

                            // Pan limits starting at 0 keep the view from scrolling left of or
                            // below the origin.
                            multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                            multiRenderer.setXLabels(0);

                            multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
                            multiRenderer.setLabelsColor(Color.GRAY);
                            multiRenderer.setLabelsTextSize(20);
                            multiRenderer.setZoomButtonsVisible(false);
                            int i;
                            switch (type) {
                                case "daily":
                                    for (i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel((i + 1), measureDate.get(i));
                                    }
                                    break;
                                case "weekly":
                                    for (i = 0; i < measureDate.size(); i++) {
                                        // Each weekly or monthly start time must have at least 11
                                        // characters; substring throws
                                        // StringIndexOutOfBoundsException otherwise.
                                        multiRenderer.addXTextLabel((i + 1), measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                                case "monthly":
                                    for (i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel((i + 1), measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                            }
                            multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                            multiRenderer.setShowCustomTextGrid(false);
                            multiRenderer.addSeriesRenderer(systolicRenderer);
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20);

                            // Built from the dataset and renderer set up above; callers clear
                            // llGraph before loadGraph so one chart remains.
                            mLineChart = ChartFactory.getLineChartView(SportsVitalSummary.this, dataset, multiRenderer);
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
                // Dismissed after any drawing, on every onResponse path, whether data was found or
                // not.
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SportsAPI.SportsResponse>> call, Throwable t) {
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
     * Fetches summary stats for the mode and the given date with the same credentials as
     * loadGraph, and hands them to a fresh pager adapter on each successful response; unlike
     * loadGraph it shows no progress dialog.
     */
    public void getStats(final String type, String date) {

        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<SPOStatAPI.SPOStatsResponse> BPHResults = mApiInterface.getVitalSportStats(Constants.VITALSPORT, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), date);
        BPHResults.enqueue(new Callback<SPOStatAPI.SPOStatsResponse>() {
            @Override
            public void onResponse(Call<SPOStatAPI.SPOStatsResponse> call, final Response<SPOStatAPI.SPOStatsResponse> response) {

                // Any non-2xx status hides the tabs and pager; a 2xx status shows them.
                if (response.isSuccessful()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // A new adapter replaces the old one on each response, so pages built for the
                    // previous period are dropped.
                    SPOPagerAdapters adapter = new SPOPagerAdapters
                            (getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);
                    viewPager.setAdapter(adapter);
                    // ViewPager treats a limit below 1 as 1, so neighbouring pages are still kept
                    // alive.
                    viewPager.setOffscreenPageLimit(0);
                    // setupWithViewPager rebuilds the tabs from the newly set adapter's pages.
                    tabLayout.setupWithViewPager(viewPager);
                    adapter.setData(response.body());
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();
                } else {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<SPOStatAPI.SPOStatsResponse> call, Throwable t) {
                // A network failure hides the stats tabs, so no earlier period's stats stay on screen.
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
    }


}
