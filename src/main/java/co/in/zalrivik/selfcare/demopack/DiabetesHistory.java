/*
 * Shows the user's diabetes results in a list that is fetched once, when the screen is created.
 * getHistoryDetails sends a DIABETES history request with the stored access token while a progress
 * dialog is shown. The callback then hands the returned items to DiabetesResultsAdapter, shows the
 * no-data text when there are none, or toasts the result flag. The questionnaire tab opens
 * DiabetesNew and closes this screen; the toolbar's up arrow and the back button also close it.
 */
package co.in.zalrivik.selfcare.demopack;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.adapter.DiabetesResultsAdapter;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.GETDiabetesHistory;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiabetesHistory extends AppCompatActivity implements View.OnClickListener{
    Toolbar mToolbar;
    CustomProgressDialog mCustomProgressDialog;
    LinearLayout mResults, mQuestion;
    ListView LVDiabetesHistory;
    DiabetesResultsAdapter diabetesResultsAdapter;
    View mAdd;
    TextView tvNodataFound;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diabetes_history);
        mCustomProgressDialog=new CustomProgressDialog(this);
        initViews();
        // Loaded only here, not in onResume, so returning to this screen shows the list from the
        // first load.
        getHistoryDetails();
    }

    @Override
    public void onClick(View v) {
        // Only the questionnaire tab reacts here. Taps on the results tab, which also uses this
        // listener, match no branch. Finishing after starting DiabetesNew takes this screen off
        // the back stack.
        if(v.getId()==R.id.IIF_LL_questionare){
            Intent callDiabetes=new Intent(this, DiabetesNew.class);
            startActivity(callDiabetes);
            finish();
        }
    }

    public void initViews(){
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_dia_results));
        mToolbar.setTitleTextColor(Color.BLACK);

        tvNodataFound=(TextView)findViewById(R.id.txt_no_data_found);
        mResults=(LinearLayout)findViewById(R.id.IIF_LL_results);
        mResults.setOnClickListener(this);
        mQuestion=(LinearLayout)findViewById(R.id.IIF_LL_questionare);
        mQuestion.setOnClickListener(this);
        mAdd=findViewById(R.id.IIF_V_summary);
        LVDiabetesHistory=(ListView)findViewById(R.id.ll_diabetes_history);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void getHistoryDetails(){
        // Without a connection the toast is all the user gets: no dialog is shown and the list
        // stays empty.
        if(!Utils.isNetworkAvailable(this)){
            Toast.makeText(this,getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        }else{
            mCustomProgressDialog.showDialog();
            ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            Call<GETDiabetesHistory> daoHistory = apiClass.getHistoryData("DIABETES",
                    SessionHandler.getInstance().get(this, "ACCESS_TOKEN"));

            daoHistory.enqueue(new Callback<GETDiabetesHistory>() {
                @Override
                public void onResponse(Call<GETDiabetesHistory> call, Response<GETDiabetesHistory> response) {
                    // Dismissed before the body is read, so the dialog closes on every response,
                    // including ones whose body cannot be read.
                    mCustomProgressDialog.dismiss();
                    try {
                        // Any exception while reading the body, such as one from a null body, is
                        // caught below and only printed. The screen stays as it was.
                        if (response.body().getResult()) {
                            // An empty data list swaps the list view for the no-data text. A
                            // non-empty one sets a new adapter over the whole list.
                            if (response.body().getData().size() > 0) {
                                diabetesResultsAdapter = new DiabetesResultsAdapter(DiabetesHistory.this, response.body().getData());
                                LVDiabetesHistory.setAdapter(diabetesResultsAdapter);
                            } else {
                                tvNodataFound.setVisibility(View.VISIBLE);
                                LVDiabetesHistory.setVisibility(View.GONE);
                            }
                        } else {
                            // Reached only when the result flag is false, so the toast shows that
                            // flag as text.
                            Toast.makeText(DiabetesHistory.this, response.body().getResult().toString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GETDiabetesHistory> call, Throwable t) {
                    // A failed request only closes the dialog; no message or no-data text is
                    // shown.
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
