/*
 * Injects the fragments of the flight payment result component. caseIndex, fixed at construction,
 * picks one of nine branches in inject(); each casts the argument, gives it the component's
 * Android injector, and six of them also set a view model factory. The four helper methods build
 * repository chains from the component's appComponent and session source; none keeps its result,
 * so every call, and every use case argument that calls one, gets its own chain. Ticket and
 * journey use cases therefore share no repository object built here within one injection, and a
 * single injection can create dozens of network and database wrappers.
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
import app.usecase.account.ClearAllUseCase;
import app.api.ServiceRequests;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.JourneyRepository;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.api.CytavexRemoteSource;
import payment.PaymentDataStoreFacade;

/**
 * Injects the nine fragment types of the flight payment result component (the same fragments as
 * SharedFragmentInjector on the flight payment component, same case numbers), with caseIndex
 * picking the fragment; a mismatched index makes the cast throw.
 */
public final class ObdeVikResultInjector implements dagger.android.AndroidInjector {
    /**
     * Chooses the branch of inject(); 8 and any value outside 0 to 7 reach the default sign-up
     * branch.
     */
    public final int caseIndex;
    /**
     * Holds the result component, whose appComponent field feeds the network, cache and seed
     * objects below.
     */
    public final ObdeVikResultComponent component;

    public ObdeVikResultInjector(ObdeVikResultComponent obdeVikResultComponent, int i) {
        this.caseIndex = i;
        this.component = obdeVikResultComponent;
    }

    /**
     * Builds a new tickets repository chain on each call from the API, the network utils and the
     * cache database.
     */
    public FragmentDependencies ticketsDependencies() {
        // Nothing here is stored, so the whole chain below is rebuilt for every use case that asks
        // for it.
        AppComponent appComponent = this.component.appComponent;
        // Remote half: the service from the app's retrofit service provider plus the network
        // utils, wrapped in a requester.
        BusFlightTicketRequester busFlightTicketRequester = new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
        // Local half: the cache database from the local service provider, wrapped below in a
        // ServiceWrapper before reaching the local store.
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(appComponent).get();
        // The repository takes the API store first and the local store second; the
        // FragmentDependencies wrapper is what each ticket use case receives.
        return new FragmentDependencies(new TicketsRepository(new TicketsApiDataStore(busFlightTicketRequester), new LocalTicketsDataStore(new ServiceWrapper(cacheDatabase))));
    }

    /** A fresh ServiceRequests on each call. */
    public ServiceRequests serviceRequests() {
        // Same two network inputs as the ticket requester, but wrapped in a ServiceRequests
        // instead of a BusFlightTicketRequester.
        AppComponent appComponent = this.component.appComponent;
        return new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
    }

    /** The journey repository on top of a fresh ServiceRequests. */
    public JourneyRepository journeyRepository() {
        // Calls serviceRequests() itself, so every journey use case also creates its own
        // ServiceRequests; case 3, for example, builds five.
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(serviceRequests())));
    }

    /** A fresh payment data store facade, with its own CytavexRemoteSource, on each call. */
    public PaymentDataStoreFacade paymentDataStore() {
        // The component's session source is the only input; the facade wraps it through a mapper
        // factory and then a data store factory.
        CytavexRemoteSource cytavexRemoteSource = this.component.getSessionRepository();
        return new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(cytavexRemoteSource)));
    }

    @Override
    public final void inject(Object componentCallbacks) {
        // Each branch ends with break and nothing follows the switch, so exactly one fragment type
        // is handled per call.
        switch (this.caseIndex) {
            case 0:
                // The cast comes first: a fragment of another type throws ClassCastException
                // before any field is set.
                AssociateOrderFragment associateOrderFragment = (AssociateOrderFragment) componentCallbacks;
                ObdeVikResultComponent resultComponent = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(associateOrderFragment, resultComponent.androidInjector());
                // Seed instance, a use case over the component's favourite presenter, then
                // SecondaryHelper before NoOpHelper, the order this constructor takes them in.
                AssociateOrderFragment_MembersInjector.injectViewModelFactory(associateOrderFragment, new AssociateOrderViewModelFactory(AppComponent.getSeedInstance(resultComponent.appComponent), new AssociateOrderWithUserUseCase(resultComponent.getFavoritePresenter()), new SecondaryHelper(), new NoOpHelper()));
                break;
            case 1:
                BusTicketsFragment busTicketsFragment = (BusTicketsFragment) componentCallbacks;
                ObdeVikResultComponent resultComponent2 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(busTicketsFragment, resultComponent2.androidInjector());
                // Worked count: 17 ticket use cases each call ticketsDependencies(), 4 journey use
                // cases each call journeyRepository(), and BusOrdersUseCase calls
                // serviceRequests() once more, so one injection builds 17 ticket repositories and
                // 5 ServiceRequests.
                busTicketsFragment.viewModelFactory = new BusTicketViewModelFactory(AppComponent.getSeedInstance(resultComponent2.appComponent), new BusTicketRefresh(ticketsDependencies()), new TicketList(ticketsDependencies()), new OrderTicket(ticketsDependencies()), new FlightTicketRefundAmount(ticketsDependencies()), new FlightTicketCancel(ticketsDependencies()), new JourneyLookupUseCase(journeyRepository()), new JourneyListUseCase(journeyRepository()), new JourneyDataUseCase(journeyRepository()), new PassengerUseCase(resultComponent2.appComponent.createAccountDataStore()), new ClearAllUseCase(resultComponent2.appComponent.createAccountDataStore()), new CancelBusTicket2(ticketsDependencies()), new TicketBatch(ticketsDependencies()), new MembershipStatusUseCase(resultComponent2.getFavoritePresenter()), new CancellationCondition(ticketsDependencies()), new CancelBusOrder(ticketsDependencies()), new SecondaryHelper(), new NoOpHelper(), new CreateSurveyUseCase(journeyRepository()), new CalculateBusPartialRefund(ticketsDependencies()), new FlightOpenTicket(ticketsDependencies()), new PaymentByIdUseCase(paymentDataStore()), new FindTicket(ticketsDependencies()), new FlightCheckIn(ticketsDependencies()), new CheckInHiddenElements(ticketsDependencies()), new DwhBusTicketAttempts(ticketsDependencies()), new DwhFlightTicketRefundAmount(ticketsDependencies()), new BusTicketCancellationConditions(ticketsDependencies()), new BusOrdersUseCase(serviceRequests()));
                break;
            case 2:
                // The flight tickets fragment receives a BusTicketViewModelFactory too, not a
                // flight-specific one.
                FlightTicketsFragment flightTicketsFragment = (FlightTicketsFragment) componentCallbacks;
                ObdeVikResultComponent resultComponent3 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(flightTicketsFragment, resultComponent3.androidInjector());
                // Argument list identical to case 1 and built again from scratch; an edit to one
                // branch does not reach the other.
                flightTicketsFragment.viewModelFactory = new BusTicketViewModelFactory(AppComponent.getSeedInstance(resultComponent3.appComponent), new BusTicketRefresh(ticketsDependencies()), new TicketList(ticketsDependencies()), new OrderTicket(ticketsDependencies()), new FlightTicketRefundAmount(ticketsDependencies()), new FlightTicketCancel(ticketsDependencies()), new JourneyLookupUseCase(journeyRepository()), new JourneyListUseCase(journeyRepository()), new JourneyDataUseCase(journeyRepository()), new PassengerUseCase(resultComponent3.appComponent.createAccountDataStore()), new ClearAllUseCase(resultComponent3.appComponent.createAccountDataStore()), new CancelBusTicket2(ticketsDependencies()), new TicketBatch(ticketsDependencies()), new MembershipStatusUseCase(resultComponent3.getFavoritePresenter()), new CancellationCondition(ticketsDependencies()), new CancelBusOrder(ticketsDependencies()), new SecondaryHelper(), new NoOpHelper(), new CreateSurveyUseCase(journeyRepository()), new CalculateBusPartialRefund(ticketsDependencies()), new FlightOpenTicket(ticketsDependencies()), new PaymentByIdUseCase(paymentDataStore()), new FindTicket(ticketsDependencies()), new FlightCheckIn(ticketsDependencies()), new CheckInHiddenElements(ticketsDependencies()), new DwhBusTicketAttempts(ticketsDependencies()), new DwhFlightTicketRefundAmount(ticketsDependencies()), new BusTicketCancellationConditions(ticketsDependencies()), new BusOrdersUseCase(serviceRequests()));
                break;
            case 3:
                HotelTicketsFragment hotelTicketsFragment = (HotelTicketsFragment) componentCallbacks;
                ObdeVikResultComponent resultComponent4 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(hotelTicketsFragment, resultComponent4.androidInjector());
                // Five hotel use cases each get their own journey repository; the invoice use case
                // instead uses the component's checkout presenter.
                hotelTicketsFragment.hotelTicketsViewModelFactory = new HotelReservationViewModelFactory(AppComponent.getSeedInstance(resultComponent4.appComponent), new HotelCancellationReasonsUseCase(journeyRepository()), new HotelCancellationPenaltyUseCase(journeyRepository()), new HotelCancelReservationUseCase(journeyRepository()), new HotelCancellationAllUseCase(journeyRepository()), new HotelReservationDetailUseCase(journeyRepository()), new HotelInvoiceUseCase(resultComponent4.getCheckoutPresenter()));
                break;
            case 4:
                FlightForecastFragment flightForecastFragment = (FlightForecastFragment) componentCallbacks;
                ObdeVikResultComponent resultComponent5 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(flightForecastFragment, resultComponent5.androidInjector());
                // serviceRequests() is passed directly once and eight journey use cases each build
                // another through journeyRepository(), nine per injection; NoOpHelper precedes
                // SecondaryHelper here, the reverse of case 0, because this constructor orders
                // them so.
                flightForecastFragment.viewModelFactory = new FlightJourneyViewModelFactory(AppComponent.getSeedInstance(resultComponent5.appComponent), serviceRequests(), new FlightJourneyUseCase(journeyRepository()), new GaldaVikSummaryUseCase(journeyRepository()), new GetBannersUseCase(journeyRepository()), new FlightJourneyPaymentUseCase(paymentDataStore()), new JourneyDataSyncUseCase(journeyRepository()), new JourneyDataFetchUseCase(journeyRepository()), new FlightPriceSummaryUseCase(journeyRepository()), new FlightJourneyDetailsUseCase(journeyRepository()), new NoOpHelper(), new SecondaryHelper(), new GetFlightPriceCalendarUseCase(resultComponent5.getDetailPresenter()), new AlternativeFlightDatesUseCase(journeyRepository()));
                break;
            case 5:
                // The cancellation dialog goes through the dialog fragment members injector, not
                // the fragment one used by every other branch.
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) componentCallbacks, this.component.androidInjector());
                break;
            case 6:
                // The login fragment gets only the Android injector.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) componentCallbacks, this.component.androidInjector());
                break;
            case 7:
                MembershipFragment membershipFragment = (MembershipFragment) componentCallbacks;
                ObdeVikResultComponent resultComponent6 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, resultComponent6.androidInjector());
                // The membership fragment's view model factory is whatever getNavigationFeature()
                // returns, passed through its generated members injector.
                MembershipFragment_MembersInjector.injectViewModelFactory(membershipFragment, resultComponent6.getNavigationFeature());
                break;
            default:
                // Sign-up fragment, base injection only; reached by 8 and by any unlisted index.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) componentCallbacks, this.component.androidInjector());
                break;
        }
    }
}
