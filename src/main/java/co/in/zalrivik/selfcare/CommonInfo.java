/*
 * Activity that lets the user view and edit their general profile. onCreate fills the form from
 * values stored through SessionHandler and attaches a MyTextWatcher to each required field.
 * saveCommonInfo checks the required fields, the gender choice and the network, then hands off to
 * getUserProfileDetails, which builds one UpdateProfileRequest and sends it asynchronously through
 * Retrofit. When the reply carries code "200", the entered values are written back to
 * SessionHandler and MainActivity replaces this screen. The agree flag from the starting Intent
 * and the commonInfo flag travel inside the request.
 */
package co.in.zalrivik.selfcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonInfo extends AppCompatActivity {

    EditText editFirstName,editLastName,editCountry,editState,editCity,editPostalCode,editHeight,editWeight,editGovtId;

    private TextInputLayout inputLayoutCountry, inputLayoutCity, inputLayoutState, inputLayoutPostalCode, inputFirstname, inputLastname,
            inputLayoutWeight, inputLayoutHeight;

    RadioButton radioMale,radioFemale;
    RadioGroup radiogroupGender;

    /**
     * Built with only the context; saveCommonInfo uses it to call validateName on demand, separate
     * from the per-field watchers attached in onCreate.
     */
    MyTextWatcher textWatcher;

    CustomProgressDialog mCustomProgressDialog;
    /**
     * Reused on every send and cleared first, so it holds exactly one request when the call is
     * made.
     */
    List<UpdateProfileRequest> arrUpdateProfile = new ArrayList<>();

    Button buttonSave;

    /**
     * agree comes from the "agree_click" Intent extra; commonInfo is set to true just before a
     * request is built and is sent as its general flag.
     */
    boolean agree, commonInfo;
    /**
     * Holds "Male" or "Female", set either from the stored gender in onCreate or by the radio
     * group listener.
     */
    String textGender;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);

        // Defaults to false when the starting Intent carries no "agree_click" extra.
        agree = getIntent().getBooleanExtra("agree_click", false);
        // Must run before any field below is touched, because every widget reference is assigned
        // there.
        initWidgets();
        textWatcher = new MyTextWatcher(CommonInfo.this);
        mCustomProgressDialog = new CustomProgressDialog(CommonInfo.this);

        // Each text field is pre-filled from the SessionHandler value under its key, so a saved
        // profile reappears on the next visit; an empty stored value leaves the field empty.
        editFirstName.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONFNAME).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONFNAME));

        editLastName.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONLNAME).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONLNAME));

        editCountry.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONCOUNTRY).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONCOUNTRY));

        editState.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONSTATE).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONSTATE));

        editCity.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONCITY).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONCITY));

        editPostalCode.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONPOSTALCODE).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONPOSTALCODE));

        // Weight and height are concatenated with "" so the field receives a String form of
        // whatever the session returns.
        editWeight.setText(""+SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONWEIGHT));
        editHeight.setText(""+SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONHEIGHT));

        editGovtId.setText(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONGOVTID).isEmpty() ? ""
                : SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONGOVTID));


        // The comparison ignores case, so a stored "male" also checks the Male button; any other
        // value leaves both buttons unchecked and textGender untouched.
        if(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONGENDER).equalsIgnoreCase("Male")){
            radioMale.setChecked(true);
            textGender = "Male";
        }
        else if(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONGENDER).equalsIgnoreCase("Female")){
            radioFemale.setChecked(true);
            textGender = "Female";
        }
        else{
            radioMale.setChecked(false);
            radioFemale.setChecked(false);
        }

        // Each watcher gets the field, its view id, its error text and its TextInputLayout so it
        // can show or clear the error as the user types; last name and government id get no
        // watcher, which makes them optional.
        editFirstName.addTextChangedListener(new MyTextWatcher(this, editFirstName, R.id.AR_LET_firstname, getString(R.string.error_first_name),
                inputFirstname));
        editCountry.addTextChangedListener(new MyTextWatcher(this, editCountry, R.id.AR_LET_country, getString(R.string.error_country),
                inputLayoutCountry));
        editState.addTextChangedListener(new MyTextWatcher(this, editState, R.id.AR_LET_state, getString(R.string.error_state),
                inputLayoutState));
        editCity.addTextChangedListener(new MyTextWatcher(this, editCity, R.id.AR_LET_city, getString(R.string.error_city),
                inputLayoutCity));
        editPostalCode.addTextChangedListener(new MyTextWatcher(this, editPostalCode, R.id.AR_LET_postal_code, getString(R.string.error_postal_code),
                inputLayoutPostalCode));
        editWeight.addTextChangedListener(new MyTextWatcher(this, editWeight, R.id.AR_LET_weight, getString(R.string.error_weight),
                inputLayoutWeight));
        editHeight.addTextChangedListener(new MyTextWatcher(this, editHeight, R.id.AR_LET_height, getString(R.string.error_height),
                inputLayoutHeight));

        // Set after the stored gender is applied, so the setChecked calls above do not reach it
        // and textGender is assigned by hand there; here any checked id other than radio_male
        // counts as Female.
        radiogroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_male) {
                    textGender = "Male";
                }
                else {
                    textGender = "Female";
                }
            }
        });
    }

    /**
     * Looks up every widget by id in activity_common_info; each cast assumes the layout uses that
     * widget type at that id.
     */
    private void initWidgets() {
        editCountry = (EditText)findViewById(R.id.AR_LET_country);
        editState = (EditText)findViewById(R.id.AR_LET_state);
        editCity = (EditText)findViewById(R.id.AR_LET_city);
        editPostalCode = (EditText)findViewById(R.id.AR_LET_postal_code);
        editWeight = (EditText)findViewById(R.id.AR_LET_weight);
        editHeight = (EditText)findViewById(R.id.AR_LET_height);
        editFirstName = (EditText)findViewById(R.id.AR_LET_firstname);
        editLastName = (EditText)findViewById(R.id.AR_LET_lastname);
        editGovtId = (EditText)findViewById(R.id.AR_LET_govt_id);

        buttonSave = (Button)findViewById(R.id.AR_LBT_save);

        inputLayoutCountry = (TextInputLayout)findViewById(R.id.input_layout_country);
        inputLayoutCity = (TextInputLayout)findViewById(R.id.input_layout_city);
        inputLayoutState = (TextInputLayout)findViewById(R.id.input_layout_state);
        inputLayoutPostalCode = (TextInputLayout)findViewById(R.id.input_layout_postalcode);
        inputLayoutWeight = (TextInputLayout)findViewById(R.id.input_layout_weight);
        inputLayoutHeight = (TextInputLayout)findViewById(R.id.input_layout_height);
        inputFirstname = (TextInputLayout) findViewById(R.id.input_layout_firstname);
        inputLastname = (TextInputLayout) findViewById(R.id.input_layout_lastname);

        radiogroupGender = (RadioGroup)findViewById(R.id.radio_group_gender);
        radioMale = (RadioButton)findViewById(R.id.radio_male);
        radioFemale = (RadioButton)findViewById(R.id.radio_female);
    }

    /**
     * When all seven required fields are empty, every one is flagged at once; otherwise only the
     * first empty field, in the order first name, country, state, city, postal code, height,
     * weight, is flagged. Example: with city and weight both empty, only city shows an error. Last
     * name and government id are never checked. The View parameter is not used.
     */
    public void saveCommonInfo(View view) {
        if (editFirstName.getText().toString().isEmpty()
                && editHeight.getText().toString().isEmpty() && editCountry.getText().toString().isEmpty()
                && editPostalCode.getText().toString().isEmpty() && editCity.getText().toString().isEmpty()
                && editWeight.getText().toString().isEmpty() && editState.getText().toString().isEmpty()
                ) {
            textWatcher.validateName(editFirstName, inputFirstname, getString(R.string.error_first_name));
            textWatcher.validateName(editHeight, inputLayoutHeight, getString(R.string.error_height));
            textWatcher.validateName(editCountry, inputLayoutCountry, getString(R.string.error_country));
            textWatcher.validateName(editState, inputLayoutState, getString(R.string.error_state));
            textWatcher.validateName(editCity, inputLayoutCity, getString(R.string.error_city));
            textWatcher.validateName(editPostalCode, inputLayoutPostalCode, getString(R.string.error_postal_code));
            textWatcher.validateName(editWeight, inputLayoutWeight, getString(R.string.error_weight));
        } else if (editFirstName.getText().toString().isEmpty()) {
            textWatcher.validateName(editFirstName, inputFirstname, getString(R.string.error_first_name));
        } else if (editCountry.getText().toString().isEmpty()) {
            textWatcher.validateName(editCountry, inputLayoutCountry, getString(R.string.error_country));
        } else if (editState.getText().toString().isEmpty()) {
            textWatcher.validateName(editState, inputLayoutState, getString(R.string.error_state));
        } else if (editCity.getText().toString().isEmpty()) {
            textWatcher.validateName(editCity, inputLayoutCity, getString(R.string.error_city));
        } else if (editPostalCode.getText().toString().isEmpty()) {
            textWatcher.validateName(editPostalCode, inputLayoutPostalCode, getString(R.string.error_postal_code));
        } else if (editHeight.getText().toString().isEmpty()) {
            textWatcher.validateName(editHeight, inputLayoutHeight, getString(R.string.error_height));
        } else if (editWeight.getText().toString().isEmpty()) {
            textWatcher.validateName(editWeight, inputLayoutWeight, getString(R.string.error_weight));
        } else if (radiogroupGender.getCheckedRadioButtonId() == -1) {
            Toast.makeText(CommonInfo.this, getString(R.string.error_gender), Toast.LENGTH_SHORT).show();
        } else  if (!Utils.isNetworkAvailable(CommonInfo.this)) {
            Toast.makeText(CommonInfo.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            getUserProfileDetails();
        }
    }

    /**
     * Builds the profile update from the form and sends it to the server; the network check is
     * repeated here before anything is shown or built.
     */
    private void getUserProfileDetails() {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            // Set before the request is built so setGeneral below sends true.
            commonInfo = true;
            // Shown before parsing; each early return below and each callback dismisses it, so it
            // is not left open.
            mCustomProgressDialog.showDialog();
            UpdateProfileRequest mUpdateProfileRequest = new UpdateProfileRequest();
            mUpdateProfileRequest.setFirstName(editFirstName.getText().toString().isEmpty() ? "" : editFirstName.getText().toString());
            mUpdateProfileRequest.setLastname(editLastName.getText().toString().isEmpty() ? "" : editLastName.getText().toString());
            mUpdateProfileRequest.setCity(editCity.getText().toString().isEmpty() ? "" : editCity.getText().toString());
            mUpdateProfileRequest.setCountry(editCountry.getText().toString().isEmpty() ? "" : editCountry.getText().toString());
            mUpdateProfileRequest.setState(editState.getText().toString().isEmpty() ? "" : editState.getText().toString());
            mUpdateProfileRequest.setPostalCode(editPostalCode.getText().toString().isEmpty() ? "" : editPostalCode.getText().toString());
            // Height is parsed as a double, with an empty field sent as 0. Example: "172.5"
            // becomes 172.5, while "5ft" throws NumberFormatException, which closes the dialog,
            // shows the height error and sends nothing.
            try {
                mUpdateProfileRequest.setHeight(Double.valueOf(editHeight.getText().toString().isEmpty() ? "0" : editHeight.getText().toString()));
            } catch (NumberFormatException e) {
                mCustomProgressDialog.dismiss();
                Toast.makeText(this, getString(R.string.error_height), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Weight follows the same rule as height; a parse failure here stops the send even
                // though height was already set on the request.
                mUpdateProfileRequest.setWeight(Double.valueOf(editWeight.getText().toString().isEmpty() ? "0" : editWeight.getText().toString()));
            } catch (NumberFormatException e) {
                mCustomProgressDialog.dismiss();
                Toast.makeText(this, getString(R.string.error_weight), Toast.LENGTH_SHORT).show();
                return;
            }
            mUpdateProfileRequest.setGender(textGender.isEmpty() ? "" : textGender);
            mUpdateProfileRequest.setGovtId(editGovtId.getText().toString().isEmpty() ? "" : editGovtId.getText().toString());
            mUpdateProfileRequest.setAgree(agree);
            mUpdateProfileRequest.setGeneral(commonInfo);
            // The API takes a list of requests, so this one is put in the activity's list before
            // sending.
            arrUpdateProfile.clear();
            arrUpdateProfile.add(mUpdateProfileRequest);

            // The service is built with the stored username and password, and the username is
            // passed again to saveProfileUpdate alongside the one-item list.
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONPASSWORD));
            Call<UpdateProfileAPI.UpdateProfileResponse> BPHResults = mApiInterface.saveProfileUpdate(SessionHandler.getInstance().get(CommonInfo.this, Constants.SESSIONUSERNAME), arrUpdateProfile);
            // enqueue returns at once; the request runs in the background and one of the two
            // callbacks fires later on the main thread.
            BPHResults.enqueue(new Callback<UpdateProfileAPI.UpdateProfileResponse>() {
                @Override
                public void onResponse(Call<UpdateProfileAPI.UpdateProfileResponse> call, Response<UpdateProfileAPI.UpdateProfileResponse> response) {
                    // isSuccessful covers HTTP 2xx replies; the body's own code string must then
                    // equal "200", ignoring case, for the save to count.
                    if (response.isSuccessful()) {
                        if (response.body().getCode().equalsIgnoreCase("200")) {
                            // The current field text is stored, not the request object, so
                            // onCreate refills the same values next time.
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONFNAME,
                                    editFirstName.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONLNAME,
                                    editLastName.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONGENDER,
                                    textGender.isEmpty() ? "" : textGender);
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONCOUNTRY,
                                    editCountry.getText().toString().isEmpty() ? "" : editCountry.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONSTATE,
                                    editState.getText().toString().isEmpty() ? "" : editState.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONCITY,
                                    editCity.getText().toString().isEmpty() ? "" : editCity.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONPOSTALCODE,
                                    editPostalCode.getText().toString().isEmpty() ? "" : editPostalCode.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONWEIGHT,
                                    editWeight.getText().toString().isEmpty() ? "" : editWeight.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONHEIGHT,
                                    editHeight.getText().toString().isEmpty() ? "" : editHeight.getText().toString());
                            SessionHandler.getInstance().save(CommonInfo.this, Constants.SESSIONGOVTID,
                                    editGovtId.getText().toString().isEmpty() ? "" : editGovtId.getText().toString());

                            // finish removes this screen from the back stack, so pressing back
                            // from MainActivity does not return here.
                            Intent callMain = new Intent(CommonInfo.this, MainActivity.class);
                            startActivity(callMain);
                            finish();
                        } else {
                            // A non-"200" body code and a non-2xx reply both show the same toast
                            // and leave the user on the form to retry.
                            Toast.makeText(CommonInfo.this, "No data found..", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CommonInfo.this, "No data found..", Toast.LENGTH_SHORT).show();
                    }

                    // Runs after every branch of onResponse, including after finish has been
                    // called.
                    mCustomProgressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UpdateProfileAPI.UpdateProfileResponse> call, Throwable t) {
                    // Log error here since request failed
                    Log.i("Tag", String.valueOf(t.getMessage()));
                    // On a network or conversion failure the message is logged under "Tag" and the
                    // dialog closed; the user gets no toast.
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }
}
