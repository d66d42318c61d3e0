/*
 * Dagger factory whose get() builds a new view model around a repository from the repository
 * factory, which itself makes a new repository on each call.
 */
package app.rentcar.reservation;

import javax.inject.Provider;

public final class RentCarReservationViewModelFactory implements dagger.internal.Factory {
    private final Provider<RentCarReservationRepository> rentCarReservationRepositoryProvider;

    public RentCarReservationViewModelFactory(RentCarReservationRepositoryFactory rentCarReservationRepositoryProvider) {
        this.rentCarReservationRepositoryProvider = rentCarReservationRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new RentCarReservationViewModel(rentCarReservationRepositoryProvider.get());
    }
}
