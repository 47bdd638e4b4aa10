/*
 * Gives tests a signed-in user and a looper wait. signIn POSTs straight to StubServer's signup
 * endpoint over HttpURLConnection, copies the reply's data object into SessionHandler under the
 * keys Login uses, and sets the agree and common-info flags so the screens treat the user as fully
 * onboarded. waitFor repeatedly advances the main looper until a condition holds or fails after 5
 * s.
 */
package co.in.zalrivik.selfcare;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.stub.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: signs up a fresh user on the server stand-in and saves the session as the Login screen does.
 */
public class TestUsers {
    /**
     * The one password every user gets; it is both sent at sign-up and saved to the session.
     */
    public static final String PASSWORD = "secret12";

    /** Signs up a new unique user through the stand-in's /app/signup, saves the session; returns the email. */
    public static String signIn(Context ctx) {
        StubServer.startOnce();
        String email = "user-" + UUID.randomUUID() + "@test.example";
        try {
            // The base URL can be overridden with the selfcare.server system property. Name, email
            // and device fields go in the query string, while the password goes in the form body.
            URL url = new URL(System.getProperty("selfcare.server", "http://localhost:8089/") + "app/signup?device_id=test"
                    + "&device_type=android&device_token=test&name=Test%20User&email=" + URLEncoder.encode(email, "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            // Output has to be enabled before getOutputStream can write the body.
            c.setDoOutput(true);
            c.getOutputStream().write(("password=" + PASSWORD).getBytes(StandardCharsets.UTF_8));
            // Reading the input stream completes the request; the fields below come from the
            // reply's data object.
            JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
            c.disconnect();
            SessionHandler s = SessionHandler.getInstance();
            s.save(ctx, "NAME", data.get("name").getAsString());
            s.save(ctx, "EMAIL", data.get("email").getAsString());
            s.save(ctx, "WALLET_ID", data.get("wallet_id").getAsString());
            // Saved with the "Bearer " prefix, the form the app's session keeps.
            s.save(ctx, "ACCESS_TOKEN", "Bearer " + data.get("access_token").getAsString());
            s.save(ctx, "ID", data.get("id").getAsString());
            s.save(ctx, Constants.SESSIONUSERNAME, email);
            s.save(ctx, Constants.SESSIONPASSWORD, PASSWORD);
            s.saveBoolean(ctx, Constants.SESSIONAGREE, true);
            s.saveBoolean(ctx, Constants.SESSIONCOMMONINFO, true);
        } catch (Exception e) {
            // Any failure, whether connecting, parsing or a missing field, becomes unchecked, so
            // the calling test fails and shows the cause.
            throw new RuntimeException("sign-up on the server stand-in failed", e);
        }
        return email;
    }

    /**
     * Runs the main looper until done holds, letting its clock go on by step ms each round (0: only
     * what is due now); fails after 5 s.
     */
    public static void waitFor(BooleanSupplier done, long step) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            // Checked before each sleep, so the wait fails once done is still false at 5 s, unlike
            // LoginFlowTest.await, which returns quietly.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }
}
