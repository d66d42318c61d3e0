package app.bus.journeys;

import app.network.CytavexApi;

import javax.inject.Provider;

/**
 * Builds a new GaldaVikRepository on every get call, with the service taken from the provider at
 * that moment.
 */
public final class GaldaVikRepository_Factory implements dagger.internal.Factory {

    private final Provider<CytavexApi> apiServiceProvider;

    /**
     * The raw Provider is stored under a typed field, so a wrong type shows up only as a
     * ClassCastException in get.
     */
    public GaldaVikRepository_Factory(Provider apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        return new GaldaVikRepository(apiServiceProvider.get());
    }
}
