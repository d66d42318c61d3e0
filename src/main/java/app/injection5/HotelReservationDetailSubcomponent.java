/*
 * Builds and injects the dependency graph for a hotel reservation detail activity as a child of
 * AppComponent. The constructor wraps the activity in a cached context provider that feeds two
 * presenter providers. It also creates one injector-factory provider for each fragment or dialog,
 * handing each this object and a case index. inject casts the incoming object to the activity and
 * gives it a dispatching injector; that injector's class-keyed map sends activities to
 * AppComponent factories and fragments to this object's factories. It then fills the activity's
 * fields from app-wide providers and from repository chains that the create methods build fresh on
 * every call.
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

import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.BaseActivity_MembersInjector;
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
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.network.CytavexApi;
import app.bus.journeys.GaldaVikActivity;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.error.alert.ErrorMessageFactory;
import app.favorite.FavoriteViewModelFactory;
import app.main.viewmodel.HomeViewModelFactory;
import app.hotel4.HotelRepository;
import ui.dialog.AlertDialogFragment;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStore;
import app.favorites.FavoriteListManager;
import app.favorites.HotelLookupUseCase;
import app.hotel.CancellationDialog;
import app.hotel.EditHotelReservationFragment;
import app.hotel.HotelCategoryFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.HotelFacilitiesFragment;
import app.hotel.HotelImagesFragment;
import app.hotel.HotelMapFragment2;
import app.hotel.HotelMapFragment;
import app.hotel.HotelReservationFragment;
import app.hotel.HotelReservationListFragment;
import app.hotel.HotelRoomDetailFragment;
import app.hotel.PopularFacilitiesFragment;
import app.hotel.ErrorDialogFragment;
import app.ixnetix.HotelSearchFragment;
import app.loading.LoadingModule;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.currency2.NetworkUtils;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.client.ClientDataRepository;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.session.SessionUseCase;

public final class HotelReservationDetailSubcomponent implements AndroidInjector {
    /**
     * The app-wide component; it supplies the shared providers read in inject and the per-activity
     * factory providers that fill the activity half of the dispatch map.
     */
    public final AppComponent parentComponent;
    /**
     * Wraps the activity instance this subcomponent was made for; the context module built in the
     * constructor is its only reader.
     */
    private Provider activityProvider;
    /**
     * DoubleCheck caches the first value, so the context module runs at most once and both
     * presenter providers get the same context object.
     */
    private Provider<Context> contextProvider;
    /**
     * Both presenter providers are built from the shared context provider in the constructor;
     * inject calls get() on each at every activity injection.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    /**
     * Each fragment factory provider below is assigned once in the constructor and used only as a
     * value in createActivityInjector. The map key, not the field name, decides which class a
     * provider serves. For example, hotelRoomListFragmentSubcomponentFactoryProvider serves
     * HotelDetailFragment and hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider serves
     * HotelRoomDetailFragment.
     */
    private Provider loginFragmentSubcomponentFactoryProvider;
    private Provider loginDialogFragmentSubcomponentFactoryProvider;
    private Provider membershipFragmentSubcomponentFactoryProvider;
    private Provider signUpFragmentSubcomponentFactoryProvider;
    private Provider hotelReservationDetailFragmentSubcomponentFactoryProvider;
    private Provider hotelRoomListFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailedImagesFragmentSubcomponentFactoryProvider;
    private Provider hotelReservationListFragmentSubcomponentFactoryProvider;
    private Provider hotelReservationListMapFragmentSubcomponentFactoryProvider;
    private Provider findHotelReservationFragmentSubcomponentFactoryProvider;
    private Provider hotelEditReservationDialogFragmentSubcomponentFactoryProvider;
    /**
     * Serves two keys, LocationPickerFragment and ValraFenLocationFragment, so both classes get
     * the same factory built with index 3.
     */
    private Provider valraFenLocationFragmentSubcomponentFactoryProvider;
    private Provider findHotelJourneyLocationFragmentSubcomponentFactoryProvider;
    private Provider hotelCancellationDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelAlertWarningDialogSubcomponentFactoryProvider;
    private Provider searchAvailabilityErrorDialogSubcomponentFactoryProvider;
    private Provider hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelReservationMapBottomSheetFragmentSubcomponentFactoryProvider;
    private Provider hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailHotelInfoFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider;

    /**
     * The two modules are read only here, to build the context and presenter providers, and are
     * not stored; the activity is kept only inside activityProvider.
     */
    public HotelReservationDetailSubcomponent(AppComponent parentComponent, ActivityModule activityModule, LoadingModule loadingModule, HotelReservationDetailActivity hotelReservationDetailActivity) {
        // Stored so the create methods and inject can reach app-wide providers; the fragment
        // factory providers receive this object rather than the parent.
        this.parentComponent = parentComponent;
        // Fragment factories switch on the index to build the matching fragment injector of this subcomponent
        this.hotelAlertWarningDialogSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 8);
        this.loginFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 11);
        // Three fields use SwitchingProvider rather than SwitchingInjectorFactory4, with indices
        // 14, 12 and 13. Those numbers also occur with SwitchingInjectorFactory4 for other fields,
        // so an index must be read together with the class it is given to.
        this.loginDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 14);
        this.membershipFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 12);
        this.signUpFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 13);
        this.hotelReservationDetailFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 14);
        this.hotelRoomListFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 15);
        this.hotelDetailedImagesFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 16);
        this.hotelReservationListFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 17);
        // The SwitchingInjectorFactory4 indices across these fields run from 0 through 17, each
        // used exactly once.
        this.hotelReservationListMapFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 0);
        this.findHotelReservationFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 1);
        this.hotelEditReservationDialogFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 2);
        this.valraFenLocationFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 3);
        this.findHotelJourneyLocationFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 4);
        this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 5);
        this.searchAvailabilityErrorDialogSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 6);
        this.hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 7);
        this.hotelReservationMapBottomSheetFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 12);
        this.hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 13);
        this.hotelDetailHotelInfoFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 9);
        this.hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider = new SwitchingInjectorFactory4(this, 10);
        // Order matters here. activityProvider must exist before the context module reads it, and
        // contextProvider before the two presenter providers; swapping these lines would hand them
        // a null field.
        this.activityProvider = InstanceFactory.create(hotelReservationDetailActivity);
        // ActivityContextModule is passed in as a provider and wrapped rather than called, so no
        // context is produced until the first get().
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, this.activityProvider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Builds a new ClientDataRepository on every call. The API service and NetworkUtils feed a
     * CommonRemoteDataSource inside ApiClientDataStore, and the local service feeds a
     * ServiceHolder inside LocalClientDataStore. ClientDataStore then joins the remote and local
     * stores. inject calls this eight times, once per use case, so a single activity injection
     * builds eight separate chains.
     */
    public final ClientDataRepository createHotelReservationRepository() {
        CytavexApi iCytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get();
        NetworkUtils networkUtils = this.parentComponent.createNetworkUtils();
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(iCytavexApi, networkUtils)), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.parentComponent).get()))));
    }

    /**
     * Maps each activity, fragment or dialog class to the factory that injects it. The size hint
     * of 54 matches the number of entries put below, so adding a key should raise it.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(54);
        // Activity keys, 32 of them, take their factory providers from AppComponent, so activities
        // get subcomponents made by the app component. Only the fragment and dialog keys below are
        // bound to providers that hold this subcomponent.
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.parentComponent));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.parentComponent));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.parentComponent));
        // From here on, each value is one of this object's own providers, each built with this
        // object as its component.
        builder.put(AlertDialogFragment.class, this.hotelAlertWarningDialogSubcomponentFactoryProvider);
        builder.put(LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider);
        // Two distinct classes are both named LoginFragment. The imported membership one uses the
        // SwitchingInjectorFactory4 provider at index 11; this fully qualified one uses the
        // SwitchingProvider at index 14. Sharing a simple name is fine because keys compare by
        // class.
        builder.put(com.cytavex.androidside.presentation.screen.shared.LoginFragment.class, this.loginDialogFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider);
        builder.put(HotelReservationFragment.class, this.hotelReservationDetailFragmentSubcomponentFactoryProvider);
        builder.put(HotelDetailFragment.class, this.hotelRoomListFragmentSubcomponentFactoryProvider);
        builder.put(HotelImagesFragment.class, this.hotelDetailedImagesFragmentSubcomponentFactoryProvider);
        builder.put(HotelReservationListFragment.class, this.hotelReservationListFragmentSubcomponentFactoryProvider);
        // HotelMapFragment uses the provider built with index 0, while HotelMapFragment2 further
        // down uses the SwitchingProvider at index 12; the names are alike but the factories
        // differ.
        builder.put(HotelMapFragment.class, this.hotelReservationListMapFragmentSubcomponentFactoryProvider);
        builder.put(HotelSearchFragment.class, this.findHotelReservationFragmentSubcomponentFactoryProvider);
        builder.put(EditHotelReservationFragment.class, this.hotelEditReservationDialogFragmentSubcomponentFactoryProvider);
        builder.put(LocationPickerFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        // This second key reuses the provider above. Repeating a value is allowed, but putting the
        // same class key twice would make ImmutableMap build() throw IllegalArgumentException.
        builder.put(com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(HotelLocationDialog.class, this.findHotelJourneyLocationFragmentSubcomponentFactoryProvider);
        builder.put(CancellationDialog.class, this.hotelCancellationDialogFragmentSubcomponentFactoryProvider);
        builder.put(ErrorDialogFragment.class, this.searchAvailabilityErrorDialogSubcomponentFactoryProvider);
        builder.put(HotelRoomDetailFragment.class, this.hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider);
        builder.put(HotelMapFragment2.class, this.hotelReservationMapBottomSheetFragmentSubcomponentFactoryProvider);
        builder.put(HotelFacilitiesFragment.class, this.hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider);
        builder.put(HotelCategoryFragment.class, this.hotelDetailHotelInfoFragmentSubcomponentFactoryProvider);
        builder.put(PopularFacilitiesFragment.class, this.hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider);
        ImmutableMap injectorFactories = builder.build();
        // Lookup is by exact class, so a subclass of a listed fragment or activity needs its own
        // entry; the empty second map adds no name-keyed factories. Each call builds a new map and
        // a new injector.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
    }

    /**
     * Builds a new HotelRemoteDataSource from the API service and NetworkUtils on each call. Both
     * createHotelUseCase and the favorites factory in inject call it, so one injection creates
     * two.
     */
    public final HotelRemoteDataSource createNetworkDataSource() {
        return new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(), this.parentComponent.createNetworkUtils());
    }

    /**
     * Wraps a fresh network data source in HotelApiDataStore, HotelDataStore and HotelRepository.
     * This chain has only a remote store, unlike the client and location repositories, which also
     * take a local one. inject passes the result to HotelLookupUseCase.
     */
    public final HotelRepository createHotelUseCase() {
        return new HotelRepository(new HotelDataStore(new HotelApiDataStore(createNetworkDataSource())));
    }

    /**
     * Builds a new LocationDataRepository whose LocationRepository combines three parts: a remote
     * store over SearchRemoteSource, a local store over ServiceQueries on the local service, and
     * the session read from the app provider at call time. inject passes the result to
     * GetLocationByIdUseCase.
     */
    public final LocationDataRepository createRoomUseCase() {
        CytavexApi iCytavexApi = AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get();
        NetworkUtils networkUtils = this.parentComponent.createNetworkUtils();
        return new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(iCytavexApi, networkUtils)), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.parentComponent).get())), AppComponent.getCytavexSessionProvider(this.parentComponent).get()));
    }

    @Override
    public final void inject(Object callbacks) {
        // The cast throws ClassCastException for any object that is not a
        // HotelReservationDetailActivity.
        HotelReservationDetailActivity hotelReservationDetailActivity = (HotelReservationDetailActivity) callbacks;
        // Gives the activity the dispatching injector built from this subcomponent's map; the
        // activity's fragments and dialogs are injected through it.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(hotelReservationDetailActivity, createActivityInjector());
        // Both presenters come from providers that share one cached context.
        hotelReservationDetailActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        hotelReservationDetailActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        hotelReservationDetailActivity.networkUtils = this.parentComponent.createNetworkUtils();
        // The session is read from the app provider at each injection, the same provider
        // createRoomUseCase reads.
        hotelReservationDetailActivity.session = AppComponent.getCytavexSessionProvider(this.parentComponent).get();
        // Unlike the other fields, the error factory is created directly, a new one per injection.
        hotelReservationDetailActivity.errorMessageFactory = new ErrorMessageFactory();
        // These fields read app-wide providers on the parent; whether each get() returns a shared
        // instance is decided there.
        hotelReservationDetailActivity.localStorage = AppComponent.getProvideLocalStorageProvider(this.parentComponent).get();
        hotelReservationDetailActivity.gson = AppComponent.getProvideGsonProvider(this.parentComponent).get();
        hotelReservationDetailActivity.tracker = AppComponent.getProvideTrackerProvider(this.parentComponent).get();
        hotelReservationDetailActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.parentComponent).get();
        // Set through BaseActivity_MembersInjector rather than directly. The factory takes 15
        // arguments: the app seed instance and eight use cases over separate ClientDataRepository
        // chains. It also takes HotelLookupUseCase over createHotelUseCase, GetLocationByIdUseCase
        // over createRoomUseCase, a campaign use case over the account data store, the two
        // helpers, and a deep link use case over the API service.
        BaseActivity_MembersInjector.injectViewModelFactory(hotelReservationDetailActivity, new HomeViewModelFactory(AppComponent.getSeedInstance(this.parentComponent), new ParametersUseCase(createHotelReservationRepository()), new SessionUseCase(createHotelReservationRepository()), new LocalizationTextUseCase(createHotelReservationRepository()), new SendEventUseCase(createHotelReservationRepository()), new SeatSelectUseCase(createHotelReservationRepository()), new BannerSelectUseCase(createHotelReservationRepository()), new CreateUpdateLocalizationUseCase(createHotelReservationRepository()), new HotelLookupUseCase(createHotelUseCase()), new GetLocationByIdUseCase(createRoomUseCase()), new SubmitNewCampaignUseCase(this.parentComponent.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(createHotelReservationRepository()), new CampaignDeepLinkUseCase(this.parentComponent.createApiService())));
        // Builds a second, independent HotelRemoteDataSource for FavoriteListManager, together
        // with local storage from the app provider.
        hotelReservationDetailActivity.hotelFavoriteViewModelFactory = new FavoriteViewModelFactory(AppComponent.getSeedInstance(this.parentComponent), new FavoriteListManager(createNetworkDataSource(), AppComponent.getProvideLocalStorageProvider(this.parentComponent).get()));
    }
}
