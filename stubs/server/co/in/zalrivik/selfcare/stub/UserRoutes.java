// User routes of the stand-in for the app's REST servers (tests and the local start), under /api/:
//   POST user/create            body [register JSON] -> {status:"success", applicationMessage, data:[user]}
//   GET  user/{id}              -> {code:"200", status, data:[user]}, user.dataOfBirth = epoch ms (0 when unset),
//                                  user.data.dataOfBirth = the date text as set (UserDetailsAPI.Datum / .Data)
//   POST user/{id}/update       body [UpdateProfileRequest or ChangePasswordRequest]: every key sent is stored
//                                  (profile fields, agree, general, password) -> {code:"200", status, data:[user]},
//                                  user.dataOfBirth = the text as set, password echoed as set (UpdateProfileAPI /
//                                  ChangePasswordAPI .Datum)
//   GET  user/{id}/summary      -> {code, status, data:{activityCalories, bloodGlucose, bmi, ...}} latest values as text
// User keys: _id (= email), firstName, lastname, password, email, mobile, gender, country, state, city, postalCode,
// govtId, weight, height, dataOfBirth, appVersion, referralCode (made at signup), refererCode, agree, general,
// profile, healthProfile, id, wallet_id, data{...}. Signup/login for /app/ are the helpers signup() and login() here.
package co.in.zalrivik.selfcare.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UserRoutes {
    private static final AtomicInteger IDS = new AtomicInteger(1);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE = {"firstName", "lastname", "dataOfBirth", "email", "mobile", "profile",
            "healthProfile", "govtId", "password", "gender", "country", "state", "city", "postalCode", "height", "weight"};

    static Object handle(StubServer.Req r) {
        if (r.is("POST", 2) && r.seg(1).equals("create")) {
            JsonObject b = r.last();
            JsonObject u = signup(text(b, "firstName") + " " + text(b, "lastname"), text(b, "email"), text(b, "password"));
            if (u == null) return StubServer.obj("status", "failure", "applicationMessage", "The email has already been taken.");
            update(u, b);
            return StubServer.obj("status", "success", "applicationMessage", "Registered.", "data", new JsonElement[]{view(u, false)});
        }
        if (r.is("GET", 2)) return StubServer.envelope(new JsonElement[]{view(r.user, true)});
        if (r.is("POST", 3) && r.seg(2).equals("update")) {
            update(r.user, r.last());
            return StubServer.envelope(new JsonElement[]{view(r.user, false)});
        }
        if (r.is("GET", 3) && r.seg(2).equals("summary")) {
            String e = r.email();
            return StubServer.envelope(StubServer.obj("activityCalories", latest(e, "monitoring/Activity", "calories"),
                    "bloodGlucose", latest(e, "monitoring/BloodGlucose", "bloodGlucoseValue"),
                    "bmi", latest(e, "assessment/Bmi", "bodyMassIndex"), "caregiverScore", "",
                    "chd", latest(e, "assessment/CardioVascular", "chd"), "cvd", latest(e, "assessment/CardioVascular", "cvd"),
                    "cvddr", latest(e, "assessment/CardioVascular", "cvddr"), "diabetesScore", latest(e, "assessment/DiabetesData", "score"),
                    "diastolic", latest(e, "monitoring/BloodPressure", "diastolic"), "dr", latest(e, "assessment/CardioVascular", "dr"),
                    "ha", latest(e, "assessment/CardioVascular", "ha"), "heartRate", latest(e, "monitoring/BloodPressure", "heartRate"),
                    "hoursSlept", latest(e, "monitoring/Sleep", "hoursSlept"), "sportsCalories", latest(e, "monitoring/Sports", "calories"),
                    "stroke", latest(e, "assessment/CardioVascular", "stroke"), "systolic", latest(e, "monitoring/BloodPressure", "systolic"),
                    "weight", latest(e, "monitoring/Weight", "wgt")));
        }
        return null;
    }

    /** Creates a user (with token, wallet id and referral code); null when the email is taken. */
    static synchronized JsonObject signup(String name, String email, String password) {
        if (StubServer.USERS.containsKey(email)) return null;
        int id = IDS.getAndIncrement();
        JsonObject u = StubServer.obj("_id", email, "firstName", name, "lastname", "", "password", password, "email", email,
                "mobile", "", "gender", "", "country", "", "state", "", "city", "", "postalCode", "", "govtId", "",
                "weight", 0, "height", 0, "dataOfBirth", "", "appVersion", "1.0", "referralCode", "REF" + (100000 + RANDOM.nextInt(900000)),
                "refererCode", "", "agree", false, "general", false, "profile", "Patient", "healthProfile", "Diabetes",
                "_class", "com.selfcare.shared.data.User", "versionNo", 0, "id", id, "wallet_id", "W" + (1000 + id), "name", name);
        StubServer.USERS.put(email, u);
        newToken(u);
        return u;
    }

    /** The user with this email and password, else null. */
    static JsonObject login(String email, String password) {
        JsonObject u = email == null ? null : StubServer.USERS.get(email);
        return u != null && u.get("password").getAsString().equals(password) ? u : null;
    }

    /** Issues a new bearer token (older ones stay valid) and stores it as the user's "token". */
    static String newToken(JsonObject u) {
        String t = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        StubServer.TOKENS.put(t, u.get("email").getAsString());
        u.addProperty("token", t);
        return t;
    }

    /** The reply data of signup and login. */
    static JsonObject session(JsonObject u) {
        return StubServer.obj("id", u.get("id"), "name", u.get("name"), "email", u.get("email"),
                "wallet_id", u.get("wallet_id"), "access_token", u.get("token"));
    }

    private static void update(JsonObject u, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (!e.getValue().isJsonNull() && !e.getKey().matches("_id|email|id|wallet_id|token|referralCode|name|data"))
                u.add(e.getKey(), e.getValue());
    }

    private static JsonObject view(JsonObject u, boolean dobMillis) {
        JsonObject v = u.deepCopy();
        v.remove("token");
        JsonObject data = StubServer.obj("userid", u.get("email"));
        for (String k : PROFILE) data.add(k, u.get(k));
        String dob = text(u, "dataOfBirth");
        long ms = 0;
        try {
            ms = dob.isEmpty() ? 0 : new SimpleDateFormat("yyyy-M-d").parse(dob).getTime();
        } catch (Exception ignored) {
        }
        if (dobMillis) v.addProperty("dataOfBirth", ms);
        v.add("data", data);
        return v;
    }

    private static String latest(String email, String kind, String key) {
        List<JsonObject> l = StubServer.records(email, kind);
        synchronized (l) {
            return l.isEmpty() ? "" : text(l.get(l.size() - 1), key);
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
