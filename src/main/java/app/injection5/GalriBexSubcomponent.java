/*
 * Supplies GalriBexActivity, and the fragments it hosts, with their dependencies. The constructor
 * wires ten fragment-factory providers that differ only by index, the bound activity, a cached
 * Context, and the alert and indicator presenters that read that Context. inject casts its
 * argument and installs a class-keyed dispatching injector. That injector covers 32 activity
 * types, whose factories come from the parent component, and 10 fragment types, whose factories
 * come from this instance. inject then fills the activity's fields. Each call to a create* method
 * builds a new repository or remote-source chain from the parent's Retrofit service, network
 * utilities and local service.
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


import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import account.viewmodel.AccountViewModelFactory;
import app.di.activity.HotelActivity;
import paymentresult.GalriBexViewModelFactory;
import app.bus.journeys.GaldaVikActivity;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.error.alert.ErrorMessageFactory;
import app.flight.filter.FlightForecastFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.hotel4.HotelRepository;
import app.hotel.CancellationDialog;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStore;
import app.favorites.HotelLookupUseCase;
import app.loading.LoadingModule;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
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
import membership.usecase.UpdateUserUseCase;
import paymentresult2.PaymentResultProvider;
import paymentresult.ApiPaymentResultSource;
import paymentresult.PaymentResultStore;
import app.paymentresult.repository.PaymentResultDataRepository;
import app.api.CommonRemoteDataSource;
import app.api.FetchByStringRequest;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import app.api.SearchRemoteSource;
import app.api.UserRemoteSource;
import app.session.SessionUseCase;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;

/**
 * Per-activity injector for GalriBexActivity. It holds the AppComponent for app-wide
 * singletons and builds the activity-scoped providers once, in the constructor, so every injection
 * through this instance shares them.
 */
public final class GalriBexSubcomponent implements dagger.android.AndroidInjector {
   /**
    * Every create* method and inject read app-wide providers and builders from this. It is public,
    * so code outside the class can also reach the parent through it.
    */
   public final AppComponent parentComponent;
   /**
    * This and the next nine fragment-factory providers are set once in the constructor. Only
    * createActivityInjector reads them, mapping each to one fragment class. Because they are raw
    * Provider types, their values are not checked against the map at compile time.
    */
   private Provider loginFragmentSubcomponentFactoryProvider;
   private Provider signUpFragmentSubcomponentFactoryProvider;
   private Provider
      membershipFragmentSubcomponentFactoryProvider;
   private Provider
      busTicketsFragmentSubcomponentFactoryProvider;
   private Provider
      flightTicketsFragmentSubcomponentFactoryProvider;
   private Provider
      hotelTicketsFragmentSubcomponentFactoryProvider;
   private Provider
      associateOrderWithUserFragmentSubcomponentFactoryProvider;
   private Provider
      hotelCancellationDialogFragmentSubcomponentFactoryProvider;
   private Provider
      flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;
   private Provider
      liveSupportFragmentSubcomponentFactoryProvider;
   /**
    * Holds the exact activity instance passed to the constructor, and each get() returns that same
    * object. Dagger's InstanceFactory.create rejects a null instance.
    */
   private Provider<GalriBexActivity> activityHolderProvider;
   /**
    * DoubleCheck memoizes this provider. The first get() creates the Context through
    * ActivityContextModule, and every later get() on this subcomponent returns that same Context.
    */
   private Provider<Context> contextProvider;
   /**
    * Both presenter providers are built over contextProvider, so they rest on the one Context
    * cached for this subcomponent. Whether each get() yields a new presenter is decided by
    * LoadingModule.
    */
   private Provider<AlertPresenter> provideAlertPresenterProvider;
   private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

   /**
    * The last argument is bound as-is, hotelActivity serves as the module that turns it into a
    * Context, and loadingModule supplies the presenters. Order matters along the context chain:
    * holder, then context, then presenters. Each factory captures whatever provider the earlier
    * field holds at that moment, so a later field assigned too early would capture null.
    */
   public GalriBexSubcomponent(
      AppComponent parentComponent, HotelActivity hotelActivity, LoadingModule loadingModule, GalriBexActivity bus_payment_result_activity
   ) {
      this.parentComponent = parentComponent;
      // The index is the only difference between these nine providers, so each index picks one
      // fragment factory inside FragmentSwitchingProvider. Giving two fields the same index would
      // make two fragment classes resolve to the same factory.
      this.loginFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(this, 0);
      this.signUpFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(this, 1);
      this.membershipFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(this, 2);
      this.busTicketsFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(this, 3);
      this.flightTicketsFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(this, 4);
      this.hotelTicketsFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(this, 5);
      this.associateOrderWithUserFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(
         this, 6
      );
      this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(
         this, 7
      );
      this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new FragmentSwitchingProvider(
         this, 8
      );
      // Live support goes through SwitchingProvider rather than FragmentSwitchingProvider. Its
      // index 1 is therefore read by a different class and is separate from the sign-up provider's
      // index 1.
      this.liveSupportFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 1);
      // Assigned before contextProvider because the context module casts this field to
      // Provider. Reordering these would hand a null holder to the module.
      this.activityHolderProvider = InstanceFactory.create(bus_payment_result_activity);
      // Without DoubleCheck, each presenter could get its own Context from the module instead of
      // sharing one per subcomponent.
      this.contextProvider = DoubleCheck.provider(
         new ActivityContextModule(hotelActivity, (Provider)this.activityHolderProvider)
      );
      // The cast to Provider is needed by t's signature. contextProvider must therefore be
      // the type Provider.provide returns.
      this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(
         loadingModule, (Provider)this.contextProvider
      );
      // Gets the same cached contextProvider as the alert presenter, here without the raw cast.
      this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(
         loadingModule, this.contextProvider
      );
   }

   /**
    * Every call builds a new ClientDataRepository whose store pairs a remote side with a local
    * side. The remote side is the Retrofit service plus network utilities in
    * CommonRemoteDataSource, and the local side is the parent's local service in a ServiceHolder.
    * inject calls this eight times, so those eight use cases each get their own repository chain
    * while sharing whatever the parent's providers return.
    */
   public final ClientDataRepository createTicketsRepository() {
      return new ClientDataRepository(
         new ClientDataStore(
            new ApiClientDataStore(
               new CommonRemoteDataSource(
                  AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(),
                  this.parentComponent.createNetworkUtils()
               )
            ),
            new LocalClientDataStore(
               new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.parentComponent).get())
            )
         )
      );
   }

   /**
    * Builds a new class-keyed map on every call: 32 activity classes map to factory providers held
    * by the parent, and 10 fragment classes map to this instance's providers, 42 entries in all.
    * ImmutableMap.Builder.build throws IllegalArgumentException if the same class is put twice, so
    * each class may appear only once.
    */
   public final DispatchingAndroidInjector<Object> createActivityInjector() {
      // 42 is only a capacity hint and matches the 32 + 10 entries below. A different count still
      // builds, just with resizing.
      ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(42);
      injectorFactories.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.parentComponent));
      injectorFactories.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.parentComponent));
      // From here on the providers belong to this instance, so fragments hosted by
      // GalriBexActivity get their factories from the switching providers built in the
      // constructor, not from the parent.
      injectorFactories.put(LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider);
      injectorFactories.put(SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider);
      injectorFactories.put(MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider);
      injectorFactories.put(BusTicketsFragment.class, this.busTicketsFragmentSubcomponentFactoryProvider);
      injectorFactories.put(FlightTicketsFragment.class, this.flightTicketsFragmentSubcomponentFactoryProvider);
      injectorFactories.put(HotelTicketsFragment.class, this.hotelTicketsFragmentSubcomponentFactoryProvider);
      injectorFactories.put(AssociateOrderFragment.class, this.associateOrderWithUserFragmentSubcomponentFactoryProvider);
      injectorFactories.put(CancellationDialog.class, this.hotelCancellationDialogFragmentSubcomponentFactoryProvider);
      injectorFactories.put(FlightForecastFragment.class, this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
      injectorFactories.put(LiveSupportFragment.class, this.liveSupportFragmentSubcomponentFactoryProvider);
      // The first map drives lookups by class. The second, keyed by class-name strings, is left
      // empty, so an injection request for any type not listed above finds no factory and fails.
      return DispatchingAndroidInjector_Factory.newInstance(
         injectorFactories.build(),
         ImmutableMap.of()
      );
   }

   /**
    * Returns a new HotelRepository whose only store is the remote hotel source. Unlike
    * createTicketsRepository, this chain has no local store. inject passes it to
    * HotelLookupUseCase.
    */
   public final HotelRepository createNotificationUseCase() {
      return new HotelRepository(
         new HotelDataStore(
            new HotelApiDataStore(
               new HotelRemoteDataSource(
                  AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(),
                  this.parentComponent.createNetworkUtils()
               )
            )
         )
      );
   }

   /**
    * Returns a new LocationDataRepository whose LocationRepository combines three parts: the
    * remote search source, a local store over the parent's local service wrapped in
    * ServiceQueries, and the session from the parent's session provider. inject hands it to
    * GetLocationByIdUseCase.
    */
   public final LocationDataRepository createPaymentRepository() {
      return new LocationDataRepository(
         new LocationRepository(
            new ApiLocationDataStore(
               new SearchRemoteSource(
                  AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(),
                  this.parentComponent.createNetworkUtils()
               )
            ),
            new LocalLocationDataStore(
               new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.parentComponent).get())
            ),
            AppComponent.getCytavexSessionProvider(this.parentComponent).get()
         )
      );
   }

   /**
    * Returns a new MembershipDataRepository over UserRemoteSource, with RepositoryFactory and
    * RepositoryWrapper in between. Every call rebuilds the whole chain, including a fresh remote
    * source.
    */
   public final MembershipDataRepository createFlightRepository() {
      return new MembershipDataRepository(
         new RepositoryWrapper(
            new RepositoryFactory(
               new UserRemoteSource(
                  AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(),
                  this.parentComponent.createNetworkUtils()
               )
            )
         )
      );
   }

   /**
    * Passes twelve membership use cases to AccountViewModelFactory, each over its own
    * createFlightRepository chain, so one call builds twelve repositories. The arguments are
    * positional and must stay in the constructor's parameter order.
    */
   public final AccountViewModelFactory createMembershipViewModelFactory() {
      return new AccountViewModelFactory(
         AppComponent.getSeedInstance(this.parentComponent),
         new LoginWithTokenUseCase(this.createFlightRepository()),
         new LoginUseCase(this.createFlightRepository()),
         new RegisterUseCase(this.createFlightRepository()),
         new MembershipStatusUseCase(this.createFlightRepository()),
         new UpdateUserUseCase(this.createFlightRepository()),
         new ChangePasswordUseCase(this.createFlightRepository()),
         new MembershipLookupUseCase(this.createFlightRepository()),
         new MembershipByKeyUseCase(this.createFlightRepository()),
         new AssociateOrderWithUserUseCase(this.createFlightRepository()),
         new MembershipDataUseCase(this.createFlightRepository()),
         new InsiderLoginUseCase(this.createFlightRepository()),
         new UpdateUserPermissionsUseCase(this.createFlightRepository()),
         new SecondaryHelper(),
         new NoOpHelper()
      );
   }

   /**
    * Returns a new CytavexRemoteSource over the parent's Retrofit service and network utilities.
    * inject passes it straight to GalriBexViewModelFactory.
    */
   public final CytavexRemoteSource createSessionUseCase() {
      return new CytavexRemoteSource(
         AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(),
         this.parentComponent.createNetworkUtils()
      );
   }

   /**
    * The payment remote source the tickets injector (SwitchInjector) builds its payment store on.
    */
   public final CytavexRemoteSource createPaymentRemoteSource() {
      // Delegates, so both methods build the same kind of object. Each call still yields a
      // separate instance.
      return this.createSessionUseCase();
   }

   /**
    * Injection entry point. The callbacks object must be a GalriBexActivity, or the cast
    * throws ClassCastException.
    */
   @Override
   public final void inject(Object callbacks) {
      GalriBexActivity activity = (GalriBexActivity)callbacks;
      // Installs a newly built dispatching injector on the activity, and the fragments listed in
      // createActivityInjector are later injected through it. Each inject call builds a fresh map.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.createActivityInjector());
      // Both presenters come from the providers set up in the constructor and rest on the single
      // cached Context.
      activity.alertPresenter = this.provideAlertPresenterProvider.get();
      activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
      // These app-wide values come from the parent component. For those read with get(), whether
      // the value is shared with other activities is decided by the parent's providers.
      activity.networkUtils = this.parentComponent.createNetworkUtils();
      activity.session = AppComponent.getCytavexSessionProvider(this.parentComponent).get();
      // A new ErrorMessageFactory is created for each injection, and it needs no dependencies.
      activity.errorMessageFactory = new ErrorMessageFactory();
      activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.parentComponent).get();
      activity.gson = AppComponent.getProvideGsonProvider(this.parentComponent).get();
      activity.tracker = AppComponent.getProvideTrackerProvider(this.parentComponent).get();
      activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.parentComponent).get();
      // HomeViewModelFactory takes eight use cases from separate createTicketsRepository chains.
      // The rest come from the hotel, location, account-store and API-service builders. It reaches
      // the activity through ActivityInjectorHelper rather than a direct field write.
      ActivityInjectorHelper.injectViewModelFactory(
         activity,
         new HomeViewModelFactory(
            AppComponent.getSeedInstance(this.parentComponent),
            new ParametersUseCase(this.createTicketsRepository()),
            new SessionUseCase(this.createTicketsRepository()),
            new LocalizationTextUseCase(this.createTicketsRepository()),
            new SendEventUseCase(this.createTicketsRepository()),
            new SeatSelectUseCase(this.createTicketsRepository()),
            new BannerSelectUseCase(this.createTicketsRepository()),
            new CreateUpdateLocalizationUseCase(this.createTicketsRepository()),
            new HotelLookupUseCase(this.createNotificationUseCase()),
            new GetLocationByIdUseCase(this.createPaymentRepository()),
            new SubmitNewCampaignUseCase(this.parentComponent.createAccountDataStore()),
            new NoOpHelper(),
            new SecondaryHelper(),
            new SpecialDaysUseCase(this.createTicketsRepository()),
            new CampaignDeepLinkUseCase(this.parentComponent.createApiService())
         )
      );
      // The payment-result chain is built inline: FetchByStringRequest over Retrofit and network
      // utilities, then ApiPaymentResultSource, PaymentResultStore, PaymentResultDataRepository
      // and PaymentResultProvider. PassengerUseCase and ClearAllUseCase each get their own account
      // data store from the parent.
      activity.viewModelFactory = new GalriBexViewModelFactory(
         AppComponent.getSeedInstance(this.parentComponent),
         this.createSessionUseCase(),
         new PaymentResultProvider(
            new PaymentResultDataRepository(
               new PaymentResultStore(
                  new ApiPaymentResultSource(
                     new FetchByStringRequest(
                        AppComponent.getProvideRetrofitServiceProvider(this.parentComponent).get(),
                        this.parentComponent.createNetworkUtils()
                     )
                  )
               )
            )
         ),
         new PassengerUseCase(this.parentComponent.createAccountDataStore()),
         new ClearAllUseCase(this.parentComponent.createAccountDataStore()),
         new NoOpHelper(),
         new SecondaryHelper()
      );
      // Set last. Building it creates twelve membership repository chains through
      // createMembershipViewModelFactory on every injection.
      activity.membershipViewModelFactory = this.createMembershipViewModelFactory();
   }
}
