/*
 * Injects fragments hosted by the ObdeVik activity subcomponent, one fragment type per caseIndex,
 * in the same index-switched way as the other injectors here. Every branch first sets the
 * fragment's android injector from the subcomponent's activityInjector, and most then attach a
 * view model factory built on the spot from use cases. Ticket use cases sit on a TicketsRepository
 * that combines a network requester and the local cache database. createBillingComponent or
 * createPaymentComponent rebuilds that repository for each use case, while the other use cases
 * take repositories and data sources exposed by the subcomponent.
 */
package app.injection5;


import app.usecase.account.PassengerUseCase;
import app.api.BusFlightTicketRequester;
import app.associate.AssociateOrderViewModelFactory;
import app.hotel.CancellationDialog;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment_MembersInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment_MembersInjector;
import injection.ServiceWrapper;
import app.flight.filter.FlightForecastFragment;
import journey.AlternativeFlightDatesUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.flight.journey.FlightJourneyViewModelFactory;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.favorites.HotelInvoiceUseCase;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import app.localstorage.CacheDatabase;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.MembershipStatusUseCase;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.payment.usecase.PaymentByIdUseCase;
import journeysync.JourneyDataFetchUseCase;
import app.usecase.JourneyDataSyncUseCase;
import app.tickets.LocalTicketsDataStore;
import app.tickets.TicketsApiDataStore;
import app.tickets.TicketsRepository;
import repository.FragmentDependencies;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CancelBusTicket2;
import app.ticket.usecase.CancellationCondition;
import app.ticket.usecase.CheckInHiddenElements;
import app.ticket.usecase.DwhBusTicketAttempts;
import app.ticket.usecase.DwhFlightTicketRefundAmount;
import app.ticket.usecase.FindTicket;
import app.ticket.usecase.FlightCheckIn;
import app.ticket.usecase.FlightOpenTicket;
import app.ticket.usecase.FlightTicketCancel;
import app.ticket.usecase.FlightTicketRefundAmount;
import app.ticket.usecase.OrderTicket;
import app.ticket.usecase.TicketBatch;
import app.ticket.usecase.TicketList;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;

/**
 * Holds no mutable state; the fragment type it can inject is fixed by the index given at
 * construction.
 */
public final class SharedFragmentInjector implements dagger.android.AndroidInjector {
    /**
     * Branch selector for inject: 0 to 7 name specific fragments, and any other value, negatives
     * included, injects a SignUpFragment.
     */
    public final int caseIndex;
    /**
     * Source of activityInjector and of the presenters, repositories and data sources used below.
     * Its appComponent supplies the Retrofit service, cache database, seed instance and account
     * data store.
     */
    public final ObdeVikActivitySubcomponentImpl component;

    /**
     * No check ties the index to a fragment type, so a mismatch fails as ClassCastException in
     * inject.
     */
    public SharedFragmentInjector(ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl, int i9) {
        this.caseIndex = i9;
        this.component = obdeVikActivitySubcomponentImpl;
    }

    /**
     * Builds a FragmentDependencies over a new TicketsRepository. Its API side uses
     * BusFlightTicketRequester over the Retrofit service and network utils, and its local side
     * uses the cache database wrapped in ServiceWrapper. Each call allocates the whole wrapper
     * chain again, so case 1 creates seventeen separate repositories, one per ticket use case.
     */
    public FragmentDependencies createBillingComponent() {
        ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl = this.component;
        // The Retrofit service and network utils both come from appComponent, and the provider is
        // consulted anew on each call.
        BusFlightTicketRequester busFlightTicketRequester = new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(obdeVikActivitySubcomponentImpl.appComponent).get(), obdeVikActivitySubcomponentImpl.appComponent.createNetworkUtils());
        TicketsApiDataStore ticketsApiDataStore = new TicketsApiDataStore(busFlightTicketRequester);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(obdeVikActivitySubcomponentImpl.appComponent).get();
        // The cache database reaches LocalTicketsDataStore only through ServiceWrapper.
        ServiceWrapper serviceWrapper = new ServiceWrapper(cacheDatabase);
        LocalTicketsDataStore localTicketsDataStore = new LocalTicketsDataStore(serviceWrapper);
        TicketsRepository ticketsRepository = new TicketsRepository(ticketsApiDataStore, localTicketsDataStore);
        // FragmentDependencies is the type every ticket use case constructor here accepts.
        return new FragmentDependencies(ticketsRepository);
    }

    /**
     * Builds exactly the same chain as createBillingComponent, and case 2 uses this one for its
     * seventeen ticket use cases. The two results diverge only if one of the method bodies is
     * changed.
     */
    public FragmentDependencies createPaymentComponent() {
        ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl = this.component;
        BusFlightTicketRequester busFlightTicketRequester = new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(obdeVikActivitySubcomponentImpl.appComponent).get(), obdeVikActivitySubcomponentImpl.appComponent.createNetworkUtils());
        TicketsApiDataStore ticketsApiDataStore = new TicketsApiDataStore(busFlightTicketRequester);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(obdeVikActivitySubcomponentImpl.appComponent).get();
        ServiceWrapper serviceWrapper = new ServiceWrapper(cacheDatabase);
        LocalTicketsDataStore localTicketsDataStore = new LocalTicketsDataStore(serviceWrapper);
        TicketsRepository ticketsRepository = new TicketsRepository(ticketsApiDataStore, localTicketsDataStore);
        return new FragmentDependencies(ticketsRepository);
    }

    @Override
    public final void inject(Object componentCallbacks) {
        switch (this.caseIndex) {
            case 0:
                AssociateOrderFragment associateOrderFragment = (AssociateOrderFragment) componentCallbacks;
                ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl = this.component;
                // activityInjector supplies the injector the DaggerFragment uses for its own
                // children, and every branch sets it first.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(associateOrderFragment, obdeVikActivitySubcomponentImpl.activityInjector());
                // Built from the seed instance, a use case over hotelRepository, and the two
                // helpers in SecondaryHelper, NoOpHelper order, then handed over through
                // AssociateOrderFragment_MembersInjector.
                AssociateOrderFragment_MembersInjector.injectViewModelFactory(associateOrderFragment, new AssociateOrderViewModelFactory(AppComponent.getSeedInstance(obdeVikActivitySubcomponentImpl.appComponent), new AssociateOrderWithUserUseCase(obdeVikActivitySubcomponentImpl.hotelRepository()), new SecondaryHelper(), new NoOpHelper()));
                break;
            case 1:
                // For bus tickets, the view model factory is assigned straight to the public
                // viewModelFactory field.
                BusTicketsFragment busTicketsFragment = (BusTicketsFragment) componentCallbacks;
                ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl2 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(busTicketsFragment, obdeVikActivitySubcomponentImpl2.activityInjector());
                // Twenty-nine positional arguments: the seed, seventeen ticket use cases each over
                // a fresh createBillingComponent result, four journey and survey use cases over
                // hotelPresenter, and a passenger use case over the account data store. They also
                // include sessionHelper, membership status over hotelRepository, a payment lookup
                // over flightDataSource, bus orders over flightSearchDataSource, and the two
                // helpers. Constructing it runs createBillingComponent seventeen times per inject
                // call.
                busTicketsFragment.viewModelFactory = new BusTicketViewModelFactory(AppComponent.getSeedInstance(obdeVikActivitySubcomponentImpl2.appComponent), new BusTicketRefresh(createBillingComponent()), new TicketList(createBillingComponent()), new OrderTicket(createBillingComponent()), new FlightTicketRefundAmount(createBillingComponent()), new FlightTicketCancel(createBillingComponent()), new JourneyLookupUseCase(obdeVikActivitySubcomponentImpl2.hotelPresenter()), new JourneyListUseCase(obdeVikActivitySubcomponentImpl2.hotelPresenter()), new JourneyDataUseCase(obdeVikActivitySubcomponentImpl2.hotelPresenter()), new PassengerUseCase(obdeVikActivitySubcomponentImpl2.appComponent.createAccountDataStore()), obdeVikActivitySubcomponentImpl2.sessionHelper(), new CancelBusTicket2(createBillingComponent()), new TicketBatch(createBillingComponent()), new MembershipStatusUseCase(obdeVikActivitySubcomponentImpl2.hotelRepository()), new CancellationCondition(createBillingComponent()), new CancelBusOrder(createBillingComponent()), new SecondaryHelper(), new NoOpHelper(), new CreateSurveyUseCase(obdeVikActivitySubcomponentImpl2.hotelPresenter()), new CalculateBusPartialRefund(createBillingComponent()), new FlightOpenTicket(createBillingComponent()), new PaymentByIdUseCase(obdeVikActivitySubcomponentImpl2.flightDataSource()), new FindTicket(createBillingComponent()), new FlightCheckIn(createBillingComponent()), new CheckInHiddenElements(createBillingComponent()), new DwhBusTicketAttempts(createBillingComponent()), new DwhFlightTicketRefundAmount(createBillingComponent()), new BusTicketCancellationConditions(createBillingComponent()), new BusOrdersUseCase(obdeVikActivitySubcomponentImpl2.flightSearchDataSource()));
                break;
            case 2:
                // FlightTicketsFragment receives the same BusTicketViewModelFactory type with the
                // same arguments, except that its seventeen ticket use cases sit on
                // createPaymentComponent results.
                FlightTicketsFragment flightTicketsFragment = (FlightTicketsFragment) componentCallbacks;
                ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl3 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(flightTicketsFragment, obdeVikActivitySubcomponentImpl3.activityInjector());
                flightTicketsFragment.viewModelFactory = new BusTicketViewModelFactory(AppComponent.getSeedInstance(obdeVikActivitySubcomponentImpl3.appComponent), new BusTicketRefresh(createPaymentComponent()), new TicketList(createPaymentComponent()), new OrderTicket(createPaymentComponent()), new FlightTicketRefundAmount(createPaymentComponent()), new FlightTicketCancel(createPaymentComponent()), new JourneyLookupUseCase(obdeVikActivitySubcomponentImpl3.hotelPresenter()), new JourneyListUseCase(obdeVikActivitySubcomponentImpl3.hotelPresenter()), new JourneyDataUseCase(obdeVikActivitySubcomponentImpl3.hotelPresenter()), new PassengerUseCase(obdeVikActivitySubcomponentImpl3.appComponent.createAccountDataStore()), obdeVikActivitySubcomponentImpl3.sessionHelper(), new CancelBusTicket2(createPaymentComponent()), new TicketBatch(createPaymentComponent()), new MembershipStatusUseCase(obdeVikActivitySubcomponentImpl3.hotelRepository()), new CancellationCondition(createPaymentComponent()), new CancelBusOrder(createPaymentComponent()), new SecondaryHelper(), new NoOpHelper(), new CreateSurveyUseCase(obdeVikActivitySubcomponentImpl3.hotelPresenter()), new CalculateBusPartialRefund(createPaymentComponent()), new FlightOpenTicket(createPaymentComponent()), new PaymentByIdUseCase(obdeVikActivitySubcomponentImpl3.flightDataSource()), new FindTicket(createPaymentComponent()), new FlightCheckIn(createPaymentComponent()), new CheckInHiddenElements(createPaymentComponent()), new DwhBusTicketAttempts(createPaymentComponent()), new DwhFlightTicketRefundAmount(createPaymentComponent()), new BusTicketCancellationConditions(createPaymentComponent()), new BusOrdersUseCase(obdeVikActivitySubcomponentImpl3.flightSearchDataSource()));
                break;
            case 3:
                // Hotel tickets use the field hotelTicketsViewModelFactory. Five hotel reservation
                // use cases take hotelPresenter, while the invoice use case takes
                // busTicketsPresenter.
                HotelTicketsFragment hotelTicketsFragment = (HotelTicketsFragment) componentCallbacks;
                ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl4 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(hotelTicketsFragment, obdeVikActivitySubcomponentImpl4.activityInjector());
                hotelTicketsFragment.hotelTicketsViewModelFactory = new HotelReservationViewModelFactory(AppComponent.getSeedInstance(obdeVikActivitySubcomponentImpl4.appComponent), new HotelCancellationReasonsUseCase(obdeVikActivitySubcomponentImpl4.hotelPresenter()), new HotelCancellationPenaltyUseCase(obdeVikActivitySubcomponentImpl4.hotelPresenter()), new HotelCancelReservationUseCase(obdeVikActivitySubcomponentImpl4.hotelPresenter()), new HotelCancellationAllUseCase(obdeVikActivitySubcomponentImpl4.hotelPresenter()), new HotelReservationDetailUseCase(obdeVikActivitySubcomponentImpl4.hotelPresenter()), new HotelInvoiceUseCase(obdeVikActivitySubcomponentImpl4.busTicketsPresenter()));
                break;
            case 4:
                FlightForecastFragment flightForecastFragment = (FlightForecastFragment) componentCallbacks;
                ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl5 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(flightForecastFragment, obdeVikActivitySubcomponentImpl5.activityInjector());
                // flightSearchDataSource is passed directly rather than wrapped in a use case.
                // Payment goes through flightDataSource, the price calendar through
                // paymentPresenter, and the remaining eight journey use cases through
                // hotelPresenter.
                flightForecastFragment.viewModelFactory = new FlightJourneyViewModelFactory(AppComponent.getSeedInstance(obdeVikActivitySubcomponentImpl5.appComponent), obdeVikActivitySubcomponentImpl5.flightSearchDataSource(), new FlightJourneyUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new GaldaVikSummaryUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new GetBannersUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new FlightJourneyPaymentUseCase(obdeVikActivitySubcomponentImpl5.flightDataSource()), new JourneyDataSyncUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new JourneyDataFetchUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new FlightPriceSummaryUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new FlightJourneyDetailsUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()), new NoOpHelper(), new SecondaryHelper(), new GetFlightPriceCalendarUseCase(obdeVikActivitySubcomponentImpl5.paymentPresenter()), new AlternativeFlightDatesUseCase(obdeVikActivitySubcomponentImpl5.hotelPresenter()));
                break;
            case 5:
                // CancellationDialog, LoginFragment and SignUpFragment get only the android
                // injector, and no view model factory is set for them.
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) componentCallbacks, this.component.activityInjector());
                break;
            case 6:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) componentCallbacks, this.component.activityInjector());
                break;
            case 7:
                MembershipFragment membershipFragment = (MembershipFragment) componentCallbacks;
                ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl6 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, obdeVikActivitySubcomponentImpl6.activityInjector());
                // MembershipFragment takes its factory ready-made from the subcomponent instead of
                // building it here.
                MembershipFragment_MembersInjector.injectViewModelFactory(membershipFragment, obdeVikActivitySubcomponentImpl6.membershipViewModelFactory());
                break;
            default:
                // The default covers indexes above 7 and negatives by injecting SignUpFragment.
                // Any other type throws ClassCastException at the cast.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) componentCallbacks, this.component.activityInjector());
                break;
        }
    }
}
