/*
 * Gson mapping of the weight statistics reply: a "data" object holding the maximum, minimum,
 * average and mean deviation as strings. There is also an eagerly created single instance behind
 * getInstance.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the weight statistics response (GET monitoring/stats/Weight/...), after SLPStatAPI.
 */
public class WHTStatAPI {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final WHTStatAPI ourInstance = new WHTStatAPI();

    public static WHTStatAPI getInstance() {
        return ourInstance;
    }

    private WHTStatAPI() {
    }

    public class WHTStatsResponse {

        @SerializedName("data")
        @Expose
        private Data data;

        /**
         * Null when the reply has no "data" key.
         */
        public Data getData() {
            return data;
        }
    }

    /**
     * Every statistic is a String; WHTStatFragment parses them with Float.parseFloat.
     */
    public class Data {

        /**
         * A missing key leaves null, on which Float.parseFloat throws NullPointerException; text
         * that is not a number makes it throw NumberFormatException.
         */
        @SerializedName("maxWeight")
        @Expose
        private String maxWeight;
        @SerializedName("minWeight")
        @Expose
        private String minWeight;
        @SerializedName("avgWeight")
        @Expose
        private String avgWeight;
        @SerializedName("meanDevWeight")
        @Expose
        private String meanDevWeight;

        public String getMaxWeight() {
            return maxWeight;
        }

        public String getMinWeight() {
            return minWeight;
        }

        public String getAvgWeight() {
            return avgWeight;
        }

        public String getMeanDevWeight() {
            return meanDevWeight;
        }
    }
}
