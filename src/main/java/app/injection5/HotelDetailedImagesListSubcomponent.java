/*
 * Builds and applies the member injection for HotelDetailedImagesListActivity. The constructor
 * wires its providers once: 21 fragment and dialog factory providers, a provider wrapping the
 * activity itself, a cached activity Context built from it, and alert and indicator presenter
 * providers fed by that Context. inject later reads those providers together with app-wide
 * providers from the parent AppComponent. It also builds a fresh dispatching injector through
 * activityInjector so that the activity's fragments can be injected. The repository helpers
 * construct new data-source chains on every call, so each use case handed to the view model
 * factory gets its own instance.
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

import com.google.gson.Gson;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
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

import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.bus.journeys.GaldaVikActivity;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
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
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStore;
import app.ixnetix.HotelSearchFragment;
import app.loading.LoadingModule;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.session.SessionUseCase;
import ui.dialog.AlertDialogFragment;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import injection.ServiceHolder;
import injection.ServiceQueries;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelDetailedImagesListSubcomponent implements dagger.android.AndroidInjector {
    /**
     * Parent component that supplies the app-wide providers, network utils, account data store and
     * API service read by inject and the helper methods; being final, it stays the same for this
     * subcomponent's whole life.
     */
    public final AppComponent component;
    /**
     * This field and the twenty after it each hold a FactoryProvider or SwitchingProvider made
     * with this subcomponent and a number. They are set once in the constructor and read only by
     * activityInjector, which registers them under fragment and dialog classes.
     */
    private Provider hotelAlertWarningDialogSubcomponentFactoryProvider;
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
    private Provider valraFenLocationFragmentSubcomponentFactoryProvider;
    private Provider findHotelJourneyLocationFragmentSubcomponentFactoryProvider;
    private Provider hotelCancellationDialogFragmentSubcomponentFactoryProvider;
    private Provider searchAvailabilityErrorDialogSubcomponentFactoryProvider;
    private Provider hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelReservationMapBottomSheetFragmentSubcomponentFactoryProvider;
    private Provider hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailHotelInfoFragmentSubcomponentFactoryProvider;
    private Provider hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider;
    /**
     * Wraps the activity passed to the constructor as a Provider, the form that
     * ActivityContextModule takes.
     */
    private Provider arg0Provider;
    /**
     * DoubleCheck memoizes the first result, so the activity Context is computed once and the same
     * Context reaches both presenter providers.
     */
    private Provider<Context> contextProvider;
    /**
     * Built by LoadingModule over contextProvider; inject calls get() on it once per injection.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    /**
     * Built the same way as the alert presenter provider, over the same cached Context.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * All per-activity wiring is fixed here. The parent component is kept for later lookups, while
     * the activity, activityModule and loadingModule are only used to build providers and are not
     * stored.
     */
    public HotelDetailedImagesListSubcomponent(AppComponent appComponent, ActivityModule activityModule, LoadingModule loadingModule, HotelDetailedImagesListActivity hotelDetailedImagesListActivity) {
        this.component = appComponent;
        // Indices repeat only across the two provider classes, never within one: FactoryProvider
        // gets each of 0 to 17 once, and SwitchingProvider gets 8, 9 and 10.
        this.hotelAlertWarningDialogSubcomponentFactoryProvider = new FactoryProvider(this, 8);
        this.loginFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 11);
        this.loginDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 10);
        this.membershipFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 12);
        this.signUpFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 13);
        this.hotelReservationDetailFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 14);
        this.hotelRoomListFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 15);
        this.hotelDetailedImagesFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 16);
        this.hotelReservationListFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 17);
        this.hotelReservationListMapFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 0);
        this.findHotelReservationFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 1);
        this.hotelEditReservationDialogFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 2);
        this.valraFenLocationFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 3);
        this.findHotelJourneyLocationFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 4);
        this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 5);
        this.searchAvailabilityErrorDialogSubcomponentFactoryProvider = new FactoryProvider(this, 6);
        this.hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 7);
        this.hotelReservationMapBottomSheetFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 8);
        this.hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 9);
        this.hotelDetailHotelInfoFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 9);
        this.hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider = new FactoryProvider(this, 10);
        // The next three steps must stay in this order: arg0Provider feeds contextProvider, which
        // in turn feeds both presenter providers, so moving a step earlier would hand it a field
        // that is still null.
        this.arg0Provider = InstanceFactory.create(hotelDetailedImagesListActivity);
        // The cast only holds while Provider.create returns an Provider, because
        // ActivityContextModule takes that concrete type.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, this.arg0Provider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Each call builds a new ClientDataRepository over a ClientDataStore. That store pairs a
     * remote store (CommonRemoteDataSource on the Retrofit service and network utils from
     * createNetworkUtils) with a local store (ServiceHolder on the local service). Nothing is
     * cached, and inject calls this eight times, once per client-backed use case.
     */
    public final ClientDataRepository buildSearchDependencies() {
        // The remote and local stores read two separate app component providers, the Retrofit
        // service and the local service, each fetched with get() at build time.
        ClientDataStore dataStore=new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())),new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get())));
        return new ClientDataRepository(dataStore);
    }

    /**
     * The size hint of 54 is 32 activity entries resolved from the app component plus 22 fragment
     * and dialog entries from this subcomponent. Adding a key without raising the hint only costs
     * a resize, assuming the builder grows like a usual map builder.
     */
    public final DispatchingAndroidInjector activityInjector() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(54);
        // Activity entries come from the parent component's getters, read afresh on every call;
        // only the fragment and dialog entries further down use this subcomponent's own fields.
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.component));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.component));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.component));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.component));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.component));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.component));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.component));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.component));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.component));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.component));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.component));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.component));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.component));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.component));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.component));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.component));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.component));
        // The map also holds the factory for HotelDetailedImagesListActivity itself, read from the
        // parent like the other activities.
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.component));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.component));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.component));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.component));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.component));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.component));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.component));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.component));
        // From here on, keys are fragment and dialog classes, each mapped to a provider field set
        // in the constructor.
        builder.put(AlertDialogFragment.class, this.hotelAlertWarningDialogSubcomponentFactoryProvider);
        builder.put(LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider);
        // Fully qualified because a different LoginFragment class is imported, so the two are
        // separate keys. Guava's build() throws IllegalArgumentException on a repeated key, so
        // each class may appear only once.
        builder.put(com.cytavex.androidside.presentation.screen.shared.LoginFragment.class, this.loginDialogFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider);
        builder.put(HotelReservationFragment.class, this.hotelReservationDetailFragmentSubcomponentFactoryProvider);
        builder.put(HotelDetailFragment.class, this.hotelRoomListFragmentSubcomponentFactoryProvider);
        builder.put(HotelImagesFragment.class, this.hotelDetailedImagesFragmentSubcomponentFactoryProvider);
        builder.put(HotelReservationListFragment.class, this.hotelReservationListFragmentSubcomponentFactoryProvider);
        builder.put(HotelMapFragment.class, this.hotelReservationListMapFragmentSubcomponentFactoryProvider);
        builder.put(HotelSearchFragment.class, this.findHotelReservationFragmentSubcomponentFactoryProvider);
        builder.put(EditHotelReservationFragment.class, this.hotelEditReservationDialogFragmentSubcomponentFactoryProvider);
        // LocationPickerFragment and ValraFenLocationFragment share one provider, so both classes
        // get whatever factory it returns; the map allows equal values as long as the keys differ.
        builder.put(LocationPickerFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(HotelLocationDialog.class, this.findHotelJourneyLocationFragmentSubcomponentFactoryProvider);
        builder.put(CancellationDialog.class, this.hotelCancellationDialogFragmentSubcomponentFactoryProvider);
        builder.put(ErrorDialogFragment.class, this.searchAvailabilityErrorDialogSubcomponentFactoryProvider);
        builder.put(HotelRoomDetailFragment.class, this.hotelSeeAllImageDialogFragmentSubcomponentFactoryProvider);
        builder.put(HotelMapFragment2.class, this.hotelReservationMapBottomSheetFragmentSubcomponentFactoryProvider);
        builder.put(HotelFacilitiesFragment.class, this.hotelFacilitiesAndHotelInfoDialogFragmentSubcomponentFactoryProvider);
        builder.put(HotelCategoryFragment.class, this.hotelDetailHotelInfoFragmentSubcomponentFactoryProvider);
        builder.put(PopularFacilitiesFragment.class, this.hotelDetailPopularFacilitiesFragmentSubcomponentFactoryProvider);
        // Entries are providers, not factories, so no factory is created here; dispatch asks a
        // provider only when its class is injected.
        ImmutableMap map = builder.build();
        // No injectors are registered under string keys, so dispatch relies only on the
        // class-keyed map above.
        ImmutableMap dispatchingInjectorMap = ImmutableMap.of();
        // Builds a new DispatchingAndroidInjector on each call; inject calls this once per
        // injection.
        return DispatchingAndroidInjector_Factory.newInstance(map, dispatchingInjectorMap);
    }

    /**
     * Builds a new HotelRemoteDataSource on the shared Retrofit service with network utils from
     * createNetworkUtils; createSearchPresenters is its caller.
     */
    public final HotelRemoteDataSource createSearchSupport() {
        return new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils());
    }

    /**
     * Chains a fresh remote source into HotelApiDataStore, HotelDataStore and HotelRepository;
     * unlike buildSearchDependencies, this chain has no local store.
     */
    public final HotelRepository createSearchPresenters() {
        return new HotelRepository(new HotelDataStore(new HotelApiDataStore(createSearchSupport())));
    }

    /**
     * Builds a LocationRepository from three parts: an API store on SearchRemoteSource, a local
     * store on ServiceQueries over the local service, and the current session. It then wraps that
     * in LocationDataRepository, and a new chain is built per call.
     */
    public final LocationDataRepository createSearchFilters() {
        LocationRepository repository = new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get())), AppComponent.getCytavexSessionProvider(this.component).get());
        return new LocationDataRepository(repository);
    }

    /**
     * Fills the activity's fields, reading presenters from this subcomponent's providers and
     * shared objects from the parent component.
     */
    @Override
    public final void inject(Object callbacks) {
        // The cast rejects any other activity type with ClassCastException; the fields are then
        // written through the CytavexActivity type.
        CytavexActivity detailedImagesListActivity = (HotelDetailedImagesListActivity) callbacks;
        // Sets the dispatching injector first, which gives fragments of this activity the
        // class-keyed factory map built by activityInjector.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(detailedImagesListActivity, activityInjector());
        // Both presenters are built over the single Context cached in contextProvider.
        detailedImagesListActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        detailedImagesListActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        // Network utils come from a call to createNetworkUtils that is separate from the calls
        // inside the repository helpers.
        detailedImagesListActivity.networkUtils = this.component.createNetworkUtils();
        // Session, local storage, Gson, tracker and Firebase Analytics all come from parent
        // component providers, fetched with get() on each injection.
        detailedImagesListActivity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        // A new ErrorMessageFactory is made for each injection.
        detailedImagesListActivity.errorMessageFactory = new ErrorMessageFactory();
        detailedImagesListActivity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        detailedImagesListActivity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        detailedImagesListActivity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        detailedImagesListActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // The view model factory takes the app's seed instance and 14 further arguments. Eight use
        // cases each receive their own ClientDataRepository from a separate
        // buildSearchDependencies call. Hotel lookup uses createSearchPresenters, location lookup
        // uses createSearchFilters, and the two campaign use cases draw on the parent's account
        // data store and API service.
        ActivityInjectorHelper.injectViewModelFactory(detailedImagesListActivity, new HomeViewModelFactory(AppComponent.getSeedInstance(this.component), new ParametersUseCase(buildSearchDependencies()), new SessionUseCase(buildSearchDependencies()), new LocalizationTextUseCase(buildSearchDependencies()), new SendEventUseCase(buildSearchDependencies()), new SeatSelectUseCase(buildSearchDependencies()), new BannerSelectUseCase(buildSearchDependencies()), new CreateUpdateLocalizationUseCase(buildSearchDependencies()), new HotelLookupUseCase(createSearchPresenters()), new GetLocationByIdUseCase(createSearchFilters()), new SubmitNewCampaignUseCase(this.component.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(buildSearchDependencies()), new CampaignDeepLinkUseCase(this.component.createApiService())));
    }
}
