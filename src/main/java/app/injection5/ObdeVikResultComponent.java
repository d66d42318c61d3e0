/*
 * Injects ObdeVikResultActivity: the constructor wires the fragment factory providers and the
 * context and presenter providers once, and each inject call casts the instance and fills its
 * fields. Presenters come from the providers set up in the constructor and app-wide objects from
 * AppComponent. The three view model factories come from the repository builders at the end, which
 * assemble a fresh object chain on every call and keep no state. androidInjector merges
 * AppComponent's activity factories with this component's own fragment factory providers into one
 * DispatchingAndroidInjector that the activity stores for its fragments.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

import app.api.CommonRemoteDataSource;
import app.api.FetchByStringRequest;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import app.api.SearchRemoteSource;
import app.api.UserRemoteSource;
import app.bus.journeys.GaldaVikActivity;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.flight.filter.FlightForecastFragment;
import app.hotel.CancellationDialog;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelRepository;
import app.loading.LoadingModule;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import membership.MembershipDataRepository;
import app.payment.viewmodel.PaymentPassengerViewModelFactory;
import app.paymentresult.repository.PaymentResultDataRepository;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import injection.ServiceHolder;
import injection.ServiceQueries;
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
import paymentresult.ApiPaymentResultSource;
import paymentresult.PaymentResultStore;
import paymentresult2.PaymentResultProvider;
import account.viewmodel.AccountViewModelFactory;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;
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
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivityMembersInjector;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

// Subcomponent that injects ObdeVikResultActivity and the fragments it hosts
public final class ObdeVikResultComponent implements dagger.android.AndroidInjector {
    /**
     * Parent component through which every app-wide provider, activity factory and data store
     * below is reached; it is set first in the constructor and, being final, never reassigned.
     */
    public final AppComponent appComponent;

    /**
     * One of ten fragment factory providers, each listed in androidInjector under its fragment
     * class. The first nine are ServiceProvider instances given this component and the numbers 0
     * to 8; the live support one is a SwitchingProvider given 6.
     */
    private Provider loginFragmentSubcomponentFactoryProvider;
    private Provider signUpFragmentSubcomponentFactoryProvider;
    private Provider
            membershipFragmentSubcomponentFactoryProvider;
    private Provider busTicketsFragmentSubcomponentFactoryProvider;
    private Provider flightTicketsFragmentSubcomponentFactoryProvider;
    private Provider hotelTicketsFragmentSubcomponentFactoryProvider;
    private Provider
            associateOrderWithUserFragmentSubcomponentFactoryProvider;
    private Provider
            hotelCancellationDialogFragmentSubcomponentFactoryProvider;
    private Provider
            flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;
    private Provider liveSupportFragmentSubcomponentFactoryProvider;
    /**
     * Holds the activity passed to the constructor; in this class it feeds only the context
     * provider below.
     */
    private Provider<ObdeVikResultActivity> arg0Provider;
    /**
     * Wrapped in DoubleCheck, so the Context is computed on the first get and the same object is
     * returned afterwards.
     */
    private Provider<Context> contextProvider;
    /**
     * Built from loadingModule and the cached context provider; read once per inject call to fill
     * alertPresenter, as the indicator provider below fills indicatorPresenter.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * The modules and the activity are not kept as fields; later code reaches them only through
     * the providers built from them here.
     */
    public ObdeVikResultComponent(
            AppComponent appComponent,
            ActivityModule defaultActivityModule,
            LoadingModule loadingModule,
            ObdeVikResultActivity activity) {
        // Assigned before any provider is created, so the field is already set when this is handed
        // to the providers below.
        this.appComponent = appComponent;

        // initialize the providers
        this.loginFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 0);
        this.signUpFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 1);
        this.membershipFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 2);
        this.busTicketsFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 3);
        this.flightTicketsFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 4);
        this.hotelTicketsFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 5);
        this.associateOrderWithUserFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 6);
        this.hotelCancellationDialogFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 7);
        this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider =
                new ServiceProvider(this, 8);
        // The live support factory alone comes from SwitchingProvider, given this component and 6.
        this.liveSupportFragmentSubcomponentFactoryProvider =
                new SwitchingProvider(this, 6);
        // The cast to Provider on the next statement relies on create returning that
        // concrete type. Any other Provider here makes the constructor throw ClassCastException.
        this.arg0Provider = InstanceFactory.create(activity);
        // Order matters here. arg0Provider must already be assigned, and contextProvider must be
        // assigned before the two presenter providers, because each call reads the field's current
        // value and an earlier position would pass null.
        this.contextProvider =
                DoubleCheck.provider(
                        new ActivityContextModule(
                                defaultActivityModule, (Provider) arg0Provider));
        // Both presenter providers receive the same DoubleCheck-wrapped context provider, so any
        // Context they obtain from it is one shared object.
        this.provideAlertPresenterProvider =
                LoadingModule.alertPresenterProvider(
                        loadingModule,
                        (Provider) contextProvider);
        this.provideIndicatorPresenterProvider =
                LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    /**
     * Accepts any object per the AndroidInjector signature but casts it, so anything other than an
     * ObdeVikResultActivity throws ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        injectObdeVikResultActivity((ObdeVikResultActivity) instance);
    }

    /**
     * Fills the activity's fields in a fixed sequence and returns the same instance. Only the
     * presenters come from constructor-time providers. The repositories behind the view model
     * factories are rebuilt on each call, so injecting twice yields separate repository graphs.
     */
    private ObdeVikResultActivity injectObdeVikResultActivity(
            ObdeVikResultActivity instance) {
        // The android injector is set before anything else. It holds the map built by
        // androidInjector, in which hosted fragments such as LoginFragment or LiveSupportFragment
        // are looked up when they are injected.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
        instance.alertPresenter = provideAlertPresenterProvider.get();
        instance.indicatorPresenter = provideIndicatorPresenterProvider.get();
        // createNetworkUtils is called directly rather than through a provider. The same call
        // recurs in every repository builder below, once per remote source.
        instance.networkUtils = this.appComponent.createNetworkUtils();
        // Each app-wide value is read from an AppComponent provider at injection time, so the
        // activity receives whatever that provider returns at that moment.
        instance.session = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        // A new ErrorMessageFactory is created per injection and needs no dependency.
        instance.errorMessageFactory = new ErrorMessageFactory();
        instance.localStorage = AppComponent.getProvideLocalStorageProvider(this.appComponent).get();
        instance.gson = AppComponent.getProvideGsonProvider(this.appComponent).get();
        instance.tracker = AppComponent.getProvideTrackerProvider(this.appComponent).get();
        instance.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.appComponent).get();
        // The home view model factory takes eight use cases over a ClientDataRepository, and
        // getPaymentPresenter is called once for each. One injection therefore builds eight
        // independent repository chains, each with its own remote and local stores. Hotel lookup,
        // location lookup, campaign submission and deep links each get their own source instead.
        ActivityInjectorHelper.injectViewModelFactory(
                instance,
                new HomeViewModelFactory(
                        AppComponent.getSeedInstance(appComponent),
                        new ParametersUseCase(getPaymentPresenter()),
                        new SessionUseCase(getPaymentPresenter()),
                        new LocalizationTextUseCase(getPaymentPresenter()),
                        new SendEventUseCase(getPaymentPresenter()),
                        new SeatSelectUseCase(getPaymentPresenter()),
                        new BannerSelectUseCase(getPaymentPresenter()),
                        new CreateUpdateLocalizationUseCase(getPaymentPresenter()),
                        new HotelLookupUseCase(getCheckoutPresenter()),
                        new GetLocationByIdUseCase(getDetailPresenter()),
                        new SubmitNewCampaignUseCase(appComponent.createAccountDataStore()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new SpecialDaysUseCase(getPaymentPresenter()),
                        new CampaignDeepLinkUseCase(appComponent.createApiService())));
        // The payment result path is assembled inline, innermost first. FetchByStringRequest wraps
        // the Retrofit service and the network utils, then ApiPaymentResultSource,
        // PaymentResultStore, PaymentResultDataRepository and PaymentResultProvider each wrap the
        // one before. createAccountDataStore is called twice here, once for PassengerUseCase and
        // once for ClearAllUseCase.
        ObdeVikResultActivityMembersInjector
                .injectPaymentPassengerViewModelFactory(
                        instance,
                        new PaymentPassengerViewModelFactory(
                                AppComponent.getSeedInstance(appComponent),
                                getSessionRepository(),
                                new PaymentResultProvider(
                                        new PaymentResultDataRepository(
                                                new PaymentResultStore(
                                                        new ApiPaymentResultSource(
                                                                new FetchByStringRequest(
                                                                        AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(),
                                                                        this.appComponent.createNetworkUtils()))))),
                                new PassengerUseCase(this.appComponent.createAccountDataStore()),
                                new ClearAllUseCase(this.appComponent.createAccountDataStore()),
                                new NoOpHelper(),
                                new SecondaryHelper()));
        // The account factory receives its helpers as SecondaryHelper then NoOpHelper, while the
        // two factories above receive NoOpHelper then SecondaryHelper. Each constructor's
        // parameter order decides which slot a helper fills.
        ObdeVikResultActivityMembersInjector
                .injectAccountViewModelFactory(
                        instance,
                        getNavigationFeature());
        // Returned for chaining only; inject ignores the result.
        return instance;
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call, and is called once per
     * injection. Guava's builder rejects duplicate keys at build time, so adding a class that is
     * already listed makes build throw IllegalArgumentException.
     */
    public final DispatchingAndroidInjector androidInjector() {
        // The expected size of 42 matches the entries: 32 activity classes whose factories come
        // from AppComponent, then 10 fragment classes mapped to this component's provider fields.
        // The size is only a hint, so more entries still work. The second, empty map means no
        // factory is keyed by a class name string.
        return DispatchingAndroidInjector_Factory.newInstance(
                ((ImmutableMap.Builder) ImmutableMap
                        .builderWithExpectedSize(42))
                        .put(
                                MainActivity.class,
                                AppComponent.getMainActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                RalriBexActivity.class,
                                AppComponent.getRalriBexActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                SplashScreen.class,
                                AppComponent.getSplashScreenSubcomponentFactoryProvider(appComponent))
                        .put(
                                ZalmeFenActivity.class,
                                AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                ObdeVikActivity.class,
                                AppComponent.getObdeVikActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                GalriBexActivity.class,
                                AppComponent.getGalriBexActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                ObdeVikResultActivity.class,
                                AppComponent
                                        .getObdeVikResultActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                HotelPaymentResultActivity.class,
                                AppComponent
                                        .getHotelPaymentResultActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                FlightJourneyListActivity.class,
                                AppComponent
                                        .getFlightJourneyListActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                UserInfoActivity.class,
                                AppComponent.getUserInfoActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                AboutUsActivity.class,
                                AppComponent.getAboutUsActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                AboutUsStaticActivity.class,
                                AppComponent
                                        .getAboutUsStaticActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                FavoriteActivity.class,
                                AppComponent.getFavoriteActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                TordeLinActivity.class,
                                AppComponent
                                        .getTordeLinActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                SavedPassengerDetailActivity.class,
                                AppComponent
                                        .getSavedPassengerDetailActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                TicketsActivity.class,
                                AppComponent.getTicketsActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                FerryJourneyListActivity.class,
                                AppComponent
                                        .getFerryJourneyListActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                BillingInfoActivity.class,
                                AppComponent
                                        .getBillingInfoActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                BillingInfoDetailActivity.class,
                                AppComponent
                                        .getBillingInfoDetailActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                PaymentInfoActivity.class,
                                AppComponent
                                        .getPaymentInfoActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                CampaignsActivity.class,
                                AppComponent
                                        .getCampaignsActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                AlertsActivity.class,
                                AppComponent.getAlertsActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                RentCarListActivity.class,
                                AppComponent
                                        .getRentCarListActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                HotelReservationDetailActivity.class,
                                AppComponent
                                        .getHotelReservationDetailActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                HotelDetailedImagesListActivity.class,
                                AppComponent
                                        .getHotelDetailedImagesListActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                PelvoVelActivity.class,
                                AppComponent
                                        .getPelvoVelActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                MultiLanguageMultiCurrencyActivity.class,
                                AppComponent
                                        .getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                ProfileActivity.class,
                                AppComponent
                                        .getProfileActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                WebViewActivity.class,
                                AppComponent
                                        .getWebViewActivitySubcomponentFactoryProvider(appComponent))
                        .put(
                                YouTubeViewPlayerActivity.class,
                                AppComponent
                                        .getYouTubeViewPlayerActivitySubcomponentFactoryProvider(
                                                appComponent))
                        .put(
                                GaldaVikActivity.class,
                                AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                RentCarActivity.class,
                                AppComponent.getRentCarActivitySubcomponentFactoryProvider(
                                        appComponent))
                        .put(
                                LoginFragment.class,
                                loginFragmentSubcomponentFactoryProvider)
                        .put(
                                SignUpFragment.class,
                                signUpFragmentSubcomponentFactoryProvider)
                        .put(
                                MembershipFragment.class,
                                membershipFragmentSubcomponentFactoryProvider)
                        .put(
                                BusTicketsFragment.class,
                                busTicketsFragmentSubcomponentFactoryProvider)
                        .put(
                                FlightTicketsFragment.class,
                                flightTicketsFragmentSubcomponentFactoryProvider)
                        .put(
                                HotelTicketsFragment.class,
                                hotelTicketsFragmentSubcomponentFactoryProvider)
                        .put(
                                AssociateOrderFragment.class,
                                associateOrderWithUserFragmentSubcomponentFactoryProvider)
                        .put(
                                CancellationDialog.class,
                                hotelCancellationDialogFragmentSubcomponentFactoryProvider)
                        .put(
                                FlightForecastFragment.class,
                                flightForecastPriceBarChartFragmentSubcomponentFactoryProvider)
                        .put(
                                LiveSupportFragment.class,
                                liveSupportFragmentSubcomponentFactoryProvider)
                        .build(),
                ImmutableMap.of());
    }

    /**
     * Assembles a ClientDataRepository from a remote store over CommonRemoteDataSource and a local
     * store over ServiceHolder. Nothing is cached: each call creates the whole chain again and
     * calls get on the Retrofit and local service providers.
     */
    public final ClientDataRepository getPaymentPresenter() {
        return new ClientDataRepository(
                new ClientDataStore(
                        new ApiClientDataStore(
                                new CommonRemoteDataSource(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils())),
                        new LocalClientDataStore(
                                new ServiceHolder(
                                        AppComponent.getProvideLocalServiceProvider(appComponent).get()))));
    }

    /**
     * Returns the hotel4 repository wrapping the hotel5 one. The outer type is written with its
     * package because both share the simple name HotelRepository and only the hotel5 one is
     * imported. Only a remote source is involved, with no local store.
     */
    public final app.hotel4.HotelRepository getCheckoutPresenter() {
        return new app.hotel4.HotelRepository(
                new HotelRepository(
                        new HotelApiDataStore(
                                new HotelRemoteDataSource(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Combines a remote location store over SearchRemoteSource, a local store over ServiceQueries,
     * and the session from AppComponent, which is read at the time of the call.
     */
    public final LocationDataRepository getDetailPresenter() {
        return new LocationDataRepository(
                new LocationRepository(
                        new ApiLocationDataStore(
                                new SearchRemoteSource(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils())),
                        new LocalLocationDataStore(
                                new ServiceQueries(
                                        AppComponent.getProvideLocalServiceProvider(appComponent).get())),
                        AppComponent.getCytavexSessionProvider(appComponent).get()));
    }

    /**
     * Builds a membership repository from a single remote source over UserRemoteSource, wrapped by
     * RepositoryFactory and then RepositoryWrapper, as a new chain on each call.
     */
    public final MembershipDataRepository getFavoritePresenter() {
        return new MembershipDataRepository(
                new RepositoryWrapper(
                        new RepositoryFactory(
                                new UserRemoteSource(
                                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                                        appComponent.createNetworkUtils()))));
    }

    /**
     * Each of the twelve membership use cases gets its own repository from a separate
     * getFavoritePresenter call, so one injection creates twelve UserRemoteSource chains.
     */
    public final AccountViewModelFactory getNavigationFeature() {
        return new AccountViewModelFactory(
                AppComponent.getSeedInstance(appComponent),
                new LoginWithTokenUseCase(getFavoritePresenter()),
                new LoginUseCase(getFavoritePresenter()),
                new RegisterUseCase(getFavoritePresenter()),
                new MembershipStatusUseCase(getFavoritePresenter()),
                new UpdateUserUseCase(getFavoritePresenter()),
                new ChangePasswordUseCase(getFavoritePresenter()),
                new MembershipLookupUseCase(getFavoritePresenter()),
                new MembershipByKeyUseCase(getFavoritePresenter()),
                new AssociateOrderWithUserUseCase(getFavoritePresenter()),
                new MembershipDataUseCase(getFavoritePresenter()),
                new InsiderLoginUseCase(getFavoritePresenter()),
                new UpdateUserPermissionsUseCase(getFavoritePresenter()),
                new SecondaryHelper(),
                new NoOpHelper());
    }

    /**
     * Unlike the other builders, this returns the remote source directly, with no repository or
     * store around it; it is what PaymentPassengerViewModelFactory receives after the seed
     * instance.
     */
    public final CytavexRemoteSource getSessionRepository() {
        return new CytavexRemoteSource(
                AppComponent.getProvideRetrofitServiceProvider(appComponent).get(),
                appComponent.createNetworkUtils());
    }

}
