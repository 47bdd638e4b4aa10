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
//   diabetes (1 = yes). From the same answers (and lvh, 1 = yes), each 10-year risk in %:
//   chd (coronary heart disease) and stroke by the Framingham profiles of Anderson et al., Am Heart J 1991;121:293;
//   ha (heart attack: myocardial infarction or coronary death) by the Framingham "hard CHD" equation of the NCEP ATP III
//   report (2001), untreated blood pressure; dr (coronary death) and cvddr (cardiovascular death) by SCORE, high-risk
//   region (Conroy et al., Eur Heart J 2003;24:987). One decimal each, cvddr a whole number in the create reply
//   (CardioVascularAPI declares Integer).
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
            double[] f = cardioFigures(o);
            String[] keys = {"cvd", "chd", "stroke", "ha", "dr", "cvddr"};
            for (int i = 0; i < keys.length; i++) set(o, keys[i], round(f[i]));
            reply = o.deepCopy();
            set(reply, "cvddr", Math.round(f[5]));
        } else {
            set(o, "score", (double) diabetesRisk(o));
            reply = o;
        }
        StubServer.records(r.email(), "assessment/" + a).add(o);
        JsonArray out = new JsonArray();
        out.add(reply);
        return out;
    }

    /** cvd, chd, stroke, ha, dr and cvddr: 10-year risks in %, by the formulas named at the top. */
    static double[] cardioFigures(JsonObject o) {
        boolean male = num(o, "gender") == 1;
        double tc = num(o, "totalCholastrol"), hdl = num(o, "hdlCholastrol"), years = num(o, "age");
        if (tc < 25) tc *= 38.67;
        if (hdl < 25) hdl *= 38.67;
        double age = ln(years), ltc = ln(tc), lhdl = ln(hdl), sbp = ln(num(o, "systolic")), ratio = ltc - lhdl;
        double smoker = num(o, "smokingStatus") >= 1 ? 1 : 0, diabetes = num(o, "diabetes") >= 1 ? 1 : 0;
        double lvh = num(o, "lvh") >= 1 ? 1 : 0, female = male ? 0 : 1;
        double cvd = male
                ? 1 - Math.pow(0.88936, Math.exp(3.06117 * age + 1.12370 * ltc - 0.93263 * lhdl + 1.93303 * sbp
                + 0.65451 * smoker + 0.57367 * diabetes - 23.9802))
                : 1 - Math.pow(0.95012, Math.exp(2.32888 * age + 1.20904 * ltc - 0.70833 * lhdl + 2.76157 * sbp
                + 0.52873 * smoker + 0.69154 * diabetes - 26.1931));
        // Anderson 1991: mu = sum of terms, sigma = exp(t0 + t1 mu), risk = 1 - exp(-exp((ln 10 - mu) / sigma))
        double chdMu = 15.5305 + 28.4441 * female - 1.4792 * age - 14.4588 * age * female + 1.8515 * age * age * female
                - 0.9119 * sbp - 0.2767 * smoker - 0.7181 * ratio - 0.1759 * diabetes - 0.1999 * diabetes * female
                - 0.5865 * lvh;
        double chd = weibull(chdMu, Math.exp(0.9145 - 0.2784 * chdMu));
        double strokeMu = 26.5116 + 0.2019 * female - 2.3741 * age - 2.4643 * sbp - 0.3914 * smoker - 0.0229 * ratio
                - 0.3087 * diabetes - 0.2627 * lvh;
        double stroke = weibull(strokeMu, Math.exp(-0.4312));
        double ha = male
                ? 1 - Math.pow(0.9402, Math.exp(52.00961 * age + 20.014077 * ltc - 0.905964 * lhdl + 1.305784 * sbp
                + 12.096316 * smoker - 4.605038 * age * ltc - 2.84367 * age * smoker - 2.93323 * age * age - 172.300168))
                : 1 - Math.pow(0.98767, Math.exp(31.764001 * age + 22.465206 * ltc - 1.187731 * lhdl + 2.552905 * sbp
                + 13.07543 * smoker - 5.060998 * age * ltc - 2.996945 * age * smoker - 146.5933061));
        // SCORE: baseline survival exp(-exp(a) (age - 20)^p), raised to exp(w), over the next ten years
        double mmol = tc / 38.67, systolic = num(o, "systolic");
        double dr = score(years, male ? -21.0 : -28.7, male ? 4.62 : 6.23, 0.24 * (mmol - 6) + 0.018 * (systolic - 120) + 0.71 * smoker);
        double nonChd = score(years, male ? -25.7 : -30.0, male ? 5.47 : 6.42, 0.02 * (mmol - 6) + 0.022 * (systolic - 120) + 0.63 * smoker);
        double[] f = {cvd, chd, stroke, ha, dr, dr + nonChd};
        for (int i = 0; i < f.length; i++) f[i] = Double.isNaN(f[i]) ? 0 : Math.max(0, Math.min(100, f[i] * 100));
        return f;
    }

    private static double weibull(double mu, double sigma) {
        return 1 - Math.exp(-Math.exp((Math.log(10) - mu) / sigma));
    }

    private static double score(double age, double a, double p, double w) {
        double now = Math.exp(-Math.exp(a) * Math.pow(Math.max(age - 20, 0), p));
        double later = Math.exp(-Math.exp(a) * Math.pow(Math.max(age - 10, 0), p));
        return 1 - Math.pow(later / now, Math.exp(w));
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
