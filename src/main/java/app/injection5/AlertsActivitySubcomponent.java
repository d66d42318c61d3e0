/*
 * Wires one AlertsActivity. The constructor wraps the activity in a provider, derives a memoized
 * Context from it, and from that Context builds the alert and indicator presenter providers, so
 * those fields must be assigned in that order. inject casts the target, installs a dispatching
 * injector that buildInjector rebuilds on every call, fills the presenter fields from those
 * providers and the shared base-activity fields from the app component, and last assembles every
 * use case the HomeViewModelFactory takes. Client use cases each get a repository from
 * createPresenterDeps, while the hotel and location use cases are built from their own data-source
 * chains over the app component's API service.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import app.loading.IndicatorPresenter;
import app.loading.AlertPresenter;
import android.content.Context;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import javax.inject.Provider;
import app.account.AccountDataStore;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.api.AccountApiService;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.error.alert.ErrorMessageFactory;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStore;
import app.hotel4.HotelRepository;
import app.favorites.HotelLookupUseCase;
import app.loading.LoadingModule;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import app.session.SessionUseCase;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.cytavex.androidside.car.ui.RentCarActivity;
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
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import dagger.android.DispatchingAndroidInjector;
import app.bus.journeys.GaldaVikActivity;
import injection2.ScreenActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import alerts.AlertsFragment;
import alerts.JourneyAlertsFragment;
import alerts.RouteAlertsFragment;

/**
 * The activity subcomponent of AlertsActivity: injects the activity like the other CytavexActivity
 * subcomponents and holds the injector factories of its alerts fragments (FragmentMembersInjector
 * cases 0 to 3).
 */
public final class AlertsActivitySubcomponent implements dagger.android.AndroidInjector {
    /**
     * Hands out the one activity given to the constructor; the context provider is built on top of
     * it.
     */
    private Provider activityProvider;
    /**
     * Memoized by DoubleCheck, so both presenter providers below work against the same Context
     * instance.
     */
    private Provider<Context> contextProvider;
    /**
     * Read once per inject call to fill the activity's alertPresenter field.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    /**
     * Like the alert presenter provider, it is derived from contextProvider by LoadingModule and
     * read once per inject call.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    /**
     * This field and component are both assigned the same AppComponent argument; the methods here
     * read component for every app-level provider and factory.
     */
    public final AppComponent parentComponent;
    public final AppComponent component;

    /**
     * The activity module and the activity together produce the Context, and the loading module
     * turns that Context into the two presenter providers.
     */
    public AlertsActivitySubcomponent(AppComponent component, ScreenActivity activityModule, LoadingModule loadingModule, AlertsActivity activity) {
        this.parentComponent = component;
        this.component = component;
        // Must run first, because the context provider built on the next line reads this field.
        this.activityProvider = InstanceFactory.create(activity);
        // The DoubleCheck wrapper makes ActivityContextModule compute the Context at most once for
        // this subcomponent, however many providers ask for it.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, this.activityProvider));
        // Takes contextProvider, so it must run after the line above; if the order were swapped,
        // it would be handed a null provider.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /** The injector of the activities and of the alerts fragments hosted here. */
    public final DispatchingAndroidInjector buildInjector() {
        // The expected size 36 is the 32 activity entries plus the 4 fragment entries put below;
        // the builder still grows if more entries are added.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(36);
        // Each activity key maps to the app component's provider of that activity's own
        // subcomponent factory, so an activity launched from here is injected by its own
        // subcomponent, not by this one.
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.component));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.component));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.component));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.component));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.component));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.component));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.component));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.component));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.component));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.component));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.component));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.component));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.component));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.component));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.component));
        // AlertsActivity itself is listed too, keyed to the app component's alerts subcomponent
        // factory provider like the other activities.
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.component));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.component));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.component));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.component));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.component));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.component));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.component));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.component));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.component));
        // The fragment entries capture this subcomponent, so a hosted alerts fragment is injected
        // with the presenters and app component held here; each get() call builds a new factory.
        builder.put(AlertsFragment.class, (Provider) () -> new LoginFragmentInjectorFactory(this));
        // This AlertsFragment is the one in app.home.alerts, a different Class object from
        // alerts.AlertsFragment above, so the keys do not collide; a duplicate key would make
        // ImmutableMap's build throw IllegalArgumentException.
        builder.put(app.home.alerts.AlertsFragment.class, (Provider) () -> new DialogFragmentInjectorFactory(this));
        builder.put(JourneyAlertsFragment.class, (Provider) () -> new FeatureFragmentInjectorFactory(this));
        builder.put(RouteAlertsFragment.class, (Provider) () -> new RouteAlertsFragmentInjectorFactory(this));
        // The string-keyed map is empty, so lookup goes only by Class, and a class missing from
        // the map above has no factory here.
        return DispatchingAndroidInjector_Factory.newInstance(builder.build(), ImmutableMap.of());
    }

    /**
     * Each call builds a new client repository: the remote store sits over the app component's API
     * service and network utilities, the local store sits over the local service, and both go into
     * one ClientDataStore. The repository and its stores are new objects on every call.
     */
    public final ClientDataRepository createPresenterDeps() {
        return new ClientDataRepository(new ClientDataStore(
                new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())),
                new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
    }

    /**
     * The cast throws ClassCastException for any activity other than YouTubeViewPlayerActivity.
     */

    @Override
    public final void inject(Object callbacks) {
        // The cast accepts only an AlertsActivity; any other target throws ClassCastException
        // before any field is set.
        CytavexActivity activity = (AlertsActivity) callbacks;
        // App-level base injection runs before the activity-specific fields are filled.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.buildInjector());

        // Both presenters come from the providers built over this activity's Context in the
        // constructor.
        activity.alertPresenter = this.provideAlertPresenterProvider.get();
        activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();

        // Shared app-component singletons fill the common base-activity fields; only the error
        // factory is new each time.
        activity.networkUtils = this.component.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        activity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // The application instance becomes the first argument of the HomeViewModelFactory built at
        // the end.
        CytavexApplication application = AppComponent.getSeedInstance(this.component);
        // Each client use case gets its own repository from createPresenterDeps().
        ClientDataRepository clientDataRepository = this.createPresenterDeps();
        // createPresenterDeps runs eight times per inject call: seven times in this block and once
        // more for the special days use case.
        ParametersUseCase parametersUseCase = new ParametersUseCase(clientDataRepository);
        ClientDataRepository clientDataRepository1 = this.createPresenterDeps();
        SessionUseCase sessionUseCase = new SessionUseCase(clientDataRepository1);
        ClientDataRepository clientDataRepository4 = this.createPresenterDeps();
        // useCaseB holds the localization text use case; it is the fourth factory argument, right
        // after the session use case.
        LocalizationTextUseCase useCaseB = new LocalizationTextUseCase(clientDataRepository4);
        ClientDataRepository clientDataRepository5 = this.createPresenterDeps();
        SendEventUseCase sendEventUseCase = new SendEventUseCase(clientDataRepository5);
        ClientDataRepository clientDataRepository6 = this.createPresenterDeps();
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(clientDataRepository6);
        ClientDataRepository clientDataRepository7 = this.createPresenterDeps();
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(clientDataRepository7);
        ClientDataRepository clientDataRepository9 = this.createPresenterDeps();
        // useCaseA holds the create-update localization use case and is the eighth factory
        // argument, after the banner use case, so the two localization use cases are not next to
        // each other there.
        CreateUpdateLocalizationUseCase useCaseA = new CreateUpdateLocalizationUseCase(clientDataRepository9);

        // Builds the hotel lookup chain from the app-level API and network utilities.
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        // Fetched separately from the NetworkUtils given to the activity above and passed only
        // into the hotel remote source.
        NetworkUtils networkUtils = this.component.createNetworkUtils();

        // Data flows outward from the remote source: the API data store wraps it, app.hotel5's
        // HotelDataStore wraps that, and app.hotel4's HotelRepository is the outer layer the
        // lookup use case reads.
        HotelRemoteDataSource hotelRemoteDataSource = new HotelRemoteDataSource(cytavexApi, networkUtils);
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(hotelRemoteDataSource);
        HotelDataStore hotelDataStore = new HotelDataStore(hotelApiDataStore);
        HotelRepository hotelRepository = new HotelRepository(hotelDataStore);
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(hotelRepository);

        // The location repository combines remote search, local cache queries and the session.
        CytavexApi cytavexApi1 = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        // The location chain takes its own API service and network utilities instead of reusing
        // the hotel ones.
        NetworkUtils networkUtils1 = this.component.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApi1, networkUtils1);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        // The local location store reads through ServiceQueries over the app component's local
        // service, the same service that createPresenterDeps reaches through ServiceHolder.
        ServiceQueries serviceQueries = new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get());
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        // Comes from the same provider that filled the activity's session field above.
        CytavexSession session = AppComponent.getCytavexSessionProvider(this.component).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, session);
        // LocationDataRepository wraps LocationRepository, and the use case sees only this outer
        // layer.
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(locationDataRepository);

        // The account store comes from the app component instead of being built here, and it feeds
        // only the campaign submission use case.
        AccountDataStore accountDataStore = this.component.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);

        // Both helpers are new instances built without arguments and passed straight into the
        // factory as its twelfth and thirteenth arguments.
        NoOpHelper noOpHelper = new NoOpHelper();

        SecondaryHelper secondaryHelper = new SecondaryHelper();

        ClientDataRepository clientDataRepository10 = this.createPresenterDeps();
        // This is the eighth createPresenterDeps call; the use case becomes the fourteenth factory
        // argument, after the two helpers.
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(clientDataRepository10);

        // The deep link use case reads the account API service directly instead of a repository,
        // and it is the last factory argument.
        AccountApiService accountApiService = this.component.createApiService();
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(accountApiService);

        // Argument order must match the HomeViewModelFactory constructor, since same-typed
        // parameters could be swapped without a compile error.
        ActivityInjectorHelper.injectViewModelFactory(activity, new HomeViewModelFactory(application,
                parametersUseCase,
                sessionUseCase,
                useCaseB,
                sendEventUseCase,
                seatSelectUseCase,
                bannerSelectUseCase,
                useCaseA,
                hotelLookupUseCase,
                getLocationByIdUseCase,
                submitNewCampaignUseCase,
                noOpHelper,
                secondaryHelper,
                specialDaysUseCase,
                campaignDeepLinkUseCase));

    }
}
