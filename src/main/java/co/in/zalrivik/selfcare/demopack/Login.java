package co.in.zalrivik.selfcare.demopack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import co.in.zalrivik.selfcare.ForgotPassword;
import co.in.zalrivik.selfcare.MainActivity;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.Register;
import co.in.zalrivik.selfcare.TodoAgreeActivity;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UserDetailsAPI;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.DAOLogin;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: signs the user in with email and password, or goes straight on when the session
 * already holds a user.
 */
public class Login extends AppCompatActivity implements View.OnClickListener {

    EditText mEmailAddress;
    EditText mPassword;
    Button mLogin;
    TextView mRegister;
    TextView mForgotPassword;
    TextInputLayout inputLayoutEmail;
    TextInputLayout inputLayoutPassword;
    MyTextWatcher textWatcher;
    CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored user name means someone is already signed in. The return stops before the
        // layout or any view is set up, since the activity is already finishing.
        if (!SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME).isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        // MyTextWatcher shows the error on the given TextInputLayout; it is used here only to
        // report an empty field.
        textWatcher = new MyTextWatcher(this);
        mCustomProgressDialog = new CustomProgressDialog(this);
        mEmailAddress = findViewById(R.id.AL_LET_email);
        mPassword = findViewById(R.id.AL_LET_password);
        mLogin = findViewById(R.id.AL_LBT_login);
        mRegister = findViewById(R.id.AL_LTV_register);
        mForgotPassword = findViewById(R.id.AL_LTV_forgot_password);
        inputLayoutEmail = findViewById(R.id.input_layout_email);
        inputLayoutPassword = findViewById(R.id.input_layout_password);
        mLogin.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not one of the two links is the login button. The checks run in order
        // and only the first failure is reported; for example, an empty email hides an
        // empty-password error until the email is filled.
        if (v.getId() == R.id.AL_LTV_register) {
            startActivity(new Intent(this, Register.class));
        } else if (v.getId() == R.id.AL_LTV_forgot_password) {
            startActivity(new Intent(this, ForgotPassword.class));
        } else if (mEmailAddress.getText().toString().isEmpty()) {
            textWatcher.validateName(mEmailAddress, inputLayoutEmail, getString(R.string.error_email));
        } else if (mPassword.getText().toString().isEmpty()) {
            textWatcher.validateName(mPassword, inputLayoutPassword, getString(R.string.error_password));
        } else if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            loginUser(mEmailAddress.getText().toString(), mPassword.getText().toString());
        }
    }

    private void loginUser(final String email, final String password) {
        // The dialog stays up until one of the two callbacks dismisses it.
        mCustomProgressDialog.showDialog();
        // A separate client from ServiceGenerator; the login call itself carries no Basic
        // credentials.
        ApiClass mApiService = ApiClient.getClient().create(ApiClass.class);
        mApiService.loginUser(email, "selfcare", "1", "1", "android", "123456", password)
                .enqueue(new Callback<DAOLogin>() {
                    @Override
                    public void onResponse(Call<DAOLogin> call, Response<DAOLogin> response) {
                        // Dismissed first, so the dialog closes on every reply, successful or not.
                        mCustomProgressDialog.dismiss();
                        DAOLogin res = response.body();
                        // isSuccessful is tested first, so res is read only for 2xx replies.
                        if (response.isSuccessful() && res.getResult()) {
                            SessionHandler session = SessionHandler.getInstance();
                            session.save(Login.this, "NAME", res.getData().getName());
                            session.save(Login.this, "EMAIL", res.getData().getEmail());
                            session.save(Login.this, "WALLET_ID", res.getData().getWallet_id());
                            // Stored with the "Bearer " prefix already added, so it can be used
                            // directly as an Authorization header value.
                            session.save(Login.this, "ACCESS_TOKEN", "Bearer " + res.getData().getAccess_token());
                            session.save(Login.this, "ID", String.valueOf(res.getData().getId()));
                            // The next launch's onCreate checks this key to skip the login form.
                            session.save(Login.this, Constants.SESSIONUSERNAME, email);
                            // Kept because ServiceGenerator builds its Basic authorization from
                            // the email and password.
                            session.save(Login.this, Constants.SESSIONPASSWORD, password);
                            openNext(email, password);
                        } else {
                            // The message starts from the parsed body, if any. It is replaced by
                            // the error body's "message" when that body parses as JSON with that
                            // key; otherwise the earlier value stays.
                            String message = res != null ? res.getMessage() : null;
                            try {
                                message = new JSONObject(response.errorBody().string()).getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(Login.this, message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DAOLogin> call, Throwable t) {
                        mCustomProgressDialog.dismiss();
                        Toast.makeText(Login.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** Opens Agree, or the main screen once this user has agreed, as the user's record on the server says. */
    private void openNext(String email, String password) {
        // Called only after the session is saved; the email serves both as the Basic-auth user
        // name and as the user id in the path.
        ServiceGenerator.createService(ApiInterface.class, email, password).getUserDetails(email)
                .enqueue(new Callback<UserDetailsAPI.UserDetailResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailsAPI.UserDetailResponse> call, Response<UserDetailsAPI.UserDetailResponse> response) {
                        // Any missing piece (no body, no data, or an empty list) counts as not
                        // agreed, so the user lands on the agree screen. Only the first record's
                        // agree flag is used.
                        boolean agreed = response.body() != null && response.body().getData() != null
                                && !response.body().getData().isEmpty() && response.body().getData().get(0).getAgree();
                        // Saved before navigating, so the next screen can already read
                        // SESSIONAGREE.
                        SessionHandler.getInstance().saveBoolean(Login.this, Constants.SESSIONAGREE, agreed);
                        startActivity(new Intent(Login.this, agreed ? MainActivity.class : TodoAgreeActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailure(Call<UserDetailsAPI.UserDetailResponse> call, Throwable t) {
                        // On failure this screen stays open, but the session already holds the
                        // user, so the next launch goes straight to MainActivity.
                        Toast.makeText(Login.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
