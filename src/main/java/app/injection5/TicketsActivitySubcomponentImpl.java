/*
 * Builds a TicketsActivity's dependencies and injects them, drawing app-wide objects from the
 * parent AppComponent. The constructor wires twenty-three switching providers for the screen's
 * fragments. It also builds a chain of activity-level providers: the activity itself, a memoized
 * Context, and the alert and indicator presenters derived from that Context. inject() fills the
 * activity's fields and hands it a DispatchingAndroidInjector built from buildInjectorMap(). It
 * also builds a HomeViewModelFactory whose use cases sit on repositories from
 * createTicketPresenter(), createSearchComponent() and createOrderPresenter(), and each of those
 * helpers builds a new object chain on every call.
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
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.bus.cancel.AboutUsFragment;
import app.bus.cancel.BusPnrSearchFragment;
import app.bus.cancel.FerryTicketInquiryFragment;
import app.bus.cancel.HotelTicketFragment;
import app.bus.journeys.GaldaVikActivity;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import jc.PartnerSearchFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.client.ClientDataRepository;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.flight.filter.FlightForecastFragment;
import app.home.tickets.GuestTicketsFragment;
import app.home.tickets.HomeTicketsPagerFragment;
import app.hotel.CancellationDialog;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.loading.LoadingModule;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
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
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import injection.ServiceHolder;
import injection.ServiceQueries;
import javax.inject.Provider;

/**
 * The Context-derived presenters come from the activity passed to the constructor through
 * arg0Provider, not from the object later given to inject(). The two are therefore expected to be
 * the same TicketsActivity.
 */
public final class TicketsActivitySubcomponentImpl implements AndroidInjector {
  /**
   * Source of every app-wide binding used here. The static AppComponent accessors read its
   * providers, and instance methods such as createNetworkUtils, createAccountDataStore and
   * createApiService are called on it directly.
   */
  public final AppComponent parentComponent;

  /**
   * Wraps the constructor's activity with InstanceFactory, which returns that same instance on
   * every get(). It is the only activity input to contextProvider.
   */
  private Provider<TicketsActivity> arg0Provider;

  /**
   * DoubleCheck memoizes this provider: the first get() asks ActivityContextModule for the
   * Context, and later calls reuse that result. Both presenter providers therefore share one
   * Context per component.
   */
  private Provider<Context> contextProvider;

  /**
   * This and the indicator provider below are built by LoadingModule from contextProvider during
   * construction. inject() calls each get() once per injection and stores the result in the
   * activity.
   */
  private Provider<AlertPresenter> provideAlertPresenterProvider;

  private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

  /**
   * These twenty-three raw Provider fields each hold a TicketsSwitchingProvider tied to this
   * component by an index. They become the fragment values in buildInjectorMap().
   */
  private Provider homeTicketsFragmentSubcomponentFactoryProvider;

  private Provider ticketsFragmentSubcomponentFactoryProvider;

  private Provider homeTicketsWithPNRFragmentSubcomponentFactoryProvider;

  private Provider pNRSearchFragmentSubcomponentFactoryProvider;

  private Provider busPNRSearchFragmentSubcomponentFactoryProvider;

  private Provider findBusPartnerFragmentSubcomponentFactoryProvider;

  private Provider flightPNRSearchFragmentSubcomponentFactoryProvider;

  private Provider ferryPNRSearchFragmentSubcomponentFactoryProvider;

  private Provider rentCarPnrSearchFragmentSubcomponentFactoryProvider;

  private Provider rentCarReservationCancelDialogFragmentSubcomponentFactoryProvider;

  private Provider rentCarReservationCancelSuccessDialogFragmentSubcomponentFactoryProvider;

  private Provider carRentalPNRSearchFragmentSubcomponentFactoryProvider;

  private Provider hotelPNRSearchFragmentSubcomponentFactoryProvider;

  private Provider rentCarReservationsFragmentSubcomponentFactoryProvider;

  private Provider loginFragmentSubcomponentFactoryProvider;

  private Provider signUpFragmentSubcomponentFactoryProvider;

  private Provider membershipFragmentSubcomponentFactoryProvider;

  private Provider busTicketsFragmentSubcomponentFactoryProvider;

  private Provider flightTicketsFragmentSubcomponentFactoryProvider;

  private Provider hotelTicketsFragmentSubcomponentFactoryProvider;

  private Provider associateOrderWithUserFragmentSubcomponentFactoryProvider;

  private Provider hotelCancellationDialogFragmentSubcomponentFactoryProvider;

  private Provider flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;

  /**
   * Assigns every field before any method can run. The activity chain must keep its order:
   * contextProvider reads arg0Provider, and both presenter providers read contextProvider. Each
   * field's current value is passed at creation, so moving a line earlier would hand the next
   * provider null.
   */
  public TicketsActivitySubcomponentImpl(AppComponent parentComponent, ActivityModule activityModule, LoadingModule loadingModule, TicketsActivity ticketsActivityParam) {

    this.parentComponent = parentComponent;
    // The index selects which fragment factory the switching provider builds.
    this.homeTicketsFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 10);
    // Indices 0 to 22 are each used exactly once across these twenty-three providers. homeTickets
    // takes 10, so hotelTickets below gets 11, and the run 15 to 22 starts here with
    // ticketsFragment.
    this.ticketsFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 15);
    this.homeTicketsWithPNRFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 16);
    this.pNRSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 17);
    this.busPNRSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 18);
    this.findBusPartnerFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 19);
    this.flightPNRSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 20);
    this.ferryPNRSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 21);
    this.rentCarPnrSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 22);
    this.rentCarReservationCancelDialogFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 0);
    this.rentCarReservationCancelSuccessDialogFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 1);
    this.carRentalPNRSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 2);
    this.hotelPNRSearchFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 3);
    this.rentCarReservationsFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 4);
    this.loginFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 5);
    this.signUpFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 6);
    this.membershipFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 7);
    this.busTicketsFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 8);
    this.flightTicketsFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 9);
    this.hotelTicketsFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 11);
    this.associateOrderWithUserFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 12);
    this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 13);
    this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new TicketsSwitchingProvider(this, 14);
    this.arg0Provider = InstanceFactory.create(ticketsActivityParam);
    this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, arg0Provider));
    this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
    this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);

  }

  /**
   * Builds a full client-data stack on each call. A ClientDataStore joins an API side, over
   * CommonRemoteDataSource with the parent's retrofit service and createNetworkUtils(), with a
   * local side over ServiceHolder and the parent's local service. inject() calls this eight times,
   * once for each use case that takes a ClientDataRepository, so those use cases never share a
   * repository object.
   */
  public ClientDataRepository createTicketPresenter() {
    return new ClientDataRepository(
        new ClientDataStore(
            new ApiClientDataStore(
                new CommonRemoteDataSource(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent).get(),
                    parentComponent.createNetworkUtils())),
            new LocalClientDataStore(
                new ServiceHolder(
                    AppComponent.getProvideLocalServiceProvider(parentComponent).get()))));
  }

  /**
   * Maps each injectable class to the provider of its injector factory. The thirty-two activity
   * keys reuse the parent's factory providers, and the twenty-three fragment keys use this
   * component's switching providers: 32 + 23 = 55, the expected size passed to the builder.
   * ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each class
   * may appear only once. The 55 is only a capacity hint, but keeping it equal to the entry count
   * avoids growing the builder.
   */
  public ImmutableMap buildInjectorMap() {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(55);
    builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(parentComponent));
    builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(parentComponent));
    builder.put(HomeTicketsFragment.class, homeTicketsFragmentSubcomponentFactoryProvider);
    builder.put(HomeTicketsPagerFragment.class, ticketsFragmentSubcomponentFactoryProvider);
    builder.put(GuestTicketsFragment.class, homeTicketsWithPNRFragmentSubcomponentFactoryProvider);
    // Fully qualified because this HomeTicketsPagerFragment, from app.bus.cancel, is a different
    // class from the imported app.home.tickets one mapped above. The two are separate keys.
    builder.put(app.bus.cancel.HomeTicketsPagerFragment.class, pNRSearchFragmentSubcomponentFactoryProvider);
    builder.put(BusPnrSearchFragment.class, busPNRSearchFragmentSubcomponentFactoryProvider);
    builder.put(PartnerSearchFragment.class, findBusPartnerFragmentSubcomponentFactoryProvider);
    // This app.bus.cancel FlightTicketsFragment is a separate key from the imported
    // app.buslocation FlightTicketsFragment mapped further down.
    builder.put(app.bus.cancel.FlightTicketsFragment.class, flightPNRSearchFragmentSubcomponentFactoryProvider);
    builder.put(FerryTicketInquiryFragment.class, ferryPNRSearchFragmentSubcomponentFactoryProvider);
    builder.put(RentCarPnrSearchFragment.class, rentCarPnrSearchFragmentSubcomponentFactoryProvider);
    builder.put(RentCarCancelFragment.class, rentCarReservationCancelDialogFragmentSubcomponentFactoryProvider);
    builder.put(RentCarSuccessFragment.class, rentCarReservationCancelSuccessDialogFragmentSubcomponentFactoryProvider);
    builder.put(AboutUsFragment.class, carRentalPNRSearchFragmentSubcomponentFactoryProvider);
    builder.put(HotelTicketFragment.class, hotelPNRSearchFragmentSubcomponentFactoryProvider);
    builder.put(RentCarReservationFragment.class, rentCarReservationsFragmentSubcomponentFactoryProvider);
    builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
    builder.put(SignUpFragment.class, signUpFragmentSubcomponentFactoryProvider);
    builder.put(MembershipFragment.class, membershipFragmentSubcomponentFactoryProvider);
    builder.put(BusTicketsFragment.class, busTicketsFragmentSubcomponentFactoryProvider);
    builder.put(FlightTicketsFragment.class, flightTicketsFragmentSubcomponentFactoryProvider);
    builder.put(HotelTicketsFragment.class, hotelTicketsFragmentSubcomponentFactoryProvider);
    builder.put(AssociateOrderFragment.class, associateOrderWithUserFragmentSubcomponentFactoryProvider);
    builder.put(CancellationDialog.class, hotelCancellationDialogFragmentSubcomponentFactoryProvider);
    builder.put(FlightForecastFragment.class, flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
    return builder.build();
  }

  /**
   * Expects a TicketsActivity; any other object fails the cast with
   * ClassCastException.
   */
  @Override
  public void inject(Object callbacks) {
    // The variable is typed as the CytavexActivity base, so every field assigned below is declared
    // on CytavexActivity or a supertype. Only the cast ties the call to TicketsActivity.
    CytavexActivity instance = (TicketsActivity) callbacks;
    // Sets the activity's DispatchingAndroidInjector, the injector its fragments are dispatched
    // through. The map behind it is rebuilt on this call, creating every activity lookup and all
    // twenty-three fragment entries anew.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    instance.alertPresenter = provideAlertPresenterProvider.get();
    instance.indicatorPresenter = provideIndicatorPresenterProvider.get();
    // One inject() calls createNetworkUtils 11 times: here, once in each of eight
    // createTicketPresenter() calls, and once each in createSearchComponent() and
    // createOrderPresenter().
    instance.networkUtils = parentComponent.createNetworkUtils();
    instance.session = AppComponent.getCytavexSessionProvider(parentComponent).get();
    // Constructed directly with no dependencies, so every injection gets its own
    // ErrorMessageFactory.
    instance.errorMessageFactory = new ErrorMessageFactory();
    instance.localStorage = AppComponent.getProvideLocalStorageProvider(parentComponent).get();
    instance.gson = AppComponent.getProvideGsonProvider(parentComponent).get();
    instance.tracker = AppComponent.getProvideTrackerProvider(parentComponent).get();
    instance.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(parentComponent).get();
    // The view-model factory takes fifteen positional arguments. They are the parent's seed
    // instance, seven use cases over separate client-data repositories, hotel lookup, location
    // lookup, campaign submission, the two helpers, special days and campaign deep links.
    // Arguments of the same type could be swapped without a compile error, so keep this order
    // matched to HomeViewModelFactory's constructor.
    ActivityInjectorHelper.injectViewModelFactory(
        instance,
        new HomeViewModelFactory(
            AppComponent.getSeedInstance(parentComponent),
            new ParametersUseCase(createTicketPresenter()),
            new SessionUseCase(createTicketPresenter()),
            new LocalizationTextUseCase(createTicketPresenter()),
            new SendEventUseCase(createTicketPresenter()),
            new SeatSelectUseCase(createTicketPresenter()),
            new BannerSelectUseCase(createTicketPresenter()),
            new CreateUpdateLocalizationUseCase(createTicketPresenter()),
            new HotelLookupUseCase(createSearchComponent()),
            new GetLocationByIdUseCase(createOrderPresenter()),
            new SubmitNewCampaignUseCase(parentComponent.createAccountDataStore()),
            new NoOpHelper(),
            new SecondaryHelper(),
            new SpecialDaysUseCase(createTicketPresenter()),
            new CampaignDeepLinkUseCase(parentComponent.createApiService())));
  }

  /**
   * Builds a new injector on each call from a freshly built class-keyed map and an empty
   * string-keyed map. Only the fifty-five class entries can therefore be dispatched.
   */
  public DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), ImmutableMap.of());
  }

  /**
   * Builds a LocationDataRepository over a LocationRepository. That repository joins an API store
   * on SearchRemoteSource, a local store on ServiceQueries, and the session object read from the
   * parent's provider at build time. inject() calls this once, for GetLocationByIdUseCase, and
   * every call rebuilds the whole chain.
   */
  public LocationDataRepository createOrderPresenter() {

    return new LocationDataRepository(
            new LocationRepository(
                    new ApiLocationDataStore(
                            new SearchRemoteSource(
                                    AppComponent.getProvideRetrofitServiceProvider(parentComponent).get(),
                                    parentComponent.createNetworkUtils()
                            )
                    ),
                    new LocalLocationDataStore(
                            new ServiceQueries(
                                    AppComponent.getProvideLocalServiceProvider(parentComponent).get()
                            )
                    ),
                    AppComponent.getCytavexSessionProvider(parentComponent).get()
            )
    );

  }

  /**
   * Returns the app.hotel4 HotelRepository wrapped around the app.hotel5 HotelRepository. Its only
   * source is a HotelApiDataStore over HotelRemoteDataSource, and unlike the other two builders it
   * has no local store. Its one caller here is HotelLookupUseCase in inject().
   */
  public HotelRepository createSearchComponent() {
    return new HotelRepository(
        new app.hotel5.HotelRepository(
            new HotelApiDataStore(
                new HotelRemoteDataSource(
                    AppComponent.getProvideRetrofitServiceProvider(parentComponent).get(),
                    parentComponent.createNetworkUtils()))));
  }
}
