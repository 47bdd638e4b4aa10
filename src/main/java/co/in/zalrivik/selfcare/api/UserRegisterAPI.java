/*
 * Empty reply type: any body maps to it, and every field is dropped.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of ApiInterface.createRegister. No screen reads it: registration goes through ApiClass.
 */
public class UserRegisterAPI {

    public static class UserRegisterResponse {
    }
}
