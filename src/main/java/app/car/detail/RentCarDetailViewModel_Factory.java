/*
 * Builds a RentCarDetailViewModel from three injected providers. It asks each provider for a value
 * on every get, so each call creates a new view model.
 */
package app.car.detail;

import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Provider;

import analytics2.AnalyticsLogger;

public final class RentCarDetailViewModel_Factory implements dagger.internal.Factory<RentCarDetailViewModel> {
    private final Provider<CarDetailViewModel> rentCarDetailRepositoryProvider;
    private final Provider<AnalyticsLogger> eventHandlerProvider;
    private final Provider<CytavexSession> cytavexSessionProvider;

    /**
     * The first argument is stored in a Provider<CarDetailViewModel> field and serves as that
     * provider.
     */
    public RentCarDetailViewModel_Factory(CarDetailViewModelFactory rentCarDetailRepositoryProvider, javax.inject.Provider eventHandlerProvider, Provider cytavexSessionProvider) {
        this.rentCarDetailRepositoryProvider = rentCarDetailRepositoryProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.cytavexSessionProvider = cytavexSessionProvider;
    }

    @Override
    public final RentCarDetailViewModel get() {
        // The providers are read in constructor order: detail view model, analytics logger, then
        // session.
        return new RentCarDetailViewModel(this.rentCarDetailRepositoryProvider.get(), this.eventHandlerProvider.get(), this.cytavexSessionProvider.get());
    }
}
