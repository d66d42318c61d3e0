/*
 * Injects a UserInfoActivity with its presenters, app-wide services and three view-model
 * factories. Shared objects come from the stored AppComponent, while use-case chains are built
 * anew on each injection. The constructor wires the providers once: the activity instance feeds a
 * memoized context, which in turn feeds the alert and indicator presenter providers that inject
 * reads. createPresenter, createSessionPresenter and createRepository each return a newly built
 * repository stack on every call, so each use case gets its own. inject expects a
 * UserInfoActivity, and any other type throws ClassCastException at the cast.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.content.Context;

import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.api.UserRemoteSource;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.favorites.HotelLookupUseCase;
import app.hotel5.HotelApiDataStore;
import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByCodeUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import account.viewmodel.AccountViewModelFactory;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.ChangePasswordUseCase;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.LoginUseCase;
import membership.usecase.LoginWithTokenUseCase;
import membership.usecase.MembershipByKeyUseCase;
import membership.usecase.MembershipDataUseCase;
import membership.usecase.MembershipLookupUseCase;
import membership.usecase.MembershipStatusUseCase;
import membership.usecase.RegisterUseCase;
import membership.usecase.UpdateUserPermissionsUseCase;
import membership.usecase.UpdateUserUseCase;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.client.ClientDataRepository;
import app.session.SessionUseCase;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.passenger.TordeLinViewModelFactory;
import app.error.alert.ErrorMessageFactory;
import app.location.repository.LocationDataRepository;
import javax.inject.Provider;

/**
 * The presenters handed out by inject are built on the context of the activity given to the
 * constructor, not of the object later passed to inject.
 */
public final class UserInfoActivityInjector implements dagger.android.AndroidInjector {
    /**
     * Returns the constructor's activity on every get.
     */
    private Provider<UserInfoActivity> activityProvider;
    /**
     * Wrapped in DoubleCheck, so the ActivityContextModule computes the context once and later
     * gets reuse it.
     */
    private Provider<Context> contextProvider;
    /**
     * Supplies the app-wide providers and factory methods, such as createNetworkUtils,
     * createAccountDataStore and createApiService.
     */
    public final AppComponent component;
    /**
     * Built from contextProvider in the constructor and read once on each inject.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    public UserInfoActivityInjector(AppComponent component, ActivityModule activityModule, LoadingModule loadingModule, UserInfoActivity userInfoActivity) {
        this.component = component;
        this.activityProvider = InstanceFactory.create(userInfoActivity);
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, (Provider) this.activityProvider));
        // These two lines must run after contextProvider is assigned, because they receive the
        // field's current value. Moving them above would hand LoadingModule a null provider.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Pairs an API-backed store (CommonRemoteDataSource over Retrofit and network utils) with a
     * local store over the local service, inside one ClientDataStore. inject calls this eight
     * times, all for the home factory.
     */
    public ClientDataRepository createPresenter() {
        AppComponent appComponent = this.component;
        CommonRemoteDataSource commonRemoteDataSource = new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
        ApiClientDataStore apiClientDataStore = new ApiClientDataStore(commonRemoteDataSource);
        return new ClientDataRepository(
                new ClientDataStore(
                        apiClientDataStore,
                        new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(appComponent).get()))
                )
        );
    }

    /**
     * Combines a search API source, a local store and the current session from the app component.
     * inject calls it twice, once for each location use case.
     */
    public LocationDataRepository createSessionPresenter() {
        AppComponent appComponent = this.component;
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(
                AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                appComponent.createNetworkUtils()
        );

        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);

        return new LocationDataRepository(
                new LocationRepository(
                        apiLocationDataStore,
                        new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(appComponent).get())),
                        AppComponent.getCytavexSessionProvider(appComponent).get()
                )
        );
    }

    /**
     * Builds the same membership stack as SwitchingInjector.createRepository, but takes network
     * utils from the app component. The account factory calls it twelve times.
     */
    public MembershipDataRepository createRepository() {
        AppComponent appComponent = this.component;
        return new MembershipDataRepository(
                new RepositoryWrapper(
                        new RepositoryFactory(
                                new UserRemoteSource(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()
                                )
                        )
                )
        );
    }

    @Override
    public final void inject(Object object) {
        // The cast comes first, so a wrong type fails before any field is written.
        UserInfoActivity userInfoActivity = (UserInfoActivity) object;

        AppComponent appComponent = this.component;
        // Gives the activity the app component's dispatching injector, which its fragments are
        // injected through.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(userInfoActivity, appComponent.createDispatchingAndroidInjector());

        // Both presenters come from the providers built in the constructor, so they carry the
        // constructor activity's context.
        userInfoActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        userInfoActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        // networkUtils comes from a factory method rather than a provider, unlike the session,
        // storage, Gson, tracker and analytics fields below.
        userInfoActivity.networkUtils = appComponent.createNetworkUtils();
        userInfoActivity.session = AppComponent.getCytavexSessionProvider(appComponent).get();
        // A new ErrorMessageFactory is made on each injection.
        userInfoActivity.errorMessageFactory = new ErrorMessageFactory();
        userInfoActivity.localStorage = AppComponent.getProvideLocalStorageProvider(appComponent).get();
        userInfoActivity.gson = AppComponent.getProvideGsonProvider(appComponent).get();
        userInfoActivity.tracker = AppComponent.getProvideTrackerProvider(appComponent).get();
        userInfoActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(appComponent).get();

        // HotelLookupUseCase wraps app.hotel4.HotelRepository around app.hotel5.HotelRepository,
        // two separate classes that share a simple name. SubmitNewCampaignUseCase takes the
        // account data store, and CampaignDeepLinkUseCase takes the app's API service. The helper
        // objects go in NoOpHelper first here, while the next two factories take SecondaryHelper
        // first, so each argument order must follow its constructor.
        ActivityInjectorHelper.injectViewModelFactory(
                userInfoActivity,
                new HomeViewModelFactory(
                        AppComponent.getSeedInstance(appComponent),
                        new ParametersUseCase(createPresenter()),
                        new SessionUseCase(createPresenter()),
                        new LocalizationTextUseCase(createPresenter()),
                        new SendEventUseCase(createPresenter()),
                        new SeatSelectUseCase(createPresenter()),
                        new BannerSelectUseCase(createPresenter()),
                        new CreateUpdateLocalizationUseCase(createPresenter()),
                        new HotelLookupUseCase(
                                new app.hotel4.HotelRepository(
                                        new app.hotel5.HotelRepository(
                                                new HotelApiDataStore(
                                                        new HotelRemoteDataSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                                                appComponent.createNetworkUtils()
                                                        )
                                                )
                                        )
                                )
                        ),
                        new GetLocationByIdUseCase(createSessionPresenter()),
                        new SubmitNewCampaignUseCase(appComponent.createAccountDataStore()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new SpecialDaysUseCase(createPresenter()),
                        new CampaignDeepLinkUseCase(appComponent.createApiService())
                )
        );
        // Membership factory with twelve use cases, each on its own createRepository stack.
        userInfoActivity.viewModelFactory = new AccountViewModelFactory(
                AppComponent.getSeedInstance(appComponent),
                new LoginWithTokenUseCase(createRepository()),
                new LoginUseCase(createRepository()),
                new RegisterUseCase(createRepository()),
                new MembershipStatusUseCase(createRepository()),
                new UpdateUserUseCase(createRepository()),
                new ChangePasswordUseCase(createRepository()),
                new MembershipLookupUseCase(createRepository()),
                new MembershipByKeyUseCase(createRepository()),
                new AssociateOrderWithUserUseCase(createRepository()),
                new MembershipDataUseCase(createRepository()),
                new InsiderLoginUseCase(createRepository()),
                new UpdateUserPermissionsUseCase(createRepository()),
                new SecondaryHelper(),
                new NoOpHelper()
        );
        // Passenger factory: three use cases on the account data store, plus a location lookup on
        // a second createSessionPresenter stack.
        userInfoActivity.tordeLinViewModelFactory = new TordeLinViewModelFactory(
                AppComponent.getSeedInstance(appComponent),
                new ClearAllUseCase(appComponent.createAccountDataStore()),
                new PassengerUseCase(appComponent.createAccountDataStore()),
                new FetchByCodeUseCase(appComponent.createAccountDataStore()),
                new GetLocationsByRequestUseCase(createSessionPresenter()),
                new SecondaryHelper(),
                new NoOpHelper()
        );
    }
}
