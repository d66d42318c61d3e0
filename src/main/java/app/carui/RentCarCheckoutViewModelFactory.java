/*
 * Builds a RentCarCheckOutViewModel from four injected providers. Each call to get asks every
 * provider again and returns a new view model, passing the values in constructor order.
 */
package app.carui;

import com.cytavex.androidside.data.common.CytavexSession;

import analytics2.AnalyticsLogger;
import app.localstorage.SharedPrefsStorage;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link RentCarCheckOutViewModel} instances from the injected providers.
 */
public final class RentCarCheckoutViewModelFactory implements Factory<RentCarCheckOutViewModel> {
    private final Provider<RentCarPaymentViewModel> rentCarCheckOutRepositoryProvider;
    private final Provider<AnalyticsLogger> eventHandlerProvider;
    private final Provider<CytavexSession> cytavexSessionProvider;
    private final Provider<SharedPrefsStorage> localStorageProvider;

    /**
     * The first parameter is a RentCarPaymentViewModel_Factory stored as a Provider of
     * RentCarPaymentViewModel; the other three arrive as raw Providers and are assigned to the
     * typed fields.
     */
    public RentCarCheckoutViewModelFactory(
            RentCarPaymentViewModel_Factory rentCarCheckOutRepositoryProvider,
            Provider eventHandlerProvider,
            Provider cytavexSessionProvider,
            Provider localStorageProvider) {
        this.rentCarCheckOutRepositoryProvider = rentCarCheckOutRepositoryProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.cytavexSessionProvider = cytavexSessionProvider;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public final RentCarCheckOutViewModel get() {
        // The argument order must follow the view model constructor: the payment view model, the
        // analytics logger, the session, then local storage.
        return new RentCarCheckOutViewModel(
                rentCarCheckOutRepositoryProvider.get(),
                eventHandlerProvider.get(),
                cytavexSessionProvider.get(),
                localStorageProvider.get());
    }
}
