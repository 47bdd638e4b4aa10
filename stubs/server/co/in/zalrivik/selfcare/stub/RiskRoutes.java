// Risk routes of the stand-in for the app's REST servers (tests and the local start), under /api/.
//   GET alert/{userid} -> {code:"200", status:"success", data:[{_id, personId, alerts, recommendations, risk, datetime,
//       ackby, acktime, ackstatus}]} (TodoRiskModel), one alert per stored high blood pressure reading (systolic >= 140
//       or diastolic >= 90; from monitoring/BloodPressure records and from /app/ BLOODPRESSURE test results "sys,dia,hr"),
//       oldest first; datetime "yyyy-MM-dd HH:mm"; ack* null.
package co.in.zalrivik.selfcare.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RiskRoutes {

    static Object handle(StubServer.Req r) {
        if (!r.is("GET", 2)) return null;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> bp = StubServer.records(r.email(), "monitoring/BloodPressure");
        synchronized (bp) {
            for (JsonObject o : bp)
                alert(out, r.email(), UserRoutes.text(o, "_id"), UserRoutes.text(o, "systolic"), UserRoutes.text(o, "diastolic"),
                        UserRoutes.text(o, "measurementDate"));
        }
        List<JsonObject> tests = StubServer.records(r.email(), "tests");
        synchronized (tests) {
            for (JsonObject t : tests)
                if (UserRoutes.text(t, "category").equalsIgnoreCase("BLOODPRESSURE")) {
                    String[] v = UserRoutes.text(t, "result").split(",");
                    if (v.length >= 2) alert(out, r.email(), "t" + UserRoutes.text(t, "id"), v[0], v[1], UserRoutes.text(t, "date_time"));
                }
        }
        out.sort((a, b) -> UserRoutes.text(a, "datetime").compareTo(UserRoutes.text(b, "datetime")));
        return StubServer.envelope(out);
    }

    private static void alert(List<JsonObject> out, String email, String id, String sys, String dia, String when) {
        try {
            if (Double.parseDouble(sys.trim()) < 140 && Double.parseDouble(dia.trim()) < 90) return;
        } catch (NumberFormatException e) {
            return;
        }
        out.add(StubServer.obj("_id", id, "personId", email, "alerts", "High blood pressure: " + sys.trim() + "/" + dia.trim() + " mmHg",
                "recommendations", "Rest, measure again and see your doctor if it stays above 140/90 mmHg.", "risk", "High",
                "datetime", when.length() >= 16 ? when.substring(0, 16) : when, "ackby", null, "acktime", null, "ackstatus", null));
    }
}
