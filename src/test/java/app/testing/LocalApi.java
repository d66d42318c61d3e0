/*
 * Points a CytavexApi at a MockWebServer on this machine. Retrofit builds the API with Gson bodies
 * and RxJava 2 call types, and the constructor takes the server's url("/") as its base URL.
 */
package app.testing;

import app.network.CytavexApi;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A server on this machine that answers CytavexApi's calls, and the API pointed at it. */
public final class LocalApi {
    public final MockWebServer server = new MockWebServer();
    public final CytavexApi api;

    public LocalApi() {
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CytavexApi.class);
    }

    public void answer(String json) {
        // Each queued body answers one request with status 200, in the order queued.
        server.enqueue(new MockResponse().setBody(json));
    }
}
