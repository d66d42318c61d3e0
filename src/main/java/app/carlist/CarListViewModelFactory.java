/*
 * Dagger factory that creates a new RentCarListViewModel on every get call from four providers:
 * the repository, an analytics logger, the session and a session repository.
 */
package app.carlist;

import analytics2.AnalyticsLogger;
import analytics2.SessionRepository;
import analytics2.SessionRepositoryFactory;

import com.cytavex.androidside.data.common.CytavexSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListViewModelFactory implements Factory<RentCarListViewModel> {

    private final Provider<CarListRepository> carListRepositoryProvider;

    private final Provider<AnalyticsLogger> eventHandlerProvider;

    private final Provider<CytavexSession> cytavexSessionProvider;

    private final Provider<SessionRepository> dwhRepositoryProvider;

    public CarListViewModelFactory(
            Provider<CarListRepository> carListRepositoryProvider,
            javax.inject.Provider eventHandlerProvider,
            Provider<CytavexSession> cytavexSessionProvider,
            SessionRepositoryFactory dwhRepositoryProvider
    ) {
        this.carListRepositoryProvider = carListRepositoryProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.cytavexSessionProvider = cytavexSessionProvider;
        this.dwhRepositoryProvider = dwhRepositoryProvider;
    }

    @Override
    public RentCarListViewModel get() {
        // Arguments must match the constructor's order: repository, logger, session, session
        // repository.
        return new RentCarListViewModel(carListRepositoryProvider.get(), eventHandlerProvider.get(), cytavexSessionProvider.get(), dwhRepositoryProvider.get());
    }

}
