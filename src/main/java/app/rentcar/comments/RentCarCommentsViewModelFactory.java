/*
 * Dagger factory that creates a new RentCarCommentsViewModel on each get call, using the
 * repository from the stored provider.
 */
package app.rentcar.comments;

import javax.inject.Provider;

import app.car.detail.CarDetailViewModelFactory;
import app.car.detail.CarDetailViewModel;

import dagger.internal.Factory;
public final class RentCarCommentsViewModelFactory implements Factory {
    private final Provider<CarDetailViewModel> rentCarDetailRepositoryProvider;

    public RentCarCommentsViewModelFactory(CarDetailViewModelFactory carDetailViewModelFactory) {
        // The given factory is stored as the provider, so each ViewModel receives whatever that
        // provider's get returns.
        this.rentCarDetailRepositoryProvider = carDetailViewModelFactory;
    }

    @Override
    public final Object get() {
        return new RentCarCommentsViewModel(this.rentCarDetailRepositoryProvider.get());
    }
}
