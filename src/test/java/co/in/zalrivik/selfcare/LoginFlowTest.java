/*
 * Drives sign-up, sign-in, agreement, profile entry, the main screen and logout end to end under
 * Robolectric, with the app talking to StubServer, which setUp starts before each test. The
 * register and signIn helpers first clear the saved username so Login shows its form, then type
 * into fields, click, and await until the screen finishes or a toast appears, because server
 * replies come back through the main looper. Every test signs up under a fresh random email, so
 * accounts on the shared server never collide between tests. Assertions read the session back
 * through SessionHandler and inspect the intents each screen starts.
 */
package co.in.zalrivik.selfcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import co.in.zalrivik.selfcare.demopack.Login;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Application context that every SessionHandler read and write in these tests goes through.
     */
    private Context context;

    @Before
    public void setUp() {
        StubServer.startOnce();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls done, idling the main looper each round so posted callbacks run, and sleeps 20 ms so
     * background work can progress. After 5 s it returns quietly rather than failing, leaving the
     * caller's assertions to fail. The last idle runs anything posted after the final check. With
     * a supplier that is always false, it is a fixed 5 s wait.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the activity Register starts on success, or null when the server refused, in which
     * case a toast is shown instead. It reaches Register through Login's link, so that navigation
     * is checked as well.
     */
    private Intent register(String email, String password) {
        // Without this, a username left over from an earlier test makes Login skip its form and go
        // straight to MainActivity.
        SessionHandler.getInstance().remove(context, Constants.SESSIONUSERNAME);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.AL_LTV_register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(Register.class.getName(), toRegister.getComponent().getClassName());
        Register screen = Robolectric.buildActivity(Register.class, toRegister).setup().get();
        type(screen, R.id.AR_LET_fullname, "Asha Rao");
        type(screen, R.id.AR_LET_email, email);
        type(screen, R.id.AR_LET_password, password);
        screen.findViewById(R.id.AR_LBT_register).performClick();
        // Finishing marks success and a toast marks a refusal, so either one ends the wait early.
        await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Returns the Login activity so the caller can check which activity it started or which toast
     * it showed.
     */
    private Login signIn(String email, String password) {
        SessionHandler.getInstance().remove(context, Constants.SESSIONUSERNAME);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.AL_LET_email, email);
        type(login, R.id.AL_LET_password, password);
        login.findViewById(R.id.AL_LBT_login).performClick();
        await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /**
     * The random UUID keeps each address unique, so a repeated run is never refused because the
     * email is already taken.
     */
    private static String newEmail() {
        return "asha-" + UUID.randomUUID() + "@test.example";
    }

    @Test
    public void registerSavesTheSessionAndOpensMain() {
        String email = newEmail();
        Intent next = register(email, "secret12");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SessionHandler session = SessionHandler.getInstance();
        assertEquals(email, session.get(context, Constants.SESSIONUSERNAME));
        assertEquals("secret12", session.get(context, Constants.SESSIONPASSWORD));
        assertEquals("Asha Rao", session.get(context, "NAME"));
        // The token is stored with the "Bearer " prefix, in the same form TestUsers.signIn saves
        // it.
        assertTrue(session.get(context, "ACCESS_TOKEN").startsWith("Bearer "));
    }

    @Test
    public void registerWithATakenEmailShowsTheServersReason() {
        String email = newEmail();
        register(email, "secret12");
        // Drops the toast from the first registration so the assertion below reads only the second
        // one.
        ShadowToast.reset();
        // Null because the refused Register starts no activity.
        assertNull(register(email, "secret12"));
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerChecksTheFormBeforeSending() {
        Register screen = Robolectric.buildActivity(Register.class).setup().get();
        // Calls the click handler directly with a null view; with every field empty, both the
        // username and the password layouts show errors.
        screen.createRegister(null);
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.input_layout_username)).getError());
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.input_layout_password)).getError());
        type(screen, R.id.AR_LET_fullname, "Asha");
        type(screen, R.id.AR_LET_email, "not-an-email");
        type(screen, R.id.AR_LET_password, "secret12");
        // A malformed email must be refused before sending, and so must the three-character
        // password in the next attempt.
        screen.createRegister(null);
        type(screen, R.id.AR_LET_email, newEmail());
        type(screen, R.id.AR_LET_password, "123");
        screen.createRegister(null);
        // Runs the looper for the full 5 s so that any request sent by mistake would have been
        // answered before the checks below.
        await(() -> false);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // No username was saved, so it reads back as an empty string.
        assertTrue(SessionHandler.getInstance().get(context, Constants.SESSIONUSERNAME).isEmpty());
    }

    @Test
    public void signInOpensAgreeForANewUserThenMainOnceAgreed() {
        String email = newEmail();
        register(email, "secret12");
        Login login = signIn(email, "secret12");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TodoAgreeActivity.class.getName(), next.getComponent().getClassName());

        TodoAgreeActivity agree = Robolectric.buildActivity(TodoAgreeActivity.class, next).setup().get();
        agree.findViewById(R.id.button_agree).performClick();
        await(agree::isFinishing);
        Intent toCommonInfo = shadowOf(agree).getNextStartedActivity();
        assertTrue(toCommonInfo.getBooleanExtra("agree_click", false));

        CommonInfo info = Robolectric.buildActivity(CommonInfo.class, toCommonInfo).setup().get();
        type(info, R.id.AR_LET_firstname, "Asha");
        type(info, R.id.AR_LET_country, "India");
        type(info, R.id.AR_LET_state, "Kerala");
        type(info, R.id.AR_LET_city, "Kochi");
        type(info, R.id.AR_LET_postal_code, "682001");
        type(info, R.id.AR_LET_height, "160");
        type(info, R.id.AR_LET_weight, "55");
        info.findViewById(R.id.radio_female).performClick();
        // Calls the save handler directly with a null view, after every field and the gender radio
        // have been filled in.
        info.saveCommonInfo(null);
        await(info::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // The main screen's refresh brings the server's profile.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The city value shows that MainActivity's refresh wrote the server's profile into the
        // session.
        await(() -> "Kochi".equals(SessionHandler.getInstance().get(context, Constants.SESSIONCITY)));

        // Each sign-in follows that user's own flag on the server, not the last user's on the device.
        String other = newEmail();
        register(other, "secret12");
        login = signIn(other, "secret12");
        assertEquals(TodoAgreeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The first user has already agreed on the server, so it goes to MainActivity even though
        // the device's last sign-in was of a user who had not.
        login = signIn(email, "secret12");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordsGoInTheRequestBodyNotTheUrl() {
        // request() builds the HTTP request without sending it, so only the URL it would use is
        // inspected.
        ApiClass api = ApiClient.getClient().create(ApiClass.class);
        String login = api.loginUser("asha@test.example", "client-key", "1", "d", "android", "t", "secret12").request().url().toString();
        String signup = api.registerUser("d", "android", "t", "Asha", "asha@test.example", "secret12").request().url().toString();
        // The URL is passed as the failure message so that a failing run shows it.
        assertFalse(login, login.contains("secret12") || login.contains("client-key"));
        assertFalse(signup, signup.contains("secret12"));
    }

    @Test
    public void profileIsKeptWhenTheServerLeavesAFieldOut() {
        String email = newEmail();
        register(email, "secret12");
        // Reads StubServer's private user map, keyed by email, through reflection so the stored
        // profile can be edited directly.
        Map<String, JsonObject> users = ReflectionHelpers.getStaticField(StubServer.class, "USERS");
        users.get(email).remove("gender");                  // a user who never gave a gender
        users.get(email).addProperty("city", "Kochi");
        // Clearing the city first proves that the value asserted after agreeing came from the
        // server.
        SessionHandler.getInstance().remove(context, Constants.SESSIONCITY);
        TodoAgreeActivity agree = Robolectric.buildActivity(TodoAgreeActivity.class,
                shadowOf(signIn(email, "secret12")).getNextStartedActivity()).setup().get();
        agree.findViewById(R.id.button_agree).performClick();
        await(agree::isFinishing);
        assertEquals("Kochi", SessionHandler.getInstance().get(context, Constants.SESSIONCITY));
        assertEquals(email, SessionHandler.getInstance().get(context, Constants.SESSIONEMAIL));

        // Cleared again, so MainActivity's refresh has to restore the city even though the profile
        // still has no gender.
        SessionHandler.getInstance().remove(context, Constants.SESSIONCITY);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "Kochi".equals(SessionHandler.getInstance().get(context, Constants.SESSIONCITY)));
        assertEquals("Kochi", SessionHandler.getInstance().get(context, Constants.SESSIONCITY));
    }

    @Test
    public void refusedSignInShowsTheServersMessage() {
        String email = newEmail();
        register(email, "secret12");
        ShadowToast.reset();
        Login login = signIn(email, "wrong-password");
        // A refused sign-in keeps Login open and shows the server's message as a toast.
        assertFalse(login.isFinishing());
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginGoesStraightToMainWhenSignedIn() {
        // TestUsers.signIn saves a full session with the agree and common-info flags set, so Login
        // finishes at once.
        TestUsers.signIn(context);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordChecksThenOpensMail() {
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        // Each call checks one more field: an empty email gets an error first, then an empty
        // username, and only when both are set does the mail intent start.
        screen.callForgotPassword(null);
        assertNotNull(((EditText) screen.findViewById(R.id.AFP_LET_email_address)).getError());
        type(screen, R.id.AFP_LET_email_address, "asha@test.example");
        screen.callForgotPassword(null);
        assertNotNull(((EditText) screen.findViewById(R.id.AL_LET_username)).getError());
        type(screen, R.id.AL_LET_username, "asha");
        screen.callForgotPassword(null);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:password.support@mail.example", mail.getDataString());
    }

    @Test
    public void mainShowsTheUserTheTabsAndTheDrawer() {
        TestUsers.signIn(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen has filled USERDETAILS, which the drawer header's name
        // depends on.
        await(() -> !Constants.USERDETAILS.isEmpty());
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The name TestUsers.signIn sends at sign-up.
        assertEquals("Test User", ((android.widget.TextView) nav.getHeaderView(0).findViewById(R.id.username)).getText().toString());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame_layout);
        assertTrue(shown instanceof Monitoring);
        // The Monitoring grid shows six tiles.
        assertEquals(6, ((GridView) shown.getView().findViewById(R.id.FM_GV_monitor_list)).getAdapter().getCount());

        main.findViewById(R.id.IF_LL_assessment).performClick();
        // Idling runs the fragment transaction that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame_layout) instanceof Assessment);

        // nav_camera brings Monitoring back into the frame, while nav_slideshow starts the Profile
        // activity instead of swapping a fragment.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_camera));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame_layout) instanceof Monitoring);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_slideshow));
        assertEquals(Profile.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLogin() {
        TestUsers.signIn(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // nav_manage logs out: Main finishes, Login starts and the saved username is cleared, so a
        // new Login stays open.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_manage));
        assertTrue(main.isFinishing());
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SessionHandler.getInstance().get(context, Constants.SESSIONUSERNAME).isEmpty());
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertFalse(login.isFinishing());
    }
}
