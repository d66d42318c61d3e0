/*
 * Dagger factory that builds a SessionRepository from an API service provider and a local storage
 * provider.
 */
package analytics2;

import app.localstorage.SharedPrefsStorage;
import app.network.CytavexApi;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements dagger.internal.Factory {
    private final Provider<CytavexApi> apiServiceProvider;
    private final Provider<SharedPrefsStorage> localStorageProvider;

    public SessionRepositoryFactory(Provider apiServiceProvider, Provider localStorageProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.localStorageProvider = localStorageProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Nothing is cached here: each get() makes a new repository and asks both providers again,
        // so any sharing depends on the providers themselves.
        return new SessionRepository(this.apiServiceProvider.get(), this.localStorageProvider.get());
    }
}
