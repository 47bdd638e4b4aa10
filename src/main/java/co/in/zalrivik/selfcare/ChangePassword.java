/*
 * Lets a signed-in user set a new password. onCreate sets up the toolbar and looks up the two
 * password fields; savePassword checks the input, then sends the new password inside a one-item
 * list to the change-password call, with the service built from the username and password stored
 * in the session. On a "200" code the password returned by the server replaces the stored one and
 * the screen closes; any other code shows the server's status text.
 */
package co.in.zalrivik.selfcare;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ChangePasswordAPI;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.ChangePasswordRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    private TextInputLayout inputLayoutNewPassword, inputLayoutConfirmPassword;

    EditText editNewPassword, editConfirmPassword;
    Toolbar mToolbar;
    Button buttonSave;
    CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        mCustomProgressDialog = new CustomProgressDialog(this);
        this.intiVars();
    }

    private void intiVars() {
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // Title display is turned off while the up arrow is turned on; tapping that arrow arrives
        // in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_change_passwd));
        mToolbar.setTitleTextColor(Color.BLACK);
        inputLayoutNewPassword = (TextInputLayout) findViewById(R.id.input_layout_new_password);
        inputLayoutConfirmPassword = (TextInputLayout) findViewById(R.id.input_layout_confirm_password);
        editNewPassword = (EditText) findViewById(R.id.edit_new_password);
        editConfirmPassword = (EditText) findViewById(R.id.edit_confirm_password);
        buttonSave = (Button) findViewById(R.id.button_change_password);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //respond to menu item selection
        int id = item.getItemId();
        // The up arrow just closes this screen, returning to whatever is beneath it on the back
        // stack.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reused request body: cleared and refilled on every save so it always holds exactly one
     * entry.
     */
    List<ChangePasswordRequest> arrNewPassword = new ArrayList<>();

    /**
     * Its View parameter matches the signature Android uses for click handlers named in a layout.
     * Checks run in order and stop at the first failure: empty new password, empty confirmation,
     * mismatch, then fewer than six characters, e.g. "abc12" typed twice fails only on length.
     */
    public void savePassword(View view) {

        if (editNewPassword.getText().toString().isEmpty()) {
            editNewPassword.setError(getString(R.string.error_new_password));
            editNewPassword.requestFocus();
        } else if (editConfirmPassword.getText().toString().isEmpty()) {
            editConfirmPassword.setError(getString(R.string.error_confirm_password));
            editConfirmPassword.requestFocus();
        } else if (!editNewPassword.getText().toString().equals(editConfirmPassword.getText().toString())) {
            Toast.makeText(this, getString(R.string.error_password_mismatch), Toast.LENGTH_SHORT).show();
        } else if (editNewPassword.getText().toString().length() < 6) {
            Toast.makeText(this, getString(R.string.error_max_password), Toast.LENGTH_SHORT).show();
        } else if (editConfirmPassword.getText().toString().length() < 6) {
            Toast.makeText(this, getString(R.string.error_max_password), Toast.LENGTH_SHORT).show();
        } else {
            if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
            } else {
                mCustomProgressDialog.showDialog();
                // The service is built from the session credentials on each save, so it uses
                // whatever password is stored at that moment.
                ApiInterface mApiInterface = ServiceGenerator.createService(
                        ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));
                ChangePasswordRequest mChangePasswordRequest = new ChangePasswordRequest();
                mChangePasswordRequest.setPassword(editNewPassword.getText().toString());
                arrNewPassword.clear();
                arrNewPassword.add(mChangePasswordRequest);
                Call<ChangePasswordAPI.ChangePasswordResponse> changePasswordApi =
                        mApiInterface.changePasswordSave(SessionHandler.getInstance().get(ChangePassword.this, Constants.SESSIONUSERNAME)
                                , arrNewPassword);

                changePasswordApi.enqueue(new Callback<ChangePasswordAPI.ChangePasswordResponse>() {
                    @Override
                    public void onResponse(Call<ChangePasswordAPI.ChangePasswordResponse> call,
                                           Response<ChangePasswordAPI.ChangePasswordResponse> response) {
                        // Only a successful HTTP status is examined; for any other status the
                        // dialog is closed with no message.
                        if (response.isSuccessful()) {
                            if (response.body().getCode().equalsIgnoreCase("200")) {
                                // Stores the password from the first entry of the response data,
                                // so services later built from the session use the new
                                // credentials.
                                SessionHandler.getInstance().save(ChangePassword.this, Constants.SESSIONPASSWORD, response.body().getData().get(0).getPassword());
                                ChangePassword.this.finish();
                            } else {
                                Toast.makeText(ChangePassword.this, response.body().getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        mCustomProgressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordAPI.ChangePasswordResponse> call, Throwable t) {
                        // Failures are only logged and the dialog dismissed; the user sees no
                        // message and can tap save again.
                        Log.i("TAG", String.valueOf(t.getMessage()));
                        mCustomProgressDialog.dismiss();
                    }
                });
            }
        }
    }
}
