/*
 * Shows a user's blood glucose readings for a day, week or month as a line chart plus a statistics
 * pager, and lets the user step that period backward and forward. The period mode (type), the
 * anchor calendar (cInstance), its formatter (df) and the formatted anchor (formattedDate) are
 * shared fields. Every period change updates them, clears the chart container, then calls
 * loadGraph and getStats. Both methods send separate asynchronous requests using the session's
 * stored username and password, so their results can arrive in either order. onResume always
 * returns the screen to weekly mode, while the period buttons and the calendar menu action reset
 * the anchor to the current date.
 */
package co.in.zalrivik.selfcare.demopack.bloodglucose;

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
import co.in.zalrivik.selfcare.adapter.BGPagerAdapters;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BGStatAPI;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.api.BloodGlucoseAPI;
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
 * The activity itself is the click listener for the period buttons, the previous/next arrows and
 * the history, summary and add-data rows. A click on the summary row matches no branch in onClick
 * and does nothing.
 */
public class BGVitalSummary extends AppCompatActivity implements View.OnClickListener {

    TextView mDaily;
    TextView mWeekly;
    TextView mMonthly;
    Toolbar mToolbar;
    CustomProgressDialog mCustomProgressDialog;
    LinearLayout linearBPSummary;
    LinearLayout mSummary;
    View mAdd;
    LinearLayout mHistory;
    LinearLayout mAddData;
    TextView textError;
    LinearLayout llGraph;
    GraphicalView mLineChart;

    ImageView previousEvent, nextEvent;
    TextView textShowDates;
    SimpleDateFormat df;
    String formattedDate;
    /**
     * Anchor date of the shown period. Previous/next shift it in place, while the period buttons
     * and the calendar menu action replace it with the current time.
     */
    Calendar cInstance;
    /**
     * Read once in onCreate and used as the chart's x-axis title, so it stays the same when the
     * anchor is moved into another year.
     */
    int year;
    TabLayout tabLayout;
    ViewPager viewPager;
    BPStatAPI.BPStatsResponse mStats;
    /**
     * Becomes daily, weekly or monthly once onResume has run. While it is still empty, the
     * previous/next switches match no case.
     */
    String type = "";

    /**
     * X-axis labels for the current chart, one per reading, held in the same order as the response
     * list. It is cleared and refilled by each graph response.
     */
    List<String> measureDate = new ArrayList<>();
    String startdate = "", enddate = "";

    /**
     * Passed to the pager adapter on every successful statistics response.
     */
    private String[] tabTitles = new String[]{"Blood Glucose"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);

        mCustomProgressDialog = new CustomProgressDialog(this);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Only one tab is added here. getStats later calls setupWithViewPager, which rebuilds the
        // tabs from the adapter.
        tabLayout.addTab(tabLayout.newTab().setText("Blood Glucose"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);

        // The pager listener and the tab listener below keep the tab strip and the pager in step
        // in both directions.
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

        // Anchors the first load at the current date; loadBloodGlucose, called from onResume,
        // formats this instance without creating one.
        cInstance = Calendar.getInstance();
    }
        /**
         * Puts the screen in weekly mode without resetting cInstance, so after returning from
         * another screen the last navigated anchor is reloaded. It also creates df, which the
         * previous/next branches of onClick reuse.
         */
        private void loadBloodGlucose(){
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mWeekly.setCompoundDrawablePadding(10);
            df = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = df.format(cInstance.getTime());
            type = "weekly";
            loadGraph(type);
            getStats(type, formattedDate);
            textShowDates.setText(formattedDate);
        }
    /**
     * Period buttons restart from today in their mode, the arrows move the existing anchor, and
     * the history and add-data rows open other screens. Any reload after returning from those
     * screens happens through onResume.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, BGNewData.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, BloodGlucoseHistory.class));
        } else if (v.getId() == mDaily.getId()) {
            // The old chart is removed first because loadGraph's callback only adds a view;
            // without this step, charts would stack in llGraph.
            llGraph.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Each period button discards the navigated anchor and starts again from the current
            // time.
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
            // Moves the anchor by one unit of the current mode and reloads both requests. df is
            // reused from the last period selection or from loadBloodGlucose.
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.DATE, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;

                case "weekly":
                    llGraph.removeAllViews();
                    // In weekly mode the anchor date moves by 7 days. Each step shifts the
                    // requested week's reference date by one week.
                    cInstance.add(Calendar.DATE, -7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;

                case "monthly":
                    llGraph.removeAllViews();
                    // Calendar.add clamps the day to the target month's length: stepping back from
                    // the 31st into a 30-day month lands on the 30th, and later steps keep that
                    // day.
                    cInstance.add(Calendar.MONTH, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS MONTH: ", formattedDate + "");
                    loadGraph(type);
                    getStats(type, formattedDate);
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
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;

                case "weekly":
                    llGraph.removeAllViews();
                    // Mirrors the previous-week step, moving the anchor seven days forward.
                    cInstance.add(Calendar.DATE, 7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT WEEK: ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;

                case "monthly":
                    llGraph.removeAllViews();
                    cInstance.add(Calendar.MONTH, 1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT MONTH: ", formattedDate + "");
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        // Handled and unhandled items both return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the add indicator, then clears any chart before the weekly reload, so returning to
        // the screen never leaves an old chart behind the new one.
        mAdd.setVisibility(View.VISIBLE);
        llGraph.removeAllViews();
        loadBloodGlucose();

    }

    /**
     * Requests readings for the given mode at the field formattedDate, not a parameter, so callers
     * must update formattedDate first. On a non-empty body it fills measureDate with x labels and
     * adds a line chart to llGraph; on a null or empty body it hides the summary and shows the
     * no-data text. The progress dialog opened here is dismissed in both callbacks.
     */
    public void loadGraph(final String type) {
        // A new service is built for each request with the stored session credentials.
        final ApiInterface mApiInterface = ServiceGenerator
                .createService(ApiInterface.class, SessionHandler.getInstance().get(this,
                        Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this,
                        Constants.SESSIONPASSWORD));

        Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> getGraph = mApiInterface.getVitalBG(Constants.VITALBG, type,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), formattedDate);
        mCustomProgressDialog.showDialog();
        getGraph.enqueue(new Callback<List<BloodGlucoseAPI.BloodGlucoseResponse>>() {
            @Override
            public void onResponse(Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> call, Response<List<BloodGlucoseAPI.BloodGlucoseResponse>> response) {
                if (response.body() != null) {
                    if (response.body().size() > 0) {

                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        Calendar c = Calendar.getInstance();

                        // Clearing is needed because the list is a field shared across responses;
                        // otherwise labels from an earlier period would be added to the new ones.
                        measureDate.clear();
                        switch (type) {
                            case "daily":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // The reading's date is parsed as a decimal millisecond count.
                                    // The label uses the 24-hour hour plus the AM_PM marker, so a
                                    // reading at 14:05 gives "14 pm" and one at 09:00 gives "9
                                    // am".
                                    c.setTimeInMillis(Long.valueOf(response.body().get(i).getData().getMeasurementDate()));
                                    int am_pm = c.get(Calendar.AM_PM);
                                    int hours = c.get(Calendar.HOUR_OF_DAY);

                                    String time = hours + (am_pm == 0 ? " am" : " pm");
                                    measureDate.add(time);

                                }
                                break;
                            // Weekly and monthly labels come from the entry's own measurement
                            // date, while daily labels come from the nested data object's
                            // timestamp.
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

                        // This list is empty here only when type matched no case. The summary then
                        // stays visible with no chart drawn.
                        if (measureDate.size() > 0) {


                            XYSeries systolicXYSeries = new XYSeries("Glucose value (mmol/L)");


                            for (int i = 0; i < measureDate.size(); i++) {
                                // Point i takes the glucose value from the same response index as
                                // label i, shifted to x = i + 1. Three readings therefore sit at x
                                // = 1, 2 and 3, leaving x = 0 empty at the left edge.
                                systolicXYSeries.add(i+1, response.body().get(i).getBloodGlucoseValue());
                            }

                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                            dataset.addSeries(systolicXYSeries);
                            //renderers
                            XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                            systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green));
                            systolicRenderer.setPointStyle(PointStyle.CIRCLE);
                            systolicRenderer.setChartValuesTextSize(16f);
                            systolicRenderer.setFillPoints(true);
                            systolicRenderer.setLineWidth(2f);
                            systolicRenderer.setDisplayChartValues(true);
                            systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                            systolicRenderer.setFillBelowLine(true);

                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // Zero numeric x labels means only the text labels added below appear
                            // on the x axis.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));
                            multiRenderer.setApplyBackgroundColor(false);
                            // The margin colour has alpha 0, so the margins are transparent.
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);

                            // The initial window spans x 0 to 6, which shows readings 1 to 6. The
                            // y range is fixed at 0 to 300 whatever the values are.
                            multiRenderer.setXAxisMin(0);
                            multiRenderer.setXAxisMax(6);
                            multiRenderer.setYAxisMin(0);
                            multiRenderer.setYAxisMax(300);

                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18f);
                            multiRenderer.setBarSpacing(2);
                            multiRenderer.setZoomEnabled(false, false);
                            // With zoom off and panning allowed only horizontally, readings beyond
                            // x = 6 are reached by dragging sideways.
                            multiRenderer.setPanEnabled(true, false);
                            multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                            multiRenderer.setShowGrid(true);
                            // Panning is bounded below at 0 on both axes and is effectively
                            // unbounded above.
                            multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});

                            multiRenderer.setXLabels(0);
                            multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
                            multiRenderer.setLabelsColor(Color.GRAY);
                            multiRenderer.setLabelsTextSize(20);

                            multiRenderer.setZoomButtonsVisible(false);

                            switch (type) {
                                case "daily":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel(i+1, measureDate.get(i));
                                    }
                                    break;
                                case "weekly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        // Only the first 11 characters of the date string are
                                        // used, so every weekly or monthly measurement date must
                                        // be at least that long or substring throws.
                                        multiRenderer.addXTextLabel(i+1, measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                                case "monthly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel(i+1, measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                            }

                            multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                            multiRenderer.setShowCustomTextGrid(false);
                            multiRenderer.addSeriesRenderer(systolicRenderer);
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20f);


                            // The chart view is built only after all labels and the series
                            // renderer are attached to multiRenderer.
                            mLineChart = ChartFactory.getLineChartView(BGVitalSummary.this, dataset, multiRenderer);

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

                // Dismissed after every response branch, including null and empty bodies.
                mCustomProgressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> call, Throwable t) {
                // A network failure hides the statistics tabs and pager as well as the summary,
                // and shows the no-data text.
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
     * Fetches statistics for the mode and the given date, and rebuilds the pager from scratch on
     * every successful response. Unlike loadGraph, it shows no progress dialog.
     */
    public void getStats(final String type, final String date) {
        ApiInterface mApiInterface = ServiceGenerator
                .createService(ApiInterface.class, SessionHandler.getInstance().get(this,
                        Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this,
                        Constants.SESSIONPASSWORD));
        final Call<BGStatAPI.BGStatsResponse> BPHResults = mApiInterface.getVitalBGStats(Constants.VITALBG, type,
                SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), date);

        BPHResults.enqueue(new Callback<BGStatAPI.BGStatsResponse>() {
            @Override
            public void onResponse(Call<BGStatAPI.BGStatsResponse> call, Response<BGStatAPI.BGStatsResponse> response) {
                if (response.isSuccessful()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // The tab count is read before setupWithViewPager replaces the tabs, so it
                    // reflects the tabs present at that moment.
                    final BGPagerAdapters adapter = new BGPagerAdapters(
                            getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);
                    viewPager.setAdapter(adapter);
                    // ViewPager treats offscreen limits below 1 as 1, so this keeps one
                    // neighbouring page.
                    viewPager.setOffscreenPageLimit(0);
                    tabLayout.setupWithViewPager(viewPager);
                    // Passes the same body that was given to the constructor, then refreshes the
                    // pager.
                    adapter.setData(response.body());
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();

                } else{
                    // A non-2xx response hides the tabs and pager, but the chart area set by
                    // loadGraph is left as it is.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BGStatAPI.BGStatsResponse> call, Throwable t) {
                // On failure the tabs and pager are hidden, as on an unsuccessful response.
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });
    }
}
