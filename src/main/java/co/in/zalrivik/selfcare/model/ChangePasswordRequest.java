/*
 * Gson writes the single key password. If the setter is never called the field stays null, and by
 * default Gson leaves a null field out.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body element of a password change (POST user/{userid}/update): {"password": new}.
 */
public class ChangePasswordRequest {

    @SerializedName("password")
    @Expose
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
