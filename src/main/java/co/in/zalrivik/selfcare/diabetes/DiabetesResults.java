/*
 * Shows a user's diabetes assessment scores for a chosen period as a line chart, with the latest
 * non-zero score as text. onCreate wires the views through initVars, marks the monthly tab and
 * requests last month's results through openYearlyCharts. That method calls the results endpoint
 * with the session username and password, fills measureDate from the reply, and adds one
 * AChartEngine line chart to mLinearLayout. Each of the four period tabs clears mLinearLayout,
 * moves the green dot to itself, sets startdate and enddate and asks again. The shared progress
 * dialog is shown per request and dismissed when the callback ends or the activity is destroyed.
 */
package co.in.zalrivik.selfcare.diabetes;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TodoDiabetesInfo;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.DiabetesResultsAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import com.jjoe64.graphview.GraphView;

import java.util.ArrayList;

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

public class DiabetesResults extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shown in place of linearDiabetes when the server returns a body with an empty data list.
     */
    TextView textError;
    LinearLayout linearDiabetes;
    TextView yourscore, riskscore;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Never assigned in this class, so the chart's X-axis title is built from its default int
     * value.
     */
    int year;
    LinearLayout mResults, mQuestion;
    /**
     * Made visible on every resume.
     */
    View mAdd;
    Toolbar mToolbar;
    TextView mDaily, mWeekly, mMonthly, mYearly;
    LinearLayout mLinearLayout;
    /**
     * Holds the most recently built chart view, which is also the one added to mLinearLayout.
     */
    GraphicalView mLineChart4;
    /**
     * Current request range: a date from Utils with a time of day appended. Each tab and onCreate
     * overwrite both before calling openYearlyCharts.
     */
    String startdate = "", enddate = "";
    GraphView mGraphView;
    /**
     * Measurement dates from the latest non-empty response, one per data item in server order. It
     * is cleared before refilling, and index i maps to chart X position i + 1.
     */
    ArrayList<String> measureDate = new ArrayList<>();

    /**
     * initVars must run before the tab drawables are set, because those calls dereference the
     * views it looks up. The monthly tab is the default and matches the onClick monthly branch.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dia_result);
        mCustomProgressDialog = new CustomProgressDialog(this);
        initVars();
        mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mMonthly.setCompoundDrawablePadding(10);
        // LastMonth() is called twice, once for each end of the pair: first is the range start,
        // which gets midnight, and second is the range end.
        startdate = Utils.LastMonth().first + " 00:00:00";
        enddate = Utils.LastMonth().second + " 23:00:00";
        openYearlyCharts(startdate, enddate);
    }

    /**
     * The toolbar's up arrow only closes this screen. Other items still reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used for every period, not just yearly. Without a network it only shows a toast, so the
     * chart area stays empty because callers have already cleared it.
     */
    private void openYearlyCharts(String startDate, String endDate) {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            mCustomProgressDialog.showDialog();
            // The service is built per call with the stored session credentials. The same username
            // is sent again as a request parameter next to the assessment type and the range.
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
            Call<DiabetesResultsAPI.DiabetesResponse> BPHResults = mApiInterface.getDiabetesResults(Constants.ASSESSMENTDIABETESDATA,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), startDate, endDate);
            // The request runs asynchronously, and Retrofit on Android delivers both callbacks on
            // the main thread, so views can be touched directly here.
            BPHResults.enqueue(new Callback<DiabetesResultsAPI.DiabetesResponse>() {
                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onResponse(Call<DiabetesResultsAPI.DiabetesResponse> call, Response<DiabetesResultsAPI.DiabetesResponse> response) {
                    // A null body, such as from an error status, leaves every view as it was, and
                    // only the dialog is dismissed.
                    if (response.body() != null) {
                        // An empty data list hides the chart container and shows the no-data text.
                        // A non-empty list restores the container in case an earlier range was
                        // empty.
                        if (response.body().getData().size() > 0) {
                            linearDiabetes.setVisibility(View.VISIBLE);
                            textError.setVisibility(View.GONE);
                            measureDate.clear();

                            for (DiabetesResultsAPI.Datum bloodpressureHistoryResponse : response.body().getData()) {
                                measureDate.add(bloodpressureHistoryResponse.getMeasurementDate());
                            }

                            if (measureDate.size() > 0) {
                                double[] systolic = new double[measureDate.size()];
                                XYSeries systolicXYSeries = new XYSeries("Score");
                                for (int i = 0; i < measureDate.size(); i++) {
                                    // The score is turned into text and parsed back to a double.
                                    // For example, a first item scoring 42.5 becomes the point (1,
                                    // 42.5), because X positions start at 1.
                                    systolic[i] = Double.parseDouble(String.valueOf(response.body().getData().get(i).getScore()));
                                    systolicXYSeries.add(i + 1, systolic[i]);
                                }

                                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                                dataset.addSeries(systolicXYSeries);

                                XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                                systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green));
                                systolicRenderer.setPointStyle(PointStyle.CIRCLE);
                                systolicRenderer.setFillPoints(true);
                                systolicRenderer.setLineWidth(2);
                                systolicRenderer.setDisplayChartValues(true);
                                systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                                systolicRenderer.setFillBelowLine(true);

                                XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                                // Zero numeric X labels hides the numbers, so only the date labels
                                // added below appear on the X axis.
                                multiRenderer.setXLabels(0);
                                multiRenderer.setChartTitle("Diabetes Results");
                                multiRenderer.setXTitle(String.valueOf(year));
                                multiRenderer.setApplyBackgroundColor(true);
                                multiRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                                multiRenderer.setYTitle("Range");
                                multiRenderer.setAxisTitleTextSize(16);
                                multiRenderer.setExternalZoomEnabled(false);
                                // The visible X window is 0 to 6, which fits about six points. The
                                // horizontal-only panning set below reaches later ones.
                                multiRenderer.setXAxisMin(0);
                                multiRenderer.setXAxisMax(6);
                                multiRenderer.setYAxisMin(0);
                                multiRenderer.setMargins(new int[]{0, 50, 20, 50});
                                multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                                multiRenderer.setLabelsTextSize(14);
                                // Panning is bounded below at 0 on both axes and effectively
                                // unbounded above.
                                multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                                multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                                multiRenderer.setZoomRate(18);
                                multiRenderer.setBarSpacing(1);
                                multiRenderer.setZoomEnabled(false, false);
                                multiRenderer.setPanEnabled(true, false);
                                multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                                multiRenderer.setShowGrid(true);
                                multiRenderer.setGridColor(getResources().getColor(R.color.bg_gray));
                                multiRenderer.setLabelsColor(Color.BLACK);
                                multiRenderer.setZoomButtonsVisible(false);
                                // X labels show the date part of each measurement
                                for (int i = 0; i < measureDate.size(); i++) {
                                    // Takes the first 11 characters of each date string, so every
                                    // measurement date must be at least that long or substring
                                    // throws.
                                    multiRenderer.addXTextLabel(i + 1, measureDate.get(i).substring(0, 11));
                                }

                                multiRenderer.addSeriesRenderer(systolicRenderer);

                                mLineChart4 = ChartFactory.getLineChartView(DiabetesResults.this, dataset, multiRenderer);
                                // addView appends rather than replaces. Only one chart is shown
                                // because every tab handler calls removeAllViews before a new
                                // request.
                                mLinearLayout.addView(mLineChart4);
                            }


                            // Every non-zero score overwrites the text, so the last non-zero one
                            // in list order wins. With scores 30, 0 and 54.5 the text ends as 55%
                            // after Math.round. If all scores are zero, the previous text stays.
                            for (DiabetesResultsAPI.Datum datum : response.body().getData()) {
                                if (datum.getScore() != 0.0) {
                                    yourscore.setText("Your Score is : " + Math.round(datum.getScore()) + "%");
                                }
                            }

                        } else {
                            linearDiabetes.setVisibility(View.GONE);
                            textError.setVisibility(View.VISIBLE);
                        }
                    }
                    // Dismissed whether or not a body arrived, so the dialog never outlives a
                    // response.
                    mCustomProgressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<DiabetesResultsAPI.DiabetesResponse> call, Throwable t) {
                    // A failure is only logged. The user sees the dialog close with an empty chart
                    // area and no message.
                    Log.i("TAG", String.valueOf(t.getMessage()));
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Must be called after setContentView, since every lookup here depends on that layout.
     * getSupportActionBar is non-null only because setSupportActionBar runs first.
     */
    private void initVars() {
        mToolbar = findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_dia_results));
        mToolbar.setTitleTextColor(Color.BLACK);

        mLinearLayout = findViewById(R.id.layout2);

        yourscore = findViewById(R.id.ABP_LTV_your_score);
        riskscore = findViewById(R.id.ABP_LTV_sco);
        mResults = findViewById(R.id.IIF_LL_results);
        // The results row gets this listener, but onClick has no branch for it, so tapping it does
        // nothing.
        mResults.setOnClickListener(this);
        mQuestion = findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);
        mAdd = findViewById(R.id.IIF_V_summary);
        mDaily = findViewById(R.id.ABPS_LTV_daily);
        mDaily.setOnClickListener(this);
        mWeekly = findViewById(R.id.ABPS_LTV_week);
        mWeekly.setOnClickListener(this);
        mMonthly = findViewById(R.id.ABPS_LTV_monthly);
        mMonthly.setOnClickListener(this);
        mYearly = findViewById(R.id.ABPS_LTV_yearly);
        mYearly.setOnClickListener(this);
        textError = findViewById(R.id.txt_no_data_found);
        linearDiabetes = findViewById(R.id.linear_diabetes);
    }

    /**
     * Re-shown on each resume so the summary view is visible whenever the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
    }

    /**
     * One listener serves the questionnaire row and all four period tabs, dispatched by comparing
     * view ids. Each tab branch repeats the same steps: clear the chart, move the dot, set the
     * range and request.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mQuestion.getId()) {
            // A stored DIABETES_INFO flag equal to that text, ignoring case, opens the
            // questionnaire directly. Otherwise the info screen opens first. Both paths close this
            // screen.
            if (SessionHandler.getInstance().get(this, Constants.DIABETES_INFO).equalsIgnoreCase("DIABETES_INFO")) {
                startActivity(new Intent(DiabetesResults.this, Diabetes.class));
                finish();
            } else {
                startActivity(new Intent(DiabetesResults.this, TodoDiabetesInfo.class));
                finish();
            }
        } else if (v.getId() == mDaily.getId()) {
            // The old chart is cleared before the request, so a failed or offline request leaves
            // the area empty instead of showing the wrong period.
            mLinearLayout.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The daily tab requests the LastOneWeek range, not a single day.
            startdate = Utils.LastOneWeek().first + " 00:00:00";
            enddate = Utils.LastOneWeek().second + " 23:00:00";
            openYearlyCharts(startdate, enddate);


        } else if (v.getId() == mWeekly.getId()) {
            mLinearLayout.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablePadding(10);
            // The weekly tab requests the LastTwoWeek range.
            startdate = Utils.LastTwoWeek().first + " 00:00:00";
            enddate = Utils.LastTwoWeek().second + " 23:00:00";
            openYearlyCharts(startdate, enddate);

        } else if (v.getId() == mMonthly.getId()) {
            mLinearLayout.removeAllViews();
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablePadding(10);
            startdate = Utils.LastMonth().first + " 00:00:00";
            enddate = Utils.LastMonth().second + " 23:00:00";
            openYearlyCharts(startdate, enddate);

        } else if (v.getId() == mYearly.getId()) {
            mLinearLayout.removeAllViews();
            mYearly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mYearly.setCompoundDrawablePadding(10);
            // The yearly range runs from 365 days before today, formatted as yyyy-MM-dd, through
            // today's date from Utils.
            startdate = Utils.getCalculatedDate("yyyy-MM-dd", -365) + " 00:00:00";
            enddate = Utils.getCurrentDate() + " 23:00:00";
            openYearlyCharts(startdate, enddate);

        }
    }

    /**
     * A dialog still showing, for example while a request is pending, is dismissed so it does not
     * outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.dismiss();
        }
    }
}
