package app.network;

import com.cytavex.androidside.BuildConfig;
import com.cytavex.androidside.data.common.CytavexSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack behind CytavexApi: Gson, the OkHttp client (session and language headers, the
 * per-call CUSTOM_TIMEOUT limits, logging in debug builds) and Retrofit over the base URL set in
 * BuildConfig.API_BASE_URL (the system property cytavex.api.baseUrl).
 */
public class NetworkModule {
    static final long DEFAULT_TIMEOUT_SECONDS = 60;

    @Provides
    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, CytavexSession session) {
        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new SessionHeaderInterceptor(session))
                .addInterceptor(new CustomTimeoutInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Read when the client is built, so that a run or a test can set it late.
        String baseUrl = System.getProperty(BuildConfig.API_BASE_URL_PROPERTY, BuildConfig.API_BASE_URL);
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalStateException("The API base URL is not set (system property cytavex.api.baseUrl)");
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public static CytavexApi provideCytavexApi(Retrofit retrofit) {
        return retrofit.create(CytavexApi.class);
    }
}
