/*
 * Gson mapping of the calories statistics reply: a "data" object holding the maximum, minimum,
 * average and mean deviation. All four are strings, which callers must parse themselves.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the sports (calories) statistics response, the twin of SLPStatAPI. The figures come
 * as text.
 */
public class SPOStatAPI {

    public class SPOStatsResponse {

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

        /**
         * Kept as String, so a missing key stays null and any number has to be parsed by the
         * reader.
         */
        @SerializedName("maxCalories")
        @Expose
        private String maxCalories;
        @SerializedName("minCalories")
        @Expose
        private String minCalories;
        @SerializedName("avgCalories")
        @Expose
        private String avgCalories;
        @SerializedName("meanDevCalories")
        @Expose
        private String meanDevCalories;

        public String getMaxCalories() {
            return maxCalories;
        }

        public String getMinCalories() {
            return minCalories;
        }

        public String getAvgCalories() {
            return avgCalories;
        }

        public String getMeanDevCalories() {
            return meanDevCalories;
        }
    }
}
