/*
 * Collects an email address, a username and an optional phone number, then passes them to an
 * installed mail app as a forgot-password request. callForgotPassword stops at the first missing
 * or invalid field, shows the error on that field and moves focus there.
 */
package co.in.zalrivik.selfcare;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import co.in.zalrivik.selfcare.helper.Utils;

public class ForgotPassword extends AppCompatActivity {

    EditText forgotPassword, username, phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        forgotPassword = findViewById(R.id.AFP_LET_email_address);
        username = findViewById(R.id.AL_LET_username);
        phoneNumber = findViewById(R.id.AL_LET_phone_number);
    }

    /**
     * Checks in order that the email is present, that Utils.isValidEmail accepts it and that a
     * username is present. The phone number is never checked, so an empty phone is sent as "Phone:
     * " with nothing after it.
     */
    public void callForgotPassword(View view) {

        if (forgotPassword.getText().toString().isEmpty()) {
            forgotPassword.setError("Please enter email address");
            forgotPassword.requestFocus();

        } else if (!Utils.isValidEmail(forgotPassword.getText().toString())) {
            forgotPassword.setError("Please enter vaild email address");
            forgotPassword.requestFocus();

        } else if (username.getText().toString().isEmpty()) {
            username.setError("Please enter username");
            username.requestFocus();
        } else {

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:password.support@mail.example")); // only email apps should handle this
            intent.putExtra(Intent.EXTRA_SUBJECT, "Reg: Forgot Password Request - From Android");
            // Puts all three values into the message body on one line, in the order username,
            // email, phone.
            intent.putExtra(Intent.EXTRA_TEXT, "Username: " + username.getText().toString() +
                    " Email id: " + forgotPassword.getText().toString()+" Phone: "+phoneNumber.getText().toString());
            // startActivity throws ActivityNotFoundException when no app can handle the mail
            // intent; that case is caught and shown as a toast instead of ending the app.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(ForgotPassword.this, "There are no email applications installed.", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
