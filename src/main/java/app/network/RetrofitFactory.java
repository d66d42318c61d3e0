/*
 * Dagger factory for the Retrofit instance: each get() asks both providers for a fresh
 * OkHttpClient and Gson, then hands the pair to NetworkModule.provideRetrofit, in that order.
 */
package app.network;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // If provideRetrofit returns null, this throws a NullPointerException with this message at
        // once, so no null Retrofit is ever injected.
        return Preconditions.checkNotNull(module.provideRetrofit(clientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
