/*
 * Dagger member injector for FlightJourneyListActivity, built once per activity from the app-wide
 * AppComponent plus that activity's own modules. The constructor wires its provider fields in
 * dependency order: activity, then a memoized Context, then alert and indicator presenters that
 * read that Context. inject() is the entry point: it casts the target, installs a dispatcher that
 * maps 32 activity classes and 6 fragment classes to injector factories, copies values from the
 * component's providers, and builds two view-model factories. The create* helpers assemble new
 * repository chains on every call, so the use cases built here each get their own repository.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import app.cytavex.injection.ActivityInjectorBuilderE;

import app.cytavex.injection.ActivityInjectorBuilderD;

import app.cytavex.injection.ActivityInjectorBuilderC;

import app.cytavex.injection.ActivityInjectorBuilderG;

import app.cytavex.injection.ActivityInjectorBuilderH;

import app.cytavex.injection.ActivityInjectorBuilderF;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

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
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.subcomponent.FlightJourneyListActivityModule;
import app.loading.LoadingModule;
import app.main.viewmodel.HomeViewModelFactory;
import analytics.AnalyticsTracker;
import app.error.alert.ErrorMessageFactory;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.PaymentRemoteDataSource;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.favorites.HotelLookupUseCase;
import journey.FlightJourneyUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightPriceSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.AlternativeFlightDatesUseCase;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.GetBannersUseCase;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.JourneyDataUseCase;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.flight.journey.FlightJourneyViewModelFactory;
import payment.PaymentDataStoreFacade;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import payment.usecase.FlightJourneyPaymentUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import ui.banner.InformationFragment;
import app.bus.journeys.GaldaVikActivity;
import app.flight.filter.DurationFilterFragment;
import app.flight.filter.FilterListFragment;
import app.flight.filter.FilterTabsFragment;
import app.flight.filter.FlightForecastFragment;
import app.flight.filter.PriceFilterFragment;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;

public final class FlightJourneyListInjector implements dagger.android.AndroidInjector {
    /**
     * Index 0 of PopularFilterUpdateReference; registered under FilterListFragment in
     * createActivityInjector, so this field and that map key must stay paired.
     */
    private Provider<ActivityInjectorBuilderF> flightJourneyFilterFragmentSubcomponentFactoryProvider;

    /**
     * Index 1; registered under PriceFilterFragment.
     */
    private Provider<ActivityInjectorBuilderH> flightJourneyPriceFilterFragmentSubcomponentFactoryProvider;

    /**
     * Index 2; registered under FilterTabsFragment.
     */
    private Provider<ActivityInjectorBuilderG> flightJourneyFilterPagerFragmentSubcomponentFactoryProvider;

    /**
     * Index 3; registered under InformationFragment.
     */
    private Provider<ActivityInjectorBuilderC> bannerImageSliderFragmentSubcomponentFactoryProvider;

    /**
     * Index 4; registered under FlightForecastFragment.
     */
    private Provider<ActivityInjectorBuilderD> flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;

    /**
     * Index 5; registered under DurationFilterFragment.
     */
    private Provider<ActivityInjectorBuilderE> flightJourneyDurationFilterFragmentSubcomponentFactoryProvider;

    /**
     * Returns the activity given to the constructor; the Context provider reads it.
     */
    private Provider<FlightJourneyListActivity> activityProvider;

    /**
     * Wrapped in DoubleCheck, so the Context is computed on the first get() and the same object is
     * returned afterwards to both presenter providers.
     */
    private Provider<Context> contextProvider;

    /**
     * Built by LoadingModule over contextProvider; read once per inject() call.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;

    /**
     * Same source as the alert presenter provider and backed by the same memoized Context.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * App-wide component; every network helper, repository input and app-level value used here
     * comes from it or from its static accessors.
     */
    public final AppComponent component;

    /**
     * Runs once per activity instance. The two module arguments are used only inside this
     * constructor, and the activity is kept only through activityProvider.
     */
    public FlightJourneyListInjector(AppComponent component, FlightJourneyListActivityModule activityModule,
         LoadingModule loadingModule, FlightJourneyListActivity journeyListActivity) {
        this.component = component;

        // Each provider gets this injector and a fixed index from 0 to 5; an index must keep
        // matching the fragment key its field is registered under in createActivityInjector.
        this.flightJourneyFilterFragmentSubcomponentFactoryProvider = new PopularFilterUpdateReference(this, 0);
        this.flightJourneyPriceFilterFragmentSubcomponentFactoryProvider = new PopularFilterUpdateReference(this, 1);
        this.flightJourneyFilterPagerFragmentSubcomponentFactoryProvider = new PopularFilterUpdateReference(this, 2);
        this.bannerImageSliderFragmentSubcomponentFactoryProvider = new PopularFilterUpdateReference(this, 3);
        this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new PopularFilterUpdateReference(this, 4);
        this.flightJourneyDurationFilterFragmentSubcomponentFactoryProvider = new PopularFilterUpdateReference(this, 5);
        // InstanceFactory returns the same activity object on every get().
        this.activityProvider = InstanceFactory.create(journeyListActivity);
        // Must follow the activityProvider assignment, since ActivityContextModule receives that
        // provider here; the raw Provider cast only widens the generic type.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, (Provider) this.activityProvider));
        // Both presenter providers need contextProvider already assigned; placing them before the
        // context provider line would hand LoadingModule a null provider.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Builds a new ClientDataRepository on each call: a ClientDataStore pairing an API store
     * (CommonRemoteDataSource over the component's Retrofit service and network utils) with a
     * local store (ServiceHolder over the local service). inject() calls this eight times, so each
     * of its eight client-backed use cases gets a separate chain.
     */
    public final ClientDataRepository createClientDataRepository() {
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
    }

    /**
     * Builds the dispatcher handed to the activity, keyed by class. The first 32 entries reuse the
     * AppComponent's activity subcomponent factories; the last 6 are this injector's own fragment
     * providers, so the listed fragments resolve through this activity's graph. The expected size
     * 38 equals 32 + 6, and a new map is built on every call.
     */
    public final DispatchingAndroidInjector createActivityInjector() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(38);
        // ImmutableMap.Builder.build rejects a duplicate key with IllegalArgumentException, so
        // registering a class twice fails as soon as inject() runs.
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
        // Fragment keys map to the index 0 to 5 providers created in the constructor.
        builder.put(FilterListFragment.class, this.flightJourneyFilterFragmentSubcomponentFactoryProvider);
        builder.put(PriceFilterFragment.class, this.flightJourneyPriceFilterFragmentSubcomponentFactoryProvider);
        builder.put(FilterTabsFragment.class, this.flightJourneyFilterPagerFragmentSubcomponentFactoryProvider);
        builder.put(InformationFragment.class, this.bannerImageSliderFragmentSubcomponentFactoryProvider);
        builder.put(FlightForecastFragment.class, this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
        builder.put(DurationFilterFragment.class, this.flightJourneyDurationFilterFragmentSubcomponentFactoryProvider);
        // The second map, for string class-name keys, is empty, so lookup is by Class only; an
        // instance whose class is absent from the first map finds no factory in this dispatcher.
        return DispatchingAndroidInjector_Factory.newInstance(builder.build(), ImmutableMap.of());
    }

    /**
     * Arguments are positional and must follow the FlightJourneyViewModelFactory constructor
     * order. createDataSource() is called eight times, giving each journey use case its own
     * JourneyRepository and ServiceRequests; the payment use case gets a separate chain over
     * PaymentRemoteDataSource, and the price calendar use case reads the location repository from
     * createSessionRepository().
     */
    public final FlightJourneyViewModelFactory createViewModelFactory() {
        return new FlightJourneyViewModelFactory(AppComponent.getSeedInstance(this.component), new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()), new FlightJourneyUseCase(createDataSource()), new GaldaVikSummaryUseCase(createDataSource()), new GetBannersUseCase(createDataSource()), new FlightJourneyPaymentUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new PaymentRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))))), new JourneyDataSyncUseCase(createDataSource()), new JourneyDataUseCase(createDataSource()), new FlightPriceSummaryUseCase(createDataSource()), new FlightJourneyDetailsUseCase(createDataSource()), new NoOpHelper(), new SecondaryHelper(), new GetFlightPriceCalendarUseCase(createSessionRepository()), new AlternativeFlightDatesUseCase(createDataSource()));
    }

    /**
     * Returns a new LocationDataRepository: a LocationRepository combining an API store over
     * SearchRemoteSource, a local store over ServiceQueries, and the object from the component's
     * session provider. Used by the price calendar use case and by GetLocationByIdUseCase.
     */
    public final LocationDataRepository createSessionRepository() {
        return new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get())), AppComponent.getCytavexSessionProvider(this.component).get()));
    }

    /**
     * Returns a new JourneyRepository per call, reaching the network through
     * RemoteDataSourceProvider, RemoteDataSourceFactory and ServiceRequests built from the
     * component's Retrofit service and network utils.
     */
    public final JourneyRepository createDataSource() {
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))));
    }

    @Override
    public final void inject(Object activity) {
        // Any type other than FlightJourneyListActivity fails this cast with ClassCastException.
        // Each call builds new repositories, use cases and both view-model factories, while the
        // presenter providers stay fixed from construction.
        FlightJourneyListActivity journeyListActivity = (FlightJourneyListActivity) activity;
        // Sets the activity's AndroidInjector to a newly built dispatcher, through which the
        // activity's fragments find their injector factories.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(journeyListActivity, createActivityInjector());
        // Both presenters are built over the same memoized activity Context.
        journeyListActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        journeyListActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        // Network utils come from a component method call; session, local storage, Gson, tracker
        // and analytics come from the component's provider accessors below.
        journeyListActivity.networkUtils = this.component.createNetworkUtils();
        journeyListActivity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        // Built directly with no dependencies, as a new instance on every injection.
        journeyListActivity.errorMessageFactory = new ErrorMessageFactory();
        journeyListActivity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        journeyListActivity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        journeyListActivity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        journeyListActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // The home view-model factory is not stored in a field here; ActivityInjectorHelper
        // receives it. It takes the component's seed instance, eight use cases each over its own
        // client repository, a hotel lookup chain where app.hotel4.HotelRepository wraps
        // app.hotel5.HotelRepository, a location lookup over createSessionRepository(), and
        // account and deep-link use cases over stores the component creates. Argument order is
        // positional.
        ActivityInjectorHelper.injectViewModelFactory(journeyListActivity, new HomeViewModelFactory(AppComponent.getSeedInstance(this.component), new ParametersUseCase(createClientDataRepository()), new SessionUseCase(createClientDataRepository()), new LocalizationTextUseCase(createClientDataRepository()), new SendEventUseCase(createClientDataRepository()), new SeatSelectUseCase(createClientDataRepository()), new BannerSelectUseCase(createClientDataRepository()), new CreateUpdateLocalizationUseCase(createClientDataRepository()), new HotelLookupUseCase(new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))))), new GetLocationByIdUseCase(createSessionRepository()), new SubmitNewCampaignUseCase(this.component.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(createClientDataRepository()), new CampaignDeepLinkUseCase(this.component.createApiService())));
        // This field gets the flight journey factory, a different object from the home factory
        // handed to the helper above.
        journeyListActivity.viewModelFactory = createViewModelFactory();
    }
}
