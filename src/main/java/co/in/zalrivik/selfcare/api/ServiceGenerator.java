/*
 * Builds Retrofit services for an interface against API_BASE_URL. Every call carries the given
 * user's HTTP Basic credentials and asks for JSON, bodies are parsed with Gson, and callbacks are
 * delivered on the Android main thread.
 */
package co.in.zalrivik.selfcare.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiInterface services: Gson bodies and HTTP Basic auth with the user's credentials.
 */
public class ServiceGenerator
{
    /**
     * The server's address is a setting: the system property "selfcare.server", else this machine.
     */
    public static final String SERVER = System.getProperty("selfcare.server", "http://localhost:8089/");
    /**
     * Retrofit requires the base URL to end in a slash, and "api/" provides it; SERVER must also
     * end in a slash, since the two are joined directly.
     */
    public static final String API_BASE_URL = SERVER + "api/";

    public static <S> S createService(Class<S> serviceClass, String username, String password)
    {
        // The header value is built once per service, so a changed password takes effect only in a
        // service created afterwards.
        final String authorization = Credentials.basic(username, password);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("Authorization", authorization)
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // Callbacks are posted to the main looper, so onResponse and onFailure can update views
        // directly.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
