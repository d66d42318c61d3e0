/*
 * Fills the fields of a BillingInfoActivity from the application component: two presenters built
 * from the activity's own context, app-wide objects fetched from component providers, and two
 * view-model factories assembled from newly built use cases. The constructor wires the
 * per-activity providers once, and inject() reads them together with the component.
 * getPresenterComponent() builds a whole remote-and-local client data stack on each call, and
 * inject() calls it once per use case, so those use cases never share a repository object. The
 * activity's own injector is set first, and the billing view-model factory is assigned last.
 */
package app.injection5;


import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import android.content.Context;

import app.api.AccountApiService;
import app.api.CommonRemoteDataSource;
import app.api.SearchRemoteSource;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import Be.BillingInfoViewModelFactory;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;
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
import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;

import javax.inject.Provider;

public final class BillingInfoActivityInjector implements dagger.android.AndroidInjector {
    /**
     * Always returns the activity instance given to the constructor; the context module reads the
     * activity from it.
     */
    private Provider<BillingInfoActivity> arg0Provider;
    /**
     * Application-level component that inject() and getPresenterComponent() use for shared
     * providers and factory methods.
     */
    public final AppComponent component;
    /**
     * Context for this activity, produced by ActivityContextModule from the activity provider.
     */
    private Provider<Context> contextProvider;
    /**
     * Alert and indicator presenter providers, both built by LoadingModule over the same
     * contextProvider.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * Builds the provider graph for one activity. inject() must still be called to fill the
     * activity's fields, and repeated inject() calls reuse these provider objects.
     */
    public BillingInfoActivityInjector(AppComponent appComponent, ActivityModule activityModule, LoadingModule loadingModule, BillingInfoActivity billingInfoActivity) {
        this.component = appComponent;
        this.arg0Provider = dagger.internal.InstanceFactory.create(billingInfoActivity);
        // Wrapped with DoubleCheck.provider, so the context provider is reused by both presenters instead of
        // each building its own.
        this.contextProvider = dagger.internal.DoubleCheck.provider(new ActivityContextModule(activityModule, this.arg0Provider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Returns a new ClientDataRepository on every call, pairing a remote store over the Retrofit
     * service and network utilities with a local store over the local service.
     */
    public final ClientDataRepository getPresenterComponent() {
        AppComponent appComponent = this.component;
        // CommonRemoteDataSource sits inside ApiClientDataStore, and ServiceHolder sits inside
        // LocalClientDataStore; ClientDataStore joins the two.
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(appComponent).get()))));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object componentCallbacks) {
        // Throws ClassCastException if this injector is handed any other type.
        BillingInfoActivity billingInfoActivity = (BillingInfoActivity) componentCallbacks;
        AppComponent appComponent = this.component;
        // Sets the activity's dispatching injector before any other member.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(billingInfoActivity, appComponent.createDispatchingAndroidInjector());
        // Presenters come from the providers created in the constructor.
        billingInfoActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        billingInfoActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        billingInfoActivity.networkUtils = appComponent.createNetworkUtils();
        billingInfoActivity.session = AppComponent.getCytavexSessionProvider(appComponent).get();
        // Constructed directly, so each injection gets its own ErrorMessageFactory.
        billingInfoActivity.errorMessageFactory = new ErrorMessageFactory();
        billingInfoActivity.localStorage = AppComponent.getProvideLocalStorageProvider(appComponent).get();
        billingInfoActivity.gson = AppComponent.getProvideGsonProvider(appComponent).get();
        billingInfoActivity.tracker = AppComponent.getProvideTrackerProvider(appComponent).get();
        billingInfoActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(appComponent).get();
        // The application instance the component was seeded with; it is the first argument of the
        // home view-model factory.
        CytavexApplication seedInstance = AppComponent.getSeedInstance(appComponent);
        // This line, the next six and the SpecialDaysUseCase line each call
        // getPresenterComponent() separately, so these eight use cases hold eight distinct
        // repository objects.
        ParametersUseCase parametersUseCase = new ParametersUseCase(getPresenterComponent());
        SessionUseCase sessionUseCase = new SessionUseCase(getPresenterComponent());
        LocalizationTextUseCase clientInfoUseCase = new LocalizationTextUseCase(getPresenterComponent());
        SendEventUseCase sendEventUseCase = new SendEventUseCase(getPresenterComponent());
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(getPresenterComponent());
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(getPresenterComponent());
        CreateUpdateLocalizationUseCase clientSettingsUseCase = new CreateUpdateLocalizationUseCase(getPresenterComponent());
        // Hotel lookup uses the component's hotel repository instead of the client data stack.
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(appComponent.createHotelRepository());
        // Location lookup has its own stack: SearchRemoteSource on the remote side and
        // ServiceQueries over the local service on the local side, joined by LocationRepository
        // with the current session, then wrapped by LocationDataRepository.
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(appComponent).get())), AppComponent.getCytavexSessionProvider(appComponent).get())));
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(appComponent.createAccountDataStore());
        // Built with no arguments; the billing factory below gets its own separate pair of
        // helpers.
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(getPresenterComponent());
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(appComponent.createApiService());
        // The fifteen values built above are used only here, in the order the HomeViewModelFactory
        // constructor takes them.
        ActivityInjectorHelper.injectViewModelFactory(billingInfoActivity, new HomeViewModelFactory(seedInstance, parametersUseCase, sessionUseCase, clientInfoUseCase, sendEventUseCase, seatSelectUseCase, bannerSelectUseCase, clientSettingsUseCase, hotelLookupUseCase, getLocationByIdUseCase, submitNewCampaignUseCase, noOpHelper, secondaryHelper, specialDaysUseCase, campaignDeepLinkUseCase));
        AppComponent appComponent2 = this.component;
        // Last assignment in inject(), so viewModelFactory ends up holding the billing factory;
        // each of its three account use cases gets the result of its own createAccountDataStore()
        // call.
        billingInfoActivity.viewModelFactory = new BillingInfoViewModelFactory(AppComponent.getSeedInstance(appComponent2), new FetchCurrentUseCase(appComponent2.createAccountDataStore()), new BillingInformationUseCase(appComponent2.createAccountDataStore()), new FetchByIdUseCase(appComponent2.createAccountDataStore()), new SecondaryHelper(), new NoOpHelper());
    }
}
