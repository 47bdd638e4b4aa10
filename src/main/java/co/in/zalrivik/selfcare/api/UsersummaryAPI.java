/*
 * Describes one summary reply of health figures that Gson maps from JSON, wrapped in a code and
 * status envelope. UserSummaryResponse holds the envelope and a single Data object, and Data
 * carries every reading and score as a String through getters and setters. The outer class is an
 * eagerly created singleton with a private constructor, so getInstance always returns the same
 * object. The two types are inner, not static, so code elsewhere needs an enclosing instance to
 * build them directly, for example UsersummaryAPI.getInstance().new Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersummaryAPI {
    /**
     * Built once during class initialization, which the JVM performs under a lock, so every thread
     * sees the same instance without extra synchronization.
     */
    private static final UsersummaryAPI ourInstance = new UsersummaryAPI();

    public static UsersummaryAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so other classes cannot create a second instance; ourInstance is the only one.
     */
    private UsersummaryAPI() {
    }

    public class UserSummaryResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("status")
        @Expose
        private String status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Every field is a String, so Gson's string handling applies: a JSON number such as 120 or 5.8
     * is stored as the text "120" or "5.8" and a boolean as "true", while a nested object or array
     * under one of these keys makes parsing fail. Callers convert to numbers themselves and must
     * handle null for each key that is absent.
     */
    public class Data {

        @SerializedName("activityCalories")
        @Expose
        private String activityCalories;
        @SerializedName("bloodGlucose")
        @Expose
        private String bloodGlucose;
        @SerializedName("bmi")
        @Expose
        private String bmi;
        @SerializedName("caregiverScore")
        @Expose
        private String caregiverScore;

        /**
         * Keys such as "chd", "cvd" and "cvddr" are matched exactly, case included, so the
         * annotation string must equal the key the server sends.
         */
        @SerializedName("chd")
        @Expose
        private String chd;
        @SerializedName("cvd")
        @Expose
        private String cvd;
        @SerializedName("cvddr")
        @Expose
        private String cvddr;
        @SerializedName("diabetesScore")
        @Expose
        private String diabetesScore;
        @SerializedName("diastolic")
        @Expose
        private String diastolic;
        @SerializedName("dr")
        @Expose
        private String dr;
        @SerializedName("ha")
        @Expose
        private String ha;
        @SerializedName("heartRate")
        @Expose
        private String heartRate;
        @SerializedName("hoursSlept")
        @Expose
        private String hoursSlept;
        @SerializedName("sportsCalories")
        @Expose
        private String sportsCalories;
        @SerializedName("stroke")
        @Expose
        private String stroke;
        @SerializedName("systolic")
        @Expose
        private String systolic;
        @SerializedName("weight")
        @Expose
        private String weight;

        public String getDiabetesScore() {
            return diabetesScore;
        }

        public void setDiabetesScore(String diabetesScore) {
            this.diabetesScore = diabetesScore;
        }

        public String getCaregiverScore() {
            return caregiverScore;
        }

        public void setCaregiverScore(String caregiverScore) {
            this.caregiverScore = caregiverScore;
        }

        public String getSportsCalories() {
            return sportsCalories;
        }

        public void setSportsCalories(String sportsCalories) {
            this.sportsCalories = sportsCalories;
        }

        public String getActivityCalories() {
            return activityCalories;
        }

        public void setActivityCalories(String activityCalories) {
            this.activityCalories = activityCalories;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getStroke() {
            return stroke;
        }

        public void setStroke(String stroke) {
            this.stroke = stroke;
        }

        public String getDr() {
            return dr;
        }

        public void setDr(String dr) {
            this.dr = dr;
        }

        public String getBloodGlucose() {
            return bloodGlucose;
        }

        public void setBloodGlucose(String bloodGlucose) {
            this.bloodGlucose = bloodGlucose;
        }

        public String getCvd() {
            return cvd;
        }

        public void setCvd(String cvd) {
            this.cvd = cvd;
        }

        public String getHoursSlept() {
            return hoursSlept;
        }

        public void setHoursSlept(String hoursSlept) {
            this.hoursSlept = hoursSlept;
        }

        public String getSystolic() {
            return systolic;
        }

        public void setSystolic(String systolic) {
            this.systolic = systolic;
        }

        public String getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(String diastolic) {
            this.diastolic = diastolic;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public String getCvddr() {
            return cvddr;
        }

        public void setCvddr(String cvddr) {
            this.cvddr = cvddr;
        }

        public String getHa() {
            return ha;
        }

        public void setHa(String ha) {
            this.ha = ha;
        }

        public String getChd() {
            return chd;
        }

        public void setChd(String chd) {
            this.chd = chd;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

    }
}
