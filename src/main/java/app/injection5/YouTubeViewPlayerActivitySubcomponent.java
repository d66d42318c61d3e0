/*
 * Injects a YouTubeViewPlayerActivity. The constructor chains providers from the activity to a
 * Context computed once and then to the alert and indicator presenters. inject() fills the base
 * activity fields from the AppComponent and then assembles a HomeViewModelFactory from fifteen
 * arguments. Each use case that reads client data gets its own repository chain from
 * createPresenterDeps(), so all of these chains are rebuilt on every inject() call.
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
import activitymodules.YouTubeViewPlayerActivityModule;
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
 * Holds per-activity providers plus the parent AppComponent. The constructor captures one specific
 * activity, so each instance belongs to that activity.
 */
public final class YouTubeViewPlayerActivitySubcomponent implements dagger.android.AndroidInjector {
    /**
     * Yields the activity given to the constructor and feeds the context module.
     */
    private Provider activityProvider;
    /**
     * DoubleCheck caches the first Context produced, and both presenter providers read that same
     * instance.
     */
    private Provider<Context> contextProvider;
    /**
     * Depends on contextProvider; read once in each inject() call.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    /**
     * Supplies the dispatching injector, network helpers, session, storage, tracking and the API
     * and local services.
     */
    public final AppComponent component;

    /**
     * Order matters: the activity provider feeds the context provider, which feeds both presenter
     * providers, so each must exist before the next is built.
     */
    public YouTubeViewPlayerActivitySubcomponent(AppComponent component, YouTubeViewPlayerActivityModule activityModule, LoadingModule loadingModule, YouTubeViewPlayerActivity activity) {
        this.component = component;
        this.activityProvider = InstanceFactory.create(activity);
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, this.activityProvider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Returns a new ClientDataRepository each time, joining a remote client store, built over the
     * API service and network helpers, with a local store over the local service.
     */
    public final ClientDataRepository createPresenterDeps() {
        return new ClientDataRepository(new ClientDataStore(
                new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())),
                new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
    }

    @Override
    public final void inject(Object callbacks) {
        // Throws ClassCastException when callbacks is not a YouTubeViewPlayerActivity; after that
        // the activity is handled through its base activity type.
        CytavexActivity activity = (YouTubeViewPlayerActivity) callbacks;
        // The dispatching injector is taken from the app-level component.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.component.createDispatchingAndroidInjector());

        // Both presenters are created over the shared, once-computed Context.
        activity.alertPresenter = this.provideAlertPresenterProvider.get();
        activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();

        // Every base field except the new ErrorMessageFactory is read from the AppComponent.
        activity.networkUtils = this.component.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        activity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // The values below are built in exactly the order in which the HomeViewModelFactory call
        // consumes them.
        CytavexApplication application = AppComponent.getSeedInstance(this.component);
        // Seven client-data use cases in a row, each with its own repository chain;
        // SpecialDaysUseCase below takes an eighth.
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

        // The hotel lookup stacks a remote source, an API store, a data store and a repository on
        // the API service and network helpers.
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils = this.component.createNetworkUtils();

        HotelRemoteDataSource hotelRemoteDataSource = new HotelRemoteDataSource(cytavexApi, networkUtils);
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(hotelRemoteDataSource);
        HotelDataStore hotelDataStore = new HotelDataStore(hotelApiDataStore);
        HotelRepository hotelRepository = new HotelRepository(hotelDataStore);
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(hotelRepository);

        // The location lookup fetches the API service and network helpers again instead of reusing
        // those of the hotel chain.
        CytavexApi cytavexApi1 = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils1 = this.component.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApi1, networkUtils1);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        // The local side of the location repository reads the component's local service.
        ServiceQueries serviceQueries = new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get());
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        // The session is the third input of the location repository, next to the remote and local
        // stores.
        CytavexSession session = AppComponent.getCytavexSessionProvider(this.component).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, session);
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(locationDataRepository);

        // The campaign submission use case reads the account data store directly.
        AccountDataStore accountDataStore = this.component.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);

        NoOpHelper noOpHelper = new NoOpHelper();

        SecondaryHelper secondaryHelper = new SecondaryHelper();

        // The eighth createPresenterDeps() call of this injection.
        ClientDataRepository clientDataRepository10 = this.createPresenterDeps();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(clientDataRepository10);

        // The deep-link use case uses the account API service from the component without any store
        // in between.
        AccountApiService accountApiService = this.component.createApiService();
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(accountApiService);

        // Passed through ActivityInjectorHelper. The fifteen positional arguments must keep this
        // order, which matches the build order above.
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
