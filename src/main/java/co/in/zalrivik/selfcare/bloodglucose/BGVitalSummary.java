/*
 * Shows a blood glucose summary screen: a line chart of readings plus a statistics pager, for a
 * day, week or month around a chosen date. The period buttons, the previous and next arrows and
 * the calendar menu item all work the same way. Each updates the shared type, cInstance, df and
 * formattedDate fields, clears the chart container, and then calls loadGraph and getStats. Those
 * two methods each send a Retrofit request using the stored session credentials and update the
 * views from their callbacks. onResume reloads the weekly view, so the data is fetched again after
 * returning from the add-data or history screens.
 */
package co.in.zalrivik.selfcare.bloodglucose;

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
import retrofit2.Response;

/**
 * Listens for clicks on its own views. onClick tells the views apart by comparing view ids.
 */
public class BGVitalSummary extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView mDaily, mWeekly, mMonthly;
    LinearLayout mSummary, mHistory, mAddData;
    TextView textError;
    View mAdd;
    BPStatAPI.BPStatsResponse mStats;
    TextView textShowDates;
    ImageView previousEvent, nextEvent;
    CustomProgressDialog mCustomProgressDialog;
    LinearLayout linearBPSummary;
    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout llGraph;
    /**
     * Holds the current period, which is "daily", "weekly" or "monthly". It stays empty until
     * onResume calls loadBloodGlucose, and while it is empty the arrow switches match no case and
     * do nothing.
     */
    String type = "";
    /**
     * Holds the x-axis label strings. It is cleared and refilled on each successful graph
     * response, and entry i labels the reading at body index i.
     */
    List<String> measureDate = new ArrayList<>();
    GraphicalView mLineChart;
    String startdate = "", enddate = "";
    /**
     * Read once in onCreate and used as the x-axis title. It does not change when the arrows move
     * cInstance into another year.
     */
    int year;
    /**
     * Holds cInstance formatted as yyyy-MM-dd. loadGraph reads this field rather than taking a
     * date parameter, so it must be updated before each loadGraph call.
     */
    String formattedDate;
    /**
     * Acts as the date cursor. The arrows move it by a day, a week or a month, and the period
     * buttons reset it to now.
     */
    Calendar cInstance;
    /**
     * First assigned in loadBloodGlucose. The arrow branches reuse whichever instance was assigned
     * last.
     */
    SimpleDateFormat df;
    /**
     * Holds the single page title passed to BGPagerAdapters. It matches the one tab added in
     * onCreate.
     */
    private String[] tabTitles = new String[]{"Blood Glucose"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);

        mCustomProgressDialog = new CustomProgressDialog(this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Adds only one tab, so tabLayout.getTabCount() is 1 when getStats builds its adapter.
        tabLayout.addTab(tabLayout.newTab().setText("Blood Glucose"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);

        // Moves the tab indicator when the pager is swiped. The listener set below handles the
        // opposite direction, from a tab tap to a page change.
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

        // Not every view here gets a click listener; for example, mAdd has none.
        mAddData.setOnClickListener(this);

        previousEvent = (ImageView) findViewById(R.id.previous_date);
        previousEvent.setOnClickListener(this);
        nextEvent = (ImageView) findViewById(R.id.nxt_date);
        nextEvent.setOnClickListener(this);
        textShowDates = (TextView) findViewById(R.id.show_dates);

        // Captures the year at creation for the chart's x-axis title.
        Calendar cal1 = Calendar.getInstance();
        year = cal1.get(Calendar.YEAR);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);

        setSupportActionBar(mToolbar);
        // getSupportActionBar() returns the toolbar set on the line above. The title is then set
        // on the toolbar directly, while the action bar's own title display is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bp_summary));
        mToolbar.setTitleTextColor(Color.BLACK);
        llGraph = (LinearLayout) findViewById(R.id.layout);

        // Starts the date cursor at the current moment. onResume then formats it through
        // loadBloodGlucose.
        cInstance = Calendar.getInstance();
    }

    /**
     * Selects the weekly view for whatever date cInstance holds; it does not reset cInstance. If
     * the user has moved with the arrows and returns to this screen, the moved date is kept and
     * the period switches to weekly.
     */
    private void loadBloodGlucose() {
        // Only the selected period button gets the dot drawable. Passing 0 removes the drawables
        // from the other two.
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mWeekly.setCompoundDrawablePadding(10);
        df = new SimpleDateFormat("yyyy-MM-dd");

        // formattedDate must be set before loadGraph, because loadGraph sends the field rather
        // than a parameter.
        formattedDate = df.format(cInstance.getTime());
        type = "weekly";
        loadGraph(type);
        getStats(type, formattedDate);
        textShowDates.setText(formattedDate);
    }

    @Override
    public void onClick(View v) {
        // Add-data and history open other activities. When the user comes back, onResume redraws
        // the weekly view.
        if (v.getId() == mAddData.getId()) {
            startActivity(new Intent(this, BGNewData.class));
        } else if (v.getId() == mHistory.getId()) {
            startActivity(new Intent(this, BloodGlucoseHistory.class));
        } else if (v.getId() == mDaily.getId()) {
            // loadGraph's callback appends a new chart view to llGraph, so the old chart is
            // removed first; otherwise charts would pile up in the container.
            llGraph.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Each period button starts again from today, no matter how far the arrows had moved.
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
            // Steps back one period from the current cursor. It reuses df from the last
            // assignment, and an empty type matches no case.
            switch (type) {
                case "daily":
                    llGraph.removeAllViews();
                    // For example, 2020-03-01 becomes 2020-02-29, because Calendar handles month
                    // and leap-year boundaries.
                    cInstance.add(Calendar.DATE, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "weekly":
                    llGraph.removeAllViews();
                    // A week step here is 7 days.
                    cInstance.add(Calendar.DATE, -7);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS WEEK : ", formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
                case "monthly":
                    llGraph.removeAllViews();
                    // Calendar clamps the day to the target month's length. For example,
                    // 2021-03-31 minus one month gives 2021-02-28, and a following step forward
                    // gives 2021-03-28, not the 31st.
                    cInstance.add(Calendar.MONTH, -1);
                    formattedDate = df.format(cInstance.getTime());
                    Log.v("PREVIOUS MONTH: ", "" + formattedDate);
                    loadGraph(type);
                    getStats(type, formattedDate);
                    textShowDates.setText(formattedDate);
                    break;
            }

        } else if (v.getId() == nextEvent.getId()) {
            // Mirrors the previous-arrow switch with positive steps. No upper bound is checked, so
            // future dates are requested as well.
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
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the cal_event item handled below.
        getMenuInflater().inflate(R.menu.menu_bp_summary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.cal_event) {
            // This item jumps to today in the daily view. Like the daily button, it clears
            // llGraph before loading.
            llGraph.removeAllViews();
            // Resets the cursor to now and forces the daily period. It does the same job as the
            // daily button, but reached from the menu.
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
        // Every selected item falls through to the superclass call, including the two handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the mAdd view each time the screen becomes active.
        mAdd.setVisibility(View.VISIBLE);
        // Clears any chart left from before the pause, because loadBloodGlucose does not clear
        // llGraph itself.
        llGraph.removeAllViews();
        loadBloodGlucose();
    }

    /**
     * Requests readings for the given period and the date in formattedDate, then draws them. The
     * progress dialog is shown before the request and dismissed in both onResponse and onFailure.
     * A null body or an empty list hides the summary and shows the no-data text instead.
     */
    public void loadGraph(final String type) {
        // Builds the service using the username and password stored in SessionHandler. The
        // username is also sent as the request's user argument.
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> getGraph = mApiInterface.getVitalBG(Constants.VITALBG, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), formattedDate);
        mCustomProgressDialog.showDialog();

        getGraph.enqueue(new retrofit2.Callback<List<BloodGlucoseAPI.BloodGlucoseResponse>>() {

            @Override
            public void onResponse(Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> call, Response<List<BloodGlucoseAPI.BloodGlucoseResponse>> response) {
                // A null body, such as from an error status, is handled the same way as an empty
                // list.
                if (response.body() != null) {

                    if (response.body().size() > 0) {
                        linearBPSummary.setVisibility(View.VISIBLE);
                        textError.setVisibility(View.GONE);
                        // c is reused for every reading in the daily loop, and setTimeInMillis
                        // overwrites it each time.
                        final Calendar c = Calendar.getInstance();
                        measureDate.clear();
                        switch (type) {
                            case "daily":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Daily readings carry the date inside getData() as a string
                                    // of epoch milliseconds. A value that is not a number makes
                                    // Long.valueOf throw NumberFormatException.
                                    c.setTimeInMillis(Long.valueOf(response.body().get(i).getData().getMeasurementDate()));
                                    int am_pm = c.get(Calendar.AM_PM);
                                    int hours = c.get(Calendar.HOUR_OF_DAY);
                                    // HOUR_OF_DAY is 0 to 23, so a reading at 09:15 is labelled "9
                                    // am" and one at 14:30 is labelled "14 pm".
                                    String time = hours + ((am_pm == Calendar.AM) ? " am" : " pm");
                                    measureDate.add(time);
                                }
                                break;
                            case "weekly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    // Weekly and monthly readings use the top-level date string,
                                    // which is cut down later for the label.
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }
                                break;
                            case "monthly":
                                for (int i = 0; i < response.body().size(); i++) {
                                    measureDate.add(response.body().get(i).getMeasurementDate());
                                }
                                break;
                        }

                        // Can only be false if type matches none of the three cases, since a
                        // non-empty body adds one label per item.
                        if (measureDate.size() > 0) {
                            XYSeries systolicXYSeries = new XYSeries("Glucose value (mmol/L)");
                            for (int i = 0; i < measureDate.size(); i++) {
                                // Readings are placed at x = 1..n in response order. For example,
                                // three readings sit at x = 1, 2 and 3, each labelled with
                                // measureDate.get(i).
                                systolicXYSeries.add(i + 1, response.body().get(i).getBloodGlucoseValue());
                            }


                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                            dataset.addSeries(systolicXYSeries);

                            XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                            systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green));
                            systolicRenderer.setPointStyle(PointStyle.CIRCLE);
                            systolicRenderer.setChartValuesTextSize(16);
                            systolicRenderer.setFillPoints(true);
                            systolicRenderer.setLineWidth(2);
                            systolicRenderer.setDisplayChartValues(true);
                            systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                            systolicRenderer.setFillBelowLine(true);

                            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                            // Setting this to 0 turns off numeric x labels, so only the text
                            // labels added below appear.
                            multiRenderer.setXLabels(0);
                            multiRenderer.setChartTitleTextSize(20);
                            multiRenderer.setXTitle(String.valueOf(year));

                            multiRenderer.setApplyBackgroundColor(false);
                            multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
                            multiRenderer.setAxisTitleTextSize(20);
                            multiRenderer.setExternalZoomEnabled(false);
                            // The visible x window is 0 to 6, so about six readings show at once.
                            // The horizontal pan enabled below is the way to reach readings past x
                            // = 6.
                            multiRenderer.setXAxisMin(0);
                            multiRenderer.setXAxisMax(6);
                            // The y axis is fixed at 0 to 300 whatever the values are. A value
                            // above 300 is drawn outside the visible range until panned, and
                            // vertical pan is disabled.
                            multiRenderer.setYAxisMin(0);
                            multiRenderer.setYAxisMax(300);
                            multiRenderer.setMargins(new int[]{20, 30, 30, 30});
                            multiRenderer.setZoomRate(18f);
                            multiRenderer.setBarSpacing(2d);
                            multiRenderer.setZoomEnabled(false, false);
                            multiRenderer.setPanEnabled(true, false);
                            multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                            multiRenderer.setShowGrid(true);
                            // Panning is bounded below at 0 on both axes, so the chart cannot be
                            // dragged to negative x.
                            multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                            multiRenderer.setXLabels(0);
                            multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
                            multiRenderer.setLabelsColor(Color.GRAY);
                            multiRenderer.setLabelsTextSize(20);
                            multiRenderer.setZoomButtonsVisible(false);

                            switch (type) {
                                case "daily":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i));
                                    }
                                    break;
                                case "weekly":
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        // Uses the first 11 characters of the date string. A
                                        // string shorter than 11 characters makes substring throw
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
                            multiRenderer.setFitLegend(true);
                            multiRenderer.setLegendTextSize(20);

                            // Builds a new chart view on every response. The caller's earlier
                            // removeAllViews is what keeps only one chart in llGraph.
                            mLineChart = ChartFactory.getLineChartView(BGVitalSummary.this, dataset, multiRenderer);
                            llGraph.addView(mLineChart);
                        }
                    } else {
                        // A 200 response with an empty list shows the same no-data state as a null
                        // body.
                        linearBPSummary.setVisibility(View.GONE);
                        textError.setVisibility(View.VISIBLE);
                    }
                } else {
                    linearBPSummary.setVisibility(View.GONE);
                    textError.setVisibility(View.VISIBLE);
                }
                mCustomProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> call, Throwable t) {
                // On a network failure the summary is set to INVISIBLE rather than GONE, so it
                // still takes up its layout space while the error text shows.
                mCustomProgressDialog.dismiss();
                Log.i("TAG", String.valueOf(t.getMessage()));
                linearBPSummary.setVisibility(View.INVISIBLE);
                textError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the statistics for the same period and date, and shows them in a fresh pager
     * adapter. A network failure logs the error and hides the tabs.
     */
    public void getStats(String type, String date) {
        ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
        // Sends the same type and user as loadGraph, but takes the date as a parameter instead of
        // reading the field. Every caller passes formattedDate.
        Call<BGStatAPI.BGStatsResponse> BPHResults = mApiInterface.getVitalBGStats(Constants.VITALBG, type, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), date);
        BPHResults.enqueue(new retrofit2.Callback<BGStatAPI.BGStatsResponse>() {
            @Override
            public void onResponse(Call<BGStatAPI.BGStatsResponse> call, Response<BGStatAPI.BGStatsResponse> response) {
                // isSuccessful is true only for 2xx statuses. Any other status hides both the tabs
                // and the pager.
                if (response.isSuccessful()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);

                    // A new adapter is built on every response and replaces the previous one. The
                    // page count comes from tabLayout's tab count, which is 1.
                    final BGPagerAdapters adapter = new BGPagerAdapters(getSupportFragmentManager(), tabLayout.getTabCount(), response.body(), tabTitles);

                    viewPager.setAdapter(adapter);
                    viewPager.setOffscreenPageLimit(0);
                    // setupWithViewPager rebuilds tabLayout's tabs from the adapter's pages. This
                    // is why tabTitles is passed to the adapter.
                    tabLayout.setupWithViewPager(viewPager);
                    // Hands the same body to the adapter again after construction, then notifies
                    // it so the pages rebind.
                    adapter.setData(response.body());
                    adapter.notifyDataSetChanged();
                    viewPager.invalidate();
                } else {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<BGStatAPI.BGStatsResponse> call, Throwable t) {
                Log.i("TAG", String.valueOf(t.getMessage()));
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            }
        });
    }
}
