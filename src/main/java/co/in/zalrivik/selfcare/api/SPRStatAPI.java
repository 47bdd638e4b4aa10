/*
 * Gson mapping of the activity statistics reply: a "data" object whose maximum, minimum, average
 * and mean deviation arrive as JSON numbers.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the activity (steps) statistics response, the twin of BGStatAPI. The figures come
 * as numbers.
 */
public class SPRStatAPI {

    public class SPRStatsResponse {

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

    public class Data {

        @SerializedName("maxActivity")
        @Expose
        private Double maxActivity;
        @SerializedName("minActivity")
        @Expose
        private Double minActivity;
        @SerializedName("avgActivity")
        @Expose
        private Double avgActivity;
        @SerializedName("meanDevActivity")
        @Expose
        private Double meanDevActivity;

        public Double getMaxActivity() {
            return maxActivity;
        }

        public Double getMinActivity() {
            return minActivity;
        }

        public Double getAvgActivity() {
            return avgActivity;
        }

        public Double getMeanDevActivity() {
            return meanDevActivity;
        }
    }
}
