/*
 * Gson maps each entry of the data array to one Datum, in the server's order. result and every
 * Datum field are object types, so a missing key reads as null.
 */
package co.in.zalrivik.selfcare.demopack.model;

import java.util.List;

/**
 * Reply of GET history/{type}: the signed-in user's saved results of that type.
 */
public class GETDiabetesHistory {
    private Boolean result;
    /**
     * This is null, not an empty list, when the reply has no data key.
     */
    private List<Datum> data;

    public Boolean getResult() {
        return result;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private Integer id;
        private Integer user_id;
        private String result;
        /**
         * date_time, created_at and updated_at stay as the server's text. Utils.setDateTime can
         * trim such a value to yyyy-MM-dd HH:mm for display.
         */
        private String date_time;
        private String created_at;
        private String updated_at;

        public Integer getId() {
            return id;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public String getResult() {
            return result;
        }

        public String getDate_time() {
            return date_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
