/*
 * Declares the HTTP endpoints the app calls as Retrofit methods; the history screen turns it into
 * a client with ApiClient.getClient().create(ApiClass.class). Every method sends the
 * X-Requested-With: XMLHttpRequest header and returns a Call that the caller must execute or
 * enqueue. Authenticated calls take the token as the raw Authorization header value. Login and
 * signup send most fields as URL query parameters and put only the password, plus the client
 * secret for login, in the form body.
 */
package co.in.zalrivik.selfcare.demopack.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiClass {
    /**
     * device_token is marked encoded, so it goes into the query string as given, without further
     * URL-encoding.
     */
    @Headers({"X-Requested-With:XMLHttpRequest"})
    @FormUrlEncoded
    @POST("login")
    Call<DAOLogin> loginUser(@Query("email") String email,
                             @Field("client_secret") String client_secret,
                             @Query("client_id") String client_id,
                             @Query("device_id") String device_id,
                             @Query("device_type") String device_type,
                             @Query(value = "device_token", encoded = true) String device_token,
                             @Field("password") String password);

    @Headers({"X-Requested-With:XMLHttpRequest"})
    @FormUrlEncoded
    @POST("signup")
    Call<DAORegister> registerUser(@Query("device_id") String device_id,
                                   @Query("device_type") String device_type,
                                   @Query(value = "device_token", encoded = true) String device_token,
                                   @Query("name") String name,
                                   @Query("email") String email,
                                   @Field("password") String password);

    @Headers({"X-Requested-With:XMLHttpRequest"})
    @FormUrlEncoded
    @POST("testresult")
    Call<POSTDiabetesData> postDiabetesData(@Header("Authorization") String authorization,
                                            @Field(value = "result", encoded = true) String request,
                                            @Field("category") String category);

    @Headers({"X-Requested-With:XMLHttpRequest"})
    @GET("history/{type}")
    Call<GETDiabetesHistory> getHistoryData(@Path("type") String type, @Header("Authorization") String authorization);

    @Headers({"X-Requested-With:XMLHttpRequest"})
    @GET("wallet")
    Call<POSTWalletData> postWalletData(@Header("Authorization") String authorization);

    @Headers({"X-Requested-With:XMLHttpRequest"})
    @GET("getlastrequest")
    Call<GETApntHistory> getlastrequest(@Header("Authorization") String authorization);

    /**
     * The path is encoded, so any slashes in type are kept and can reach a multi-segment path.
     */
    @GET("{type}")
    @Headers({"X-Requested-With:XMLHttpRequest"})
    Call<AppointmentRequest> getAppointment(@Path(value = "type", encoded = true) String type, @Header("Authorization") String token);

}
