// Vital routes of the stand-in for the app's REST servers (tests and the local start), under /api/.
// {vital}: BloodPressure, BloodGlucose, Weight, Sports, Activity, Sleep. Records are stored as sent (plus "_id").
//   POST monitoring/{vital}/create          body [record...] -> [record...] (each stored, "_id" added)
//   GET  monitoring/{vital}/{frequency}/{userId}?currDate=yyyy-MM-dd -> [record...] of the period, oldest first:
//        daily = currDate, weekly = currDate-6 .. currDate, monthly = the calendar month of currDate
//   GET  monitoring/{vital}/{userId}?startDate&endDate -> [record...] whose day is in [startDate, endDate]
//        (dates "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss", %20 or space; compared by day)
//   GET  monitoring/stats/{vital}/{frequency}/{userid}?currDate=  and  monitoring/stats/{vital}/{userid}?startDate&endDate
//        -> {code:"200", status:"success", data:{max<F>, min<F>, avg<F>, meanDev<F>}} over the readings of the period,
//        meanDev = the (population) standard deviation; data:null when the period has no reading. Figures <F>:
//        BloodPressure Systolic/Diastolic/HeartRate (max/min Integer, avg/meanDev number, abvThresh<F> = readings above
//        the reading's threshold<F>), BloodGlucose Glucose from bloodGlucoseValue (numbers, abvThreshGlucose vs thresholdBG),
//        Sleep Sleep from hoursSlept (text), Sports Calories from calories (text; SPOStatAPI), Activity Activity from
//        steps (numbers; SPRStatAPI), Weight Weight from wgt (text; WHTStatAPI)
//   POST monparam/{vital}/create -> [params]; POST monparam/{vital}/update -> params (Update*MonoParamAPI = the same
//        shape as the create reply); GET monparam/{vital}/{userId} -> [params] or []. One set per user and vital, the
//        body's last element kept as sent ("_id" added on create, kept on update).
// A reading's day: the first 10 chars of its top-level measurementDate (Sports: sportStartTime), else data.measurementDate
// (epoch ms), else the day it was stored.
package co.in.zalrivik.selfcare.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class VitalRoutes {

    static Object handle(StubServer.Req r) {
        boolean monitoring = r.seg(0).equals("monitoring");
        if (monitoring && r.seg.size() >= 4 && r.seg(1).equals("stats") && r.method.equals("GET")) {
            String vital = r.seg(2);
            List<JsonObject> l = r.seg.size() == 5 ? period(r.email(), vital, r.seg(3), r.q("currDate"))
                    : range(r.email(), "monitoring/" + vital, r.q("startDate"), r.q("endDate"));
            return StubServer.envelope(stats(vital, l));
        }
        if (r.is("POST", 3) && r.seg(2).equals("create") && monitoring) {
            JsonElement body = JsonParser.parseString(r.body.isEmpty() ? "[]" : r.body);
            JsonArray out = new JsonArray();
            for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : single(body)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("_id", UUID.randomUUID().toString());
                o.addProperty("storedDay", today());
                StubServer.records(r.email(), "monitoring/" + r.seg(1)).add(o);
                out.add(o);
            }
            return out;
        }
        if (r.is("GET", 4) && monitoring) return period(r.email(), r.seg(1), r.seg(2), r.q("currDate"));
        if (r.is("GET", 3) && monitoring) return range(r.email(), "monitoring/" + r.seg(1), r.q("startDate"), r.q("endDate"));
        if (monitoring) return null;
        List<JsonObject> params = StubServer.records(r.email(), "monparam/" + r.seg(1));
        synchronized (params) {
            if (r.is("GET", 3)) return new ArrayList<>(params);
            if (!r.is("POST", 3) || !r.seg(2).matches("create|update")) return null;
            JsonObject p = r.last();
            String id = params.isEmpty() ? UUID.randomUUID().toString() : UserRoutes.text(params.get(0), "_id");
            if (!p.has("_id") || p.get("_id").isJsonNull() || UserRoutes.text(p, "_id").isEmpty()) p.addProperty("_id", id);
            params.clear();
            params.add(p);
            if (r.seg(2).equals("update")) return p;
            JsonArray a = new JsonArray();
            a.add(p);
            return a;
        }
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The readings of a daily, weekly or monthly period ending on (or holding) currDate. */
    static List<JsonObject> period(String email, String vital, String frequency, String currDate) {
        String day = currDate == null || currDate.length() < 10 ? today() : currDate.substring(0, 10);
        if ("monthly".equalsIgnoreCase(frequency)) {
            String month = day.substring(0, 7);
            return range(email, "monitoring/" + vital, month + "-01", month + "-31");
        }
        if ("weekly".equalsIgnoreCase(frequency)) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                c.setTime(f.parse(day));
                c.add(Calendar.DATE, -6);
                return range(email, "monitoring/" + vital, f.format(c.getTime()), day);
            } catch (Exception e) {
                throw new IllegalArgumentException("currDate " + currDate);
            }
        }
        return range(email, "monitoring/" + vital, day, day);
    }

    /** The records of a kind whose day is within [start, end] (days compared as yyyy-MM-dd text), oldest day first. */
    static List<JsonObject> range(String email, String kind, String start, String end) {
        String from = start == null || start.length() < 10 ? "0000-00-00" : start.substring(0, 10);
        String to = end == null || end.length() < 10 ? "9999-99-99" : end.substring(0, 10);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = StubServer.records(email, kind);
        synchronized (all) {
            for (JsonObject o : all)
                if (day(o).compareTo(from) >= 0 && day(o).compareTo(to) <= 0) out.add(o);
        }
        out.sort((a, b) -> day(a).compareTo(day(b)));
        return out;
    }

    static String day(JsonObject o) {
        for (String k : new String[]{"measurementDate", "sportStartTime"}) {
            String s = UserRoutes.text(o, k);
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
        }
        JsonElement d = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data").get("measurementDate") : null;
        try {
            if (d != null && !d.isJsonNull()) return new SimpleDateFormat("yyyy-MM-dd").format(new Date(d.getAsLong()));
        } catch (NumberFormatException ignored) {
        }
        return UserRoutes.text(o, "storedDay");
    }

    /** {max<F>, min<F>, avg<F>, meanDev<F>, ...} of each figure of the vital over the readings; null when none. */
    static JsonObject stats(String vital, List<JsonObject> l) {
        if (l.isEmpty()) return null;
        JsonObject data = new JsonObject();
        switch (vital) {
            case "BloodPressure":
                figure(data, l, "systolic", "Systolic", "thresholdSystolic", true);
                figure(data, l, "diastolic", "Diastolic", "thresholdDiastolic", true);
                figure(data, l, "heartRate", "HeartRate", "thresholdHeartRate", true);
                break;
            case "BloodGlucose": figure(data, l, "bloodGlucoseValue", "Glucose", "thresholdBG", false); break;
            case "Activity": figure(data, l, "steps", "Activity", null, false); break;
            case "Sleep": text(figure(data, l, "hoursSlept", "Sleep", null, false)); break;
            case "Sports": text(figure(data, l, "calories", "Calories", null, false)); break;
            case "Weight": text(figure(data, l, "wgt", "Weight", null, false)); break;
            default: return null;
        }
        return data;
    }

    private static JsonObject figure(JsonObject data, List<JsonObject> l, String key, String name, String threshold, boolean intMaxMin) {
        double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, sum = 0, sq = 0;
        int n = 0, above = 0;
        for (JsonObject o : l) {
            double v = number(o, key);
            if (Double.isNaN(v)) continue;
            max = Math.max(max, v);
            min = Math.min(min, v);
            sum += v;
            sq += v * v;
            n++;
            if (threshold != null && !Double.isNaN(number(o, threshold)) && v > number(o, threshold)) above++;
        }
        if (n == 0) max = min = 0;
        double avg = n == 0 ? 0 : sum / n;
        double dev = n == 0 ? 0 : Math.sqrt(Math.max(0, sq / n - avg * avg));
        data.addProperty("max" + name, intMaxMin ? (Number) (int) Math.round(max) : round(max));
        data.addProperty("min" + name, intMaxMin ? (Number) (int) Math.round(min) : round(min));
        data.addProperty("avg" + name, round(avg));
        data.addProperty("meanDev" + name, round(dev));
        if (threshold != null) data.addProperty("abvThresh" + name, intMaxMin ? (Number) above : (Number) (double) above);
        return data;
    }

    /** Turns every figure into text (the screens that read String figures). */
    private static void text(JsonObject data) {
        for (String k : new ArrayList<>(data.keySet())) data.addProperty(k, data.get(k).getAsString());
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(UserRoutes.text(o, key));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
