/*
 * Implements AndroidInjector for several fragment types and one dialog type, choosing the target
 * type from an integer index fixed at construction. Each inject call casts the instance, gives it
 * the owning subcomponent's activityInjector, and in seven of the ten branches also builds and
 * assigns a view model factory. The factories take use cases built over repositories, which the
 * create*Deps helpers or inline expressions chain together from the service and network utilities
 * of the application component. Nothing is cached here: every helper call and every branch builds
 * a new object graph, so instances are shared only through what the application component's
 * providers return.
 */
package app.injection5;


import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment_MembersInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment_MembersInjector;
import dagger.android.AndroidInjector;
import app.api.BusFlightTicketRequester;
import app.api.HotelRemoteDataSource;
import api.CoreRemoteSource;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.network.CytavexApi;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import membership.MembershipDataRepository;
import payment.PaymentDataStoreFacade;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import repository.FragmentDependencies;
import app.tickets.TicketsRepository;
import app.tickets.TicketsApiDataStore;
import app.tickets.LocalTicketsDataStore;
import app.localstorage.CacheDatabase;
import injection.ServiceWrapper;
import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.TicketList;
import app.ticket.usecase.OrderTicket;
import app.ticket.usecase.FlightTicketRefundAmount;
import app.ticket.usecase.FlightTicketCancel;
import app.ticket.usecase.FindTicket;
import app.ticket.usecase.CancelBusTicket2;
import app.ticket.usecase.CancellationCondition;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.FlightOpenTicket;
import app.ticket.usecase.FlightCheckIn;
import app.ticket.usecase.CheckInHiddenElements;
import app.ticket.usecase.DwhBusTicketAttempts;
import app.ticket.usecase.DwhFlightTicketRefundAmount;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.ticket.usecase.TicketBatch;
import app.journey.usecase.JourneyLookupUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.JourneyRepository;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightPriceSummaryUseCase;
import journey.AlternativeFlightDatesUseCase;
import app.usecase.JourneyDataSyncUseCase;
import journeysync.JourneyDataFetchUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;
import app.payment.usecase.PaymentByIdUseCase;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import payment2.PaymentInstallmentUseCase;
import app.favorites.HotelSuccessBannerUseCase;
import app.favorites.HotelPurchaseUseCase;
import app.favorites.HotelByIdUseCase;
import app.favorites.HotelDataUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelSaveCheckOutUseCase;
import app.favorites.HotelBeginTransactionUseCase;
import app.favorites.PelvoVelUseCase;
import app.favorites.HotelVoucherUseCase;
import app.favorites.InstallmentOptionsUseCase;
import app.favorites.HotelBookingDetailUseCase;
import app.favorites.HotelListUseCase;
import app.favorites.HotelReportCommentUseCase;
import app.favorites.HotelInvoiceUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import usecase.HotelSalesContractUseCase;
import app.banner.HotelPaymentResultFragment;
import app.hotel2.HotelViewModelFactory;
import hotel.callback.HotelDetailViewModelFactory;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;
import app.flight.journey.FlightJourneyViewModelFactory;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.flight.filter.FlightForecastFragment;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.ClearAllUseCase;
import app.associate.AssociateOrderViewModelFactory;
import app.hotel.CancellationDialog;
import account.viewmodel.AccountViewModelFactory;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.MembershipDataUseCase;
import membership.usecase.ChangePasswordUseCase;
import membership.usecase.MembershipByKeyUseCase;
import membership.usecase.MembershipStatusUseCase;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.MembershipLookupUseCase;
import membership.usecase.LoginUseCase;
import membership.usecase.LoginWithTokenUseCase;
import membership.usecase.RegisterUseCase;
import membership.usecase.UpdateUserPermissionsUseCase;
import membership.usecase.UpdateUserUseCase;

/**
 * Injects the fragment or dialog selected by injectorIndex.
 */
public class ComponentInjector2 implements AndroidInjector {
    /**
     * Selects the switch branch in inject; 0 to 8 map to specific types, and every other value,
     * negatives included, falls to the default branch that treats the instance as a
     * SignUpFragment.
     */
    public final int injectorIndex;
    /**
     * Owning subcomponent that supplies activityInjector, createNetworkRepository and
     * createSessionRepository, and exposes applicationComponent, which the helpers use for the
     * service, network utilities and local storage.
     */
    public final HotelPaymentResultActivitySubcomponentImpl component;

    /**
     * Both values are stored as given with no range check, so a wrong index only shows up in
     * inject as a ClassCastException on the cast.
     */
    public ComponentInjector2(HotelPaymentResultActivitySubcomponentImpl component, int injectorIndex) {
        this.injectorIndex = injectorIndex;
        this.component = component;
    }

/**
 * Builds a JourneyRepository over RemoteDataSourceProvider, RemoteDataSourceFactory and
 * ServiceRequests; in inject it feeds the journey and survey use cases of the
 * FlightTicketsFragment branch, four calls, each returning a separate repository.
 */
public JourneyRepository createPaymentRepositoryDeps() {
    return new JourneyRepository(
            new RemoteDataSourceProvider(
                    new RemoteDataSourceFactory(new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                            this.component.applicationComponent.createNetworkUtils()))));
}

/**
 * Builds the same chain as createPaymentRepositoryDeps; the HotelTicketsFragment branch calls it
 * five times, once per cancellation or reservation use case, so none of those use cases share a
 * repository instance.
 */
public JourneyRepository createCacheRepositoryDeps() {
    return new JourneyRepository(
            new RemoteDataSourceProvider(
                    new RemoteDataSourceFactory(new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                            this.component.applicationComponent.createNetworkUtils()))));
}

/**
 * Builds the same JourneyRepository chain again; used by the BusTicketsFragment branch for
 * JourneyLookupUseCase, JourneyListUseCase, JourneyDataUseCase and CreateSurveyUseCase, one new
 * repository each.
 */
public JourneyRepository createSearchRepositoryDeps() {
    return new JourneyRepository(
            new RemoteDataSourceProvider(
                    new RemoteDataSourceFactory(new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                            this.component.applicationComponent.createNetworkUtils()))));
}

/**
 * Builds the same JourneyRepository chain; the FlightForecastFragment branch calls it eight times,
 * for every journey, summary, banner, sync, fetch, price and alternative-date use case there.
 */
public JourneyRepository createBookingRepositoryDeps() {
    return new JourneyRepository(
            new RemoteDataSourceProvider(
                    new RemoteDataSourceFactory(new ServiceRequests(
                            AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                            this.component.applicationComponent.createNetworkUtils()))));
}

/**
 * Chains UserRemoteSource into RepositoryFactory, RepositoryWrapper and MembershipDataRepository;
 * the MembershipFragment branch calls it twelve times, so each account use case receives its own
 * repository.
 */
public MembershipDataRepository createMembershipRepositoryDeps() {
    return new MembershipDataRepository(
            new RepositoryWrapper(
                    new RepositoryFactory(
                            new UserRemoteSource(
                                    AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                    this.component.applicationComponent.createNetworkUtils()))));
}

/**
 * Chains CoreRemoteSource into TicketsMapperFactory, PaymentDataStoreFactory and
 * PaymentDataStoreFacade; only the HotelPaymentResultFragment branch calls it, three times, for
 * the sales contract, installment and installment toggle use cases.
 */
public PaymentDataStoreFacade createPaymentDataStoreFacade() {
    return new PaymentDataStoreFacade(
            new PaymentDataStoreFactory(
                    new TicketsMapperFactory(
                            new CoreRemoteSource(
                                    AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                    this.component.applicationComponent.createNetworkUtils()))));
}

/**
 * Builds a tickets repository that combines a remote store (BusFlightTicketRequester) with a local
 * store over the CacheDatabase from the application component. The CytavexApi and the database are
 * fetched through their providers on every call.
 */
public FragmentDependencies createFragmentRepositoryDeps() {
    // Called seventeen times by the FlightTicketsFragment branch, so each ticket use case there
    // gets its own TicketsRepository with its own remote and local stores.
    return new FragmentDependencies(
            new TicketsRepository(
                    new TicketsApiDataStore(
                            new BusFlightTicketRequester(
                                    AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                    this.component.applicationComponent.createNetworkUtils())),
                    new LocalTicketsDataStore(
                            new ServiceWrapper(
                                    AppComponent.getProvideLocalServiceProvider(this.component.applicationComponent).get()))));
}

/**
 * Builds the same tickets chain as createFragmentRepositoryDeps, remote requester plus local store
 * over the local service provider; the BusTicketsFragment branch calls it seventeen times, once
 * per ticket use case.
 */
public FragmentDependencies createSessionRepositoryDeps() {
    return new FragmentDependencies(
            new TicketsRepository(
                    new TicketsApiDataStore(
                            new BusFlightTicketRequester(
                                    AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                    this.component.applicationComponent.createNetworkUtils())),
                    new LocalTicketsDataStore(
                            new ServiceWrapper(
                                    AppComponent.getProvideLocalServiceProvider(this.component.applicationComponent).get()))));
}

    /**
     * Throws ClassCastException when instance is not the type expected for injectorIndex; in every
     * branch the android injector is set before any view model factory.
     */
    @Override
    public final void inject(Object instance) {
        switch (injectorIndex) {
            // Membership repository chain is written inline here rather than taken from
            // createMembershipRepositoryDeps; it yields the same structure, one UserRemoteSource
            // over the service and network utilities.
            case 0:
                AssociateOrderFragment fragment = (AssociateOrderFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.component.activityInjector());
                // Factory receives the seed instance first, then the association use case, then
                // SecondaryHelper before NoOpHelper; the argument order must match the factory's
                // constructor.
                AssociateOrderFragment_MembersInjector.injectViewModelFactory(fragment,
                        new AssociateOrderViewModelFactory(
                                AppComponent.getSeedInstance(this.component.applicationComponent),
                                new AssociateOrderWithUserUseCase(
                                        new MembershipDataRepository(
                                                new RepositoryWrapper(
                                                        new RepositoryFactory(
                                                                new UserRemoteSource(
                                                                        AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                                                        this.component.applicationComponent.createNetworkUtils()))))),
                                new SecondaryHelper(),
                                new NoOpHelper()));
                break;

            // Ticket use cases get repositories from createSessionRepositoryDeps and journey use
            // cases from createSearchRepositoryDeps, with one new repository per use case.
            case 1:
                BusTicketsFragment fragment2 = (BusTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment2, this.component.activityInjector());

                // PassengerUseCase and ClearAllUseCase each get their own createAccountApiService
                // result, and MembershipStatusUseCase, PaymentByIdUseCase and BusOrdersUseCase
                // build their chains inline from the same service and network utilities.
                BusTicketViewModelFactory factory = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(this.component.applicationComponent),
                        new BusTicketRefresh(createSessionRepositoryDeps()),
                        new TicketList(createSessionRepositoryDeps()),
                        new OrderTicket(createSessionRepositoryDeps()),
                        new FlightTicketRefundAmount(createSessionRepositoryDeps()),
                        new FlightTicketCancel(createSessionRepositoryDeps()),
                        new JourneyLookupUseCase(createSearchRepositoryDeps()),
                        new JourneyListUseCase(createSearchRepositoryDeps()),
                        new JourneyDataUseCase(createSearchRepositoryDeps()),
                        new PassengerUseCase(this.component.applicationComponent.createAccountApiService()),
                        new ClearAllUseCase(this.component.applicationComponent.createAccountApiService()),
                        new CancelBusTicket2(createSessionRepositoryDeps()),
                        new TicketBatch(createSessionRepositoryDeps()),
                        new MembershipStatusUseCase(
                                new MembershipDataRepository(
                                        new RepositoryWrapper(
                                                new RepositoryFactory(
                                                        new UserRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                                                this.component.applicationComponent.createNetworkUtils()))))),
                        new CancellationCondition(createSessionRepositoryDeps()),
                        new CancelBusOrder(createSessionRepositoryDeps()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(createSearchRepositoryDeps()),
                        new CalculateBusPartialRefund(createSessionRepositoryDeps()),
                        new FlightOpenTicket(createSessionRepositoryDeps()),
                        new PaymentByIdUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CoreRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                                                this.component.applicationComponent.createNetworkUtils()))))),
                        new FindTicket(createSessionRepositoryDeps()),
                        new FlightCheckIn(createSessionRepositoryDeps()),
                        new CheckInHiddenElements(createSessionRepositoryDeps()),
                        new DwhBusTicketAttempts(createSessionRepositoryDeps()),
                        new DwhFlightTicketRefundAmount(createSessionRepositoryDeps()),
                        new BusTicketCancellationConditions(createSessionRepositoryDeps()),
                        new BusOrdersUseCase(new ServiceRequests(
                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                this.component.applicationComponent.createNetworkUtils())));
                // Sets the fragment field directly, while the AssociateOrderFragment and
                // MembershipFragment branches go through their MembersInjector helpers.
                fragment2.viewModelFactory = factory;
                break;

            // Builds a BusTicketViewModelFactory with the same argument list as the
            // BusTicketsFragment branch, but ticket use cases draw on createFragmentRepositoryDeps
            // and journey use cases on createPaymentRepositoryDeps.
            case 2:
                FlightTicketsFragment fragment3 = (FlightTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment3, this.component.activityInjector());

                // Argument positions line up one to one with the BusTicketsFragment branch, so a
                // change to BusTicketViewModelFactory's constructor has to be made in both
                // branches.
                BusTicketViewModelFactory factory2 = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(this.component.applicationComponent),
                        new BusTicketRefresh(createFragmentRepositoryDeps()),
                        new TicketList(createFragmentRepositoryDeps()),
                        new OrderTicket(createFragmentRepositoryDeps()),
                        new FlightTicketRefundAmount(createFragmentRepositoryDeps()),
                        new FlightTicketCancel(createFragmentRepositoryDeps()),
                        new JourneyLookupUseCase(createPaymentRepositoryDeps()),
                        new JourneyListUseCase(createPaymentRepositoryDeps()),
                        new JourneyDataUseCase(createPaymentRepositoryDeps()),
                        new PassengerUseCase(this.component.applicationComponent.createAccountApiService()),
                        new ClearAllUseCase(this.component.applicationComponent.createAccountApiService()),
                        new CancelBusTicket2(createFragmentRepositoryDeps()),
                        new TicketBatch(createFragmentRepositoryDeps()),
                        new MembershipStatusUseCase(
                                new MembershipDataRepository(
                                        new RepositoryWrapper(
                                                new RepositoryFactory(
                                                        new UserRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                                                this.component.applicationComponent.createNetworkUtils()))))),
                        new CancellationCondition(createFragmentRepositoryDeps()),
                        new CancelBusOrder(createFragmentRepositoryDeps()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(createPaymentRepositoryDeps()),
                        new CalculateBusPartialRefund(createFragmentRepositoryDeps()),
                        new FlightOpenTicket(createFragmentRepositoryDeps()),
                        new PaymentByIdUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CoreRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                                                this.component.applicationComponent.createNetworkUtils()))))),
                        new FindTicket(createFragmentRepositoryDeps()),
                        new FlightCheckIn(createFragmentRepositoryDeps()),
                        new CheckInHiddenElements(createFragmentRepositoryDeps()),
                        new DwhBusTicketAttempts(createFragmentRepositoryDeps()),
                        new DwhFlightTicketRefundAmount(createFragmentRepositoryDeps()),
                        new BusTicketCancellationConditions(createFragmentRepositoryDeps()),
                        new BusOrdersUseCase(new ServiceRequests(
                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                this.component.applicationComponent.createNetworkUtils())));
                // Assigned to the field named viewModelFactory on FlightTicketsFragment, the same
                // field name the BusTicketsFragment branch fills.
                fragment3.viewModelFactory = factory2;
                break;

            // Fills two factory fields on the fragment; each gets its own seed instance lookup and
            // its own use case graph.
            case 3:
                HotelPaymentResultFragment fragment4 = (HotelPaymentResultFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment4, this.component.activityInjector());
                // HotelSuccessBannerUseCase receives only the service from the provider, without
                // the network utilities that the other remote sources here are given.
                fragment4.hotelPaymentResultViewModelFactory = new HotelViewModelFactory(
                        AppComponent.getSeedInstance(this.component.applicationComponent),
                        new HotelSalesContractUseCase(createPaymentDataStoreFacade()),
                        new HotelSuccessBannerUseCase(
                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get()));
                // Fourteen hotel use cases each call createNetworkRepository on the subcomponent,
                // the three payment-side ones use createPaymentDataStoreFacade, and
                // HotelReportCommentUseCase gets its own HotelRemoteDataSource; NoOpHelper comes
                // before SecondaryHelper to match this factory's constructor.
                fragment4.detailViewModelFactory = new HotelDetailViewModelFactory(
                        AppComponent.getSeedInstance(this.component.applicationComponent),
                        new CoreRemoteSource(
                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                this.component.applicationComponent.createNetworkUtils()),
                        new HotelPurchaseUseCase(this.component.createNetworkRepository()),
                        new HotelByIdUseCase(this.component.createNetworkRepository()),
                        new HotelDataUseCase(this.component.createNetworkRepository()),
                        new HotelProductInfoUseCase(this.component.createNetworkRepository()),
                        new HotelCommentUseCase(this.component.createNetworkRepository()),
                        new HotelSearchAvailabilityUseCase(this.component.createNetworkRepository()),
                        new HotelOffersUseCase(this.component.createNetworkRepository()),
                        new HotelSaveCheckOutUseCase(this.component.createNetworkRepository()),
                        new HotelBeginTransactionUseCase(this.component.createNetworkRepository()),
                        new PelvoVelUseCase(this.component.createNetworkRepository()),
                        new HotelVoucherUseCase(this.component.createNetworkRepository()),
                        new InstallmentOptionsUseCase(this.component.createNetworkRepository()),
                        new PaymentInstallmentUseCase(createPaymentDataStoreFacade()),
                        new HotelBookingDetailUseCase(this.component.createNetworkRepository()),
                        new HotelListUseCase(this.component.createNetworkRepository()),
                        new HotelReportCommentUseCase(
                                new HotelRemoteDataSource(
                                        AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                        this.component.applicationComponent.createNetworkUtils())),
                        new HotelInstallmentOptionsToggleUseCase(createPaymentDataStoreFacade()),
                        new NoOpHelper(),
                        new SecondaryHelper());
                break;

            // Five cancellation and reservation use cases each get a repository from
            // createCacheRepositoryDeps, while HotelInvoiceUseCase uses the subcomponent's
            // createNetworkRepository.
            case 4:
                HotelTicketsFragment fragment5 = (HotelTicketsFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment5, this.component.activityInjector());
                // Assigned to hotelTicketsViewModelFactory; the seed instance is again the first
                // constructor argument.
                fragment5.hotelTicketsViewModelFactory = new HotelReservationViewModelFactory(
                        AppComponent.getSeedInstance(this.component.applicationComponent),
                        new HotelCancellationReasonsUseCase(createCacheRepositoryDeps()),
                        new HotelCancellationPenaltyUseCase(createCacheRepositoryDeps()),
                        new HotelCancelReservationUseCase(createCacheRepositoryDeps()),
                        new HotelCancellationAllUseCase(createCacheRepositoryDeps()),
                        new HotelReservationDetailUseCase(createCacheRepositoryDeps()),
                        new HotelInvoiceUseCase(this.component.createNetworkRepository()));
                break;

            // Most flight journey use cases use createBookingRepositoryDeps,
            // FlightJourneyPaymentUseCase builds its PaymentDataStoreFacade chain inline, and the
            // factory also receives a ServiceRequests of its own.
            case 5:
                FlightForecastFragment fragment6 = (FlightForecastFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment6, this.component.activityInjector());
                // GetFlightPriceCalendarUseCase takes the subcomponent's createSessionRepository,
                // not this class's createSessionRepositoryDeps; the two methods return different
                // types and are not interchangeable.
                fragment6.viewModelFactory = new FlightJourneyViewModelFactory(
                        AppComponent.getSeedInstance(this.component.applicationComponent),
                        new ServiceRequests(
                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                this.component.applicationComponent.createNetworkUtils()),
                        new FlightJourneyUseCase(createBookingRepositoryDeps()),
                        new GaldaVikSummaryUseCase(createBookingRepositoryDeps()),
                        new GetBannersUseCase(createBookingRepositoryDeps()),
                        new FlightJourneyPaymentUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CoreRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(this.component.applicationComponent).get(),
                                                                this.component.applicationComponent.createNetworkUtils()))))),
                        new JourneyDataSyncUseCase(createBookingRepositoryDeps()),
                        new JourneyDataFetchUseCase(createBookingRepositoryDeps()),
                        new FlightPriceSummaryUseCase(createBookingRepositoryDeps()),
                        new FlightJourneyDetailsUseCase(createBookingRepositoryDeps()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new GetFlightPriceCalendarUseCase(this.component.createSessionRepository()),
                        new AlternativeFlightDatesUseCase(createBookingRepositoryDeps()));
                break;

            // Only the android injector is set, through the DialogFragment members injector
            // because CancellationDialog is injected as a dialog fragment; no view model factory
            // is built.
            case 6:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) instance, this.component.activityInjector());
                break;

            // As with the dialog branch, LoginFragment only receives the activity injector and no
            // other member here.
            case 7:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) instance, this.component.activityInjector());
                break;

            // All twelve account use cases get separate repositories from
            // createMembershipRepositoryDeps; SecondaryHelper and NoOpHelper come last, in that
            // order.
            case 8:
                MembershipFragment fragment7 = (MembershipFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment7, this.component.activityInjector());
                // Goes through MembershipFragment_MembersInjector instead of assigning a field, so
                // the fragment's member may be non-public.
                MembershipFragment_MembersInjector.injectViewModelFactory(fragment7,
                        new AccountViewModelFactory(
                                AppComponent.getSeedInstance(this.component.applicationComponent),
                                new LoginWithTokenUseCase(createMembershipRepositoryDeps()),
                                new LoginUseCase(createMembershipRepositoryDeps()),
                                new RegisterUseCase(createMembershipRepositoryDeps()),
                                new MembershipStatusUseCase(createMembershipRepositoryDeps()),
                                new UpdateUserUseCase(createMembershipRepositoryDeps()),
                                new ChangePasswordUseCase(createMembershipRepositoryDeps()),
                                new MembershipLookupUseCase(createMembershipRepositoryDeps()),
                                new MembershipByKeyUseCase(createMembershipRepositoryDeps()),
                                new AssociateOrderWithUserUseCase(createMembershipRepositoryDeps()),
                                new MembershipDataUseCase(createMembershipRepositoryDeps()),
                                new InsiderLoginUseCase(createMembershipRepositoryDeps()),
                                new UpdateUserPermissionsUseCase(createMembershipRepositoryDeps()),
                                new SecondaryHelper(),
                                new NoOpHelper()));
                break;

            // Catches index 9 and any other unmatched value, so an out-of-range index casts the
            // instance to SignUpFragment and fails unless it really is one.
            default:
                // Only the activity injector is set for SignUpFragment; no factory or use case is
                // built.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) instance, this.component.activityInjector());
                break;

        }
    }
}
