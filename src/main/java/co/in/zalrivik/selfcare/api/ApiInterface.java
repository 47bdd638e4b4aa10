/*
 * Declares, as Retrofit annotations, every HTTP request the app sends to its backend: user
 * creation and updates, per-vital monitoring parameters, recorded readings, statistics,
 * assessments and alerts. A Retrofit instance turns the interface into a working object, and each
 * method only builds a Call that must be executed or enqueued before anything goes over the
 * network. Many methods share one URL template and differ only in body and response types, so the
 * vital or assessment string the caller passes, not the method name, decides which server resource
 * is reached. All paths are relative and are resolved against the base URL set on the Retrofit
 * builder.
 */
package co.in.zalrivik.selfcare.api;

import co.in.zalrivik.selfcare.model.BGMonoRequest;
import co.in.zalrivik.selfcare.model.BGNDRequestModel;
import co.in.zalrivik.selfcare.model.BPMonoRequest;
import co.in.zalrivik.selfcare.model.BPNDRequestModel;
import co.in.zalrivik.selfcare.model.BmiRequest;
import co.in.zalrivik.selfcare.model.CardioVascularRequest;
import co.in.zalrivik.selfcare.model.ChangePasswordRequest;
import co.in.zalrivik.selfcare.model.DiabetesRequest;
import co.in.zalrivik.selfcare.model.RegisterRequestModel;
import co.in.zalrivik.selfcare.model.SLPMonoParamsRequest;
import co.in.zalrivik.selfcare.model.SLPNDRequestModel;
import co.in.zalrivik.selfcare.model.SPOMonoRequest;
import co.in.zalrivik.selfcare.model.SPONDRequestModel;
import co.in.zalrivik.selfcare.model.SPRMonoRequest;
import co.in.zalrivik.selfcare.model.SPRNDRequestModel;
import co.in.zalrivik.selfcare.model.UpdateProfileRequest;
import co.in.zalrivik.selfcare.model.WEIGMonoRequest;
import co.in.zalrivik.selfcare.model.WEIHNDRequestModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every parameter marked encoded = true is inserted into the URL exactly as given, without
 * percent-encoding, so callers must pass values that are already URL-safe; a category of "a/b"
 * would become two path segments instead of one escaped segment. A Call returned here can run only
 * once, so a retry has to use clone() or a fresh call.
 */
public interface ApiInterface {

    /**
     * The body type is a List, so even a single registration is sent as a one-element JSON array;
     * the reply is read as one object, not a list.
     */
    @Headers("Content-Type: application/json")
    @POST("user/create")
    Call<UserRegisterAPI.UserRegisterResponse> createRegister(@Body List<RegisterRequestModel.UserRegisterRequest> register);

    /**
     * The update methods from here to saveWEIHAData's block all post to the same monparam update
     * template; the caller picks both the typed method and the vital string, and a mismatch sends
     * one vital's parameter shape to another vital's endpoint. Each reads one response object
     * back, while the matching create methods further down read a list.
     */
    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/update")
    Call<UpdateBGMonoParamAPI.BGMonoParamsResponse> updateBGMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<BGMonoRequest.BGMonoParamsRequest> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/update")
    Call<UpdateMonoParamAPI.BPMonoParamsResponse> updateBPMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<BPMonoRequest.BPMonoParamsRequest> params);

    /**
     * The body element is SLPMonoParamsRequest.SLPMonoParamResponse, the same type that
     * saveSLPMonoParams sends, so one built list can go to either the create or the update path.
     */
    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/update")
    Call<UpdateSleepMonoParamAPI.SLPMonoParamResponse> updateSLPMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<SLPMonoParamsRequest.SLPMonoParamResponse> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/update")
    Call<UpdateSportMonoParamAPI.SPOMonoParamsResponse> updateSPOMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<SPOMonoRequest.SPOMonoParamsRequest> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/update")
    Call<UpdateActivityAPI.SPRMonoParamsResponse> updateSPRMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<SPRMonoRequest.SPRMonoParamsResponse> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/update")
    Call<UpdateWeightMonoParamAPI.WEIGMonoParamsReponse> updateWEIGMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<WEIGMonoRequest.WEIGMonoParamsRequest> params);

    /**
     * The save...Data methods post new readings to the monitoring create template and read the
     * reply as a JSON array, decoded into a list of the element type named in the Call.
     */
    @Headers("Content-Type: application/json")
    @POST("monitoring/{vital}/create")
    Call<List<BGADataAPI.BGAResponse>> saveBGAData(@Path(value = "vital", encoded = true) String category, @Body List<BGNDRequestModel.BGARequest> ndMonoParams);

    @Headers("Content-Type: application/json")
    @POST("monitoring/{vital}/create")
    Call<List<BPADataAPI.BPADataResponse>> saveBPAData(@Path(value = "vital", encoded = true) String category, @Body List<BPNDRequestModel.BPADataRequest> ndMonoParams);

    @Headers("Content-Type: application/json")
    @POST("monitoring/{vital}/create")
    Call<List<SLPNDResponse.SLPAddResponse>> saveSLPAData(@Path(value = "vital", encoded = true) String category, @Body List<SLPNDRequestModel.SLPAddRequest> ndMonoParams);

    /**
     * The reply is decoded into SportNewDataAPI.SPOAddRequest items, so code handling this
     * response works with that type rather than a separate response class.
     */
    @Headers("Content-Type: application/json")
    @POST("monitoring/{vital}/create")
    Call<List<SportNewDataAPI.SPOAddRequest>> saveSPOAData(@Path(value = "vital", encoded = true) String category, @Body List<SPONDRequestModel.SPOAddRequest> ndMonoParams);

    @Headers("Content-Type: application/json")
    @POST("monitoring/{vital}/create")
    Call<List<SprintNewDataAPI.SPRResponse>> saveSPRAData(@Path(value = "vital", encoded = true) String category, @Body List<SPRNDRequestModel.SPRAddRequest> ndMonoParams);

    @Headers("Content-Type: application/json")
    @POST("monitoring/{vital}/create")
    Call<List<WEIADataAPI.WEIGResponse>> saveWEIHAData(@Path(value = "vital", encoded = true) String category, @Body List<WEIHNDRequestModel.WEIGRequest> ndMonoParams);

    /**
     * saveProfileUpdate and changePasswordSave post to the same user update URL; only the body
     * element type differs, so what changes on the server depends solely on the fields in the list
     * sent. The user id is inserted unescaped.
     */
    @Headers("Content-Type: application/json")
    @POST("user/{userid}/update")
    Call<UpdateProfileAPI.UpdateProfileResponse> saveProfileUpdate(@Path(value = "userid", encoded = true) String userid, @Body List<UpdateProfileRequest> prof);

    /**
     * The three assessment create calls share one template, with the assessment string choosing
     * the resource; the body element type must match the assessment named, as with the vitals.
     */
    @Headers("Content-Type: application/json")
    @POST("assessment/{assessment}/create")
    Call<List<BmiAPI.BMICreateResponse>> saveBMIParams(@Path(value = "assessment", encoded = true) String category, @Body List<BmiRequest.BMICreateResponse> request);

    @Headers("Content-Type: application/json")
    @POST("assessment/{assessment}/create")
    Call<List<CardioVascularAPI.CardioVascularResponse>> saveCardioParams(@Path(value = "assessment", encoded = true) String category, @Body List<CardioVascularRequest.CardioVascularResponse> params);

    @Headers("Content-Type: application/json")
    @POST("assessment/{assessment}/create")
    Call<List<DiabetesAPI.DiabetesResponse>> saveDiabetesParams(@Path(value = "assessment", encoded = true) String category, @Body List<DiabetesRequest.DiabetesResponse> request);

    /**
     * Shares its URL with saveProfileUpdate, so a password change is sent as a user update
     * carrying a ChangePasswordRequest list.
     */
    @Headers("Content-Type: application/json")
    @POST("user/{userid}/update")
    Call<ChangePasswordAPI.ChangePasswordResponse> changePasswordSave(@Path(value = "userid", encoded = true) String userid, @Body List<ChangePasswordRequest> details);

    /**
     * For each vital, the monparam create calls send the same request element type as the update
     * calls above, so one built list can go to either endpoint; here the reply is read as a list,
     * and that list type matches what the retrieve calls below return.
     */
    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/create")
    Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> saveWEIGMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<WEIGMonoRequest.WEIGMonoParamsRequest> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/create")
    Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> saveSPRMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<SPRMonoRequest.SPRMonoParamsResponse> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/create")
    Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> saveSPOMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<SPOMonoRequest.SPOMonoParamsRequest> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/create")
    Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> saveSLPMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<SLPMonoParamsRequest.SLPMonoParamResponse> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/create")
    Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> saveBGMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<BGMonoRequest.BGMonoParamsRequest> params);

    @Headers("Content-Type: application/json")
    @POST("monparam/{vital}/create")
    Call<List<BPMonoParamAPI.BPMonoParamsResponse>> saveBPMonoParams(@Path(value = "vital", encoded = true) String category, @Body List<BPMonoRequest.BPMonoParamsRequest> params);

    /**
     * The getVital... readers put vital, frequency and user id into three path segments and the
     * reference date into the currDate query, so category "x", frequency "y", user "7" and
     * currDate "d" yield monitoring/x/y/7?currDate=d under the base URL. A null currDate makes
     * Retrofit leave the query parameter out.
     */
    @Headers("Content-Type: application/json")
    @GET("monitoring/{vital}/{frequency}/{userId}")
    Call<List<ActivityAPI.ActivityResponse>> getVitalAct(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userId", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @Headers("Content-Type: application/json")
    @GET("monitoring/{vital}/{frequency}/{userId}")
    Call<List<SportsAPI.SportsResponse>> getVitalSports(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userId", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @Headers("Content-Type: application/json")
    @GET("monitoring/{vital}/{frequency}/{userId}")
    Call<List<SleepAPI.SleepResponse>> getVitalSleep(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userId", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @Headers("Content-Type: application/json")
    @GET("monitoring/{vital}/{frequency}/{userId}")
    Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> getVitalBG(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userId", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @Headers("Content-Type: application/json")
    @GET("monitoring/{vital}/{frequency}/{userId}")
    Call<List<WeightAPI.WeightResponse>> getVitalWeight(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userId", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    /**
     * Uses the same template as the readers above but decodes the reply as POSTBpSummary items, so
     * one URL shape can be parsed into different types depending only on which method is called.
     */
    @Headers("Content-Type: application/json")
    @GET("monitoring/{vital}/{frequency}/{userId}")
    Call<List<POSTBpSummary>> getGraphAPI(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userId", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    /**
     * Unlike the earlier GETs these carry no explicit Content-Type header; since none of these
     * GETs sends a body, the request differs only in that header.
     */
    @GET("user/{userId}/summary")
    Call<UsersummaryAPI.UserSummaryResponse> getUserSummary(@Path(value = "userId", encoded = true) String userid);

    /**
     * Differs from getUserSummary only by the missing summary segment, so the user id alone
     * selects the record.
     */
    @GET("user/{userId}")
    Call<UserDetailsAPI.UserDetailResponse> getUserDetails(@Path(value = "userId", encoded = true) String userid);

    /**
     * Reads back the monparam list for a vital and decodes it into the same type saveBGMonoParams
     * returns, so a create reply and a later read can be handled by the same code.
     */
    @GET("monparam/{vital}/{userId}")
    Call<List<BGMonoParamsAPI.BGMonoParamsResponse>> reteriveBGMonoParams(@Path(value = "vital", encoded = true) String category, @Path(value = "userId", encoded = true) String userid);

    /**
     * Range statistics put vital and user id in the path and the window in startDate and endDate,
     * so getBGStats("x", "7", "s", "e") requests monitoring/stats/x/7?startDate=s&endDate=e. Each
     * returns one stats object, not a list. This template has as many segments as the
     * frequency-based readers, so only the literal stats segment tells them apart.
     */
    @GET("monitoring/stats/{vital}/{userid}")
    Call<BGStatAPI.BGStatsResponse> getBGStats(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/stats/{vital}/{userid}")
    Call<SPOStatAPI.SPOStatsResponse> getSPOStats(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/stats/{vital}/{userid}")
    Call<BPStatAPI.BPStatsResponse> getBPStats(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/stats/{vital}/{userid}")
    Call<WHTStatAPI.WHTStatsResponse> getWHTStats(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/stats/{vital}/{userid}")
    Call<SPRStatAPI.SPRStatsResponse> getSPRStats(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/stats/{vital}/{userid}")
    Call<SLPStatAPI.SLPStatsResponse> getSLPStats(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    /**
     * Frequency-based statistics add a frequency segment plus currDate, giving one more segment
     * than the range statistics above. getVitalActStats decodes into SPRStatAPI.SPRStatsResponse,
     * the same type as getSPRStats, and the sleep and sport variants likewise reuse the SLP and
     * SPO stats types, so either kind of window can feed one handler.
     */
    @GET("monitoring/stats/{vital}/{frequency}/{userid}")
    Call<SPRStatAPI.SPRStatsResponse> getVitalActStats(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userid", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @GET("monitoring/stats/{vital}/{frequency}/{userid}")
    Call<SLPStatAPI.SLPStatsResponse> getVitalSleepStats(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userid", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @GET("monitoring/stats/{vital}/{frequency}/{userid}")
    Call<SPOStatAPI.SPOStatsResponse> getVitalSportStats(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userid", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @GET("monitoring/stats/{vital}/{frequency}/{userid}")
    Call<BGStatAPI.BGStatsResponse> getVitalBGStats(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userid", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @GET("monitoring/stats/{vital}/{frequency}/{userid}")
    Call<BPStatAPI.BPStatsResponse> getVitalBPStats(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userid", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    @GET("monitoring/stats/{vital}/{frequency}/{userid}")
    Call<WHTStatAPI.WHTStatsResponse> getVitalWHTStats(@Path(value = "vital", encoded = true) String category, @Path(value = "frequency", encoded = true) String frequency, @Path(value = "userid", encoded = true) String userid, @Query(value = "currDate", encoded = true) String currDate);

    /**
     * Range readings use monitoring/{vital}/{userid} with startDate and endDate; the element types
     * match the frequency-based readers for activity, sports, sleep, blood glucose and weight, so
     * both ways of choosing a window produce lists of the same element type.
     */
    @GET("monitoring/{vital}/{userid}")
    Call<List<ActivityAPI.ActivityResponse>> getActivityData(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userId, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/{vital}/{userid}")
    Call<List<SportsAPI.SportsResponse>> getSportsData(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userId, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/{vital}/{userid}")
    Call<List<SleepAPI.SleepResponse>> getSleepData(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userId, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/{vital}/{userid}")
    Call<List<BloodGlucoseAPI.BloodGlucoseResponse>> getBloodGlucoseData(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userId, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    /**
     * Decodes into BloodPressureAPI.BloodpressureHistoryResponse, a type no frequency-based reader
     * in this interface returns.
     */
    @GET("monitoring/{vital}/{userid}")
    Call<List<BloodPressureAPI.BloodpressureHistoryResponse>> getBloodPressureHistoryData(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userId, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("monitoring/{vital}/{userid}")
    Call<List<WeightAPI.WeightResponse>> getWeightData(@Path(value = "vital", encoded = true) String category, @Path(value = "userid", encoded = true) String userId, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    /**
     * As with reteriveBGMonoParams, each retrieve call returns the same list type as the create
     * call for that vital, while the update calls for the same vitals return different
     * single-object types.
     */
    @GET("monparam/{vital}/{userId}")
    Call<List<BPMonoParamAPI.BPMonoParamsResponse>> reteriveBPMonoParams(@Path(value = "vital", encoded = true) String category, @Path(value = "userId", encoded = true) String userid);

    @GET("monparam/{vital}/{userId}")
    Call<List<SLPMonoParamsAPI.SLPMonoParamResponse>> reteriveSLPMonoParams(@Path(value = "vital", encoded = true) String category, @Path(value = "userId", encoded = true) String userid);

    @GET("monparam/{vital}/{userId}")
    Call<List<SPOMonoParamsAPI.SPOMonoParamsResponse>> reteriveSPOMonoParams(@Path(value = "vital", encoded = true) String category, @Path(value = "userId", encoded = true) String userid);

    @GET("monparam/{vital}/{userId}")
    Call<List<SPRMonoParamAPI.SPRMonoParamsResponse>> reteriveSPRMonoParams(@Path(value = "vital", encoded = true) String category, @Path(value = "userId", encoded = true) String userid);

    @GET("monparam/{vital}/{userId}")
    Call<List<WEIGMonoParamsAPI.WEIGMonoParamsReponse>> reteriveWEIGMonoParams(@Path(value = "vital", encoded = true) String category, @Path(value = "userId", encoded = true) String userid);

    /**
     * Assessment results use the assessment name and user id in the path plus a date range, and
     * each returns one object rather than the list the assessment create calls return.
     * getCardioResults decodes into CardioVasAPI.CardioVasResponse, not the CardioVascularAPI type
     * used by saveCardioParams.
     */
    @GET("assessment/{assessment}/{userid}")
    Call<DiabetesResultsAPI.DiabetesResponse> getDiabetesResults(@Path(value = "assessment", encoded = true) String assessment, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("assessment/{assessment}/{userid}")
    Call<BMIResultAPI.BmiResultsResponse> getBmiResults(@Path(value = "assessment", encoded = true) String assessment, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    @GET("assessment/{assessment}/{userid}")
    Call<CardioVasAPI.CardioVasResponse> getCardioResults(@Path(value = "assessment", encoded = true) String assessment, @Path(value = "userid", encoded = true) String userid, @Query(value = "startDate", encoded = true) String startDate, @Query(value = "endDate", encoded = true) String endDate);

    /**
     * Takes only the user id and no date or query parameter, so every call for the same user sends
     * an identical request to alert/{userid}.
     */
    @GET("alert/{userid}")
    Call<TodoRiskModel.TodoRiskResponse> getRisk(@Path(value = "userid", encoded = true) String userid);

}
