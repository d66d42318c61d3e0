/*
 * Supplies GaldaVikViewModel instances to the androidx ViewModel machinery. The injector builds
 * the factory with every collaborator the view model needs, and the factory keeps them in final
 * fields. create passes them, in constructor order, into a new view model. Because the same
 * collaborator objects go to every view model this factory creates, the use cases, the repository
 * and the session are shared between those instances rather than made per view model. A request
 * for any class that GaldaVikViewModel cannot be assigned to ends in an exception.
 */
package app.galdavik.viewmodel;

import androidx.lifecycle.ViewModel;


import app.api.ServiceRequests;


import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Inject;

import app.journey.usecase.AlternateBusRouteUseCase;
import app.journey.usecase.BusDradeLorUseCase;
import app.journey.usecase.GaldaVikDetailsUseCase;
import app.journey.usecase.BusJourneysUseCase;
import app.journey.usecase.CreateBusAlertUseCase;
import app.journey.usecase.FlightJourneySummaryUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.usecase.JourneyCacheUseCase;

import app.location.usecase.GetSunDirectionsUseCase;

import app.payment.usecase.PrepareExternalCheckoutUrlUseCase;
import app.payment.usecase.ValidatePassengerDraftsUseCase;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.journey.JourneyRepository;

import base.BaseViewModelFactory;

/**
 * This factory holds every dependency of GaldaVikViewModel, injected once. It builds a new view
 * model with them each time create is asked for that class.
 */
public class GaldaVikViewModelFactory extends BaseViewModelFactory {

    /**
     * Kept in addition to being passed to super, because create needs it again for each view model
     * constructor call.
     */
    private final CytavexApplication application;
    private final ServiceRequests journeyApiService;
    private final BusJourneysUseCase busJourneysUseCase;
    private final GetBannersUseCase busBannersUseCase;
    private final FlightJourneySummaryUseCase flightJourneySummaryUseCase;
    private final GetSunDirectionsUseCase sunDirectionsUseCase;
    private final GaldaVikDetailsUseCase galdaVikDetailUseCase;
    private final ValidatePassengerDraftsUseCase validatePassengerDraftsUseCase;
    private final CreateBusAlertUseCase createBusAlertUseCase;
    private final AlternateBusRouteUseCase alternateBusRouteUseCase;
    /**
     * Stored only to be handed on to the view model, like the other fields below.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final JourneyCacheUseCase createRouteAlertUseCase;
    private final CytavexSession session;
    private final PrepareExternalCheckoutUrlUseCase prepareExternalCheckoutUrlUseCase;
    private final JourneyRepository journeyRepository;
    private final BusDradeLorUseCase busDradeLorOffersUseCase;

    @Inject
    public GaldaVikViewModelFactory(CytavexApplication application,
                                      ServiceRequests journeyApiService,
                                      BusJourneysUseCase busJourneysUseCase,
                                      GetBannersUseCase busBannersUseCase,
                                      FlightJourneySummaryUseCase flightJourneySummaryUseCase,
                                      GetSunDirectionsUseCase sunDirectionsUseCase,
                                      GaldaVikDetailsUseCase galdaVikDetailUseCase,
                                      ValidatePassengerDraftsUseCase validatePassengerDraftsUseCase,
                                      CreateBusAlertUseCase createBusAlertUseCase,
                                      AlternateBusRouteUseCase alternateBusRouteUseCase,
                                      NoOpHelper executionThread,
                                      SecondaryHelper postExecutionThread,
                                      JourneyCacheUseCase createRouteAlertUseCase,
                                      CytavexSession session,
                                      PrepareExternalCheckoutUrlUseCase prepareExternalCheckoutUrlUseCase,
                                      JourneyRepository journeyRepository,
                                      BusDradeLorUseCase busDradeLorOffersUseCase) {
        super(application);
        this.application = application;
        this.journeyApiService = journeyApiService;
        this.busJourneysUseCase = busJourneysUseCase;
        this.busBannersUseCase = busBannersUseCase;
        this.flightJourneySummaryUseCase = flightJourneySummaryUseCase;
        this.sunDirectionsUseCase = sunDirectionsUseCase;
        this.galdaVikDetailUseCase = galdaVikDetailUseCase;
        this.validatePassengerDraftsUseCase = validatePassengerDraftsUseCase;
        this.createBusAlertUseCase = createBusAlertUseCase;
        this.alternateBusRouteUseCase = alternateBusRouteUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.createRouteAlertUseCase = createRouteAlertUseCase;
        this.session = session;
        this.prepareExternalCheckoutUrlUseCase = prepareExternalCheckoutUrlUseCase;
        this.journeyRepository = journeyRepository;
        this.busDradeLorOffersUseCase = busDradeLorOffersUseCase;
    }

    /**
     * Each matching call builds a fresh view model. Keeping one instance per owner is left to the
     * ViewModelProvider that calls create, which stores created view models in its ViewModelStore.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom accepts GaldaVikViewModel or any supertype of it, such as ViewModel
        // itself. Because the class is final, no subclass can be requested.
        if (modelClass.isAssignableFrom(GaldaVikViewModel.class)) {
            // Arguments follow the view model constructor's parameter order exactly, so adding or
            // reordering a dependency there needs the same change here, in the factory constructor
            // and in the fields.
            return new GaldaVikViewModel(application,
                    journeyApiService,
                    busJourneysUseCase,
                    busBannersUseCase,
                    flightJourneySummaryUseCase,
                    sunDirectionsUseCase,
                    galdaVikDetailUseCase,
                    validatePassengerDraftsUseCase,
                    createBusAlertUseCase,
                    alternateBusRouteUseCase,
                    executionThread,
                    postExecutionThread,
                    createRouteAlertUseCase,
                    session,
                    prepareExternalCheckoutUrlUseCase,
                    journeyRepository,
                    busDradeLorOffersUseCase);
        }
        // Any other class is rejected, so this factory must only be used to obtain
        // GaldaVikViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
