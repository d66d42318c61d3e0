/*
 * Builds the dependency graph for a ZalmeFenActivity and writes it into the activity's fields when
 * inject is called. The constructor sets up fragment factory providers and a few
 * DoubleCheck-cached providers (context, MasterPass, MasterPass service) from the passed modules
 * and activity. The public accessors then assemble repositories, data sources and use cases by
 * hand from services reached through the AppComponent held in component. inject calls these
 * accessors many times, so one injection creates many separate repository chains that share only
 * what the AppComponent providers and the cached providers hand back. The dispatching injector it
 * installs routes activity classes to AppComponent factories and the listed fragment classes to
 * this component's own providers.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder2;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder8;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder7;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder1;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder4;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder6;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder9;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder3;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder5;

import injection3.ActivityComponentBuilderA;

import masterpass.api.MasterpassService;

import app.loading.AlertPresenter;

import app.loading.IndicatorPresenter;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

import app.usecase.account.ClearAllUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import account.viewmodel.AccountViewModelFactory;
import injection3.ActivityShellOne;
import app.api.CommonRemoteDataSource;
import app.api.CurrencyRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import payment.PaymentDataStoreFacade;
import app.api.PaymentTokenRequester;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import app.api.StringQueryRequester;
import app.api.UserRemoteSource;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.SendMobilePaymentErrorUseCase;
import app.bus.journeys.GaldaVikActivity;
import app.bus.payment.ZalmeFenViewModelFactory;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.session.SessionUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.JourneyDataBaseUseCase;
import app.usecase2.JourneyDataUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.currency.CurrencyDataSourceFacade;
import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;
import domain.currency.CurrencyRequestUseCase;
import app.currency3.CurrencyViewModelFactory;
import app.datastore.DataStoreProvider;
import app.error.alert.ErrorMessageFactory;
import app.flight.filter.FlightForecastFragment;
import app.main.viewmodel.HomeViewModelFactory;
import app.hotel.CancellationDialog;
import app.hotel5.HotelApiDataStore;
import app.hotel4.HotelRepository;
import app.favorites.HotelLookupUseCase;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.JourneyLookupUseCase;
import app.loading.LoadingModule;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.localstorage.CacheDatabase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import masterpass.MasterpassRemoteDataStore;
import masterpass.di.MasterPassModule;
import masterpass.di.MasterPassModule_ProvideMasterPassFactory;
import masterpass.di.MasterPassModule_ProvideMasterPassServiceFactory;
import app.masterpass2.MasterpassRepository;
import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;
import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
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
import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentListUseCase;
import payment2.PaymentInstallmentUseCase;
import app.payment.usecase.BasePaymentUseCase;
import app.payment.usecase.BusInstallmentOptionsToggleUseCase;
import app.payment.usecase.BusPurchaseDataUseCase;
import app.payment.usecase.BusPurchaseUseCase;
import app.payment.usecase.BusTermsOfUseUseCase;
import app.payment.usecase.CreatePaymentIntentStripeUseCase;
import app.payment.usecase.InstallmentOptionsUseCase;
import app.payment.usecase.PartnerTerminalsUseCase;
import app.payment.usecase.PaymentByStringUseCase;
import app.payment.usecase.PaymentCardsInstallmentCountUseCase;
import app.payment.usecase.PaymentDataDefaultUseCase;
import app.payment.usecase.PaymentIdUseCase;
import app.payment.usecase.PaymentIdsListUseCase;
import app.payment.usecase.PriceForTicketDraftUseCase;
import app.payment.usecase.SaveUserUpsellsUseCase;
import app.payment.usecase.ShowBusInstallmentInfoUseCase;
import app.payment.usecase.UpsellOfferUseCase;
import app.payment.usecase.VoucherUseCase;
import app.storage.UtilityDataStoreFactory;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.client.ClientDataRepository;
import app.usecase3.UtilityUseCase;

import com.mirovia.turkiye.MasterPass;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.common.CytavexSession;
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

/**
 * Per-activity injector for ZalmeFenActivity. Each public accessor builds a fresh object graph
 * on every call. Only the providers wrapped by Provider in the constructor return the same
 * instance on repeated get() calls. Shared singletons such as the Retrofit service, cache database
 * and session come from the AppComponent's own providers.
 */
public final class ZalmeFenActivityComponent implements dagger.android.AndroidInjector {
    /**
     * Set in the constructor from a static LoadingModule helper over the cached context provider;
     * inject calls get on it once per injection, as it does for the alert presenter provider.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    /**
     * Source of the app-wide providers and factory methods; every accessor below reaches the
     * Retrofit service, cache database, session and NetworkUtils through it rather than holding
     * its own copies.
     */
    public final AppComponent component;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    /**
     * Set once in the constructor; the context provider reads the activity through it, so it must
     * be assigned before contextProvider is built.
     */
    private Provider<ZalmeFenActivity> arg0Provider;
    /**
     * Cached by DoubleCheck; masterpassRepository calls get on it each time, so all masterpass
     * repositories built by this component share one MasterpassService.
     */
    private Provider<MasterpassService> provideMasterpassServiceProvider;
    /**
     * The only fragment factory typed as ActivityComponentBuilderA and created through
     * SwitchingProvider; the other nine fragment factories use SubcomponentProvider2.
     */
    private Provider<ActivityComponentBuilderA> liveSupportFragmentSubcomponentFactoryProvider;
    /**
     * DoubleCheck-cached MasterPass built from the context provider; it feeds
     * provideMasterpassServiceProvider and is read nowhere else in this class.
     */
    private Provider<MasterPass> provideMasterPassServicesProvider;
    /**
     * Wrapped in DoubleCheck, so the ActivityContextModule factory runs at most once per component
     * and both presenter providers and the MasterPass provider receive the same Context.
     */
    private Provider<Context> contextProvider;
    private Provider<SharedScreenBuilder5> hotelCancellationDialogFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder3> flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder9> signUpFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder6> hotelTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder4> flightTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder1> associateOrderWithUserFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder7> loginFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder8> membershipFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder2> busTicketsFragmentSubcomponentFactoryProvider;

    /**
     * Order matters: each provider is built from fields assigned earlier, so the activity provider
     * precedes the context provider, which precedes the presenters and MasterPass, which precedes
     * the MasterPass service; moving a line up would pass a field that is still null.
     */
    public ZalmeFenActivityComponent(AppComponent component, ActivityShellOne activityShell, LoadingModule loadingModule,
            MasterPassModule masterpassModule, ZalmeFenActivity activity) {
        this.component = component;
        // Each fragment factory provider is handed this component and an integer; none is wrapped
        // in DoubleCheck, unlike the context and MasterPass providers set up below.
        this.liveSupportFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 0);
        this.loginFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 1);
        this.signUpFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 2);
        this.membershipFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 3);
        this.busTicketsFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 4);
        this.flightTicketsFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 5);
        this.hotelTicketsFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 6);
        this.associateOrderWithUserFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 7);
        this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 8);
        this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new SubcomponentProvider2(this, 0);
        // The activity instance being injected is wrapped as a provider so module factories can
        // depend on it. The casts below assume this exact Provider type.
        this.arg0Provider = InstanceFactory.create(activity);
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityShell, (Provider) this.arg0Provider));
        // Both presenter providers take the same module and the cached context provider, so they
        // build on one Context.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
        // MasterPass is scoped, so every MasterPassModule_ProvideMasterPassServiceFactory call sees the same
        // MasterPass object. The cast on the next line relies on Provider returning an
        // Provider.
        this.provideMasterPassServicesProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassFactory(masterpassModule, this.contextProvider));
        this.provideMasterpassServiceProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassServiceFactory(masterpassModule, (Provider) this.provideMasterPassServicesProvider));
    }

    /**
     * Builds a client repository over two stores: a remote one from the Retrofit service and
     * NetworkUtils, and a local one over the cache database. inject calls it eight times for the
     * home view model factory, producing eight separate repositories that share only what the
     * AppComponent providers return.
     */
    public final ClientDataRepository busTripRepository() {
        AppComponent appComponent = this.component;
        // NetworkUtils comes from a factory method on AppComponent, while the Retrofit service and
        // cache database come from its providers via get.
        CytavexApi apiService = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils networkUtils = appComponent.createNetworkUtils();
        CommonRemoteDataSource remoteDataSource = new CommonRemoteDataSource(apiService, networkUtils);
        ApiClientDataStore apiClientDataStore = new ApiClientDataStore(remoteDataSource);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(appComponent).get();
        // ServiceHolder is the only link between the cache database and the local client store.
        ServiceHolder serviceHolder = new ServiceHolder(cacheDatabase);
        LocalClientDataStore localClientDataStore = new LocalClientDataStore(serviceHolder);
        ClientDataStore clientDataStore = new ClientDataStore(apiClientDataStore, localClientDataStore);
        return new ClientDataRepository(clientDataStore);
    }

    /**
     * Builds a currency facade over an API store whose remote source uses the Retrofit service and
     * NetworkUtils; inject calls it three times, once per currency use case.
     */
    public final CurrencyDataSourceFacade currencyDataSourceFacade() {
        AppComponent appComponent;
        // The assignment to appComponent inside the first argument runs before
        // appComponent.createNetworkUtils() because Java evaluates arguments left to right; the
        // same pattern recurs in several accessors below and depends on that order.
        return new CurrencyDataSourceFacade(new app.currency4.CurrencyDataStoreFactory(new app.currency4.CurrencyApiStore(new CurrencyRemoteDataSource(
                AppComponent.getProvideRetrofitServiceProvider(appComponent = this.component).get(), appComponent.createNetworkUtils()))));
    }

    // Maps every activity and fragment class to its subcomponent factory.
    public final DispatchingAndroidInjector dispatchingAndroidInjector() {
        // Expected size 42 matches the entries put below: 32 activity classes and 10 fragment
        // classes. ImmutableMap.Builder.build rejects duplicate keys, so putting a class that is
        // already present makes build throw IllegalArgumentException.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(42);
        Class<MainActivity> mainActivityClass = MainActivity.class;
        AppComponent appComponent = this.component;
        // Activity entries take their factory providers from AppComponent, so they do not depend
        // on anything built for this activity.
        builder.put(mainActivityClass, AppComponent.getMainActivitySubcomponentFactoryProvider(appComponent));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(appComponent));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(appComponent));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(appComponent));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(appComponent));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(appComponent));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(appComponent));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(appComponent));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(appComponent));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(appComponent));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(appComponent));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(appComponent));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(appComponent));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(appComponent));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(appComponent));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(appComponent));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(appComponent));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(appComponent));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(appComponent));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(appComponent));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(appComponent));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(appComponent));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(appComponent));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(appComponent));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(appComponent));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(appComponent));
        // Fragment entries use this component's own providers created in the constructor, so these
        // fragments, when injected through this map, get factories tied to this component.
        builder.put(LiveSupportFragment.class, this.liveSupportFragmentSubcomponentFactoryProvider);
        builder.put(LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider);
        builder.put(BusTicketsFragment.class, this.busTicketsFragmentSubcomponentFactoryProvider);
        builder.put(FlightTicketsFragment.class, this.flightTicketsFragmentSubcomponentFactoryProvider);
        builder.put(HotelTicketsFragment.class, this.hotelTicketsFragmentSubcomponentFactoryProvider);
        builder.put(AssociateOrderFragment.class, this.associateOrderWithUserFragmentSubcomponentFactoryProvider);
        builder.put(CancellationDialog.class, this.hotelCancellationDialogFragmentSubcomponentFactoryProvider);
        builder.put(FlightForecastFragment.class, this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
        ImmutableMap injectorFactories = builder.build();
        // The second map handed to the dispatching injector is empty, so all routing comes from
        // the class-keyed map above.
        ImmutableMap emptyMapping = ImmutableMap.of();
        // A new map and injector are built on each call; inject calls this once per injection and
        // stores the result in the activity.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMapping);
    }

    /**
     * Wraps app.hotel5.HotelRepository inside the imported app.hotel4 HotelRepository; the inner
     * one needs its fully qualified name because both classes share a simple name.
     */
    public final HotelRepository hotelRepository() {
        AppComponent appComponent;
        return new HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(
                AppComponent.getProvideRetrofitServiceProvider(appComponent = this.component).get(), appComponent.createNetworkUtils()))));
    }

    /**
     * Returns a new ServiceRequests on each call; journeyRepository and the payment view model
     * factory (directly and through PartnerTerminalsUseCase) each get their own.
     */
    public final ServiceRequests serviceRequests() {
        AppComponent appComponent;
        return new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(appComponent = this.component).get(), appComponent.createNetworkUtils());
    }

    public final JourneyRepository journeyRepository() {
        // Each call wraps a fresh ServiceRequests in a new factory and provider; inject builds
        // three such repositories, two for the payment factory and one for the currency factory.
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(serviceRequests())));
    }

    /**
     * Combines a remote location store over SearchRemoteSource, a local one over the cache
     * database via ServiceQueries, and the session from AppComponent; inject builds one for the
     * home factory and one for the payment factory.
     */
    public final LocationDataRepository locationDataRepository() {
        AppComponent appComponent = this.component;
        CytavexApi apiService = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
        NetworkUtils networkUtils = appComponent.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(apiService, networkUtils);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(appComponent).get();
        ServiceQueries serviceQueries = new ServiceQueries(cacheDatabase);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        CytavexSession session = AppComponent.getCytavexSessionProvider(appComponent).get();
        // The session is read from the AppComponent provider when the repository is built, not
        // when it is used.
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, session);
        return new LocationDataRepository(locationRepository);
    }

    /**
     * Wraps masterpass.MasterpassRepository, which combines a payment token requester, a remote
     * store over the cached MasterpassService, and the session. inject calls this eleven times;
     * the eleven repositories are distinct objects but share that one service instance.
     */
    public final MasterpassRepository masterpassRepository() {
        AppComponent appComponent;
        return new MasterpassRepository(new masterpass.MasterpassRepository(new PaymentTokenRequester(
                AppComponent.getProvideRetrofitServiceProvider(appComponent = this.component).get(), appComponent.createNetworkUtils()),
                new MasterpassRemoteDataStore(this.provideMasterpassServiceProvider.get()),
                AppComponent.getCytavexSessionProvider(appComponent).get()));
    }

    @Override
    public final void inject(Object callbacks) {
        // Throws ClassCastException for anything other than a ZalmeFenActivity, and
        // NullPointerException on null at the first field write.
        ZalmeFenActivity activity = (ZalmeFenActivity) callbacks;
        // The dispatching injector is set first, through the DaggerAppCompatActivity members
        // injector, so the activity can inject its fragments from the map built by
        // dispatchingAndroidInjector.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.dispatchingAndroidInjector());
        activity.alertPresenter = this.provideAlertPresenterProvider.get();
        activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        AppComponent appComponent = this.component;
        // NetworkUtils comes from AppComponent.createNetworkUtils, a separate call from the ones
        // inside the repositories built below.
        activity.networkUtils = appComponent.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(appComponent).get();
        // A new ErrorMessageFactory on each injection; it takes no dependencies.
        activity.errorMessageFactory = new ErrorMessageFactory();
        // Local storage, Gson, tracker and Firebase Analytics come straight from AppComponent
        // providers; this component adds nothing to them.
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(appComponent).get();
        activity.gson = AppComponent.getProvideGsonProvider(appComponent).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(appComponent).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(appComponent).get();
        // The seed application is fetched separately for each of the three view model factories
        // that take it.
        CytavexApplication application = AppComponent.getSeedInstance(appComponent);
        // The home view model factory is set through ActivityInjectorHelper instead of a direct
        // field write like the others. It receives eight separately built client repositories, one
        // hotel repository, one location repository, and an account data store and API service
        // from AppComponent.
        ActivityInjectorHelper.injectViewModelFactory(activity, new HomeViewModelFactory(application,
                new ParametersUseCase(this.busTripRepository()), new SessionUseCase(this.busTripRepository()),
                new LocalizationTextUseCase(this.busTripRepository()), new SendEventUseCase(this.busTripRepository()),
                new SeatSelectUseCase(this.busTripRepository()), new BannerSelectUseCase(this.busTripRepository()),
                new CreateUpdateLocalizationUseCase(this.busTripRepository()), new HotelLookupUseCase(this.hotelRepository()),
                new GetLocationByIdUseCase(this.locationDataRepository()), new SubmitNewCampaignUseCase(appComponent.createAccountDataStore()),
                new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(this.busTripRepository()),
                new CampaignDeepLinkUseCase(appComponent.createApiService())));
        // The payment view model factory below builds twenty-one separate payment data facades,
        // eleven masterpass repositories, two journey repositories, four ServiceRequests (two
        // direct, two inside the journey repositories) and two direct remote sources. Two
        // different PaymentListUseCase classes appear: app.payment.usecase.PaymentListUseCase,
        // written out in full, and the imported app.payment2 one; they are distinct types at
        // different positions.
        CytavexApplication paymentApplication = AppComponent.getSeedInstance(appComponent);
        // Argument order must match the ZalmeFenViewModelFactory constructor exactly. Several
        // arguments share a type, such as the repeated NoOpHelper and SecondaryHelper pairs and
        // serviceRequests, so a swap there can compile and still wire the wrong object.
        activity.viewModelFactory = new ZalmeFenViewModelFactory(paymentApplication, this.paymentRemoteSource(),
                new PaymentIdUseCase(this.paymentDataStoreFactory()),
                new InstallmentOptionsUseCase(this.paymentDataStoreFactory()),
                new PaymentInstallmentUseCase(this.paymentDataStoreFactory()),
                new BasePaymentUseCase(this.paymentDataStoreFactory()),
                new VoucherUseCase(this.paymentDataStoreFactory()),
                new UpsellOfferUseCase(this.paymentDataStoreFactory()),
                new JourneyLookupUseCase(this.journeyRepository()),
                new UtilityUseCase(new DataStoreProvider(new UtilityDataStoreFactory(new StringQueryRequester(
                        AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils())))),
                new GetLocationsByRequestUseCase(this.locationDataRepository()),
                new BusPurchaseDataUseCase(this.paymentDataStoreFactory()),
                new PaymentByStringUseCase(this.paymentDataStoreFactory()),
                new PaymentIdsListUseCase(this.paymentDataStoreFactory()),
                new app.payment.usecase.PaymentListUseCase(this.paymentDataStoreFactory()),
                new BusTermsOfUseUseCase(this.paymentDataStoreFactory()),
                new ClearAllUseCase(appComponent.createAccountDataStore()),
                new MasterpassCardUseCase(this.masterpassRepository()),
                new MasterpassAccountUseCase(this.masterpassRepository()),
                new LinkCardUseCase(this.masterpassRepository()),
                new DeleteCardUseCase(this.masterpassRepository()),
                new RegisterCardUseCase(this.masterpassRepository()),
                new ValidateTransactionUseCase(this.masterpassRepository()),
                new Validate3DUseCase(this.masterpassRepository()),
                new ResendOtpUseCase(this.masterpassRepository()),
                new PurchaseUseCase(this.masterpassRepository()),
                new PaymentListUseCase(this.paymentDataStoreFactory()),
                new PaymentByContactUseCase(this.paymentDataStoreFactory()),
                new PaymentDetailUseCase(this.paymentDataStoreFactory()),
                new UpdateUserUseCase(this.masterpassRepository()),
                new JourneyDataBaseUseCase(this.journeyRepository()),
                new NoOpHelper(), new SecondaryHelper(),
                new ShowBusInstallmentInfoUseCase(this.paymentDataStoreFactory()),
                new PaymentCardsInstallmentCountUseCase(this.paymentDataStoreFactory()),
                new BusInstallmentOptionsToggleUseCase(this.paymentDataStoreFactory()),
                new PaymentDataDefaultUseCase(this.paymentDataStoreFactory()),
                new BusPurchaseUseCase(this.paymentDataStoreFactory()),
                new CreatePaymentIntentStripeUseCase(this.paymentDataStoreFactory()),
                new PriceForTicketDraftUseCase(this.paymentDataStoreFactory()),
                this.serviceRequests(),
                new GetCardsUseCase(this.masterpassRepository()),
                new SaveUserUpsellsUseCase(this.paymentRemoteSource()),
                new PartnerTerminalsUseCase(this.serviceRequests()),
                new SendMobilePaymentErrorUseCase(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils())));
        // Gets its own AccountViewModelFactory with twelve fresh membership repositories; it is a
        // different instance from any returned by createMembershipViewModelFactory.
        activity.membershipViewModelFactory = this.accountViewModelFactory();
        // The currency factory gets three separately built currency facades and one more journey
        // repository.
        CytavexApplication currencyApplication = AppComponent.getSeedInstance(appComponent);
        activity.currencyViewModelFactory = new CurrencyViewModelFactory(currencyApplication,
                new CurrencyRequestUseCase(this.currencyDataSourceFacade()), new CurrenciesUseCase(this.currencyDataSourceFacade()),
                new ActiveCurrencyUseCase(this.currencyDataSourceFacade()), new JourneyDataUseCase(this.journeyRepository()),
                new NoOpHelper(), new SecondaryHelper());
    }

    /**
     * Builds a membership repository over a RepositoryFactory whose remote source uses the
     * Retrofit service and NetworkUtils; accountViewModelFactory calls it twelve times, once per
     * membership use case.
     */
    public final MembershipDataRepository membershipDataRepository() {
        AppComponent appComponent;
        return new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(new UserRemoteSource(
                AppComponent.getProvideRetrofitServiceProvider(appComponent = this.component).get(), appComponent.createNetworkUtils()))));
    }

    /**
     * The names the fragment injector (ScreenModuleInjector) builds by: the payment data facade and
     * the account view model factory of this activity.
     */
    public final PaymentDataStoreFacade createSharedRepository() {
        // Returns a newly built facade on each call, so callers never share a facade with the ones
        // built inside inject.
        return this.paymentDataStoreFactory();
    }

    public final AccountViewModelFactory createMembershipViewModelFactory() {
        // Delegates to accountViewModelFactory, so each call builds a new factory with twelve
        // fresh membership repositories.
        return this.accountViewModelFactory();
    }

    public final AccountViewModelFactory accountViewModelFactory() {
        // membership.usecase.UpdateUserUseCase is written in full because the imported
        // UpdateUserUseCase is the masterpass one. SecondaryHelper comes before NoOpHelper here,
        // the reverse of the other factories in this class, so follow this constructor's own order
        // when editing.
        return new AccountViewModelFactory(AppComponent.getSeedInstance(this.component),
                new LoginWithTokenUseCase(this.membershipDataRepository()), new LoginUseCase(this.membershipDataRepository()),
                new RegisterUseCase(this.membershipDataRepository()), new MembershipStatusUseCase(this.membershipDataRepository()),
                new membership.usecase.UpdateUserUseCase(this.membershipDataRepository()), new ChangePasswordUseCase(this.membershipDataRepository()),
                new MembershipLookupUseCase(this.membershipDataRepository()), new MembershipByKeyUseCase(this.membershipDataRepository()),
                new AssociateOrderWithUserUseCase(this.membershipDataRepository()), new MembershipDataUseCase(this.membershipDataRepository()),
                new InsiderLoginUseCase(this.membershipDataRepository()), new UpdateUserPermissionsUseCase(this.membershipDataRepository()),
                new SecondaryHelper(), new NoOpHelper());
    }

    /**
     * A new remote source over the Retrofit service and NetworkUtils on each call;
     * paymentDataStoreFactory creates one per facade, and inject also passes two directly, one to
     * the payment factory and one to SaveUserUpsellsUseCase.
     */
    public final CytavexRemoteSource paymentRemoteSource() {
        AppComponent appComponent;
        return new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent = this.component).get(), appComponent.createNetworkUtils());
    }

    /**
     * Chain: remote source, then tickets mapper, then factory, then facade. Each call builds the
     * whole chain anew.
     */
    public final PaymentDataStoreFacade paymentDataStoreFactory() {
        // Each call creates its own remote source here, so no two facades share one; the
        // twenty-one facades built in inject mean twenty-one remote sources.
        CytavexRemoteSource remoteSource = this.paymentRemoteSource();
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(remoteSource);
        return new PaymentDataStoreFacade(new PaymentDataStoreFactory(ticketsMapperFactory));
    }
}
