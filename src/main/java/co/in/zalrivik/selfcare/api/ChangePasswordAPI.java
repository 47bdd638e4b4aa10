/*
 * Gson mapping of the password-change reply: code, status and a list of user records, of which
 * only the password is mapped.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST user/{userid}/update for a password change: code, status and the stored user,
 * whose password becomes the session password.
 */
public class ChangePasswordAPI {

    public static class ChangePasswordResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }

        public List<Datum> getData() {
            return data;
        }
    }

    public static class Datum {

        @SerializedName("password")
        @Expose
        private String password;

        /**
         * Callers take the password from the reply's record, not from what the user typed.
         */
        public String getPassword() {
            return password;
        }
    }
}
