/*
 * Dagger factory whose get() asks the provider for the API service and builds a new repository
 * each time, caching nothing.
 */
package app.rentcar.reservation;

import app.network.CytavexApi;

import javax.inject.Provider;

public final class RentCarReservationRepositoryFactory implements dagger.internal.Factory {
    private final Provider<CytavexApi> apiServiceProvider;

    public RentCarReservationRepositoryFactory(Provider<CytavexApi> provider) {
        this.apiServiceProvider = provider;
    }

    @Override
    public final Object get() {
        return new RentCarReservationRepository(this.apiServiceProvider.get());
    }
}
