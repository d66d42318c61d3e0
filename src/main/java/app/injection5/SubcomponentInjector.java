/*
 * Fills the injectable fields of fragments shown under the campaigns activity component. inject
 * casts its argument according to the fixed injectorId. It then hands the parent component's
 * androidInjector() to the fragment through a members-injector call. For most fragment kinds it
 * also builds a view-model factory from remote sources, repositories and use cases. The public
 * helper methods each assemble one fresh repository chain from the app component's Retrofit
 * service provider and network utils; the ticket helpers also add a local data store. A branch
 * calls a helper once per use case, so each use case gets its own chain, and no state besides the
 * two final fields outlives an inject call.
 */
package app.injection5;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;


import androidx.lifecycle.ViewModelProvider;

import app.account.AccountDataStore;
import app.api.BusFlightTicketRequester;
import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.associate.AssociateOrderViewModelFactory;
import app.bus.cancel.AboutUsFragment;
import app.bus.cancel.BusPnrSearchFragment;
import app.bus.cancel.FerryTicketInquiryFragment;
import app.bus.cancel.FlightTicketsFragment;
import app.bus.cancel.HotelTicketFragment;
import app.buslocation.BusTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import campaign2.CampaignViewModelFactory;
import app.campaign3.CampaignDetailFragment;
import app.campaign3.CampaignFragment;
import app.campaign3.CampaignListFragment;
import app.campaign3.CampaignTabsFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.currency2.NetworkUtils;
import repository.FragmentDependencies;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.favorites.HotelInvoiceUseCase;
import app.favorites.HotelSearchTermUseCase;
import app.favorites.LocationUseCase;
import app.flight.filter.FlightForecastFragment;
import app.flight.journey.FlightJourneyViewModelFactory;
import app.flight.locations.FlightLocationsStore;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.home.tickets.GuestTicketsFragment;
import app.home.tickets.HomeTicketsPagerFragment;
import app.hotel.CancellationDialog;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.hotel4.HotelRepository;
import app.journey.JourneyRepository;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import app.location.repository.LocationDataRepository;
import app.location.search.LocationSearchViewModelFactory;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;
import membership.MembershipDataRepository;
import app.network.CytavexApi;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import rentcar.RentCarLocationUseCase;
import app.rentcar.location.RentCarLocationsUseCase;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.tickets.LocalTicketsDataStore;
import app.tickets.TicketsApiDataStore;
import app.tickets.TicketsRepository;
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
import app.ticket.usecase.Partners;
import app.ticket.usecase.TicketBatch;
import app.ticket.usecase.TicketList;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.JourneyInfoUseCase;
import app.usecase.SendLocationSearchUseCase;
import app.usecase3.LoadingImageUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchAllUseCase;
import app.usecase.account.FetchByIndexUseCase;
import app.usecase.account.FetchByTokenUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.SubmitCampaignOrderUseCase;
import app.usecase.account.SubmitCampaignUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.ui.base.BaseDialogFragment;
import account.viewmodel.AccountViewModelFactory;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment_MembersInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.ChangePasswordUseCase;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.LoginUseCase;
import membership.usecase.LoginWithTokenUseCase;
import membership.usecase.MembershipByKeyUseCase;
import membership.usecase.MembershipDataUseCase;
import membership.usecase.MembershipLookupUseCase;
import membership.usecase.MembershipStatusUseCase;
import membership.usecase.RegisterUseCase;
import membership.usecase.UpdateUserPermissionsUseCase;
import membership.usecase.UpdateUserUseCase;
import injection.ServiceWrapper;
import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;
import jc.PartnerSearchFragment;
import journey.AlternativeFlightDatesUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
import payment.PaymentDataStoreFacade;
import payment.usecase.FlightJourneyPaymentUseCase;
import app.payment.usecase.PaymentByIdUseCase;

/**
 * Fragment injector of the activity subcomponent; {@link #injectorId} selects which
 * fragment type an instance injects.
 */
public final class SubcomponentInjector implements AndroidInjector {
  /**
   * Set once in the constructor and read only by the switch in inject. It must agree with the
   * runtime class of every object later passed to inject. Each branch casts without checking
   * first, so a mismatched id fails with ClassCastException before any field is written. Values 0
   * through 28 have their own case. Any other value, negative ones included, goes to the default
   * case.
   */
  public final int injectorId;
  /**
   * The single source for everything this injector builds. Its androidInjector() goes into every
   * fragment, and its appComponent field supplies the seed application, the Retrofit and local
   * service providers, network utils and account data stores. It also creates the order
   * repositories, account repositories and injector factories that some cases use. Keeping it in a
   * field lets the helper methods reach the app component without taking parameters.
   */
  public final CampaignsActivityComponent parentComponent;

  /**
   * Stores both arguments as given and builds nothing up front; every object graph is created
   * later, inside inject or a helper, each time one runs. Neither argument is checked. A null
   * component therefore only surfaces as a NullPointerException the first time a case calls
   * androidInjector() on it.
   */
  public SubcomponentInjector(CampaignsActivityComponent parentComponent, int injectorId) {
    this.injectorId = injectorId;
    this.parentComponent = parentComponent;
  }

  /**
   * Builds a new JourneyRepository from the inside out: ServiceRequests over the Retrofit service
   * and a network utils object, then RemoteDataSourceFactory, then RemoteDataSourceProvider, then
   * the repository itself. Every call allocates all four wrappers again. Only what the Retrofit
   * provider and createNetworkUtils hand back can be shared between calls. Case 13 calls it four
   * times, once each for its journey lookup, list, data and survey use cases.
   */
  public JourneyRepository ticketsDependencies() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Same four-layer JourneyRepository chain as ticketsDependencies, statement for statement. Case
   * 17 calls it five times, once for each hotel cancellation or reservation-detail use case. Case
   * 18 builds the same use cases through its own copy, hotelDependenciesAlt. A change here
   * therefore reaches only the app.bus.cancel hotel ticket fragment.
   */
  public JourneyRepository hotelTicketsDependencies() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Identical journey chain used only by case 2, which calls it four times for its lookup, list,
   * data and survey use cases. Because the ticket-screen cases each have their own copy of this
   * builder, editing one copy changes the wiring of just that one fragment type.
   */
  public JourneyRepository ticketsDependenciesAlt() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Identical journey chain used only by case 24, the flight forecast screen. That case calls it
   * eight times, once per journey use case, so one inject there builds eight separate
   * ServiceRequests objects and asks the Retrofit provider eight times through this method alone.
   */
  public JourneyRepository flightDependencies() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Identical journey chain used only by case 14, the app.buslocation FlightTicketsFragment. That
   * case calls it four times, for lookup, list, data and survey.
   */
  public JourneyRepository ticketsDependenciesSecondary() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Identical journey chain used only by case 18, the app.buslocation HotelTicketsFragment. That
   * case calls it five times, once per hotel use case.
   */
  public JourneyRepository hotelDependenciesAlt() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Identical journey chain used only by case 1, the bus PNR search screen. That case calls it
   * four times, for lookup, list, data and survey.
   */
  public JourneyRepository ticketsDependenciesTertiary() {
    return new JourneyRepository(
        new RemoteDataSourceProvider(
            new RemoteDataSourceFactory(
                new ServiceRequests(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Builds a MembershipDataRepository over RepositoryWrapper, RepositoryFactory and a
   * UserRemoteSource. The UserRemoteSource takes the same Retrofit service and network utils as
   * the journey chains. Only case 27 calls this method, twelve times per inject. Cases 0, 1, 2, 13
   * and 14 build the identical chain inline instead, so edits here do not reach them.
   */
  public MembershipDataRepository membershipDependencies() {
    return new MembershipDataRepository(
        new RepositoryWrapper(
            new RepositoryFactory(
                new UserRemoteSource(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils()))));
  }

  /**
   * Chooses the work by injectorId, not by the argument's runtime class. The cast is the first
   * statement of every case, so a wrong object fails before anything is written to it. Every case
   * ends in break, so exactly one case runs per call. The parameter is named callbacks but is
   * treated as the fragment to inject in every case.
   */
  @Override
  public final void inject(Object callbacks) {
    // For example, an injector built with id 12 casts to PartnerSearchFragment and fills
    // locationViewModelFactory. One built with id 29 or -1 falls through to default and casts to
    // the imported HomeTicketsPagerFragment.
    switch (this.injectorId) {
      // Associate-order screen. Builds the user membership chain inline, wraps it in
      // AssociateOrderWithUserUseCase, and passes the resulting factory through
      // AssociateOrderFragment_MembersInjector rather than by a direct field write.
      case 0: {
        final AssociateOrderFragment fragment = (AssociateOrderFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        // In dagger.android, DaggerFragment_MembersInjector.injectAndroidInjector stores the given
        // injector in the fragment's androidInjector field. DaggerFragment hands that field out
        // when its own child fragments ask to be injected. It is set here before any view-model
        // wiring, so it is in place even if a later constructor throws.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        // The application instance the app component was seeded with. Every view-model factory
        // built in this class takes it as its first argument.
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        CytavexApi userApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils userNetworkUtils = appComponent.createNetworkUtils();
        // Same user remote source, factory, wrapper and repository layering as
        // membershipDependencies, built inline. Its only consumer is
        // AssociateOrderWithUserUseCase.
        UserRemoteSource userRemoteSource = new UserRemoteSource(userApi, userNetworkUtils);
        RepositoryFactory repositoryFactory = new RepositoryFactory(userRemoteSource);
        RepositoryWrapper repositoryWrapper = new RepositoryWrapper(repositoryFactory);
        MembershipDataRepository membershipRepository = new MembershipDataRepository(repositoryWrapper);
        AssociateOrderWithUserUseCase associateOrderUseCase = new AssociateOrderWithUserUseCase(membershipRepository);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        // Positional arguments in the order this constructor declares them: application, the use
        // case, then SecondaryHelper before NoOpHelper.
        AssociateOrderViewModelFactory factory = new AssociateOrderViewModelFactory(application, associateOrderUseCase, secondaryHelper, noOpHelper);
        AssociateOrderFragment_MembersInjector.injectViewModelFactory(fragment, factory);
      } break;
      // Bus PNR search screen, wired with the full 29-argument BusTicketViewModelFactory. Ticket
      // use cases draw on ticketsPresenterDependencies and journey use cases on
      // ticketsDependenciesTertiary. Counting the calls below, one inject builds 17 ticket chains
      // and 4 journey chains. It asks the Retrofit provider 24 times (17 + 4 + user + payment +
      // orders), calls createNetworkUtils 24 times and reads the local service provider 17 times.
      case 1: {
        final BusPnrSearchFragment fragment = (BusPnrSearchFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // Each ticket use case gets its own FragmentDependencies, so each holds a separate
        // TicketsRepository with its own API and local data stores. Swapping these calls for a
        // single shared instance would change how many repositories exist per screen.
        FragmentDependencies refreshDependencies = ticketsPresenterDependencies();
        BusTicketRefresh busTicketRefresh = new BusTicketRefresh(refreshDependencies);
        FragmentDependencies ticketListDependencies = ticketsPresenterDependencies();
        TicketList ticketList = new TicketList(ticketListDependencies);
        FragmentDependencies orderTicketDependencies = ticketsPresenterDependencies();
        OrderTicket orderTicket = new OrderTicket(orderTicketDependencies);
        FragmentDependencies refundAmountDependencies = ticketsPresenterDependencies();
        FlightTicketRefundAmount flightTicketRefundAmount = new FlightTicketRefundAmount(refundAmountDependencies);
        FragmentDependencies flightCancelDependencies = ticketsPresenterDependencies();
        FlightTicketCancel flightTicketCancel = new FlightTicketCancel(flightCancelDependencies);
        // Journey use cases take a JourneyRepository instead of FragmentDependencies. They come
        // from the tertiary helper, which only this case uses.
        JourneyRepository journeyLookupRepository = ticketsDependenciesTertiary();
        JourneyLookupUseCase journeyLookupUseCase = new JourneyLookupUseCase(journeyLookupRepository);
        JourneyRepository journeyListRepository = ticketsDependenciesTertiary();
        JourneyListUseCase journeyListUseCase = new JourneyListUseCase(journeyListRepository);
        JourneyRepository journeyDataRepository = ticketsDependenciesTertiary();
        JourneyDataUseCase journeyDataUseCase = new JourneyDataUseCase(journeyDataRepository);
        // Passenger and clear-all each get their own createAccountDataStore result. Whether those
        // two are one object is decided by the app component, not here.
        AccountDataStore passengerDataStore = appComponent.createAccountDataStore();
        PassengerUseCase passengerUseCase = new PassengerUseCase(passengerDataStore);
        AccountDataStore clearAllDataStore = appComponent.createAccountDataStore();
        ClearAllUseCase clearAllUseCase = new ClearAllUseCase(clearAllDataStore);
        FragmentDependencies cancelBusTicketDependencies = ticketsPresenterDependencies();
        CancelBusTicket2 cancelBusTicket = new CancelBusTicket2(cancelBusTicketDependencies);
        FragmentDependencies ticketBatchDependencies = ticketsPresenterDependencies();
        TicketBatch ticketBatch = new TicketBatch(ticketBatchDependencies);
        // Inline copy of the membership chain, feeding only MembershipStatusUseCase. It makes its
        // own Retrofit provider request separate from the ticket chains.
        CytavexApi userApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils userNetworkUtils = appComponent.createNetworkUtils();
        UserRemoteSource userRemoteSource = new UserRemoteSource(userApi, userNetworkUtils);
        RepositoryFactory repositoryFactory = new RepositoryFactory(userRemoteSource);
        RepositoryWrapper repositoryWrapper = new RepositoryWrapper(repositoryFactory);
        MembershipDataRepository membershipRepository = new MembershipDataRepository(repositoryWrapper);
        MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(membershipRepository);
        FragmentDependencies cancellationConditionDependencies = ticketsPresenterDependencies();
        CancellationCondition cancellationCondition = new CancellationCondition(cancellationConditionDependencies);
        FragmentDependencies cancelBusOrderDependencies = ticketsPresenterDependencies();
        CancelBusOrder cancelBusOrder = new CancelBusOrder(cancelBusOrderDependencies);
        // Both helpers are created fresh with no arguments. Every factory in this class that takes
        // them receives instances made inside the same case.
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        JourneyRepository surveyRepository = ticketsDependenciesTertiary();
        CreateSurveyUseCase createSurveyUseCase = new CreateSurveyUseCase(surveyRepository);
        FragmentDependencies partialRefundDependencies = ticketsPresenterDependencies();
        CalculateBusPartialRefund calculateBusPartialRefund = new CalculateBusPartialRefund(partialRefundDependencies);
        FragmentDependencies openTicketDependencies = ticketsPresenterDependencies();
        FlightOpenTicket flightOpenTicket = new FlightOpenTicket(openTicketDependencies);
        // Payment lookup runs through a five-step chain: remote source over the Retrofit service,
        // TicketsMapperFactory, PaymentDataStoreFactory, PaymentDataStoreFacade, then the use
        // case. Case 24 builds the same facade for FlightJourneyPaymentUseCase.
        CytavexApi paymentApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils paymentNetworkUtils = appComponent.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(paymentApi, paymentNetworkUtils);
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        PaymentByIdUseCase paymentByIdUseCase = new PaymentByIdUseCase(paymentDataStoreFacade);
        // The remaining ticket use cases (find, check-in, hidden elements, both Dwh amounts and
        // the cancellation conditions) follow the same one-helper-call-each pattern.
        FragmentDependencies findTicketDependencies = ticketsPresenterDependencies();
        FindTicket findTicket = new FindTicket(findTicketDependencies);
        FragmentDependencies checkInDependencies = ticketsPresenterDependencies();
        FlightCheckIn flightCheckIn = new FlightCheckIn(checkInDependencies);
        FragmentDependencies hiddenElementsDependencies = ticketsPresenterDependencies();
        CheckInHiddenElements checkInHiddenElements = new CheckInHiddenElements(hiddenElementsDependencies);
        FragmentDependencies busAttemptsDependencies = ticketsPresenterDependencies();
        DwhBusTicketAttempts dwhBusTicketAttempts = new DwhBusTicketAttempts(busAttemptsDependencies);
        FragmentDependencies dwhRefundDependencies = ticketsPresenterDependencies();
        DwhFlightTicketRefundAmount dwhFlightTicketRefundAmount = new DwhFlightTicketRefundAmount(dwhRefundDependencies);
        FragmentDependencies cancellationConditionsDependencies = ticketsPresenterDependencies();
        BusTicketCancellationConditions busTicketCancellationConditions = new BusTicketCancellationConditions(cancellationConditionsDependencies);
        // ordersAppComponent is the same component.appComponent read a second time.
        // BusOrdersUseCase takes ServiceRequests directly, without the remote-source and
        // repository layers the journey use cases go through.
        AppComponent ordersAppComponent = component.appComponent;
        CytavexApi ordersApi = AppComponent.getProvideRetrofitServiceProvider(ordersAppComponent).get();
        NetworkUtils ordersNetworkUtils = ordersAppComponent.createNetworkUtils();
        ServiceRequests serviceRequests = new ServiceRequests(ordersApi, ordersNetworkUtils);
        BusOrdersUseCase busOrdersUseCase = new BusOrdersUseCase(serviceRequests);
        // Arguments are positional and must follow the constructor's parameter order. This exact
        // 29-value list also appears in cases 2, 13 and 14, so a new constructor parameter has to
        // be supplied in all four places.
        BusTicketViewModelFactory factory = new BusTicketViewModelFactory(application, busTicketRefresh, ticketList, orderTicket, flightTicketRefundAmount, flightTicketCancel, journeyLookupUseCase, journeyListUseCase, journeyDataUseCase, passengerUseCase, clearAllUseCase, cancelBusTicket, ticketBatch, membershipStatusUseCase, cancellationCondition, cancelBusOrder, secondaryHelper, noOpHelper, createSurveyUseCase, calculateBusPartialRefund, flightOpenTicket, paymentByIdUseCase, findTicket, flightCheckIn, checkInHiddenElements, dwhBusTicketAttempts, dwhFlightTicketRefundAmount, busTicketCancellationConditions, busOrdersUseCase);
        // Written straight to ticketsViewModelFactory, as in case 13. Cases 2 and 14 write a field
        // named viewModelFactory instead, so the field name differs by fragment class even though
        // the factory type is the same.
        fragment.ticketsViewModelFactory = factory;
      } break;
      // Bus tickets screen from app.buslocation. Its wiring matches case 1 except that ticket use
      // cases use searchDependencies, journey use cases use ticketsDependenciesAlt, and the result
      // goes to viewModelFactory. One inject again builds 17 ticket chains and 4 journey chains.
      case 2: {
        final BusTicketsFragment fragment = (BusTicketsFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // searchDependencies is called once per ticket use case, 17 times here in all. Only this
        // case calls it.
        FragmentDependencies refreshDependencies = searchDependencies();
        BusTicketRefresh busTicketRefresh = new BusTicketRefresh(refreshDependencies);
        FragmentDependencies ticketListDependencies = searchDependencies();
        TicketList ticketList = new TicketList(ticketListDependencies);
        FragmentDependencies orderTicketDependencies = searchDependencies();
        OrderTicket orderTicket = new OrderTicket(orderTicketDependencies);
        FragmentDependencies refundAmountDependencies = searchDependencies();
        FlightTicketRefundAmount flightTicketRefundAmount = new FlightTicketRefundAmount(refundAmountDependencies);
        FragmentDependencies flightCancelDependencies = searchDependencies();
        FlightTicketCancel flightTicketCancel = new FlightTicketCancel(flightCancelDependencies);
        // Journey repositories for this screen come from ticketsDependenciesAlt, which no other
        // case calls.
        JourneyRepository journeyLookupRepository = ticketsDependenciesAlt();
        JourneyLookupUseCase journeyLookupUseCase = new JourneyLookupUseCase(journeyLookupRepository);
        JourneyRepository journeyListRepository = ticketsDependenciesAlt();
        JourneyListUseCase journeyListUseCase = new JourneyListUseCase(journeyListRepository);
        JourneyRepository journeyDataRepository = ticketsDependenciesAlt();
        JourneyDataUseCase journeyDataUseCase = new JourneyDataUseCase(journeyDataRepository);
        AccountDataStore passengerDataStore = appComponent.createAccountDataStore();
        PassengerUseCase passengerUseCase = new PassengerUseCase(passengerDataStore);
        AccountDataStore clearAllDataStore = appComponent.createAccountDataStore();
        ClearAllUseCase clearAllUseCase = new ClearAllUseCase(clearAllDataStore);
        FragmentDependencies cancelBusTicketDependencies = searchDependencies();
        CancelBusTicket2 cancelBusTicket = new CancelBusTicket2(cancelBusTicketDependencies);
        FragmentDependencies ticketBatchDependencies = searchDependencies();
        TicketBatch ticketBatch = new TicketBatch(ticketBatchDependencies);
        CytavexApi userApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils userNetworkUtils = appComponent.createNetworkUtils();
        UserRemoteSource userRemoteSource = new UserRemoteSource(userApi, userNetworkUtils);
        RepositoryFactory repositoryFactory = new RepositoryFactory(userRemoteSource);
        RepositoryWrapper repositoryWrapper = new RepositoryWrapper(repositoryFactory);
        MembershipDataRepository membershipRepository = new MembershipDataRepository(repositoryWrapper);
        MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(membershipRepository);
        FragmentDependencies cancellationConditionDependencies = searchDependencies();
        CancellationCondition cancellationCondition = new CancellationCondition(cancellationConditionDependencies);
        FragmentDependencies cancelBusOrderDependencies = searchDependencies();
        CancelBusOrder cancelBusOrder = new CancelBusOrder(cancelBusOrderDependencies);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        JourneyRepository surveyRepository = ticketsDependenciesAlt();
        CreateSurveyUseCase createSurveyUseCase = new CreateSurveyUseCase(surveyRepository);
        FragmentDependencies partialRefundDependencies = searchDependencies();
        CalculateBusPartialRefund calculateBusPartialRefund = new CalculateBusPartialRefund(partialRefundDependencies);
        FragmentDependencies openTicketDependencies = searchDependencies();
        FlightOpenTicket flightOpenTicket = new FlightOpenTicket(openTicketDependencies);
        CytavexApi paymentApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils paymentNetworkUtils = appComponent.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(paymentApi, paymentNetworkUtils);
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        PaymentByIdUseCase paymentByIdUseCase = new PaymentByIdUseCase(paymentDataStoreFacade);
        FragmentDependencies findTicketDependencies = searchDependencies();
        FindTicket findTicket = new FindTicket(findTicketDependencies);
        FragmentDependencies checkInDependencies = searchDependencies();
        FlightCheckIn flightCheckIn = new FlightCheckIn(checkInDependencies);
        FragmentDependencies hiddenElementsDependencies = searchDependencies();
        CheckInHiddenElements checkInHiddenElements = new CheckInHiddenElements(hiddenElementsDependencies);
        FragmentDependencies busAttemptsDependencies = searchDependencies();
        DwhBusTicketAttempts dwhBusTicketAttempts = new DwhBusTicketAttempts(busAttemptsDependencies);
        FragmentDependencies dwhRefundDependencies = searchDependencies();
        DwhFlightTicketRefundAmount dwhFlightTicketRefundAmount = new DwhFlightTicketRefundAmount(dwhRefundDependencies);
        FragmentDependencies cancellationConditionsDependencies = searchDependencies();
        BusTicketCancellationConditions busTicketCancellationConditions = new BusTicketCancellationConditions(cancellationConditionsDependencies);
        AppComponent ordersAppComponent = component.appComponent;
        CytavexApi ordersApi = AppComponent.getProvideRetrofitServiceProvider(ordersAppComponent).get();
        NetworkUtils ordersNetworkUtils = ordersAppComponent.createNetworkUtils();
        ServiceRequests serviceRequests = new ServiceRequests(ordersApi, ordersNetworkUtils);
        BusOrdersUseCase busOrdersUseCase = new BusOrdersUseCase(serviceRequests);
        // Same 29 arguments in the same order as case 1; only the chains behind them come from
        // different helper methods.
        BusTicketViewModelFactory factory = new BusTicketViewModelFactory(application, busTicketRefresh, ticketList, orderTicket, flightTicketRefundAmount, flightTicketCancel, journeyLookupUseCase, journeyListUseCase, journeyDataUseCase, passengerUseCase, clearAllUseCase, cancelBusTicket, ticketBatch, membershipStatusUseCase, cancellationCondition, cancelBusOrder, secondaryHelper, noOpHelper, createSurveyUseCase, calculateBusPartialRefund, flightOpenTicket, paymentByIdUseCase, findTicket, flightCheckIn, checkInHiddenElements, dwhBusTicketAttempts, dwhFlightTicketRefundAmount, busTicketCancellationConditions, busOrdersUseCase);
        fragment.viewModelFactory = factory;
      } break;
      // Campaign screen from campaign3. Five account use cases, each on its own
      // createAccountDataStore result, plus the two helpers make an eight-argument
      // CampaignViewModelFactory. The same construction repeats in cases 4, 8 and 9, so a change
      // to that constructor must be mirrored in all four.
      case 3: {
        final CampaignFragment fragment = (CampaignFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // Five separate createAccountDataStore calls, one per use case: index fetch, submit, fetch
        // all, order submit and token fetch.
        AccountDataStore fetchByIndexDataStore = appComponent.createAccountDataStore();
        FetchByIndexUseCase fetchByIndexUseCase = new FetchByIndexUseCase(fetchByIndexDataStore);
        AccountDataStore submitCampaignDataStore = appComponent.createAccountDataStore();
        SubmitCampaignUseCase submitCampaignUseCase = new SubmitCampaignUseCase(submitCampaignDataStore);
        AccountDataStore fetchAllDataStore = appComponent.createAccountDataStore();
        FetchAllUseCase fetchAllUseCase = new FetchAllUseCase(fetchAllDataStore);
        AccountDataStore submitOrderDataStore = appComponent.createAccountDataStore();
        SubmitCampaignOrderUseCase submitCampaignOrderUseCase = new SubmitCampaignOrderUseCase(submitOrderDataStore);
        AccountDataStore fetchByTokenDataStore = appComponent.createAccountDataStore();
        FetchByTokenUseCase fetchByTokenUseCase = new FetchByTokenUseCase(fetchByTokenDataStore);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        CampaignViewModelFactory factory = new CampaignViewModelFactory(application, fetchByIndexUseCase, submitCampaignUseCase, fetchAllUseCase, submitCampaignOrderUseCase, fetchByTokenUseCase, secondaryHelper, noOpHelper);
        fragment.viewModelFactory = factory;
      } break;
      // Campaign detail screen. It receives two factories: the campaign-specific one in
      // accountViewModelFactory and the app-wide factory in viewModelFactory.
      case 4: {
        final CampaignDetailFragment fragment = (CampaignDetailFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        // This branch uses DaggerDialogFragment_MembersInjector where most others use DaggerFragment_MembersInjector; the two calls are not
        // interchangeable between branches.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        AccountDataStore fetchByIndexDataStore = appComponent.createAccountDataStore();
        FetchByIndexUseCase fetchByIndexUseCase = new FetchByIndexUseCase(fetchByIndexDataStore);
        AccountDataStore submitCampaignDataStore = appComponent.createAccountDataStore();
        SubmitCampaignUseCase submitCampaignUseCase = new SubmitCampaignUseCase(submitCampaignDataStore);
        AccountDataStore fetchAllDataStore = appComponent.createAccountDataStore();
        FetchAllUseCase fetchAllUseCase = new FetchAllUseCase(fetchAllDataStore);
        AccountDataStore submitOrderDataStore = appComponent.createAccountDataStore();
        SubmitCampaignOrderUseCase submitCampaignOrderUseCase = new SubmitCampaignOrderUseCase(submitOrderDataStore);
        AccountDataStore fetchByTokenDataStore = appComponent.createAccountDataStore();
        FetchByTokenUseCase fetchByTokenUseCase = new FetchByTokenUseCase(fetchByTokenDataStore);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        // Same construction as in case 3, but stored under accountViewModelFactory because this
        // fragment's viewModelFactory field takes the app-wide factory.
        CampaignViewModelFactory accountFactory = new CampaignViewModelFactory(application, fetchByIndexUseCase, submitCampaignUseCase, fetchAllUseCase, submitCampaignOrderUseCase, fetchByTokenUseCase, secondaryHelper, noOpHelper);
        fragment.accountViewModelFactory = accountFactory;
        // The app-wide ViewModelProvider.Factory comes from a provider on the app component rather
        // than being built here. Whether repeated inject calls get one instance or several is
        // therefore decided by that provider.
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // The campaign3 tabs fragment receives only the Android injector and no view-model factory.
      case 5: {
        final CampaignTabsFragment fragment = (CampaignTabsFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // The app.campaign list fragment. Despite sharing a simple name with the campaign3
      // CampaignListFragment of case 9, it is a different class; the fully qualified cast keeps
      // the two apart. It takes only the app-wide factory.
      case 6: {
        final app.campaign.CampaignListFragment fragment = (app.campaign.CampaignListFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // The app.campaign tabs fragment, distinct from the campaign3 one in case 5. Unlike that
      // one, it also receives the app-wide factory.
      case 7: {
        final app.campaign.CampaignTabsFragment fragment = (app.campaign.CampaignTabsFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // The app.campaign CampaignFragment. It stores the app-wide factory first and then the
      // campaign factory in accountViewModelFactory. The two writes touch different fields and
      // neither reads the other, so their order has no effect.
      case 8: {
        final app.campaign.CampaignFragment fragment = (app.campaign.CampaignFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        AccountDataStore fetchByIndexDataStore = appComponent.createAccountDataStore();
        FetchByIndexUseCase fetchByIndexUseCase = new FetchByIndexUseCase(fetchByIndexDataStore);
        AccountDataStore submitCampaignDataStore = appComponent.createAccountDataStore();
        SubmitCampaignUseCase submitCampaignUseCase = new SubmitCampaignUseCase(submitCampaignDataStore);
        AccountDataStore fetchAllDataStore = appComponent.createAccountDataStore();
        FetchAllUseCase fetchAllUseCase = new FetchAllUseCase(fetchAllDataStore);
        AccountDataStore submitOrderDataStore = appComponent.createAccountDataStore();
        SubmitCampaignOrderUseCase submitCampaignOrderUseCase = new SubmitCampaignOrderUseCase(submitOrderDataStore);
        AccountDataStore fetchByTokenDataStore = appComponent.createAccountDataStore();
        FetchByTokenUseCase fetchByTokenUseCase = new FetchByTokenUseCase(fetchByTokenDataStore);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        CampaignViewModelFactory accountFactory = new CampaignViewModelFactory(application, fetchByIndexUseCase, submitCampaignUseCase, fetchAllUseCase, submitCampaignOrderUseCase, fetchByTokenUseCase, secondaryHelper, noOpHelper);
        fragment.accountViewModelFactory = accountFactory;
      } break;
      // The campaign3 list fragment. Same construction as case 3, with the result written to
      // viewModelFactory.
      case 9: {
        final CampaignListFragment fragment = (CampaignListFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        AccountDataStore fetchByIndexDataStore = appComponent.createAccountDataStore();
        FetchByIndexUseCase fetchByIndexUseCase = new FetchByIndexUseCase(fetchByIndexDataStore);
        AccountDataStore submitCampaignDataStore = appComponent.createAccountDataStore();
        SubmitCampaignUseCase submitCampaignUseCase = new SubmitCampaignUseCase(submitCampaignDataStore);
        AccountDataStore fetchAllDataStore = appComponent.createAccountDataStore();
        FetchAllUseCase fetchAllUseCase = new FetchAllUseCase(fetchAllDataStore);
        AccountDataStore submitOrderDataStore = appComponent.createAccountDataStore();
        SubmitCampaignOrderUseCase submitCampaignOrderUseCase = new SubmitCampaignOrderUseCase(submitOrderDataStore);
        AccountDataStore fetchByTokenDataStore = appComponent.createAccountDataStore();
        FetchByTokenUseCase fetchByTokenUseCase = new FetchByTokenUseCase(fetchByTokenDataStore);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        CampaignViewModelFactory factory = new CampaignViewModelFactory(application, fetchByIndexUseCase, submitCampaignUseCase, fetchAllUseCase, submitCampaignOrderUseCase, fetchByTokenUseCase, secondaryHelper, noOpHelper);
        fragment.viewModelFactory = factory;
      } break;
      // Only the Android injector is set; this fragment takes no view-model factory from here.
      case 10: {
        final AboutUsFragment fragment = (AboutUsFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // Only the Android injector is set, as for the about-us fragment above.
      case 11: {
        final FerryTicketInquiryFragment fragment = (FerryTicketInquiryFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // Partner search dialog. Fourteen location-side use cases each get their own
      // component.createOrderRepository() result, and Partners gets an inline journey chain.
      // SubmitNewCampaignUseCase uses an account data store. All of them feed a 19-argument
      // LocationSearchViewModelFactory.
      case 12: {
        final PartnerSearchFragment fragment = (PartnerSearchFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        // Uses DaggerDialogFragment_MembersInjector, like the other dialog-style branches.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // createOrderRepository on the activity component is called once per location use case,
        // fourteen times per inject in this case.
        LocationDataRepository locationByCodeRepository = component.createOrderRepository();
        GetLocationByCodeUseCase getLocationByCodeUseCase = new GetLocationByCodeUseCase(locationByCodeRepository);
        CytavexApi partnersApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils partnersNetworkUtils = appComponent.createNetworkUtils();
        // Inline copy of the chain the JourneyRepository helpers return, built here only for
        // Partners.
        ServiceRequests serviceRequests = new ServiceRequests(partnersApi, partnersNetworkUtils);
        RemoteDataSourceFactory remoteDataSourceFactory = new RemoteDataSourceFactory(serviceRequests);
        RemoteDataSourceProvider remoteDataSourceProvider = new RemoteDataSourceProvider(remoteDataSourceFactory);
        JourneyRepository journeyRepository = new JourneyRepository(remoteDataSourceProvider);
        Partners partners = new Partners(journeyRepository);
        LocationDataRepository locationCacheRepository = component.createOrderRepository();
        LocationCacheUseCase locationCacheUseCase = new LocationCacheUseCase(locationCacheRepository);
        LocationDataRepository flightLocationsRepository = component.createOrderRepository();
        GetFlightLocationsUseCase getFlightLocationsUseCase = new GetFlightLocationsUseCase(flightLocationsRepository);
        LocationDataRepository hotelSearchTermRepository = component.createOrderRepository();
        HotelSearchTermUseCase hotelSearchTermUseCase = new HotelSearchTermUseCase(hotelSearchTermRepository);
        LocationDataRepository ferryFetcherRepository = component.createOrderRepository();
        FerryLocationFetcher ferryLocationFetcher = new FerryLocationFetcher(ferryFetcherRepository);
        LocationDataRepository rentCarLocationRepository = component.createOrderRepository();
        RentCarLocationUseCase rentCarLocationUseCase = new RentCarLocationUseCase(rentCarLocationRepository);
        LocationDataRepository flightLocationsStoreRepository = component.createOrderRepository();
        FlightLocationsStore flightLocationsStore = new FlightLocationsStore(flightLocationsStoreRepository);
        LocationDataRepository ferryStoreRepository = component.createOrderRepository();
        FerryLocationStore ferryLocationStore = new FerryLocationStore(ferryStoreRepository);
        LocationDataRepository locationRepository = component.createOrderRepository();
        LocationUseCase locationUseCase = new LocationUseCase(locationRepository);
        LocationDataRepository rentCarLocationsRepository = component.createOrderRepository();
        RentCarLocationsUseCase rentCarLocationsUseCase = new RentCarLocationsUseCase(rentCarLocationsRepository);
        LocationDataRepository loadingImageRepository = component.createOrderRepository();
        LoadingImageUseCase loadingImageUseCase = new LoadingImageUseCase(loadingImageRepository);
        LocationDataRepository locationsByRequestRepository = component.createOrderRepository();
        GetLocationsByRequestUseCase getLocationsByRequestUseCase = new GetLocationsByRequestUseCase(locationsByRequestRepository);
        // This factory takes NoOpHelper before SecondaryHelper, the reverse of the ticket,
        // campaign and account factories. Keep that order when editing the argument list.
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        LocationDataRepository priceCalendarRepository = component.createOrderRepository();
        GetFlightPriceCalendarUseCase getFlightPriceCalendarUseCase = new GetFlightPriceCalendarUseCase(priceCalendarRepository);
        LocationDataRepository locationSearchRepository = component.createOrderRepository();
        SendLocationSearchUseCase sendLocationSearchUseCase = new SendLocationSearchUseCase(locationSearchRepository);
        // The only account data store in this case, backing SubmitNewCampaignUseCase.
        AccountDataStore newCampaignDataStore = appComponent.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(newCampaignDataStore);
        LocationSearchViewModelFactory factory = new LocationSearchViewModelFactory(application, getLocationByCodeUseCase, partners, locationCacheUseCase, getFlightLocationsUseCase, hotelSearchTermUseCase, ferryLocationFetcher, rentCarLocationUseCase, flightLocationsStore, ferryLocationStore, locationUseCase, rentCarLocationsUseCase, loadingImageUseCase, getLocationsByRequestUseCase, noOpHelper, secondaryHelper, getFlightPriceCalendarUseCase, sendLocationSearchUseCase, submitNewCampaignUseCase);
        // Stored in locationViewModelFactory; this fragment gets no other factory from here.
        fragment.locationViewModelFactory = factory;
      } break;
      // Flight tickets screen from app.bus.cancel. Ticket use cases use
      // ticketsRepositoryDependencies, journey use cases use ticketsDependencies, and the result
      // goes to ticketsViewModelFactory. Apart from those, the construction matches case 1
      // argument for argument.
      case 13: {
        final FlightTicketsFragment fragment = (FlightTicketsFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // ticketsRepositoryDependencies is called once per ticket use case, 17 times here, and by
        // no other case.
        FragmentDependencies refreshDependencies = ticketsRepositoryDependencies();
        BusTicketRefresh busTicketRefresh = new BusTicketRefresh(refreshDependencies);
        FragmentDependencies ticketListDependencies = ticketsRepositoryDependencies();
        TicketList ticketList = new TicketList(ticketListDependencies);
        FragmentDependencies orderTicketDependencies = ticketsRepositoryDependencies();
        OrderTicket orderTicket = new OrderTicket(orderTicketDependencies);
        FragmentDependencies refundAmountDependencies = ticketsRepositoryDependencies();
        FlightTicketRefundAmount flightTicketRefundAmount = new FlightTicketRefundAmount(refundAmountDependencies);
        FragmentDependencies flightCancelDependencies = ticketsRepositoryDependencies();
        FlightTicketCancel flightTicketCancel = new FlightTicketCancel(flightCancelDependencies);
        JourneyRepository journeyLookupRepository = ticketsDependencies();
        JourneyLookupUseCase journeyLookupUseCase = new JourneyLookupUseCase(journeyLookupRepository);
        JourneyRepository journeyListRepository = ticketsDependencies();
        JourneyListUseCase journeyListUseCase = new JourneyListUseCase(journeyListRepository);
        JourneyRepository journeyDataRepository = ticketsDependencies();
        JourneyDataUseCase journeyDataUseCase = new JourneyDataUseCase(journeyDataRepository);
        AccountDataStore passengerDataStore = appComponent.createAccountDataStore();
        PassengerUseCase passengerUseCase = new PassengerUseCase(passengerDataStore);
        AccountDataStore clearAllDataStore = appComponent.createAccountDataStore();
        ClearAllUseCase clearAllUseCase = new ClearAllUseCase(clearAllDataStore);
        FragmentDependencies cancelBusTicketDependencies = ticketsRepositoryDependencies();
        CancelBusTicket2 cancelBusTicket = new CancelBusTicket2(cancelBusTicketDependencies);
        FragmentDependencies ticketBatchDependencies = ticketsRepositoryDependencies();
        TicketBatch ticketBatch = new TicketBatch(ticketBatchDependencies);
        CytavexApi userApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils userNetworkUtils = appComponent.createNetworkUtils();
        UserRemoteSource userRemoteSource = new UserRemoteSource(userApi, userNetworkUtils);
        RepositoryFactory repositoryFactory = new RepositoryFactory(userRemoteSource);
        RepositoryWrapper repositoryWrapper = new RepositoryWrapper(repositoryFactory);
        MembershipDataRepository membershipRepository = new MembershipDataRepository(repositoryWrapper);
        MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(membershipRepository);
        FragmentDependencies cancellationConditionDependencies = ticketsRepositoryDependencies();
        CancellationCondition cancellationCondition = new CancellationCondition(cancellationConditionDependencies);
        FragmentDependencies cancelBusOrderDependencies = ticketsRepositoryDependencies();
        CancelBusOrder cancelBusOrder = new CancelBusOrder(cancelBusOrderDependencies);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        JourneyRepository surveyRepository = ticketsDependencies();
        CreateSurveyUseCase createSurveyUseCase = new CreateSurveyUseCase(surveyRepository);
        FragmentDependencies partialRefundDependencies = ticketsRepositoryDependencies();
        CalculateBusPartialRefund calculateBusPartialRefund = new CalculateBusPartialRefund(partialRefundDependencies);
        FragmentDependencies openTicketDependencies = ticketsRepositoryDependencies();
        FlightOpenTicket flightOpenTicket = new FlightOpenTicket(openTicketDependencies);
        CytavexApi paymentApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils paymentNetworkUtils = appComponent.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(paymentApi, paymentNetworkUtils);
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        PaymentByIdUseCase paymentByIdUseCase = new PaymentByIdUseCase(paymentDataStoreFacade);
        FragmentDependencies findTicketDependencies = ticketsRepositoryDependencies();
        FindTicket findTicket = new FindTicket(findTicketDependencies);
        FragmentDependencies checkInDependencies = ticketsRepositoryDependencies();
        FlightCheckIn flightCheckIn = new FlightCheckIn(checkInDependencies);
        FragmentDependencies hiddenElementsDependencies = ticketsRepositoryDependencies();
        CheckInHiddenElements checkInHiddenElements = new CheckInHiddenElements(hiddenElementsDependencies);
        FragmentDependencies busAttemptsDependencies = ticketsRepositoryDependencies();
        DwhBusTicketAttempts dwhBusTicketAttempts = new DwhBusTicketAttempts(busAttemptsDependencies);
        FragmentDependencies dwhRefundDependencies = ticketsRepositoryDependencies();
        DwhFlightTicketRefundAmount dwhFlightTicketRefundAmount = new DwhFlightTicketRefundAmount(dwhRefundDependencies);
        FragmentDependencies cancellationConditionsDependencies = ticketsRepositoryDependencies();
        BusTicketCancellationConditions busTicketCancellationConditions = new BusTicketCancellationConditions(cancellationConditionsDependencies);
        AppComponent ordersAppComponent = component.appComponent;
        CytavexApi ordersApi = AppComponent.getProvideRetrofitServiceProvider(ordersAppComponent).get();
        NetworkUtils ordersNetworkUtils = ordersAppComponent.createNetworkUtils();
        ServiceRequests serviceRequests = new ServiceRequests(ordersApi, ordersNetworkUtils);
        BusOrdersUseCase busOrdersUseCase = new BusOrdersUseCase(serviceRequests);
        // Same 29-argument list as cases 1, 2 and 14.
        BusTicketViewModelFactory factory = new BusTicketViewModelFactory(application, busTicketRefresh, ticketList, orderTicket, flightTicketRefundAmount, flightTicketCancel, journeyLookupUseCase, journeyListUseCase, journeyDataUseCase, passengerUseCase, clearAllUseCase, cancelBusTicket, ticketBatch, membershipStatusUseCase, cancellationCondition, cancelBusOrder, secondaryHelper, noOpHelper, createSurveyUseCase, calculateBusPartialRefund, flightOpenTicket, paymentByIdUseCase, findTicket, flightCheckIn, checkInHiddenElements, dwhBusTicketAttempts, dwhFlightTicketRefundAmount, busTicketCancellationConditions, busOrdersUseCase);
        fragment.ticketsViewModelFactory = factory;
      } break;
      // Flight tickets screen from app.buslocation, a different class from case 13's despite the
      // same simple name. Ticket use cases use accountPresenterDependencies, journey use cases use
      // ticketsDependenciesSecondary, and the result goes to viewModelFactory.
      case 14: {
        final app.buslocation.FlightTicketsFragment fragment = (app.buslocation.FlightTicketsFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // accountPresenterDependencies is called once per ticket use case, 17 times here, and by
        // no other case.
        FragmentDependencies refreshDependencies = accountPresenterDependencies();
        BusTicketRefresh busTicketRefresh = new BusTicketRefresh(refreshDependencies);
        FragmentDependencies ticketListDependencies = accountPresenterDependencies();
        TicketList ticketList = new TicketList(ticketListDependencies);
        FragmentDependencies orderTicketDependencies = accountPresenterDependencies();
        OrderTicket orderTicket = new OrderTicket(orderTicketDependencies);
        FragmentDependencies refundAmountDependencies = accountPresenterDependencies();
        FlightTicketRefundAmount flightTicketRefundAmount = new FlightTicketRefundAmount(refundAmountDependencies);
        FragmentDependencies flightCancelDependencies = accountPresenterDependencies();
        FlightTicketCancel flightTicketCancel = new FlightTicketCancel(flightCancelDependencies);
        JourneyRepository journeyLookupRepository = ticketsDependenciesSecondary();
        JourneyLookupUseCase journeyLookupUseCase = new JourneyLookupUseCase(journeyLookupRepository);
        JourneyRepository journeyListRepository = ticketsDependenciesSecondary();
        JourneyListUseCase journeyListUseCase = new JourneyListUseCase(journeyListRepository);
        JourneyRepository journeyDataRepository = ticketsDependenciesSecondary();
        JourneyDataUseCase journeyDataUseCase = new JourneyDataUseCase(journeyDataRepository);
        AccountDataStore passengerDataStore = appComponent.createAccountDataStore();
        PassengerUseCase passengerUseCase = new PassengerUseCase(passengerDataStore);
        AccountDataStore clearAllDataStore = appComponent.createAccountDataStore();
        ClearAllUseCase clearAllUseCase = new ClearAllUseCase(clearAllDataStore);
        FragmentDependencies cancelBusTicketDependencies = accountPresenterDependencies();
        CancelBusTicket2 cancelBusTicket = new CancelBusTicket2(cancelBusTicketDependencies);
        FragmentDependencies ticketBatchDependencies = accountPresenterDependencies();
        TicketBatch ticketBatch = new TicketBatch(ticketBatchDependencies);
        CytavexApi userApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils userNetworkUtils = appComponent.createNetworkUtils();
        UserRemoteSource userRemoteSource = new UserRemoteSource(userApi, userNetworkUtils);
        RepositoryFactory repositoryFactory = new RepositoryFactory(userRemoteSource);
        RepositoryWrapper repositoryWrapper = new RepositoryWrapper(repositoryFactory);
        MembershipDataRepository membershipRepository = new MembershipDataRepository(repositoryWrapper);
        MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(membershipRepository);
        FragmentDependencies cancellationConditionDependencies = accountPresenterDependencies();
        CancellationCondition cancellationCondition = new CancellationCondition(cancellationConditionDependencies);
        FragmentDependencies cancelBusOrderDependencies = accountPresenterDependencies();
        CancelBusOrder cancelBusOrder = new CancelBusOrder(cancelBusOrderDependencies);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        JourneyRepository surveyRepository = ticketsDependenciesSecondary();
        CreateSurveyUseCase createSurveyUseCase = new CreateSurveyUseCase(surveyRepository);
        FragmentDependencies partialRefundDependencies = accountPresenterDependencies();
        CalculateBusPartialRefund calculateBusPartialRefund = new CalculateBusPartialRefund(partialRefundDependencies);
        FragmentDependencies openTicketDependencies = accountPresenterDependencies();
        FlightOpenTicket flightOpenTicket = new FlightOpenTicket(openTicketDependencies);
        CytavexApi paymentApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils paymentNetworkUtils = appComponent.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(paymentApi, paymentNetworkUtils);
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        PaymentByIdUseCase paymentByIdUseCase = new PaymentByIdUseCase(paymentDataStoreFacade);
        FragmentDependencies findTicketDependencies = accountPresenterDependencies();
        FindTicket findTicket = new FindTicket(findTicketDependencies);
        FragmentDependencies checkInDependencies = accountPresenterDependencies();
        FlightCheckIn flightCheckIn = new FlightCheckIn(checkInDependencies);
        FragmentDependencies hiddenElementsDependencies = accountPresenterDependencies();
        CheckInHiddenElements checkInHiddenElements = new CheckInHiddenElements(hiddenElementsDependencies);
        FragmentDependencies busAttemptsDependencies = accountPresenterDependencies();
        DwhBusTicketAttempts dwhBusTicketAttempts = new DwhBusTicketAttempts(busAttemptsDependencies);
        FragmentDependencies dwhRefundDependencies = accountPresenterDependencies();
        DwhFlightTicketRefundAmount dwhFlightTicketRefundAmount = new DwhFlightTicketRefundAmount(dwhRefundDependencies);
        FragmentDependencies cancellationConditionsDependencies = accountPresenterDependencies();
        BusTicketCancellationConditions busTicketCancellationConditions = new BusTicketCancellationConditions(cancellationConditionsDependencies);
        AppComponent ordersAppComponent = component.appComponent;
        CytavexApi ordersApi = AppComponent.getProvideRetrofitServiceProvider(ordersAppComponent).get();
        NetworkUtils ordersNetworkUtils = ordersAppComponent.createNetworkUtils();
        ServiceRequests serviceRequests = new ServiceRequests(ordersApi, ordersNetworkUtils);
        BusOrdersUseCase busOrdersUseCase = new BusOrdersUseCase(serviceRequests);
        BusTicketViewModelFactory factory = new BusTicketViewModelFactory(application, busTicketRefresh, ticketList, orderTicket, flightTicketRefundAmount, flightTicketCancel, journeyLookupUseCase, journeyListUseCase, journeyDataUseCase, passengerUseCase, clearAllUseCase, cancelBusTicket, ticketBatch, membershipStatusUseCase, cancellationCondition, cancelBusOrder, secondaryHelper, noOpHelper, createSurveyUseCase, calculateBusPartialRefund, flightOpenTicket, paymentByIdUseCase, findTicket, flightCheckIn, checkInHiddenElements, dwhBusTicketAttempts, dwhFlightTicketRefundAmount, busTicketCancellationConditions, busOrdersUseCase);
        // Written to viewModelFactory, matching case 2, the other app.buslocation ticket screen.
        fragment.viewModelFactory = factory;
      } break;
      // The home tickets fragment receives only the Android injector.
      case 15: {
        final HomeTicketsFragment fragment = (HomeTicketsFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // The guest tickets fragment receives only the Android injector.
      case 16: {
        final GuestTicketsFragment fragment = (GuestTicketsFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // Hotel ticket screen from app.bus.cancel. Five hotel use cases on hotelTicketsDependencies,
      // plus an invoice use case, make a seven-argument HotelReservationViewModelFactory. The
      // application is read straight from component.appComponent without a local variable.
      case 17: {
        final HotelTicketFragment fragment = (HotelTicketFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        CytavexApplication application = AppComponent.getSeedInstance(component.appComponent);
        JourneyRepository reasonsRepository = hotelTicketsDependencies();
        HotelCancellationReasonsUseCase cancellationReasonsUseCase = new HotelCancellationReasonsUseCase(reasonsRepository);
        JourneyRepository penaltyRepository = hotelTicketsDependencies();
        HotelCancellationPenaltyUseCase cancellationPenaltyUseCase = new HotelCancellationPenaltyUseCase(penaltyRepository);
        JourneyRepository cancelReservationRepository = hotelTicketsDependencies();
        HotelCancelReservationUseCase cancelReservationUseCase = new HotelCancelReservationUseCase(cancelReservationRepository);
        JourneyRepository cancellationAllRepository = hotelTicketsDependencies();
        HotelCancellationAllUseCase cancellationAllUseCase = new HotelCancellationAllUseCase(cancellationAllRepository);
        JourneyRepository reservationDetailRepository = hotelTicketsDependencies();
        HotelReservationDetailUseCase reservationDetailUseCase = new HotelReservationDetailUseCase(reservationDetailRepository);
        // The invoice use case is the only one here not backed by a journey chain. Its repository
        // comes from the activity component's createAccountRepository, not from the app component.
        HotelRepository hotelRepository = component.createAccountRepository();
        HotelInvoiceUseCase hotelInvoiceUseCase = new HotelInvoiceUseCase(hotelRepository);
        HotelReservationViewModelFactory factory = new HotelReservationViewModelFactory(application, cancellationReasonsUseCase, cancellationPenaltyUseCase, cancelReservationUseCase, cancellationAllUseCase, reservationDetailUseCase, hotelInvoiceUseCase);
        // The field name hotelTicketsViewModelFactory is shared with case 18's fragment, although
        // the two are different classes.
        fragment.hotelTicketsViewModelFactory = factory;
      } break;
      // Hotel tickets screen from app.buslocation. Same construction as case 17 but on
      // hotelDependenciesAlt, five calls per inject.
      case 18: {
        final HotelTicketsFragment fragment = (HotelTicketsFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        CytavexApplication application = AppComponent.getSeedInstance(component.appComponent);
        JourneyRepository reasonsRepository = hotelDependenciesAlt();
        HotelCancellationReasonsUseCase cancellationReasonsUseCase = new HotelCancellationReasonsUseCase(reasonsRepository);
        JourneyRepository penaltyRepository = hotelDependenciesAlt();
        HotelCancellationPenaltyUseCase cancellationPenaltyUseCase = new HotelCancellationPenaltyUseCase(penaltyRepository);
        JourneyRepository cancelReservationRepository = hotelDependenciesAlt();
        HotelCancelReservationUseCase cancelReservationUseCase = new HotelCancelReservationUseCase(cancelReservationRepository);
        JourneyRepository cancellationAllRepository = hotelDependenciesAlt();
        HotelCancellationAllUseCase cancellationAllUseCase = new HotelCancellationAllUseCase(cancellationAllRepository);
        JourneyRepository reservationDetailRepository = hotelDependenciesAlt();
        HotelReservationDetailUseCase reservationDetailUseCase = new HotelReservationDetailUseCase(reservationDetailRepository);
        HotelRepository hotelRepository = component.createAccountRepository();
        HotelInvoiceUseCase hotelInvoiceUseCase = new HotelInvoiceUseCase(hotelRepository);
        HotelReservationViewModelFactory factory = new HotelReservationViewModelFactory(application, cancellationReasonsUseCase, cancellationPenaltyUseCase, cancelReservationUseCase, cancellationAllUseCase, reservationDetailUseCase, hotelInvoiceUseCase);
        fragment.hotelTicketsViewModelFactory = factory;
      } break;
      // The app.bus.cancel pager fragment, a different class from the HomeTicketsPagerFragment
      // handled by default. It receives only the Android injector.
      case 19: {
        final app.bus.cancel.HomeTicketsPagerFragment fragment = (app.bus.cancel.HomeTicketsPagerFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // Rent-car PNR search takes only the app-wide factory, read from the app component's
      // provider.
      case 20: {
        final RentCarPnrSearchFragment fragment = (RentCarPnrSearchFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // The variable is typed BaseDialogFragment, but the cast is to RentCarCancelFragment, so the
      // argument must be that class or a subclass. Its fields are then written through the base
      // type. No DaggerFragment_MembersInjector call is made here; the parent's androidInjector()
      // goes in through BaseDialogFragment's own members injector instead.
      case 21: {
        final BaseDialogFragment fragment = (RentCarCancelFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(fragment, component.androidInjector());
        // child fragments get their own injector built from this component's factories
        DispatchingAndroidInjector childInjector = DispatchingAndroidInjector_Factory.newInstance(component.injectorFactories(), ImmutableMap.of());
        // This direct write runs after the members-injector call, so mChildFragmentInjector ends
        // up holding the new dispatcher.
        fragment.mChildFragmentInjector = childInjector;
        // The app-wide factory, the same source cases 6, 7, 20 and 23 use.
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // Rent-car success dialog, wired exactly like case 21: base-type fields, its own child
      // dispatcher, then the app-wide factory.
      case 22: {
        final BaseDialogFragment fragment = (RentCarSuccessFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(fragment, component.androidInjector());
        // The string-keyed factory map passed to the dispatcher is empty (ImmutableMap.of()), so
        // only the class-keyed entries from component.injectorFactories() can be resolved. A new
        // dispatcher is made on every inject call.
        DispatchingAndroidInjector childInjector = DispatchingAndroidInjector_Factory.newInstance(component.injectorFactories(), ImmutableMap.of());
        fragment.mChildFragmentInjector = childInjector;
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // The rent-car reservation fragment takes only the app-wide factory.
      case 23: {
        final RentCarReservationFragment fragment = (RentCarReservationFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        ViewModelProvider.Factory viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
        fragment.viewModelFactory = viewModelFactory;
      } break;
      // Flight forecast screen, wired with a 14-argument FlightJourneyViewModelFactory. Eight
      // journey use cases each call flightDependencies. Payment goes through its own facade chain,
      // and the price calendar comes from createOrderRepository.
      case 24: {
        final FlightForecastFragment fragment = (FlightForecastFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        AppComponent appComponent = component.appComponent;
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // requestsAppComponent is component.appComponent again. The ServiceRequests built from it
        // is handed to the factory itself rather than wrapped in a repository.
        AppComponent requestsAppComponent = component.appComponent;
        CytavexApi requestsApi = AppComponent.getProvideRetrofitServiceProvider(requestsAppComponent).get();
        NetworkUtils requestsNetworkUtils = requestsAppComponent.createNetworkUtils();
        ServiceRequests serviceRequests = new ServiceRequests(requestsApi, requestsNetworkUtils);
        JourneyRepository flightJourneyRepository = flightDependencies();
        FlightJourneyUseCase flightJourneyUseCase = new FlightJourneyUseCase(flightJourneyRepository);
        JourneyRepository busSummaryRepository = flightDependencies();
        GaldaVikSummaryUseCase galdaVikSummaryUseCase = new GaldaVikSummaryUseCase(busSummaryRepository);
        JourneyRepository bannersRepository = flightDependencies();
        GetBannersUseCase getBannersUseCase = new GetBannersUseCase(bannersRepository);
        // The same payment chain as in the ticket cases, but here it ends in
        // FlightJourneyPaymentUseCase instead of PaymentByIdUseCase.
        CytavexApi paymentApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils paymentNetworkUtils = appComponent.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(paymentApi, paymentNetworkUtils);
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        FlightJourneyPaymentUseCase flightJourneyPaymentUseCase = new FlightJourneyPaymentUseCase(paymentDataStoreFacade);
        JourneyRepository dataSyncRepository = flightDependencies();
        JourneyDataSyncUseCase journeyDataSyncUseCase = new JourneyDataSyncUseCase(dataSyncRepository);
        JourneyRepository journeyInfoRepository = flightDependencies();
        JourneyInfoUseCase journeyInfoUseCase = new JourneyInfoUseCase(journeyInfoRepository);
        JourneyRepository priceSummaryRepository = flightDependencies();
        FlightPriceSummaryUseCase flightPriceSummaryUseCase = new FlightPriceSummaryUseCase(priceSummaryRepository);
        JourneyRepository journeyDetailsRepository = flightDependencies();
        FlightJourneyDetailsUseCase flightJourneyDetailsUseCase = new FlightJourneyDetailsUseCase(journeyDetailsRepository);
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        // The price-calendar use case is backed by the activity component's order repository, as
        // in case 12, not by a journey chain.
        LocationDataRepository priceCalendarRepository = component.createOrderRepository();
        GetFlightPriceCalendarUseCase getFlightPriceCalendarUseCase = new GetFlightPriceCalendarUseCase(priceCalendarRepository);
        JourneyRepository alternativeDatesRepository = flightDependencies();
        AlternativeFlightDatesUseCase alternativeFlightDatesUseCase = new AlternativeFlightDatesUseCase(alternativeDatesRepository);
        // NoOpHelper precedes SecondaryHelper here, as in LocationSearchViewModelFactory; keep
        // that order when adding arguments.
        FlightJourneyViewModelFactory factory = new FlightJourneyViewModelFactory(application, serviceRequests, flightJourneyUseCase, galdaVikSummaryUseCase, getBannersUseCase, flightJourneyPaymentUseCase, journeyDataSyncUseCase, journeyInfoUseCase, flightPriceSummaryUseCase, flightJourneyDetailsUseCase, noOpHelper, secondaryHelper, getFlightPriceCalendarUseCase, alternativeFlightDatesUseCase);
        fragment.viewModelFactory = factory;
      } break;
      case 25: {
        final CancellationDialog fragment = (CancellationDialog) callbacks;
        // Dialog branch that uses DaggerDialogFragment_MembersInjector and takes nothing more.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // The login fragment receives only the Android injector, unlike MembershipFragment in case
      // 27, which also gets the account factory.
      case 26: {
        final LoginFragment fragment = (LoginFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // Membership screen. Twelve use cases each get a fresh MembershipDataRepository from
      // membershipDependencies, so one inject builds twelve user remote sources and asks the
      // Retrofit provider twelve times. With the application and both helpers they form the
      // 15-argument AccountViewModelFactory.
      case 27: {
        final MembershipFragment fragment = (MembershipFragment) callbacks;
        CampaignsActivityComponent component = parentComponent;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        CytavexApplication application = AppComponent.getSeedInstance(component.appComponent);
        MembershipDataRepository loginWithTokenRepository = membershipDependencies();
        LoginWithTokenUseCase loginWithTokenUseCase = new LoginWithTokenUseCase(loginWithTokenRepository);
        MembershipDataRepository loginRepository = membershipDependencies();
        LoginUseCase loginUseCase = new LoginUseCase(loginRepository);
        MembershipDataRepository registerRepository = membershipDependencies();
        RegisterUseCase registerUseCase = new RegisterUseCase(registerRepository);
        MembershipDataRepository statusRepository = membershipDependencies();
        MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(statusRepository);
        MembershipDataRepository updateUserRepository = membershipDependencies();
        UpdateUserUseCase updateUserUseCase = new UpdateUserUseCase(updateUserRepository);
        MembershipDataRepository changePasswordRepository = membershipDependencies();
        ChangePasswordUseCase changePasswordUseCase = new ChangePasswordUseCase(changePasswordRepository);
        MembershipDataRepository lookupRepository = membershipDependencies();
        MembershipLookupUseCase membershipLookupUseCase = new MembershipLookupUseCase(lookupRepository);
        MembershipDataRepository byKeyRepository = membershipDependencies();
        MembershipByKeyUseCase membershipByKeyUseCase = new MembershipByKeyUseCase(byKeyRepository);
        MembershipDataRepository associateOrderRepository = membershipDependencies();
        AssociateOrderWithUserUseCase associateOrderUseCase = new AssociateOrderWithUserUseCase(associateOrderRepository);
        MembershipDataRepository membershipDataRepository = membershipDependencies();
        MembershipDataUseCase membershipDataUseCase = new MembershipDataUseCase(membershipDataRepository);
        MembershipDataRepository insiderLoginRepository = membershipDependencies();
        InsiderLoginUseCase insiderLoginUseCase = new InsiderLoginUseCase(insiderLoginRepository);
        MembershipDataRepository permissionsRepository = membershipDependencies();
        UpdateUserPermissionsUseCase updateUserPermissionsUseCase = new UpdateUserPermissionsUseCase(permissionsRepository);
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        NoOpHelper noOpHelper = new NoOpHelper();
        // SecondaryHelper before NoOpHelper, the same order as the ticket and campaign factories.
        AccountViewModelFactory factory = new AccountViewModelFactory(application, loginWithTokenUseCase, loginUseCase, registerUseCase, membershipStatusUseCase, updateUserUseCase, changePasswordUseCase, membershipLookupUseCase, membershipByKeyUseCase, associateOrderUseCase, membershipDataUseCase, insiderLoginUseCase, updateUserPermissionsUseCase, secondaryHelper, noOpHelper);
        // Passed through MembershipFragment_MembersInjector, as case 0 does for its fragment,
        // instead of by a direct field write.
        MembershipFragment_MembersInjector.injectViewModelFactory(fragment, factory);
      } break;
      // The sign-up fragment receives only the Android injector.
      case 28: {
        final SignUpFragment fragment = (SignUpFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
      // Handles every id outside 0 to 28. It casts to app.home.tickets.HomeTicketsPagerFragment,
      // the imported class, not the app.bus.cancel one of case 19. An injector with an unlisted id
      // therefore works only for that fragment type.
      default: {
        final HomeTicketsPagerFragment fragment = (HomeTicketsPagerFragment) callbacks;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.androidInjector());
      } break;
    }
  }

  /**
   * Builds a FragmentDependencies over a TicketsRepository that combines two stores. The first is
   * a remote TicketsApiDataStore: a BusFlightTicketRequester on the Retrofit service and network
   * utils. The second is a LocalTicketsDataStore: a ServiceWrapper around the local service
   * provider's value. All five wrappers are new on every call. Case 1 calls this 17 times per
   * inject.
   */
  public FragmentDependencies ticketsPresenterDependencies() {
    return new FragmentDependencies(
        new TicketsRepository(
            new TicketsApiDataStore(
                new BusFlightTicketRequester(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils())),
            new LocalTicketsDataStore(
                new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(parentComponent.appComponent).get()))));
  }

  /**
   * Same body as ticketsPresenterDependencies. Case 14 is its only caller, with 17 calls per
   * inject, so a change here alters only that fragment's ticket use cases.
   */
  public FragmentDependencies accountPresenterDependencies() {
    return new FragmentDependencies(
        new TicketsRepository(
            new TicketsApiDataStore(
                new BusFlightTicketRequester(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils())),
            new LocalTicketsDataStore(
                new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(parentComponent.appComponent).get()))));
  }

  /**
   * Same body again. Case 13 is its only caller, with 17 calls per inject.
   */
  public FragmentDependencies ticketsRepositoryDependencies() {
    return new FragmentDependencies(
        new TicketsRepository(
            new TicketsApiDataStore(
                new BusFlightTicketRequester(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils())),
            new LocalTicketsDataStore(
                new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(parentComponent.appComponent).get()))));
  }

  /**
   * Last of the four identical ticket builders; case 2 is its only caller. A change to how ticket
   * repositories are assembled must be repeated in all four for cases 1, 2, 13 and 14 to stay
   * alike.
   */
  public FragmentDependencies searchDependencies() {
    return new FragmentDependencies(
        new TicketsRepository(
            new TicketsApiDataStore(
                new BusFlightTicketRequester(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent.appComponent).get(),
                    parentComponent.appComponent.createNetworkUtils())),
            new LocalTicketsDataStore(
                new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(parentComponent.appComponent).get()))));
  }
}
