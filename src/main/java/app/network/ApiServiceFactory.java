/*
 * Dagger factory: each get() takes a Retrofit from the provider and builds the service through
 * NetworkModule.provideCytavexApi. A null result throws NullPointerException with the message
 * given.
 */
package app.network;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/** Creates the CytavexApi service from the app's Retrofit. */
public final class ApiServiceFactory implements Factory<CytavexApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CytavexApi get() {
        return Preconditions.checkNotNull(NetworkModule.provideCytavexApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
