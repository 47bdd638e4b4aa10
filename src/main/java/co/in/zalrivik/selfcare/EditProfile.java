/*
 * Lets a signed-in user edit their stored profile and send it to the server. Widgets are found and
 * the date picker is built during onCreate; onResume then fills every field from SessionHandler,
 * so session values replace what is on screen each time the screen comes back. saveProfile checks
 * the form field by field and only calls getUserProfileDetails once every required field passes
 * and a network is available. That method wraps the form in a one-item list, posts it through
 * Retrofit with the session credentials, and on a "200" reply writes the form back into the
 * session and closes the screen.
 */
package co.in.zalrivik.selfcare;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UpdateProfileAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.MyTextWatcher;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.UpdateProfileRequest;

import com.github.clans.fab.FloatingActionMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the click listener for the date-of-birth view, so onClick receives taps on
 * that view.
 */
public class EditProfile extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    EditText mEmailAddress, mFirstname, mLastName, mPhoneNumber, mPassword;
    EditText editUsername, editCountry, editState, editCity, editPostalCode, editWeight, editHeight, editGovtId;
    TextView editAge;
    /**
     * dateFormatter turns the picked date into the yyyy-MM-dd text shown in editAge and sent as
     * the date of birth; both formats are fixed to Locale.US so digits and separators do not
     * change with the device locale.
     */
    private SimpleDateFormat dateFormatter, duplicateForamt;
    private DatePickerDialog fromDatePickerDialog;
    /**
     * textGender is assigned only by the gender RadioGroup listener, including when onResume
     * checks a button from the stored session gender; textDateofBirth holds the last date chosen
     * in the picker.
     */
    String textGender, textDateofBirth = "";
    RadioButton radioMale, radioFemale;
    RadioGroup radiogroupGender;
    FloatingActionMenu floatActioMenu;
    private TextInputLayout inputLayoutfname, inputLayoutPhone, inputLayoutCountry, inputLayoutCity,
            inputLayoutState, inputLayoutPostalCode, inputLayoutWeight, inputLayoutHeight, inputLayoutAge;
    /**
     * Kept as a field but cleared before each request, so it only ever carries the record for the
     * current save.
     */
    List<UpdateProfileRequest> arrUpdateProfile = new ArrayList<>();
    CustomProgressDialog mCustomProgressDialog;
    /**
     * This watcher is not attached to any field; saveProfile uses it only to call validateName and
     * show an error on one TextInputLayout.
     */
    MyTextWatcher textWatcher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must run before the listeners below, because every widget field stays null until
        // intiWidgets looks it up.
        intiWidgets();

        mCustomProgressDialog = new CustomProgressDialog(EditProfile.this);
        textWatcher = new MyTextWatcher(EditProfile.this);

        // Each watcher is given the field, its view id, its error text and its TextInputLayout, so
        // it can check that field as the user types; lastname, govt id and the date view get no
        // watcher.
        mFirstname.addTextChangedListener(new MyTextWatcher(EditProfile.this, mFirstname, R.id.AR_LET_fullname,
                getString(R.string.error_first_name), inputLayoutfname));
        mPhoneNumber.addTextChangedListener(new MyTextWatcher(EditProfile.this, mPhoneNumber, R.id.AR_LET_phone_numer,
                getString(R.string.error_phone_number), inputLayoutPhone));
        editCountry.addTextChangedListener(new MyTextWatcher(EditProfile.this, editCountry, R.id.AR_LET_country,
                getString(R.string.error_country), inputLayoutCountry));
        editState.addTextChangedListener(new MyTextWatcher(EditProfile.this, editState, R.id.AR_LET_state,
                getString(R.string.error_state), inputLayoutState));
        editCity.addTextChangedListener(new MyTextWatcher(EditProfile.this, editCity, R.id.AR_LET_city,
                getString(R.string.error_city), inputLayoutCity));
        editPostalCode.addTextChangedListener(new MyTextWatcher(EditProfile.this, editPostalCode, R.id.AR_LET_postal_code,
                getString(R.string.error_postal_code), inputLayoutPostalCode));
        editWeight.addTextChangedListener(new MyTextWatcher(EditProfile.this, editWeight, R.id.AR_LET_weight,
                getString(R.string.error_weight), inputLayoutWeight));
        editHeight.addTextChangedListener(new MyTextWatcher(EditProfile.this, editHeight, R.id.AR_LET_height,
                getString(R.string.error_height), inputLayoutHeight));


        // Maps the checked button id to the gender string sent to the server; any id other than
        // radio_male is stored as "Female".
        radiogroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_male) {
                    textGender = "Male";
                } else {
                    textGender = "Female";
                }
            }
        });
    }

    /**
     * Looks up every view and sets up the toolbar, the read-only fields and the date formats, then
     * builds the picker dialog last because the dialog's callback uses dateFormatter and editAge.
     */
    private void intiWidgets() {

        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above; the
        // home-as-up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.tool_title_edit_profile));
        mToolbar.setTitleTextColor(Color.BLACK);
        mFirstname = (EditText) findViewById(R.id.AR_LET_fullname);
        mEmailAddress = (EditText) findViewById(R.id.AR_LET_email);
        // Email, password and username are filled from the session in onResume but cannot be
        // edited here.
        mEmailAddress.setEnabled(false);
        mPassword = (EditText) findViewById(R.id.AR_LET_password);
        mPassword.setEnabled(false);
        mLastName = (EditText) findViewById(R.id.AR_LET_lastname);
        editAge = (TextView) findViewById(R.id.AR_LTV_your_birth);
        // TYPE_NULL keeps the soft keyboard from opening on the date view, so the date can only
        // come from the picker opened in onClick.
        editAge.setInputType(InputType.TYPE_NULL);
        editAge.requestFocus();
        editAge.setOnClickListener(this);

        mPhoneNumber = (EditText) findViewById(R.id.AR_LET_phone_numer);
        editCountry = (EditText) findViewById(R.id.AR_LET_country);
        editState = (EditText) findViewById(R.id.AR_LET_state);
        editCity = (EditText) findViewById(R.id.AR_LET_city);
        editPostalCode = (EditText) findViewById(R.id.AR_LET_postal_code);
        editWeight = (EditText) findViewById(R.id.AR_LET_weight);
        editHeight = (EditText) findViewById(R.id.AR_LET_height);
        editGovtId = (EditText) findViewById(R.id.AR_LET_govt_id);
        editUsername = (EditText) findViewById(R.id.AR_LET_username);
        editUsername.setEnabled(false);
        radiogroupGender = (RadioGroup) findViewById(R.id.radio_group_gender);
        radioMale = (RadioButton) findViewById(R.id.radio_male);
        radioFemale = (RadioButton) findViewById(R.id.radio_female);
        floatActioMenu = (FloatingActionMenu) findViewById(R.id.menu_yellow);


        inputLayoutfname = (TextInputLayout) findViewById(R.id.input_layout_username);
        inputLayoutPhone = (TextInputLayout) findViewById(R.id.input_layout_phone);
        inputLayoutCountry = (TextInputLayout) findViewById(R.id.input_layout_country);
        inputLayoutCity = (TextInputLayout) findViewById(R.id.input_layout_city);
        inputLayoutState = (TextInputLayout) findViewById(R.id.input_layout_state);
        inputLayoutPostalCode = (TextInputLayout) findViewById(R.id.input_layout_postalcode);
        inputLayoutWeight = (TextInputLayout) findViewById(R.id.input_layout_weight);
        inputLayoutHeight = (TextInputLayout) findViewById(R.id.input_layout_height);

        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        duplicateForamt = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        setDateTimeField();
    }

    /**
     * Builds the dialog once, starting on today's date; onClick only shows it again.
     */
    private void setDateTimeField() {

        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months and Calendar.set months are both zero-based, so picking 5
                // March 1990 arrives as (1990, 2, 5) and formats as "1990-03-05".
                newDate.set(year, monthOfYear, dayOfMonth);
                textDateofBirth = dateFormatter.format(newDate.getTime());
                editAge.setText(textDateofBirth);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Limits the picker to today or earlier, so a future birth date cannot be chosen.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Runs on every return to the foreground, so any unsaved edits are replaced by the values held
     * in the session.
     */
    @Override
    protected void onResume() {
        super.onResume();


        editUsername.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONUNAME));
        mFirstname.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONFNAME));
        mLastName.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONLNAME));
        mEmailAddress.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONEMAIL));
        mPassword.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONPASSWORD));
        editAge.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONDOBFORMAT));
        mPhoneNumber.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONPHONE));
        // Both branches put the same stored text in the field.
        editCountry.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONCOUNTRY).isEmpty() ? "" :
                SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONCOUNTRY));
        editState.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONSTATE).isEmpty() ? "" :
                SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONSTATE));
        editCity.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONCITY).isEmpty() ? "" :
                SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONCITY));
        editPostalCode.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONPOSTALCODE).isEmpty() ?
                "" : SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONPOSTALCODE));
        editWeight.setText("" + SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONWEIGHT));
        editHeight.setText("" + SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONHEIGHT));
        editGovtId.setText(SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONGOVTID).isEmpty() ? "" :
                SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONGOVTID));

        // Checking a button fires the RadioGroup listener set in onCreate, which is how textGender
        // picks up the stored gender; "male" or "FEMALE" also match because the compare ignores
        // case.
        if (SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONGENDER).equalsIgnoreCase("Male"))
            radioMale.setChecked(true);
        else if (SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONGENDER).equalsIgnoreCase("Female"))
            radioFemale.setChecked(true);
        else {
            radioMale.setChecked(false);
            radioFemale.setChecked(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without saving anything.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    public void openChangePassword(View view) {
    }

    public void openEditProfile(View view) {
    }

    // Save result if all details are proper
    public void saveProfile(View view) {

        // If all eight text fields are empty, every one of them is marked with its error at once.
        // Otherwise only the first failing check in the chain below is reported: name, phone, date
        // of birth, country, state, city, postal code, height, weight, then gender and network.
        // For example, with a name entered but the phone empty, only the phone error appears. The
        // all-empty branch does not check the date of birth or the gender.
        if (mFirstname.getText().toString().isEmpty() && mPhoneNumber.getText().toString().isEmpty() &&
                editHeight.getText().toString().isEmpty() && editCountry.getText().toString().isEmpty() &&
                editPostalCode.getText().toString().isEmpty() && editCity.getText().toString().isEmpty() &&
                editWeight.getText().toString().isEmpty() && editState.getText().toString().isEmpty()) {
            textWatcher.validateName(mFirstname, inputLayoutfname, getString(R.string.error_first_name));
            textWatcher.validateName(mPhoneNumber, inputLayoutPhone, getString(R.string.error_phone_number));
            textWatcher.validateName(editHeight, inputLayoutHeight, getString(R.string.error_height));
            textWatcher.validateName(editCountry, inputLayoutCountry, getString(R.string.error_country));
            textWatcher.validateName(editState, inputLayoutState, getString(R.string.error_state));
            textWatcher.validateName(editCity, inputLayoutCity, getString(R.string.error_city));
            textWatcher.validateName(editPostalCode, inputLayoutPostalCode, getString(R.string.error_postal_code));
            textWatcher.validateName(editWeight, inputLayoutWeight, getString(R.string.error_weight));
        } else if (mFirstname.getText().toString().isEmpty())
            textWatcher.validateName(mFirstname, inputLayoutfname, getString(R.string.error_first_name));
        else if (mPhoneNumber.getText().toString().isEmpty())
            textWatcher.validateName(mPhoneNumber, inputLayoutPhone, getString(R.string.error_phone_number));
        else if (editAge.getText().toString().isEmpty())
            Toast.makeText(this, getString(R.string.err_age), Toast.LENGTH_SHORT).show();
        else if (editCountry.getText().toString().isEmpty())
            textWatcher.validateName(editCountry, inputLayoutCountry, getString(R.string.error_country));
        else if (editState.getText().toString().isEmpty())
            textWatcher.validateName(editState, inputLayoutState, getString(R.string.error_state));
        else if (editCity.getText().toString().isEmpty())
            textWatcher.validateName(editCity, inputLayoutCity, getString(R.string.error_city));
        else if (editPostalCode.getText().toString().isEmpty())
            textWatcher.validateName(editPostalCode, inputLayoutPostalCode, getString(R.string.error_postal_code));
        else if (editHeight.getText().toString().isEmpty())
            textWatcher.validateName(editHeight, inputLayoutHeight, getString(R.string.error_height));
        else if (editWeight.getText().toString().isEmpty())
            textWatcher.validateName(editWeight, inputLayoutWeight, getString(R.string.error_weight));
        else if (radiogroupGender.getCheckedRadioButtonId() == -1)
            Toast.makeText(this, getString(R.string.error_gender), Toast.LENGTH_SHORT).show();
        else if (!Utils.isNetworkAvailable(EditProfile.this)) {
            // The network is checked here and again in getUserProfileDetails, so each path into
            // the request is guarded.
            Toast.makeText(EditProfile.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else
            getUserProfileDetails();
    }

    /*Send the updated profile to the server and store it in the session on success*/
    private void getUserProfileDetails() {

        if (!Utils.isNetworkAvailable(EditProfile.this))
            Toast.makeText(EditProfile.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        else {

            // The progress dialog is shown before the request is built; both early returns below
            // and both Retrofit callbacks dismiss it.
            mCustomProgressDialog.showDialog();

            UpdateProfileRequest mUpdateProfileRequest = new UpdateProfileRequest();
            // Each text field is copied into the request as typed, with an empty field sent as an
            // empty string.
            mUpdateProfileRequest.setMobile(mPhoneNumber.getText().toString().isEmpty() ? "" : mPhoneNumber.getText().toString());
            mUpdateProfileRequest.setDataOfBirth(editAge.getText().toString().isEmpty() ? "" : editAge.getText().toString());
            mUpdateProfileRequest.setFirstName(mFirstname.getText().toString().isEmpty() ? "" : mFirstname.getText().toString());
            mUpdateProfileRequest.setLastname(mLastName.getText().toString().isEmpty() ? "" : mLastName.getText().toString());
            mUpdateProfileRequest.setCity(editCity.getText().toString().isEmpty() ? "" : editCity.getText().toString());
            mUpdateProfileRequest.setCountry(editCountry.getText().toString().isEmpty() ? "" : editCountry.getText().toString());
            mUpdateProfileRequest.setState(editState.getText().toString().isEmpty() ? "" : editState.getText().toString());
            mUpdateProfileRequest.setPostalCode(editPostalCode.getText().toString().isEmpty() ? "" :
                    editPostalCode.getText().toString());
            // Height is parsed as a double, for example "172.5" becomes 172.5; an empty field
            // would become 0, but saveProfile has already rejected that case. Text such as "1,72"
            // throws, which hides the dialog, shows the height error and returns without sending
            // anything.
            try {
                mUpdateProfileRequest.setHeight(Double.valueOf(editHeight.getText().toString().isEmpty() ? "0" :
                        editHeight.getText().toString()));
            } catch (NumberFormatException e) {
                mCustomProgressDialog.dismiss();
                Toast.makeText(EditProfile.this, getString(R.string.error_height), Toast.LENGTH_SHORT).show();
                return;
            }
            // Weight follows the same rule as height: text that is not a number stops the save
            // before any request is made.
            try {
                mUpdateProfileRequest.setWeight(Double.valueOf(editWeight.getText().toString().isEmpty() ? "0" :
                        editWeight.getText().toString()));
            } catch (NumberFormatException e) {
                mCustomProgressDialog.dismiss();
                Toast.makeText(EditProfile.this, getString(R.string.error_weight), Toast.LENGTH_SHORT).show();
                return;
            }
            mUpdateProfileRequest.setGender(textGender.isEmpty() ? "" : textGender);
            mUpdateProfileRequest.setGovtId(editGovtId.getText().toString().isEmpty() ? "" :
                    editGovtId.getText().toString());
            // The request body is this list, not a single object; it holds only this save's record.
            arrUpdateProfile.clear();
            arrUpdateProfile.add(mUpdateProfileRequest);

            // The Retrofit service is built with the username and password stored in the session,
            // and each save creates a new service.
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONPASSWORD));

            // The call sends the session username together with the one-item list; no request goes
            // out until enqueue below.
            Call<UpdateProfileAPI.UpdateProfileResponse> BPHResults = mApiInterface.saveProfileUpdate(
                    SessionHandler.getInstance().get(EditProfile.this, Constants.SESSIONUSERNAME), arrUpdateProfile);

            // enqueue runs the request in the background, and Retrofit on Android delivers both
            // callbacks on the main thread, so they can update views and the session directly.
            BPHResults.enqueue(new retrofit2.Callback<UpdateProfileAPI.UpdateProfileResponse>() {
                @Override
                public void onResponse(Call<UpdateProfileAPI.UpdateProfileResponse> call,
                                       Response<UpdateProfileAPI.UpdateProfileResponse> response) {
                    // isSuccessful means an HTTP 2xx status; the body must also carry the code
                    // string "200" before anything is saved.
                    if (response.isSuccessful()) {
                        if (response.body().getCode().equalsIgnoreCase("200")) {

                            UpdateProfileAPI.Datum datum = response.body().getData().get(0);
                            // Name, phone, place, height, weight and government id are saved from
                            // the form fields as sent. Only the date of birth is read back from
                            // the server reply.
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONFNAME,
                                    mFirstname.getText().toString().isEmpty() ? "" : mFirstname.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONLNAME,
                                    mLastName.getText().toString().isEmpty() ? "" : mLastName.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONPHONE,
                                    mPhoneNumber.getText().toString().isEmpty() ? "" : mPhoneNumber.getText().toString());

                            // The server's date of birth is turned into milliseconds so Calendar
                            // can split it into year, month and day.
                            long miliSecsDate = Utils.milliseconds(response.body().getData().get(0).getDataOfBirth());
                            Log.d("miliSecsDate", " = " + miliSecsDate);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(miliSecsDate);
                            int mYear = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH counts from zero, so one is added: a date in March
                            // gives 2 + 1 = 3. The parts are not zero-padded, so 5 March 1990
                            // becomes "1990-3-5".
                            int mMonth = calendar.get(Calendar.MONTH) + 1;
                            int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                            Log.i("DOB-----> ", mYear + "-" + mMonth + "-" + mDay);
                            Log.i("AGE-----> ", "" + Utils.getAge(mYear, mMonth, mDay));

                            // Utils.getAge receives the one-based month computed above, and its
                            // result is saved under SESSIONAGE.
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONDOBFORMAT, mYear + "-" + mMonth + "-" + mDay);
                            String age = Utils.getAge(mYear, mMonth, mDay);
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONAGE, age.isEmpty() ? "" : age);
                            // This second save to SESSIONDOBFORMAT replaces the year-month-day
                            // string saved above with the server's own date text, and onResume
                            // reads that text into the date view.
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONDOBFORMAT, response.body().getData().get(0).getDataOfBirth());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONGENDER, textGender.isEmpty() ? "" : textGender);
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONCOUNTRY,
                                    editCountry.getText().toString().isEmpty() ? "" : editCountry.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONSTATE,
                                    editState.getText().toString().isEmpty() ? "" : editState.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONCITY,
                                    editCity.getText().toString().isEmpty() ? "" : editCity.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONPOSTALCODE,
                                    editPostalCode.getText().toString().isEmpty() ? "" : editPostalCode.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONWEIGHT,
                                    editWeight.getText().toString().isEmpty() ? "" : editWeight.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONHEIGHT,
                                    editHeight.getText().toString().isEmpty() ? "" : editHeight.getText().toString());
                            SessionHandler.getInstance().save(EditProfile.this, Constants.SESSIONGOVTID,
                                    editGovtId.getText().toString().isEmpty() ? "" : editGovtId.getText().toString());

                            // The screen closes only after every session value has been written.
                            finish();

                        } else {
                            // The server answered with a 2xx status but its code was not "200";
                            // nothing is saved and the screen stays open.
                            Toast.makeText(EditProfile.this, "No data found..", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A status outside 2xx is shown with the same message as a rejected code.
                        Toast.makeText(EditProfile.this, "No data found..", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is dismissed on every response path, including after finish() has
                    // been called.
                    mCustomProgressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UpdateProfileAPI.UpdateProfileResponse> call, Throwable t) {
                    // On a network or parsing failure the message is only logged, with
                    // String.valueOf writing "null" when there is none; the user just sees the
                    // dialog close.
                    Log.i("Tag", String.valueOf(t.getMessage()));
                    mCustomProgressDialog.dismiss();
                }
            });
        }

    }

    @Override
    public void onClick(View v) {

        // Only the date view registers this listener, so the check simply guards the one case that
        // opens the picker.
        if (v.getId() == editAge.getId())
            fromDatePickerDialog.show();
    }
}
