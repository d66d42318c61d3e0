/*
 * Dagger factory that builds a new AccountApiService on every get call. It reads a CytavexApi and
 * a NetworkUtils from its two providers at that moment, so it caches no service between calls.
 */
package api;

import app.api.AccountApiService;
import app.currency2.NetworkUtils;
import app.network.CytavexApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds an AccountApiService over the app's CytavexApi for each request. */
public final class AccountApiServiceFactory implements Factory<AccountApiService> {
    private final Provider<CytavexApi> apiServiceProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    public AccountApiServiceFactory(Provider<CytavexApi> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public AccountApiService get() {
        // The providers are asked at each call, not in the constructor, so each service gets
        // whatever instances they hand out then.
        return new AccountApiService(apiServiceProvider.get(), networkUtilsProvider.get());
    }
}
