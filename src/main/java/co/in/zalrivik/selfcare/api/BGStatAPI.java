/*
 * Gson mapping for a blood glucose statistics response. BGStatsResponse wraps a code, a status and
 * a nested Data holding minimum, maximum, average and deviation figures, plus a value named
 * abvThreshGlucose. Nothing here computes these figures: each Double is stored as received and is
 * null when its key is absent. The single eager outer instance serves as the enclosing object for
 * creating the non-static inner classes with new.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BGStatAPI {

    private static final BGStatAPI ourInstance = new BGStatAPI();

    public static BGStatAPI getInstance() {
        return ourInstance;
    }

    private BGStatAPI() {
    }

    /**
     * All fields are Double, so integer and fractional JSON numbers both parse. A missing key
     * leaves null, and unboxing that into a double throws NullPointerException.
     */
    public class Data {

        @SerializedName("abvThreshGlucose")
        @Expose
        private Double abvThreshGlucose;
        @SerializedName("avgGlucose")
        @Expose
        private Double avgGlucose;
        @SerializedName("maxGlucose")
        @Expose
        private Double maxGlucose;
        @SerializedName("meanDevGlucose")
        @Expose
        private Double meanDevGlucose;
        @SerializedName("minGlucose")
        @Expose
        private Double minGlucose;

        public Double getMinGlucose() {
            return minGlucose;
        }

        public void setMinGlucose(Double minGlucose) {
            this.minGlucose = minGlucose;
        }

        public Double getAvgGlucose() {
            return avgGlucose;
        }

        public void setAvgGlucose(Double avgGlucose) {
            this.avgGlucose = avgGlucose;
        }

        public Double getMeanDevGlucose() {
            return meanDevGlucose;
        }

        public void setMeanDevGlucose(Double meanDevGlucose) {
            this.meanDevGlucose = meanDevGlucose;
        }

        public Double getAbvThreshGlucose() {
            return abvThreshGlucose;
        }

        public void setAbvThreshGlucose(Double abvThreshGlucose) {
            this.abvThreshGlucose = abvThreshGlucose;
        }

        public Double getMaxGlucose() {
            return maxGlucose;
        }

        public void setMaxGlucose(Double maxGlucose) {
            this.maxGlucose = maxGlucose;
        }

    }

    /**
     * code and status are Strings, so a numeric code in the JSON arrives as its text, and
     * comparisons against it must be string comparisons.
     */
    public class BGStatsResponse {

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

        /**
         * Null when the response has no "data" key, so check it before reading the figures.
         */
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

}
