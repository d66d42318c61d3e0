/*
 * Injects nine kinds of fragment or dialog, and switchId picks the branch on every inject call.
 * Each branch first gives its target the injector from daggerComponent.createActivityInjector().
 * Most branches then build a view model factory from freshly made use cases and store it in the
 * target. The six provide helpers build repository chains from daggerComponent.parentComponent and
 * cache nothing, so every use case gets its own repository. Only the injected target changes, so
 * one instance can inject any number of targets of its type.
 */
package app.injection5;


import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment_MembersInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment_MembersInjector;

import dagger.android.AndroidInjector;

import app.associate.AssociateOrderViewModelFactory;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.favorites.HotelInvoiceUseCase;
import app.flight.filter.FlightForecastFragment;
import app.flight.journey.FlightJourneyViewModelFactory;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import journey.AlternativeFlightDatesUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
import app.usecase.JourneyDataSyncUseCase;
import app.hotel.CancellationDialog;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.MembershipStatusUseCase;
import app.payment.data.PaymentApiDataStore;
import app.payment5.PaymentDataStoreFactory;
import app.payment.usecase.PaymentByIdUseCase;
import app.api.ServiceRequests;
import app.api.BusFlightTicketRequester;
import repository.FragmentDependencies;
import app.tickets.TicketsApiDataStore;
import app.tickets.TicketsRepository;
import app.tickets.LocalTicketsDataStore;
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
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import injection.ServiceWrapper;
import payment.PaymentDataStoreFacade;
import payment.usecase.FlightJourneyPaymentUseCase;

// One injector for several screen types; switchId selects which screen is being injected.
public final class SwitchInjector implements AndroidInjector {
    /**
     * Fixed at construction. Values 0 to 7 select their own branch; any other value, negative ones
     * included, falls to the SignUpFragment branch.
     */
    public final int switchId;
    /**
     * Supplies the activity injector, the flight and payment repositories, the payment remote
     * source, the notification use case and the membership view model factory. Its parentComponent
     * supplies the Retrofit and local services.
     */
    public final GalriBexSubcomponent daggerComponent;

    public SwitchInjector(GalriBexSubcomponent daggerComponent, int switchId) {
        this.switchId = switchId;
        this.daggerComponent = daggerComponent;
    }

    /**
     * Builds a new JourneyRepository chain on every call: ServiceRequests over the Retrofit
     * service and fresh network utils, wrapped by RemoteDataSourceFactory and then
     * RemoteDataSourceProvider. The four JourneyRepository helpers build this same graph: case 1
     * uses this one, case 4 provideSecondary, case 2 provideTertiary and case 3
     * provideTertiaryFromComponent.
     */
    public JourneyRepository providePrimary() {
        AppComponent parent = this.daggerComponent.parentComponent;
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(
                AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils()))));
    }

    public JourneyRepository provideSecondary() {
        AppComponent parent = this.daggerComponent.parentComponent;
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(
                AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils()))));
    }

    /**
     * Same graph as providePrimary; only case 2 calls it.
     */
    public JourneyRepository provideTertiary() {
        AppComponent parent = this.daggerComponent.parentComponent;
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(
                AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils()))));
    }

    /**
     * Reads parentComponent through the component each time it is needed instead of holding it in
     * a local, and builds the same graph as the other three JourneyRepository helpers.
     */
    public JourneyRepository provideTertiaryFromComponent() {
        GalriBexSubcomponent component = this.daggerComponent;
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(
                AppComponent.getProvideRetrofitServiceProvider(component.parentComponent).get(),
                component.parentComponent.createNetworkUtils()))));
    }

    /**
     * Builds a new FragmentDependencies on every call around a TicketsRepository. That repository
     * joins a remote ticket store (BusFlightTicketRequester over Retrofit and network utils) and a
     * local ticket store (ServiceWrapper over the local service). Case 2 uses this helper.
     */
    public FragmentDependencies provideDependencies() {
        AppComponent parent = this.daggerComponent.parentComponent;
        return new FragmentDependencies(new TicketsRepository(
                new TicketsApiDataStore(new BusFlightTicketRequester(
                        AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils())),
                new LocalTicketsDataStore(new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(parent).get()))));
    }

    /**
     * Builds the same graph as provideDependencies; case 1 uses this one.
     */
    public FragmentDependencies provideLoginDependencies() {
        AppComponent parent = this.daggerComponent.parentComponent;
        return new FragmentDependencies(new TicketsRepository(
                new TicketsApiDataStore(new BusFlightTicketRequester(
                        AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils())),
                new LocalTicketsDataStore(new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(parent).get()))));
    }

    @Override
    public final void inject(Object callbacks) {
        // In each branch the cast throws ClassCastException if callbacks is not the type that
        // switchId expects, and this happens before any assignment, so a mismatch leaves the
        // target untouched. Every branch returns, so cases never fall through.
        switch (this.switchId) {
            case 0:
                {
                    AssociateOrderFragment fragment = (AssociateOrderFragment) callbacks;
                    GalriBexSubcomponent component = this.daggerComponent;
                    // Setting the target's android injector comes first in every branch;
                    // dagger.android uses it to inject fragments nested inside this one.
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.createActivityInjector());
                    CytavexApplication application = AppComponent.getSeedInstance(component.parentComponent);
                    // This branch builds its only use case over the component's flight repository,
                    // not over the journey or ticket helpers.
                    AssociateOrderWithUserUseCase associateOrderWithUserUseCase =
                            new AssociateOrderWithUserUseCase(component.createFlightRepository());
                    SecondaryHelper secondaryHelper = new SecondaryHelper();
                    NoOpHelper noOpHelper = new NoOpHelper();
                    // AssociateOrderViewModelFactory takes SecondaryHelper before NoOpHelper, the
                    // reverse of the order they are created in, so the argument order follows its
                    // constructor.
                    AssociateOrderFragment_MembersInjector.injectViewModelFactory(fragment,
                            new AssociateOrderViewModelFactory(application, associateOrderWithUserUseCase, secondaryHelper, noOpHelper));
                    return;
                }
            case 1:
                {
                    // One injection in this branch builds 17 FragmentDependencies chains through
                    // provideLoginDependencies and 4 JourneyRepository chains through
                    // providePrimary. It also builds a separate ServiceRequests for
                    // BusOrdersUseCase and one payment chain.
                    BusTicketsFragment fragment = (BusTicketsFragment) callbacks;
                    GalriBexSubcomponent component = this.daggerComponent;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.createActivityInjector());
                    AppComponent parent = component.parentComponent;
                    CytavexApplication application = AppComponent.getSeedInstance(parent);
                    BusTicketRefresh busTicketRefresh = new BusTicketRefresh(provideLoginDependencies());
                    TicketList ticketList = new TicketList(provideLoginDependencies());
                    OrderTicket orderTicket = new OrderTicket(provideLoginDependencies());
                    FlightTicketRefundAmount flightTicketRefundAmount = new FlightTicketRefundAmount(provideLoginDependencies());
                    FlightTicketCancel flightTicketCancel = new FlightTicketCancel(provideLoginDependencies());
                    JourneyLookupUseCase getBannersUseCase = new JourneyLookupUseCase(providePrimary());
                    JourneyListUseCase journeyLookupUseCase = new JourneyListUseCase(providePrimary());
                    JourneyDataUseCase journeyListUseCase = new JourneyDataUseCase(providePrimary());
                    // PassengerUseCase and ClearAllUseCase each ask parentComponent for their own
                    // account data store.
                    PassengerUseCase passengerUseCase = new PassengerUseCase(parent.createAccountDataStore());
                    ClearAllUseCase clearAllUseCase = new ClearAllUseCase(parent.createAccountDataStore());
                    CancelBusTicket2 cancelBusTicket2 = new CancelBusTicket2(provideLoginDependencies());
                    TicketBatch ticketBatch = new TicketBatch(provideLoginDependencies());
                    // Membership status is read through the component's flight repository, the
                    // same source that case 0 uses.
                    MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(component.createFlightRepository());
                    CancellationCondition cancellationCondition = new CancellationCondition(provideLoginDependencies());
                    CancelBusOrder cancelBusOrder = new CancelBusOrder(provideLoginDependencies());
                    SecondaryHelper secondaryHelper = new SecondaryHelper();
                    NoOpHelper noOpHelper = new NoOpHelper();
                    CreateSurveyUseCase journeyDataUseCase = new CreateSurveyUseCase(providePrimary());
                    CalculateBusPartialRefund calculateBusPartialRefund = new CalculateBusPartialRefund(provideLoginDependencies());
                    FlightOpenTicket flightOpenTicket = new FlightOpenTicket(provideLoginDependencies());
                    // Payment path: the component's payment remote source feeds
                    // PaymentApiDataStore, which is wrapped by PaymentDataStoreFactory and then
                    // PaymentDataStoreFacade.
                    PaymentByIdUseCase paymentByIdUseCase = new PaymentByIdUseCase(new PaymentDataStoreFacade(
                            new PaymentDataStoreFactory(new PaymentApiDataStore(component.createPaymentRemoteSource()))));
                    FindTicket findTicket = new FindTicket(provideLoginDependencies());
                    FlightCheckIn flightCheckIn = new FlightCheckIn(provideLoginDependencies());
                    CheckInHiddenElements checkInHiddenElements = new CheckInHiddenElements(provideLoginDependencies());
                    DwhBusTicketAttempts dwhBusTicketAttempts = new DwhBusTicketAttempts(provideLoginDependencies());
                    DwhFlightTicketRefundAmount dwhFlightTicketRefundAmount = new DwhFlightTicketRefundAmount(provideLoginDependencies());
                    BusTicketCancellationConditions busTicketCancellationConditions =
                            new BusTicketCancellationConditions(provideLoginDependencies());
                    // BusOrdersUseCase takes a ServiceRequests directly rather than a
                    // JourneyRepository, so it gets its own request object here.
                    BusOrdersUseCase createSurveyUseCase = new BusOrdersUseCase(new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils()));
                    // BusTicketViewModelFactory takes 29 arguments by position. Several local
                    // names differ from their types; for example, getBannersUseCase holds a
                    // JourneyLookupUseCase and createSurveyUseCase holds a BusOrdersUseCase. Check
                    // the order against each variable's declared type when editing.
                    fragment.viewModelFactory = new BusTicketViewModelFactory(application, busTicketRefresh, ticketList,
                            orderTicket, flightTicketRefundAmount, flightTicketCancel, getBannersUseCase, journeyLookupUseCase,
                            journeyListUseCase, passengerUseCase, clearAllUseCase, cancelBusTicket2, ticketBatch,
                            membershipStatusUseCase, cancellationCondition, cancelBusOrder, secondaryHelper, noOpHelper,
                            journeyDataUseCase, calculateBusPartialRefund, flightOpenTicket, paymentByIdUseCase, findTicket,
                            flightCheckIn, checkInHiddenElements, dwhBusTicketAttempts, dwhFlightTicketRefundAmount,
                            busTicketCancellationConditions, createSurveyUseCase);
                    return;
                }
            case 2:
                {
                    // Builds the same 29-argument BusTicketViewModelFactory as case 1, but draws
                    // tickets from provideDependencies and journeys from provideTertiary. Those
                    // helpers build the same graphs as case 1's, so both branches produce
                    // equivalent object graphs.
                    FlightTicketsFragment fragment = (FlightTicketsFragment) callbacks;
                    GalriBexSubcomponent component = this.daggerComponent;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.createActivityInjector());
                    AppComponent parent = component.parentComponent;
                    CytavexApplication application = AppComponent.getSeedInstance(parent);
                    BusTicketRefresh busTicketRefresh = new BusTicketRefresh(provideDependencies());
                    TicketList ticketList = new TicketList(provideDependencies());
                    OrderTicket orderTicket = new OrderTicket(provideDependencies());
                    FlightTicketRefundAmount flightTicketRefundAmount = new FlightTicketRefundAmount(provideDependencies());
                    FlightTicketCancel flightTicketCancel = new FlightTicketCancel(provideDependencies());
                    JourneyLookupUseCase getBannersUseCase = new JourneyLookupUseCase(provideTertiary());
                    JourneyListUseCase journeyLookupUseCase = new JourneyListUseCase(provideTertiary());
                    JourneyDataUseCase journeyListUseCase = new JourneyDataUseCase(provideTertiary());
                    PassengerUseCase passengerUseCase = new PassengerUseCase(parent.createAccountDataStore());
                    ClearAllUseCase clearAllUseCase = new ClearAllUseCase(parent.createAccountDataStore());
                    CancelBusTicket2 cancelBusTicket2 = new CancelBusTicket2(provideDependencies());
                    TicketBatch ticketBatch = new TicketBatch(provideDependencies());
                    MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(component.createFlightRepository());
                    CancellationCondition cancellationCondition = new CancellationCondition(provideDependencies());
                    CancelBusOrder cancelBusOrder = new CancelBusOrder(provideDependencies());
                    SecondaryHelper secondaryHelper = new SecondaryHelper();
                    NoOpHelper noOpHelper = new NoOpHelper();
                    CreateSurveyUseCase journeyDataUseCase = new CreateSurveyUseCase(provideTertiary());
                    CalculateBusPartialRefund calculateBusPartialRefund = new CalculateBusPartialRefund(provideDependencies());
                    FlightOpenTicket flightOpenTicket = new FlightOpenTicket(provideDependencies());
                    PaymentByIdUseCase paymentByIdUseCase = new PaymentByIdUseCase(new PaymentDataStoreFacade(
                            new PaymentDataStoreFactory(new PaymentApiDataStore(component.createPaymentRemoteSource()))));
                    FindTicket findTicket = new FindTicket(provideDependencies());
                    FlightCheckIn flightCheckIn = new FlightCheckIn(provideDependencies());
                    CheckInHiddenElements checkInHiddenElements = new CheckInHiddenElements(provideDependencies());
                    DwhBusTicketAttempts dwhBusTicketAttempts = new DwhBusTicketAttempts(provideDependencies());
                    DwhFlightTicketRefundAmount dwhFlightTicketRefundAmount = new DwhFlightTicketRefundAmount(provideDependencies());
                    BusTicketCancellationConditions busTicketCancellationConditions =
                            new BusTicketCancellationConditions(provideDependencies());
                    BusOrdersUseCase createSurveyUseCase = new BusOrdersUseCase(new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils()));
                    // Stored straight into the fragment's viewModelFactory field; no
                    // members-injector call is involved.
                    fragment.viewModelFactory = new BusTicketViewModelFactory(application, busTicketRefresh, ticketList,
                            orderTicket, flightTicketRefundAmount, flightTicketCancel, getBannersUseCase, journeyLookupUseCase,
                            journeyListUseCase, passengerUseCase, clearAllUseCase, cancelBusTicket2, ticketBatch,
                            membershipStatusUseCase, cancellationCondition, cancelBusOrder, secondaryHelper, noOpHelper,
                            journeyDataUseCase, calculateBusPartialRefund, flightOpenTicket, paymentByIdUseCase, findTicket,
                            flightCheckIn, checkInHiddenElements, dwhBusTicketAttempts, dwhFlightTicketRefundAmount,
                            busTicketCancellationConditions, createSurveyUseCase);
                    return;
                }
            case 3:
                {
                    // Five cancellation and reservation use cases each get their own
                    // JourneyRepository from provideTertiaryFromComponent. The invoice use case
                    // instead wraps component.createNotificationUseCase().
                    HotelTicketsFragment fragment = (HotelTicketsFragment) callbacks;
                    GalriBexSubcomponent component = this.daggerComponent;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.createActivityInjector());
                    CytavexApplication application = AppComponent.getSeedInstance(component.parentComponent);
                    HotelCancelReservationUseCase hotelCancelReservationUseCase =
                            new HotelCancelReservationUseCase(provideTertiaryFromComponent());
                    HotelCancellationAllUseCase hotelCancellationAllUseCase =
                            new HotelCancellationAllUseCase(provideTertiaryFromComponent());
                    HotelCancellationPenaltyUseCase hotelCancellationPenaltyUseCase =
                            new HotelCancellationPenaltyUseCase(provideTertiaryFromComponent());
                    HotelCancellationReasonsUseCase hotelCancellationReasonsUseCase =
                            new HotelCancellationReasonsUseCase(provideTertiaryFromComponent());
                    HotelReservationDetailUseCase hotelReservationDetailUseCase =
                            new HotelReservationDetailUseCase(provideTertiaryFromComponent());
                    HotelInvoiceUseCase hotelInvoiceUseCase = new HotelInvoiceUseCase(component.createNotificationUseCase());
                    // The factory goes into hotelTicketsViewModelFactory, not viewModelFactory. It
                    // takes reasons, penalty, cancel, cancel-all and detail in that order, which
                    // differs from the order they are created above.
                    fragment.hotelTicketsViewModelFactory = new HotelReservationViewModelFactory(application,
                            hotelCancellationReasonsUseCase, hotelCancellationPenaltyUseCase, hotelCancelReservationUseCase,
                            hotelCancellationAllUseCase, hotelReservationDetailUseCase, hotelInvoiceUseCase);
                    return;
                }
            case 4:
                {
                    // Eight use cases each get their own JourneyRepository from provideSecondary.
                    // The ServiceRequests built below is not wrapped; it is passed to the factory
                    // itself as its second argument.
                    FlightForecastFragment fragment = (FlightForecastFragment) callbacks;
                    GalriBexSubcomponent component = this.daggerComponent;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.createActivityInjector());
                    CytavexApplication application = AppComponent.getSeedInstance(component.parentComponent);
                    AppComponent parent = component.parentComponent;
                    ServiceRequests journeyRemoteSource = new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(parent).get(), parent.createNetworkUtils());
                    FlightJourneyUseCase flightJourneyUseCase = new FlightJourneyUseCase(provideSecondary());
                    journey.GaldaVikSummaryUseCase alternativeFlightDatesUseCase = new journey.GaldaVikSummaryUseCase(provideSecondary());
                    GetBannersUseCase busOrdersUseCase = new GetBannersUseCase(provideSecondary());
                    // The payment use case uses the same facade, factory and API store chain as
                    // cases 1 and 2, over the component's payment remote source.
                    FlightJourneyPaymentUseCase flightJourneyPaymentUseCase = new FlightJourneyPaymentUseCase(new PaymentDataStoreFacade(
                            new PaymentDataStoreFactory(new PaymentApiDataStore(component.createPaymentRemoteSource()))));
                    JourneyDataSyncUseCase journeySearchUseCase = new JourneyDataSyncUseCase(provideSecondary());
                    // The package is written out because the imported JourneyDataUseCase, used in
                    // cases 1 and 2, is a different class from app.journey.usecase.
                    app.usecase.JourneyDataUseCase journeyStatusUseCase = new app.usecase.JourneyDataUseCase(provideSecondary());
                    FlightPriceSummaryUseCase flightJourneyDetailsUseCase = new FlightPriceSummaryUseCase(provideSecondary());
                    FlightJourneyDetailsUseCase flightPriceSummaryUseCase = new FlightJourneyDetailsUseCase(provideSecondary());
                    NoOpHelper noOpHelper = new NoOpHelper();
                    SecondaryHelper secondaryHelper = new SecondaryHelper();
                    // The price calendar uses component.createPaymentRepository(), not the payment
                    // data store chain above.
                    GetFlightPriceCalendarUseCase getFlightPriceCalendarUseCase =
                            new GetFlightPriceCalendarUseCase(component.createPaymentRepository());
                    AlternativeFlightDatesUseCase journeyDataSyncUseCase = new AlternativeFlightDatesUseCase(provideSecondary());
                    // FlightJourneyViewModelFactory takes fourteen arguments by position; local
                    // names such as flightJourneyDetailsUseCase and flightPriceSummaryUseCase hold
                    // the other's type, so match them by declared type.
                    fragment.viewModelFactory = new FlightJourneyViewModelFactory(application, journeyRemoteSource,
                            flightJourneyUseCase, alternativeFlightDatesUseCase, busOrdersUseCase, flightJourneyPaymentUseCase,
                            journeySearchUseCase, journeyStatusUseCase, flightJourneyDetailsUseCase, flightPriceSummaryUseCase,
                            noOpHelper, secondaryHelper, getFlightPriceCalendarUseCase, journeyDataSyncUseCase);
                    return;
                }
            // CancellationDialog goes through the dialog-fragment members injector and receives
            // only its android injector, with no view model factory.
            case 5:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) callbacks, this.daggerComponent.createActivityInjector());
                return;
            // LoginFragment receives only its android injector.
            case 6:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) callbacks, this.daggerComponent.createActivityInjector());
                return;
            case 7:
                {
                    MembershipFragment fragment = (MembershipFragment) callbacks;
                    GalriBexSubcomponent component = this.daggerComponent;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.createActivityInjector());
                    // This branch builds nothing itself; the view model factory comes ready-made
                    // from daggerComponent.
                    MembershipFragment_MembersInjector.injectViewModelFactory(fragment, component.createMembershipViewModelFactory());
                    return;
                }
            // Catches every switchId outside 0 to 7, so a wrong id with a target that is not a
            // SignUpFragment throws ClassCastException here.
            default:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) callbacks, this.daggerComponent.createActivityInjector());
                return;
        }
    }
}
