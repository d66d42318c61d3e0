/*
 * Builds the objects for one ObdeVikActivity. The constructor turns the activity and three modules
 * into context, presenter and payment-service providers. inject() then fills the activity's fields
 * and hands it six view model factories, plus an injector that maps 32 activity classes and 10
 * fragment classes to subcomponent factories. The builder methods put together new object chains
 * from app-wide bindings read through the AppComponent, so repeated calls inside one factory
 * constructor mostly give each use case its own repository. The constructor's providers are the
 * only state kept between calls, so the constructor must finish before inject() runs.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder3;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder5;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder1;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder6;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder4;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder2;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder8;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder9;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder7;

import injection3.ActivityComponentBuilderB;

import injection3.ActivityComponentBuilderC;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

import com.mirovia.turkiye.MasterPass;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelDetailedImagesListActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivityMembersInjector;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import account.viewmodel.AccountViewModelFactory;
import app.api.CommonRemoteDataSource;
import app.api.CurrencyRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import app.api.PaymentTokenRequester;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import app.api.StringQueryRequester;
import app.api.UserRemoteSource;
import app.bus.journeys.GaldaVikActivity;
import app.bus.payment.ZalmeFenViewModelFactory;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.currency.CurrencyDataSourceFacade;
import app.currency4.CurrencyDataStoreFactory;
import app.currency4.CurrencyApiStore;
import app.currency3.CurrencyViewModelFactory;
import app.currency2.NetworkUtils;
import app.datastore.DataStoreProvider;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.flight.filter.FlightForecastFragment;
import app.hotel.CancellationDialog;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import injection.ServiceHolder;
import injection.ServiceQueries;
import injection3.ActivityShellTwo;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.JourneyLookupUseCase;
import app.loading.LoadingModule;
import app.localstorage.CacheDatabase;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import masterpass.MasterpassRemoteDataStore;
import masterpass.di.MasterPassModule;
import masterpass.di.MasterPassModule_ProvideMasterPassServiceFactory;
import masterpass.di.MasterPassModule_ProvideMasterPassFactory;
import app.callbacks2.MasterpassViewModelFactory;
import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;
import app.masterpass2.MasterpassRepository;
import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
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
import app.network.CytavexApi;
import app.payment.flow.ObdeVikViewModelFactory;
import app.payment.usecase.BasePaymentUseCase;
import app.payment.usecase.BusInstallmentOptionsToggleUseCase;
import app.payment.usecase.BusPurchaseDataUseCase;
import app.payment.usecase.BusPurchaseUseCase;
import app.payment.usecase.BusTermsOfUseUseCase;
import payment.usecase.CancelPaymentUseCase;
import app.payment.usecase.CreatePaymentIntentStripeUseCase;
import app.payment.usecase.FlightInstallmentOptionsToggleUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;
import payment.usecase.FlightPurchaseUseCase;
import app.payment.usecase.InstallmentOptionsUseCase;
import app.payment.usecase.PartnerTerminalsUseCase;
import app.payment.usecase.PaymentByStringUseCase;
import payment.usecase.PaymentByTokenUseCase;
import app.payment.usecase.PaymentCardsInstallmentCountUseCase;
import app.payment.usecase.PaymentDataDefaultUseCase;
import app.payment.usecase.PaymentIdUseCase;
import app.payment.usecase.PaymentIdsListUseCase;
import payment.usecase.PaymentRepositoryHolder;
import payment.usecase.PaymentStatusUseCase;
import app.payment.usecase.PriceForTicketDraftUseCase;
import payment.usecase.SalesContractUseCase;
import app.payment.usecase.SaveUserUpsellsUseCase;
import app.payment.usecase.ShowBusInstallmentInfoUseCase;
import app.payment.usecase.UpsellOfferUseCase;
import app.payment.usecase.VoucherUseCase;
import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import payment2.PaymentInstallmentUseCase;
import app.payment2.PaymentListUseCase;
import app.session.SessionUseCase;
import app.storage.UtilityDataStoreFactory;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.SendMobilePaymentErrorUseCase;
import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.JourneyDataBaseUseCase;
import app.usecase2.JourneyDataUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.usecase3.UtilityUseCase;
import dagger.android.DispatchingAndroidInjector;
import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;
import domain.currency.CurrencyRequestUseCase;
import masterpass.api.MasterpassService;
import payment.PaymentDataStoreFacade;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import javax.inject.Provider;

// Subcomponent that injects a ObdeVikActivity and builds its view model factories.
public final class ObdeVikActivitySubcomponentImpl implements dagger.android.AndroidInjector {

    /**
     * Every builder method reads app-wide bindings (API service, network utils, cache database,
     * session, seed instance) through this reference. It is set first in the constructor and never
     * reassigned.
     */
    public final AppComponent appComponent;
    /**
     * Fragment-level factory providers that activityInjector() places in the dispatch map. Each
     * one is built with this subcomponent and an integer, and for the PresenterProvider instances
     * that integer is the only argument that tells them apart.
     */
    private Provider<ActivityComponentBuilderC> liveSupportFragmentSubcomponentFactoryProvider;
    private Provider<ActivityComponentBuilderB> billAddressDialogFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder7> loginFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder9> signUpFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder8> membershipFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder2> busTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder4> flightTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder6> hotelTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder1> associateOrderWithUserFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder5> hotelCancellationDialogFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder3> flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;

    /**
     * Holds the single activity passed to the constructor. The other constructor providers that
     * need the activity reach it only through this field.
     */
    private Provider<ObdeVikActivity> activityProvider;

    /**
     * Wrapped in DoubleCheck, so the Context is computed on the first get() and the same object is
     * returned for the rest of this subcomponent's life. The alert and indicator presenters and
     * the MasterPass object all derive from it.
     */
    private Provider<Context> contextProvider;

    /**
     * Comes from LoadingModule with the memoized context. Unlike the context, it is not wrapped in
     * DoubleCheck here, and inject() calls get() once per injection.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;

    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * Memoized with DoubleCheck and built from the activity context. It is the only input to the
     * MasterpassService provider below.
     */
    private Provider<MasterPass> provideMasterPassServicesProvider;

    /**
     * Memoized, so every MasterpassRemoteDataStore made by masterPassPresenter() receives the same
     * service object, even though each call builds a new repository around it.
     */
    private Provider<MasterpassService> provideMasterpassServiceProvider;

    /**
     * Receives the app component, the activity shell used for the context, the loading and
     * MasterPass modules, and the activity instance itself. The order of assignments matters: each
     * provider below reads fields set on earlier lines, so moving one earlier would capture null.
     */
    public ObdeVikActivitySubcomponentImpl(AppComponent appComponent,
                                                 ActivityShellTwo activityShellTwo, LoadingModule loadingModule,
                                                 MasterPassModule masterpassModule, ObdeVikActivity obdeVikActivity) {

        this.appComponent = appComponent;

        // These providers are only stored here. The constructor never calls get() on them, and
        // they are used only through the map that activityInjector() builds.
        liveSupportFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 4);
        loginFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 2);
        signUpFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 3);
        membershipFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 4);
        busTicketsFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 5);
        flightTicketsFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 6);
        hotelTicketsFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 7);
        associateOrderWithUserFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 8);
        hotelCancellationDialogFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 0);
        flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new PresenterProvider(this, 1);


        // This wraps the already created activity instance so it can be passed to factories that
        // take a provider. It is cast back to Provider on the next line, so it must stay an
        // Provider.
        activityProvider = InstanceFactory.create(obdeVikActivity);

        // ActivityContextModule takes the shell and the activity provider, and DoubleCheck makes
        // its result a per-subcomponent singleton. The raw (Provider) cast keeps the generic types
        // lined up with the module's constructor.
        contextProvider = DoubleCheck.provider(new ActivityContextModule(activityShellTwo, (Provider) activityProvider));

        // Must come after contextProvider is assigned. If it ran earlier it would receive a null
        // provider, and the failure would only show up when inject() calls get().
        provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);

        provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);

        // Depends on contextProvider, so it must stay after that assignment. Memoizing it means
        // one MasterPass object per activity.
        provideMasterPassServicesProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassFactory(masterpassModule, contextProvider));

        // Must follow the previous line because it wraps provideMasterPassServicesProvider.
        // Swapping the two lines would pass a null provider into the service factory.
        provideMasterpassServiceProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassServiceFactory(masterpassModule, (Provider) provideMasterPassServicesProvider));
    }

    /**
     * This builds a client repository that combines a remote store backed by the Retrofit API with
     * a local store backed by the cache database. It is not cached: each call creates a new chain.
     * The HomeViewModelFactory in inject() calls it eight times and so receives eight separate
     * repositories.
     */
    public final ClientDataRepository obdeVikPresenter() {
        // Builds the remote half first: the API service and network utils feed
        // CommonRemoteDataSource, which ApiClientDataStore wraps.
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        CommonRemoteDataSource commonRemoteDataSource = new CommonRemoteDataSource(cytavexApiModule, networkUtilsModule);
        ApiClientDataStore apiClientDataStore = new ApiClientDataStore(commonRemoteDataSource);

        // The local half reads the cache database through a ServiceHolder. paymentPresenter() uses
        // the same database through ServiceQueries instead.
        CacheDatabase localServiceModule = AppComponent.getProvideLocalServiceProvider(appComponent1).get();
        ServiceHolder serviceHolder = new ServiceHolder(localServiceModule);
        LocalClientDataStore localClientDataStore = new LocalClientDataStore(serviceHolder);

        // ClientDataStore receives the API store first and the local store second, and the
        // repository only sees this combined store.
        ClientDataStore clientDataStore = new ClientDataStore(apiClientDataStore, localClientDataStore);
        ClientDataRepository clientDataRepository = new ClientDataRepository(clientDataStore);

        return clientDataRepository;
    }

    /**
     * Builds a remote-only currency chain: API service plus network utils, then
     * CurrencyRemoteDataSource, CurrencyApiStore, CurrencyDataStoreFactory and the facade. No
     * cache database is involved. The currency factory in inject() calls it three times and gets
     * three separate facades.
     */
    public final CurrencyDataSourceFacade zalmeFenPresenter() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        CurrencyRemoteDataSource currencyRemoteDataSource = new CurrencyRemoteDataSource(cytavexApiModule, networkUtilsModule);
        CurrencyApiStore currencyRemoteDataStore = new CurrencyApiStore(currencyRemoteDataSource);
        CurrencyDataStoreFactory currencyDataStoreFactory = new CurrencyDataStoreFactory(currencyRemoteDataStore);
        CurrencyDataSourceFacade currencyDataSourceFacade = new CurrencyDataSourceFacade(currencyDataStoreFactory);
        return currencyDataSourceFacade;
    }

    // Maps each activity and fragment class to the provider of its subcomponent factory.
    public final DispatchingAndroidInjector activityInjector() {
        // The expected size is only a sizing hint; 42 entries are put below. Guava's build()
        // rejects duplicate keys, so registering a class twice makes this method throw on the
        // first injection.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(43);
        // Activity entries take their factory providers straight from the AppComponent, so these
        // subcomponents are built from app-level providers, not from this activity's.
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(appComponent));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(appComponent));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(appComponent));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(appComponent));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(appComponent));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(appComponent));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(appComponent));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(appComponent));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(appComponent));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(appComponent));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(appComponent));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(appComponent));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(appComponent));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(appComponent));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(appComponent));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(appComponent));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(appComponent));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(appComponent));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(appComponent));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(appComponent));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(appComponent));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(appComponent));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(appComponent));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(appComponent));
        // Fragment entries use this subcomponent's own provider fields. As a result, fragments
        // hosted by this activity get factories created here rather than at app level.
        builder.put(LiveSupportFragment.class, liveSupportFragmentSubcomponentFactoryProvider);
        builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, signUpFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, membershipFragmentSubcomponentFactoryProvider);
        builder.put(BusTicketsFragment.class, busTicketsFragmentSubcomponentFactoryProvider);
        builder.put(FlightTicketsFragment.class, flightTicketsFragmentSubcomponentFactoryProvider);
        builder.put(HotelTicketsFragment.class, hotelTicketsFragmentSubcomponentFactoryProvider);
        builder.put(AssociateOrderFragment.class, associateOrderWithUserFragmentSubcomponentFactoryProvider);
        builder.put(CancellationDialog.class, hotelCancellationDialogFragmentSubcomponentFactoryProvider);
        builder.put(FlightForecastFragment.class, flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
        // Lookup in dagger.android is by exact class key. An object whose class has no entry here
        // cannot be injected through this injector, and its inject() throws
        // IllegalArgumentException.
        ImmutableMap map = builder.build();
        // The second map is dagger.android's map keyed by class-name strings. Because it is empty,
        // only the class-keyed entries above are used.
        ImmutableMap emptyMap = ImmutableMap.of();

        // A new injector and map are built on every call, so each call to inject() allocates them
        // again.
        return DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
    }

    /**
     * Wraps the account data store in a ClearAllUseCase. inject() calls it twice, once for the
     * ObdeVik factory and once for the ZalmeFen factory, so each gets its own instance.
     */
    public final ClearAllUseCase sessionHelper() {
        return new ClearAllUseCase(appComponent.createAccountDataStore());
    }

    /**
     * The imported HotelRepository (app.hotel4) wraps a second class with the same simple name
     * from app.hotel5, which is why the inner one is fully qualified. The chain runs API plus
     * network utils, then HotelRemoteDataSource, HotelApiDataStore, the inner repository and the
     * outer one. Only the home factory uses it, once.
     */
    public final HotelRepository busTicketsPresenter() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        HotelRemoteDataSource hotelRemoteDataSource = new HotelRemoteDataSource(cytavexApiModule, networkUtilsModule);
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(hotelRemoteDataSource);
        app.hotel5.HotelRepository hotelRepository = new app.hotel5.HotelRepository(hotelApiDataStore);
        HotelRepository hotelRepository2 = new HotelRepository(hotelRepository);
        return hotelRepository2;
    }

    /**
     * Makes a new ServiceRequests from the API service and network utils on each call.
     * hotelPresenter() builds on it, and the ZalmeFen factory also calls it directly twice.
     */
    public final ServiceRequests flightSearchDataSource() {
        return new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
    }

    /**
     * Each call builds a new ServiceRequests through flightSearchDataSource(), then a
     * RemoteDataSourceFactory, a RemoteDataSourceProvider and the JourneyRepository. One inject()
     * calls it four times: once for the ObdeVik factory, once for currency and twice for ZalmeFen.
     */
    public final JourneyRepository hotelPresenter() {
        RemoteDataSourceFactory remoteDataSourceFactory = new RemoteDataSourceFactory(flightSearchDataSource());
        RemoteDataSourceProvider remoteDataSourceProvider = new RemoteDataSourceProvider(remoteDataSourceFactory);
        JourneyRepository journeyRepository = new JourneyRepository(remoteDataSourceProvider);
        return journeyRepository;
    }

    /**
     * This location repository reads from the API and the cache database, and it also receives the
     * shared CytavexSession from the app component.
     */
    public final LocationDataRepository paymentPresenter() {
        // The remote side uses SearchRemoteSource over the API service and network utils, wrapped
        // in ApiLocationDataStore.
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApiModule, networkUtilsModule);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);

        // Reads the same cache database that obdeVikPresenter() uses, but through ServiceQueries
        // instead of ServiceHolder.
        CacheDatabase localServiceProvider = AppComponent.getProvideLocalServiceProvider(appComponent1).get();
        ServiceQueries serviceQueries = new ServiceQueries(localServiceProvider);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        // The session comes from the app component's provider, not from this subcomponent, so it
        // is the same object the activity receives in inject().
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(appComponent1).get();
        // LocationRepository takes the API store, the local store and the session in that order,
        // and LocationDataRepository is the only wrapper around it. Each inject() calls this
        // method three times, once each for the home, ObdeVik and ZalmeFen factories.
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, cytavexSession);
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        return locationDataRepository;
    }

    /**
     * Combines a PaymentTokenRequester (API plus network utils), a remote store over the shared
     * MasterpassService and the session. The result goes into masterpass.MasterpassRepository,
     * which is then wrapped in the imported app.masterpass2.MasterpassRepository.
     */
    public final MasterpassRepository masterPassPresenter() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        PaymentTokenRequester paymentTokenRequester = new PaymentTokenRequester(cytavexApiModule, networkUtilsModule);
        // This get() returns the memoized service. One inject() calls masterPassPresenter() 22
        // times (11 for the Masterpass factory, 11 for ZalmeFen), which makes 22 repositories that
        // all share one MasterpassService.
        MasterpassService provideMasterpassService1 = provideMasterpassServiceProvider.get();
        MasterpassRemoteDataStore masterpassRemoteDataStore = new MasterpassRemoteDataStore(provideMasterpassService1);
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(appComponent1).get();
        masterpass.MasterpassRepository masterpassDataStore = new masterpass.MasterpassRepository(paymentTokenRequester, masterpassRemoteDataStore, cytavexSession);
        MasterpassRepository masterpassRepository = new MasterpassRepository(masterpassDataStore);
        return masterpassRepository;
    }

    /**
     * Returns a MembershipDataRepository built from UserRemoteSource, RepositoryFactory and
     * RepositoryWrapper. Each call builds a new chain with its own remote source.
     */
    public final MembershipDataRepository hotelRepository() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        UserRemoteSource userRemoteSource = new UserRemoteSource(cytavexApiModule, networkUtilsModule);
        RepositoryFactory repositoryFactory = new RepositoryFactory(userRemoteSource);
        RepositoryWrapper repository = new RepositoryWrapper(repositoryFactory);
        MembershipDataRepository membershipDataRepository = new MembershipDataRepository(repository);
        return membershipDataRepository;
    }

    /**
     * Each of the twelve membership use cases calls hotelRepository() itself, so this factory
     * holds twelve separate membership repositories. The update-user use case here is written
     * fully qualified because the imported UpdateUserUseCase is the masterpass one used in the
     * payment factories.
     */
    public final AccountViewModelFactory membershipViewModelFactory() {
        return new AccountViewModelFactory(AppComponent.getSeedInstance(appComponent),
                new LoginWithTokenUseCase(hotelRepository()), new LoginUseCase(hotelRepository()),
                new RegisterUseCase(hotelRepository()), new MembershipStatusUseCase(hotelRepository()),
                new membership.usecase.UpdateUserUseCase(hotelRepository()),
                new ChangePasswordUseCase(hotelRepository()), new MembershipLookupUseCase(hotelRepository()),
                new MembershipByKeyUseCase(hotelRepository()), new AssociateOrderWithUserUseCase(hotelRepository()),
                new MembershipDataUseCase(hotelRepository()), new InsiderLoginUseCase(hotelRepository()),
                new UpdateUserPermissionsUseCase(hotelRepository()), new SecondaryHelper(), new NoOpHelper());
    }

    /**
     * This creates a new CytavexRemoteSource on each call. It is used both directly as a factory
     * argument and underneath flightDataSource().
     */
    public final CytavexRemoteSource flightRepository() {
        // Uses the same two app-wide inputs as the other remote builders. Only the
        // CytavexRemoteSource object itself is new on each call.
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        return new CytavexRemoteSource(cytavexApiModule, networkUtilsModule);
    }

    /**
     * This builds a fresh payment data store facade, with its own CytavexRemoteSource, on every
     * call. The flight and bus payment factories in inject() call it many times, so their use cases
     * never share a facade instance.
     */
    public final PaymentDataStoreFacade flightDataSource() {
        // The chain is remote source, then TicketsMapperFactory, then PaymentDataStoreFactory,
        // then PaymentDataStoreFacade. Across one inject() it runs 35 times: 11 in the ObdeVik
        // factory, 3 in the Masterpass factory and 21 in the ZalmeFen factory.
        CytavexRemoteSource cytavexRemoteSource = flightRepository();
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        return paymentDataStoreFacade;
    }

    /**
     * Returns a use case, not a repository. StringQueryRequester feeds UtilityDataStoreFactory,
     * then DataStoreProvider, then UtilityUseCase. The ObdeVik and ZalmeFen factories each receive
     * their own instance as a plain argument.
     */
    public final UtilityUseCase busRepository() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        StringQueryRequester stringQueryRequester = new StringQueryRequester(cytavexApiModule, networkUtilsModule);
        UtilityDataStoreFactory stringQueryRepository = new UtilityDataStoreFactory(stringQueryRequester);
        DataStoreProvider dataStoreProvider = new DataStoreProvider(stringQueryRepository);
        UtilityUseCase utilityUseCase = new UtilityUseCase(dataStoreProvider);
        return utilityUseCase;
    }

    // Fills the activity's injected fields and view model factories.
    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if this subcomponent is ever asked to inject anything
        // other than a ObdeVikActivity.
        ObdeVikActivity obdeVikActivity = (ObdeVikActivity) instance;

        // The activity's dispatching injector is set first. It gets a newly built map on every
        // injection, and hosted fragments look up their factories through it.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(obdeVikActivity, activityInjector());

        // Both presenters come from providers built with this activity's memoized context, so they
        // are tied to this activity and not to the application.
        obdeVikActivity.alertPresenter = provideAlertPresenterProvider.get();

        obdeVikActivity.indicatorPresenter = provideIndicatorPresenterProvider.get();

        AppComponent appComponent1 = appComponent;
        // Network utils and session are read from the same app component that the builder methods
        // use.
        obdeVikActivity.networkUtils = appComponent1.createNetworkUtils();

        obdeVikActivity.session = AppComponent.getCytavexSessionProvider(appComponent1).get();

        // A new ErrorMessageFactory is created for each injection, not taken from a provider.
        obdeVikActivity.errorMessageFactory = new ErrorMessageFactory();
        // Local storage, Gson, tracker and Firebase Analytics are read from app component
        // providers. Whether each get() returns a shared object is decided in the AppComponent.
        obdeVikActivity.localStorage = AppComponent.getProvideLocalStorageProvider(appComponent1).get();

        obdeVikActivity.gson = AppComponent.getProvideGsonProvider(appComponent1).get();

        obdeVikActivity.tracker = AppComponent.getProvideTrackerProvider(appComponent1).get();

        obdeVikActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(appComponent1).get();

        // Seven of these use cases each get a separate ClientDataRepository, because
        // obdeVikPresenter() is called once per argument.
        HomeViewModelFactory homeViewModelFactory = new HomeViewModelFactory(AppComponent.getSeedInstance(appComponent1),
                new ParametersUseCase(obdeVikPresenter()),
                new SessionUseCase(obdeVikPresenter()),
                new LocalizationTextUseCase(obdeVikPresenter()),
                new SendEventUseCase(obdeVikPresenter()),
                new SeatSelectUseCase(obdeVikPresenter()),
                new BannerSelectUseCase(obdeVikPresenter()),
                new CreateUpdateLocalizationUseCase(obdeVikPresenter()),
                new HotelLookupUseCase(busTicketsPresenter()),
                new GetLocationByIdUseCase(paymentPresenter()),
                new SubmitNewCampaignUseCase(appComponent1.createAccountDataStore()),
                new NoOpHelper(),
                new SecondaryHelper(),
                new SpecialDaysUseCase(obdeVikPresenter()),
                new CampaignDeepLinkUseCase(appComponent1.createApiService()));
        // Home factory totals: eight client repositories, one hotel repository, one location
        // repository, one account data store and one API service. After construction it is handed
        // to the activity through ActivityInjectorHelper instead of a direct field write.
        ActivityInjectorHelper.injectViewModelFactory(obdeVikActivity, homeViewModelFactory);

        // Builds 12 CytavexRemoteSource objects: one passed directly and eleven inside payment
        // facades. The InstallmentOptionsUseCase here comes from payment.usecase and is fully
        // qualified, because the imported class of that name is the app.payment.usecase version
        // used by the ZalmeFen factory.
        ObdeVikViewModelFactory obdeVikViewModelFactory = new ObdeVikViewModelFactory(
                AppComponent.getSeedInstance(appComponent1),
                flightRepository(), new payment.usecase.InstallmentOptionsUseCase(flightDataSource()),
                new PaymentInstallmentUseCase(flightDataSource()), new FlightJourneyPaymentUseCase(flightDataSource()),
                new UpsellOfferUseCase(flightDataSource()), busRepository(),
                new GetLocationsByRequestUseCase(paymentPresenter()), new FlightPurchaseUseCase(flightDataSource()),
                new PaymentStatusUseCase(flightDataSource()), new PaymentByTokenUseCase(flightDataSource()),
                new SalesContractUseCase(flightDataSource()), sessionHelper(),
                new FetchCurrentUseCase(appComponent1.createApiService()),
                new BillingInformationUseCase(appComponent1.createApiService()),
                new FetchByIdUseCase(appComponent1.createApiService()),
                new PaymentRepositoryHolder(flightDataSource()), new JourneyDataBaseUseCase(hotelPresenter()),
                new CancelPaymentUseCase(flightDataSource()), new FlightInstallmentOptionsToggleUseCase(flightDataSource()),
                new NoOpHelper(), new SecondaryHelper());
        // The ObdeVik factory is stored through injectPaymentService, and the next two factories
        // through injectRepository and injectPresenter. The target of each call is decided by that
        // members injector, not by the method name.
        ObdeVikActivityMembersInjector.injectPaymentService(obdeVikActivity, obdeVikViewModelFactory);

        // Holds eleven Masterpass repositories over one shared service, plus three payment
        // facades. PaymentListUseCase here is the imported app.payment2 class, not the
        // app.payment.usecase one.
        MasterpassViewModelFactory masterpassViewModelFactory = new MasterpassViewModelFactory(
                AppComponent.getSeedInstance(appComponent1),
                new MasterpassAccountUseCase(masterPassPresenter()),
                new LinkCardUseCase(masterPassPresenter()), new DeleteCardUseCase(masterPassPresenter()),
                new RegisterCardUseCase(masterPassPresenter()), new ValidateTransactionUseCase(masterPassPresenter()),
                new Validate3DUseCase(masterPassPresenter()), new ResendOtpUseCase(masterPassPresenter()),
                new PaymentListUseCase(flightDataSource()),
                new PaymentByContactUseCase(flightDataSource()), new PaymentDetailUseCase(flightDataSource()),
                new UpdateUserUseCase(masterPassPresenter()), new GetCardsUseCase(masterPassPresenter()),
                new NoOpHelper(), new SecondaryHelper(),
                new MasterpassCardUseCase(masterPassPresenter()), new PurchaseUseCase(masterPassPresenter()));
        ObdeVikActivityMembersInjector.injectRepository(obdeVikActivity, masterpassViewModelFactory);

        // Three currency facades come from zalmeFenPresenter() and one journey repository from
        // hotelPresenter(). No payment or Masterpass chain is built for this factory.
        CurrencyViewModelFactory currencyViewModelFactory = new CurrencyViewModelFactory(
                AppComponent.getSeedInstance(appComponent1),
                new CurrencyRequestUseCase(zalmeFenPresenter()), new CurrenciesUseCase(zalmeFenPresenter()),
                new ActiveCurrencyUseCase(zalmeFenPresenter()), new JourneyDataUseCase(hotelPresenter()),
                new NoOpHelper(), new SecondaryHelper());
        ObdeVikActivityMembersInjector.injectPresenter(obdeVikActivity, currencyViewModelFactory);
        // Assigned directly to a field instead of through the members injector. The call builds
        // twelve membership repositories.
        obdeVikActivity.membershipViewModelFactory = membershipViewModelFactory();

        // The largest factory, with 45 arguments: 21 payment facades, 11 Masterpass repositories,
        // two direct CytavexRemoteSource objects, and two journey repositories plus two direct
        // ServiceRequests, which makes four ServiceRequests in all. Both PaymentListUseCase
        // classes appear in it. The last argument builds its SearchRemoteSource inline rather than
        // through paymentPresenter(), so no location stores or cache access are created for it.
        obdeVikActivity.zalmeFenViewModelFactory = new ZalmeFenViewModelFactory(
                AppComponent.getSeedInstance(appComponent1),
                flightRepository(), new PaymentIdUseCase(flightDataSource()),
                new InstallmentOptionsUseCase(flightDataSource()),
                new PaymentInstallmentUseCase(flightDataSource()), new BasePaymentUseCase(flightDataSource()),
                new VoucherUseCase(flightDataSource()), new UpsellOfferUseCase(flightDataSource()),
                new JourneyLookupUseCase(hotelPresenter()), busRepository(),
                new GetLocationsByRequestUseCase(paymentPresenter()), new BusPurchaseDataUseCase(flightDataSource()),
                new PaymentByStringUseCase(flightDataSource()), new PaymentIdsListUseCase(flightDataSource()),
                new app.payment.usecase.PaymentListUseCase(flightDataSource()),
                new BusTermsOfUseUseCase(flightDataSource()), sessionHelper(),
                new MasterpassCardUseCase(masterPassPresenter()), new MasterpassAccountUseCase(masterPassPresenter()),
                new LinkCardUseCase(masterPassPresenter()), new DeleteCardUseCase(masterPassPresenter()),
                new RegisterCardUseCase(masterPassPresenter()), new ValidateTransactionUseCase(masterPassPresenter()),
                new Validate3DUseCase(masterPassPresenter()), new ResendOtpUseCase(masterPassPresenter()),
                new PurchaseUseCase(masterPassPresenter()), new PaymentListUseCase(flightDataSource()),
                new PaymentByContactUseCase(flightDataSource()), new PaymentDetailUseCase(flightDataSource()),
                new UpdateUserUseCase(masterPassPresenter()),
                new JourneyDataBaseUseCase(hotelPresenter()), new NoOpHelper(),
                new SecondaryHelper(), new ShowBusInstallmentInfoUseCase(flightDataSource()),
                new PaymentCardsInstallmentCountUseCase(flightDataSource()),
                new BusInstallmentOptionsToggleUseCase(flightDataSource()),
                new PaymentDataDefaultUseCase(flightDataSource()),
                new BusPurchaseUseCase(flightDataSource()),
                new CreatePaymentIntentStripeUseCase(flightDataSource()),
                new PriceForTicketDraftUseCase(flightDataSource()),
                flightSearchDataSource(),
                new GetCardsUseCase(masterPassPresenter()),
                new SaveUserUpsellsUseCase(flightRepository()),
                new PartnerTerminalsUseCase(flightSearchDataSource()),
                new SendMobilePaymentErrorUseCase(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent1).get(), appComponent1.createNetworkUtils())));
    }
}
