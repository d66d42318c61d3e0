/*
 * Dagger factory for the HTTP client: get() passes the provided logging interceptor and session to
 * NetworkModule.provideOkHttpClient. That method builds a new client with the default timeouts and
 * interceptors. A null result is rejected with NullPointerException.
 */
package app.network;

import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<CytavexSession> sessionProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<CytavexSession> sessionProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are read on every get(), so each client is built from whatever
        // interceptor and session they return at that moment.
        return Preconditions.checkNotNull(module.provideOkHttpClient(loggingInterceptorProvider.get(), sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
