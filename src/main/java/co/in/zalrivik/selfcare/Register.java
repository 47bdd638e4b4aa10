/*
 * Runs a sign-up form: each text field gets its own error watcher, and the date-of-birth field
 * opens a date picker instead of a keyboard. A register tap runs createRegister's checks in a
 * fixed order and reports only the first failure. When every check passes, registerNewUser sends
 * the name, email and password through a Retrofit call. On a positive result it stores the
 * returned profile and token, plus the typed email and password, in SessionHandler, then opens
 * MainActivity and closes this screen. A second path, ending in SignUpTask, also checks phone,
 * birth date and the terms box, then posts a hand-built JSON array and shows a confirmation dialog
 * or the server's message. The date picker writes two formats: yyyy-MM-dd into textDateofBirth for
 * requests, and dd-MM-yyyy into the visible field.
 */
package co.in.zalrivik.selfcare;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.DAORegister;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.network.PostMan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration screen.
 */

public class Register extends AppCompatActivity implements View.OnClickListener {

    EditText mUsername;
    EditText mEmailAddress;
    EditText mPassword;
    EditText mPhoneNumber;
    EditText mDateofBirth;
    EditText editUsername;
    TextView mSignin;
    Handler mHandler;
    Button mRegister;
    EditText mReferrercode;
    WebView webTermsandConditions;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * Built once in setDateTimeField and shared by the field's click handler and its IME Next
     * action, so both open the same dialog instance.
     */
    private DatePickerDialog fromDatePickerDialog;
    /**
     * The yyyy-MM-dd form goes into textDateofBirth, which is the value sent in requests.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * The dd-MM-yyyy form is shown to the user in the birth-date field.
     */
    private SimpleDateFormat duplicateForamt;
    MyTextWatcher textWatcher;
    private TextInputLayout inputLayoutName;
    private TextInputLayout inputLayoutPassword;
    private TextInputLayout inputLayoutEmail;
    private TextInputLayout inputLayoutPhoneNumber;
    private TextInputLayout inputLayoutDOB;
    private TextInputLayout inputLayoutUsername;
    private AsyncTask<Boolean, Void, String> SignUpTask;
    CheckedTextView ctvTermsandConditions;
    /**
     * Starts empty and is set only in onDateSet, so it stays empty until a date is picked.
     */
    String textDateofBirth = "";
    /**
     * Can be null if the service lookup returns null; disableKeypad checks for that before using
     * it.
     */
    InputMethodManager inputManager;

    /**
     * initWidgets must run before the watchers are attached, because it assigns the EditText and
     * TextInputLayout fields they use. It also builds the date picker that the editor-action
     * listener below opens.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // This watcher is not attached to any field; it is used only to call validateName from the
        // submit checks.
        textWatcher = new MyTextWatcher(this);
        initWidgets();
        mCustomProgressDialog = new CustomProgressDialog(this);
        mHandler = new Handler();

        // Each watcher is given its field, that field's view id, the error text and the
        // TextInputLayout that wraps the field.
        mUsername.addTextChangedListener(new MyTextWatcher(this, mUsername, R.id.AR_LET_fullname,
                getString(R.string.error_full_name), inputLayoutUsername));

        mPassword.addTextChangedListener(new MyTextWatcher(this, mPassword, R.id.AR_LET_password,
                getString(R.string.error_password), inputLayoutPassword));

        mEmailAddress.addTextChangedListener(new MyTextWatcher(this, mEmailAddress, R.id.AR_LET_email,
                getString(R.string.error_email), inputLayoutEmail));

        mPhoneNumber.addTextChangedListener(new MyTextWatcher(this, mPhoneNumber, R.id.AR_LET_phone_numer,
                getString(R.string.error_phone_number), inputLayoutPhoneNumber));

        mDateofBirth.addTextChangedListener(new MyTextWatcher(this, mDateofBirth, R.id.AR_LTV_your_birth,
                getString(R.string.error_date_of_birth), inputLayoutDOB));

        // Focus ends on the name field, overriding the focus initWidgets gave the birth-date
        // field.
        mUsername.requestFocus();

        // CheckedTextView does not toggle itself on click, so the checked state is flipped here by
        // hand.
        ctvTermsandConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ctvTermsandConditions.isChecked()) {
                    ctvTermsandConditions.setChecked(false);
                } else {
                    ctvTermsandConditions.setChecked(true);
                }
            }
        });


        // When Next is pressed on the birth-date field, the picker opens and the keyboard is
        // hidden. Returning true marks the action handled, so the default focus move is skipped;
        // other actions return false and keep default handling.
        mDateofBirth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean processed = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    fromDatePickerDialog.show();
                    disableKeypad();
                    processed = true;
                }
                return processed;
            }
        });


    }

    /**
     * Finds the views and sets up the birth-date field so it reacts to taps but cannot be typed
     * into.
     */
    private void initWidgets() {

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mUsername = findViewById(R.id.AR_LET_fullname);
        mEmailAddress = findViewById(R.id.AR_LET_email);
        mPassword = findViewById(R.id.AR_LET_password);
        mDateofBirth = findViewById(R.id.AR_LTV_your_birth);
        // With TYPE_NULL the soft keyboard does not edit this field, so its text comes only from
        // the picker.
        mDateofBirth.setInputType(InputType.TYPE_NULL);
        mDateofBirth.requestFocus();
        mDateofBirth.setOnClickListener(this);
        mSignin = findViewById(R.id.AR_LTV_signin);
        mRegister = findViewById(R.id.AR_LBT_register);
        mPhoneNumber = findViewById(R.id.AR_LET_phone_numer);
        ctvTermsandConditions = findViewById(R.id.AR_CTV_terms_conditions);
        mSignin.setOnClickListener(this);
        inputLayoutUsername = findViewById(R.id.input_layout_username);
        inputLayoutPassword = findViewById(R.id.input_layout_password);
        inputLayoutEmail = findViewById(R.id.input_layout_email);
        inputLayoutPhoneNumber = findViewById(R.id.input_layout_phone);
        inputLayoutDOB = findViewById(R.id.input_layout_birth);

        // Both formatters use Locale.US so digits and separators do not change with the device
        // locale.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        duplicateForamt = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Must come after the formatters are created, because the picker's callback uses them.
        setDateTimeField();
    }


    /**
     * The picker opens on today's date and does not allow dates after the current moment.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based like Calendar.MONTH, so it passes straight through.
                // For example, picking 5 March 1990 gives month 2, stored as 1990-03-05 and shown
                // as 05-03-1990. The time of day stays at the current time, which neither format
                // prints.
                newDate.set(year, monthOfYear, dayOfMonth);
                textDateofBirth = dateFormatter.format(newDate.getTime());
                mDateofBirth.setText(duplicateForamt.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // setMaxDate takes epoch milliseconds; passing the current time rules out future birth
        // dates.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }


    /**
     * Handles the birth-date field, which opens the picker and hides the keyboard, and the sign-in
     * link, which just closes this screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mDateofBirth.getId()) {
            fromDatePickerDialog.show();
            disableKeypad();
        }
        if (v.getId() == R.id.AR_LTV_signin) {
            finish();
        }
    }

    /**
     * It is public and takes a View, so the layout can bind it as an onClick handler. Checks run
     * top to bottom and only the first failure is reported. The exception is when name, email and
     * password are all empty: then all three fields show errors at once. If only the name is
     * empty, only the name error appears. Phone, birth date and the terms box are not checked on
     * this path.
     */
    public void createRegister(View view) {
        if (((mUsername.getText().toString().isEmpty()) &&
                (mEmailAddress.getText().toString().isEmpty())) &&
                (mPassword.getText().toString().isEmpty())) {
            textWatcher.validateName(mUsername, inputLayoutUsername,
                    getString(R.string.error_full_name));
            textWatcher.validateName(mEmailAddress, inputLayoutEmail,
                    getString(R.string.error_email));
            textWatcher.validateName(mPassword, inputLayoutPassword,
                    getString(R.string.error_password));
        } else if (mUsername.getText().toString().isEmpty()) {
            textWatcher.validateName(mUsername, inputLayoutUsername,
                    getString(R.string.error_full_name));
        } else if (mEmailAddress.getText().toString().isEmpty()) {
            textWatcher.validateName(mEmailAddress, inputLayoutEmail,
                    getString(R.string.error_email));
        } else if (!Utils.isValidEmail(mEmailAddress.getText().toString())) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout),
                    getString(R.string.error_invalid_email),
                    Snackbar.LENGTH_LONG)
                    .show();
        } else if (mPassword.getText().toString().isEmpty()) {
            textWatcher.validateName(mPassword, inputLayoutPassword,
                    getString(R.string.error_password));
        } else if (mPassword.getText().toString().length() < 6) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout),
                    getString(R.string.error_max_password),
                    Snackbar.LENGTH_LONG)
                    .show();
        } else if (!Utils.isNetworkAvailable(this)) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout),
                    getString(R.string.no_internet_conn),
                    Snackbar.LENGTH_LONG)
                    .show();
        } else {
            registerNewUser();
        }
    }

    /**
     * The three leading arguments to registerUser are fixed values sent with every request. They
     * are followed by the name, email and password exactly as typed.
     */
    private void registerNewUser() {
        mCustomProgressDialog.showDialog();

        ApiClass mApiService = ApiClient.getClient().create(ApiClass.class);
        Call<DAORegister> mRegisterResponse = mApiService.registerUser("1",
                "android","123456",
                mUsername.getText().toString(),mEmailAddress.getText().toString(), mPassword.getText().toString());
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread. That is why views and toasts are touched directly here.
        mRegisterResponse.enqueue(new Callback<DAORegister>() {
            @Override
            public void onResponse(Call<DAORegister> call, Response<DAORegister> response) {
                // The progress dialog is dismissed before any branching, so it closes for every
                // HTTP response.
                mCustomProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    DAORegister res = response.body();
                    // A successful HTTP code can still carry a false result; only a true result
                    // saves the session and moves on.
                    if (res.getResult()) {
                        SessionHandler.getInstance().save(Register.this,
                                "NAME", res.getData().getName());
                        SessionHandler.getInstance().save(Register.this,
                                "EMAIL", res.getData().getEmail());
                        SessionHandler.getInstance().save(Register.this,
                                "WALLET_ID", res.getData().getWallet_id());
                        // The token is stored with a "Bearer " prefix, so a returned token abc
                        // becomes "Bearer abc". The numeric id below is saved as a string.
                        SessionHandler.getInstance().save(Register.this,
                                "ACCESS_TOKEN", "Bearer "+res.getData().getAccess_token());
                        SessionHandler.getInstance().save(Register.this,
                                "ID", String.valueOf(res.getData().getId()));
                        // The session username key holds the typed email, not the name, and is
                        // saved alongside the typed password.
                        SessionHandler.getInstance().save(Register.this,
                                Constants.SESSIONUSERNAME, mEmailAddress.getText().toString());
                        SessionHandler.getInstance().save(Register.this,
                                Constants.SESSIONPASSWORD, mPassword.getText().toString());

                        // Calling finish() after startActivity removes this screen, so Back from
                        // MainActivity does not return to the form.
                        Intent callMainAct = new Intent(Register.this, MainActivity.class);
                        startActivity(callMainAct);
                        finish();
                    } else {
                        try {
                            // The parsed body is turned back into JSON with Gson so its "error"
                            // object can be read by key, and the first "email" message is shown.
                            // If either key is missing or has an unexpected type, the exception's
                            // message is toasted instead.
                            JSONObject jObjError = new JSONObject(new Gson().toJson(res));
                            JSONObject listError = (JSONObject) jObjError.get("error");

                            JSONArray jsonArrEmail = (JSONArray) listError.get("email");
                            Toast.makeText(Register.this, jsonArrEmail.get(0).toString(), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(Register.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // A refused signup (e.g. 422 for a taken email) names the reason under "errors".
                    try {
                        // Unlike the branch above, which reads "error", this reads "errors". Any
                        // read, parse or cast failure falls to the catch and toasts the exception
                        // message.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        JSONArray jsonArrEmail = (JSONArray) ((JSONObject) jObjError.get("errors")).get("email");
                        Toast.makeText(Register.this, jsonArrEmail.get(0).toString(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(Register.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DAORegister> call, Throwable t) {
                // On a transport or conversion failure the progress dialog is closed and the
                // message is read into a local variable.
                mCustomProgressDialog.dismiss();
                String str = t.getMessage();
            }
        });
    }

    /**
     * Uses the same first-failure ordering as createRegister, extended with phone, birth date and
     * the terms checkbox. It ends in SignUpTask rather than the Retrofit call. The all-errors
     * branch fires only when all five fields are empty.
     */
    private void originalRegisterClickSRC() {
        if (((mUsername.getText().toString().isEmpty()) &&
                (mEmailAddress.getText().toString().isEmpty())) &&
                (mPassword.getText().toString().isEmpty()) &&
                (mPhoneNumber.getText().toString().isEmpty()) &&
                (mDateofBirth.getText().toString().isEmpty())) {
            textWatcher.validateName(mUsername, inputLayoutUsername,
                    getString(R.string.error_full_name));
            textWatcher.validateName(mEmailAddress, inputLayoutEmail,
                    getString(R.string.error_email));
            textWatcher.validateName(mPassword, inputLayoutPassword,
                    getString(R.string.error_password));
            textWatcher.validateName(mPhoneNumber, inputLayoutPhoneNumber,
                    getString(R.string.error_phone_number));
            textWatcher.validateName(mDateofBirth, inputLayoutDOB,
                    getString(R.string.error_date_of_birth));
        } else if (mUsername.getText().toString().isEmpty()) {
            textWatcher.validateName(mUsername, inputLayoutUsername,
                    getString(R.string.error_full_name));
        } else if (mEmailAddress.getText().toString().isEmpty()) {
            textWatcher.validateName(mEmailAddress, inputLayoutEmail,
                    getString(R.string.error_email));
        } else if (!Utils.isValidEmail(mEmailAddress.getText().toString())) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout),
                    getString(R.string.error_invalid_email),
                    Snackbar.LENGTH_LONG)
                    .show();
        } else if (mPassword.getText().toString().isEmpty()) {
            textWatcher.validateName(mPassword, inputLayoutPassword,
                    getString(R.string.error_password));
        } else if (mPassword.getText().toString().length() < 6) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout),
                    getString(R.string.error_max_password),
                    Snackbar.LENGTH_LONG)
                    .show();
        } else if (mPhoneNumber.getText().toString().isEmpty()) {
            textWatcher.validateName(mPhoneNumber, inputLayoutPhoneNumber,
                    getString(R.string.error_phone_number));
        } else if (mDateofBirth.getText().toString().isEmpty()) {
            textWatcher.validateName(mDateofBirth, inputLayoutDOB,
                    getString(R.string.error_date_of_birth));
        } else if (!ctvTermsandConditions.isChecked()) {
            Toast.makeText(Register.this, "Please accept terms and conditions", Toast.LENGTH_SHORT).show();
        } else {
            // A new task is created each time because an AsyncTask instance can be executed only
            // once.
            new SignUpTask().execute();
        }
    }

    /**
     * doInBackground writes the server reply into json on a background thread, and onPostExecute
     * reads it from there. The result value is always null, so the reply travels through this
     * field instead.
     */
    public class SignUpTask extends AsyncTask<Boolean, Void, String> {
        String json = null;
        String status = null;
        JSONArray main = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mCustomProgressDialog.showDialog();
        }

        @Override
        protected String doInBackground(Boolean... params) {
            // Builds one user object whose "data" member repeats the same details under slightly
            // different keys, for example userid instead of _id. That object is then wrapped in a
            // one-element array that becomes the request body.
            JSONObject jResult = new JSONObject();
            JSONArray jArray = new JSONArray();
            JSONObject jGroup = new JSONObject();
            try {
                // The name field is sent both as _id here and as userid in the nested object.
                jResult.putOpt("_id", mUsername.getText().toString());
                jResult.putOpt("_class", "com.selfcare.shared.data.User");
                jResult.putOpt("password", mPassword.getText().toString());
                jResult.putOpt("firstName", "");
                jResult.putOpt("lastname", "");
                jResult.putOpt("email", mEmailAddress.getText().toString());
                jResult.putOpt("mobile", mPhoneNumber.getText().toString());
                jResult.putOpt("govtId", "");
                jResult.putOpt("profile", "Patient");
                jResult.putOpt("healthProfile", "Diabetes");
                // This carries the yyyy-MM-dd form, such as 1990-03-05, not the dd-MM-yyyy text
                // shown on screen.
                jResult.putOpt("dataOfBirth", textDateofBirth);
                jResult.putOpt("versionNo", 0);
                jResult.putOpt("gender", "");
                jResult.putOpt("country", "");
                jResult.putOpt("state", "");
                jResult.putOpt("city", "");
                jResult.putOpt("postalCode", "");
                jResult.putOpt("height", 0);
                jResult.putOpt("weight", 0);
                jResult.putOpt("refererCode", "ea1");

                jGroup.put("userid", mUsername.getText().toString());
                jGroup.put("firstName", "");
                jGroup.put("lastname", "");
                jGroup.put("dataOfBirth", textDateofBirth);
                jGroup.put("email", mEmailAddress.getText().toString());
                jGroup.put("mobile", mPhoneNumber.getText().toString());
                jGroup.put("profile", "Patient");
                jGroup.put("healthProfile", "Diabetes");
                jGroup.put("govtId", "");
                jGroup.put("password", mPassword.getText().toString());
                jGroup.putOpt("gender", "");
                jGroup.putOpt("country", "");
                jGroup.putOpt("state", "");
                jGroup.putOpt("city", "");
                jGroup.putOpt("postalCode", "");
                jGroup.putOpt("height", 0);
                jGroup.putOpt("weight", 0);

                jResult.putOpt("data", jGroup);
                jArray.put(jResult);

                // PostMan gets the serialized array and this activity; the string postData returns
                // lands in json.
                PostMan mPostMan = new PostMan(jArray.toString(), Register.this);
                json = mPostMan.postData("https://beta.registration.example/api/user/create/");
                if (json != null) {
                    System.out.println(json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute already runs on the main thread, so runOnUiThread runs the block
            // immediately.
            mCustomProgressDialog.dismiss();
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        mPhoneNumber.setCursorVisible(false);
                        if (json != null) {
                            JSONObject mJSONObject = new JSONObject(json);
                            // A "status" of "success" shows a non-cancelable dialog whose Ok
                            // button closes this screen. Any other status toasts the server's
                            // "applicationMessage". A missing key throws a JSONException, which is
                            // only logged.
                            if (mJSONObject.get("status").equals("success")) {
                                AlertDialog.Builder mBuilder = new AlertDialog.Builder(Register.this);
                                mBuilder.setMessage("Please check your email. Confirm by clicking the link and log back in");
                                mBuilder.setCancelable(false);
                                mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        dialog.cancel();
                                    }
                                });
                                mBuilder.show();
                            } else {
                                Toast.makeText(Register.this, mJSONObject.get("applicationMessage").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The action-bar home button closes the screen, and the call still passes on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates a dialog layout, starts loading the bundled terms page into its WebView, and shows
     * the progress dialog. After a fixed 2000 ms delay it swaps the progress dialog for the terms
     * dialog. Because the load starts right after the delay is posted, the page loads while the
     * progress dialog is up.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void openWebViewCall(View view) {
        final AlertDialog.Builder termsBuilder = new AlertDialog.Builder(this);
        View inflateTermsViews = getLayoutInflater().inflate(R.layout.dialog_load_terms_webview, null);
        termsBuilder.setView(inflateTermsViews);
        mCustomProgressDialog.showDialog();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCustomProgressDialog.dismiss();
                final AlertDialog aAlertDialog = termsBuilder.create();
                // setLayout takes pixels, so the dialog's on-screen size varies with screen
                // density.
                aAlertDialog.getWindow().setLayout(600, 400);
                aAlertDialog.show();
            }
        }, 2000);
        webTermsandConditions = inflateTermsViews.findViewById(R.id.web_terms_conditions);
        webTermsandConditions.getSettings().setJavaScriptEnabled(true);
        webTermsandConditions.loadUrl("file:///android_asset/terms_condition.html");
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. HIDE_NOT_ALWAYS leaves
     * the keyboard up if it was opened with a forced show.
     */
    private void disableKeypad() {
        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
