// Token routes of the stand-in for the app's REST servers (tests and the local start), under /app/ (ApiClass).
// Every route but signup, login and appointment/request needs "Authorization: Bearer <token>" (401
// {"message":"Unauthenticated."} otherwise).
//   POST signup?device_id&device_type&device_token&name&email, form password
//        200 {"result":true,"data":{"id":1,"name","email","wallet_id","access_token"}}            (DAORegister)
//        422 {"errors":{"email":["The email has already been taken."]}} for a taken email
//   POST login?email&client_id&device_id&device_type&device_token, form password&client_secret
//        200 {"result":true,"message":"Login successful.","data":{same as signup, a new access_token}}  (DAOLogin)
//        401 {"result":false,"message":"Invalid email or password."} (read errorBody().message)
//   POST testresult  form result, category -> {"result":true,"data":{"result":"success","id":n}}  (POSTDiabetesData)
//   GET  history/{type} -> {"result":true,"data":[{id, user_id, result, category, date_time, created_at,
//        updated_at}]} newest first, type compared ignoring case, dates "yyyy-MM-dd HH:mm:ss"  (GETDiabetesHistory.Datum)
//   GET  wallet -> {"result":true,"data":{"wallet_id":"W1001","balance":0}}                      (POSTWalletData)
//   GET  getlastrequest -> {"result":true,"data":{"id":n,"doctor":{"name":".."},"status":"pending"}}, the newest
//        pending appointment request; {"result":false,"message":"No pending request."} when none     (GETApntHistory)
//   GET  acceptrequest/{id}, rejectrequest/{id} -> {"result":true,"message":"Appointment accepted."|"Appointment
//        rejected."}; 404 {"result":false,"message":"Request not found."}                        (AppointmentRequest)
//   POST appointment/request?email=<patient>&doctor=<doctor name>  (this stand-in's own route: a "doctor" asks a user
//        for an appointment; no auth) -> {"result":true,"data":{"id","doctor":{"name"},"status":"pending"}}
package co.in.zalrivik.selfcare.stub;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TokenRoutes {
    private static final AtomicInteger IDS = new AtomicInteger(1);

    static Object handle(StubServer.Req r) {
        String s0 = r.seg.isEmpty() ? "" : r.seg(0);
        if (r.is("POST", 1) && s0.equals("signup")) {
            String password = StubServer.params(r.body, true).get("password");
            String email = r.q("email");
            if (email == null || email.isEmpty())
                return StubServer.reply(422, StubServer.obj("errors", StubServer.obj("email", new String[]{"The email field is required."})));
            JsonObject u = UserRoutes.signup(r.q("name") == null ? "" : r.q("name"), email, password == null ? "" : password);
            if (u == null)
                return StubServer.reply(422, StubServer.obj("errors", StubServer.obj("email", new String[]{"The email has already been taken."})));
            return StubServer.obj("result", true, "data", UserRoutes.session(u));
        }
        if (r.is("POST", 1) && s0.equals("login")) {
            JsonObject u = UserRoutes.login(r.q("email"), StubServer.params(r.body, true).get("password"));
            if (u == null) return StubServer.reply(401, StubServer.obj("result", false, "message", "Invalid email or password."));
            UserRoutes.newToken(u);
            return StubServer.obj("result", true, "message", "Login successful.", "data", UserRoutes.session(u));
        }
        if (r.is("POST", 2) && s0.equals("appointment") && r.seg(1).equals("request")) {
            if (r.q("email") == null || !StubServer.USERS.containsKey(r.q("email")))
                return StubServer.reply(404, StubServer.obj("result", false, "message", "User not found."));
            JsonObject a = StubServer.obj("id", IDS.getAndIncrement(), "doctor", StubServer.obj("name", r.q("doctor") == null ? "Doctor" : r.q("doctor")), "status", "pending");
            StubServer.records(r.q("email"), "appointments").add(a);
            return StubServer.obj("result", true, "data", a);
        }
        r.user = StubServer.bearerUser(r.ex.getRequestHeaders().getFirst("Authorization"));
        if (r.user == null) return StubServer.reply(401, StubServer.obj("message", "Unauthenticated."));
        if (r.is("POST", 1) && s0.equals("testresult")) {
            java.util.Map<String, String> f = StubServer.params(r.body, true);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            int id = IDS.getAndIncrement();
            StubServer.records(r.email(), "tests").add(StubServer.obj("id", id, "user_id", r.user.get("id"), "result", f.get("result"),
                    "category", f.get("category"), "date_time", now, "created_at", now, "updated_at", now));
            return StubServer.obj("result", true, "data", StubServer.obj("result", "success", "id", id));
        }
        if (r.is("GET", 2) && s0.equals("history")) {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = StubServer.records(r.email(), "tests");
            synchronized (all) {
                for (JsonObject t : all)
                    if (UserRoutes.text(t, "category").equalsIgnoreCase(r.seg(1))) out.add(0, t);
            }
            return StubServer.obj("result", true, "data", out);
        }
        if (r.is("GET", 1) && s0.equals("wallet"))
            return StubServer.obj("result", true, "data", StubServer.obj("wallet_id", r.user.get("wallet_id"), "balance", 0));
        List<JsonObject> apts = StubServer.records(r.email(), "appointments");
        synchronized (apts) {
            if (r.is("GET", 1) && s0.equals("getlastrequest")) {
                for (int i = apts.size() - 1; i >= 0; i--)
                    if (UserRoutes.text(apts.get(i), "status").equals("pending")) return StubServer.obj("result", true, "data", apts.get(i));
                return StubServer.obj("result", false, "message", "No pending request.");
            }
            if (r.is("GET", 2) && s0.matches("acceptrequest|rejectrequest")) {
                for (JsonObject a : apts)
                    if (UserRoutes.text(a, "id").equals(r.seg(1))) {
                        boolean accept = s0.equals("acceptrequest");
                        a.addProperty("status", accept ? "accepted" : "rejected");
                        return StubServer.obj("result", true, "message", accept ? "Appointment accepted." : "Appointment rejected.");
                    }
                return StubServer.reply(404, StubServer.obj("result", false, "message", "Request not found."));
            }
        }
        return null;
    }
}
