/*
 * Holds the startup dependencies that are injected once, and passes them unchanged to a new
 * StartupViewModel each time create is asked for that type. Any other class is refused with an
 * exception. The factory keeps no state besides these references, so every StartupViewModel it
 * builds shares the same instances.
 */
package app.startup;

import androidx.lifecycle.ViewModel;

import app.favorites.HotelLookupUseCase;
import app.favorites.HotelSearchTermUseCase;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetLocationsUseCase;
import app.language2.ActiveLanguageUseCase;
import app.language2.LanguageUseCase;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.payment.usecase.PaymentDataDefaultUseCase;
import app.session.SessionUseCase;
import app.usecase2.ParametersUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;

import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;

import ferry.location.FerryLocationFetcher;

import javax.inject.Inject;

import membership.usecase.InsiderLoginUseCase;
import membership.usecase.MembershipStatusUseCase;

import rentcar.RentCarLocationUseCase;

/**
 * Builds the splash screen's StartupViewModel with the use cases the startup sequence runs; the
 * arguments come in the view model's constructor order.
 */
public class StartupViewModelFactory extends BaseViewModelFactory {
    /**
     * Kept separately from the copy given to the base class, because the view model also takes it
     * as its first argument.
     */
    private final CytavexApplication application;
    private final ParametersUseCase parametersUseCase;
    private final SessionUseCase sessionUseCase;
    /**
     * Field names here do not always match their types; the type is what decides the view model
     * argument slot each one fills.
     */
    private final GetLocationByCodeUseCase busLocationsUseCase;
    private final GetFlightLocationsUseCase flightLocationsUseCase;
    private final HotelSearchTermUseCase hotelSearchTermUseCase;
    private final FerryLocationFetcher ferryLocationsUseCase;
    private final RentCarLocationUseCase rentCarLocationUseCase;
    private final GetLocationsUseCase allFlightLocationsUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final MembershipStatusUseCase getUserUseCase;
    private final ActiveLanguageUseCase activeLanguageUseCase;
    private final ActiveCurrencyUseCase activeCurrenciesUseCase;
    private final LanguageUseCase languageUseCase;
    private final CurrenciesUseCase currenciesUseCase;
    private final InsiderLoginUseCase insiderLoginIdUseCase;
    private final HotelLookupUseCase deeplinkConvertUseCase;
    private final PaymentDataDefaultUseCase publicKeyUseCase;
    /**
     * This helper and the next one fill the view model's execution-thread and
     * post-execution-thread argument slots.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final CytavexSession cytavexSession;

    /**
     * Injection supplies every argument. To add a dependency, add it here, as a field, and to the
     * create call in the matching position.
     */
    @Inject
    public StartupViewModelFactory(CytavexApplication application, ParametersUseCase parametersUseCase,
                                   SessionUseCase sessionUseCase, GetLocationByCodeUseCase busLocationsUseCase,
                                   GetFlightLocationsUseCase flightLocationsUseCase,
                                   HotelSearchTermUseCase hotelSearchTermUseCase, FerryLocationFetcher ferryLocationsUseCase,
                                   RentCarLocationUseCase rentCarLocationUseCase, GetLocationsUseCase allFlightLocationsUseCase,
                                   GetLocationsByRequestUseCase locationsUseCase, MembershipStatusUseCase getUserUseCase,
                                   ActiveLanguageUseCase activeLanguageUseCase, ActiveCurrencyUseCase activeCurrenciesUseCase,
                                   LanguageUseCase languageUseCase, CurrenciesUseCase currenciesUseCase,
                                   InsiderLoginUseCase insiderLoginIdUseCase, HotelLookupUseCase deeplinkConvertUseCase,
                                   PaymentDataDefaultUseCase publicKeyUseCase, NoOpHelper executionThread,
                                   SecondaryHelper postExecutionThread, CytavexSession cytavexSession) {
        // The base factory receives the application; the same reference is stored below for the
        // view model.
        super(application);
        this.application = application;
        this.parametersUseCase = parametersUseCase;
        this.sessionUseCase = sessionUseCase;
        this.busLocationsUseCase = busLocationsUseCase;
        this.flightLocationsUseCase = flightLocationsUseCase;
        this.hotelSearchTermUseCase = hotelSearchTermUseCase;
        this.ferryLocationsUseCase = ferryLocationsUseCase;
        this.rentCarLocationUseCase = rentCarLocationUseCase;
        this.allFlightLocationsUseCase = allFlightLocationsUseCase;
        this.locationsUseCase = locationsUseCase;
        this.getUserUseCase = getUserUseCase;
        this.activeLanguageUseCase = activeLanguageUseCase;
        this.activeCurrenciesUseCase = activeCurrenciesUseCase;
        this.languageUseCase = languageUseCase;
        this.currenciesUseCase = currenciesUseCase;
        this.insiderLoginIdUseCase = insiderLoginIdUseCase;
        this.deeplinkConvertUseCase = deeplinkConvertUseCase;
        this.publicKeyUseCase = publicKeyUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.cytavexSession = cytavexSession;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom is true for StartupViewModel and for any of its supertypes, so a
        // request for ViewModel.class also returns a StartupViewModel.
        if (modelClass.isAssignableFrom(StartupViewModel.class)) {
            // A new view model is built on each call; nothing is cached here.
            return new StartupViewModel(this.application, this.parametersUseCase, this.sessionUseCase,
                    this.busLocationsUseCase, this.flightLocationsUseCase, this.hotelSearchTermUseCase,
                    this.ferryLocationsUseCase, this.rentCarLocationUseCase, this.allFlightLocationsUseCase,
                    this.locationsUseCase, this.getUserUseCase, this.activeLanguageUseCase,
                    this.activeCurrenciesUseCase, this.languageUseCase, this.currenciesUseCase,
                    this.insiderLoginIdUseCase, this.deeplinkConvertUseCase, this.publicKeyUseCase,
                    this.executionThread, this.postExecutionThread, this.cytavexSession);
        }
        // Reached for any other class, including a subclass of StartupViewModel:
        // Sub.isAssignableFrom(StartupViewModel.class) is false.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
