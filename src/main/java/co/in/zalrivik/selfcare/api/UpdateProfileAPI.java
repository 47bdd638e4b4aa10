/*
 * Gson mapping of the profile-update reply, keeping only the code and, for each stored user, the
 * dataOfBirth as text.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST user/{userid}/update for a profile change (EditProfile, CommonInfo): code "200"
 * and the stored user, whose dataOfBirth is read as a string.
 */
public class UpdateProfileAPI {

    public static class UpdateProfileResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public String getCode() {
            return code;
        }

        public List<Datum> getData() {
            return data;
        }
    }

    public static class Datum {

        @SerializedName("dataOfBirth")
        @Expose
        private String dataOfBirth;

        /**
         * Text as sent by the server, with no date parsing done here.
         */
        public String getDataOfBirth() {
            return dataOfBirth;
        }
    }
}
