/*
 * Maps a statistics reply with Gson. SLPStatsResponse carries code, status and a "data" object
 * parsed into Data, whose statistic fields are all Strings. Both nested types are inner classes of
 * an eager singleton with a private constructor, so building one by hand needs getInstance().new
 * Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLPStatAPI {

    /**
     * Created once at class initialisation and shared by every getInstance call.
     */
    private static final SLPStatAPI ourInstance = new SLPStatAPI();

    public static SLPStatAPI getInstance() {
        return ourInstance;
    }

    private SLPStatAPI() {
    }
    /**
     * Code and status are kept as plain text and nothing here checks them. A caller must inspect
     * them before reading data, which is null when the key is missing.
     */
    public class SLPStatsResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * @return The code
         */
        public String getCode() {
            return code;
        }

        /**
         * @param code The code
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * @return The data
         */
        public Data getData() {
            return data;
        }

        /**
         * @param data The data
         */
        public void setData(Data data) {
            this.data = data;
        }

        /**
         * @return The status
         */
        public String getStatus() {
            return status;
        }

        /**
         * @param status The status
         */
        public void setStatus(String status) {
            this.status = status;
        }

    }

    public class Data {

        /**
         * Every statistic is a String. A JSON number such as 7.5 arrives as "7.5" and must be
         * parsed before arithmetic, and a missing key gives null rather than 0.
         */
        @SerializedName("minSleep")
        @Expose
        private String minSleep;
        @SerializedName("maxSleep")
        @Expose
        private String maxSleep;
        @SerializedName("meanDevSleep")
        @Expose
        private String meanDevSleep;
        /**
         * Read from the same "data" object as the sleep values. The key must match the payload
         * exactly, or the field stays null.
         */
        @SerializedName("abvThreshGlucose")
        @Expose
        private String abvThreshGlucose;

        @SerializedName("avgSleep")
        @Expose
        private String avgSleep;

        /**
         * @return The minSleep
         */
        public String getMinSleep() {
            return minSleep;
        }

        /**
         * @param minSleep The minSleep
         */
        public void setMinSleep(String minSleep) {
            this.minSleep = minSleep;
        }

        /**
         * @return The maxSleep
         */
        public String getMaxSleep() {
            return maxSleep;
        }

        /**
         * @param maxSleep The maxSleep
         */
        public void setMaxSleep(String maxSleep) {
            this.maxSleep = maxSleep;
        }

        /**
         * @return The meanDevSleep
         */
        public String getMeanDevSleep() {
            return meanDevSleep;
        }

        /**
         * @param meanDevSleep The meanDevSleep
         */
        public void setMeanDevSleep(String meanDevSleep) {
            this.meanDevSleep = meanDevSleep;
        }

        /**
         * @return The abvThreshGlucose
         */
        public String getAbvThreshGlucose() {
            return abvThreshGlucose;
        }

        /**
         * @param abvThreshGlucose The abvThreshGlucose
         */
        public void setAbvThreshGlucose(String abvThreshGlucose) {
            this.abvThreshGlucose = abvThreshGlucose;
        }

        /**
         * @return The avgSleep
         */
        public String getAvgSleep() {
            return avgSleep;
        }

        /**
         * @param avgSleep The avgSleep
         */
        public void setAvgSleep(String avgSleep) {
            this.avgSleep = avgSleep;
        }

    }
}
