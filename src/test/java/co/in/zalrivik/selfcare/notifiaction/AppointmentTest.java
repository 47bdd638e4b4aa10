/*
 * Feeds push messages to FCMMessageReceive, checks the notification it posts, and opens
 * ActivityAppoinment from that notification's intent. requestAppointment first posts a request for
 * the signed-in user straight to a server route, so the screen has a request to load. answer
 * accepts or rejects that request, then checks the toast and that the screen closes, and that
 * opening it again finds nothing. Message text goes under "message" or "body" in the RemoteMessage
 * data map.
 */
package co.in.zalrivik.selfcare.notifiaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.ActivityAppoinment;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;

import com.google.firebase.messaging.RemoteMessage;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A push message, its notification and the appointment request screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    private Context ctx;
    /**
     * Sent as the email query parameter, so requests go to this test's user.
     */
    private String email;

    @Before
    public void signIn() {
        ctx = RuntimeEnvironment.getApplication();
        email = TestUsers.signIn(ctx);
    }

    @Test
    public void pushMessageNotificationOpensTheRequest() throws Exception {
        // The request must exist before the screen opens; without one the screen closes, as
        // noOpenRequestClosesTheScreen shows.
        requestAppointment("Dr Asha Rao");
        ActivityAppoinment screen = openFromPush("You have a new appointment request");
        TextView name = screen.findViewById(R.id.tv_name);
        TestUsers.waitFor(() -> "Dr Asha Rao".contentEquals(name.getText()), 250);
    }

    @Test
    public void acceptSendsTheAnswer() throws Exception {
        answer(R.id.tv_accept, "Appointment accepted.");
    }

    @Test
    public void rejectSendsTheAnswer() throws Exception {
        answer(R.id.tv_reject, "Appointment rejected.");
    }

    @Test
    public void noOpenRequestClosesTheScreen() {
        // No request was posted for this user, so the screen has nothing to show and finishes.
        ActivityAppoinment screen = openFromPush("Hello");
        TestUsers.waitFor(screen::isFinishing, 250);
    }

    @Test
    public void pushWithoutMessageShowsItsBody() {
        Robolectric.buildService(FCMMessageReceive.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("body", "Your report is ready")));
        // The notification is read by id 0, the same id openFromPush reads.
        Notification n = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Your report is ready", shadowOf(n).getContentText().toString());
    }

    private void answer(int button, String message) throws Exception {
        requestAppointment("Dr Vikram Sen");
        ActivityAppoinment screen = openFromPush("You have a new appointment request");
        TextView name = screen.findViewById(R.id.tv_name);
        // Waits for the name, so the request has loaded before the button is tapped.
        TestUsers.waitFor(() -> name.getText().length() > 0, 250);
        screen.findViewById(button).performClick();
        TestUsers.waitFor(screen::isFinishing, 250);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The request is closed: the screen, opened again, finds none and closes.
        ActivityAppoinment again = openFromPush("Hello");
        TestUsers.waitFor(again::isFinishing, 250);
    }

    /** Hands a push message to the service, checks its notification and opens the screen its tap opens. */
    private ActivityAppoinment openFromPush(String message) {
        FCMMessageReceive service = Robolectric.buildService(FCMMessageReceive.class).create().get();
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("message", message)));
        // Title must be the app name and text the pushed message.
        Notification n = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(ctx.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        assertEquals(message, shadowOf(n).getContentText().toString());
        // The contentIntent's saved intent is what a tap would start; building the activity from
        // it stands for the tap.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ActivityAppoinment.class.getName(), tap.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityAppoinment.class, tap).setup().get();
    }

    /** A doctor asks this user for an appointment (the stand-in's own route). */
    private void requestAppointment(String doctor) throws Exception {
        // URLEncoder uses form encoding, which turns a space into "+"; the replace makes that
        // "%20" in the doctor parameter, so "a b" is sent as "a%20b".
        URL url = new URL(ServiceGenerator.SERVER + "app/appointment/request?email="
                + URLEncoder.encode(email, "UTF-8") + "&doctor=" + URLEncoder.encode(doctor, "UTF-8").replace("+", "%20"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        // Any status other than 200 fails the test before the screen is opened.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
