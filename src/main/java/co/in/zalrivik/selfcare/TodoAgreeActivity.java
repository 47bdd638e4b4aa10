/*
 * Welcomes the stored user and, once the agree button is tapped, downloads that user's profile and
 * copies it into the session store. The request uses a service built from the stored username and
 * password and asks getUserDetails for that username. From the first record of a successful,
 * non-empty response it saves the string fields, the weight, height, computed age, app version,
 * referral codes and the agree/general flags. It then publishes the whole list in
 * Constants.USERDETAILS and replaces itself with CommonInfo. An unsuccessful or empty response
 * shows the response message in a toast, and a failed call is only logged.
 */
package co.in.zalrivik.selfcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UserDetailsAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class TodoAgreeActivity extends AppCompatActivity implements View.OnClickListener {
    Button buttonAgree;
    TextView welcomeUsername;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        intiWidgets();

        // The greeting reads the username from the session, so it must have been stored before
        // this activity starts.
        welcomeUsername.setText("Welcome, " + SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));
    }

    private void intiWidgets() {
        buttonAgree = (Button) findViewById(R.id.button_agree);
        welcomeUsername = (TextView) findViewById(R.id.AA_TV_welcome_username);
        buttonAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the agree button triggers the profile request; any other click routed here is
        // ignored.
        if (v.getId() == buttonAgree.getId()) {
            getUserProfileDetails();
        }
    }

    private void getUserProfileDetails() {
        // With no network it shows a toast and does nothing else, so the user has to tap again
        // once connected.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));

            Call<UserDetailsAPI.UserDetailResponse> BPHResults = mApiInterface.getUserDetails(
                    SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));

            BPHResults.enqueue(new retrofit2.Callback<UserDetailsAPI.UserDetailResponse>() {
                @Override
                public void onResponse(retrofit2.Call<UserDetailsAPI.UserDetailResponse> call, Response<UserDetailsAPI.UserDetailResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful HTTP status with a null body, null data or an empty list
                        // falls to the else branch, which shows response.message() in a toast.
                        if (response.body() != null && response.body().getData() != null
                                && !response.body().getData().isEmpty()) {

                            // Each string field that is null or empty is saved as "", so later
                            // session reads get an empty string instead of null. A
                            // NullPointerException anywhere in this block stops the remaining
                            // saves but is swallowed, and the navigation below still happens.
                            try {
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONGENDER,
                                        response.body().getData().get(0).getGender() == null || response.body().getData().get(0).getGender().isEmpty() ? "" : response.body().getData().get(0).getGender());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONCOUNTRY,
                                        response.body().getData().get(0).getCountry() == null || response.body().getData().get(0).getCountry().isEmpty() ? "" : response.body().getData().get(0).getCountry());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONSTATE,
                                        response.body().getData().get(0).getState() == null || response.body().getData().get(0).getState().isEmpty() ? "" : response.body().getData().get(0).getState());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONGOVTID,
                                        response.body().getData().get(0).getGovtId() == null || response.body().getData().get(0).getGovtId().isEmpty() ? "" : response.body().getData().get(0).getGovtId());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONCITY,
                                        response.body().getData().get(0).getCity() == null || response.body().getData().get(0).getCity().isEmpty() ? "" : response.body().getData().get(0).getCity());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONPOSTALCODE,
                                        response.body().getData().get(0).getPostalCode() == null || response.body().getData().get(0).getPostalCode().isEmpty() ? "" : response.body().getData().get(0).getPostalCode());
                                // Weight and height are stored as text via String.valueOf; a null
                                // object would be stored as the text "null".
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONWEIGHT,
                                        String.valueOf(response.body().getData().get(0).getWeight()));
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONHEIGHT,
                                        String.valueOf(response.body().getData().get(0).getHeight()));

                                ///**** Calculate AGE ****///////
                                long miliSecsDate = Utils
                                        .milliseconds(response.body().getData().get(0).getData().getDataOfBirth());

                                Log.d("miliSecsDate", " = " + miliSecsDate);

                                // The date of birth in milliseconds is split into calendar fields.
                                // Calendar.MONTH counts from 0, so adding 1 makes it 1 to 12; for
                                // example, March is 2 in Calendar and 3 here before it goes to
                                // Utils.getAge.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(miliSecsDate);
                                int mYear = calendar.get(Calendar.YEAR);
                                int mMonth = calendar.get(Calendar.MONTH) + 1;
                                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                                Log.i("DOB-----> ", mYear + "-" + mMonth + "-" + mDay);
                                Log.i("AGE-----> ", "" + Utils.getAge(mYear, mMonth, mDay));
                                String age = Utils.getAge(mYear, mMonth, mDay);

                                // The raw date-of-birth string is kept next to the computed age,
                                // so both come from the same value.
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONDOBFORMAT,
                                        response.body().getData().get(0).getData().getDataOfBirth());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONAGE,
                                        age);

                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONFNAME,
                                        response.body().getData().get(0).getFirstName() == null || response.body().getData().get(0).getFirstName().isEmpty() ? "" : response.body().getData().get(0).getFirstName());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONUNAME,
                                        response.body().getData().get(0).get_id() == null || response.body().getData().get(0).get_id().isEmpty() ? "" : response.body().getData().get(0).get_id());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONLNAME,
                                        response.body().getData().get(0).getLastname() == null || response.body().getData().get(0).getLastname().isEmpty() ? "" : response.body().getData().get(0).getLastname());
                                // Overwrites the stored password with the one returned by the
                                // server, and later createService calls build their credentials
                                // from it.
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONPASSWORD,
                                        response.body().getData().get(0).getPassword() == null || response.body().getData().get(0).getPassword().isEmpty() ? "" : response.body().getData().get(0).getPassword());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONEMAIL,
                                        response.body().getData().get(0).getEmail() == null || response.body().getData().get(0).getEmail().isEmpty() ? "" : response.body().getData().get(0).getEmail());
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONPHONE,
                                        response.body().getData().get(0).getMobile() == null || response.body().getData().get(0).getMobile().isEmpty() ? "" : response.body().getData().get(0).getMobile());
                                // App version and the referral and referrer codes are saved as
                                // returned, without the null-to-empty handling used for the fields
                                // above.
                                SessionHandler.getInstance().save(TodoAgreeActivity.this, Constants.SESSIONAPPVERSION,
                                        response.body().getData().get(0).getAppVersion());

                                SessionHandler.getInstance()
                                        .save(TodoAgreeActivity.this, Constants.SESSIONREFERRAL_CODE,
                                                response.body().getData().get(0).getReferralCode());
                                SessionHandler.getInstance()
                                        .save(TodoAgreeActivity.this, Constants.SESSIONREFERRER_CODE,
                                                response.body().getData().get(0).getRefererCode());

                                // The agree and general flags are stored as booleans for the
                                // screens that follow to read.
                                SessionHandler.getInstance().saveBoolean(TodoAgreeActivity.this, Constants.SESSIONAGREE,
                                        response.body().getData().get(0).getAgree());
                                SessionHandler.getInstance().saveBoolean(TodoAgreeActivity.this, Constants.SESSIONCOMMONINFO,
                                        response.body().getData().get(0).getGeneral());

                            } catch (NullPointerException npe) {
                                npe.printStackTrace();
                            }

                            // Exposes the full user list through a static field, shared by every
                            // screen that reads Constants.USERDETAILS.
                            Constants.USERDETAILS = response.body().getData();

                            Intent callCommonInfo = new Intent(TodoAgreeActivity.this, CommonInfo.class);
                            // The "agree_click" extra tells CommonInfo that it was opened from
                            // this agree step.
                            callCommonInfo.putExtra("agree_click", true);
                            startActivity(callCommonInfo);
                            // Finishing removes this screen from the back stack, so pressing back
                            // from CommonInfo does not return here.
                            finish();
                        } else {
                            Toast.makeText(TodoAgreeActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(TodoAgreeActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<UserDetailsAPI.UserDetailResponse> call, Throwable t) {
                    // Transport failures are only logged. The user sees no message and can tap
                    // agree again.
                    Log.i("TAG", String.valueOf(t.getMessage()));
                }
            });
        }//...END of if-else
    }
}
