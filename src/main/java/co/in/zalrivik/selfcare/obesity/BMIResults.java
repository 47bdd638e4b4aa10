/*
 * Shows the user's BMI history for a chosen period as a coloured ring with a verdict text and a
 * line chart of the readings. onCreate binds the views through initVars, marks Monthly as the
 * selected tab and loads the LastMonth range. Each period tap in onClick clears the chart area,
 * moves the green dot to its tab and reloads with a new date range. openYearlyCharts does the
 * loading: it checks the network, calls the BMI assessment endpoint with the session credentials,
 * then fills the ring, text and chart, or shows the no-data text for an empty list. The progress
 * dialog opens before each request and is dismissed on response, failure or destroy.
 */
package co.in.zalrivik.selfcare.obesity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.BMIResultAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;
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

/**
 * Implements OnClickListener so that one onClick method handles every tab registered in initVars.
 */
public class BMIResults extends AppCompatActivity implements View.OnClickListener {

    /**
     * Start date and end date for yearly monthly parameter
     */
    String startdate = "";
    String enddate = "";
    CustomProgressDialog mCustomProgressDialog;
    GraphView mGraphView;
    /**
     * Holds the measurement dates from the latest response, in the same order as its data list. It
     * is cleared before each refill, so index i lines up with chart point i+1.
     */
    ArrayList<String> measureDate = new ArrayList<>();
    TextView mMonthly,mWeekly,mYearly,mDaily;
    private String[] tabTitles = {"Blood Glucose"};
    int year;
    Toolbar mToolbar;
    /**
     * Questionare tab indication layout mquestion.
     */
    LinearLayout mQuestion, linearBmistats,linearBMIChart;
    /**
     * Result tab indication view
     */
    View mQuesSelected;
    View mAdd;
    LinearLayout mResults;
    /**
     * Line Chart for BMI readings
     */
    LinearLayout mLinearLayout;
    TextView textScoreVal, textScoreResultText;
    /**
     * The BMI line chart.
     */

    GraphicalView mLineChart4;
    FrameLayout frameDotImage;
    CircleProgress mCircleProgress;
    TextView textNoDataFound;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_result);

        mCustomProgressDialog = new CustomProgressDialog(BMIResults.this);

        initVars();
        // Monthly is the tab selected on first open, so only it gets the green dot. The padding
        // keeps the dot away from the label text.
        mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0 );
        mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0,0);
        mMonthly.setCompoundDrawablePadding(10);

        // Utils.LastMonth() gives a pair whose first and second are used as the start and end
        // days. The appended times run from the start of the first day to 23:00 on the last day.
        startdate = Utils.LastMonth().first+" 00:00:00";
        enddate =  Utils.LastMonth().second+" 23:00:00";
        openYearlyCharts(startdate, enddate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow (android.R.id.home) closes this screen; all items still go on to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void openYearlyCharts(String startDate, String endDate) {
        // Without a network, only a toast is shown: no dialog opens and the current views stay as
        // they are.
        if (!Utils.isNetworkAvailable(BMIResults.this))
            Toast.makeText(BMIResults.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        else {
            mCustomProgressDialog.showDialog();
            // The service is built with the saved session username and password. The same username
            // is also sent as a request parameter, together with the BMI assessment type and the
            // date range.
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(BMIResults.this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(BMIResults.this, Constants.SESSIONPASSWORD));

            Call<BMIResultAPI.BmiResultsResponse> BPHResults =
                    mApiInterface.getBmiResults(Constants.ASSESSMENTBMI,
                            SessionHandler.getInstance().get(BMIResults.this, Constants.SESSIONUSERNAME),
                            startDate,
                            endDate);
            // enqueue runs the call asynchronously, and Retrofit delivers onResponse or onFailure
            // on the main thread, so the views can be updated directly.
            BPHResults.enqueue(new Callback<BMIResultAPI.BmiResultsResponse>() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onResponse(Call<BMIResultAPI.BmiResultsResponse> call, Response<BMIResultAPI.BmiResultsResponse> response) {
                    // A null body skips all view changes, leaving the previous display in place,
                    // but the dialog is still dismissed below.
                    if (response.body() != null) {
                        if (response.body().getData().size()>0) {
                            // Each entry overwrites the text and the ring, so the last entry in
                            // the list decides what is shown. For example, a final BMI of "27.4"
                            // falls in the overweight band, turns the ring orange and sets
                            // progress to 27, since intValue truncates.
                            for (BMIResultAPI.Datum datum : response.body().getData()) {
                                linearBmistats.setVisibility(View.VISIBLE);
                                linearBMIChart.setVisibility(View.VISIBLE);
                                textNoDataFound.setVisibility(View.GONE);
                                // The bands are: 30 and above is obese, 25 up to below 30 is
                                // overweight, 18.5 up to below 25 is normal, and below 18.5 is
                                // underweight.
                                if (Double.valueOf(datum.getBodyMassIndex()) >= 30.0) {
                                    textScoreResultText.setText("You are Obese – Aim for a BMI <25");
                                    mCircleProgress.setFinishedColor(Color.RED);
                                    mCircleProgress.setProgress(Double.valueOf(datum.getBodyMassIndex()).intValue());
                                }
                                else if (Double.valueOf(datum.getBodyMassIndex()) >= 25.0 && Double.valueOf(datum.getBodyMassIndex()) < 30.0) {
                                    textScoreResultText.setText("You are Overweight – Aim for a BMI of between 18.5 and 25.");
                                    mCircleProgress.setFinishedColor(Color.parseColor("#e77a04"));
                                    mCircleProgress.setProgress(Double.valueOf(datum.getBodyMassIndex()).intValue());
                                    }
                                else if (Double.valueOf(datum.getBodyMassIndex()) >= 18.5 && Double.valueOf(datum.getBodyMassIndex()) < 25.0) {
                                    textScoreResultText.setText("You are of Normal weight – Very Good. Always aim for a BMI of between 18.5 and 25.");
                                    mCircleProgress.setFinishedColor(Color.GREEN);
                                    mCircleProgress.setProgress(Double.valueOf(datum.getBodyMassIndex()).intValue());
                                }
                                else if (Double.valueOf(datum.getBodyMassIndex()) < 18.5) {
                                    textScoreResultText.setText("You are Underweight – ideally aim for a BMI of between 18.5 and 25.");
                                    mCircleProgress.setFinishedColor(Color.YELLOW);
                                    mCircleProgress.setProgress(Double.valueOf(datum.getBodyMassIndex()).intValue());
                                }
                            }

                            // Cleared so that dates from an earlier period do not stay alongside
                            // the new data.
                            measureDate.clear();
                            for (BMIResultAPI.Datum bloodpressureHistoryResponse : response.body().getData()) {
                                measureDate.add(bloodpressureHistoryResponse.getMeasurementDate());
                            }

                            if (measureDate.size()>0) {
                                // Creating a series for BMI
                                XYSeries mSystolicSeries =
                                        new XYSeries("BMI");
                                // Point i+1 takes the trimmed BMI of data entry i, so x starts at
                                // 1, matching the date labels added further down.
                                for (int i = 0; i < measureDate.size(); i++) {
                                    try {
                                        mSystolicSeries.add(i + 1, Double.parseDouble(response.body().getData().get(i).getBodyMassIndex().trim()));
                                    } catch (NullPointerException npe){
                                        npe.printStackTrace();
                                        mSystolicSeries.add(i,0);
                                    }
                                }

                                // Creating a XYMultipleSeriesDataset for multiple series
                                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

                                // Adding BMI series to the dataset
                                dataset.addSeries(mSystolicSeries);

                                // Creating XYSeriesRenderer to customize the BMI series
                                XYSeriesRenderer SystolicSeriesRenderer = new XYSeriesRenderer();
                                // The series is a green line with filled circular points, the
                                // value printed at each point and the area below it filled.
                                SystolicSeriesRenderer.setColor(getResources().getColor(R.color.bottom_line_green));
                                SystolicSeriesRenderer.setPointStyle(PointStyle.CIRCLE);
                                SystolicSeriesRenderer.setFillPoints(true);
                                SystolicSeriesRenderer.setLineWidth(2);
                                SystolicSeriesRenderer.setDisplayChartValues(true);
                                SystolicSeriesRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                                SystolicSeriesRenderer.setFillBelowLine(true);

                                // Creating a XYMultipleSeriesRenderer to customize the whole chart
                                XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();

                                //Setting No of labels on X axis
                                multiRenderer.setXLabels(0);

                                multiRenderer.setChartTitle("BMI Results");
                                multiRenderer.setXTitle(String.valueOf(year));
                                multiRenderer.setApplyBackgroundColor(true);
                                // Alpha 0 makes the margin area around the chart transparent.
                                multiRenderer.setMarginsColor(Color.argb(0, 0xff, 0, 0));
                                multiRenderer.setYTitle("Range");
                                multiRenderer.setAxisTitleTextSize(16);
                                multiRenderer.setExternalZoomEnabled(false);
                                // The visible window covers x 0 to 6, about six readings, and y 0
                                // to 100. Horizontal panning is on and zoom is off, so later
                                // points are reached by panning; the pan limits stop both axes at
                                // 0.
                                multiRenderer.setXAxisMin(0);
                                multiRenderer.setXAxisMax(6);
                                multiRenderer.setYAxisMin(0);
                                multiRenderer.setYAxisMax(100);
                                multiRenderer.setMargins(new int[]{0, 50, 20, 50});
                                multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                                multiRenderer.setLabelsTextSize(14f);
                                multiRenderer.setPanLimits(new double[]{0, Double.MAX_VALUE, 0, Double.MAX_VALUE});
                                multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
                                multiRenderer.setZoomRate(18f);
                                multiRenderer.setBarSpacing(1f);
                                multiRenderer.setZoomEnabled(false, false);
                                multiRenderer.setPanEnabled(true, false);
                                multiRenderer.setZoomLimits(new double[]{0, 20, 0, 20});
                                multiRenderer.setShowGrid(true);
                                multiRenderer.setGridColor(getResources().getColor(R.color.bg_gray));
                                multiRenderer.setLabelsColor(Color.BLACK);
                                multiRenderer.setZoomButtonsVisible(false);

                                for (int i = 0; i < measureDate.size(); i++) {
                                    try {
                                        // Each label is the first 11 characters of the measurement
                                        // date, placed at the same x as its reading.
                                        multiRenderer.addXTextLabel(i + 1, measureDate.get(i).substring(0, 11));
                                    } catch (NullPointerException npe){
                                        npe.printStackTrace();
                                    }
                                }

                                // Adding the BMI renderer to multipleRenderer
                                // Note: The order of adding dataseries to dataset and renderers to multipleRenderer
                                // should be same
                                multiRenderer.addSeriesRenderer(SystolicSeriesRenderer);

                                // Creating the line chart view using dataset and multipleRenderer
                                mLineChart4 = ChartFactory.getLineChartView(BMIResults.this, dataset, multiRenderer);

                                // Adding the Line Chart to the LinearLayout
                                mLinearLayout
                                        .addView(mLineChart4);
                            }
                        }else {
                            // An empty list hides the stats and chart areas and shows the no-data
                            // text instead.
                            linearBmistats.setVisibility(View.GONE);
                            linearBMIChart.setVisibility(View.GONE);
                            textNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }
                    // Dismissed for every response, whether or not it has a body.
                    mCustomProgressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<BMIResultAPI.BmiResultsResponse> call, Throwable t) {
                    // A network or conversion failure only closes the dialog. A chart area already
                    // emptied by a tab tap stays empty.
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }

    private void initVars() {
        // Must run before any view field is used, since onCreate sets the tab drawables right
        // after it.
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_bmi_results));
        mToolbar.setTitleTextColor(Color.BLACK);
        // mLinearLayout and, further down, linearBMIChart both bind R.id.layout2. The chart is
        // therefore added to the same layout that is shown or hidden as the chart area.
        mLinearLayout = (LinearLayout) findViewById(R.id.layout2);
        mResults = (LinearLayout) findViewById(R.id.IIF_LL_results);
        mResults.setOnClickListener(this);
        mQuestion = (LinearLayout) findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);
        mQuesSelected = (View) findViewById(R.id.IIF_V_summary);

        mDaily = (TextView) findViewById(R.id.ABPS_LTV_daily);
        mDaily.setOnClickListener(this);
        mWeekly = (TextView) findViewById(R.id.ABPS_LTV_week);
        mWeekly.setOnClickListener(this);
        mMonthly = (TextView) findViewById(R.id.ABPS_LTV_monthly);
        mMonthly.setOnClickListener(this);
        mYearly = (TextView) findViewById(R.id.ABPS_LTV_yearly);
        mYearly.setOnClickListener(this);

        textScoreVal = (TextView) findViewById(R.id.text_score_val);
        textScoreResultText = (TextView) findViewById(R.id.text_your_score);
        frameDotImage = (FrameLayout) findViewById(R.id.frame_dot_image);
        textNoDataFound = (TextView) findViewById(R.id.txt_no_data_found);
        linearBmistats = (LinearLayout) findViewById(R.id.linear_bmi);
        linearBMIChart = (LinearLayout) findViewById(R.id.layout2);
        mCircleProgress = (CircleProgress) findViewById(R.id.circle_progress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The summary indicator is made visible each time the screen comes back to the foreground.
        mQuesSelected.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The questionnaire tab opens the assessment screen and finishes this one, so Back does
        // not return to the results.
        if (view.getId()==mQuestion.getId()){
            startActivity(new Intent(this, Obseity.class));
            finish();
        }
else if (view.getId()==mDaily.getId()){
                // Removing the old chart first keeps each load from adding a second chart below
                // the previous one.
                mLinearLayout.removeAllViews();
                mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0,0);
                mDaily.setCompoundDrawablePadding(10);
                mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // The Daily tab requests the LastOneWeek range, while the Weekly tab below
                // requests LastTwoWeek.
                startdate = Utils.LastOneWeek().first+" 00:00:00";
                enddate =  Utils.LastOneWeek().second+" 23:00:00";
                openYearlyCharts(startdate, enddate);
            }
else if (view.getId()==mWeekly.getId()){
                mLinearLayout.removeAllViews();
                mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0 );
                mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
                mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0 );
                mWeekly.setCompoundDrawablePadding(10);

                startdate = Utils.LastTwoWeek().first+" 00:00:00";
                enddate =  Utils.LastTwoWeek().second+" 23:00:00";
                openYearlyCharts(startdate, enddate);
            }
else if (view.getId()==mMonthly.getId()){
                mLinearLayout.removeAllViews();
                mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
                mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0 );
                mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mMonthly.setCompoundDrawablePadding(10);

                startdate = Utils.LastMonth().first+" 00:00:00";
                enddate =  Utils.LastMonth().second+" 23:00:00";
                openYearlyCharts(startdate, enddate);
            }
else if (view.getId()==mYearly.getId()){
                mLinearLayout.removeAllViews();
                mYearly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0,0 );
                mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);
                mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                mYearly.setCompoundDrawablePadding(10);

            // The yearly range is built here directly rather than from a pair: from 365 days
            // before today, formatted yyyy-MM-dd, up to today.
            startdate = Utils.getCalculatedDate("yyyy-MM-dd", -365)+" 00:00:00";
            enddate = Utils.getCurrentDate()+" 23:00:00";
            openYearlyCharts(startdate, enddate);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still showing, so it does not outlive the activity while a
        // request is in flight.
        if (mCustomProgressDialog.isShowing())
            mCustomProgressDialog.dismiss();
    }

}
