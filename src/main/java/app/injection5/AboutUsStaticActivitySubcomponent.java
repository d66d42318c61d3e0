/*
 * Hand-written dependency injector for AboutUsStaticActivity. The constructor stores the app
 * component and runs initialize, which wraps the activity and derives a memoized Context from it;
 * both presenter providers share that context. inject casts its argument and fills the activity's
 * fields from those providers and from app-wide providers. It then assembles a
 * HomeViewModelFactory from use cases, each built by a fresh object chain. Every use case that
 * needs a ClientDataRepository gets its own from createClientDataRepository.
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
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;

import app.account.AccountDataStore;
import app.api.AccountApiService;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.currency2.NetworkUtils;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.loading.LoadingModule;
import app.localstorage.CacheDatabase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.network.CytavexApi;
import injection.ServiceHolder;
import injection.ServiceQueries;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Keeps the per-activity providers built once in initialize, while everything app-wide is read
 * from appComponent at each inject call.
 */
public final class AboutUsStaticActivitySubcomponent implements AndroidInjector {
    /**
     * Source of the app-wide providers and factory methods that both inject and
     * createClientDataRepository read.
     */
    public final AppComponent appComponent;

    /**
     * Raw Provider that returns the activity instance given to the constructor; it feeds only the
     * context provider.
     */
    private Provider activityProvider;
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * The parameter named activityComponent is the app component. It is stored before initialize
     * so the object is complete once the constructor returns.
     */
    public AboutUsStaticActivitySubcomponent(AppComponent activityComponent, ActivityModule activityModule, LoadingModule loadingModule, AboutUsStaticActivity activity) {
        this.appComponent = activityComponent;
        initialize(activityModule, loadingModule, activity);
    }

    private void initialize(final ActivityModule activityModule, LoadingModule loadingModule, AboutUsStaticActivity activity) {
        this.activityProvider = InstanceFactory.create(activity);
        // The cast holds only because activityProvider was assigned from Provider.create on
        // the line above.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, activityProvider));
        // Both presenters are built from the same contextProvider, so they see the same activity
        // Context.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    @Override
    public final void inject(Object callbacks) {
        // A ClassCastException is thrown here if the argument is not an AboutUsStaticActivity. The
        // fields below are assigned through the CytavexActivity type.
        CytavexActivity activity = (AboutUsStaticActivity) callbacks;

        // Gives the activity the dispatching injector from the app component.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.appComponent.createDispatchingAndroidInjector());
        activity.alertPresenter = provideAlertPresenterProvider.get();
        activity.indicatorPresenter = provideIndicatorPresenterProvider.get();
        // NetworkUtils comes from a factory method call, not from a provider.
        activity.networkUtils = this.appComponent.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        // Each injection gets a new ErrorMessageFactory.
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.appComponent).get();
        activity.gson = AppComponent.getProvideGsonProvider(this.appComponent).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(this.appComponent).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.appComponent).get();

        // The application instance is passed as the first argument of the view model factory.
        CytavexApplication seed = AppComponent.getSeedInstance(this.appComponent);
        // Each use case below that takes a ClientDataRepository gets a separately built one. In
        // total there are eight calls to createClientDataRepository per injection, each building
        // its own remote and local store chain.
        ClientDataRepository create = this.createClientDataRepository();

        ParametersUseCase parametersUseCase = new ParametersUseCase(create);
        ClientDataRepository createCR1 = this.createClientDataRepository();
        SessionUseCase sessionUseCase = new SessionUseCase(createCR1);
        ClientDataRepository clientDataRepository2 = this.createClientDataRepository();
        LocalizationTextUseCase clientConfigUseCase = new LocalizationTextUseCase(clientDataRepository2);
        ClientDataRepository clientDataRepository3 = this.createClientDataRepository();
        SendEventUseCase sendEventUseCase = new SendEventUseCase(clientDataRepository3);
        ClientDataRepository clientDataRepository4 = this.createClientDataRepository();
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(clientDataRepository4);
        ClientDataRepository clientDataRepository5 = this.createClientDataRepository();
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(clientDataRepository5);
        ClientDataRepository clientDataRepository6 = this.createClientDataRepository();
        CreateUpdateLocalizationUseCase clientSettingsUseCase = new CreateUpdateLocalizationUseCase(clientDataRepository6);
        // The hotel chain runs from the API service through a remote source and an API data store
        // into two repository layers, and ends in the lookup use case.
        CytavexApi api2 = AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get();
        NetworkUtils networkUtils = this.appComponent.createNetworkUtils();
        HotelRemoteDataSource hotelRemoteDataSource = new HotelRemoteDataSource(api2, networkUtils);
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(hotelRemoteDataSource);
        // This is the HotelRepository from app.hotel5; the imported HotelRepository on the next
        // line wraps it.
        app.hotel5.HotelRepository hotelRepository = new app.hotel5.HotelRepository(hotelApiDataStore);
        HotelRepository hotelRepository1 = new HotelRepository(hotelRepository);
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(hotelRepository1);
        // The location chain pairs a remote store (API plus network utils) with a local store over
        // the cache database, plus the session.
        CytavexApi api3 = AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get();
        NetworkUtils networkUtils1 = this.appComponent.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(api3, networkUtils1);
        ApiLocationDataStore api = new ApiLocationDataStore(searchRemoteSource);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(this.appComponent).get();
        ServiceQueries serviceQueries = new ServiceQueries(cacheDatabase);
        LocalLocationDataStore local = new LocalLocationDataStore(serviceQueries);
        // Read from the same session provider used for activity.session above.
        CytavexSession session = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        LocationRepository locationRepository = new LocationRepository(api, local, session);
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(locationDataRepository);
        // The account data store and the API service come from app component factory methods
        // rather than providers.
        AccountDataStore accountDataStore = this.appComponent.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        ClientDataRepository anotherCreate = this.createClientDataRepository();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(anotherCreate);
        AccountApiService accountApiService = this.appComponent.createApiService();
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(accountApiService);
        // Arguments are positional, so their order must match the HomeViewModelFactory
        // constructor.
        HomeViewModelFactory factory = new HomeViewModelFactory(seed, parametersUseCase, sessionUseCase, clientConfigUseCase, sendEventUseCase, seatSelectUseCase, bannerSelectUseCase, clientSettingsUseCase, hotelLookupUseCase, getLocationByIdUseCase, submitNewCampaignUseCase, noOpHelper, secondaryHelper, specialDaysUseCase, campaignDeepLinkUseCase);

        // The factory is handed to the helper instead of being assigned to a field here.
        ActivityInjectorHelper.injectViewModelFactory(activity, factory);
    }

    /**
     * Builds one ClientDataRepository per call. A remote store (API service plus network utils)
     * and a local store (cache database through ServiceHolder) are combined in a ClientDataStore,
     * which the returned repository wraps.
     */
    public final ClientDataRepository createClientDataRepository() {
        CytavexApi apiQ = AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get();
        NetworkUtils networkUtils = this.appComponent.createNetworkUtils();
        CommonRemoteDataSource rds = new CommonRemoteDataSource(apiQ, networkUtils);
        ApiClientDataStore api = new ApiClientDataStore(rds);
        CacheDatabase dbW = AppComponent.getProvideLocalServiceProvider(this.appComponent).get();
        ServiceHolder serviceHolder = new ServiceHolder(dbW);
        LocalClientDataStore localData = new LocalClientDataStore(serviceHolder);
        ClientDataStore clientDataStore = new ClientDataStore(api, localData);
        ClientDataRepository clientDataRepository = new ClientDataRepository(clientDataStore);
        return clientDataRepository;
    }
}
