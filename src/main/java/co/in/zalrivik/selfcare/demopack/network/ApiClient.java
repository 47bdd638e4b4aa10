/*
 * Builds a new Retrofit on every getClient call. It is aimed at the server root plus "app/",
 * converts JSON with Gson and delivers callbacks on the main thread.
 */
package co.in.zalrivik.selfcare.demopack.network;

import android.os.Handler;
import android.os.Looper;

import co.in.zalrivik.selfcare.api.ServiceGenerator;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit for ApiClass, the token API.
 */
public class ApiClient
{
    /**
     * The trailing slash matters: Retrofit rejects a base URL whose path does not end in '/'.
     */
    public static final String BASE_URL = ServiceGenerator.SERVER + "app/";

    public static Retrofit getClient()
    {
        // Posting callbacks to the main Looper lets onResponse and onFailure update views and
        // dialogs without switching threads.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
