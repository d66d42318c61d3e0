/*
 * Supplies field injection for one fragment or dialog of the tickets activity per instance. The
 * switchId given at construction picks one branch of inject(). That branch casts the incoming
 * object, hands it the activity's dispatching injector and, in most branches, also assigns it a
 * view-model factory. That factory is either built on the spot or taken from the AppComponent. The
 * get* helpers each assemble a new repository chain from services exposed by the activity
 * subcomponent and its AppComponent, and inject() calls them once per use-case argument. Only the
 * two final fields are kept between calls, so every inject() constructs its wrapper objects again.
 */
package app.injection5;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;


import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment_MembersInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.journey.JourneyRepository;
import app.journey.usecase.JourneyDataUseCase;
import app.ticket.usecase.TicketBatch;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.api.CytavexRemoteSource;
import app.api.BusFlightTicketRequester;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import membership.MembershipDataRepository;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.MembershipStatusUseCase;
import membership.usecase.LoginWithTokenUseCase;
import membership.usecase.LoginUseCase;
import membership.usecase.RegisterUseCase;
import membership.usecase.UpdateUserUseCase;
import membership.usecase.ChangePasswordUseCase;
import membership.usecase.MembershipLookupUseCase;
import membership.usecase.MembershipByKeyUseCase;
import membership.usecase.MembershipDataUseCase;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.UpdateUserPermissionsUseCase;
import app.veldavex.SecondaryHelper;
import app.veldavex.NoOpHelper;
import app.associate.AssociateOrderViewModelFactory;
import repository.FragmentDependencies;
import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.TicketList;
import app.ticket.usecase.OrderTicket;
import app.ticket.usecase.FlightTicketRefundAmount;
import app.ticket.usecase.FlightTicketCancel;
import app.ticket.usecase.CancelBusTicket2;
import app.ticket.usecase.CancellationCondition;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.FlightOpenTicket;
import app.ticket.usecase.FindTicket;
import app.ticket.usecase.FlightCheckIn;
import app.ticket.usecase.CheckInHiddenElements;
import app.ticket.usecase.DwhBusTicketAttempts;
import app.ticket.usecase.DwhFlightTicketRefundAmount;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.ticket.usecase.Partners;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.SendLocationSearchUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.payment5.TicketsMapperFactory;
import app.payment5.PaymentDataStoreFactory;
import payment.PaymentDataStoreFacade;
import app.payment.usecase.PaymentByIdUseCase;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;
import journey.FlightJourneyUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.AlternativeFlightDatesUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightPriceSummaryUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;
import app.flight.journey.FlightJourneyViewModelFactory;
import account.viewmodel.AccountViewModelFactory;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.favorites.HotelInvoiceUseCase;
import app.favorites.LocationUseCase;
import app.favorites.HotelSearchTermUseCase;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.LocationCacheUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.FlightLocationsStore;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;
import rentcar.RentCarLocationUseCase;
import rentcar.RentCarLocationListUseCase;
import app.usecase3.LoadingImageUseCase;
import app.location.search.LocationSearchViewModelFactory;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.bus.cancel.BusPnrSearchFragment;
import app.bus.cancel.AboutUsFragment;
import app.bus.cancel.FerryTicketInquiryFragment;
import app.bus.cancel.HotelTicketFragment;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.flight.filter.FlightForecastFragment;
import jc.PartnerSearchFragment;
import app.home.tickets.GuestTicketsFragment;
import app.home.tickets.HomeTicketsPagerFragment;
import app.hotel.CancellationDialog;
import injection.ServiceWrapper;
import app.tickets.TicketsRepository;
import app.tickets.TicketsApiDataStore;
import app.tickets.LocalTicketsDataStore;

/**
 * Implements dagger.android's AndroidInjector without a type argument, so inject() accepts any
 * Object and the cast inside the chosen case is the only step that reaches the concrete fragment
 * type. An instance serves exactly one fragment class, so a second fragment type needs a separate
 * instance built with that type's switchId.
 */
public final class FragmentInjectorSubcomponent implements dagger.android.AndroidInjector {

    // Selects which fragment binding this injector serves.
    public final int switchId;
    /**
     * Two hops are used from here. parentComponent itself supplies
     * dispatchingAndroidInjectorOfObject(), createOrderPresenter(), createSearchComponent() and
     * buildInjectorMap(). parentComponent.parentComponent is the AppComponent, which provides the
     * Retrofit and local service providers, network utils, the seed instance, the view-model
     * factory provider, createApiService() and createAccountDataStore().
     */
    public final TicketsActivitySubcomponentImpl parentComponent;

    /**
     * switchId must match the case in inject() for the fragment this injector will receive. A mismatch
     * casts the instance to the wrong class and throws ClassCastException at injection time.
     */
    public FragmentInjectorSubcomponent(TicketsActivitySubcomponentImpl parentComponent, int switchId) {
        // Both fields are stored without checks, so a null parentComponent only shows up later, as
        // a NullPointerException inside a get* helper or inject().
        this.switchId = switchId;
        this.parentComponent = parentComponent;
    }

    /**
     * Builds a two-branch ticket repository. The remote branch wraps the AppComponent's Retrofit
     * service and network utils in a BusFlightTicketRequester inside a TicketsApiDataStore. The
     * local branch wraps the local service in a ServiceWrapper inside a LocalTicketsDataStore.
     * Both branches feed one TicketsRepository held by FragmentDependencies. Every call constructs
     * new wrappers, so use cases fed by separate calls never share a TicketsRepository. Only case
     * 2 calls this helper.
     */
    public FragmentDependencies getAccountDeps() {
        return new FragmentDependencies(new TicketsRepository(
                new TicketsApiDataStore(new BusFlightTicketRequester(
                        AppComponent.getProvideRetrofitServiceProvider(this.parentComponent.parentComponent).get(),
                        this.parentComponent.parentComponent.createNetworkUtils())),
                new LocalTicketsDataStore(
                        new ServiceWrapper(
                                AppComponent.getProvideLocalServiceProvider(this.parentComponent.parentComponent).get()))));
    }

    /**
     * Same construction as getAccountDeps, used only by case 1. A single case 1 injection calls it
     * 17 times, once per ticket use case, which yields 17 separate TicketsRepository chains and 17
     * get() calls on both the Retrofit and the local service providers.
     */
    public FragmentDependencies getTicketsDeps() {
        return new FragmentDependencies(new TicketsRepository(
                new TicketsApiDataStore(new BusFlightTicketRequester(
                        AppComponent.getProvideRetrofitServiceProvider(this.parentComponent.parentComponent).get(),
                        this.parentComponent.parentComponent.createNetworkUtils())),
                new LocalTicketsDataStore(
                        new ServiceWrapper(
                                AppComponent.getProvideLocalServiceProvider(this.parentComponent.parentComponent).get()))));
    }

    /**
     * Same construction as getAccountDeps. Its only caller is case 7, the app.buslocation
     * FlightTicketsFragment, with one call per ticket use case.
     */
    public FragmentDependencies getMembershipDeps() {
        return new FragmentDependencies(new TicketsRepository(
                new TicketsApiDataStore(new BusFlightTicketRequester(
                        AppComponent.getProvideRetrofitServiceProvider(this.parentComponent.parentComponent).get(),
                        this.parentComponent.parentComponent.createNetworkUtils())),
                new LocalTicketsDataStore(
                        new ServiceWrapper(
                                AppComponent.getProvideLocalServiceProvider(this.parentComponent.parentComponent).get()))));
    }

    /**
     * Same construction as getAccountDeps. Its only caller is case 6, the app.bus.cancel
     * FlightTicketsFragment.
     */
    public FragmentDependencies getLocationDeps() {
        return new FragmentDependencies(new TicketsRepository(
                new TicketsApiDataStore(new BusFlightTicketRequester(
                        AppComponent.getProvideRetrofitServiceProvider(this.parentComponent.parentComponent).get(),
                        this.parentComponent.parentComponent.createNetworkUtils())),
                new LocalTicketsDataStore(
                        new ServiceWrapper(
                                AppComponent.getProvideLocalServiceProvider(this.parentComponent.parentComponent).get()))));
    }

    /**
     * Builds a journey repository whose remote side is a ServiceRequests over the AppComponent's
     * Retrofit service and network utils, wrapped by RemoteDataSourceFactory and then
     * RemoteDataSourceProvider. The AppComponent is read into a local only to shorten the two
     * lookups. Case 1 calls this four times: for its journey lookup, list, data and survey use
     * cases.
     */
    public JourneyRepository getHomeTicketsApi() {
        AppComponent appComponent = parentComponent.parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Same chain as getHomeTicketsApi. Its only caller is case 6, which feeds it to that
     * fragment's journey lookup, list, data and survey use cases.
     */
    public JourneyRepository getHomeTicketsRepository() {
        AppComponent appComponent = parentComponent.parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Same chain as getHomeTicketsApi, but the AppComponent is reached through a saved copy of the
     * activity component rather than a local AppComponent; the objects built are the same shape.
     * Case 10 calls it five times, once per hotel use case.
     */
    public JourneyRepository getHotelTicketsApi() {
        TicketsActivitySubcomponentImpl ticketsActivitySubcomponentImpl = parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(ticketsActivitySubcomponentImpl.parentComponent).get(),
                                        ticketsActivitySubcomponentImpl.parentComponent.createNetworkUtils()))));
    }

    /**
     * Same chain as getHomeTicketsApi. Case 2 uses it for its four journey use cases.
     */
    public JourneyRepository getBusTicketsApi() {
        AppComponent appComponent = parentComponent.parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Same chain as getHomeTicketsApi. Case 17 calls it eight times, once for each flight use case
     * passed to FlightJourneyViewModelFactory.
     */
    public JourneyRepository getFlightTicketsApi() {
        AppComponent appComponent = parentComponent.parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Same chain as getHomeTicketsApi. Its only caller is case 7, which passes it to that
     * fragment's four journey use cases.
     */
    public JourneyRepository getTrainTicketsApi() {
        AppComponent appComponent = parentComponent.parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Same construction as getHotelTicketsApi. Case 11 uses it for the five hotel use cases of
     * HotelTicketsFragment.
     */
    public JourneyRepository getHotelTicketsRemote() {
        TicketsActivitySubcomponentImpl ticketsActivitySubcomponentImpl = parentComponent;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(ticketsActivitySubcomponentImpl.parentComponent).get(),
                                        ticketsActivitySubcomponentImpl.parentComponent.createNetworkUtils()))));
    }

    /**
     * Builds the membership repository: a UserRemoteSource over the AppComponent's Retrofit
     * service and network utils, wrapped by RepositoryFactory and RepositoryWrapper inside
     * MembershipDataRepository. Case 20 calls it twelve times, one per account use case. Cases 0,
     * 1, 2, 6 and 7 build the same chain inline instead of calling this helper.
     */
    public MembershipDataRepository getMembershipApi() {
        TicketsActivitySubcomponentImpl ticketsActivitySubcomponentImpl = parentComponent;
        return new MembershipDataRepository(
                new RepositoryWrapper(
                        new RepositoryFactory(
                                new UserRemoteSource(
                                        AppComponent.getProvideRetrofitServiceProvider(ticketsActivitySubcomponentImpl.parentComponent).get(),
                                        ticketsActivitySubcomponentImpl.parentComponent.createNetworkUtils()))));
    }

    /**
     * Dispatches on switchId, not on the runtime class of instance, so the cast at the top of each
     * case is the only type check. Handing over an object of another class throws
     * ClassCastException before any field is written. Each case installs the activity's
     * dispatching injector first, then, where the fragment has one, its view-model factory.
     */
    @Override
    public final void inject(Object instance) {

        // Every case ends in return and the default branch comes last, so exactly one cast and one
        // injection sequence run per call.
        switch (switchId) {
            // AssociateOrderFragment, like MembershipFragment in case 20, receives its factory
            // through a MembersInjector helper. The other factory-receiving cases (1, 2, 5, 6, 7,
            // 10, 11 and 13 to 17) assign the fragment's field directly.
            case 0:
                AssociateOrderFragment associateOrderFragment = (AssociateOrderFragment) instance;
                // Setting the AndroidInjector field lets the fragment, through dagger.android's
                // support DaggerFragment machinery, resolve injectors for its own child fragments
                // from the activity's bindings. Every case starts with this step. Cases 5 and 18
                // use the dialog variant, and cases 14 and 15 use BaseDialogFragment's injector
                // instead.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        associateOrderFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // The associate-order factory takes the seed instance, one membership use case
                // built on a fresh inline UserRemoteSource chain, and the two helpers in
                // SecondaryHelper-then-NoOpHelper order.
                AssociateOrderFragment_MembersInjector.injectViewModelFactory(
                        associateOrderFragment,
                        new AssociateOrderViewModelFactory(
                                AppComponent.getSeedInstance(parentComponent.parentComponent),
                                new AssociateOrderWithUserUseCase(
                                        new MembershipDataRepository(
                                                new RepositoryWrapper(
                                                        new RepositoryFactory(
                                                                new UserRemoteSource(
                                                                        AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                        parentComponent.parentComponent.createNetworkUtils()))))),
                                new SecondaryHelper(),
                                new NoOpHelper()));
                // Without this return, control would fall into case 1 and cast the same instance
                // to BusPnrSearchFragment, throwing ClassCastException.
                return;
            case 1:
                // The ticketsViewModelFactory field lives in app.bus.cancel and is written from
                // app.injection5 without a setter, so it has to stay public for this assignment to
                // compile.
                BusPnrSearchFragment busPnrSearchFragment = (BusPnrSearchFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        busPnrSearchFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // BusTicketViewModelFactory takes 29 positional arguments, and cases 2, 6 and 7
                // repeat the same list in the same order. Those cases differ only in which deps
                // helper and journey helper feed it, so a constructor change means editing four
                // cases. One injection here reaches the Retrofit provider 24 times: 17 via
                // getTicketsDeps, 4 via getHomeTicketsApi, and once each for the membership,
                // payment and bus-order chains. It also calls createApiService() twice, for the
                // passenger and clear-all use cases.
                busPnrSearchFragment.ticketsViewModelFactory =
                        new BusTicketViewModelFactory(
                                AppComponent.getSeedInstance(parentComponent.parentComponent),
                                new BusTicketRefresh(
                                        getTicketsDeps()),
                                new TicketList(
                                        getTicketsDeps()),
                                new OrderTicket(
                                        getTicketsDeps()),
                                new FlightTicketRefundAmount(
                                        getTicketsDeps()),
                                new FlightTicketCancel(
                                        getTicketsDeps()),
                                new JourneyLookupUseCase(
                                        getHomeTicketsApi()),
                                new JourneyListUseCase(
                                        getHomeTicketsApi()),
                                new JourneyDataUseCase(
                                        getHomeTicketsApi()),
                                new PassengerUseCase(
                                        parentComponent.parentComponent.createApiService()),
                                new ClearAllUseCase(
                                        parentComponent.parentComponent.createApiService()),
                                new CancelBusTicket2(
                                        getTicketsDeps()),
                                new TicketBatch(
                                        getTicketsDeps()),
                                new MembershipStatusUseCase(
                                        new MembershipDataRepository(
                                                new RepositoryWrapper(
                                                        new RepositoryFactory(
                                                                new UserRemoteSource(
                                                                        AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                        parentComponent.parentComponent.createNetworkUtils()))))),
                                new CancellationCondition(
                                        getTicketsDeps()),
                                new CancelBusOrder(
                                        getTicketsDeps()),
                                new SecondaryHelper(),
                                new NoOpHelper(),
                                new CreateSurveyUseCase(
                                        getHomeTicketsApi()),
                                new CalculateBusPartialRefund(
                                        getTicketsDeps()),
                                new FlightOpenTicket(
                                        getTicketsDeps()),
                                new PaymentByIdUseCase(
                                        new PaymentDataStoreFacade(
                                                new PaymentDataStoreFactory(
                                                        new TicketsMapperFactory(
                                                                new CytavexRemoteSource(
                                                                        AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                        parentComponent.parentComponent.createNetworkUtils()))))),
                                new FindTicket(
                                        getTicketsDeps()),
                                new FlightCheckIn(
                                        getTicketsDeps()),
                                new CheckInHiddenElements(
                                        getTicketsDeps()),
                                new DwhBusTicketAttempts(
                                        getTicketsDeps()),
                                new DwhFlightTicketRefundAmount(
                                        getTicketsDeps()),
                                new BusTicketCancellationConditions(
                                        getTicketsDeps()),
                                new BusOrdersUseCase(
                                        new ServiceRequests(
                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                parentComponent.parentComponent.createNetworkUtils())));
                return;
            case 2:
                // Case 2 rebuilds case 1's factory with getAccountDeps for the 17 ticket use cases
                // and getBusTicketsApi for the four journey ones. The membership, payment and
                // bus-order chains are built inline exactly as in case 1.
                BusTicketsFragment busTicketsFragment = (BusTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        busTicketsFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // The target field here is viewModelFactory, not ticketsViewModelFactory as in
                // cases 1 and 6; each fragment class names its own field.
                busTicketsFragment.viewModelFactory = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(parentComponent.parentComponent),
                        new BusTicketRefresh(
                                getAccountDeps()),
                        new TicketList(
                                getAccountDeps()),
                        new OrderTicket(
                                getAccountDeps()),
                        new FlightTicketRefundAmount(
                                getAccountDeps()),
                        new FlightTicketCancel(
                                getAccountDeps()),
                        new JourneyLookupUseCase(
                                getBusTicketsApi()),
                        new JourneyListUseCase(
                                getBusTicketsApi()),
                        new JourneyDataUseCase(
                                getBusTicketsApi()),
                        new PassengerUseCase(
                                parentComponent.parentComponent.createApiService()),
                        new ClearAllUseCase(
                                parentComponent.parentComponent.createApiService()),
                        new CancelBusTicket2(
                                getAccountDeps()),
                        new TicketBatch(
                                getAccountDeps()),
                        new MembershipStatusUseCase(
                                new MembershipDataRepository(
                                        new RepositoryWrapper(
                                                new RepositoryFactory(
                                                        new UserRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new CancellationCondition(
                                getAccountDeps()),
                        new CancelBusOrder(
                                getAccountDeps()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(
                                getBusTicketsApi()),
                        new CalculateBusPartialRefund(
                                getAccountDeps()),
                        new FlightOpenTicket(
                                getAccountDeps()),
                        new PaymentByIdUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CytavexRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new FindTicket(
                                getAccountDeps()),
                        new FlightCheckIn(
                                getAccountDeps()),
                        new CheckInHiddenElements(
                                getAccountDeps()),
                        new DwhBusTicketAttempts(
                                getAccountDeps()),
                        new DwhFlightTicketRefundAmount(
                                getAccountDeps()),
                        new BusTicketCancellationConditions(
                                getAccountDeps()),
                        new BusOrdersUseCase(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                        parentComponent.parentComponent.createNetworkUtils())));
                return;
            case 3:
                // Cases 3 and 4 only install the dispatching injector, so AboutUsFragment and
                // FerryTicketInquiryFragment get no view-model factory from this injector. The
                // cast inside the argument still rejects any other type.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (AboutUsFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 4:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (FerryTicketInquiryFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 5:
                // PartnerSearchFragment goes through DaggerDialogFragment_MembersInjector rather
                // than the DaggerFragment helper. The value it receives is the same dispatching
                // injector the other cases use.
                PartnerSearchFragment partnerSearchFragment =
                        (PartnerSearchFragment) instance;
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(partnerSearchFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // Most location use cases here take parentComponent.createOrderPresenter(), called
                // 14 times in all, once per argument. Partners instead gets an inline journey
                // repository shaped like getHomeTicketsApi, and SubmitNewCampaignUseCase uses the
                // AppComponent's account data store. NoOpHelper comes before SecondaryHelper here,
                // the reverse of the bus-ticket, account and associate-order factories, so take
                // care when copying argument lists between factories.
                partnerSearchFragment.locationViewModelFactory = new LocationSearchViewModelFactory(
                        AppComponent.getSeedInstance(parentComponent.parentComponent),
                        new GetLocationByCodeUseCase(
                                parentComponent.createOrderPresenter()),
                        new Partners(
                                new JourneyRepository(
                                        new RemoteDataSourceProvider(
                                                new RemoteDataSourceFactory(
                                                        new ServiceRequests(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new LocationCacheUseCase(
                                parentComponent.createOrderPresenter()),
                        new GetFlightLocationsUseCase(
                                parentComponent.createOrderPresenter()),
                        new HotelSearchTermUseCase(
                                parentComponent.createOrderPresenter()),
                        new FerryLocationFetcher(
                                parentComponent.createOrderPresenter()),
                        new RentCarLocationUseCase(
                                parentComponent.createOrderPresenter()),
                        new FlightLocationsStore(
                                parentComponent.createOrderPresenter()),
                        new FerryLocationStore(
                                parentComponent.createOrderPresenter()),
                        new LocationUseCase(
                                parentComponent.createOrderPresenter()),
                        new RentCarLocationListUseCase(
                                parentComponent.createOrderPresenter()),
                        new LoadingImageUseCase(
                                parentComponent.createOrderPresenter()),
                        new GetLocationsByRequestUseCase(
                                parentComponent.createOrderPresenter()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new GetFlightPriceCalendarUseCase(
                                parentComponent.createOrderPresenter()),
                        new SendLocationSearchUseCase(
                                parentComponent.createOrderPresenter()),
                        new SubmitNewCampaignUseCase(
                                parentComponent.parentComponent.createAccountDataStore()));
                return;
            case 6:
                // The fully qualified name separates app.bus.cancel.FlightTicketsFragment from the
                // imported app.buslocation.FlightTicketsFragment handled in case 7. Each class
                // needs its own switchId because an instance of one fails the other's cast.
                app.bus.cancel.FlightTicketsFragment ticketSearchFragment =
                        (app.bus.cancel.FlightTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        ticketSearchFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // Same 29-argument factory as case 1, fed by getLocationDeps and
                // getHomeTicketsRepository, and stored in this fragment's ticketsViewModelFactory
                // field.
                ticketSearchFragment.ticketsViewModelFactory = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(parentComponent.parentComponent),
                        new BusTicketRefresh(
                                getLocationDeps()),
                        new TicketList(
                                getLocationDeps()),
                        new OrderTicket(
                                getLocationDeps()),
                        new FlightTicketRefundAmount(
                                getLocationDeps()),
                        new FlightTicketCancel(
                                getLocationDeps()),
                        new JourneyLookupUseCase(
                                getHomeTicketsRepository()),
                        new JourneyListUseCase(
                                getHomeTicketsRepository()),
                        new JourneyDataUseCase(
                                getHomeTicketsRepository()),
                        new PassengerUseCase(
                                parentComponent.parentComponent.createApiService()),
                        new ClearAllUseCase(
                                parentComponent.parentComponent.createApiService()),
                        new CancelBusTicket2(
                                getLocationDeps()),
                        new TicketBatch(
                                getLocationDeps()),
                        new MembershipStatusUseCase(
                                new MembershipDataRepository(
                                        new RepositoryWrapper(
                                                new RepositoryFactory(
                                                        new UserRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new CancellationCondition(
                                getLocationDeps()),
                        new CancelBusOrder(
                                getLocationDeps()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(
                                getHomeTicketsRepository()),
                        new CalculateBusPartialRefund(
                                getLocationDeps()),
                        new FlightOpenTicket(
                                getLocationDeps()),
                        new PaymentByIdUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CytavexRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new FindTicket(
                                getLocationDeps()),
                        new FlightCheckIn(
                                getLocationDeps()),
                        new CheckInHiddenElements(
                                getLocationDeps()),
                        new DwhBusTicketAttempts(
                                getLocationDeps()),
                        new DwhFlightTicketRefundAmount(
                                getLocationDeps()),
                        new BusTicketCancellationConditions(
                                getLocationDeps()),
                        new BusOrdersUseCase(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                        parentComponent.parentComponent.createNetworkUtils())));
                return;
            case 7:
                // This is the imported app.buslocation class; an instance of the same-named
                // app.bus.cancel class would fail this cast and belongs to case 6.
                FlightTicketsFragment flightTicketsFragment =
                        (FlightTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        flightTicketsFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // Same factory again, with getMembershipDeps for the ticket use cases and
                // getTrainTicketsApi for the journey use cases.
                flightTicketsFragment.viewModelFactory = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(parentComponent.parentComponent),
                        new BusTicketRefresh(
                                getMembershipDeps()),
                        new TicketList(
                                getMembershipDeps()),
                        new OrderTicket(
                                getMembershipDeps()),
                        new FlightTicketRefundAmount(
                                getMembershipDeps()),
                        new FlightTicketCancel(
                                getMembershipDeps()),
                        new JourneyLookupUseCase(
                                getTrainTicketsApi()),
                        new JourneyListUseCase(
                                getTrainTicketsApi()),
                        new JourneyDataUseCase(
                                getTrainTicketsApi()),
                        new PassengerUseCase(
                                parentComponent.parentComponent.createApiService()),
                        new ClearAllUseCase(
                                parentComponent.parentComponent.createApiService()),
                        new CancelBusTicket2(
                                getMembershipDeps()),
                        new TicketBatch(
                                getMembershipDeps()),
                        new MembershipStatusUseCase(
                                new MembershipDataRepository(
                                        new RepositoryWrapper(
                                                new RepositoryFactory(
                                                        new UserRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new CancellationCondition(
                                getMembershipDeps()),
                        new CancelBusOrder(
                                getMembershipDeps()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(
                                getTrainTicketsApi()),
                        new CalculateBusPartialRefund(
                                getMembershipDeps()),
                        new FlightOpenTicket(
                                getMembershipDeps()),
                        new PaymentByIdUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CytavexRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new FindTicket(
                                getMembershipDeps()),
                        new FlightCheckIn(
                                getMembershipDeps()),
                        new CheckInHiddenElements(
                                getMembershipDeps()),
                        new DwhBusTicketAttempts(
                                getMembershipDeps()),
                        new DwhFlightTicketRefundAmount(
                                getMembershipDeps()),
                        new BusTicketCancellationConditions(
                                getMembershipDeps()),
                        new BusOrdersUseCase(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                        parentComponent.parentComponent.createNetworkUtils())));
                return;
            case 8:
                // HomeTicketsFragment here and GuestTicketsFragment in case 9 receive only the
                // dispatching injector.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (HomeTicketsFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 9:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (GuestTicketsFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 10:
                // Cases 10 and 11 both build HotelReservationViewModelFactory from five hotel use
                // cases and an invoice use case taken from
                // parentComponent.createSearchComponent(). They differ only in the repository
                // helper: getHotelTicketsApi here, getHotelTicketsRemote in case 11.
                HotelTicketFragment hotelTicketFragment = (HotelTicketFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        hotelTicketFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // getHotelTicketsApi runs once per argument, so each of the five hotel use cases
                // gets its own JourneyRepository chain.
                hotelTicketFragment.hotelTicketsViewModelFactory =
                        new HotelReservationViewModelFactory(
                                AppComponent.getSeedInstance(parentComponent.parentComponent),
                                new HotelCancellationReasonsUseCase(
                                        getHotelTicketsApi()),
                                new HotelCancellationPenaltyUseCase(
                                        getHotelTicketsApi()),
                                new HotelCancelReservationUseCase(
                                        getHotelTicketsApi()),
                                new HotelCancellationAllUseCase(
                                        getHotelTicketsApi()),
                                new HotelReservationDetailUseCase(
                                        getHotelTicketsApi()),
                                new HotelInvoiceUseCase(
                                        parentComponent.createSearchComponent()));
                return;
            case 11:
                // HotelTicketsFragment from app.buslocation and HotelTicketFragment from
                // app.bus.cancel in case 10 are different classes, so each needs its own switchId.
                HotelTicketsFragment hotelTicketsFragment2 = (HotelTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        hotelTicketsFragment2,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                hotelTicketsFragment2.hotelTicketsViewModelFactory =
                        new HotelReservationViewModelFactory(
                                AppComponent.getSeedInstance(parentComponent.parentComponent),
                                new HotelCancellationReasonsUseCase(
                                        getHotelTicketsRemote()),
                                new HotelCancellationPenaltyUseCase(
                                        getHotelTicketsRemote()),
                                new HotelCancelReservationUseCase(
                                        getHotelTicketsRemote()),
                                new HotelCancellationAllUseCase(
                                        getHotelTicketsRemote()),
                                new HotelReservationDetailUseCase(
                                        getHotelTicketsRemote()),
                                new HotelInvoiceUseCase(
                                        parentComponent.createSearchComponent()));
                return;
            case 12:
                // Case 12 casts to app.bus.cancel.HomeTicketsPagerFragment, while the default
                // branch casts to the imported app.home.tickets class of the same simple name.
                // Passing one where the other is expected throws ClassCastException.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (app.bus.cancel.HomeTicketsPagerFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 13:
                // The rent-car screens in cases 13 to 16 take their view-model factory from the
                // AppComponent's view-model factory provider instead of one assembled here. Their
                // view models therefore depend on whatever that provider is configured to supply.
                RentCarPnrSearchFragment rentCarPnrSearchFragment =
                        (RentCarPnrSearchFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        rentCarPnrSearchFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                rentCarPnrSearchFragment.viewModelFactory =
                        AppComponent.getViewModelFactoryProvider(parentComponent.parentComponent).get();
                return;
            case 14:
                // Cases 14 and 15 set the child-fragment injector through
                // BaseDialogFragment_MembersInjector rather than the DaggerFragment helper used by
                // the other non-dialog cases.
                RentCarCancelFragment rentCarCancelFragment =
                        (RentCarCancelFragment) instance;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(
                        rentCarCancelFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // mChildFragmentInjector then receives a DispatchingAndroidInjector built by
                // Dagger's factory from the activity's class-keyed injector map and an empty
                // string-keyed map. Child fragments can therefore resolve only through class-keyed
                // bindings.
                rentCarCancelFragment.mChildFragmentInjector =
                        DispatchingAndroidInjector_Factory.newInstance(
                                parentComponent.buildInjectorMap(),
                                ImmutableMap.of()
                        );
                rentCarCancelFragment.viewModelFactory =
                        AppComponent.getViewModelFactoryProvider(parentComponent.parentComponent).get();
                return;
            case 15:
                RentCarSuccessFragment rentCarSuccessFragment =
                        (RentCarSuccessFragment) instance;
                // Same three steps as case 14: base dialog helper, explicit
                // DispatchingAndroidInjector, then the factory from the AppComponent provider.
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(
                        rentCarSuccessFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                rentCarSuccessFragment.mChildFragmentInjector =
                        DispatchingAndroidInjector_Factory.newInstance(
                                parentComponent.buildInjectorMap(),
                                ImmutableMap.of()
                        );
                rentCarSuccessFragment.viewModelFactory =
                        AppComponent.getViewModelFactoryProvider(parentComponent.parentComponent).get();
                return;
            case 16:
                RentCarReservationFragment rentCarReservationFragment =
                        (RentCarReservationFragment) instance;
                // RentCarReservationFragment uses the DaggerFragment injector helper like the
                // earlier fragment cases, yet shares the AppComponent view-model factory provider
                // with the rent-car dialogs.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        rentCarReservationFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                rentCarReservationFragment.viewModelFactory =
                        AppComponent.getViewModelFactoryProvider(parentComponent.parentComponent).get();
                return;
            case 17:
                // FlightForecastFragment receives FlightJourneyViewModelFactory. Its first service
                // argument is a bare ServiceRequests passed straight to the factory, without any
                // repository wrapper.
                FlightForecastFragment flightForecastFragment = (FlightForecastFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        flightForecastFragment,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // Eight arguments call getFlightTicketsApi, one per flight use case. The payment
                // use case gets the same PaymentDataStoreFacade chain that PaymentByIdUseCase gets
                // in the bus-ticket cases, and the price calendar use case takes
                // createOrderPresenter() as in case 5. app.usecase.JourneyDataUseCase is fully
                // qualified because the imported JourneyDataUseCase is the app.journey.usecase
                // class used by the bus-ticket factory.
                flightForecastFragment.viewModelFactory = new FlightJourneyViewModelFactory(
                        AppComponent.getSeedInstance(parentComponent.parentComponent),
                        new ServiceRequests(
                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                parentComponent.parentComponent.createNetworkUtils()),
                        new FlightJourneyUseCase(
                                getFlightTicketsApi()),
                        new GaldaVikSummaryUseCase(
                                getFlightTicketsApi()),
                        new GetBannersUseCase(
                                getFlightTicketsApi()),
                        new FlightJourneyPaymentUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CytavexRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(parentComponent.parentComponent).get(),
                                                                parentComponent.parentComponent.createNetworkUtils()))))),
                        new JourneyDataSyncUseCase(
                                getFlightTicketsApi()),
                        new app.usecase.JourneyDataUseCase(
                                getFlightTicketsApi()),
                        new FlightPriceSummaryUseCase(
                                getFlightTicketsApi()),
                        new FlightJourneyDetailsUseCase(
                                getFlightTicketsApi()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new GetFlightPriceCalendarUseCase(
                                parentComponent.createOrderPresenter()),
                        new AlternativeFlightDatesUseCase(
                                getFlightTicketsApi()));
                return;
            case 18:
                // CancellationDialog uses the dialog-fragment injector helper and receives nothing
                // else.
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
                        (CancellationDialog) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 19:
                // LoginFragment here and SignUpFragment in case 21 only get the dispatching
                // injector. MembershipFragment in case 20 is the one of these three account
                // screens that also gets a view-model factory.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (LoginFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            case 20:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (MembershipFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                // The instance is cast to MembershipFragment a second time; the first cast already
                // guarantees this one passes. AccountViewModelFactory takes twelve membership use
                // cases, each on its own getMembershipApi chain, followed by SecondaryHelper then
                // NoOpHelper.
                MembershipFragment_MembersInjector.injectViewModelFactory(
                        (MembershipFragment) instance,
                        new AccountViewModelFactory(
                                AppComponent.getSeedInstance(parentComponent.parentComponent),
                                new LoginWithTokenUseCase(
                                        getMembershipApi()),
                                new LoginUseCase(
                                        getMembershipApi()),
                                new RegisterUseCase(
                                        getMembershipApi()),
                                new MembershipStatusUseCase(
                                        getMembershipApi()),
                                new UpdateUserUseCase(
                                        getMembershipApi()),
                                new ChangePasswordUseCase(
                                        getMembershipApi()),
                                new MembershipLookupUseCase(
                                        getMembershipApi()),
                                new MembershipByKeyUseCase(
                                        getMembershipApi()),
                                new AssociateOrderWithUserUseCase(
                                        getMembershipApi()),
                                new MembershipDataUseCase(
                                        getMembershipApi()),
                                new InsiderLoginUseCase(
                                        getMembershipApi()),
                                new UpdateUserPermissionsUseCase(
                                        getMembershipApi()),
                                new SecondaryHelper(),
                                new NoOpHelper()));
                return;
            case 21:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        (SignUpFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
                return;
            // Any switchId outside 0 to 21 lands here, so an injector built with an unmapped id
            // treats its instance as app.home.tickets.HomeTicketsPagerFragment, and anything else
            // fails the cast. Being last, this branch needs no return.
            default:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HomeTicketsPagerFragment) instance,
                        parentComponent.dispatchingAndroidInjectorOfObject());
        }
    }
}
