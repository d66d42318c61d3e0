/*
 * Builds the objects for one HotelPaymentResultActivity. The constructor creates eleven fragment
 * injector factory providers, each tagged with an id, then the activity, cached context and
 * presenter providers. activityInjector puts those fragment providers and the application
 * component's activity factory providers into one class-keyed map, from which it makes a
 * DispatchingAndroidInjector. inject sets that dispatcher on the activity, fills its common
 * fields, and hands the helper a HomeViewModelFactory. Every use case in that factory sits on a
 * repository freshly built by one of the three create methods. Neither repositories nor the
 * dispatcher are cached; every call builds new ones.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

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

import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.banner.HotelPaymentResultFragment;
import app.bus.journeys.GaldaVikActivity;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.currency2.NetworkUtils;
import app.di.activity.HotelListActivity;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.flight.filter.FlightForecastFragment;
import app.hotel.CancellationDialog;
import app.hotel4.HotelDataRepository;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelRepository;
import app.loading.LoadingModule;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.localstorage.CacheDatabase;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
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

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelPaymentResultActivitySubcomponentImpl implements dagger.android.AndroidInjector {
    /**
     * Parent component. It supplies the service, database, session and tracking providers, the
     * activity factory providers used in activityInjector, and factory methods such as
     * createNetworkUtils.
     */
    public final AppComponent applicationComponent;

    /**
     * This and the next ten fields hold fragment injector factory providers. In activityInjector
     * each one is keyed by the fragment class its name refers to; those typed as raw Provider
     * carry no element type.
     */
    private Provider hotelPaymentResultFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentInjectorFactory> loginFragmentSubcomponentFactoryProvider;

    private Provider signUpFragmentSubcomponentFactoryProvider;

    private Provider<MembershipFragmentInjectorFactory> membershipFragmentSubcomponentFactoryProvider;

    private Provider busTicketsFragmentSubcomponentFactoryProvider;

    private Provider flightTicketsFragmentSubcomponentFactoryProvider;

    private Provider hotelTicketsFragmentSubcomponentFactoryProvider;

    private Provider associateOrderWithUserFragmentSubcomponentFactoryProvider;

    private Provider hotelCancellationDialogFragmentSubcomponentFactoryProvider;

    /**
     * Its provider takes id 0, so the ids 1 to 9 and 0 do not follow assignment order; look up
     * ids, not positions, when adding providers.
     */
    private Provider<FlightForecastFragmentInjectorFactory> flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;

    /**
     * The only fragment provider built as a SwitchingProvider, with id 11; no provider in this
     * class uses id 10.
     */
    private Provider<LiveSupportFragmentInjectorFactory> liveSupportFragmentSubcomponentFactoryProvider;

    /**
     * Holds the activity passed to the constructor; InstanceFactory returns that same instance on
     * each get and rejects null.
     */
    private Provider<HotelPaymentResultActivity> activityProvider;

    private Provider<Context> contextProvider;

    private Provider<AlertPresenter> provideAlertPresenterProvider;

    /**
     * Like the alert presenter provider, it is built on the cached context, so both presenters use
     * one context object.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * The second argument is used only as the module handed to ActivityContextModule together with
     * the activity provider. Fields are set in dependency order: activity provider, then context,
     * then presenters.
     */
    public HotelPaymentResultActivitySubcomponentImpl(AppComponent applicationComponent,
            HotelListActivity hotelListActivity, LoadingModule loadingModule,
            HotelPaymentResultActivity hotelPaymentResultActivity) {
        this.applicationComponent = applicationComponent;

        // Each fragment factory provider is resolved by its id.
        this.hotelPaymentResultFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 1);
        this.loginFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 2);
        this.signUpFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 3);
        this.membershipFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 4);
        this.busTicketsFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 5);
        this.flightTicketsFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 6);
        this.hotelTicketsFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 7);
        this.associateOrderWithUserFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 8);
        this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 9);
        this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new HotelPaymentResultFactoryProvider(this, 0);
        this.liveSupportFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 11);
        // A null activity makes InstanceFactory.create fail here, before the context provider is
        // built.
        this.activityProvider = InstanceFactory.create(hotelPaymentResultActivity);
        // Provider makes the context resolve once and then reuse the same instance for both
        // presenters below.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(hotelListActivity, (Provider) activityProvider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    /**
     * Returns a new chain on every call. The remote source over the API service and network utils
     * feeds the API store. The cache database feeds the local store through ServiceHolder.
     * ClientDataStore combines both stores, and ClientDataRepository wraps it. inject calls this
     * eight times, building eight separate chains.
     */
    public final ClientDataRepository createPresentationRepository() {
        AppComponent appComponent = this.applicationComponent;
        CommonRemoteDataSource commonRemoteDataSource = new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
        ApiClientDataStore apiClientDataStore = new ApiClientDataStore(commonRemoteDataSource);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(appComponent).get();
        ServiceHolder serviceHolder = new ServiceHolder(cacheDatabase);
        LocalClientDataStore localClientDataStore = new LocalClientDataStore(serviceHolder);
        ClientDataStore clientDataStore = new ClientDataStore(apiClientDataStore, localClientDataStore);
        return new ClientDataRepository(clientDataStore);
    }

    /**
     * Builds a new ImmutableMap from each activity and fragment class to the provider of its
     * injector factory. It then creates a DispatchingAndroidInjector from that map and an empty
     * string-keyed map. A new map and dispatcher are made on every call.
     */
    public final DispatchingAndroidInjector activityInjector() {
        // 43 equals the 32 activity entries plus the 11 fragment entries. The value only presizes
        // the builder, so a wrong count costs capacity, not correctness.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(43);
        Class<MainActivity> mainActivityClass = MainActivity.class;
        AppComponent appComponent = this.applicationComponent;
        // Activity entries come from the application component's providers, including the one for
        // HotelPaymentResultActivity itself.
        builder.put(mainActivityClass, AppComponent.getMainActivitySubcomponentFactoryProvider(appComponent));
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
        // From here on the entries use this subcomponent's own fragment providers, so these
        // fragments are injected through this activity's graph.
        builder.put(HotelPaymentResultFragment.class, hotelPaymentResultFragmentSubcomponentFactoryProvider);
        builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, signUpFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, membershipFragmentSubcomponentFactoryProvider);
        builder.put(BusTicketsFragment.class, busTicketsFragmentSubcomponentFactoryProvider);
        builder.put(FlightTicketsFragment.class, flightTicketsFragmentSubcomponentFactoryProvider);
        builder.put(HotelTicketsFragment.class, hotelTicketsFragmentSubcomponentFactoryProvider);
        builder.put(AssociateOrderFragment.class, associateOrderWithUserFragmentSubcomponentFactoryProvider);
        builder.put(CancellationDialog.class, hotelCancellationDialogFragmentSubcomponentFactoryProvider);
        builder.put(FlightForecastFragment.class, flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
        builder.put(LiveSupportFragment.class, liveSupportFragmentSubcomponentFactoryProvider);
        // build throws IllegalArgumentException if any class key was put twice, so each class may
        // appear only once in the list above.
        ImmutableMap injectorMap = builder.build();
        ImmutableMap emptyMap = ImmutableMap.of();
        // The dispatcher looks up the exact runtime class; asking it to inject an instance whose
        // class has no entry fails.
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap);
    }

    /**
     * Hotel chain: a remote source over the API service and network utils, an API store, and the
     * app.hotel5 HotelRepository, wrapped in HotelDataRepository. New objects are built on each
     * call.
     */
    public final HotelDataRepository createNetworkRepository() {
        AppComponent appComponent = this.applicationComponent;
        return new HotelDataRepository(new HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils()))));
    }

    /**
     * Returns a location repository. An API store over SearchRemoteSource and a local store over
     * ServiceQueries on the cache database both go into LocationRepository, together with the
     * session. New objects are built on each call.
     */
    public final LocationDataRepository createSessionRepository() {
        AppComponent appComponent = this.applicationComponent;
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils networkUtils = appComponent.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApi, networkUtils);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(appComponent).get();
        ServiceQueries serviceQueries = new ServiceQueries(cacheDatabase);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        // The session is taken from the application component's provider and passed into
        // LocationRepository alongside the two stores.
        CytavexSession session = AppComponent.getCytavexSessionProvider(appComponent).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, session);
        return new LocationDataRepository(locationRepository);
    }

    @Override
    public final void inject(Object componentCallbacks) {
        // The cast checks the concrete activity type, so a wrong type throws ClassCastException
        // before any field is set. The instance is held as the base activity type, whose fields
        // the following lines set.
        CytavexActivity instance = (HotelPaymentResultActivity) componentCallbacks;
        // The injector set here comes from activityInjector, so this activity can dispatch to the
        // fragment factories registered in this subcomponent.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, activityInjector());
        // Both presenters come from the constructor's providers and share the one cached context.
        instance.alertPresenter = this.provideAlertPresenterProvider.get();
        instance.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        AppComponent appComponent = this.applicationComponent;
        instance.networkUtils = appComponent.createNetworkUtils();
        instance.session = AppComponent.getCytavexSessionProvider(appComponent).get();
        // A new ErrorMessageFactory is made on each inject call rather than taken from the
        // component.
        instance.errorMessageFactory = new ErrorMessageFactory();
        instance.localStorage = AppComponent.getProvideLocalStorageProvider(appComponent).get();
        instance.gson = AppComponent.getProvideGsonProvider(appComponent).get();
        instance.tracker = AppComponent.getProvideTrackerProvider(appComponent).get();
        instance.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(appComponent).get();
        // The arguments follow HomeViewModelFactory's fifteen-parameter order. The eight use cases
        // backed by createPresentationRepository each build their own chain, and the hotel and
        // location use cases add one chain each.
        ActivityInjectorHelper.injectViewModelFactory(instance,
                new HomeViewModelFactory(AppComponent.getSeedInstance(appComponent), new ParametersUseCase(createPresentationRepository()),
                new SessionUseCase(createPresentationRepository()), new LocalizationTextUseCase(createPresentationRepository()),
                new SendEventUseCase(createPresentationRepository()), new SeatSelectUseCase(createPresentationRepository()),
                new BannerSelectUseCase(createPresentationRepository()), new CreateUpdateLocalizationUseCase(createPresentationRepository()),
                new HotelLookupUseCase(createNetworkRepository()), new GetLocationByIdUseCase(createSessionRepository()),
                new SubmitNewCampaignUseCase(appComponent.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(),
                new SpecialDaysUseCase(createPresentationRepository()), new CampaignDeepLinkUseCase(appComponent.createApiService())));
    }
}
