/*
 * Dagger factory that builds a new CarListRepository on every get call, asking its two providers
 * for the API service and the storage each time.
 */
package app.carlist;

import app.localstorage.SharedPrefsStorage;
import app.network.CytavexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListRepositoryFactory implements Factory<CarListRepository> {
    private final Provider<CytavexApi> apiServiceProvider;

    private final Provider<SharedPrefsStorage> localStorageProvider;

    public CarListRepositoryFactory(
            Provider<CytavexApi> apiServiceProvider,
            Provider<SharedPrefsStorage> localStorageProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public CarListRepository get() {
        // The providers are asked on each call, so whether instances are shared depends on how the
        // providers are scoped.
        return new CarListRepository(apiServiceProvider.get(), localStorageProvider.get());
    }

}
