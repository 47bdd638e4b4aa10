/*
 * Its nested UserRegisterRequest has no fields, so Gson writes it as {}.
 */
package co.in.zalrivik.selfcare.model;

/**
 * Body of ApiInterface.createRegister. No screen sends it: registration goes through ApiClass.
 */
public class RegisterRequestModel {

    public static class UserRegisterRequest {
    }
}
