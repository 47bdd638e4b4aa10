/*
 * Describes the JSON shape of blood pressure statistics payloads. BPStatsResponse carries "status"
 * and "code" strings next to a "data" object, and Data holds min, max, avg, meanDev and abvThresh
 * figures for systolic, diastolic and heart rate. Min, max and abvThresh values are Integer, while
 * avg and meanDev values are Double. So a fractional max fails the parse, while a whole-number
 * average such as 120 is read as 120.0. Both types are non-static inner classes needing an
 * enclosing BPStatAPI, which getInstance supplies as one stateless, eagerly created instance.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BPStatAPI {

    /**
     * Created once at class initialisation, so getInstance never returns null and needs no
     * synchronisation.
     */
    private static final BPStatAPI ourInstance = new BPStatAPI();

    public static BPStatAPI getInstance() {
        return ourInstance;
    }

    private BPStatAPI() {
    }


    /**
     * Status and code sit beside data rather than inside it, so they can still be read when the
     * "data" key is absent and getData() returns null.
     */
    public class BPStatsResponse {

        @SerializedName("data")
        @Expose
        private Data data;

        /**
         * Kept as a raw string; nothing here maps it to fixed values or checks it before data is
         * used.
         */
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Gson reads a JSON number into a String field as its text, so a code of 200 arrives as
         * "200". Compare it with equals, not ==.
         */
        @SerializedName("code")
        @Expose
        private String code;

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
     * Every field is boxed, so a figure the payload omits stays null. For example, without
     * "avgSystolic", getAvgSystolic() returns null, and unboxing that to double throws
     * NullPointerException.
     */
    public class Data {

        @SerializedName("maxDiastolic")
        @Expose
        private Integer maxDiastolic;

        /**
         * Double accepts both 120 and 120.5 from JSON; 120 is stored as 120.0.
         */
        @SerializedName("avgSystolic")
        @Expose
        private Double avgSystolic;

        @SerializedName("meanDevDiastolic")
        @Expose
        private Double meanDevDiastolic;

        /**
         * Integer, so 140 is read but 140.5 makes Gson fail the whole response.
         */
        @SerializedName("maxSystolic")
        @Expose
        private Integer maxSystolic;

        /**
         * Stored exactly as sent; nothing here derives it from the min, max or threshold values or
         * checks it against them.
         */
        @SerializedName("abvThreshSystolic")
        @Expose
        private Integer abvThreshSystolic;

        @SerializedName("minHeartRate")
        @Expose
        private Integer minHeartRate;

        @SerializedName("minDiastolic")
        @Expose
        private Integer minDiastolic;

        @SerializedName("meanDevSystolic")
        @Expose
        private Double meanDevSystolic;

        @SerializedName("avgDiastolic")
        @Expose
        private Double avgDiastolic;

        @SerializedName("meanDevHeartRate")
        @Expose
        private Double meanDevHeartRate;

        @SerializedName("abvThreshHeartRate")
        @Expose
        private Integer abvThreshHeartRate;

        @SerializedName("minSystolic")
        @Expose
        private Integer minSystolic;

        @SerializedName("abvThreshDiastolic")
        @Expose
        private Integer abvThreshDiastolic;

        @SerializedName("maxHeartRate")
        @Expose
        private Integer maxHeartRate;

        @SerializedName("avgHeartRate")
        @Expose
        private Double avgHeartRate;

        /**
         * Plain accessors with no checks; setters accept null, and nothing recomputes the other
         * figures when one is changed.
         */
        public Integer getMaxDiastolic() {
            return maxDiastolic;
        }

        public void setMaxDiastolic(Integer maxDiastolic) {
            this.maxDiastolic = maxDiastolic;
        }

        public Double getAvgSystolic() {
            return avgSystolic;
        }

        public void setAvgSystolic(Double avgSystolic) {
            this.avgSystolic = avgSystolic;
        }

        public Double getMeanDevDiastolic() {
            return meanDevDiastolic;
        }

        public void setMeanDevDiastolic(Double meanDevDiastolic) {
            this.meanDevDiastolic = meanDevDiastolic;
        }

        public Integer getMaxSystolic() {
            return maxSystolic;
        }

        public void setMaxSystolic(Integer maxSystolic) {
            this.maxSystolic = maxSystolic;
        }

        public Integer getAbvThreshSystolic() {
            return abvThreshSystolic;
        }

        public void setAbvThreshSystolic(Integer abvThreshSystolic) {
            this.abvThreshSystolic = abvThreshSystolic;
        }

        public Integer getMinHeartRate() {
            return minHeartRate;
        }

        public void setMinHeartRate(Integer minHeartRate) {
            this.minHeartRate = minHeartRate;
        }

        public Integer getMinDiastolic() {
            return minDiastolic;
        }

        public void setMinDiastolic(Integer minDiastolic) {
            this.minDiastolic = minDiastolic;
        }

        public Double getMeanDevSystolic() {
            return meanDevSystolic;
        }

        public void setMeanDevSystolic(Double meanDevSystolic) {
            this.meanDevSystolic = meanDevSystolic;
        }

        public Double getAvgDiastolic() {
            return avgDiastolic;
        }

        public void setAvgDiastolic(Double avgDiastolic) {
            this.avgDiastolic = avgDiastolic;
        }

        public Double getMeanDevHeartRate() {
            return meanDevHeartRate;
        }

        public void setMeanDevHeartRate(Double meanDevHeartRate) {
            this.meanDevHeartRate = meanDevHeartRate;
        }

        public Integer getAbvThreshHeartRate() {
            return abvThreshHeartRate;
        }

        public void setAbvThreshHeartRate(Integer abvThreshHeartRate) {
            this.abvThreshHeartRate = abvThreshHeartRate;
        }

        public Integer getMinSystolic() {
            return minSystolic;
        }

        public void setMinSystolic(Integer minSystolic) {
            this.minSystolic = minSystolic;
        }

        public Integer getAbvThreshDiastolic() {
            return abvThreshDiastolic;
        }

        public void setAbvThreshDiastolic(Integer abvThreshDiastolic) {
            this.abvThreshDiastolic = abvThreshDiastolic;
        }

        public Integer getMaxHeartRate() {
            return maxHeartRate;
        }

        public void setMaxHeartRate(Integer maxHeartRate) {
            this.maxHeartRate = maxHeartRate;
        }

        public Double getAvgHeartRate() {
            return avgHeartRate;
        }

        public void setAvgHeartRate(Double avgHeartRate) {
            this.avgHeartRate = avgHeartRate;
        }

    }
}
