/*
 * Shows the signed-in user's profile, read from SessionHandler, and offers a floating menu of
 * three actions (edit profile, change password and change home country), each opening its own
 * activity. onCreate calls intiWidgets to look up every view and set up the toolbar before it
 * builds the menu, because the buttons are added to the menu view found there. onResume refills
 * every field from the session each time the screen returns to the foreground. Gender selects a
 * radio button only for "Male" or "Female", in any letter case.
 */
package co.in.zalrivik.selfcare;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class Profile extends AppCompatActivity {

  /**
   * Each field shows one session value and is filled in onResume.
   */
  EditText mPassword, mEmailAddress, mUsername, mPhoneNumber, editHeight, editWeight, editCity, editState, editCountry, editGovtId, editPostalCode, editUserName;

  TextView mDateofBirth;

  Toolbar mToolbar;

  RadioButton radioMale, radioFemale;

  RadioGroup radiogroupGender;

  FloatingActionMenu floatActioMenu;

  FloatingActionButton mFloatChangePassword, mFloatEdit, mFloatChangeHomeCountry;

  /**
   * Colors are read through ContextCompat, which works on API levels below 23 as well.
   */
  @SuppressLint("NewApi") @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);

    intiWidgets();

    // Tints the menu's main button with the app color.
    floatActioMenu.setMenuButtonColorNormal(ContextCompat.getColor(this, R.color.app_color));

    // Because the activity is wrapped in MenuButtonsStyle, the three buttons created with this
    // context take that style's attributes.
    ContextThemeWrapper context = new ContextThemeWrapper(this, R.style.MenuButtonsStyle);
    // The buttons are created in code and added to the menu in this order: edit, change password,
    // change home country.
    mFloatEdit = new FloatingActionButton(context);
    mFloatEdit.setLabelText("Edit");
    mFloatEdit.setImageResource(R.drawable.ic_edit);
    floatActioMenu.addMenuButton(mFloatEdit);

    mFloatChangePassword = new FloatingActionButton(context);
    mFloatChangePassword.setLabelText("Change Password");
    mFloatChangePassword.setImageResource(R.drawable.ic_change_pass);
    floatActioMenu.addMenuButton(mFloatChangePassword);

    mFloatChangeHomeCountry = new FloatingActionButton(context);
    mFloatChangeHomeCountry.setLabelText("Change Home Country");
    // Uses the same icon as the change-password button.
    mFloatChangeHomeCountry.setImageResource(R.drawable.ic_change_pass);
    floatActioMenu.addMenuButton(mFloatChangeHomeCountry);

    // Each handler starts its target activity and then closes the menu, so the menu is not left
    // open when the user comes back.
    mFloatChangePassword.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        startActivity(new Intent(Profile.this, ChangePassword.class));
        floatActioMenu.close(true);
      }
    });

    mFloatEdit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(Profile.this, EditProfile.class));
        floatActioMenu.close(true);
      }
    });

    mFloatChangeHomeCountry.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(Profile.this, HomeCountry.class));
        floatActioMenu.close(true);
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // Read again on every resume rather than once in onCreate, so the screen shows what the
    // session holds after the user returns from the edit, password or country screens.
    editUserName.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONUNAME));
    // First and last name are joined with one space into a single field. For example, first "A"
    // and last "B" show as "A B".
    mUsername.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONFNAME) + " " + SessionHandler.getInstance()
        .get(Profile.this, Constants.SESSIONLNAME));
    mEmailAddress.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONEMAIL));
    mPassword.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONPASSWORD));
    mPhoneNumber.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONPHONE));
    mDateofBirth.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONAGE));
    // An empty stored country sets the field to "" and anything else sets the stored text. State,
    // city, postal code and government id follow the same pattern.
    editCountry.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONCOUNTRY).isEmpty() ? "" : SessionHandler.getInstance()
        .get(Profile.this, Constants.SESSIONCOUNTRY));
    editState.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONSTATE).isEmpty() ? "" : SessionHandler.getInstance()
        .get(Profile.this, Constants.SESSIONSTATE));
    editCity.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONCITY).isEmpty() ? "" : SessionHandler.getInstance()
        .get(Profile.this, Constants.SESSIONCITY));
    editPostalCode.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONPOSTALCODE).isEmpty() ? "" : SessionHandler.getInstance()
        .get(Profile.this, Constants.SESSIONPOSTALCODE));
    editWeight.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONWEIGHT));
    editHeight.setText("" + SessionHandler.getInstance().get(Profile.this, Constants.SESSIONHEIGHT));
    editGovtId.setText(SessionHandler.getInstance().get(Profile.this, Constants.SESSIONGOVTID).isEmpty() ? "" : SessionHandler.getInstance()
        .get(Profile.this, Constants.SESSIONGOVTID));

    // equalsIgnoreCase lets "male" or "FEMALE" match as well. Any other value, including an empty
    // one, unchecks both buttons and leaves no gender chosen.
    if (SessionHandler.getInstance().get(Profile.this, Constants.SESSIONGENDER).equalsIgnoreCase("Male")) {
      radioMale.setChecked(true);
    } else if (SessionHandler.getInstance().get(Profile.this, Constants.SESSIONGENDER).equalsIgnoreCase("Female")) {
      radioFemale.setChecked(true);
    } else {
      radioMale.setChecked(false);
      radioFemale.setChecked(false);
    }
  }

  /**
   * Must run before anything else touches the views. It installs the toolbar as the action bar,
   * which the getSupportActionBar() calls need, and it assigns every field that onCreate and
   * onResume use.
   */
  private void intiWidgets() {
    mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    mToolbar.setTitle(getString(R.string.tool_title_profile));
    mToolbar.setTitleTextColor(Color.BLACK);

    mUsername = (EditText) findViewById(R.id.AR_LET_fullname);
    mEmailAddress = (EditText) findViewById(R.id.AR_LET_email);
    mPassword = (EditText) findViewById(R.id.AR_LET_password);
    mDateofBirth = (TextView) findViewById(R.id.AR_LTV_your_birth);
    // TYPE_NULL gives the birth date field no text input, so it is shown but not typed into.
    // requestFocus then places the initial focus on it.
    mDateofBirth.setInputType(InputType.TYPE_NULL);
    mDateofBirth.requestFocus();
    mPhoneNumber = (EditText) findViewById(R.id.AR_LET_phone_numer);
    editCountry = (EditText) findViewById(R.id.AR_LET_country);
    editState = (EditText) findViewById(R.id.AR_LET_state);
    editCity = (EditText) findViewById(R.id.AR_LET_city);
    editPostalCode = (EditText) findViewById(R.id.AR_LET_postal_code);
    editWeight = (EditText) findViewById(R.id.AR_LET_weight);
    editHeight = (EditText) findViewById(R.id.AR_LET_height);
    editGovtId = (EditText) findViewById(R.id.AR_LET_govt_id);
    editUserName = (EditText) findViewById(R.id.AR_LET_username);
    radiogroupGender = (RadioGroup) findViewById(R.id.radio_group_gender);
    radioMale = (RadioButton) findViewById(R.id.radio_male);
    radioFemale = (RadioButton) findViewById(R.id.radio_female);

    floatActioMenu = (FloatingActionMenu) findViewById(R.id.menu_yellow);
  }

  /**
   * android.R.id.home is the up arrow enabled in intiWidgets. It finishes the activity, and the
   * item still goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  public void openEditProfile(View view) {
  }

  public void openChangePassword(View view) {
  }
}
