/*
 * Exercises Profile and the edit-profile, change-password and home-country screens its floating
 * buttons open, with a new user signed up on the server before every test. A typical test clicks a
 * button on the shared Profile, builds the screen it started with next, fills it in and waits for
 * it to finish. It then checks the session and, where useful, reads the server's record back
 * through api. The form tests build screens directly and check that each invalid field blocks
 * saving.
 */
package co.in.zalrivik.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import co.in.zalrivik.selfcare.demopack.Login;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile and the screens of its floating menu, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Context ctx;
    private String email;
    /**
     * The controller is kept alongside the activity so a test can pause and resume Profile to
     * refresh its views.
     */
    private ActivityController<Profile> profileScreen;
    private Profile profile;

    @Before
    public void signIn() {
        ctx = RuntimeEnvironment.getApplication();
        // Each test gets its own new user, so password changes and profile edits never carry over
        // between tests.
        email = TestUsers.signIn(ctx);
        profileScreen = Robolectric.buildActivity(Profile.class).setup();
        profile = profileScreen.get();
    }

    @Test
    public void editProfileIsSavedAndShownOnProfile() throws Exception {
        // Both on-boarding flags are set on the server first, so the end of the test can show that
        // saving the profile leaves them true.
        api("POST", "user/" + email + "/update", "[{\"agree\":true,\"general\":true}]");
        profile.mFloatEdit.performClick();
        EditProfile edit = next(profile, EditProfile.class);
        edit.mFirstname.setText("Asha");
        edit.mLastName.setText("Rao");
        edit.mPhoneNumber.setText("5550100");
        edit.editAge.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March, and the stored date checked below
        // is 1990-03-07.
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback that fills editAge before the rest of the form is filled.
        shadowOf(Looper.getMainLooper()).idle();
        edit.editCountry.setText("India");
        edit.editState.setText("Kerala");
        edit.editCity.setText("Kochi");
        edit.editPostalCode.setText("682001");
        edit.editHeight.setText("170");
        edit.editWeight.setText("65.5");
        edit.radioFemale.performClick();
        edit.findViewById(R.id.AR_LBT_save).performClick();
        // A step of 0 runs only tasks that are already due, without moving the looper clock, while
        // the save request finishes in the background.
        TestUsers.waitFor(edit::isFinishing, 0);

        assertEquals("1990-03-07", session(Constants.SESSIONDOBFORMAT));
        // Pausing and resuming Profile makes it re-read the saved profile; that is how the edited
        // values reach its views.
        profileScreen.pause().resume();
        assertEquals("Asha Rao", profile.mUsername.getText().toString());
        assertEquals("5550100", profile.mPhoneNumber.getText().toString());
        // The expected age comes from Utils.getAge for the same date, with a one-based month here,
        // so it follows the current date just as the screen does.
        assertEquals(Utils.getAge(1990, 3, 7), profile.mDateofBirth.getText().toString());
        assertEquals("Kochi", profile.editCity.getText().toString());
        assertEquals("65.5", profile.editWeight.getText().toString());
        assertTrue(profile.radioFemale.isChecked());
        // The reply's data array holds this user's record as its first element.
        JsonObject user = api("GET", "user/" + email, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Kerala", user.get("state").getAsString());
        // a profile edit leaves the on-boarding flags alone
        assertTrue(user.get("agree").getAsBoolean());
        assertTrue(user.get("general").getAsBoolean());
    }

    @Test
    public void changedPasswordSignsInAgain() {
        profile.mFloatChangePassword.performClick();
        ChangePassword change = next(profile, ChangePassword.class);
        change.editNewPassword.setText("newpass1");
        change.editConfirmPassword.setText("newpass1");
        change.buttonSave.performClick();
        TestUsers.waitFor(change::isFinishing, 0);
        assertEquals("newpass1", session(Constants.SESSIONPASSWORD));

        // Removing the username makes Login show its form, so the new password is checked by a
        // real sign-in.
        SessionHandler.getInstance().remove(ctx, Constants.SESSIONUSERNAME);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.AL_LET_email)).setText(email);
        ((EditText) login.findViewById(R.id.AL_LET_password)).setText("newpass1");
        login.findViewById(R.id.AL_LBT_login).performClick();
        TestUsers.waitFor(login::isFinishing, 0);
        // signed in; this user has not agreed on the server yet
        assertEquals(TodoAgreeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeCountryIsSavedAndScreenCloses() {
        profile.mFloatChangeHomeCountry.performClick();
        HomeCountry home = next(profile, HomeCountry.class);
        // The position is looked up in the screen's own country list, so a change in list order
        // does not break the test.
        int india = home.countries.indexOf("India");
        // A null view is enough for the item-click handler, and the screen finishes synchronously,
        // so no waiting is needed.
        home.listCountries.performItemClick(null, india, india);
        assertTrue(home.isFinishing());
        assertTrue(SessionHandler.getInstance().getBoolean(ctx, Constants.HOME_SELECTED));
        assertEquals("India", session(Constants.HOME_SELECTED_COUNTRY_NAME));
    }

    @Test
    public void passwordFormChecks() {
        // The checks run in order: empty new password, empty confirmation, mismatch, then a
        // three-character password. The first two mark the field and the last two show toasts.
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        change.buttonSave.performClick();
        assertEquals(ctx.getString(R.string.error_new_password), change.editNewPassword.getError().toString());
        change.editNewPassword.setText("abcdef");
        change.buttonSave.performClick();
        assertEquals(ctx.getString(R.string.error_confirm_password), change.editConfirmPassword.getError().toString());
        change.editConfirmPassword.setText("abcdeg");
        change.buttonSave.performClick();
        assertEquals(ctx.getString(R.string.error_password_mismatch), ShadowToast.getTextOfLatestToast());
        change.editNewPassword.setText("abc");
        change.editConfirmPassword.setText("abc");
        change.buttonSave.performClick();
        assertEquals(ctx.getString(R.string.error_max_password), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The session still holds TestUsers.PASSWORD, which proves nothing was saved.
        assertEquals(TestUsers.PASSWORD, session(Constants.SESSIONPASSWORD));
    }

    @Test
    public void editProfileFormChecks() {
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        // Called with a null View like the save button's handler; an empty form must flag every
        // required text layout at once.
        edit.saveProfile(null);
        for (int id : new int[]{R.id.input_layout_username, R.id.input_layout_phone, R.id.input_layout_country,
                R.id.input_layout_state, R.id.input_layout_city, R.id.input_layout_postalcode,
                R.id.input_layout_height, R.id.input_layout_weight}) {
            assertNotNull(((TextInputLayout) edit.findViewById(id)).getError());
        }
        edit.mFirstname.setText("Asha");
        edit.mPhoneNumber.setText("5550100");
        edit.saveProfile(null);
        assertEquals(ctx.getString(R.string.err_age), ShadowToast.getTextOfLatestToast());
        // The age is typed directly in yyyy-MM-dd form, skipping the picker. Every other field
        // gets one character, so gender is the only thing still missing.
        edit.editAge.setText("1990-03-07");
        for (EditText field : new EditText[]{edit.editCountry, edit.editState, edit.editCity, edit.editPostalCode,
                edit.editHeight, edit.editWeight}) {
            field.setText("1");
        }
        edit.saveProfile(null);
        assertEquals(ctx.getString(R.string.error_gender), ShadowToast.getTextOfLatestToast());
        edit.radioFemale.performClick();
        // A lone dot fills the height field but is rejected as a height.
        edit.editHeight.setText(".");
        edit.saveProfile(null);
        assertEquals(ctx.getString(R.string.error_height), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /**
     * Checks that from started expected, then builds expected from that same intent so its extras
     * carry over. It throws a NullPointerException if from started nothing.
     */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private String session(String key) {
        return SessionHandler.getInstance().get(ctx, key);
    }

    /** Calls the stand-in's /api/ directly with the user's basic auth; returns the reply object. */
    private JsonObject api(String method, String path, String body) throws Exception {
        // The base URL comes from the selfcare.server system property, defaulting to
        // localhost:8089, the same as in TestUsers.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("selfcare.server", "http://localhost:8089/")
                + "api/" + path).openConnection();
        c.setRequestMethod(method);
        // The password is read from the session at call time, so after a password change the new
        // one is sent.
        String auth = email + ":" + session(Constants.SESSIONPASSWORD);
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
        if (body != null) {
            // Output is enabled only when there is a body, so a GET goes out without one.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException on an error status, so a refused call fails the test
        // instead of returning an error reply.
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        c.disconnect();
        return reply;
    }
}
