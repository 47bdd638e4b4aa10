/*
 * Shows the most recent appointment request for the signed-in user and lets them accept or reject
 * it. onCreate binds the views and calls getDetails, which fetches the last request with the
 * stored access token, fills in the doctor's name and keeps the request id in the id field. The
 * accept and reject taps then pass that id to getAppointment, which sends the decision and closes
 * the screen. Both calls show the shared progress dialog and dismiss it in either callback.
 */
package co.in.zalrivik.selfcare;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.in.zalrivik.selfcare.custom.LatoTextViewRegular;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.AppointmentRequest;
import co.in.zalrivik.selfcare.demopack.model.GETApntHistory;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityAppoinment extends AppCompatActivity {
    /**
     * Request id, filled in only by a successful getDetails; until then it stays empty, so a tap
     * sends just the prefix, e.g. "acceptrequest/".
     */
    String id = "";
    @BindView(R.id.tv_name)
    LatoTextViewRegular tvName;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        ButterKnife.bind(this);
        // Created before getDetails runs, since getDetails shows it straight away.
        mCustomProgressDialog = new CustomProgressDialog(this);
        this.getDetails();
    }

    /**
     * One handler serves both buttons; the tapped view decides which path prefix is joined to id,
     * e.g. id 42 gives "rejectrequest/42".
     */
    @OnClick({R.id.tv_accept, R.id.tv_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_accept:
                this.getAppointment("acceptrequest/" + id);
                break;
            case R.id.tv_reject:
                this.getAppointment("rejectrequest/" + id);
                break;
        }
    }

    public void getDetails() {
        // With no network only a toast is shown and the dialog is never opened, so nothing needs
        // dismissing.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            mCustomProgressDialog.showDialog();
            final ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            Call<GETApntHistory> daoApntHistory = apiClass.getlastrequest(SessionHandler.getInstance().get(this, "ACCESS_TOKEN"));
            daoApntHistory.enqueue(new Callback<GETApntHistory>() {

                @Override
                public void onResponse(Call<GETApntHistory> call, Response<GETApntHistory> response) {
                    mCustomProgressDialog.dismiss();
                    try {
                        // A false result means there is no request to act on, so the screen
                        // closes; any exception from a missing body or data is only printed, and
                        // the screen stays open with the name unset.
                        if (response.body().getResult()) {
                            tvName.setText(response.body().getData().getDoctor().getName());
                            id = String.valueOf(response.body().getData().getId());
                        } else {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GETApntHistory> call, Throwable t) {
                    // A network failure only hides the dialog; the user gets no message and id
                    // keeps its previous value.
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }


    public void getAppointment(String path) {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            mCustomProgressDialog.showDialog();
            final ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            Call<AppointmentRequest> daoApntHistory = apiClass.getAppointment(path, SessionHandler.getInstance().get(this, "ACCESS_TOKEN"));
            daoApntHistory.enqueue(new Callback<AppointmentRequest>() {

                @Override
                public void onResponse(Call<AppointmentRequest> call, Response<AppointmentRequest> response) {
                    mCustomProgressDialog.dismiss();
                    try {
                        // The server's message is shown and the screen closes whatever the outcome
                        // of the accept or reject was.
                        Toast.makeText(ActivityAppoinment.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AppointmentRequest> call, Throwable t) {
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }
}
