/*
 * Fills the fields of a SplashScreen activity and sets its three view model factories. Singletons
 * come from AppComponent providers, and every other object is built fresh on each injection. The
 * constructor binds the activity into providers once, so the context and the alert and indicator
 * presenters derive from it. The create helper methods each build a new repository chain over the
 * Retrofit service provider and the network utilities. inject calls them repeatedly, so each use
 * case handed to a factory gets its own repository instance.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.content.Context;

import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.api.CommonRemoteDataSource;
import app.api.CurrencyRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.LanguageRequests;
import app.api.CytavexRemoteSource;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.currency.CurrencyDataSourceFacade;
import app.currency4.CurrencyDataStoreFactory;
import app.currency3.CurrencyViewModelFactory;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.favorites.HotelSearchTermUseCase;
import ferry.location.FerryLocationFetcher;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetLocationsUseCase;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.language.LanguageRepository;
import app.language.data.LanguageApiDataStore;
import app.language2.ActiveLanguageUseCase;
import app.language2.LanguageUseCase;
import app.loading.LoadingModule;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationByIdUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import payment.PaymentDataStoreFacade;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.payment.usecase.PaymentDataDefaultUseCase;
import rentcar.RentCarLocationUseCase;
import app.session.SessionUseCase;
import app.startup.StartupViewModelFactory;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.JourneyDataUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;
import domain.currency.CurrencyRequestUseCase;
import injection.ServiceHolder;
import injection.ServiceQueries;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.MembershipStatusUseCase;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;

import javax.inject.Provider;

public final class SplashScreenInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    /**
     * Holds the SplashScreen given to the constructor; InstanceFactory returns that same instance
     * on every get.
     */
    private Provider<SplashScreen> activityHolderProvider;
    /**
     * DoubleCheck computes the context once and then reuses it, so both presenter providers see
     * one Context.
     */
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * The activity passed here should be the one inject later receives. The context and presenter
     * providers are tied to this instance, not to the object handed to inject.
     */
    public SplashScreenInjector(AppComponent appComponent, ActivityModule activityModule, LoadingModule loadingModule, SplashScreen splashScreen) {
        this.component = appComponent;
        activityHolderProvider = InstanceFactory.create(splashScreen);
        contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, activityHolderProvider));
        // Alert and indicator presenters are built from the loading module and the activity context
        provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        // Both presenter providers read contextProvider, so it has to be assigned before these two
        // lines.
        provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    /**
     * Combines a remote store, CommonRemoteDataSource over Retrofit and the network utilities,
     * with a local store over the local service provider. Each call builds a new
     * ClientDataRepository.
     */
    public final ClientDataRepository createPresenterDependencies() {
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
    }

    /**
     * Builds the currency chain: CurrencyRemoteDataSource inside CurrencyApiStore inside
     * CurrencyDataStoreFactory, wrapped by the facade. It feeds the active currency, currency list
     * and currency request use cases.
     */
    public final CurrencyDataSourceFacade createAuthDependencies() {
        return new CurrencyDataSourceFacade(new app.currency4.CurrencyDataStoreFactory(new app.currency4.CurrencyApiStore(new CurrencyRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))));
    }

    /**
     * Returns a ready HotelLookupUseCase rather than a repository. That is why inject passes its
     * result straight into the factories without wrapping it.
     */
    public final HotelLookupUseCase createLocationDependencies() {
        return new HotelLookupUseCase(new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())))));
    }

    /**
     * Builds the language repository on LanguageRequests. ActiveLanguageUseCase and
     * LanguageUseCase each receive a separate instance from their own call.
     */
    public final app.language.LanguageRepository createFareDependencies() {
        return new app.language.LanguageRepository(new app.language.data.LanguageRepository(new LanguageApiDataStore(new LanguageRequests(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))));
    }

    /**
     * Builds the location repository from a remote search source, a local store and the session
     * from the session provider. Each location use case in StartupViewModelFactory calls this
     * separately.
     */
    public final LocationDataRepository createSessionDependencies() {
        return new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get())), AppComponent.getCytavexSessionProvider(this.component).get()));
    }

    /**
     * Builds the same membership chain as MultiScreenInjector.createPresenter, but from the
     * AppComponent held directly here.
     */
    public final MembershipDataRepository createPaymentDependencies() {
        return new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))));
    }

    @Override
    public final void inject(Object callbacks) {
        // Throws ClassCastException for anything other than a SplashScreen.
        SplashScreen splashScreen = (SplashScreen) callbacks;
        // The AndroidInjector set here is the dispatching injector from AppComponent, not one
        // built by this class.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(splashScreen, this.component.createDispatchingAndroidInjector());
        splashScreen.alertPresenter = provideAlertPresenterProvider.get();
        splashScreen.indicatorPresenter = provideIndicatorPresenterProvider.get();
        splashScreen.networkUtils = this.component.createNetworkUtils();
        splashScreen.session = AppComponent.getCytavexSessionProvider(this.component).get();
        // ErrorMessageFactory is constructed on each injection instead of being read from a
        // provider.
        splashScreen.errorMessageFactory = new ErrorMessageFactory();
        splashScreen.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        splashScreen.gson = AppComponent.getProvideGsonProvider(this.component).get();
        splashScreen.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        splashScreen.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // HomeViewModelFactory is set through ActivityInjectorHelper rather than by field
        // assignment. Eight of its use cases call createPresenterDependencies, so eight client
        // repository chains are built here.
        ActivityInjectorHelper.injectViewModelFactory(splashScreen, new HomeViewModelFactory(AppComponent.getSeedInstance(this.component), new ParametersUseCase(createPresenterDependencies()), new SessionUseCase(createPresenterDependencies()), new LocalizationTextUseCase(createPresenterDependencies()), new SendEventUseCase(createPresenterDependencies()), new SeatSelectUseCase(createPresenterDependencies()), new BannerSelectUseCase(createPresenterDependencies()), new CreateUpdateLocalizationUseCase(createPresenterDependencies()), createLocationDependencies(), new GetLocationByIdUseCase(createSessionDependencies()), new SubmitNewCampaignUseCase(this.component.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(createPresenterDependencies()), new CampaignDeepLinkUseCase(this.component.createApiService())));
        // Seven location use cases each build their own LocationDataRepository. The session is
        // passed inside those repositories and again directly as the last argument. The payment
        // use case builds its chain inline from CytavexRemoteSource.
        splashScreen.viewModelFactory = new StartupViewModelFactory(AppComponent.getSeedInstance(this.component), new ParametersUseCase(createPresenterDependencies()), new SessionUseCase(createPresenterDependencies()), new GetLocationByCodeUseCase(createSessionDependencies()), new GetFlightLocationsUseCase(createSessionDependencies()), new HotelSearchTermUseCase(createSessionDependencies()), new FerryLocationFetcher(createSessionDependencies()), new RentCarLocationUseCase(createSessionDependencies()), new GetLocationsUseCase(createSessionDependencies()), new GetLocationsByRequestUseCase(createSessionDependencies()), new MembershipStatusUseCase(createPaymentDependencies()), new ActiveLanguageUseCase(createFareDependencies()), new ActiveCurrencyUseCase(createAuthDependencies()), new LanguageUseCase(createFareDependencies()), new CurrenciesUseCase(createAuthDependencies()), new InsiderLoginUseCase(createPaymentDependencies()), createLocationDependencies(), new PaymentDataDefaultUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))))), new NoOpHelper(), new SecondaryHelper(), AppComponent.getCytavexSessionProvider(this.component).get());
        // Each of the three currency use cases gets its own facade. The journey data use case
        // builds its repository inline from ServiceRequests.
        splashScreen.currencyViewModelFactory = new CurrencyViewModelFactory(AppComponent.getSeedInstance(this.component), new CurrencyRequestUseCase(createAuthDependencies()), new CurrenciesUseCase(createAuthDependencies()), new ActiveCurrencyUseCase(createAuthDependencies()), new JourneyDataUseCase(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))))), new NoOpHelper(), new SecondaryHelper());
    }
}
