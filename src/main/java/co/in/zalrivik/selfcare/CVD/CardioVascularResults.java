/*
 * Fetches a user's cardiovascular risk results for a chosen date range from a web service and
 * draws them as a six-line chart plus six circular gauges. onCreate binds the views through
 * initVars, marks the monthly tab and requests the last month. Each tab tap in onClick clears the
 * chart container, moves the dot marker and calls openCharts with new start and end timestamps.
 * openCharts runs an asynchronous Retrofit call using the session's stored user name and password,
 * and its callback fills the chart, the gauges or the error text. The progress dialog is shown
 * before each call and dismissed in both callback paths, and again in onDestroy if it is still
 * showing.
 */
package co.in.zalrivik.selfcare.CVD;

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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.CardioVasAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;

import java.util.ArrayList;
import java.util.Calendar;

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
 * Acts as the click listener for its own range tabs and questionnaire link, so all those taps go
 * through onClick, which tells them apart by view id.
 */
public class CardioVascularResults extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    CustomProgressDialog mCustomProgressDialog;
    LinearLayout mResults;
    /**
     * Six gauges, each showing one risk value from the last record in a response; see the loop at
     * the end of onResponse.
     */
    CircleProgress mCircleProgress,mCircleProgress2,mCircleProgress3,mCircleProgress4,mCircleProgress5,circleProgress6;
    LinearLayout mQuestion;
    GraphicalView mLineChart;
    LinearLayout mLinearLayout;
    TextView mDaily;
    TextView mWeekly;
    TextView mMonthly;
    TextView mYearly;
    ProgressBar mProgressBar;
    /**
     * Current calendar year, set once in onCreate and used only as the chart's x-axis title,
     * whatever range is chosen.
     */
    int year;
    TextView textError,textCVDScore,textCVDDRScore,textCHD,textCHDDR,textMI,textStorke;
    LinearLayout linearCVDScores;
    /**
     * Range bounds as a date string followed by a time; rewritten by onCreate and by each tab
     * before openCharts is called.
     */
    String startdate = "",enddate = "";
    /**
     * Measurement dates of the latest non-empty response, in the server's order. It is cleared
     * before each fill so a new range never keeps old dates, and its size sets how many points
     * each series gets.
     */
    ArrayList<String>  measureDate = new ArrayList<>();
    View mAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initVars, since every findViewById there reads from it.
        setContentView(R.layout.activity_cardio_results);

        // initialize Progress bar
        mCustomProgressDialog = new CustomProgressDialog(this);

        //Initialize all vars

        initVars();

        //Get Current year

        year = Calendar.getInstance().get(Calendar.YEAR);

        //Add drawables to textviews
        mYearly.setCompoundDrawablesWithIntrinsicBounds( 0, 0,0,0);
        mDaily.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
        mWeekly.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
        // Monthly is the default range, so only its tab carries the dot marker at start and the
        // other three are cleared to match.
        mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
        mMonthly.setCompoundDrawablePadding(10);

        // calculate last one month date and open charts.
        startdate = Utils.LastMonth().first + " 00:00:00";
        // Each range starts at midnight of its first day and ends at 23:00:00 of its last day,
        // appended as text to the dates Utils returns.
        enddate = Utils.LastMonth().second + " 23:00:00";

        openCharts(startdate, enddate);


    }

    /**
     * Fetches results between two timestamp strings and rebuilds the chart and gauges. Without a
     * network connection it only shows a toast and leaves the screen as it is. Otherwise it shows
     * the dialog and runs the call off the UI thread, with the results handled in the callback.
     */
    private void openCharts(String startDate,String endDate){


            // check for Internet
            if(!Utils.isNetworkAvailable(this)){
                // The dialog is not shown on this path, so nothing needs dismissing.
                Toast.makeText(this,getString(R.string.no_internet_conn),Toast.LENGTH_SHORT).show();

            } else {
                // show progress bar
                mCustomProgressDialog.showDialog();

                // initialize API
                ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,SessionHandler
                        .getInstance().get(this,Constants.SESSIONUSERNAME),SessionHandler
                        .getInstance().get(this,Constants.SESSIONPASSWORD));

                // The service is built on every call with credentials from the session store. The
                // same stored user name is also passed as the user whose results are requested,
                // along with the assessment type constant and the range.
                Call<CardioVasAPI.CardioVasResponse> BPHResults = mApiInterface.getCardioResults(Constants
                        .ASSESSMENTCARDIO,SessionHandler.getInstance().get(this,Constants.SESSIONUSERNAME)
                        ,startDate,endDate);


                // do API call

                BPHResults.enqueue(new Callback<CardioVasAPI.CardioVasResponse>() {
                    // Retrofit on Android delivers this callback on the main thread, so views can
                    // be changed directly here.
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onResponse(Call<CardioVasAPI.CardioVasResponse> call,
                                           Response<CardioVasAPI.CardioVasResponse> response) {

                        // A null body, such as Retrofit gives for a non-success HTTP status, only
                        // shows a toast; the chart and error text are not changed here.
                        if(response.body() != null){

                            // check for data present or not.
                            if(response.body().getData().size() > 0){

                                textError.setVisibility(View.GONE);
                                linearCVDScores.setVisibility(View.VISIBLE);

                                //remove all array list items
                                measureDate.clear();


                                //collect the measurement dates

                                for (CardioVasAPI.Datum bloodpressureHistoryResponse : response.body().getData()){

                                    measureDate.add(bloodpressureHistoryResponse.getMeasurementDate());


                                }

                                // Add data to charts

                                if(measureDate.size() >0){
                                    // Six series, one per risk value. The x value is the record's
                                    // 1-based position, not its date, so points are evenly spaced
                                    // however far apart the measurements are.
                                    XYSeries systolicXYSeries = new XYSeries("Cardio Vascular Disease");
                                    XYSeries diastolicXYSeries = new XYSeries("Heart attack");
                                    XYSeries heartrateXYSeries = new XYSeries("Stroke");
                                    XYSeries chdXYSeries = new XYSeries("CHD");
                                    XYSeries chddXYSeries = new XYSeries("CHD Death");
                                    XYSeries cvdXYSeries = new XYSeries("CVD Death");

                                    // For three records, x runs 1, 2, 3 and the third record's
                                    // values land at x = 3. The loop bound is the date count,
                                    // which equals the record count because one date was taken per
                                    // record.
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        systolicXYSeries.add(i + 1,  response.body().getData().get(i).getCvd());
                                        heartrateXYSeries.add(i + 1,  response.body().getData().get(i).getStroke());
                                        diastolicXYSeries.add(i + 1,  response.body().getData().get(i).getHa());
                                        chdXYSeries.add(i + 1,  response.body().getData().get(i).getChd());
                                        chddXYSeries.add(i + 1,  response.body().getData().get(i).getDr());
                                        cvdXYSeries.add(i + 1,  response.body().getData().get(i).getCvddr());
                                    }


                                    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

                                    // AChartEngine pairs series and renderers by index, so this
                                    // add order must match the addSeriesRenderer order below: CVD
                                    // green, Stroke orange, Heart attack yellow, CHD blue, CHD
                                    // Death black, CVD Death red.
                                    dataset.addSeries(systolicXYSeries);
                                    dataset.addSeries(heartrateXYSeries);
                                    dataset.addSeries(diastolicXYSeries);
                                    dataset.addSeries(chdXYSeries);
                                    dataset.addSeries(chddXYSeries);
                                    dataset.addSeries(cvdXYSeries);

                                    // All six renderers share one style apart from line and fill
                                    // colours: filled circle points, each value printed at its
                                    // point, and the area under each line shaded.
                                    XYSeriesRenderer systolicRenderer = new XYSeriesRenderer();
                                    systolicRenderer.setColor(getResources().getColor(R.color.bottom_line_green));
                                    systolicRenderer.setPointStyle(PointStyle.CIRCLE);
                                    systolicRenderer.setChartValuesTextSize(16f);
                                    systolicRenderer.setFillPoints(true);
                                    systolicRenderer.setLineWidth(2);
                                    systolicRenderer.setDisplayChartValues(true);
                                    systolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_green));
                                    systolicRenderer.setFillBelowLine(true);

                                    XYSeriesRenderer hrRenderer = new XYSeriesRenderer();
                                    hrRenderer.setColor(getResources().getColor(R.color.bottom_line_orange));
                                    hrRenderer.setPointStyle(PointStyle.CIRCLE);
                                    hrRenderer.setFillPoints(true);
                                    hrRenderer.setChartValuesTextSize(16f);
                                    hrRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_orange));
                                    hrRenderer.setLineWidth(2);
                                    hrRenderer.setDisplayChartValues(true);
                                    hrRenderer.setFillBelowLine(true);


                                    XYSeriesRenderer diastolicRenderer = new XYSeriesRenderer();

                                    diastolicRenderer.setColor(getResources().getColor(R.color.middle_line_yellow));
                                    diastolicRenderer.setPointStyle(PointStyle.CIRCLE);
                                    diastolicRenderer.setFillPoints(true);
                                    diastolicRenderer.setChartValuesTextSize(16f);
                                    diastolicRenderer.setFillBelowLineColor(getResources().getColor(R.color.fill_yellow));
                                    diastolicRenderer.setLineWidth(2);
                                    diastolicRenderer.setDisplayChartValues(true);
                                    diastolicRenderer.setFillBelowLine(true);


                                    XYSeriesRenderer chd = new XYSeriesRenderer();

                                    chd.setColor(getResources().getColor(R.color.middle_line_blue));
                                    chd.setPointStyle(PointStyle.CIRCLE);
                                    chd.setFillPoints(true);
                                    chd.setChartValuesTextSize(16f);
                                    chd.setFillBelowLineColor(getResources().getColor(R.color.fill_blue));
                                    chd.setLineWidth(2);
                                    chd.setDisplayChartValues(true);
                                    chd.setFillBelowLine(true);

                                    XYSeriesRenderer chddeath = new XYSeriesRenderer();

                                    chddeath.setColor(getResources().getColor(R.color.middle_line_black));
                                    chddeath.setPointStyle(PointStyle.CIRCLE);
                                    chddeath.setFillPoints(true);
                                    chddeath.setChartValuesTextSize(16f);
                                    chddeath.setFillBelowLineColor(getResources().getColor(R.color.fill_black));
                                    chddeath.setLineWidth(2);
                                    chddeath.setDisplayChartValues(true);
                                    chddeath.setFillBelowLine(true);

                                    XYSeriesRenderer cvdDeath = new XYSeriesRenderer();

                                    cvdDeath.setColor(getResources().getColor(R.color.line_red));
                                    cvdDeath.setPointStyle(PointStyle.CIRCLE);
                                    cvdDeath.setFillPoints(true);
                                    cvdDeath.setChartValuesTextSize(16f);
                                    cvdDeath.setFillBelowLineColor(getResources().getColor(R.color.fill_red));
                                    cvdDeath.setLineWidth(2);
                                    cvdDeath.setDisplayChartValues(true);
                                    cvdDeath.setFillBelowLine(true);


                                    XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
                                    // Zero numeric x labels hides the default tick numbers, so
                                    // only the date text labels added below appear. The call is
                                    // repeated further down with the same effect.
                                    multiRenderer.setXLabels(0);
                                    multiRenderer.setChartTitle("Cardiovascular Summary");
                                    multiRenderer.setChartTitleTextSize(16f);
                                    multiRenderer.setXTitle(String.valueOf(year));
                                    multiRenderer.setApplyBackgroundColor(true);
                                    // Alpha 0 makes the margin area transparent.
                                    multiRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                                    multiRenderer.setYTitle("Range");
                                    multiRenderer.setAxisTitleTextSize(20f);
                                    multiRenderer.setExternalZoomEnabled(false);
                                    // A visible x window of 0 to 6 fits up to six records at once;
                                    // with more, the horizontal panning enabled below reveals the
                                    // rest. Y starts at 0, and its maximum is left to the library.
                                    multiRenderer.setXAxisMin(0);
                                    multiRenderer.setXAxisMax(6);
                                    multiRenderer.setYAxisMin(0);
                                    multiRenderer.setMargins(new int[] { 20, 30, 30, 30 });
                                    multiRenderer.setZoomRate(18);
                                    multiRenderer.setBarSpacing(2);
                                    // Zoom is off on both axes and panning works only along x, so
                                    // the y scale stays fixed while the user scrolls through
                                    // dates.
                                    multiRenderer.setZoomEnabled(false, false);
                                    multiRenderer.setPanEnabled(true, false);
                                    multiRenderer.setZoomLimits(new double[] { 0, 20, 0, 20 });
                                    multiRenderer.setShowGrid(true);
                                    // These limits stop the view from panning left of 0 on x or
                                    // below 0 on y.
                                    multiRenderer.setPanLimits(new double[]{0,Double.MAX_VALUE,0,Double.MAX_VALUE});
                                    multiRenderer.setXLabels(0);
                                    multiRenderer.setGridColor(getResources().getColor(android.R.color.white));
                                    multiRenderer.setLabelsColor(Color.GRAY);
                                    multiRenderer.setLegendTextSize(18);
                                    multiRenderer.setFitLegend(true);
                                    multiRenderer.setLabelsTextSize(16f);
                                    multiRenderer.setZoomButtonsVisible(false);


                                    // Labels each x position with the first 11 characters of its
                                    // date string. For a value laid out as yyyy-MM-dd HH:mm:ss,
                                    // that is the date plus the space after it. A string shorter
                                    // than 11 characters makes substring throw.
                                    for (int i = 0; i < measureDate.size(); i++) {
                                        multiRenderer.addXTextLabel(i + 1,measureDate.get(i).substring(0,11));
                                    }
                                    multiRenderer.setXLabelsAlign(Paint.Align.CENTER);

                                    multiRenderer.setShowCustomTextGrid(false);

                                    multiRenderer.addSeriesRenderer(systolicRenderer);
                                    multiRenderer.addSeriesRenderer(hrRenderer);
                                    multiRenderer.addSeriesRenderer(diastolicRenderer);
                                    multiRenderer.addSeriesRenderer(chd);
                                    multiRenderer.addSeriesRenderer(chddeath);
                                    multiRenderer.addSeriesRenderer(cvdDeath);

                                    // A new chart view is built on every non-empty response and
                                    // appended to the container. onClick empties the container
                                    // before each new request, so one chart is shown per tab tap.
                                    mLineChart = ChartFactory.getLineChartView(CardioVascularResults.this, dataset, multiRenderer);
                                    mLinearLayout.addView(mLineChart);

                                    // Each pass overwrites all six gauges, so after the loop they
                                    // show the last record's values. The int conversions truncate,
                                    // so 12.7 shows as 12.
                                    for (CardioVasAPI.Datum chartDatum : response.body().getData()){
                                        mCircleProgress.setProgress((int) chartDatum.getCvd());
                                        mCircleProgress2.setProgress((int) chartDatum.getCvddr());
                                        mCircleProgress3.setProgress(chartDatum.getChd().intValue());
                                        mCircleProgress4.setProgress((int) chartDatum.getDr());
                                        mCircleProgress5.setProgress((int) chartDatum.getHa());
                                        circleProgress6.setProgress(chartDatum.getStroke().intValue());
                                    }
                                }


                            } else {
                                // An empty list hides the score area and shows the error text
                                // instead. The chart container is not touched here, so after a tab
                                // tap it stays empty.
                                textError.setVisibility(View.VISIBLE);
                                linearCVDScores.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(CardioVascularResults.this, "No Data Found...", Toast.LENGTH_SHORT).show();
                        }

                        // dismiss progressbar
                        mCustomProgressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<CardioVasAPI.CardioVasResponse> call, Throwable t) {
                        // A failed call is only logged; the user sees the dialog close with no
                        // message.
                        Log.i("TAG", String.valueOf(t.getMessage()));
                        mCustomProgressDialog.dismiss();
                    }
                });


            }

    }

    /**
     * Binds every view from the layout and registers this activity as the click listener for the
     * questionnaire link and the four range tabs. onCreate calls it before any of these fields is
     * used.
     */
    private void initVars() {

        //Set Toolbar
        mToolbar = (Toolbar)findViewById(R.id.ATTB_toolbar);
        // The toolbar must become the action bar before getSupportActionBar is used, or that call
        // returns null.
        setSupportActionBar(mToolbar);
        // The action bar's own title is hidden and the up arrow is enabled; onOptionsItemSelected
        // handles that arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_cardio_results));
        mToolbar.setTitleTextColor(Color.BLACK);

        mLinearLayout = (LinearLayout)findViewById(R.id.layout);
        mAdd = findViewById(R.id.IIF_V_summary);
        mQuestion = (LinearLayout)findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);
        mDaily = (TextView)findViewById(R.id.ABPS_LTV_daily);
        mDaily.setOnClickListener(this);
        mWeekly = (TextView)findViewById(R.id.ABPS_LTV_week);
        mWeekly.setOnClickListener(this);
        mMonthly = (TextView)findViewById(R.id.ABPS_LTV_monthly);
        mMonthly.setOnClickListener(this);
        mYearly = (TextView)findViewById(R.id.ABPS_LTV_yearly);
        mYearly.setOnClickListener(this);
        textError = (TextView)findViewById(R.id.text_error_message);
        textCVDScore = (TextView)findViewById(R.id.text_score_cvd);
        textCVDDRScore = (TextView)findViewById(R.id.text_score_cvd_death);
        textCHD = (TextView)findViewById(R.id.text_score_chd);
        textCHDDR = (TextView)findViewById(R.id.text_score_chddr);
        textMI = (TextView)findViewById(R.id.text_score_mi);
        textStorke = (TextView)findViewById(R.id.text_score_stroke);
        linearCVDScores = (LinearLayout)findViewById(R.id.linear_cvd_scores);
        mProgressBar = (ProgressBar)findViewById(R.id.progressBar);

        mCircleProgress = (CircleProgress)findViewById(R.id.circle_progress);
        mCircleProgress2 = (CircleProgress)findViewById(R.id.circle_progress2);
        mCircleProgress3 = (CircleProgress)findViewById(R.id.circle_progress3);
        mCircleProgress4 = (CircleProgress)findViewById(R.id.circle_progress4);
        mCircleProgress5 = (CircleProgress)findViewById(R.id.circle_progress5);
        circleProgress6 = (CircleProgress)findViewById(R.id.circle_progress6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The summary view is made visible every time the activity returns to the foreground.
        mAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        // Open the questionnaire
        if(v.getId() == mQuestion.getId()){
            // finish removes this screen, so going back from the questionnaire does not return
            // here.
            startActivity(new Intent(CardioVascularResults.this, CardioVascular.class));
            finish();
        } else if(v.getId() == mDaily.getId()){
            // Each tab empties the chart container first, moves the dot marker to itself, clears
            // it from the other three and then requests its range. The daily tab asks for the
            // range LastOneWeek returns.
            mLinearLayout.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablePadding(10);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            startdate = Utils.LastOneWeek().first + " 00:00:00";
            enddate = Utils.LastOneWeek().second + " 23:00:00";
            openCharts(startdate, enddate);


        } else if(v.getId() == mWeekly.getId()){
            mLinearLayout.removeAllViews();
            mDaily.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mYearly.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mWeekly.setCompoundDrawablePadding(10);
            // The weekly tab asks for the range LastTwoWeek returns.
            startdate = Utils.LastTwoWeek().first + " 00:00:00";
            enddate = Utils.LastTwoWeek().second + " 23:00:00";
            openCharts(startdate, enddate);

        } else if(v.getId() == mMonthly.getId()){
            mLinearLayout.removeAllViews();
            mMonthly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            mYearly.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            mMonthly.setCompoundDrawablePadding(10);
            startdate = Utils.LastMonth().first + " 00:00:00";
            enddate = Utils.LastMonth().second + " 23:00:00";
            openCharts(startdate, enddate);

        } else if(v.getId() == mYearly.getId()){
            mLinearLayout.removeAllViews();
            mYearly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gre_dot, 0, 0, 0);
            mDaily.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            mWeekly.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            mMonthly.setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            mYearly.setCompoundDrawablePadding(10);
            // The yearly tab spans from 365 days before today up to today, with both dates
            // formatted by Utils.
            startdate = Utils.getCalculatedDate("yyyy-MM-dd", -365) + " 00:00:00";
            enddate = Utils.getCurrentDate() + " 23:00:00";
            openCharts(startdate, enddate);

        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing an open dialog here keeps it from outliving the activity, for example when the
        // screen is left while a call is still running.
        if(mCustomProgressDialog.isShowing()){
            mCustomProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up button will finish activity.
        if(item.getItemId() == android.R.id.home){
            // The up arrow closes this screen; the item is still passed on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
