/*
 * Wires up the favorites screen. It takes the app-wide component, two modules and one
 * FavoriteActivity, and builds the providers that the activity and its child fragments and dialogs
 * need. The constructor only prepares providers. The object graphs behind the three view-model
 * factories are built in inject through createUseCases, createRepository, createGateway and
 * createHotelDetailViewModelFactory, and each helper returns new objects on every call.
 * androidInjector maps 32 activity classes to factory providers taken from the app component and
 * 13 fragment or dialog classes to this component's own providers. Shared services such as the API
 * service, session, local storage and Gson are fetched from app-component providers each time they
 * are needed.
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

import app.account.AccountDataStore;
import app.api.AccountApiService;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import app.api.SearchRemoteSource;
import app.bus.journeys.GaldaVikActivity;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
import app.favorite.FavoriteViewModelFactory;
import app.favorites.FavoriteListManager;
import app.favorites.HotelBeginTransactionUseCase;
import app.favorites.HotelBookingDetailUseCase;
import app.favorites.HotelByIdUseCase;
import app.favorites.PelvoVelUseCase;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelDataUseCase;
import app.favorites.HotelListUseCase;
import app.favorites.HotelLookupUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelPurchaseUseCase;
import app.favorites.HotelReportCommentUseCase;
import app.favorites.HotelSaveCheckOutUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelVoucherUseCase;
import app.favorites.InstallmentOptionsUseCase;
import app.hotel.EditHotelReservationFragment;
import app.hotel.HotelFavoriteFragment2;
import app.hotel.HotelCategoryFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.HotelFacilitiesFragment;
import app.hotel.HotelFavoriteFragment;
import app.hotel.PopularFacilitiesFragment;
import hotel.callback.HotelDetailViewModelFactory;
import app.hotel5.HotelApiDataStore;
import app.hotel4.HotelRepository;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.localstorage.SharedPrefsStorage;
import app.main.viewmodel.HomeViewModelFactory;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import payment2.PaymentInstallmentUseCase;
import payment.PaymentDataStoreFacade;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.network.CytavexApi;
import app.currency2.NetworkUtils;
import app.ui.injection.ScreenActivity;
import app.loading.LoadingModule;
import ui.dialog.DeleteFavoriteDialog;
import ui.dialog.FavoriteNameDialog;
import com.google.gson.Gson;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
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
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Serves as the AndroidInjector for one FavoriteActivity. inject takes an Object and casts it, so
 * any other activity type fails with ClassCastException before a field is set.
 */
public final class FavoriteActivityComponent implements AndroidInjector {
    /**
     * The source of every shared object used below: the API service, NetworkUtils, session, local
     * storage, Gson, tracker, analytics, the local service and the account stores.
     */
    public final AppComponent component;
    /**
     * Factory providers for child fragments and dialogs. The class each one serves is fixed only
     * by the put calls in androidInjector, and the field names do not always match it: this one
     * serves FavoriteNameDialog, and hotelRoomListFragmentSubcomponentFactoryProvider serves
     * HotelDetailFragment.
     */
    private Provider hotelFavoriteListNameDialogSubcomponentFactoryProvider;
    private Provider favoriteListsFragmentSubcomponentFactoryProvider;
    private Provider favoriteHotelsListFragmentSubcomponentFactoryProvider;
    private Provider hotelFavoriteListDeleteDialogSubcomponentFactoryProvider;
    private Provider hotelRoomListFragmentSubcomponentFactoryProvider;
    private Provider hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailHotelInfoFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider;
    private Provider loginDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelEditReservationDialogFragmentSubcomponentFactoryProvider;
    private Provider loginFragmentSubcomponentFactoryProvider;
    private Provider signUpFragmentSubcomponentFactoryProvider;
    private Provider membershipFragmentSubcomponentFactoryProvider;
    /**
     * Wraps the single activity passed to the constructor so that it can feed provider-based
     * wiring such as the context provider.
     */
    private Provider<FavoriteActivity> activityProvider;
    /**
     * Memoized through DoubleCheck, so the Context is computed at most once, on the first get, and
     * every presenter built from this component receives that same Context.
     */
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * Only stores references and creates providers; nothing is fetched from the app component yet.
     * modulez and loadingModule are used during construction and are not kept in fields.
     */
    public FavoriteActivityComponent(AppComponent appComponent, ScreenActivity modulez, LoadingModule loadingModule, FavoriteActivity activity) {
        this.component = appComponent;
        // Indices are assigned per provider class: ServiceSwitchProvider is used with 0 to 10 and
        // SwitchingProvider with 2 and 3, so indices 2 and 3 each appear twice, once under each
        // class. Keep the class and the index together when moving an entry.
        this.hotelFavoriteListNameDialogSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 4);
        this.favoriteListsFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 5);
        this.favoriteHotelsListFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 6);
        this.hotelFavoriteListDeleteDialogSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 7);
        this.hotelRoomListFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 8);
        this.hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 2);
        this.hotelDetailHotelInfoFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 9);
        this.hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 10);
        this.loginDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 3);
        this.hotelEditReservationDialogFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 0);
        this.loginFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 1);
        this.signUpFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 2);
        this.membershipFragmentSubcomponentFactoryProvider = new ServiceSwitchProvider(this, 3);
        // Must be assigned before contextProvider is built, because ActivityContextModule receives
        // this field. If the order were reversed, it would receive null.
        this.activityProvider = InstanceFactory.create(activity);
        // ActivityContextModule is itself the Provider that DoubleCheck memoizes, and it reads the
        // activity through activityProvider.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(modulez, (Provider) this.activityProvider));
        // Both presenter providers take contextProvider as an argument, so they must be created
        // after it; otherwise they would be handed null.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Builds a ClientDataRepository from two stores. The API-backed store is the API service plus
     * NetworkUtils, passed through CommonRemoteDataSource. The local store is the local service
     * wrapped in ServiceHolder. Each call builds a whole new chain, so the eight calls in inject
     * produce eight separate repositories.
     */
    public final ClientDataRepository createUseCases() {
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils = this.component.createNetworkUtils();
        CommonRemoteDataSource commonRemoteDataSource = new CommonRemoteDataSource(cytavexApi, networkUtils);
        ApiClientDataStore apiClientDataStore = new ApiClientDataStore(commonRemoteDataSource);
        ServiceHolder serviceHolder = new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get());
        LocalClientDataStore localClientDataStore = new LocalClientDataStore(serviceHolder);
        // ClientDataStore takes the API store first and the local store second, matching its
        // constructor's parameter order.
        ClientDataStore clientDataStore = new ClientDataStore(apiClientDataStore, localClientDataStore);
        ClientDataRepository clientDataRepository = new ClientDataRepository(clientDataStore);

        return clientDataRepository;
    }

    /**
     * Returns a new dispatching injector whose class-keyed map holds the 45 entries put below,
     * which matches the expected size passed to the builder. ImmutableMap's build throws
     * IllegalArgumentException on a duplicate key, so adding a class that is already present fails
     * when this method runs. The two LoginFragment entries are distinct keys because they come
     * from different packages.
     */
    public final DispatchingAndroidInjector androidInjector() {
        // A new DispatchingAndroidInjector is built on each call. The second map is
        // ImmutableMap.of(), so there are no string-keyed injectors.
        return DispatchingAndroidInjector_Factory.newInstance((java.util.Map) ImmutableMap
                .builderWithExpectedSize(45)
                .put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.component))
                .put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.component))
                .put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.component))
                .put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.component))
                .put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.component))
                .put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.component))
                .put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.component))
                .put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.component))
                .put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.component))
                .put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.component))
                .put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.component))
                .put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.component))
                .put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.component))
                .put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.component))
                .put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.component))
                .put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.component))
                .put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.component))
                .put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.component))
                .put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.component))
                .put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.component))
                .put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.component))
                .put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.component))
                .put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.component))
                .put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.component))
                .put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.component))
                .put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.component))
                .put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.component))
                .put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.component))
                .put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.component))
                .put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.component))
                .put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.component))
                .put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.component))
                .put(FavoriteNameDialog.class, this.hotelFavoriteListNameDialogSubcomponentFactoryProvider)
                .put(HotelFavoriteFragment2.class, this.favoriteListsFragmentSubcomponentFactoryProvider)
                .put(HotelFavoriteFragment.class, this.favoriteHotelsListFragmentSubcomponentFactoryProvider)
                .put(DeleteFavoriteDialog.class, this.hotelFavoriteListDeleteDialogSubcomponentFactoryProvider)
                .put(HotelDetailFragment.class, this.hotelRoomListFragmentSubcomponentFactoryProvider)
                .put(HotelFacilitiesFragment.class, this.hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider)
                .put(HotelCategoryFragment.class, this.hotelDetailHotelInfoFragmentSubcomponentFactoryProvider)
                .put(PopularFacilitiesFragment.class, this.hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider)
                .put(com.cytavex.androidside.presentation.screen.shared.LoginFragment.class, this.loginDialogFragmentSubcomponentFactoryProvider)
                .put(EditHotelReservationFragment.class, this.hotelEditReservationDialogFragmentSubcomponentFactoryProvider)
                .put(com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider)
                .put(com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider)
                .put(com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider)
                .build(),
                ImmutableMap.of());
    }
    /**
     * Pairs the API service with NetworkUtils. It is called once inside every createGateway, once
     * directly for the report-comment use case and once for the favorites manager, so each caller
     * gets its own instance.
     */
    public final HotelRemoteDataSource createRepository() {
        HotelRemoteDataSource hotelRemoteDataSource = new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils());
        return hotelRemoteDataSource;
    }
    /**
     * Layers three wrappers over a new HotelRemoteDataSource: HotelApiDataStore, then
     * app.hotel5.HotelRepository, then the imported app.hotel4.HotelRepository, which is what
     * callers receive. The two HotelRepository classes share a simple name, so the inner one must
     * stay fully qualified.
     */
    public final HotelRepository createGateway() {
        HotelApiDataStore hotelApiDataStore = new HotelApiDataStore(this.createRepository());
        app.hotel5.HotelRepository hotelRepository = new app.hotel5.HotelRepository(hotelApiDataStore);
        HotelRepository gateway = new HotelRepository(hotelRepository);
        return gateway;
    }
    /**
     * Builds every dependency of HotelDetailViewModelFactory in the order its constructor takes
     * them. Each hotel use case gets its own gateway, so one call creates 14 gateways and 15
     * HotelRemoteDataSource instances, counting the report-comment one, plus three
     * CytavexRemoteSource instances.
     */
    public final HotelDetailViewModelFactory createHotelDetailViewModelFactory() {
        CytavexApplication application = AppComponent.getSeedInstance(this.component);
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils = this.component.createNetworkUtils();
        // Passed straight to the factory. The two other CytavexRemoteSource instances built below
        // feed only the payment chains.
        CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(cytavexApi, networkUtils);
        HotelRepository gateway = this.createGateway();
        HotelPurchaseUseCase settingsUseCase = new HotelPurchaseUseCase(gateway);
        HotelRepository gateway1 = this.createGateway();
        HotelByIdUseCase settingsUseCase1 = new HotelByIdUseCase(gateway1);
        HotelRepository gateway2 = this.createGateway();
        HotelDataUseCase settingsUseCase2 = new HotelDataUseCase(gateway2);
        HotelRepository gateway3 = this.createGateway();
        HotelProductInfoUseCase settingsUseCase3 = new HotelProductInfoUseCase(gateway3);
        HotelRepository gateway4 = this.createGateway();
        HotelCommentUseCase settingsUseCase4 = new HotelCommentUseCase(gateway4);
        HotelRepository gateway5 = this.createGateway();
        HotelSearchAvailabilityUseCase settingsUseCase5 = new HotelSearchAvailabilityUseCase(gateway5);
        HotelRepository gateway6 = this.createGateway();
        HotelOffersUseCase settingsUseCase6 = new HotelOffersUseCase(gateway6);
        HotelRepository gateway7 = this.createGateway();
        HotelSaveCheckOutUseCase settingsUseCase7 = new HotelSaveCheckOutUseCase(gateway7);
        HotelRepository gateway8 = this.createGateway();
        HotelBeginTransactionUseCase settingsUseCase8 = new HotelBeginTransactionUseCase(gateway8);
        HotelRepository gateway9 = this.createGateway();
        PelvoVelUseCase settingsUseCase9 = new PelvoVelUseCase(gateway9);
        HotelRepository gateway10 = this.createGateway();
        HotelVoucherUseCase settingsUseCase10 = new HotelVoucherUseCase(gateway10);
        HotelRepository gateway11 = this.createGateway();
        InstallmentOptionsUseCase settingsUseCase11 = new InstallmentOptionsUseCase(gateway11);
        // Payment chain: a remote source feeds TicketsMapperFactory, then PaymentDataStoreFactory,
        // then PaymentDataStoreFacade, ending in PaymentInstallmentUseCase. The same chain is
        // built again below for the installment toggle, so those two use cases do not share a
        // facade.
        CytavexApi cytavexApi1 = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils1 = this.component.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource1 = new CytavexRemoteSource(cytavexApi1, networkUtils1);
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource1);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        PaymentInstallmentUseCase paymentInstallmentUseCase = new PaymentInstallmentUseCase(paymentDataStoreFacade);
        HotelRepository gateway12 = this.createGateway();
        HotelBookingDetailUseCase settingsUseCase12 = new HotelBookingDetailUseCase(gateway12);
        HotelRepository gateway13 = this.createGateway();
        HotelListUseCase settingsUseCase13 = new HotelListUseCase(gateway13);
        // Unlike the other hotel use cases, this one takes the raw remote source rather than a
        // gateway.
        HotelRemoteDataSource repository = this.createRepository();
        HotelReportCommentUseCase hotelReportCommentUseCase = new HotelReportCommentUseCase(repository);
        CytavexApi cytavexApi2 = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils2 = this.component.createNetworkUtils();
        CytavexRemoteSource cytavexRemoteSource2 = new CytavexRemoteSource(cytavexApi2, networkUtils2);
        TicketsMapperFactory ticketsMapperFactory2 = new TicketsMapperFactory(cytavexRemoteSource2);
        PaymentDataStoreFactory paymentDataStoreFactory1 = new PaymentDataStoreFactory(ticketsMapperFactory2);
        PaymentDataStoreFacade paymentDataStoreFacade1 = new PaymentDataStoreFacade(paymentDataStoreFactory1);
        HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase = new HotelInstallmentOptionsToggleUseCase(paymentDataStoreFacade1);
        // The two helpers are built with no arguments and are separate from the pair built in
        // inject for the home factory.
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        // Argument order: application, the directly built remote source, settingsUseCase 0 to 11,
        // the payment installment use case, settingsUseCase12 and settingsUseCase13, report
        // comment, installment toggle, then the two helpers.
        HotelDetailViewModelFactory hotelDetailViewModelFactory = new HotelDetailViewModelFactory(application, cytavexRemoteSource, settingsUseCase, settingsUseCase1, settingsUseCase2, settingsUseCase3, settingsUseCase4, settingsUseCase5, settingsUseCase6, settingsUseCase7, settingsUseCase8, settingsUseCase9, settingsUseCase10, settingsUseCase11, paymentInstallmentUseCase, settingsUseCase12, settingsUseCase13, hotelReportCommentUseCase, hotelInstallmentOptionsToggleUseCase, noOpHelper, secondaryHelper);
        return hotelDetailViewModelFactory;
    }

    /**
     * Fills the activity in a fixed order: the Android injector first, then presenters and
     * app-wide services, then the home, favorites and hotel-detail view-model factories.
     */
    @Override
    public final void inject(Object callbacks) {
        FavoriteActivity activity = (FavoriteActivity) callbacks;
        // Gives the activity a newly built dispatching injector, so its child fragments and
        // dialogs are resolved through the map in androidInjector.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.androidInjector());
        // Both presenters come from providers that read the shared, memoized Context.
        activity.alertPresenter = this.provideAlertPresenterProvider.get();
        activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        activity.networkUtils = this.component.createNetworkUtils();
        // The session, local storage, Gson, tracker and analytics objects all come from
        // app-component providers; whether repeated gets return one object depends on those
        // providers.
        activity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        activity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();

        // Home view-model graph. Eight of its use cases, from ParametersUseCase to
        // SpecialDaysUseCase, each get their own ClientDataRepository from a separate
        // createUseCases call.
        CytavexApplication application = AppComponent.getSeedInstance(this.component);
        ClientDataRepository clientDataRepository = this.createUseCases();
        ParametersUseCase parametersUseCase = new ParametersUseCase(clientDataRepository);
        ClientDataRepository clientDataRepository1 = this.createUseCases();
        SessionUseCase gateway = new SessionUseCase(clientDataRepository1);
        ClientDataRepository clientDataRepository2 = this.createUseCases();
        LocalizationTextUseCase clientInfoUseCase = new LocalizationTextUseCase(clientDataRepository2);
        ClientDataRepository clientDataRepository3 = this.createUseCases();
        SendEventUseCase sendEventUseCase = new SendEventUseCase(clientDataRepository3);
        ClientDataRepository clientDataRepository4 = this.createUseCases();
        SeatSelectUseCase seatSelectUseCase = new SeatSelectUseCase(clientDataRepository4);
        ClientDataRepository clientDataRepository5 = this.createUseCases();
        BannerSelectUseCase bannerSelectUseCase = new BannerSelectUseCase(clientDataRepository5);
        ClientDataRepository clientDataRepository6 = this.createUseCases();
        CreateUpdateLocalizationUseCase clientSettingsUseCase = new CreateUpdateLocalizationUseCase(clientDataRepository6);
        // The home factory also needs a hotel lookup, so one full hotel gateway chain is built
        // here as well.
        HotelRepository gateway7 = this.createGateway();
        HotelLookupUseCase hotelLookupUseCase = new HotelLookupUseCase(gateway7);
        // Location chain: SearchRemoteSource feeds ApiLocationDataStore, the local service feeds
        // LocalLocationDataStore through ServiceQueries, and both are combined with the session in
        // LocationRepository. That is wrapped by LocationDataRepository and used by
        // GetLocationByIdUseCase.
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.component).get();
        NetworkUtils networkUtils = this.component.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApi, networkUtils);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        ServiceQueries serviceQueries = new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get());
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        // Fetched again from the provider instead of reading activity.session; whether both are
        // the same object depends on that provider.
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(this.component).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore,localLocationDataStore,cytavexSession);
        LocationDataRepository locationGateway = new LocationDataRepository(locationRepository);
        GetLocationByIdUseCase getLocationByIdUseCase = new GetLocationByIdUseCase(locationGateway);

        // The two account-related use cases take their stores straight from the app component, not
        // from createUseCases.
        AccountDataStore accountDataStore = this.component.createAccountDataStore();
        SubmitNewCampaignUseCase submitNewCampaignUseCase = new SubmitNewCampaignUseCase(accountDataStore);
        NoOpHelper noOpHelper = new NoOpHelper();
        SecondaryHelper secondaryHelper = new SecondaryHelper();
        ClientDataRepository clientDataRepository7 = this.createUseCases();
        SpecialDaysUseCase specialDaysUseCase = new SpecialDaysUseCase(clientDataRepository7);
        AccountApiService accountApiService = this.component.createApiService();
        CampaignDeepLinkUseCase campaignDeepLinkUseCase = new CampaignDeepLinkUseCase(accountApiService);

        // Arguments must follow the HomeViewModelFactory constructor order. Note that the variable
        // named gateway holds the SessionUseCase, not a hotel gateway.
        HomeViewModelFactory homeViewModelFactory = new HomeViewModelFactory(application, parametersUseCase, gateway, clientInfoUseCase, sendEventUseCase, seatSelectUseCase, bannerSelectUseCase, clientSettingsUseCase, hotelLookupUseCase, getLocationByIdUseCase, submitNewCampaignUseCase, noOpHelper, secondaryHelper, specialDaysUseCase, campaignDeepLinkUseCase);
        // The home factory is handed to ActivityInjectorHelper rather than assigned to an activity
        // field here.
        ActivityInjectorHelper.injectViewModelFactory(activity, homeViewModelFactory);

        // Favorites graph: FavoriteListManager combines a new HotelRemoteDataSource with the
        // shared-preferences storage from the app component, and FavoriteViewModelFactory pairs it
        // with the application.
        CytavexApplication application1 = AppComponent.getSeedInstance(this.component);
        HotelRemoteDataSource repository = this.createRepository();
        SharedPrefsStorage sharedPrefsStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        FavoriteListManager favoriteListManager = new FavoriteListManager(repository,sharedPrefsStorage);
        FavoriteViewModelFactory hotelFavoriteViewModelFactory = new FavoriteViewModelFactory(application1, favoriteListManager);
        activity.hotelFavoriteViewModelFactory = hotelFavoriteViewModelFactory;

        // Built last. This single call creates the whole hotel-detail graph, including its 14
        // gateways.
        HotelDetailViewModelFactory hotelDetailViewModelFactory = this.createHotelDetailViewModelFactory();
        activity.hotelDetailViewModelFactory = hotelDetailViewModelFactory;
    }
}
