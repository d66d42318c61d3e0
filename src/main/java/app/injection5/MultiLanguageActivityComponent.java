/*
 * Injects one MultiLanguageMultiCurrencyActivity from the app-wide AppComponent plus
 * activity-level bindings built in the constructor: a context derived from the activity, and alert
 * and indicator presenters on that context. inject() first installs a DispatchingAndroidInjector
 * that maps each registered activity class to AppComponent's factories and the two account
 * fragments to factories held by this component. It then fills the activity's fields and assembles
 * a HomeViewModelFactory from use cases built on the spot. The constructor must finish before
 * inject, which reads the providers it sets. Most objects are created anew per call, while
 * session, API, cache database and similar come from AppComponent providers whose scoping is
 * decided there.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.injection2.ActivityInjectorFactory;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelDetailedImagesListActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.account.AccountDataStore;
import app.api.AccountApiService;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.bus.journeys.GaldaVikActivity;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.currency2.NetworkUtils;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelRepository;
import app.injection2.InjectableActivity;
import app.loading.LoadingModule;
import app.localstorage.CacheDatabase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.network.CytavexApi;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import injection.ServiceHolder;
import injection.ServiceQueries;

public final class MultiLanguageActivityComponent implements dagger.android.AndroidInjector {

    /**
     * Wrapped in DoubleCheck, so the context is computed once from the activity and then reused by
     * both presenter providers.
     */
    private Provider<Context> contextProvider;

    /**
     * Always yields the activity passed to the constructor; InstanceFactory.create rejects a null
     * instance.
     */
    private Provider<MultiLanguageMultiCurrencyActivity> activityProvider;

    private Provider<AlertPresenter> provideAlertPresenterProvider;

    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * Created with selector 0 around this component and registered under MainAccountFragment in
     * activityInjector.
     */
    private Provider<FragmentInjectorFactory> mainAccountFragmentSubcomponentFactoryProvider;

    /**
     * Created with selector 1 around this component and registered under
     * LanguageCurrencySelectionFragment in activityInjector.
     */
    private Provider<ActivityInjectorFactory> languageAndCurrencySelectionFragmentSubcomponentFactoryProvider;

    /**
     * Parent graph; every app-wide binding and activity factory used below is read from it through
     * static getters or create methods.
     */
    public final AppComponent appComponent;

    /**
     * Providers are wired in dependency order: the fragment factories, then the activity instance,
     * then the context that needs the activity provider, then the two presenters that need the
     * context; moving a step earlier would hand a still-null field to the next constructor call.
     */
    public MultiLanguageActivityComponent(AppComponent appC, InjectableActivity injectable, LoadingModule loadingModule, MultiLanguageMultiCurrencyActivity activity) {
        this.appComponent = appC;
        this.mainAccountFragmentSubcomponentFactoryProvider = new MultiLanguageSubcomponentFactory(this, 0);
        this.languageAndCurrencySelectionFragmentSubcomponentFactoryProvider = new MultiLanguageSubcomponentFactory(this, 1);
        this.activityProvider = InstanceFactory.create(activity);
        // The raw Provider cast lets the typed activity provider be passed where
        // ActivityContextModule expects another generic type; DoubleCheck then makes the context a
        // single instance per component.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(injectable, (Provider) this.activityProvider));
        // Both presenters are produced by LoadingModule on top of the memoized activity context.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }


    /**
     * Builds a new ClientDataRepository graph on each call, with its own remote source, cache
     * source and stores. Nothing is cached here, so repeated calls yield independent repositories
     * that share only the CytavexApi and CacheDatabase taken from appComponent.
     */
    public final ClientDataRepository provideRepositoryComponent() {
        // The API service is read from the app component's provider and paired with a NetworkUtils
        // from createNetworkUtils for the remote side.
        CytavexApi service = AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get();
        NetworkUtils network = this.appComponent.createNetworkUtils();
        // Remote side: the API and network helper feed CommonRemoteDataSource, which
        // ApiClientDataStore wraps.
        CommonRemoteDataSource remote = new CommonRemoteDataSource(service, network);
        ApiClientDataStore store = new ApiClientDataStore(remote);
        // Local side: the cache database is wrapped first by ServiceHolder and then by
        // LocalClientDataStore.
        CacheDatabase local = AppComponent.getProvideLocalServiceProvider(this.appComponent).get();
        ServiceHolder service1 = new ServiceHolder(local);
        LocalClientDataStore store1 = new LocalClientDataStore(service1);
        // ClientDataStore joins the remote store and the local store so the repository sees one
        // source.
        ClientDataStore store2 = new ClientDataStore(store, store1);
        return new ClientDataRepository(store2);
    }

    /**
     * Builds a fresh class-to-factory map on each call: 32 activity classes pointing at
     * AppComponent factories plus the two fragments owned here. ImmutableMap.Builder.build throws
     * on a duplicate key, so each class may appear once; 34 is only a capacity hint matching those
     * entries.
     */
    public final DispatchingAndroidInjector activityInjector() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.appComponent));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.appComponent));
        // The activity this component injects is itself listed, but it points at the app-level
        // factory, not at this component.
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.appComponent));
        // Fragments hosted by this activity resolve through factories that hold this component
        // rather than through AppComponent.
        builder.put(MainAccountFragment.class, this.mainAccountFragmentSubcomponentFactoryProvider);
        builder.put(LanguageCurrencySelectionFragment.class, this.languageAndCurrencySelectionFragmentSubcomponentFactoryProvider);
        // The second, empty map means no injectors are keyed by class name, so lookups use only
        // the class map; DispatchingAndroidInjector throws when asked to inject a class with no
        // factory in either map.
        return DispatchingAndroidInjector_Factory.newInstance(builder.build(), ImmutableMap.of());
    }

    @Override
    public final void inject(Object callbacks) {
        MultiLanguageMultiCurrencyActivity multiLanguageMultiCurrencyActivity = (MultiLanguageMultiCurrencyActivity) callbacks;
        // The activity must also be a CytavexActivity; the dispatching injector is installed first
        // so the activity can later inject its fragments through the map built above.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(((CytavexActivity) callbacks), this.activityInjector());
        // Both presenters share the memoized activity context from the constructor.
        multiLanguageMultiCurrencyActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        multiLanguageMultiCurrencyActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        multiLanguageMultiCurrencyActivity.networkUtils = this.appComponent.createNetworkUtils();
        // Session, local storage, Gson, tracker and Firebase analytics are read from AppComponent
        // providers, so whether they are shared follows that component's scoping.
        multiLanguageMultiCurrencyActivity.session = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        // ErrorMessageFactory takes no dependencies and is newly constructed on every inject.
        multiLanguageMultiCurrencyActivity.errorMessageFactory = new ErrorMessageFactory();
        multiLanguageMultiCurrencyActivity.localStorage = AppComponent.getProvideLocalStorageProvider(this.appComponent).get();
        multiLanguageMultiCurrencyActivity.gson = AppComponent.getProvideGsonProvider(this.appComponent).get();
        multiLanguageMultiCurrencyActivity.tracker = AppComponent.getProvideTrackerProvider(this.appComponent).get();
        multiLanguageMultiCurrencyActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.appComponent).get();
        // The application instance the app component was seeded with becomes the view model
        // factory's first argument.
        CytavexApplication cytavexApplication = AppComponent.getSeedInstance(this.appComponent);
        // Each of the eight use cases backed by ClientDataRepository gets its own repository from
        // provideRepositoryComponent, so none share a ClientDataStore; only the API service and
        // cache database beneath them can be common.
        ClientDataRepository repository0 = this.provideRepositoryComponent();
        ParametersUseCase case0 = new ParametersUseCase(repository0);
        ClientDataRepository repository1 = this.provideRepositoryComponent();
        SessionUseCase case1 = new SessionUseCase(repository1);
        ClientDataRepository repository2 = this.provideRepositoryComponent();
        LocalizationTextUseCase clientDataUseCase = new LocalizationTextUseCase(repository2);
        ClientDataRepository repository3 = this.provideRepositoryComponent();
        SendEventUseCase event = new SendEventUseCase(repository3);
        ClientDataRepository repository4 = this.provideRepositoryComponent();
        SeatSelectUseCase selectUseCase = new SeatSelectUseCase(repository4);
        ClientDataRepository repository5 = this.provideRepositoryComponent();
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(repository5);
        ClientDataRepository repository6 = this.provideRepositoryComponent();
        CreateUpdateLocalizationUseCase clientDataQueryUseCase = new CreateUpdateLocalizationUseCase(repository6);
        // Hotel chain: CytavexApi and NetworkUtils feed the remote source, which is wrapped by the
        // api store, the app.hotel5 repository and then the app.hotel4 repository before reaching
        // HotelLookupUseCase.
        CytavexApi service = AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get();
        NetworkUtils networkUt = this.appComponent.createNetworkUtils();
        HotelRemoteDataSource remoteDataSource = new HotelRemoteDataSource(service, networkUt);
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(remoteDataSource);
        HotelRepository hotelRepository = new HotelRepository(hotelApiDataStore);
        app.hotel4.HotelRepository hotelRepository4 = new app.hotel4.HotelRepository(hotelRepository);
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(hotelRepository4);
        // Location chain: a second API lookup and network helper feed SearchRemoteSource and
        // ApiLocationDataStore, the cache database feeds ServiceQueries and
        // LocalLocationDataStore, and both stores plus the current session build
        // LocationRepository, which LocationDataRepository wraps for GetLocationByIdUseCase.
        CytavexApi service2 = AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get();
        NetworkUtils networkUtils = this.appComponent.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(service2, networkUtils);
        ApiLocationDataStore locationDataStore = new ApiLocationDataStore(searchRemoteSource);
        CacheDatabase localService = AppComponent.getProvideLocalServiceProvider(this.appComponent).get();
        ServiceQueries serviceQueries = new ServiceQueries(localService);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        LocationRepository locationRepository = new LocationRepository(locationDataStore, localLocationDataStore, cytavexSession);
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(locationDataRepository);
        // The account store and account API service come from AppComponent create methods, not
        // providers, and each backs one campaign use case.
        AccountDataStore accountDataStore = this.appComponent.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);
        // Both helpers are built with no arguments and passed straight to the view model factory.
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        // The special-days use case gets its own repository graph like the seven built earlier.
        ClientDataRepository repository7 = this.provideRepositoryComponent();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(repository7);
        AccountApiService accountApiService = this.appComponent.createApiService();
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(accountApiService);
        // Built last because it needs every object above; its arguments run application, the seven
        // client-data use cases, hotel lookup, location, campaign submit, the two helpers, special
        // days and campaign deep link, and the factory is handed with the activity to
        // ActivityInjectorHelper.injectViewModelFactory.
        ActivityInjectorHelper.injectViewModelFactory(multiLanguageMultiCurrencyActivity, new HomeViewModelFactory(cytavexApplication, case0, case1, clientDataUseCase, event, selectUseCase, bannerSelectUseCase, clientDataQueryUseCase, hotelLookupUseCase, getLocationByIdUseCase, submitNewCampaignUseCase, noOpHelper, secondaryHelper, specialDaysUseCase, campaignDeepLinkUseCase));
    }
}
