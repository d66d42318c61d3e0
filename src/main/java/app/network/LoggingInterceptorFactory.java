/*
 * Dagger factory: each get() asks NetworkModule for a new logging interceptor, which logs bodies
 * in debug builds and nothing otherwise. A null result is rejected with NullPointerException.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
