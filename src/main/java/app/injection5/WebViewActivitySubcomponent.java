/*
 * Draws every dependency of a WebViewActivity from an AppComponent, except the alert and indicator
 * presenters, which come from providers built on a Context cached per instance. inject() writes
 * the base activity fields first and then assembles a HomeViewModelFactory from fifteen arguments.
 * createPresenterDeps() is called anew for each use case that needs client data, so each of those
 * use cases gets its own repository chain.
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
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;

import javax.inject.Provider;

import app.account.AccountDataStore;
import app.usecase.account.SubmitNewCampaignUseCase;
import activitymodules.WebViewActivityModule;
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

/**
 * Builds the object graph for one WebViewActivity: the constructor wires providers scoped to this
 * activity, and inject() fills the activity's fields and its view-model factory.
 */
public final class WebViewActivitySubcomponent implements dagger.android.AndroidInjector {
    /**
     * Always returns the activity passed to the constructor; the context module reads it through
     * this provider.
     */
    private Provider activityProvider;
    /**
     * Wrapped in DoubleCheck, so the Context is computed on the first get() and the same instance
     * is returned afterwards; both presenter providers read it.
     */
    private Provider<Context> contextProvider;
    /**
     * Built by the loading module over contextProvider; inject() calls get() on it once per
     * injection.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    /**
     * The parent graph, which supplies network helpers, the session, storage, tracking, the
     * app-level dispatching injector and the API and local services.
     */
    public final AppComponent component;

    public WebViewActivitySubcomponent(AppComponent component, WebViewActivityModule activityModule, LoadingModule loadingModule, WebViewActivity activity) {
        this.component = component;
        // The activity must be wrapped before the context provider is built, because that provider
        // reads it.
        this.activityProvider = InstanceFactory.create(activity);
        // DoubleCheck makes every later get() return the first Context produced, so both
        // presenters below are built on the same Context.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, this.activityProvider));
        // These two providers depend on contextProvider, so they must be created after it.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Assembles a new ClientDataRepository on each call. Its client data store pairs a remote
     * source, built over the API service and network helpers, with a local store, built over the
     * local service.
     */
    public final ClientDataRepository createPresenterDeps() {
        return new ClientDataRepository(new ClientDataStore(
                new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())),
                new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
    }

    @Override
    public final void inject(Object callbacks) {
        // Throws ClassCastException if callbacks is not a WebViewActivity. The value is then held
        // as its base activity type, through which the fields below are set.
        CytavexActivity activity = (WebViewActivity) callbacks;
        // The dispatching injector comes from the app-level component, not from a graph of this
        // activity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.component.createDispatchingAndroidInjector());

        // Both presenters are obtained through providers that share the single cached Context.
        activity.alertPresenter = this.provideAlertPresenterProvider.get();
        activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();

        // Only the ErrorMessageFactory is created new here; the other base fields come from the
        // AppComponent's accessors and providers.
        activity.networkUtils = this.component.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        activity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // From here on, values are built in the same order in which the HomeViewModelFactory call
        // at the end takes them, starting with the application instance.
        CytavexApplication application = AppComponent.getSeedInstance(this.component);
        // Each client-data use case gets its own createPresenterDeps() result, so one inject()
        // call builds eight separate client repository chains, counting the one for
        // SpecialDaysUseCase below.
        ClientDataRepository clientDataRepository = this.createPresenterDeps();
        ParametersUseCase parametersUseCase = new ParametersUseCase(clientDataRepository);
        ClientDataRepository clientDataRepository1 = this.createPresenterDeps();
        SessionUseCase sessionUseCase = new SessionUseCase(clientDataRepository1);
        ClientDataRepository clientDataRepository4 = this.createPresenterDeps();
        LocalizationTextUseCase useCaseB = new LocalizationTextUseCase(clientDataRepository4);
        ClientDataRepository clientDataRepository5 = this.createPresenterDeps();
        SendEventUseCase sendEventUseCase = new SendEventUseCase(clientDataRepository5);
        ClientDataRepository clientDataRepository6 = this.createPresenterDeps();
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(clientDataRepository6);
        ClientDataRepository clientDataRepository7 = this.createPresenterDeps();
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(clientDataRepository7);
        ClientDataRepository clientDataRepository9 = this.createPresenterDeps();
        CreateUpdateLocalizationUseCase useCaseA = new CreateUpdateLocalizationUseCase(clientDataRepository9);

        // The hotel lookup chain runs from the API service through a remote source, an API store
        // and a data store up to HotelRepository.
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils = this.component.createNetworkUtils();

        HotelRemoteDataSource hotelRemoteDataSource = new HotelRemoteDataSource(cytavexApi, networkUtils);
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(hotelRemoteDataSource);
        HotelDataStore hotelDataStore = new HotelDataStore(hotelApiDataStore);
        HotelRepository hotelRepository = new HotelRepository(hotelDataStore);
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(hotelRepository);

        // The location lookup fetches the API service and network helpers again rather than
        // reusing the hotel chain's values.
        CytavexApi cytavexApi1 = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils1 = this.component.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApi1, networkUtils1);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        // The location repository combines the remote store, a local store over the local service,
        // and the current session.
        ServiceQueries serviceQueries = new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get());
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        CytavexSession session = AppComponent.getCytavexSessionProvider(this.component).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, session);
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(locationDataRepository);

        // The campaign submission use case works directly on the account data store, with no
        // repository layer in between.
        AccountDataStore accountDataStore = this.component.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);

        NoOpHelper noOpHelper = new NoOpHelper();

        SecondaryHelper secondaryHelper = new SecondaryHelper();

        // The eighth and last client repository chain of this injection.
        ClientDataRepository clientDataRepository10 = this.createPresenterDeps();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(clientDataRepository10);

        // The deep-link use case takes the account API service straight from the component.
        AccountApiService accountApiService = this.component.createApiService();
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(accountApiService);

        // Set through ActivityInjectorHelper rather than by a field assignment. The arguments are
        // positional and follow the build order above.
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
