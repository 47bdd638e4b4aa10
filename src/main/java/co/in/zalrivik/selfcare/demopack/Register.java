/*
 * Collects sign-up details on a registration screen, checks them, and sends them to a backend,
 * then either saves the returned profile and opens the home screen or shows the server's error.
 * onCreate sets the layout, binds views through initWidgets (which builds the date picker in
 * setDateTimeField) and attaches a validating text watcher to each field. createRegister checks
 * the fields in a fixed order and, if all pass, calls registerNewUser, which sends an asynchronous
 * Retrofit request. A second path, originalRegisterClickSRC, also checks phone, date of birth and
 * the terms box, then runs SignUpTask, which posts a JSON array through PostMan. Both request
 * paths share one progress dialog, shown before the request and dismissed in its callbacks, and
 * SignUpTask reads the date that the picker stores in textDateofBirth.
 */
package co.in.zalrivik.selfcare.demopack;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.ActivityHome;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.DAORegister;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.network.PostMan;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that is also the click listener for the date-of-birth field and the sign-in link, which
 * both route through onClick.
 */
public class Register extends AppCompatActivity implements View.OnClickListener {

    /**
     * Input fields are null until initWidgets binds them, so onCreate must call initWidgets before
     * it attaches watchers or listeners to them.
     */
    EditText mPhoneNumber, mReferrercode,
            editUsername, mPassword = null, mEmailAddress = null, mUsername = null, mDateofBirth;

    /**
     * Keyboard service fetched in initWidgets and used only by disableKeypad, which checks it for
     * null first.
     */
    InputMethodManager inputManager;
    TextView mSignin;
    /**
     * One progress dialog serves the Retrofit call, the delay before the terms dialog, and
     * SignUpTask.
     */
    CustomProgressDialog mCustomProgressDialog;
    Button mRegister = null;
    WebView webTermsandConditions = null;
    /**
     * Created in onCreate on the main thread, so the runnables it posts run on the UI thread.
     */
    Handler mHandler = null;

    private AsyncTask<Boolean, Void, String> SignUpTask;

    /**
     * The same picked date is kept in two forms: dateFormatter (yyyy-MM-dd) goes into the request
     * payload and duplicateForamt (dd-MM-yyyy) is shown in the field; 5 March 1990 becomes
     * "1990-03-05" and "05-03-1990".
     */
    private SimpleDateFormat dateFormatter, duplicateForamt;
    /**
     * Built with only a context and used for its validateName calls in createRegister and
     * originalRegisterClickSRC, apart from the per-field watchers.
     */
    MyTextWatcher textWatcher = null;
    private TextInputLayout inputLayoutUsername, inputLayoutPassword, inputLayoutEmail,
            inputLayoutPhoneNumber, inputLayoutDOB;
    /**
     * Built once by setDateTimeField and shown again on each field click or Next action.
     */
    private DatePickerDialog fromDatePickerDialog;

    CheckedTextView ctvTermsandConditions = null;

    /**
     * Stays empty until a date is picked; SignUpTask sends whatever it holds.
     */
    String textDateofBirth = "";
    /**
     * Filled in onCreate from ANDROID_ID and sent with each registerUser request.
     */
    String device_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        textWatcher = new MyTextWatcher(Register.this);
        // Must run before the listener setup below, since the fields are null until it binds them.
        initWidgets();

        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        mCustomProgressDialog = new CustomProgressDialog(Register.this);

        mHandler = new Handler();

        // Each field gets its own watcher holding the view, its id, its error text and its layout,
        // so errors appear or clear as the user types.
        mUsername.addTextChangedListener(new MyTextWatcher(Register.this, mUsername, R.id.AR_LET_fullname, getString(R.string.error_full_name), inputLayoutUsername));
        mPassword.addTextChangedListener(new MyTextWatcher(Register.this, mPassword, R.id.AR_LET_password, getString(R.string.error_password), inputLayoutPassword));
        mEmailAddress.addTextChangedListener(new MyTextWatcher(Register.this, mEmailAddress, R.id.AR_LET_email, getString(R.string.error_email), inputLayoutEmail));
        mPhoneNumber.addTextChangedListener(new MyTextWatcher(Register.this, mPhoneNumber, R.id.AR_LET_phone_numer, getString(R.string.error_phone_number), inputLayoutPhoneNumber));
        mDateofBirth.addTextChangedListener(new MyTextWatcher(Register.this, mDateofBirth, R.id.AR_LTV_your_birth, getString(R.string.error_date_of_birth), inputLayoutDOB));

        // Moves focus back to the name field, overriding the focus that initWidgets gave the date
        // field.
        mUsername.requestFocus();

        // Clicking the CheckedTextView does not change its checked state by itself, so this
        // listener flips it; only originalRegisterClickSRC reads the result.
        ctvTermsandConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ctvTermsandConditions.isChecked()) {
                    ctvTermsandConditions.setChecked(false);
                } else {
                    ctvTermsandConditions.setChecked(true);
                }
            }
        });

        // The date field takes no typed input, so the keyboard's Next action opens the picker
        // instead; returning true consumes the action so focus does not move on.
        mDateofBirth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    fromDatePickerDialog.show();
                    disableKeypad();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Binds views, sets up the date field and formatters, and builds the picker; it must run after
     * setContentView or findViewById returns null.
     */
    private void initWidgets() {

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        mUsername = (EditText) findViewById(R.id.AR_LET_fullname);
        mEmailAddress = (EditText) findViewById(R.id.AR_LET_email);
        mPassword = (EditText) findViewById(R.id.AR_LET_password);
        mDateofBirth = (EditText) findViewById(R.id.AR_LTV_your_birth);
        // TYPE_NULL stops the soft keyboard from typing into the field, so a date can only come
        // from the picker.
        mDateofBirth.setInputType(InputType.TYPE_NULL);
        mDateofBirth.requestFocus();
        mDateofBirth.setOnClickListener(this);
        mSignin = (TextView) findViewById(R.id.AR_LTV_signin);
        mRegister = (Button) findViewById(R.id.AR_LBT_register);
        mPhoneNumber = (EditText) findViewById(R.id.AR_LET_phone_numer);
        ctvTermsandConditions = (CheckedTextView) findViewById(R.id.AR_CTV_terms_conditions);
        mSignin.setOnClickListener(this);

        inputLayoutUsername = (TextInputLayout) findViewById(R.id.input_layout_username);
        inputLayoutPassword = (TextInputLayout) findViewById(R.id.input_layout_password);
        inputLayoutEmail = (TextInputLayout) findViewById(R.id.input_layout_email);
        inputLayoutPhoneNumber = (TextInputLayout) findViewById(R.id.input_layout_phone);
        inputLayoutDOB = (TextInputLayout) findViewById(R.id.input_layout_birth);

        // Locale.US keeps the formatted digits and separators fixed whatever the device locale is.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        duplicateForamt = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // Called after both formatters are assigned, because the picker's listener formats with
        // them when a date is set.
        setDateTimeField();

    }

    private void setDateTimeField() {

        // The picker opens on today's date.
        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects; the time of day is left as
                // now, which neither format prints.
                newDate.set(year, monthOfYear, dayOfMonth);
                textDateofBirth = dateFormatter.format(newDate.getTime());
                // Setting the text fires the watcher attached to this field in onCreate, clearing
                // its empty-field error.
                mDateofBirth.setText(duplicateForamt.format(newDate.getTime()));

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment so a future birth date cannot be picked.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

    }

    @Override
    public void onClick(View v) {

        // Two separate checks, not else-if; each view id matches at most one of them.
        if (v.getId() == mDateofBirth.getId()) {
            fromDatePickerDialog.show();
            disableKeypad();
        }

        if (v.getId() == R.id.AR_LTV_signin) {
            finish();
        }
    }

    /**
     * Takes a View as a click handler would. It checks name, email and password in order; the
     * first failing check shows its message and stops, except that when all three are empty all
     * three errors show at once. For example, name "Ann", a valid email and password "12345" fail
     * at the length check (5 < 6) with a snackbar. Phone, date of birth and the terms box are not
     * checked here.
     */
    public void createRegister(View view) {

        if (mUsername.getText().toString().isEmpty()
                && mEmailAddress.getText().toString().isEmpty()
                && mPassword.getText().toString().isEmpty()) {
            textWatcher.validateName(mUsername, inputLayoutUsername, getString(R.string.error_full_name));
            textWatcher.validateName(mEmailAddress, inputLayoutEmail, getString(R.string.error_email));
            textWatcher.validateName(mPassword, inputLayoutPassword, getString(R.string.error_password));
        } else if (mUsername.getText().toString().isEmpty()) {
            textWatcher.validateName(mUsername, inputLayoutUsername, getString(R.string.error_full_name));
        } else if (mEmailAddress.getText().toString().isEmpty()) {
            textWatcher.validateName(mEmailAddress, inputLayoutEmail, getString(R.string.error_email));
        } else if (!Utils.isValidEmail(mEmailAddress.getText().toString())) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout), getString(R.string.error_invalid_email), Snackbar.LENGTH_LONG).show();
        } else if (mPassword.getText().toString().isEmpty()) {
            textWatcher.validateName(mPassword, inputLayoutPassword, getString(R.string.error_password));
        } else if (mPassword.getText().toString().length() < 6) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout), getString(R.string.error_max_password), Snackbar.LENGTH_LONG).show();
        } else if (!Utils.isNetworkAvailable(Register.this)) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout), getString(R.string.no_internet_conn), Snackbar.LENGTH_LONG).show();
        } else {
            registerNewUser();
        }
    }

    /**
     * Shows the progress dialog, builds the Retrofit service and enqueues the call; Retrofit on
     * Android runs the callbacks on the main thread, so they can touch views.
     */
    private void registerNewUser(){
        mCustomProgressDialog.showDialog();
        ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
        // Sends device_id, the literal "android", the DEVICETOKEN value saved in SessionHandler,
        // then name, email and password, in that order.
        Call<DAORegister> daoRegisterCall = apiClass.registerUser(device_id, "android", SessionHandler.getInstance().get(Register.this, "DEVICETOKEN"), mUsername.getText().toString(), mEmailAddress.getText().toString(), mPassword.getText().toString());
        daoRegisterCall.enqueue(new Callback<DAORegister>() {
            @Override
            public void onResponse(Call<DAORegister> call, Response<DAORegister> response) {

                // Dismissed first so every response branch below leaves the screen usable.
                mCustomProgressDialog.dismiss();

                JSONArray jsonArrEmail = null;

                // isSuccessful means an HTTP 2xx status; only then is the body parsed into
                // DAORegister.
                if(response.isSuccessful()) {

                    DAORegister daoRegister = response.body();

                    // A 2xx response can still carry getResult() == false, which means the server
                    // rejected the registration.
                    if (daoRegister.getResult()) {

                        // Profile values are saved before the home screen starts; the access token
                        // is stored with the "Bearer " prefix already added and the numeric id is
                        // stored as a string.
                        SessionHandler.getInstance().save(Register.this, "NAME", daoRegister.getData().getName());
                        SessionHandler.getInstance().save(Register.this, "EMAIL", daoRegister.getData().getEmail());
                        SessionHandler.getInstance().save(Register.this, "WALLET_ID", daoRegister.getData().getWallet_id());
                        SessionHandler.getInstance().save(Register.this, "ACCESS_TOKEN", "Bearer " + daoRegister.getData().getAccess_token());
                        SessionHandler.getInstance().save(Register.this, "ID", String.valueOf(daoRegister.getData().getId()));

                        Intent callMainAct = new Intent(Register.this, ActivityHome.class);
                        startActivity(callMainAct);
                        // Finishing removes this screen from the back stack, so Back from the home
                        // screen does not return here.
                        finish();

                    } else {

                        try {

                            // Turns the parsed body back into JSON with Gson and reads the first
                            // entry of error.email; a missing key or wrong type throws and the
                            // exception's message is toasted instead.
                            JSONObject jObjErrorResponse = new JSONObject(new Gson().toJson(daoRegister));
                            jsonArrEmail = (JSONArray)((JSONObject) jObjErrorResponse.get("error")).get("email");
                            Toast.makeText(Register.this, jsonArrEmail.get(0).toString(), Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(Register.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {

                    try {

                        // For non-2xx responses the raw error body is parsed and its "errors" key
                        // read, unlike the "error" key read from the parsed body above; string()
                        // reads the body stream, which can throw IOException.
                        JSONObject jObjErrorResponse = new JSONObject(response.errorBody().string());
                        jsonArrEmail = (JSONArray)((JSONObject) jObjErrorResponse.get("errors")).get("email");
                        Toast.makeText(Register.this, jsonArrEmail.get(0).toString(), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<DAORegister> call, Throwable t) {
                // Network-level failures only hide the progress dialog; no message is shown.
                mCustomProgressDialog.dismiss();
                t.getMessage();
            }
        });
    }

    /**
     * Stricter checks than createRegister: phone, date of birth and the terms box must also pass,
     * in the order listed, before SignUpTask runs.
     */
    private void originalRegisterClickSRC() {

        if (mUsername.getText().toString().isEmpty()
                && mEmailAddress.getText().toString().isEmpty()
                && mPassword.getText().toString().isEmpty()
                && mPhoneNumber.getText().toString().isEmpty()
                && mDateofBirth.getText().toString().isEmpty()) {
            textWatcher.validateName(mUsername, inputLayoutUsername, getString(R.string.error_full_name));
            textWatcher.validateName(mEmailAddress, inputLayoutEmail, getString(R.string.error_email));
            textWatcher.validateName(mPassword, inputLayoutPassword, getString(R.string.error_password));
            textWatcher.validateName(mPhoneNumber, inputLayoutPhoneNumber, getString(R.string.error_phone_number));
            textWatcher.validateName(mDateofBirth, inputLayoutDOB, getString(R.string.error_date_of_birth));
        } else if (mUsername.getText().toString().isEmpty()) {
            textWatcher.validateName(mUsername, inputLayoutUsername, getString(R.string.error_full_name));
        } else if (mEmailAddress.getText().toString().isEmpty()) {
            textWatcher.validateName(mEmailAddress, inputLayoutEmail, getString(R.string.error_email));
        } else if (!Utils.isValidEmail(mEmailAddress.getText().toString())) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout), getString(R.string.error_invalid_email), Snackbar.LENGTH_LONG).show();
        } else if (mPassword.getText().toString().isEmpty()) {
            textWatcher.validateName(mPassword, inputLayoutPassword, getString(R.string.error_password));
        } else if (mPassword.getText().toString().length() < 6) {
            Snackbar.make((LinearLayout) findViewById(R.id.AR_LL_register_layout), getString(R.string.error_max_password), Snackbar.LENGTH_LONG).show();
        } else if (mPhoneNumber.getText().toString().isEmpty()) {
            textWatcher.validateName(mPhoneNumber, inputLayoutPhoneNumber, getString(R.string.error_phone_number));
        } else if (mDateofBirth.getText().toString().isEmpty()) {
            textWatcher.validateName(mDateofBirth, inputLayoutDOB, getString(R.string.error_date_of_birth));
        } else if (!ctvTermsandConditions.isChecked()) {
            Toast.makeText(Register.this, "Please accept terms and conditions", Toast.LENGTH_SHORT).show();
        } else {
            // The Boolean argument array is empty and doInBackground never reads it.
            new SignUpTask().execute(new Boolean[0]);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home or up item closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the terms layout, starts loading a bundled HTML asset into its WebView, and shows
     * the dialog after a 2000 ms delay covered by the progress dialog.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void openWebViewCall(View view) {

        final AlertDialog.Builder termsBuilder = new AlertDialog.Builder(Register.this);
        View inflateTermsViews = getLayoutInflater().inflate(R.layout.dialog_load_terms_webview, null);
        termsBuilder.setView(inflateTermsViews);

        mCustomProgressDialog.showDialog();

        // Give the web view time to load before showing the dialog
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCustomProgressDialog.dismiss();
                AlertDialog aAlertDialog = termsBuilder.create();
                // setLayout must follow create(), since the window exists only then; 600 by 400
                // are pixel sizes.
                aAlertDialog.getWindow().setLayout(600, 400);
                aAlertDialog.show();
            }
        }, 2000);

        // Loading starts right after the runnable is queued, so the page loads during the
        // two-second wait.
        webTermsandConditions = (WebView) inflateTermsViews.findViewById(R.id.web_terms_conditions);
        webTermsandConditions.getSettings().setJavaScriptEnabled(true);
        webTermsandConditions.loadUrl("file:///android_asset/terms_condition.html");
    }

    private void disableKeypad() {
        if (inputManager != null) {
            // Hides the keyboard for whichever view has focus, so it does not cover the date
            // picker.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * onPreExecute shows the progress dialog, doInBackground builds and posts the payload and
     * keeps the reply in the json field, and onPostExecute reads that field rather than the result
     * argument.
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
            // The payload is an array holding one user object whose "data" key nests a second
            // object that repeats most of the same fields, e.g.
            // [{"_id":name,...,"data":{"userid":name,...}}].
            JSONObject jResult = new JSONObject();
            JSONArray jArray = new JSONArray();
            JSONObject jGroup = new JSONObject();
            try {
                // The full-name field fills both "_id" here and "userid" in the nested object.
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
                // Holds yyyy-MM-dd from the picker, such as "1990-03-05", or "" if no date was
                // picked; both objects use the key "dataOfBirth".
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
                jGroup.put("profile","Patient");
                jGroup.put("healthProfile","Diabetes");
                jGroup.put("govtId", "");
                jGroup.put("password", mPassword.getText().toString());
                jGroup.putOpt("gender", "");
                jGroup.putOpt("country", "");
                jGroup.putOpt("state", "");
                jGroup.putOpt("city", "");
                jGroup.putOpt("postalCode", "");
                jGroup.putOpt("height", 0);
                jGroup.putOpt("weight", 0);

                // The nested object is attached only after all its fields are set.
                jResult.putOpt("data",jGroup);
                jArray.put(jResult);
                // PostMan posts synchronously on this background thread; its reply is stored in
                // the json field and checked for null below.
                json = new PostMan(jArray.toString(), Register.this).postData("https://beta.app-backend.example/api/user/create/");
                if (json != null) {
                    System.out.println(json);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Always returns null; callers get the reply through the json field instead.
            return null;
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            mCustomProgressDialog.dismiss();
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this block right
            // away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                        try {
                            mPhoneNumber.setCursorVisible(false);

                            if(json!=null){
                                JSONObject mJSONObject = new JSONObject(json);
                                // A "success" status opens a dialog that cannot be dismissed
                                // without Ok, which closes this screen; any other status toasts
                                // applicationMessage, and a missing key throws JSONException,
                                // which is logged.
                                if(mJSONObject.get("status").equals("success")){

                                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(Register.this);
                                    mBuilder.setMessage("Please check your email. Confirm by clicking the link and log back in");
                                    mBuilder.setCancelable(false);
                                    mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The activity is finished first, then the dialog is
                                            // cancelled.
                                            finish();
                                            dialog.cancel();
                                        }
                                    });
                                    mBuilder.show();

                                }else{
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

}
