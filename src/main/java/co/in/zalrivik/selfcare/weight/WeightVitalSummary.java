/*
 * Shows weight and BMI readings for one period at a time (a day, a seven-day step or a month) as a
 * line chart, with a stats pager under it. The screen has a period mode in the field type and a
 * date cursor in cInstance, kept as text in formattedDate. onResume calls loadWeight, which sets
 * both to weekly and today. The period buttons in onClick reset the cursor to today, while the
 * previous and next buttons move it by a day, seven days or a month depending on the mode. Each
 * change clears the chart container and then makes two asynchronous Retrofit calls: loadGraph
 * rebuilds the chart and getStats rebuilds the pager. Their replies can arrive in either order.
 */
package co.in.zalrivik.selfcare.weight;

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
import co.in.zalrivik.selfcare.adapter.WHTPagerAdapters;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.WHTStatAPI;
import co.in.zalrivik.selfcare.api.WeightAPI;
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
 * A single onClick serves every clickable view registered in onCreate, and it tells them apart by
 * comparing view ids.
 */
public class WeightVitalSummary extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView textShowDates, textError, mDaily, mWeekly, mMonthly;
    ImageView previousEvent, nextEvent;
    LinearLayout mSummary, mHistory, mAddData, linearBPSummary, llGraph;
    View mAdd;
    /**
     * Holds "daily", "weekly" or "monthly", and the switches in onClick and loadGraph match these
     * exact strings. It stays empty until loadWeight runs, so with any other value the previous
     * and next buttons do nothing.
     */
    String type = "";
    /**
     * Holds the cursor date as yyyy-MM-dd text. loadGraph reads this field directly instead of
     * taking a parameter, so it must be updated before loadGraph is called.
     */
    String formattedDate;
    GraphicalView mLineChart;
    int year;
    /**
     * Holds the x-axis labels for the chart being built, one per reading and in response order. It
     * is cleared on every graph response so that labels from an earlier period do not pile up.
     */
    List<String> measureDate = new ArrayList<>();
    String startdate = "", enddate = "";
    CustomProgressDialog mCustomProgressDialog;
    BPStatAPI.BPStatsResponse mStats;
    /**
     * Holds the date cursor. The previous and next buttons move it in place, and the period
     * buttons and the calendar menu item replace it with the current time.
     */
    Calendar cInstance;
    SimpleDateFormat df;
    /**
     * These titles are passed to WHTPagerAdapters each time getStats gets a successful reply.
     */
    private String[] tabTitles = new String[]{"Weight"};
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        // loadGraph shows this dialog, and both of its callbacks dismiss it. getStats never uses
        // it.
        mCustomProgressDialog = new CustomProgressDialog(WeightVitalSummary.this);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Blood Glucose"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // These two listeners keep the pager and the tabs in step in both directions: swiping
        // selects the tab, and picking a tab moves the pager.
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
        // loadGraph switches these two views in opposite directions: the summary is shown when
        // readings exist, and the no-data text is shown otherwise.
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
        // onResume makes this view visible every time the screen comes back.
        mAdd = (View) findViewById(R.id.IIF_V_summary);
        mAddData.setOnClickListener(this);
        previousEvent = (ImageView) findViewById(R.id.previous_date);
        previousEvent.setOnClickListener(this);
        nextEvent = (ImageView) findViewById(R.id.nxt_date);
        nextEvent.setOnClickListener(this);
        textShowDates = (TextView) findViewById(R.id.show_dates);
        // The year is read once, when the activity is created, and is used only as the chart's
        // x-axis title.
        year = Calendar.getInstance().get(Calendar.YEAR);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Pressing the up arrow arrives as android.R.id.home in onOptionsItemSelected, which
        // closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_summary));
        mToolbar.setTitleTextColor(Color.BLACK);
        // Holds the chart. Every refresh path calls removeAllViews on it before loadGraph adds a
        // fresh chart view; without that, charts would stack on top of each other.
        llGraph = (LinearLayout) findViewById(R.id.layout);

    }

    /**
     * Sets the screen to weekly mode at today's date: it marks the weekly label with the dot
     * drawable, then requests the chart and the stats for that date. onResume calls it, so coming
     * back from the add-data or history screen reloads weekly data.
     */
    private void loadWeight() {
        cInstance = Calendar.getInstance();
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mWeekly.setCompoundDrawablePadding(10);
        df = new SimpleDateFormat("yyyy-MM-dd");
        // df is created here, before any previous or next click can use it. Those branches rely on
        // df and cInstance already being set.
        formattedDate = df.format(cInstance.getTime());
        type = "weekly";
        // loadGraph reads the formattedDate field set just above, while getStats receives the date
        // as an argument. The two requests run independently.
        loadGraph(type);
        getStats(type, formattedDate);
        textShowDates.setText(formattedDate);
    }

    @Override
    public void onClick(View view) {
        // Opens the entry screen. When it closes, onResume reloads the weekly view, so a new
        // reading appears.
        if (view.getId() == mAddData.getId()) {
            Intent mAdd = new Intent(WeightVitalSummary.this, WEIGNewData.class);
            startActivity(mAdd);
        } else if (view.getId() == mHistory.getId()) {
            Intent mHistory = new Intent(WeightVitalSummary.this, Weight.class);
            startActivity(mHistory);
        } else if (view.getId() == mDaily.getId()) {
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
        } else if (view.getId() == mWeekly.getId()) {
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
        } else if (view.getId() == mMonthly.getId()) {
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
        } else if (view.getId() == previousEvent.getId()) {
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    // Moves back one day. Calendar rolls over month and year ends, so stepping
                    // back from the first of a month gives the last day of the month before.
                    cInstance.add(Calendar.DATE, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "weekly":
                    llGraph.removeAllViews();
                    // The weekly step is seven days. Moving back from the 10th of a month lands on
                    // the 3rd, and moving forward again returns to the 10th.
                    cInstance.add(Calendar.DATE, -7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    // Calendar clamps the day of the month when moving by months. For example,
                    // going back from the 31st of a month into a 30-day month lands on the 30th,
                    // and going forward again stays on the 30th instead of returning to the 31st.
                    cInstance.add(Calendar.MONTH, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS MONTH: ", "" + formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
            }
        } else if (view.getId() == nextEvent.getId()) {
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
                    // Moves forward seven days, the mirror of the -7 step above. Moving forward
                    // from the 3rd of a month lands on the 10th.
                    cInstance.add(Calendar.DATE, 7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("NEXT WEEK: ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    // Moves forward one month, with the same day-of-month clamping as the backward
                    // step. From January the 31st, for example, it lands on the last day of
                    // February.
                    cInstance.add(Calendar.MONTH, 1);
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
        // The inflated menu supplies the cal_event item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_bp_summary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.cal_event) {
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
            llGraph.removeAllViews();
            loadGraph(type);
            getStats(type, formattedDate);
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
        llGraph.removeAllViews();
        loadWeight();
    }

    /**
     * Sends an authenticated request, using the session username and password, for the weight list
     * of the given mode at the formattedDate field. When the reply arrives, it either draws a
     * chart into llGraph or shows the no-data text.
     */
    public void loadGraph(final String type) {
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(WeightVitalSummary.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(WeightVitalSummary.this, Constants.SESSIONPASSWORD));
        Call<List<WeightAPI.WeightResponse>> getGraph = mApiInterface.getVitalWeight(Constants.VITALWEIGHT, type,
                SessionHandler.getInstance().get(WeightVitalSummary.this, Constants.SESSIONUSERNAME), formattedDate);
        mCustomProgressDialog.showDialog();
        getGraph.enqueue(new Callback<List<WeightAPI.WeightResponse>>() {
            @Override
            public void onResponse(Call<List<WeightAPI.WeightResponse>> call, Response<List<WeightAPI.WeightResponse>> response) {
                // The dialog is dismissed before the body is checked, so it closes for empty and
                // error replies as well.
                mCustomProgressDialog.dismiss();
                // Retrofit gives a null body for non-2xx replies. That case and an empty list both
                // hide the summary and show the no-data text.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        Calendar c = Calendar.getInstance();
                        int am_pm = 0;
                        int hours = 0;
                        measureDate.clear();
                        switch (type) {
                            case "daily":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // In daily mode the time comes from a nested object and must
                                    // be a decimal count of epoch milliseconds, or Long.valueOf
                                    // throws. It is rendered as an hour label in the device's time
                                    // zone.
                                    c.setTimeInMillis(Long.valueOf(response.body().get(i).getData().getMeasurementDate()));
                                    am_pm = c.get(Calendar.AM_PM);
                                    // 12-hour clock to go with the am/pm suffix
                                    hours = c.get(Calendar.HOUR);
                                    // Calendar.HOUR gives 0 at noon and at midnight, so 0 is shown
                                    // as 12. For example, 00:30 gives "12 am" and 13:15 gives HOUR
                                    // 1 with PM, shown as "1 pm". Readings taken in the same hour
                                    // get the same label.
                                    if (hours == 0)
                                        hours = 12;
                                    String time = "";
                                    if (am_pm == Calendar.AM) {
                                        time = hours + " am";
                                    } else
                                        time = hours + " pm";
                                    measureDate.add(time);
                                }
                                break;
                            // Weekly and monthly modes keep the date string as the server sends
                            // it. The label loop below cuts it down.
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
                        // For the three known modes this list has one entry per reading. Any other
                        // mode leaves it empty, and no chart is drawn.
                        if (measureDate.size() > 0) {
                            XYSeries systolicXYSeries = new XYSeries("BMI(Kg/m^2))");
                            XYSeries diastolicXYSeries = new XYSeries("Weight(Kg)");
                            // Readings are placed at x positions 1 to n in response order. A
                            // reading whose BMI is null or empty is left out of the BMI series
                            // only, so that series can have fewer points than the weight series.
                            // BMI is rounded, so "23.6" is plotted as 24, and text that is not a
                            // number makes parseDouble throw.
                            for (int i = 0; i < measureDate.size(); i++) {
                                if (response.body().get(i).getBmi()!=null) {
                                    if (!response.body().get(i).getBmi().isEmpty())
                                        systolicXYSeries.add(i + 1, Math.round(Double.parseDouble(response.body().get(i).getBmi())));
                                }
                                // Every reading adds a weight point, whether or not it has a BMI.
                                diastolicXYSeries.add(i + 1, response.body().get(i).getWgt());
                            }
                            // The renderers are matched to the series by position, so the order of
                            // addSeries here must match the order of addSeriesRenderer below: BMI
                            // first in green, then weight in yellow.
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
                            diastolicRenderer.setChartValuesTextSize(20);
                            diastolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_yellow));
                            diastolicRenderer.setLineWidth(2);
                            diastolicRenderer.setDisplayChartValues(true);
                            diastolicRenderer.setFillBelowLine(true);
                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // Setting zero numeric x labels leaves only the text labels added by
                            // addXTextLabel on the axis.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));
                            multiRenderer.setApplyBackgroundColor(false);
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);
                            // The visible window covers x from 0 to 6, so about six readings show
                            // at once, and the y axis is fixed from 0 to 300. Zoom is turned off
                            // and only horizontal panning is allowed, so the later points are
                            // reached by dragging.
                            multiRenderer.setXAxisMin(0);
                            multiRenderer.setXAxisMax(6);
                            multiRenderer.setYAxisMin(0);
                            multiRenderer.setYAxisMax(300);
                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18f);
                            multiRenderer.setBarSpacing(2);
                            multiRenderer.setZoomEnabled(false, false);
                            multiRenderer.setPanEnabled(true, false);
                            multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                            multiRenderer.setShowGrid(true);
                            multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                            multiRenderer.setXLabels(0);
                            multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
                            multiRenderer.setLabelsColor(Color.GRAY);
                            multiRenderer.setLabelsTextSize(20);
                            multiRenderer.setZoomButtonsVisible(false);
                            switch (type) {
                                case "daily":
                                    for (int i=0;i<measureDate.size();i++){
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i));
                                    }
                                    break;
                                case "weekly":
                                    for (int i=0;i<measureDate.size();i++){
                                        // Only the first eleven characters of each date are used
                                        // as the label. Each weekly or monthly date string must be
                                        // at least that long, or substring throws.
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                                case "monthly":
                                    for (int i=0;i<measureDate.size();i++){
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i).substring(0, 11));
                                    }
                                    break;
                            }
                            multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                            multiRenderer.setShowCustomTextGrid(false);
                            multiRenderer.addSeriesRenderer(systolicRenderer);
                            multiRenderer.addSeriesRenderer(diastolicRenderer);
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20);
                            // A new chart view is added for each successful reply. This relies on
                            // every caller having cleared llGraph first.
                            mLineChart = ChartFactory.getLineChartView(WeightVitalSummary.this,
                                    dataset, multiRenderer);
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
            }

            @Override
            public void onFailure(Call<List<WeightAPI.WeightResponse>> call, Throwable t) {
                // On a transport failure the dialog is closed and the tabs and pager are hidden as
                // well. The summary is made INVISIBLE, so it keeps its space, whereas the
                // empty-data case uses GONE.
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
     * Requests the stats for the given mode and date with the same session credentials, and
     * rebuilds the tab pager from the reply. Unlike loadGraph, it takes the date as a parameter
     * and shows no progress dialog.
     */
    public void getStats(String type, String date) {
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                SessionHandler.getInstance().get(WeightVitalSummary.this, Constants.SESSIONUSERNAME),
                SessionHandler.getInstance().get(WeightVitalSummary.this, Constants.SESSIONPASSWORD));
        Call<WHTStatAPI.WHTStatsResponse> BPHResults = mApiInterface.getVitalWHTStats(Constants.VITALWEIGHT, type
                , SessionHandler.getInstance().get(WeightVitalSummary.this, Constants.SESSIONUSERNAME), date);
        BPHResults.enqueue(new Callback<WHTStatAPI.WHTStatsResponse>() {
            @Override
            public void onResponse(Call<WHTStatAPI.WHTStatsResponse> call, Response<WHTStatAPI.WHTStatsResponse> response) {
                // On success a new adapter is built from the current tab count and the reply body,
                // then attached to the pager and linked to the tabs. The same body is also passed
                // again through setData before the refresh.
                if (response.isSuccessful()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    WHTPagerAdapters adapter = new WHTPagerAdapters(getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);
                    viewPager.setAdapter(adapter);
                    viewPager.setOffscreenPageLimit(0);
                    tabLayout.setupWithViewPager(viewPager);
                    adapter.setData(response.body());
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();
                } else {
                    // A non-2xx reply hides both the tabs and the pager.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<WHTStatAPI.WHTStatsResponse> call, Throwable t) {
                Log.i("TAG", String.valueOf(t.getMessage()));
            }
        });

    }
}
