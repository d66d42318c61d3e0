/*
 * Builds and applies the dependency graph for one RalriBexActivity. The constructor must run
 * first. It turns the activity into a provider and derives a memoized Context from it. It then
 * creates the alert and indicator presenter providers from that context, plus three switch
 * providers for fragment subcomponents. inject casts its argument and hands the activity a
 * DispatchingAndroidInjector from androidInjector. It then copies app-wide objects out of the
 * shared AppComponent and assembles two view-model factories. journeyComponent, searchComponent
 * and paymentComponent each build a new repository chain per call, so use cases made from separate
 * calls never share a repository object.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import app.obdevik.injection.FourthFragmentInjectorFactory;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import ui.banner.InformationFragment;
import app.evrarix.FilterListFragment;
import app.evrarix.FilterPagerFragment;
import app.bus.journeys.GaldaVikActivity;
import app.galdavik.viewmodel.GaldaVikViewModelFactory;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.obdevik.injection.ObdeVikActivityShell;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.AlternateBusRouteUseCase;
import app.journey.usecase.BusDradeLorUseCase;
import app.journey.usecase.GaldaVikDetailsUseCase;
import app.journey.usecase.BusJourneysUseCase;
import app.journey.usecase.CreateBusAlertUseCase;
import app.journey.usecase.FlightJourneySummaryUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.usecase.JourneyCacheUseCase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.location.usecase.GetSunDirectionsUseCase;
import app.loading.LoadingModule;
import app.main.viewmodel.HomeViewModelFactory;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.payment.usecase.PrepareExternalCheckoutUrlUseCase;
import app.payment.usecase.ValidatePassengerDraftsUseCase;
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
import payment.PaymentDataStoreFacade;
import com.cytavex.androidside.CytavexApplication;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger-style subcomponent that injects a RalriBexActivity; the Object
 * parameter is narrowed by a cast in inject, so any other callbacks object fails with
 * ClassCastException.
 */
public final class RalriBexSubcomponent
implements AndroidInjector {
    /**
     * Parent graph that supplies the retrofit and local services, session, storage, Gson, tracker,
     * analytics and application instance used here; the static AppComponent getters read its
     * providers.
     */
    public final AppComponent appComponent;
    /**
     * This and the next two providers are ComponentSwitchProvider instances with selectors 0, 1
     * and 2. androidInjector registers them for FilterListFragment, FilterPagerFragment and
     * InformationFragment in that order.
     */
    private Provider<FourthFragmentInjectorFactory> galdaVikFilterFragmentSubcomponentFactoryProvider;
    private Provider galdaVikFilterPagerFragmentSubcomponentFactoryProvider;
    private Provider<SecondFragmentInjectorFactory> bannerImageSliderFragmentSubcomponentFactoryProvider;
    /**
     * Returns the activity passed to the constructor on every get; InstanceFactory rejects a null
     * activity when the subcomponent is built.
     */
    private Provider<RalriBexActivity> arg0Provider;
    /**
     * Wrapped in DoubleCheck so the Context is created once and the same one feeds both presenter
     * providers.
     */
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * Steps are ordered by dependency: arg0Provider must be set before contextProvider, and
     * contextProvider before the two presenter providers, because each is built from the earlier
     * field. Swapping them would pass a still-null field.
     */
    public RalriBexSubcomponent(AppComponent appComponent2, ObdeVikActivityShell module, LoadingModule loadingModule, RalriBexActivity activity) {
        this.appComponent = appComponent2;
        // Each switch provider keeps this subcomponent and a selector. The selector values line up
        // with the three fragment classes keyed in androidInjector, so renumbering them means
        // changing that map too.
        this.galdaVikFilterFragmentSubcomponentFactoryProvider = new ComponentSwitchProvider(this, 0);
        this.galdaVikFilterPagerFragmentSubcomponentFactoryProvider = new ComponentSwitchProvider(this, 1);
        this.bannerImageSliderFragmentSubcomponentFactoryProvider = new ComponentSwitchProvider(this, 2);
        this.arg0Provider = InstanceFactory.create(activity);
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(module, (Provider) this.arg0Provider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Builds a new ClientDataRepository on every call. It holds a ClientDataStore pairing a remote
     * store, over the app's retrofit service and network utils, with a local store over the app's
     * local service.
     */
    public final ClientDataRepository journeyComponent() {
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.appComponent).get()))));
    }

    /**
     * Creates a new DispatchingAndroidInjector on each call from a 35-entry class map, with no
     * caching. 32 activity classes map to AppComponent factories, and the three fragment classes
     * map to this subcomponent's switch providers. The expected size equals that entry count, and
     * a repeated key makes the Guava builder throw at build. The string-keyed map passed second is
     * empty.
     */
    public final DispatchingAndroidInjector androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(((ImmutableMap.Builder) ImmutableMap.builderWithExpectedSize(35)).put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.appComponent)).put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.appComponent)).put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.appComponent)).put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.appComponent)).put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.appComponent)).put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.appComponent)).put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.appComponent)).put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.appComponent)).put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.appComponent)).put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.appComponent)).put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.appComponent)).put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.appComponent)).put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.appComponent)).put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.appComponent)).put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.appComponent)).put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.appComponent)).put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.appComponent)).put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.appComponent)).put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.appComponent)).put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.appComponent)).put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.appComponent)).put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.appComponent)).put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.appComponent)).put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.appComponent)).put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.appComponent)).put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.appComponent)).put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.appComponent)).put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.appComponent)).put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.appComponent)).put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.appComponent)).put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.appComponent)).put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.appComponent)).put(FilterListFragment.class, this.galdaVikFilterFragmentSubcomponentFactoryProvider).put(FilterPagerFragment.class, this.galdaVikFilterPagerFragmentSubcomponentFactoryProvider).put(InformationFragment.class, this.bannerImageSliderFragmentSubcomponentFactoryProvider).build(), ImmutableMap.of());
    }

    /**
     * Returns a new JourneyRepository per call. It reaches the remote API through ServiceRequests,
     * wrapped by a data source factory and provider, and unlike journeyComponent it has no local
     * store.
     */
    public final JourneyRepository searchComponent() {
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils()))));
    }

    /**
     * Returns a new LocationDataRepository per call, combining a remote location store, a local
     * store over the local service, and the session taken from the AppComponent provider.
     */
    public final LocationDataRepository paymentComponent() {
        return new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.appComponent).get())), AppComponent.getCytavexSessionProvider(this.appComponent).get()));
    }

    @Override
    public final void inject(Object callbacks) {
        // Throws ClassCastException for anything that is not a RalriBexActivity.
        RalriBexActivity instance = (RalriBexActivity) callbacks;
        // Gives the activity its dispatching injector, so its fragments are injected from the map
        // built by androidInjector. A fragment class absent from that map has no factory here.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjector());
        // Both presenters come from providers set up in the constructor, so they are tied to the
        // Context derived from this activity.
        instance.alertPresenter = this.provideAlertPresenterProvider.get();
        instance.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        instance.networkUtils = this.appComponent.createNetworkUtils();
        instance.session = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        // A new ErrorMessageFactory is made on each inject instead of being taken from the app
        // graph.
        instance.errorMessageFactory = new ErrorMessageFactory();
        instance.localStorage = AppComponent.getProvideLocalStorageProvider(this.appComponent).get();
        instance.gson = AppComponent.getProvideGsonProvider(this.appComponent).get();
        instance.tracker = AppComponent.getProvideTrackerProvider(this.appComponent).get();
        instance.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.appComponent).get();
        // The application instance is read again further down for the second factory; both reads
        // use the same getter.
        CytavexApplication seedInstance = AppComponent.getSeedInstance(this.appComponent);
        // journeyComponent runs eight times for this factory, so each of these use cases gets its
        // own repository chain. Folding them into one call would make them share one repository
        // object.
        ParametersUseCase parametersUseCase = new ParametersUseCase(this.journeyComponent());
        SessionUseCase sessionUseCase = new SessionUseCase(this.journeyComponent());
        LocalizationTextUseCase clientDataUseCase = new LocalizationTextUseCase(this.journeyComponent());
        SendEventUseCase sendEventUseCase = new SendEventUseCase(this.journeyComponent());
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(this.journeyComponent());
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(this.journeyComponent());
        CreateUpdateLocalizationUseCase clientDataStatusUseCase = new CreateUpdateLocalizationUseCase(this.journeyComponent());
        // Two HotelRepository classes from different packages are nested here, the hotel4 one
        // wrapping the hotel5 one, so both are written fully qualified.
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils())))));
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(this.paymentComponent());
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(this.appComponent.createAccountDataStore());
        // The helpers are plain new instances, and the second factory gets its own separate pair
        // below.
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(this.journeyComponent());
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(this.appComponent.createApiService());
        // Arguments are positional and must follow HomeViewModelFactory's 15-parameter constructor
        // order; the helper assigns the finished factory to the activity.
        ActivityInjectorHelper.injectViewModelFactory(instance, new HomeViewModelFactory(seedInstance, parametersUseCase, sessionUseCase, clientDataUseCase, sendEventUseCase, seatSelectUseCase, bannerSelectUseCase, clientDataStatusUseCase, hotelLookupUseCase, getLocationByIdUseCase, submitNewCampaignUseCase, noOpHelper, secondaryHelper, specialDaysUseCase, campaignDeepLinkUseCase));
        CytavexApplication cytavexApplication = AppComponent.getSeedInstance(this.appComponent);
        // This ServiceRequests is passed straight to the second factory and is separate from the
        // ones built inside each searchComponent result.
        ServiceRequests serviceRequests = new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils());
        // searchComponent is called eight times for this factory, counting journeyRepository2, so
        // every one of these use cases gets a distinct JourneyRepository.
        BusJourneysUseCase busJourneysUseCase = new BusJourneysUseCase(this.searchComponent());
        GetBannersUseCase getBannersUseCase = new GetBannersUseCase(this.searchComponent());
        FlightJourneySummaryUseCase flightJourneySummaryUseCase = new FlightJourneySummaryUseCase(this.searchComponent());
        GetSunDirectionsUseCase getSunDirectionsUseCase = new GetSunDirectionsUseCase(this.paymentComponent());
        GaldaVikDetailsUseCase galdaVikDetailsUseCase = new GaldaVikDetailsUseCase(this.searchComponent());
        // This use case and the checkout-URL one each build their own PaymentDataStoreFacade chain
        // over a new CytavexRemoteSource.
        ValidatePassengerDraftsUseCase validatePassengerDraftsUseCase = new ValidatePassengerDraftsUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils())))));
        CreateBusAlertUseCase createBusAlertUseCase = new CreateBusAlertUseCase(this.searchComponent());
        AlternateBusRouteUseCase alternateBusRouteUseCase = new AlternateBusRouteUseCase(this.searchComponent());
        NoOpHelper noOpHelper2 = new NoOpHelper();
        SecondaryHelper secondaryHelper2 = new SecondaryHelper();
        JourneyCacheUseCase journeyCacheUseCase = new JourneyCacheUseCase(this.searchComponent());
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        PrepareExternalCheckoutUrlUseCase prepareExternalCheckoutUrlUseCase = new PrepareExternalCheckoutUrlUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils())))));
        JourneyRepository journeyRepository2 = this.searchComponent();
        // Unlike the other journey use cases, this one takes the remote source directly, with no
        // repository in between.
        BusDradeLorUseCase busDradeLorUseCase = new BusDradeLorUseCase(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), this.appComponent.createNetworkUtils()));
        // Assigned as a plain field, unlike the home factory set through ActivityInjectorHelper.
        // Its 17 arguments are positional, so their order must match the constructor.
        instance.galdaVikViewModelFactory = new GaldaVikViewModelFactory(cytavexApplication, serviceRequests, busJourneysUseCase, getBannersUseCase, flightJourneySummaryUseCase, getSunDirectionsUseCase, galdaVikDetailsUseCase, validatePassengerDraftsUseCase, createBusAlertUseCase, alternateBusRouteUseCase, noOpHelper2, secondaryHelper2, journeyCacheUseCase, cytavexSession, prepareExternalCheckoutUrlUseCase, journeyRepository2, busDradeLorUseCase);
    }
}
