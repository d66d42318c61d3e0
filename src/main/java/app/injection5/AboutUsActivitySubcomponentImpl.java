/*
 * Builds the objects for one AboutUsActivity and writes them into its fields. The constructor
 * turns the activity into a provider and derives a context provider from it, cached by
 * DoubleCheck. It then builds the alert and indicator presenter providers on top of that context.
 * inject fills the activity's fields from the application component and from use cases it
 * constructs on the spot. Each use case gets its own repository chain, because
 * createPresentationRepository builds new objects on every call.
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
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;

import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.account.AccountDataStore;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import campaign2.CampaignViewModelFactory;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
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
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.FetchAllUseCase;
import app.usecase.account.FetchByIndexUseCase;
import app.usecase.account.FetchByTokenUseCase;
import app.usecase.account.SubmitCampaignOrderUseCase;
import app.usecase.account.SubmitCampaignUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;

import javax.inject.Provider;

public final class AboutUsActivitySubcomponentImpl implements dagger.android.AndroidInjector {
    /**
     * Parent component. It supplies the service, database, session and other providers, plus the
     * factory methods such as createNetworkUtils, used by every method here.
     */
    public final AppComponent applicationComponent;
    /**
     * Holds the activity passed to the constructor; InstanceFactory returns that same instance on
     * each get.
     */
    private Provider activityProvider;
    /**
     * Wrapped in DoubleCheck, so the first get builds the context and later gets reuse it. Both
     * presenter providers therefore see one context object for this subcomponent.
     */
    private Provider<Context> contextProvider;
    /**
     * Built from loadingModule and contextProvider in the constructor; inject reads it once per
     * call.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * Order matters: activityProvider must exist before contextProvider is built from it, and
     * contextProvider must exist before the two presenter providers that take it.
     */
    public AboutUsActivitySubcomponentImpl(AppComponent appComponent,
            ActivityModule aboutUsModule, LoadingModule loadingModule,
            AboutUsActivity aboutUsActivity) {
        this.applicationComponent = appComponent;
        // InstanceFactory.create rejects a null instance, so a null activity fails here at
        // construction.
        this.activityProvider = InstanceFactory.create(aboutUsActivity);
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(aboutUsModule, activityProvider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    /**
     * Returns a new chain on every call. The remote source wraps the API service and network utils
     * and feeds the API store. The cache database feeds the local store through ServiceHolder.
     * ClientDataStore combines both stores, and ClientDataRepository wraps the result. Nothing is
     * cached, so inject's eight calls build eight separate chains.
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

    @Override
    public final void inject(Object componentCallbacks) {
        // The cast throws ClassCastException for any other type before any field is set.
        AboutUsActivity aboutUsActivity = (AboutUsActivity) componentCallbacks;
        // The activity's own injector is the application component's dispatcher, so injection
        // requests routed through this activity are resolved there; this class keeps no map of its
        // own.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(aboutUsActivity, this.applicationComponent.createDispatchingAndroidInjector());
        // Both presenters come from providers that share the one cached context.
        aboutUsActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        aboutUsActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        aboutUsActivity.networkUtils = this.applicationComponent.createNetworkUtils();
        aboutUsActivity.session = AppComponent.getCytavexSessionProvider(this.applicationComponent).get();
        // A new ErrorMessageFactory is made on each inject call rather than taken from the
        // component.
        aboutUsActivity.errorMessageFactory = new ErrorMessageFactory();
        aboutUsActivity.localStorage = AppComponent.getProvideLocalStorageProvider(this.applicationComponent).get();
        aboutUsActivity.gson = AppComponent.getProvideGsonProvider(this.applicationComponent).get();
        aboutUsActivity.tracker = AppComponent.getProvideTrackerProvider(this.applicationComponent).get();
        aboutUsActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.applicationComponent).get();
        // The application object; it is the first argument of HomeViewModelFactory.
        CytavexApplication seedInstance = AppComponent.getSeedInstance(this.applicationComponent);
        ParametersUseCase parametersUseCase = new ParametersUseCase(createPresentationRepository());
        SessionUseCase sessionUseCase = new SessionUseCase(createPresentationRepository());
        LocalizationTextUseCase clientDataUseCase = new LocalizationTextUseCase(createPresentationRepository());
        SendEventUseCase sendEventUseCase = new SendEventUseCase(createPresentationRepository());
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(createPresentationRepository());
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(createPresentationRepository());
        CreateUpdateLocalizationUseCase clientDataSyncUseCase = new CreateUpdateLocalizationUseCase(createPresentationRepository());
        // Hotel chain: a remote source over the API service and network utils, an API store, and
        // the app.hotel5 repository, all wrapped by the app.hotel4 repository. The two
        // HotelRepository classes are different types, hence the full package names.
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.applicationComponent).get(), this.applicationComponent.createNetworkUtils())))));
        // Location chain: an API store over SearchRemoteSource and a local store over
        // ServiceQueries on the cache database. Both go into LocationRepository together with the
        // session, and LocationDataRepository wraps it.
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.applicationComponent).get(), this.applicationComponent.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.applicationComponent).get())), AppComponent.getCytavexSessionProvider(this.applicationComponent).get())));
        // This account store goes only to SubmitNewCampaignUseCase; each campaign use case below
        // calls createAccountDataStore again for its own.
        AccountDataStore accountDataStore = this.applicationComponent.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);
        // The helpers are built fresh here, and separate instances are built again for the
        // campaign factory.
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(createPresentationRepository());
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(this.applicationComponent.createApiService());
        // HomeViewModelFactory takes fifteen arguments in this fixed order; the helper receives it
        // before viewModelFactory is assigned below.
        ActivityInjectorHelper.injectViewModelFactory(aboutUsActivity, new HomeViewModelFactory(seedInstance, parametersUseCase, sessionUseCase, clientDataUseCase, sendEventUseCase, seatSelectUseCase, bannerSelectUseCase, clientDataSyncUseCase, hotelLookupUseCase, getLocationByIdUseCase, submitNewCampaignUseCase, noOpHelper, secondaryHelper, specialDaysUseCase, campaignDeepLinkUseCase));
        CytavexApplication seedInstance2 = AppComponent.getSeedInstance(this.applicationComponent);
        FetchByIndexUseCase fetchByIndexUseCase = new FetchByIndexUseCase(this.applicationComponent.createAccountDataStore());
        SubmitCampaignUseCase submitCampaignUseCase = new SubmitCampaignUseCase(this.applicationComponent.createAccountDataStore());
        FetchAllUseCase fetchAllUseCase = new FetchAllUseCase(this.applicationComponent.createAccountDataStore());
        SubmitCampaignOrderUseCase submitCampaignOrderUseCase = new SubmitCampaignOrderUseCase(this.applicationComponent.createAccountDataStore());
        FetchByTokenUseCase fetchByTokenUseCase = new FetchByTokenUseCase(this.applicationComponent.createAccountDataStore());
        SecondaryHelper secondaryHelper2 = new SecondaryHelper();
        NoOpHelper noOpHelper2 = new NoOpHelper();
        // This is the last write to viewModelFactory, so after inject that field holds the
        // campaign factory, whatever the helper call above did. The helpers are passed as
        // SecondaryHelper then NoOpHelper, the reverse of the home factory's order.
        aboutUsActivity.viewModelFactory = new CampaignViewModelFactory(seedInstance2, fetchByIndexUseCase, submitCampaignUseCase, fetchAllUseCase, submitCampaignOrderUseCase, fetchByTokenUseCase, secondaryHelper2, noOpHelper2);
    }
}
