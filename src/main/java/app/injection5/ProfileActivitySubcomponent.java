/*
 * Injects a ProfileActivity. The constructor sets up activity-scoped providers once, and inject
 * fills the activity's fields from those providers and from the application-level AppComponent. It
 * then builds a HomeViewModelFactory from use cases created during that call.
 * provideProfileDependencies builds the client data repository chain that most of those use cases
 * share as a type. Only the context, alert and indicator providers are kept between calls;
 * everything else in inject is created or requested again on each injection.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import dagger.internal.InstanceFactory;

import android.content.Context;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

import app.client.ClientDataRepository;
import app.client.data.ClientApiDataStore;
import app.client.data.ClientDataStore;
import app.client.data.ClientLocalDataStore;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStoreFactory;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.remote.CommonRemoteSource;
import app.remote.HotelRemoteSource2;
import app.remote.RemoteLocationDataSource;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.session.SessionUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ClientDataUseCase2;
import app.usecase2.ParametersUseCase;
import injection.ServiceHolder;
import injection.ServiceWrapper;

public final class ProfileActivitySubcomponent implements AndroidInjector {
    /**
     * Application-level component; the Retrofit service, local service, session, storage, Gson and
     * analytics objects are all requested from it through its static accessors.
     */
    public final AppComponent component;
    /**
     * Wraps the injected activity so other providers can depend on it; it has to be set first
     * because contextProvider is built from it.
     */
    private Provider arg0Provider;
    /**
     * DoubleCheck makes this compute the activity context once and return that same instance
     * afterwards, so both presenter providers built from it share one context.
     */
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * The order of steps matters: the activity provider must exist before the context provider,
     * and the context provider before the two presenter providers, since each one is passed to the
     * next. activityModule and modalModule are used only here and are not stored.
     */
    public ProfileActivitySubcomponent(AppComponent component, ActivityModule activityModule,
            LoadingModule modalModule, ProfileActivity activity) {
        this.component = component;
        arg0Provider = InstanceFactory.create(activity);
        contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, arg0Provider));
        // The alert provider needs a Provider, hence the cast; the indicator provider takes
        // the plain provider.
        provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(modalModule, contextProvider);
        provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(modalModule, contextProvider);
    }

    /**
     * Builds a new ClientDataRepository on every call. A CommonRemoteSource over the app Retrofit
     * service and fresh network utils feeds the API store. The local service, wrapped in a
     * ServiceWrapper, feeds the local store, and both stores are joined in one ClientDataStore.
     * Nothing is cached, so each caller gets its own repository and stores.
     */
    public final ClientDataRepository provideProfileDependencies() {
        AppComponent localComponent = component;
        CommonRemoteSource remoteSource = new CommonRemoteSource(
                AppComponent.getProvideRetrofitServiceProvider(localComponent).get(),
                localComponent.createNetworkUtils());
        ClientApiDataStore apiDataStore = new ClientApiDataStore(remoteSource);
        ServiceWrapper serviceWrapper = new ServiceWrapper(AppComponent.getProvideLocalServiceProvider(localComponent).get());
        ClientLocalDataStore localDataStore = new ClientLocalDataStore(serviceWrapper);
        ClientDataStore dataStore = new ClientDataStore(apiDataStore, localDataStore);
        return new ClientDataRepository(dataStore);
    }

    @Override
    public final void inject(Object callbacks) {
        // The cast throws ClassCastException for anything other than a ProfileActivity, before any
        // field is set. The result is held as CytavexActivity, so every field assigned below must
        // be reachable through that type.
        CytavexActivity activity = (ProfileActivity) callbacks;
        AppComponent localComponent = component;
        // Gives the activity a dispatching injector from the app component; dagger.android uses it
        // to inject fragments attached to this activity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, localComponent.createDispatchingAndroidInjector());
        // Both presenters come from the constructor's providers and so share the single memoized
        // activity context.
        activity.alertPresenter = provideAlertPresenterProvider.get();
        activity.indicatorPresenter = provideIndicatorPresenterProvider.get();
        activity.networkUtils = localComponent.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(localComponent).get();
        // A new ErrorMessageFactory is created on each injection; it takes no dependencies.
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(localComponent).get();
        activity.gson = AppComponent.getProvideGsonProvider(localComponent).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(localComponent).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(localComponent).get();
        CytavexApplication application = AppComponent.getSeedInstance(localComponent);
        // One injection builds eight separate ClientDataRepository chains: seven here and one for
        // ClientDataUseCase2. provideProfileDependencies never reuses an earlier result.
        ParametersUseCase parametersUseCase = new ParametersUseCase(provideProfileDependencies());
        SessionUseCase sessionUseCase = new SessionUseCase(provideProfileDependencies());
        LocalizationTextUseCase clientDataUseCase = new LocalizationTextUseCase(provideProfileDependencies());
        SendEventUseCase sendEventUseCase = new SendEventUseCase(provideProfileDependencies());
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(provideProfileDependencies());
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(provideProfileDependencies());
        CreateUpdateLocalizationUseCase clientConfigUseCase = new CreateUpdateLocalizationUseCase(provideProfileDependencies());
        // Hotel lookup path: a HotelRemoteSource2 over the Retrofit service feeds
        // HotelApiDataStore, which is wrapped in HotelDataStoreFactory and then HotelRepository.
        HotelRemoteSource2 hotelRemoteSource = new HotelRemoteSource2(
                AppComponent.getProvideRetrofitServiceProvider(localComponent).get(),
                localComponent.createNetworkUtils());
        HotelRepository hotelRepository = new HotelRepository(new HotelDataStoreFactory(new HotelApiDataStore(hotelRemoteSource)));
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(hotelRepository);
        // The location path joins three things: an API store over its own remote source, a local
        // store that runs ServiceQueries on the local service, and the session, which is requested
        // from the session provider a second time.
        RemoteLocationDataSource remoteLocationDataSource = new RemoteLocationDataSource(
                AppComponent.getProvideRetrofitServiceProvider(localComponent).get(),
                localComponent.createNetworkUtils());
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(remoteLocationDataSource);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(
                new injection.ServiceQueries(AppComponent.getProvideLocalServiceProvider(localComponent).get()));
        CytavexSession session = AppComponent.getCytavexSessionProvider(localComponent).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, session);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(new LocationDataRepository(locationRepository));
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(localComponent.createAccountDataStore());
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        ClientDataUseCase2 clientDataUseCase2 = new ClientDataUseCase2(provideProfileDependencies());
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(localComponent.createApiService());
        // HomeViewModelFactory takes fifteen arguments by position, so this order must follow its
        // constructor. Match each argument by its declared type.
        ActivityInjectorHelper.injectViewModelFactory(activity, new HomeViewModelFactory(
                application,
                parametersUseCase,
                sessionUseCase,
                clientDataUseCase,
                sendEventUseCase,
                seatSelectUseCase,
                bannerSelectUseCase,
                clientConfigUseCase,
                hotelLookupUseCase,
                getLocationByIdUseCase,
                submitNewCampaignUseCase,
                noOpHelper,
                secondaryHelper,
                clientDataUseCase2,
                campaignDeepLinkUseCase));
    }
}
