/*
 * Routes a fragment to the field injection for one screen of the main activity, chosen by an
 * integer fixed when the injector is built. inject first gives the fragment the activity-level
 * AndroidInjector. For 18 of its 30 branches it then builds a new view-model factory by hand from
 * the shared component and assigns it to the fragment. The builder methods at the end assemble the
 * repository chains that the ticket and hotel branches need. Every call to a builder creates a new
 * graph and fetches the Retrofit service, NetworkUtils and, for ticket graphs, the local service
 * from the component again, so the only state kept between calls is the two final fields.
 */
package app.injection5;

import jc.PartnerSearchFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryJourneyMembersInjector;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FindFerryJourneyFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import com.cytavex.androidside.presentation.screen.home.valrafen.rentcar.RentCarFragmentMembersInjector;
import com.cytavex.androidside.presentation.screen.home.valrafen.rentcar.RentCarSearchFragment;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment_MembersInjector;
import app.api.BusFlightTicketRequester;
import app.api.LanguageRequests;
import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.network.CytavexApi;
import injection.ServiceWrapper;
import app.journey.JourneyRepository;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchAllUseCase;
import app.usecase.account.FetchByIndexUseCase;
import app.usecase.account.FetchByTokenUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.SubmitCampaignOrderUseCase;
import app.usecase.account.SubmitCampaignUseCase;
import app.campaign3.CampaignFragment;
import app.campaign3.CampaignDetailFragment;
import app.campaign3.CampaignTabsFragment;
import app.campaign3.LoginPromptFragment;
import app.campaign.CampaignContainerFragment;
import campaign2.CampaignViewModelFactory;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.ui.injection.AccountMenuHostFragment;
import presentation.account.MainFragment;
import app.bus.cancel.AboutUsFragment;
import app.bus.cancel.BusPnrSearchFragment;
import app.bus.cancel.FerryTicketInquiryFragment;
import app.bus.cancel.FlightTicketsFragment;
import app.bus.cancel.HotelTicketFragment;
import app.buslocation.BusTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.home.tickets.GuestTicketsFragment;
import app.home2.BusSearchFragment;
import app.cards.FlightSearchFragment;
import app.ixnetix.HotelSearchFragment;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.hotel4.HotelRepository;
import app.favorites.HotelSearchTermUseCase;
import app.favorites.LocationUseCase;
import app.favorites.HotelInvoiceUseCase;
import app.language.LanguageRepository;
import app.language.data.LanguageApiDataStore;
import app.currency2.NetworkUtils;
import app.location.search.LocationSearchViewModelFactory;
import app.usecase3.LoadingImageUseCase;
import app.usecase.SendLocationSearchUseCase;
import app.flight.locations.FlightLocationsStore;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;
import app.rentcar.location.RentCarLocationFetcher;
import rentcar.RentCarLocationUseCase;
import app.tickets.TicketsApiDataStore;
import app.tickets.LocalTicketsDataStore;
import app.tickets.TicketsRepository;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import payment.PaymentDataStoreFacade;
import app.payment.usecase.PaymentByIdUseCase;
import membership.MembershipDataRepository;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.MembershipStatusUseCase;
import app.associate.AssociateOrderViewModelFactory;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import repository.FragmentDependencies;
import app.language2.ActiveLanguageUseCase;
import app.language.viewmodel.LanguageViewModelFactory;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;
import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CancelBusTicket;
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

/**
 * Injects one fragment type of the main activity; injectorId selects which one.
 */
public class ComponentInjector3 implements dagger.android.AndroidInjector {

   /**
    * Selects the switch branch in inject. It is final and set only in the constructor, so one
    * instance always injects the same fragment type. Values 0 to 28 pick the named cases; any
    * other value, negative ones included, goes to the default branch, which expects a
    * CampaignTabsFragment.
    */
   public final int injectorId;

   /**
    * The source of every shared object used by the branches, such as the application, the
    * Retrofit-backed CytavexApi, NetworkUtils and the data sources.
    */
   public final MainActivityInjector component;

   /**
    * Stores both arguments without checking them. A null component is only noticed when inject
    * runs: every branch calls component.activityInjector() in its first statement, and that call
    * then throws NullPointerException before anything is assigned.
    */
   public ComponentInjector3(MainActivityInjector component, int injectorId) {
      this.injectorId = injectorId;
      this.component = component;
   }

   /**
    * Precondition: f must be an instance of the fragment class that injectorId selects. Each
    * branch casts f in its first statement, so a mismatched object throws ClassCastException
    * before anything is built or assigned. For example, injectorId 2 with a CampaignFragment fails
    * at the LanguageCurrencySelectionFragment cast. The androidInjector is always set before any
    * factory is built, so an exception while building a factory leaves the fragment with its
    * injector but without its factory fields.
    */
   @Override
   public final void inject(Object f) {
      // Every case ends in return, so no branch falls through into the next one. A new case needs
      // its own return for the same reason, or it would also run the code of the case below it.
      switch (injectorId) {

         // Campaign screen. The CampaignViewModelFactory arguments are positional: the
         // application, then FetchByIndex, SubmitCampaign, FetchAll, SubmitCampaignOrder and
         // FetchByToken use cases, then SecondaryHelper and NoOpHelper. Case 1 repeats this list
         // exactly, so an edit here has to be made there as well.
         case 0:
            // Dagger's generated members injector stores the activity-level injector in the
            // fragment, where DaggerFragment returns it from androidInjector() so that child
            // fragments of this one can be injected in turn.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((CampaignFragment) f, component.activityInjector());
            // SubmitCampaignUseCase is the one argument built from
            // appComponent.createAccountDataStore(). The other four use cases each make their own
            // component.provideDataSource() call, so whether they share a data source depends on
            // that method, not on this code.
            CampaignViewModelFactory factory = new CampaignViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new FetchByIndexUseCase(component.provideDataSource()),
                  new SubmitCampaignUseCase(component.appComponent.createAccountDataStore()),
                  new FetchAllUseCase(component.provideDataSource()),
                  new SubmitCampaignOrderUseCase(component.provideDataSource()),
                  new FetchByTokenUseCase(component.provideDataSource()),
                  new SecondaryHelper(),
                  new NoOpHelper()
            );
            ((CampaignFragment) f).viewModelFactory = factory;
            return;

         // Campaign detail dialog. The campaign factory is stored in accountViewModelFactory, and
         // viewModelFactory gets the app-wide factory from the AppComponent provider. Swapping the
         // two assignments would hand each field the other factory.
         case 1:
            // This branch uses the dialog variant of the members injector because the fragment is
            // cast as a dialog fragment class. DaggerFragment_MembersInjector is used for plain
            // fragment classes.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CampaignDetailFragment) f, component.activityInjector());
            // A second, independent factory. Nothing built in case 0 is reused, because every
            // inject call constructs its graph from scratch, even for the same fragment class.
            CampaignViewModelFactory factoryDetail = new CampaignViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new FetchByIndexUseCase(component.provideDataSource()),
                  new SubmitCampaignUseCase(component.appComponent.createAccountDataStore()),
                  new FetchAllUseCase(component.provideDataSource()),
                  new SubmitCampaignOrderUseCase(component.provideDataSource()),
                  new FetchByTokenUseCase(component.provideDataSource()),
                  new SecondaryHelper(),
                  new NoOpHelper()
            );
            ((CampaignDetailFragment) f).accountViewModelFactory = factoryDetail;
            ((CampaignDetailFragment) f).viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
            return;

         // Language and currency selection screen. Only languageViewModelFactory is assigned; the
         // fragment gets no app-wide factory from this branch.
         case 2:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LanguageCurrencySelectionFragment) f, component.activityInjector());
            // Language branch: CytavexApi with NetworkUtils, then LanguageRequests, then the data
            // store, the data repository and the language repository. Each layer wraps the one
            // before it, so they are built in that order.
            CytavexApplication seedInstance = AppComponent.getSeedInstance(component.appComponent);
            // Fetched once and used by the single LanguageRequests below. The ticket branches
            // instead call the provider again for every remote source they build.
            CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get();
            // NetworkUtils comes from the activity-level component, not from AppComponent. It is
            // paired with the Retrofit service in every remote source this class creates.
            NetworkUtils networkUtils = component.provideNetworkUtils();

            // LanguageRequests combines the Retrofit service and NetworkUtils. The data store
            // wraps it and is the only object that holds it.
            LanguageApiDataStore languageApiDataStore = new LanguageApiDataStore(new LanguageRequests(cytavexApi, networkUtils));
            // Two classes share the name LanguageRepository. This one, from app.language.data, is
            // written fully qualified because the import binds the simple name to
            // app.language.LanguageRepository, which wraps this one on the next line.
            app.language.data.LanguageRepository languageDataRepository = new app.language.data.LanguageRepository(languageApiDataStore);
            LanguageRepository languageRepository = new LanguageRepository(languageDataRepository);

            // The language factory receives this one use case, built over the outermost repository
            // layer.
            ActiveLanguageUseCase activeLanguageUseCase = new ActiveLanguageUseCase(languageRepository);

            // Argument order: application, use case, SecondaryHelper, NoOpHelper. The helpers come
            // in the same order as in the campaign and ticket factories, and the reverse of the
            // location factory.
            LanguageViewModelFactory languageViewModelFactory = new LanguageViewModelFactory(
                  seedInstance,
                  activeLanguageUseCase,
                  new SecondaryHelper(),
                  new NoOpHelper()
            );

            ((LanguageCurrencySelectionFragment) f).languageViewModelFactory = languageViewModelFactory;

            return;

         // Cases 3, 4 and 5 only give the fragment its androidInjector. These account screens
         // receive no factory from this class.
         case 3:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((MainAccountFragment) f, component.activityInjector());
            return;

         case 4:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((AccountMenuHostFragment) f, component.activityInjector());
            return;

         case 5:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((MainFragment) f, component.activityInjector());
            return;

         // Order association screen. The membership chain is built once, from the inside out:
         // UserRemoteSource, RepositoryFactory, RepositoryWrapper, MembershipDataRepository, and
         // then the use case.
         case 6:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((AssociateOrderFragment) f, component.activityInjector());
            CytavexApplication application = AppComponent.getSeedInstance(component.appComponent);
            // The Retrofit service and NetworkUtils are fetched once here. The ticket branches
            // rebuild this same membership chain inline for MembershipStatusUseCase, with fresh
            // lookups each time.
            CytavexApi cytavexApiObject = AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get();
            NetworkUtils networkUtilsObject = component.provideNetworkUtils();

            UserRemoteSource userRemoteSourceObject = new UserRemoteSource(cytavexApiObject, networkUtilsObject);

            RepositoryFactory repositoryFactoryObject = new RepositoryFactory(userRemoteSourceObject);
            // Each constructor in this chain takes only the layer directly below it. Changing one
            // layer's constructor therefore affects this branch and the four inline copies in the
            // ticket cases.
            RepositoryWrapper repositoryWrapperObject = new RepositoryWrapper(repositoryFactoryObject);

            MembershipDataRepository membershipDataRepositoryObject = new MembershipDataRepository(repositoryWrapperObject);

            // This is the only use case the order factory receives. It comes between the
            // application and the two helpers in the constructor below.
            AssociateOrderWithUserUseCase usecaseObject = new AssociateOrderWithUserUseCase(membershipDataRepositoryObject);

            AssociateOrderViewModelFactory factoryObject = new AssociateOrderViewModelFactory(
                  application,
                  usecaseObject,
                  new SecondaryHelper(),
                  new NoOpHelper()
            );

            // The factory is assigned through the generated static
            // AssociateOrderFragment_MembersInjector.injectViewModelFactory rather than by a
            // direct field write, as in cases 12, 16 and 19.
            AssociateOrderFragment_MembersInjector.injectViewModelFactory((AssociateOrderFragment) f, factoryObject);

            return;

         // The BusTicketViewModelFactory gets 29 positional arguments here. Cases 7, 8, 20 and 21
         // use the same list; they differ only in which builders supply the repositories and which
         // field receives the factory. Keeping the four cases aligned means editing all of them
         // together.
         case 7:
            // Per inject call, this branch makes 24 Retrofit service lookups: 17 ticket
            // repositories, three buildLiveDataLayer repositories for the journey data, journey
            // list and survey use cases, and four inline remote sources for BusOrders,
            // MembershipStatus, PaymentById and JourneyLookup. That also means 24 NetworkUtils
            // lookups and 17 local-service lookups. BusOrdersUseCase and JourneyLookupUseCase take
            // a bare ServiceRequests rather than a JourneyRepository.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((BusPnrSearchFragment) f, component.activityInjector());
            ((BusPnrSearchFragment) f).ticketsViewModelFactory = new BusTicketViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new CalculateBusPartialRefund(buildTicketsRepositoryLayer()),
                  new FlightTicketCancel(buildTicketsRepositoryLayer()),
                  new FlightCheckIn(buildTicketsRepositoryLayer()),
                  new FlightOpenTicket(buildTicketsRepositoryLayer()),
                  new FindTicket(buildTicketsRepositoryLayer()),
                  new JourneyDataUseCase(buildLiveDataLayer()),
                  new JourneyListUseCase(buildLiveDataLayer()),
                  new BusOrdersUseCase(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())),
                  new PassengerUseCase(component.provideDataSource()),
                  new ClearAllUseCase(component.provideDataSource()),
                  new CancellationCondition(buildTicketsRepositoryLayer()),
                  new OrderTicket(buildTicketsRepositoryLayer()),
                  new MembershipStatusUseCase(new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(
                        new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new CheckInHiddenElements(buildTicketsRepositoryLayer()),
                  new CancelBusTicket(buildTicketsRepositoryLayer()),
                  new SecondaryHelper(),
                  new NoOpHelper(),
                  new CreateSurveyUseCase(buildLiveDataLayer()),
                  new CancelBusOrder(buildTicketsRepositoryLayer()),
                  new DwhFlightTicketRefundAmount(buildTicketsRepositoryLayer()),
                  new PaymentByIdUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(
                        new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new BusTicketRefresh(buildTicketsRepositoryLayer()),
                  new DwhBusTicketAttempts(buildTicketsRepositoryLayer()),
                  new FlightTicketRefundAmount(buildTicketsRepositoryLayer()),
                  new TicketBatch(buildTicketsRepositoryLayer()),
                  new TicketList(buildTicketsRepositoryLayer()),
                  new BusTicketCancellationConditions(buildTicketsRepositoryLayer()),
                  new JourneyLookupUseCase(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))
            );
            // One injection here builds 17 separate TicketsRepository graphs and 4 separate
            // JourneyRepository graphs. Each graph fetches its own CytavexApi from the provider, so
            // use cases in this fragment do not share repository state with each other.
            return;

         // Same factory as case 7, built from buildBusRepositoryLayer and buildTicketsDataLayer.
         // It is stored in viewModelFactory rather than ticketsViewModelFactory.
         case 8:
            // As in case 7, the injector is set before the large factory expression is evaluated.
            // Any exception while building the factory leaves viewModelFactory unassigned.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((BusTicketsFragment) f, component.activityInjector());
            ((BusTicketsFragment) f).viewModelFactory = new BusTicketViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new CalculateBusPartialRefund(buildBusRepositoryLayer()),
                  new FlightTicketCancel(buildBusRepositoryLayer()),
                  new FlightCheckIn(buildBusRepositoryLayer()),
                  new FlightOpenTicket(buildBusRepositoryLayer()),
                  new FindTicket(buildBusRepositoryLayer()),
                  new JourneyDataUseCase(buildTicketsDataLayer()),
                  new JourneyListUseCase(buildTicketsDataLayer()),
                  new BusOrdersUseCase(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())),
                  new PassengerUseCase(component.provideDataSource()),
                  new ClearAllUseCase(component.provideDataSource()),
                  new CancellationCondition(buildBusRepositoryLayer()),
                  new OrderTicket(buildBusRepositoryLayer()),
                  new MembershipStatusUseCase(new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(
                        new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new CheckInHiddenElements(buildBusRepositoryLayer()),
                  new CancelBusTicket(buildBusRepositoryLayer()),
                  new SecondaryHelper(),
                  new NoOpHelper(),
                  new CreateSurveyUseCase(buildTicketsDataLayer()),
                  new CancelBusOrder(buildBusRepositoryLayer()),
                  new DwhFlightTicketRefundAmount(buildBusRepositoryLayer()),
                  new PaymentByIdUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(
                        new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new BusTicketRefresh(buildBusRepositoryLayer()),
                  new DwhBusTicketAttempts(buildBusRepositoryLayer()),
                  new FlightTicketRefundAmount(buildBusRepositoryLayer()),
                  new TicketBatch(buildBusRepositoryLayer()),
                  new TicketList(buildBusRepositoryLayer()),
                  new BusTicketCancellationConditions(buildBusRepositoryLayer()),
                  new JourneyLookupUseCase(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))
            );
            return;

         // Cases 9 and 13 only receive the androidInjector.
         case 9:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((AboutUsFragment) f, component.activityInjector());
            return;

         // The location search factory is built the same way in cases 10, 11, 12, 14, 15, 16, 17
         // and 19. It takes 19 positional arguments: 14 use cases each make their own
         // component.provideLocationRepository() call, Partners sits on its own JourneyRepository
         // chain, and the component's campaign use case comes last. NoOpHelper comes before
         // SecondaryHelper here, the reverse of the campaign, language and ticket factories.
         case 10:
            // HotelLocationDialog, CarSearchFragment and LocationPickerFragment go through
            // DaggerDialogFragment_MembersInjector rather than DaggerFragment_MembersInjector, as CampaignDetailFragment does. Keep the same method when
            // editing these cases.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((HotelLocationDialog) f, component.activityInjector());
            ((HotelLocationDialog) f).locationViewModelFactory = new LocationSearchViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                  new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new GetLocationByCodeUseCase(component.provideLocationRepository()),
                  new GetFlightLocationsUseCase(component.provideLocationRepository()),
                  new HotelSearchTermUseCase(component.provideLocationRepository()),
                  new FerryLocationFetcher(component.provideLocationRepository()),
                  new RentCarLocationFetcher(component.provideLocationRepository()),
                  new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                  new FerryLocationStore(component.provideLocationRepository()),
                  new LocationUseCase(component.provideLocationRepository()),
                  new RentCarLocationUseCase(component.provideLocationRepository()),
                  new LoadingImageUseCase(component.provideLocationRepository()),
                  new LocationCacheUseCase(component.provideLocationRepository()),
                  new NoOpHelper(),
                  new SecondaryHelper(),
                  new FlightLocationsStore(component.provideLocationRepository()),
                  new SendLocationSearchUseCase(component.provideLocationRepository()),
                  component.provideSubmitNewCampaignUseCase()
            );
            return;

         // Hotel search. This branch sets the location factory and the app-wide viewModelFactory
         // by direct field writes, the same pair as cases 14 and 17. Cases 16 and 19 set the same
         // pair through static members-injector methods.
         case 11:
            // In the factory below, Partners is the one location use case not built on the
            // location repository. It gets a new JourneyRepository over ServiceRequests, the same
            // chain the JourneyRepository builders at the end of this class return.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelSearchFragment) f, component.activityInjector());
            ((HotelSearchFragment) f).locationViewModelFactory = new LocationSearchViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                  new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new GetLocationByCodeUseCase(component.provideLocationRepository()),
                  new GetFlightLocationsUseCase(component.provideLocationRepository()),
                  new HotelSearchTermUseCase(component.provideLocationRepository()),
                  new FerryLocationFetcher(component.provideLocationRepository()),
                  new RentCarLocationFetcher(component.provideLocationRepository()),
                  new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                  new FerryLocationStore(component.provideLocationRepository()),
                  new LocationUseCase(component.provideLocationRepository()),
                  new RentCarLocationUseCase(component.provideLocationRepository()),
                  new LoadingImageUseCase(component.provideLocationRepository()),
                  new LocationCacheUseCase(component.provideLocationRepository()),
                  new NoOpHelper(),
                  new SecondaryHelper(),
                  new FlightLocationsStore(component.provideLocationRepository()),
                  new SendLocationSearchUseCase(component.provideLocationRepository()),
                  component.provideSubmitNewCampaignUseCase()
            );
            ((HotelSearchFragment) f).viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
            return;

         // Picker dialog. Only the location factory is set, through
         // ValraFenLocationFragmentInjector.injectViewModelFactory; no app-wide factory is
         // assigned in this branch.
         case 12:
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((LocationPickerFragment) f, component.activityInjector());
            // The factory is constructed inline as the second argument. Its 19 arguments are
            // evaluated before the injector method is called, so each of the 14 location
            // repository calls and the Partners chain happens first.
            ValraFenLocationFragmentInjector.injectViewModelFactory((LocationPickerFragment) f,
                  new LocationSearchViewModelFactory(
                        AppComponent.getSeedInstance(component.appComponent),
                        new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                        new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                              new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                        new GetLocationByCodeUseCase(component.provideLocationRepository()),
                        new GetFlightLocationsUseCase(component.provideLocationRepository()),
                        new HotelSearchTermUseCase(component.provideLocationRepository()),
                        new FerryLocationFetcher(component.provideLocationRepository()),
                        new RentCarLocationFetcher(component.provideLocationRepository()),
                        new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                        new FerryLocationStore(component.provideLocationRepository()),
                        new LocationUseCase(component.provideLocationRepository()),
                        new RentCarLocationUseCase(component.provideLocationRepository()),
                        new LoadingImageUseCase(component.provideLocationRepository()),
                        new LocationCacheUseCase(component.provideLocationRepository()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new FlightLocationsStore(component.provideLocationRepository()),
                        new SendLocationSearchUseCase(component.provideLocationRepository()),
                        component.provideSubmitNewCampaignUseCase()
                  ));
            return;

         case 13:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FerryTicketInquiryFragment) f, component.activityInjector());
            return;

         // Bus search. This branch follows the pattern of case 11: the location factory goes to
         // locationViewModelFactory, then the app-wide factory goes to viewModelFactory.
         case 14:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((BusSearchFragment) f, component.activityInjector());
            ((BusSearchFragment) f).locationViewModelFactory = new LocationSearchViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                  new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new GetLocationByCodeUseCase(component.provideLocationRepository()),
                  new GetFlightLocationsUseCase(component.provideLocationRepository()),
                  new HotelSearchTermUseCase(component.provideLocationRepository()),
                  new FerryLocationFetcher(component.provideLocationRepository()),
                  new RentCarLocationFetcher(component.provideLocationRepository()),
                  new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                  new FerryLocationStore(component.provideLocationRepository()),
                  new LocationUseCase(component.provideLocationRepository()),
                  new RentCarLocationUseCase(component.provideLocationRepository()),
                  new LoadingImageUseCase(component.provideLocationRepository()),
                  new LocationCacheUseCase(component.provideLocationRepository()),
                  new NoOpHelper(),
                  new SecondaryHelper(),
                  new FlightLocationsStore(component.provideLocationRepository()),
                  new SendLocationSearchUseCase(component.provideLocationRepository()),
                  component.provideSubmitNewCampaignUseCase()
            );
            ((BusSearchFragment) f).viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
            return;

         case 15:
            // The bus company picker (ThreeWaySwitchInjectorFactory case 1), a dialog fragment.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((PartnerSearchFragment) f, component.activityInjector());
            ((PartnerSearchFragment) f).locationViewModelFactory = new LocationSearchViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                  new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new GetLocationByCodeUseCase(component.provideLocationRepository()),
                  new GetFlightLocationsUseCase(component.provideLocationRepository()),
                  new HotelSearchTermUseCase(component.provideLocationRepository()),
                  new FerryLocationFetcher(component.provideLocationRepository()),
                  new RentCarLocationFetcher(component.provideLocationRepository()),
                  new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                  new FerryLocationStore(component.provideLocationRepository()),
                  new LocationUseCase(component.provideLocationRepository()),
                  new RentCarLocationUseCase(component.provideLocationRepository()),
                  new LoadingImageUseCase(component.provideLocationRepository()),
                  new LocationCacheUseCase(component.provideLocationRepository()),
                  new NoOpHelper(),
                  new SecondaryHelper(),
                  new FlightLocationsStore(component.provideLocationRepository()),
                  new SendLocationSearchUseCase(component.provideLocationRepository()),
                  component.provideSubmitNewCampaignUseCase()
            );
            return;

         // Ferry journey search. FerryJourneyMembersInjector sets two factories: the location
         // factory through injectJourneyViewModelFactory, then the app-wide one through
         // injectViewModelFactory. Each factory must go to its own method.
         case 16:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FindFerryJourneyFragment) f, component.activityInjector());
            FerryJourneyMembersInjector.injectJourneyViewModelFactory((FindFerryJourneyFragment) f,
                  new LocationSearchViewModelFactory(
                        AppComponent.getSeedInstance(component.appComponent),
                        new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                        new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                              new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                        new GetLocationByCodeUseCase(component.provideLocationRepository()),
                        new GetFlightLocationsUseCase(component.provideLocationRepository()),
                        new HotelSearchTermUseCase(component.provideLocationRepository()),
                        new FerryLocationFetcher(component.provideLocationRepository()),
                        new RentCarLocationFetcher(component.provideLocationRepository()),
                        new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                        new FerryLocationStore(component.provideLocationRepository()),
                        new LocationUseCase(component.provideLocationRepository()),
                        new RentCarLocationUseCase(component.provideLocationRepository()),
                        new LoadingImageUseCase(component.provideLocationRepository()),
                        new LocationCacheUseCase(component.provideLocationRepository()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new FlightLocationsStore(component.provideLocationRepository()),
                        new SendLocationSearchUseCase(component.provideLocationRepository()),
                        component.provideSubmitNewCampaignUseCase()
                  ));
            // A new get() on the AppComponent provider on each inject call. Whether it returns a
            // shared instance is decided by that provider.
            FerryJourneyMembersInjector.injectViewModelFactory((FindFerryJourneyFragment) f,
                  AppComponent.getViewModelFactoryProvider(component.appComponent).get());
            return;

         // Flight search. This branch sets the same pair as case 11, assigned by direct field
         // writes.
         case 17:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FlightSearchFragment) f, component.activityInjector());
            ((FlightSearchFragment) f).locationViewModelFactory = new LocationSearchViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                  new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new GetLocationByCodeUseCase(component.provideLocationRepository()),
                  new GetFlightLocationsUseCase(component.provideLocationRepository()),
                  new HotelSearchTermUseCase(component.provideLocationRepository()),
                  new FerryLocationFetcher(component.provideLocationRepository()),
                  new RentCarLocationFetcher(component.provideLocationRepository()),
                  new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                  new FerryLocationStore(component.provideLocationRepository()),
                  new LocationUseCase(component.provideLocationRepository()),
                  new RentCarLocationUseCase(component.provideLocationRepository()),
                  new LoadingImageUseCase(component.provideLocationRepository()),
                  new LocationCacheUseCase(component.provideLocationRepository()),
                  new NoOpHelper(),
                  new SecondaryHelper(),
                  new FlightLocationsStore(component.provideLocationRepository()),
                  new SendLocationSearchUseCase(component.provideLocationRepository()),
                  component.provideSubmitNewCampaignUseCase()
            );
            ((FlightSearchFragment) f).viewModelFactory = AppComponent.getViewModelFactoryProvider(component.appComponent).get();
            return;

         // Sets only the androidInjector; this branch builds no factory.
         case 18:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((ValraFenFragment) f, component.activityInjector());
            return;

         // Rent-car search. This branch mirrors case 16 through RentCarFragmentMembersInjector:
         // injectRentCarViewModelFactory receives the location factory, and injectViewModelFactory
         // receives the app-wide factory.
         case 19:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((RentCarSearchFragment) f, component.activityInjector());
            RentCarFragmentMembersInjector.injectRentCarViewModelFactory((RentCarSearchFragment) f,
                  new LocationSearchViewModelFactory(
                        AppComponent.getSeedInstance(component.appComponent),
                        new GetLocationsByRequestUseCase(component.provideLocationRepository()),
                        new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                              new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                        new GetLocationByCodeUseCase(component.provideLocationRepository()),
                        new GetFlightLocationsUseCase(component.provideLocationRepository()),
                        new HotelSearchTermUseCase(component.provideLocationRepository()),
                        new FerryLocationFetcher(component.provideLocationRepository()),
                        new RentCarLocationFetcher(component.provideLocationRepository()),
                        new GetFlightPriceCalendarUseCase(component.provideLocationRepository()),
                        new FerryLocationStore(component.provideLocationRepository()),
                        new LocationUseCase(component.provideLocationRepository()),
                        new RentCarLocationUseCase(component.provideLocationRepository()),
                        new LoadingImageUseCase(component.provideLocationRepository()),
                        new LocationCacheUseCase(component.provideLocationRepository()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new FlightLocationsStore(component.provideLocationRepository()),
                        new SendLocationSearchUseCase(component.provideLocationRepository()),
                        component.provideSubmitNewCampaignUseCase()
                  ));
            // The app-wide factory is assigned after the location factory, in the same order as
            // case 16.
            RentCarFragmentMembersInjector.injectViewModelFactory((RentCarSearchFragment) f,
                  AppComponent.getViewModelFactoryProvider(component.appComponent).get());
            return;

         // The unqualified FlightTicketsFragment resolves to the imported app.bus.cancel class.
         // Case 21 targets app.buslocation.FlightTicketsFragment and must spell out the package.
         // Repositories here come from buildTicketRepositoryLayer (singular Ticket) and
         // buildSearchDataLayer.
         case 20:
            // As in case 7, the factory is stored in ticketsViewModelFactory. It makes the same 24
            // Retrofit and 17 local-service lookups per call.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FlightTicketsFragment) f, component.activityInjector());
            ((FlightTicketsFragment) f).ticketsViewModelFactory = new BusTicketViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new CalculateBusPartialRefund(buildTicketRepositoryLayer()),
                  new FlightTicketCancel(buildTicketRepositoryLayer()),
                  new FlightCheckIn(buildTicketRepositoryLayer()),
                  new FlightOpenTicket(buildTicketRepositoryLayer()),
                  new FindTicket(buildTicketRepositoryLayer()),
                  new JourneyDataUseCase(buildSearchDataLayer()),
                  new JourneyListUseCase(buildSearchDataLayer()),
                  new BusOrdersUseCase(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())),
                  new PassengerUseCase(component.provideDataSource()),
                  new ClearAllUseCase(component.provideDataSource()),
                  new CancellationCondition(buildTicketRepositoryLayer()),
                  new OrderTicket(buildTicketRepositoryLayer()),
                  new MembershipStatusUseCase(new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(
                        new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new CheckInHiddenElements(buildTicketRepositoryLayer()),
                  new CancelBusTicket(buildTicketRepositoryLayer()),
                  new SecondaryHelper(),
                  new NoOpHelper(),
                  new CreateSurveyUseCase(buildSearchDataLayer()),
                  new CancelBusOrder(buildTicketRepositoryLayer()),
                  new DwhFlightTicketRefundAmount(buildTicketRepositoryLayer()),
                  new PaymentByIdUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(
                        new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new BusTicketRefresh(buildTicketRepositoryLayer()),
                  new DwhBusTicketAttempts(buildTicketRepositoryLayer()),
                  new FlightTicketRefundAmount(buildTicketRepositoryLayer()),
                  new TicketBatch(buildTicketRepositoryLayer()),
                  new TicketList(buildTicketRepositoryLayer()),
                  new BusTicketCancellationConditions(buildTicketRepositoryLayer()),
                  new JourneyLookupUseCase(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))
            );
            return;

         case 21:
            // Repositories come from buildCarRepositoryLayer and buildValraFenDataLayer.
            // Despite the names, these build the same graphs as the other ticket builders.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((app.buslocation.FlightTicketsFragment) f, component.activityInjector());
            ((app.buslocation.FlightTicketsFragment) f).viewModelFactory = new BusTicketViewModelFactory(
                  AppComponent.getSeedInstance(component.appComponent),
                  new CalculateBusPartialRefund(buildCarRepositoryLayer()),
                  new FlightTicketCancel(buildCarRepositoryLayer()),
                  new FlightCheckIn(buildCarRepositoryLayer()),
                  new FlightOpenTicket(buildCarRepositoryLayer()),
                  new FindTicket(buildCarRepositoryLayer()),
                  new JourneyDataUseCase(buildValraFenDataLayer()),
                  new JourneyListUseCase(buildValraFenDataLayer()),
                  new BusOrdersUseCase(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())),
                  new PassengerUseCase(component.provideDataSource()),
                  new ClearAllUseCase(component.provideDataSource()),
                  new CancellationCondition(buildCarRepositoryLayer()),
                  new OrderTicket(buildCarRepositoryLayer()),
                  new MembershipStatusUseCase(new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(
                        new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new CheckInHiddenElements(buildCarRepositoryLayer()),
                  new CancelBusTicket(buildCarRepositoryLayer()),
                  new SecondaryHelper(),
                  new NoOpHelper(),
                  new CreateSurveyUseCase(buildValraFenDataLayer()),
                  new CancelBusOrder(buildCarRepositoryLayer()),
                  new DwhFlightTicketRefundAmount(buildCarRepositoryLayer()),
                  new PaymentByIdUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(
                        new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))))),
                  new BusTicketRefresh(buildCarRepositoryLayer()),
                  new DwhBusTicketAttempts(buildCarRepositoryLayer()),
                  new FlightTicketRefundAmount(buildCarRepositoryLayer()),
                  new TicketBatch(buildCarRepositoryLayer()),
                  new TicketList(buildCarRepositoryLayer()),
                  new BusTicketCancellationConditions(buildCarRepositoryLayer()),
                  new JourneyLookupUseCase(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils()))
            );
            return;

         // Cases 22, 23 and 24 only receive the androidInjector.
         case 22:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((CampaignContainerFragment) f, component.activityInjector());
            return;

         case 23:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HomeTicketsFragment) f, component.activityInjector());
            return;

         case 24:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((GuestTicketsFragment) f, component.activityInjector());
            return;

         case 25:
            // This injection uses the fragment cast from the bus.cancel package. The hotel list
            // screen in case 26 is a different class from buslocation.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelTicketFragment) f, component.activityInjector());
            // Fetched once and passed as the first argument of the hotel reservation factory.
            CytavexApplication application2 = AppComponent.getSeedInstance(component.appComponent);
            // A separate repository for each use case. Five builder calls mean five CytavexApi
            // lookups and five NetworkUtils lookups.
            JourneyRepository repository1 = buildAccountDataLayer();
            // Each hotel cancellation use case wraps the repository built just before it. Reusing
            // repository1 for all five would change this branch to one shared graph instead of
            // five.
            HotelCancellationReasonsUseCase reasonsUseCase = new HotelCancellationReasonsUseCase(repository1);
            JourneyRepository repository2 = buildAccountDataLayer();
            HotelCancellationPenaltyUseCase penaltyUseCase = new HotelCancellationPenaltyUseCase(repository2);
            JourneyRepository repository3 = buildAccountDataLayer();
            HotelCancelReservationUseCase cancelReservationUseCase = new HotelCancelReservationUseCase(repository3);
            JourneyRepository repository4 = buildAccountDataLayer();
            HotelCancellationAllUseCase cancellationAllUseCase = new HotelCancellationAllUseCase(repository4);
            JourneyRepository repository5 = buildAccountDataLayer();
            HotelReservationDetailUseCase reservationDetailUseCase = new HotelReservationDetailUseCase(repository5);
            // HotelRepository comes from the component rather than from a builder. The invoice use
            // case is the only one here that uses it.
            HotelRepository hotelRepository1 = component.provideRepository();
            HotelInvoiceUseCase invoiceUseCase = new HotelInvoiceUseCase(hotelRepository1);
            // Constructor order: application, reasons, penalty, cancel reservation,
            // cancellation-all, reservation detail, invoice. The five JourneyRepository-based use
            // cases come first and the HotelRepository-based one comes last.
            HotelReservationViewModelFactory hotelReservationViewModelFactory = new HotelReservationViewModelFactory(
                  application2,
                  reasonsUseCase,
                  penaltyUseCase,
                  cancelReservationUseCase,
                  cancellationAllUseCase,
                  reservationDetailUseCase,
                  invoiceUseCase
            );
            ((HotelTicketFragment) f).hotelTicketsViewModelFactory = hotelReservationViewModelFactory;
            return;

         // Same construction as case 25, using buildHotelDataLayer instead of
         // buildAccountDataLayer. Both builders return identical chains, so the two hotel screens
         // get factories of the same shape.
         case 26:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelTicketsFragment) f, component.activityInjector());
            CytavexApplication application3 = AppComponent.getSeedInstance(component.appComponent);
            // Five builder calls again, one per use case: five Retrofit service lookups and five
            // NetworkUtils lookups, with no repository shared between use cases.
            JourneyRepository repo6 = buildHotelDataLayer();
            HotelCancellationReasonsUseCase usecase6 = new HotelCancellationReasonsUseCase(repo6);
            JourneyRepository repo7 = buildHotelDataLayer();
            HotelCancellationPenaltyUseCase usecase7 = new HotelCancellationPenaltyUseCase(repo7);
            JourneyRepository repo8 = buildHotelDataLayer();
            HotelCancelReservationUseCase usecase8 = new HotelCancelReservationUseCase(repo8);
            JourneyRepository repo9 = buildHotelDataLayer();
            HotelCancellationAllUseCase usecase9 = new HotelCancellationAllUseCase(repo9);
            JourneyRepository repo10 = buildHotelDataLayer();
            HotelReservationDetailUseCase usecase10 = new HotelReservationDetailUseCase(repo10);
            // As in case 25, the invoice use case is the one that reads from the component's
            // HotelRepository.
            HotelRepository hotelRepository2 = component.provideRepository();
            HotelInvoiceUseCase hotelInvoiceUseCase = new HotelInvoiceUseCase(hotelRepository2);
            // The factory goes to the hotelTicketsViewModelFactory field, the same field name that
            // case 25 assigns on its own fragment class.
            HotelReservationViewModelFactory viewModelFactory6 = new HotelReservationViewModelFactory(
                  application3,
                  usecase6,
                  usecase7,
                  usecase8,
                  usecase9,
                  usecase10,
                  hotelInvoiceUseCase
            );
            ((HotelTicketsFragment) f).hotelTicketsViewModelFactory = viewModelFactory6;
            return;

         // Cases 27 and 28 only receive the androidInjector.
         case 27:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((ContactWebFragment) f, component.activityInjector());
            return;

         case 28:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginPromptFragment) f, component.activityInjector());
            return;

         // Every injectorId outside 0 to 28, including negative values, selects this branch. It
         // requires f to be a CampaignTabsFragment; any other object throws ClassCastException at
         // the cast.
         default:
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((CampaignTabsFragment) f, component.activityInjector());
            return;
      }
   }

   // Each builder below returns a new, unshared instance.
   public JourneyRepository buildSearchDataLayer() {
      // Chain, from the inside out: ServiceRequests on the Retrofit CytavexApi and NetworkUtils,
      // then the factory, the provider and the repository. Nothing is cached, so two calls give
      // two independent graphs.
      return new JourneyRepository(
            new RemoteDataSourceProvider(
                  new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  )
            )
      );
   }

   /**
    * Case 25 calls this five times. Each call produces the same ServiceRequests-based chain as
    * buildSearchDataLayer, on fresh lookups.
    */
   public JourneyRepository buildAccountDataLayer() {
      return new JourneyRepository(
            new RemoteDataSourceProvider(
                  new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  )
            )
      );
   }

   /**
    * Case 8 calls this three times, for JourneyDataUseCase, JourneyListUseCase and
    * CreateSurveyUseCase.
    */
   public JourneyRepository buildTicketsDataLayer() {
      return new JourneyRepository(
            new RemoteDataSourceProvider(
                  new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  )
            )
      );
   }

   /**
    * Case 21 calls this three times, for the same three journey use cases as case 8.
    */
   public JourneyRepository buildValraFenDataLayer() {
      return new JourneyRepository(
            new RemoteDataSourceProvider(
                  new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  )
            )
      );
   }

   /**
    * Case 26 calls this five times, once for each hotel cancellation or detail use case.
    */
   public JourneyRepository buildHotelDataLayer() {
      return new JourneyRepository(
            new RemoteDataSourceProvider(
                  new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  )
            )
      );
   }

   /**
    * Case 7 calls this three times. Its chain is identical to the other JourneyRepository
    * builders.
    */
   public JourneyRepository buildLiveDataLayer() {
      return new JourneyRepository(
            new RemoteDataSourceProvider(
                  new RemoteDataSourceFactory(
                        new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  )
            )
      );
   }

   /**
    * TicketsRepository pairs a remote store with a local store. The remote store is
    * BusFlightTicketRequester over CytavexApi; the local store is the local service from the
    * component, wrapped in ServiceWrapper. The remote store is the first constructor argument and
    * the local store the second.
    */
   public FragmentDependencies buildTicketsRepositoryLayer() {
      // Case 7 calls this 17 times. Each call fetches the local service from its AppComponent
      // provider as well as the Retrofit service and NetworkUtils, so one ticket factory triggers
      // 17 lookups of each.
      return new FragmentDependencies(
            new TicketsRepository(
                  new TicketsApiDataStore(
                        new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  ),
                  new LocalTicketsDataStore(new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(component.appComponent).get()))
            )
      );
   }

   /**
    * Case 8 calls this 17 times. It returns the same graph as buildTicketsRepositoryLayer, built
    * on fresh lookups.
    */
   public FragmentDependencies buildBusRepositoryLayer() {
      return new FragmentDependencies(
            new TicketsRepository(
                  new TicketsApiDataStore(
                        new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  ),
                  new LocalTicketsDataStore(new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(component.appComponent).get()))
            )
      );
   }

   /**
    * Case 21 calls this 17 times. Its graph matches the other three FragmentDependencies builders.
    */
   public FragmentDependencies buildCarRepositoryLayer() {
      return new FragmentDependencies(
            new TicketsRepository(
                  new TicketsApiDataStore(
                        new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  ),
                  new LocalTicketsDataStore(new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(component.appComponent).get()))
            )
      );
   }

   /**
    * The name differs from buildTicketsRepositoryLayer by one letter. This builder is the one case
    * 20 calls 17 times, and both return the same kind of graph.
    */
   public FragmentDependencies buildTicketRepositoryLayer() {
      return new FragmentDependencies(
            new TicketsRepository(
                  new TicketsApiDataStore(
                        new BusFlightTicketRequester(AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(), component.provideNetworkUtils())
                  ),
                  new LocalTicketsDataStore(new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(component.appComponent).get()))
            )
      );
   }
}
