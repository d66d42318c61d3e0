/*
 * Builds FlightJourneyViewModel instances from the dependencies that the injection framework
 * passes to its @Inject constructor. The constructor keeps each dependency, and create passes
 * these same stored objects to every view model it builds. As a result, all view models made by
 * one factory share the same use cases, service and helpers. create accepts any requested class
 * that FlightJourneyViewModel can be assigned to and throws for any other class.
 */
package app.flight.journey;

import androidx.lifecycle.ViewModel;


import app.api.ServiceRequests;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.JourneyDataUseCase;
import journey.AlternativeFlightDatesUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;


import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import base.BaseViewModelFactory;

public final class FlightJourneyViewModelFactory extends BaseViewModelFactory {
    /**
     * The application is kept here as well as being given to super, because create passes it on to
     * the view model constructor.
     */
    private final CytavexApplication application;
    private final ServiceRequests journeyApiService;
    private final FlightJourneyUseCase flightJourneysUseCase;
    private final GetBannersUseCase busBannersUseCase;
    private final GaldaVikSummaryUseCase galdaVikSummaryUseCase;
    private final FlightJourneyPaymentUseCase allocateFlightUseCase;
    private final JourneyDataSyncUseCase selectFlightJourneyUseCase;
    private final JourneyDataUseCase flightFareSelectionUseCase;
    private final FlightPriceSummaryUseCase flightPriceSummaryUseCase;
    private final FlightJourneyDetailsUseCase flightJourneyDetailsUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase;
    private final AlternativeFlightDatesUseCase alternativeDatesUseCase;

    /**
     * The parameters follow the view model constructor's order, so galdaVikSummaryUseCase comes
     * before busBannersUseCase here, even though the fields list busBannersUseCase first. If you
     * reorder them, check both constructors, because the injection framework matches parameters by
     * type.
     */
    @Inject
    public FlightJourneyViewModelFactory(final CytavexApplication application, 
        final ServiceRequests journeyApiService, 
        final FlightJourneyUseCase flightJourneysUseCase, 
        final GaldaVikSummaryUseCase galdaVikSummaryUseCase,
        final GetBannersUseCase busBannersUseCase, 
        final FlightJourneyPaymentUseCase allocateFlightUseCase, 
        final JourneyDataSyncUseCase selectFlightJourneyUseCase,
        final JourneyDataUseCase flightFareSelectionUseCase, 
        final FlightPriceSummaryUseCase flightPriceSummaryUseCase,
        final FlightJourneyDetailsUseCase flightJourneyDetailsUseCase,
        final NoOpHelper executionThread, 
        final SecondaryHelper postExecutionThread,
        final GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase, 
        final AlternativeFlightDatesUseCase alternativeDatesUseCase) {
        super(application);
        this.application = application;
        this.journeyApiService = journeyApiService;
        this.flightJourneysUseCase = flightJourneysUseCase;
        this.busBannersUseCase = busBannersUseCase;
        this.galdaVikSummaryUseCase = galdaVikSummaryUseCase;
        this.allocateFlightUseCase = allocateFlightUseCase;
        this.selectFlightJourneyUseCase = selectFlightJourneyUseCase;
        this.flightFareSelectionUseCase = flightFareSelectionUseCase;
        this.flightPriceSummaryUseCase = flightPriceSummaryUseCase;
        this.flightJourneyDetailsUseCase = flightJourneyDetailsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.getFlightPricesCalendarUseCase = getFlightPricesCalendarUseCase;
        this.alternativeDatesUseCase = alternativeDatesUseCase;
    }

    @Override
    public final ViewModel create(final Class cls) {
        // The check is made from the requested class's side. It passes for FlightJourneyViewModel
        // itself and for any of its supertypes, so a request for ViewModel.class also gets a
        // FlightJourneyViewModel. Each passing call builds a new instance.
        if (cls.isAssignableFrom(FlightJourneyViewModel.class)) {
            final CytavexApplication application = this.application;
            // The argument order must follow the view model constructor, where
            // galdaVikSummaryUseCase comes before busBannersUseCase.
            return new FlightJourneyViewModel(application, 
                this.journeyApiService, 
                this.flightJourneysUseCase, 
                this.galdaVikSummaryUseCase, 
                this.busBannersUseCase,
                this.allocateFlightUseCase, 
                this.selectFlightJourneyUseCase, 
                this.flightFareSelectionUseCase, 
                this.flightPriceSummaryUseCase, 
                this.flightJourneyDetailsUseCase, 
                this.executionThread, 
                this.postExecutionThread,
                this.getFlightPricesCalendarUseCase, 
                this.alternativeDatesUseCase);
        }
        // Any other class, such as an unrelated ViewModel subclass, ends here with an
        // IllegalArgumentException instead of a null return.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
