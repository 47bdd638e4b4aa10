// Assessment routes of the stand-in for the app's REST servers (tests and the local start), under /api/.
//   POST assessment/{Bmi|CardioVascular|DiabetesData}/create  body [record] -> [record with the figures computed]
//   GET  assessment/{...}/{userId}?startDate&endDate -> {code:"200", status:"success", data:[record...]} whose day
//        (measurementDate) is in the range, oldest first (as VitalRoutes.range)
// Figures, computed from the answers of the body's last element, set at top level and in "data":
// - Bmi: bodyMassIndex = weight (kg) / (height (cm) / 100)^2. Results carry it as text with one decimal ("22.9");
//   the create reply as a rounded whole number (BmiAPI declares Integer).
// - CardioVascular: cvd = 10-year general cardiovascular risk in % by the Framingham general CVD risk equation with
//   lipids (D'Agostino et al., Circulation 2008;117:743), from age, gender (1 = male, else female), totalCholastrol,
//   hdlCholastrol (mg/dL; values below 25 are taken as mmol/L and times 38.67), systolic (untreated), smokingStatus and
//   diabetes (1 = yes). Derived from it (stand-in shares, not published): chd (coronary) = 0.60 cvd, stroke = 0.20 cvd,
//   ha (heart attack) = 0.50 chd, dr (coronary death) = 0.25 chd, cvddr (CVD death) = 0.30 cvd; one decimal each,
//   cvddr a whole number in the create reply (CardioVascularAPI declares Integer).
// - DiabetesData: score = the 10-year type 2 diabetes risk in % of the FINDRISC band (Lindström & Tuomilehto, Diabetes
//   Care 2003;26:725): points for age (<45: 0, 45-54: 2, 55-64: 3, >64: 4), BMI from heightQuestion (cm) and
//   weightQuestion (kg) (<25: 0, 25-30: 1, >30: 3), highBpHistory = 1 (blood pressure drugs): 2, familyHistory = 1
//   (parent, sibling or child with diabetes): 5; items the app does not ask score 0. Band -> %: <7: 1, 7-11: 4,
//   12-14: 17, 15-20: 33, >20: 50.
package co.in.zalrivik.selfcare.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

public class AssessmentRoutes {

    static Object handle(StubServer.Req r) {
        String a = r.seg(1);
        if (!a.matches("Bmi|CardioVascular|DiabetesData")) return null;
        if (r.is("GET", 3))
            return StubServer.envelope(VitalRoutes.range(r.email(), "assessment/" + a, r.q("startDate"), r.q("endDate")));
        if (!r.is("POST", 3) || !r.seg(2).equals("create")) return null;
        JsonObject o = r.last();
        if (!o.has("data") || !o.get("data").isJsonObject()) o.add("data", new JsonObject());
        o.addProperty("_id", UUID.randomUUID().toString());
        JsonObject reply;
        if (a.equals("Bmi")) {
            double h = num(o, "height") / 100, bmi = h > 0 ? num(o, "weight") / (h * h) : 0;
            set(o, "bodyMassIndex", String.valueOf(Math.round(bmi * 10) / 10.0));
            reply = o.deepCopy();
            set(reply, "bodyMassIndex", Math.round(bmi));
        } else if (a.equals("CardioVascular")) {
            double cvd = cvd(o), chd = 0.6 * cvd;
            set(o, "cvd", round(cvd));
            set(o, "chd", round(chd));
            set(o, "stroke", round(0.2 * cvd));
            set(o, "ha", round(0.5 * chd));
            set(o, "dr", round(0.25 * chd));
            set(o, "cvddr", round(0.3 * cvd));
            reply = o.deepCopy();
            set(reply, "cvddr", Math.round(0.3 * cvd));
        } else {
            set(o, "score", (double) diabetesRisk(o));
            reply = o;
        }
        StubServer.records(r.email(), "assessment/" + a).add(o);
        JsonArray out = new JsonArray();
        out.add(reply);
        return out;
    }

    /** 10-year general CVD risk in %, D'Agostino 2008 (lipid model). */
    static double cvd(JsonObject o) {
        boolean male = num(o, "gender") == 1;
        double tc = num(o, "totalCholastrol"), hdl = num(o, "hdlCholastrol");
        if (tc < 25) tc *= 38.67;
        if (hdl < 25) hdl *= 38.67;
        double age = ln(num(o, "age")), ltc = ln(tc), lhdl = ln(hdl), sbp = ln(num(o, "systolic"));
        double smoker = num(o, "smokingStatus") >= 1 ? 1 : 0, diabetes = num(o, "diabetes") >= 1 ? 1 : 0;
        double risk = male
                ? 1 - Math.pow(0.88936, Math.exp(3.06117 * age + 1.12370 * ltc - 0.93263 * lhdl + 1.93303 * sbp
                + 0.65451 * smoker + 0.57367 * diabetes - 23.9802))
                : 1 - Math.pow(0.95012, Math.exp(2.32888 * age + 1.20904 * ltc - 0.70833 * lhdl + 2.76157 * sbp
                + 0.52873 * smoker + 0.69154 * diabetes - 26.1931));
        return Double.isNaN(risk) ? 0 : Math.max(0, Math.min(100, risk * 100));
    }

    /** FINDRISC points from the answers the app sends, as the band's 10-year risk in %. */
    static int diabetesRisk(JsonObject o) {
        double age = num(o, "age"), h = num(o, "heightQuestion") / 100, bmi = h > 0 ? num(o, "weightQuestion") / (h * h) : 0;
        int points = (age > 64 ? 4 : age >= 55 ? 3 : age >= 45 ? 2 : 0) + (bmi > 30 ? 3 : bmi >= 25 ? 1 : 0)
                + (num(o, "highBpHistory") == 1 ? 2 : 0) + (num(o, "familyHistory") == 1 ? 5 : 0);
        return points < 7 ? 1 : points <= 11 ? 4 : points <= 14 ? 17 : points <= 20 ? 33 : 50;
    }

    private static double ln(double v) {
        return Math.log(Math.max(v, 1));
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Sets a figure at top level and in "data". */
    private static void set(JsonObject o, String key, Object value) {
        for (JsonObject t : new JsonObject[]{o, o.getAsJsonObject("data")}) t.add(key, StubServer.GSON.toJsonTree(value));
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(UserRoutes.text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
