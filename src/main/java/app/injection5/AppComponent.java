/*
 * Builds and holds the application-wide object graph. The constructor turns the four modules and
 * the application instance into a chain of providers, running from Context through Gson, local
 * storage, session, the HTTP client, Retrofit and CytavexApi down to repositories, view-model
 * factories and a view-model map keyed by class. Providers wrapped in DoubleCheck create their
 * object once and hand the same one to every later get. The create methods instead build fresh
 * repository and use-case chains on each call, reusing only those cached objects. Thirty-two
 * activity classes are mapped to injector-factory providers for a DispatchingAndroidInjector, and
 * inject and injectCytavexActivity fill the fields of the application and of each activity from
 * this graph.
 */
package app.injection5;

import viewmodel.ViewModelFactory;

import app.usecase.account.SubmitNewCampaignUseCase;

import app.usecase.account.SubmitCampaignUseCase;

import app.rentcar.reservation.RentCarReservationRepository;

import app.carui.RentCarPaymentViewModel;

import app.car.detail.CarDetailViewModel;

import analytics2.SessionRepository;

import analytics2.AnalyticsLogger;

import app.carlist.CarListRepository;

import analytics.AnalyticsTracker;

import app.bus.journeys.GaldaVikRepository;

import app.localstorage.CacheDatabase;

import com.cytavex.androidside.data.common.CytavexSession;

import app.localstorage.SharedPrefsStorage;

import app.injection2.ServiceInjectorFactory;

import voucher.VoucherActivityComponentBuilder;

import app.obdevik.injection.UpsellFragmentInjectorFactory;

import app.home.HomeActivityInjectorBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;


import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.hotel5.HotelApiDataStore;
import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import injection.ServiceHolder;
import injection.ServiceQueries;
import localization.CreateUpdateLocalizationUseCase;
import localization.LocalizationTextUseCase;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.account.AccountDataStore;
import app.account.AccountDataStoreFactory;
import app.api.AccountApiService;
import api.AccountApiServiceFactory;
import app.bus.journeys.GaldaVikActivity;
import app.bus.journeys.GaldaVikRepository_Factory;
import app.bus.journeys.GaldaVikViewModel;
import app.bus.journeys.GaldaVikViewModel_Factory;
import app.campaign5.CampaignsViewModel;
import app.campaign5.CampaignsViewModelFactory;
import app.car.detail.CarDetailViewModelFactory;
import app.car.detail.RentCarDetailViewModel;
import app.car.detail.RentCarDetailViewModel_Factory;
import app.carlist.CarListRepositoryFactory;
import app.carlist.CarListViewModelFactory;
import app.carlist.RentCarListViewModel;
import app.carui.RentCarCheckOutViewModel;
import app.carui.RentCarCheckoutViewModelFactory;
import app.carui.RentCarPaymentViewModel_Factory;
import app.veldavex.NoOpHelperFactory;
import app.veldavex.SecondaryHelperFactory;
import app.rentcar.comments.RentCarCommentsViewModel;
import app.rentcar.comments.RentCarCommentsViewModelFactory;
import dagger.internal.MapProviderFactory;
import accountstore.AccountStore;
import accountstore.AccountStoreFactory;
import datastore.ApiAccountDataStore;
import datastore.ApiAccountDataStoreFactory;
import analytics2.SessionRepositoryFactory;
import app.localstorage.LocationStoreFactory;
import app.localstorage.SharedPrefsStorageFactory;
import app.localstorage.StorageModule;
import app.network.ApiServiceFactory;
import app.network.GsonFactory;
import app.network.LoggingInterceptorFactory;
import app.network.NetworkModule;
import app.network.CytavexApi;
import app.network.OkHttpClientFactory;
import app.network.RetrofitFactory;
import app.rentcar.reservation.RentCarReservationRepositoryFactory;
import app.rentcar.reservation.RentCarReservationViewModel;
import app.rentcar.reservation.RentCarReservationViewModelFactory;
import app.di.android.FragmentInjectorFactory;
import com.cytavex.androidside.data.common.CytavexSessionFactory;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import app.usecase.account.SubmitCampaignUseCaseFactory;
import app.usecase.account.SubmitNewCampaignUseCaseFactory;
import app.currency2.NetworkUtils;
import utils.NetworkUtilsFactory;
import viewmodel.ViewModelFactoryProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.CytavexApplicationMembersInjector;
import com.cytavex.androidside.car.ui.RentCarActivity;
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
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements the raw AndroidInjector type, so inject receives a plain Object and narrows it with a
 * cast. One instance holds every provider field below, and the static getters and create methods
 * all read from it, so every field they touch must already have been assigned by the constructor.
 */
public final class AppComponent implements dagger.android.AndroidInjector {
   /**
    * The application object this graph was built for; createHomeViewModelFactory passes it
    * straight to the factory, and seedInstanceProvider wraps the same reference.
    */
   private final CytavexApplication seedInstance;
   /**
    * Thirty-two injector-factory providers follow, one for each activity key in
    * activityInjectorFactories. Fields declared as raw Provider and fields with a type argument
    * are used the same way, because the map stores them all as plain values.
    */
   private Provider<HomeActivityInjectorBuilder> mainActivitySubcomponentFactoryProvider;
   private Provider<UpsellFragmentInjectorFactory> ralriBexActivitySubcomponentFactoryProvider;
   private Provider<SplashScreenInjectorFactory> splashScreenSubcomponentFactoryProvider;
   private Provider zalmeFenActivitySubcomponentFactoryProvider;
   private Provider<ObdeVikActivityInjectorFactory> obdeVikActivitySubcomponentFactoryProvider;
   private Provider galriBexActivitySubcomponentFactoryProvider;
   private Provider obdeVikResultActivitySubcomponentFactoryProvider;
   private Provider hotelPaymentResultActivitySubcomponentFactoryProvider;
   private Provider flightJourneyListActivitySubcomponentFactoryProvider;
   private Provider userInfoActivitySubcomponentFactoryProvider;
   private Provider aboutUsActivitySubcomponentFactoryProvider;
   private Provider aboutUsStaticActivitySubcomponentFactoryProvider;
   private Provider favoriteActivitySubcomponentFactoryProvider;
   /**
    * Typed as a FragmentInjectorFactory provider even though its map key is an activity class.
    */
   private Provider<FragmentInjectorFactory> tordeLinActivitySubcomponentFactoryProvider;
   private Provider savedPassengerDetailActivitySubcomponentFactoryProvider;
   private Provider<TicketsActivityInjectorFactory> ticketsActivitySubcomponentFactoryProvider;
   private Provider ferryJourneyListActivitySubcomponentFactoryProvider;
   private Provider billingInfoActivitySubcomponentFactoryProvider;
   private Provider billingInfoDetailActivitySubcomponentFactoryProvider;
   /**
    * Typed as a VoucherActivityComponentBuilder provider while its map key is PaymentInfoActivity.
    */
   private Provider<VoucherActivityComponentBuilder> paymentInfoActivitySubcomponentFactoryProvider;
   private Provider campaignsActivitySubcomponentFactoryProvider;
   private Provider<AlertsActivityInjectorFactory> alertsActivitySubcomponentFactoryProvider;
   private Provider<RentCarListActivityInjectorFactory> rentCarListActivitySubcomponentFactoryProvider;
   private Provider hotelReservationDetailActivitySubcomponentFactoryProvider;
   private Provider hotelDetailedImagesListActivitySubcomponentFactoryProvider;
   private Provider pelvoVelActivitySubcomponentFactoryProvider;
   private Provider<ServiceInjectorFactory> multiLanguageMultiCurrencyActivitySubcomponentFactoryProvider;
   private Provider profileActivitySubcomponentFactoryProvider;
   private Provider<WebViewActivityInjectorFactory> webViewActivitySubcomponentFactoryProvider;
   private Provider<YouTubeViewPlayerActivityInjectorFactory> youTubeViewPlayerActivitySubcomponentFactoryProvider;
   private Provider<ActivityInjectorBuilder> galdaVikActivitySubcomponentFactoryProvider;
   private Provider<FragmentInjectorBuilder> rentCarActivitySubcomponentFactoryProvider;
   /**
    * From here on the fields form the shared graph; each assignment in the constructor reads
    * fields assigned before it, so their order there matters.
    */
   private Provider<CytavexApplication> seedInstanceProvider;
   private Provider<Context> provideContextProvider;
   private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;
   private Provider<Gson> provideGsonProvider;
   private Provider<SharedPrefsStorage> provideLocalStorageProvider;
   private Provider<CytavexSession> cytavexSessionProvider;
   private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;
   private Provider<Tracker> provideTrackerProvider;
   private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
   private Provider<OkHttpClient> provideOkHttpClientProvider;
   private Provider<Retrofit> provideRetrofitProvider;
   private Provider<CytavexApi> provideRetrofitServiceProvider;
   private Provider<CacheDatabase> provideLocalServiceProvider;
   private Provider<GaldaVikRepository> galdaVikRepositoryProvider;
   private Provider<AnalyticsTracker> provideAnalyticsInterfaceProvider;
   private Provider<GaldaVikViewModel> galdaVikViewModelProvider;
   private Provider<CarListRepository> carListRepositoryProvider;
   private Provider<AnalyticsLogger> provideEventHandlerProvider;
   private Provider<SessionRepository> dwhRepositoryProvider;
   private Provider<RentCarListViewModel> rentCarViewModelProvider;
   private Provider<CarDetailViewModel> rentCarDetailRepositoryProvider;
   private Provider rentCarDetailViewModelProvider;
   private Provider<RentCarCommentsViewModel> rentCarCommentsViewModelProvider;
   private Provider<RentCarPaymentViewModel> rentCarCheckOutRepositoryProvider;
   private Provider rentCarCheckOutViewModelProvider;
   private Provider rentCarPaymentSuccessViewModelProvider;
   private Provider<RentCarReservationRepository> rentCarReservationRepositoryProvider;
   private Provider rentCarReservationViewModelProvider;
   private Provider<NetworkUtils> networkUtilsProvider;
   private Provider<AccountApiService> accountApiServiceProvider;
   private Provider apiAccountStore;
   private Provider accountDataStoreFactoryProvider;
   private Provider<AccountDataStore> accountDataRepositoryProvider;
   private Provider<SubmitCampaignUseCase> getUserCampaignsUseCaseProvider;
   private Provider<SubmitNewCampaignUseCase> getCampaignsByVersionUseCaseProvider;
   private Provider<CampaignsViewModel> campaignsViewModelProvider;
   /**
    * Provider of the map from ViewModel class to that class's provider; it is filled with eight
    * entries, and the only code here that reads it is the construction of
    * viewModelFactoryProvider.
    */
   private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
   /**
    * Cached ViewModelFactory built over that map and exposed through getViewModelFactoryProvider.
    */
   private Provider<ViewModelFactory> viewModelFactoryProvider;

   /**
    * Assignment order in this constructor carries weight: each factory is handed the current value
    * of the fields it depends on, so a field read before it is assigned passes null into that
    * factory. Objects behind DoubleCheck are not made here; each is created on its first get and
    * then reused. The modules are passed into factories and are not kept in fields.
    */
   public AppComponent(ContextModule contextModule, NetworkModule networkModule, StorageModule storageModule, AppModule appModule, CytavexApplication seedInstance) {
      this.seedInstance = seedInstance;
      // Each ComponentProvider receives this component while it is still being built, plus an
      // integer. Across the thirty ComponentProvider fields the integers run from 0 to 29 with
      // none repeated, so any component field read at that moment is still null.
      this.mainActivitySubcomponentFactoryProvider = new ComponentProvider(this, 10);
      this.ralriBexActivitySubcomponentFactoryProvider = new ComponentProvider(this, 21);
      this.splashScreenSubcomponentFactoryProvider = new ComponentProvider(this, 25);
      this.zalmeFenActivitySubcomponentFactoryProvider = new ComponentProvider(this, 26);
      this.obdeVikActivitySubcomponentFactoryProvider = new ComponentProvider(this, 27);
      this.galriBexActivitySubcomponentFactoryProvider = new ComponentProvider(this, 28);
      this.obdeVikResultActivitySubcomponentFactoryProvider = new ComponentProvider(this, 29);
      // The two entries built with SessionProvider reuse the numbers 0 and 1 that also appear with
      // ComponentProvider; the provider class differs, so no two fields get the same class and
      // number.
      this.hotelPaymentResultActivitySubcomponentFactoryProvider = new SessionProvider(this, 0);
      this.flightJourneyListActivitySubcomponentFactoryProvider = new SessionProvider(this, 1);
      this.userInfoActivitySubcomponentFactoryProvider = new ComponentProvider(this, 0);
      this.aboutUsActivitySubcomponentFactoryProvider = new ComponentProvider(this, 1);
      this.aboutUsStaticActivitySubcomponentFactoryProvider = new ComponentProvider(this, 2);
      this.favoriteActivitySubcomponentFactoryProvider = new ComponentProvider(this, 3);
      this.tordeLinActivitySubcomponentFactoryProvider = new ComponentProvider(this, 4);
      this.savedPassengerDetailActivitySubcomponentFactoryProvider = new ComponentProvider(this, 5);
      this.ticketsActivitySubcomponentFactoryProvider = new ComponentProvider(this, 6);
      this.ferryJourneyListActivitySubcomponentFactoryProvider = new ComponentProvider(this, 7);
      this.billingInfoActivitySubcomponentFactoryProvider = new ComponentProvider(this, 8);
      this.billingInfoDetailActivitySubcomponentFactoryProvider = new ComponentProvider(this, 9);
      this.paymentInfoActivitySubcomponentFactoryProvider = new ComponentProvider(this, 11);
      this.campaignsActivitySubcomponentFactoryProvider = new ComponentProvider(this, 12);
      this.alertsActivitySubcomponentFactoryProvider = new ComponentProvider(this, 13);
      this.rentCarListActivitySubcomponentFactoryProvider = new ComponentProvider(this, 14);
      this.hotelReservationDetailActivitySubcomponentFactoryProvider = new ComponentProvider(this, 15);
      this.hotelDetailedImagesListActivitySubcomponentFactoryProvider = new ComponentProvider(this, 16);
      this.pelvoVelActivitySubcomponentFactoryProvider = new ComponentProvider(this, 17);
      this.multiLanguageMultiCurrencyActivitySubcomponentFactoryProvider = new ComponentProvider(this, 18);
      this.profileActivitySubcomponentFactoryProvider = new ComponentProvider(this, 19);
      this.webViewActivitySubcomponentFactoryProvider = new ComponentProvider(this, 20);
      this.youTubeViewPlayerActivitySubcomponentFactoryProvider = new ComponentProvider(this, 22);
      this.galdaVikActivitySubcomponentFactoryProvider = new ComponentProvider(this, 23);
      this.rentCarActivitySubcomponentFactoryProvider = new ComponentProvider(this, 24);
      // Wraps the application instance so it can be passed where a Provider is expected; get
      // returns this same object each time.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The cast relies on Provider.of returning an Provider. If that return type
      // changes, this line throws ClassCastException while the component is being built.
      this.provideContextProvider = DoubleCheck.provider(new ApplicationContextFactory(contextModule, (Provider) this.seedInstanceProvider));
      // Bindings wrapped in DoubleCheck.provider differ from the bare factories further down,
      // which are stored as they are. Keep that split when moving a binding between the two
      // styles.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new FirebaseAnalyticsFactory(appModule, (Provider) this.provideContextProvider));
      // Gson is cached once and shared by local storage and by Retrofit below, so both work with
      // the same instance.
      this.provideGsonProvider = DoubleCheck.provider(new GsonFactory(networkModule));
      // Local storage needs the Context and Gson providers assigned above; it in turn feeds the
      // session, the CacheDatabase and several repository factories.
      this.provideLocalStorageProvider = DoubleCheck.provider(new SharedPrefsStorageFactory(storageModule, this.provideContextProvider, (Provider) this.provideGsonProvider));
      // The session is built from local storage and cached. It is handed to the HTTP client
      // factory, several view-model factories, activities and the application, and every get
      // returns the same object.
      this.cytavexSessionProvider = DoubleCheck.provider(new CytavexSessionFactory((Provider) this.provideLocalStorageProvider));
      // Google Analytics comes from the Context; the Tracker on the next line depends on it, so
      // the two must stay in this order.
      this.provideGoogleAnalyticsProvider = DoubleCheck.provider(new ContextAnalyticsFactory(appModule, this.provideContextProvider));
      // The Tracker is cached; activities receive it, and the analytics interface further down
      // takes it as an input.
      this.provideTrackerProvider = DoubleCheck.provider(new AnalyticsFactory(appModule, (Provider) this.provideGoogleAnalyticsProvider));
      // The logging interceptor and the session provider are both handed to the OkHttp client
      // factory, so both must be assigned before it.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorFactory(networkModule));
      // The OkHttp client is cached, so Retrofit, and through it CytavexApi, is built on this
      // single client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(networkModule, (Provider) this.provideHttpLoggingInterceptorProvider, this.cytavexSessionProvider));
      // Retrofit is built from the client and Gson. CytavexApi on the next line is created from
      // this Retrofit, and most repositories below read CytavexApi.
      this.provideRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, (Provider) this.provideOkHttpClientProvider, this.provideGsonProvider));
      // CytavexApi is the shared entry point for remote calls: the repository factories below and
      // the remote-data create methods all read it through this one cached provider.
      this.provideRetrofitServiceProvider = DoubleCheck.provider(new ApiServiceFactory((Provider) this.provideRetrofitProvider));
      // The CacheDatabase is derived from local storage, not from the Context directly; it backs
      // the local stores in createClientDataRepository and createLocationDataRepository.
      this.provideLocalServiceProvider = DoubleCheck.provider(new LocationStoreFactory(storageModule, this.provideLocalStorageProvider));
      // From here on most repository and view-model factories are stored unwrapped, so nothing in
      // this class caches what their get returns.
      this.galdaVikRepositoryProvider = new GaldaVikRepository_Factory(this.provideRetrofitServiceProvider);
      // The analytics interface pulls in the tracker, Firebase analytics and CytavexApi, so it must
      // come after all three.
      this.provideAnalyticsInterfaceProvider = DoubleCheck.provider(new ProvidesTrackedServiceFactory(appModule, this.provideTrackerProvider, this.provideFirebaseAnalyticsProvider, this.provideRetrofitServiceProvider));
      // This view model reads the repository factory, the session and the analytics interface, all
      // three assigned above.
      this.galdaVikViewModelProvider = new GaldaVikViewModel_Factory(this.galdaVikRepositoryProvider, this.cytavexSessionProvider, (Provider) this.provideAnalyticsInterfaceProvider);
      // The car list repository factory takes CytavexApi and local storage and is the first input
      // of the rent-car list view-model factory below.
      this.carListRepositoryProvider = new CarListRepositoryFactory(this.provideRetrofitServiceProvider, this.provideLocalStorageProvider);
      // The AnalyticsLogger provider is cached and passed to four rent-car view-model factories
      // below: list, detail, checkout and payment success.
      this.provideEventHandlerProvider = DoubleCheck.provider(new ContextProvidesFactory(appModule, this.provideContextProvider));
      // Stored under the SessionRepository type but holding a SessionRepositoryFactory; the next
      // line casts it back to that class.
      this.dwhRepositoryProvider = new SessionRepositoryFactory(this.provideRetrofitServiceProvider, this.provideLocalStorageProvider);
      // The casts in this and the following lines succeed only because each field still holds the
      // exact factory object assigned a few lines earlier. Storing a different Provider
      // implementation in such a field makes the matching cast throw ClassCastException while the
      // component is being built.
      this.rentCarViewModelProvider = new CarListViewModelFactory(this.carListRepositoryProvider, (Provider) this.provideEventHandlerProvider, this.cytavexSessionProvider, (SessionRepositoryFactory) this.dwhRepositoryProvider);
      // Despite its field name, this holds a CarDetailViewModelFactory built on CytavexApi; the
      // detail and comments view-model factories on the next two lines both take this one object.
      this.rentCarDetailRepositoryProvider = new CarDetailViewModelFactory(this.provideRetrofitServiceProvider);
      // The detail view-model factory takes the cast detail factory, the AnalyticsLogger provider
      // and the session.
      this.rentCarDetailViewModelProvider = new RentCarDetailViewModel_Factory((CarDetailViewModelFactory) this.rentCarDetailRepositoryProvider, (Provider) this.provideEventHandlerProvider, this.cytavexSessionProvider);
      // The comments view model reads the same factory object as the detail view model above, not
      // a separate one.
      this.rentCarCommentsViewModelProvider = new RentCarCommentsViewModelFactory((CarDetailViewModelFactory) this.rentCarDetailRepositoryProvider);
      // The field holds a RentCarPaymentViewModel_Factory using CytavexApi, the session and local
      // storage; both the checkout and the payment-success view-model factories below take this
      // one object.
      this.rentCarCheckOutRepositoryProvider = new RentCarPaymentViewModel_Factory(this.provideRetrofitServiceProvider, this.cytavexSessionProvider, this.provideLocalStorageProvider);
      // The checkout factory takes the shared payment factory, the AnalyticsLogger, the session
      // and local storage, in that positional order.
      this.rentCarCheckOutViewModelProvider = new RentCarCheckoutViewModelFactory((RentCarPaymentViewModel_Factory) this.rentCarCheckOutRepositoryProvider, (Provider) this.provideEventHandlerProvider, this.cytavexSessionProvider, this.provideLocalStorageProvider);
      // Written with its full package name because the imported RentCarReservationViewModelFactory
      // refers to the app.rentcar.reservation class used two lines below; the two factories and
      // their view models are different types.
      this.rentCarPaymentSuccessViewModelProvider = new app.ui.collect.RentCarReservationViewModelFactory((Provider) this.provideEventHandlerProvider, (RentCarPaymentViewModel_Factory) this.rentCarCheckOutRepositoryProvider, this.cytavexSessionProvider);
      // The reservation repository uses only CytavexApi and is the single input to the reservation
      // view-model factory on the next line.
      this.rentCarReservationRepositoryProvider = new RentCarReservationRepositoryFactory(this.provideRetrofitServiceProvider);
      this.rentCarReservationViewModelProvider = new RentCarReservationViewModelFactory((RentCarReservationRepositoryFactory) this.rentCarReservationRepositoryProvider);
      // This NetworkUtils factory is separate from createNetworkUtils; here it feeds only the
      // account API service factory, while the create methods construct NetworkUtils directly.
      this.networkUtilsProvider = new NetworkUtilsFactory(this.provideContextProvider);
      // Start of the account chain: API service, then the API data store, then AccountStore, then
      // AccountDataStore, each factory wrapping the one before it. createAccountDataStore builds
      // the same layering directly with new objects instead of these factories.
      this.accountApiServiceProvider = new AccountApiServiceFactory(this.provideRetrofitServiceProvider, (NetworkUtilsFactory) this.networkUtilsProvider);
      this.apiAccountStore = new ApiAccountDataStoreFactory((AccountApiServiceFactory) this.accountApiServiceProvider);
      this.accountDataStoreFactoryProvider = new AccountStoreFactory((ApiAccountDataStoreFactory) this.apiAccountStore);
      this.accountDataRepositoryProvider = new AccountDataStoreFactory((AccountStoreFactory) this.accountDataStoreFactoryProvider);
      // Both campaign use-case factories take the same AccountDataStore factory, so a change to
      // that chain affects both.
      this.getUserCampaignsUseCaseProvider = new SubmitCampaignUseCaseFactory((AccountDataStoreFactory) this.accountDataRepositoryProvider);
      this.getCampaignsByVersionUseCaseProvider = new SubmitNewCampaignUseCaseFactory((AccountDataStoreFactory) this.accountDataRepositoryProvider);
      // The helper factories come from getInstance rather than construction; they are kept only in
      // locals, passed to the campaigns view-model factory and never stored in fields.
      SecondaryHelperFactory secondaryHelperFactory = SecondaryHelperFactory.getInstance();
      NoOpHelperFactory noOpHelperFactory = NoOpHelperFactory.getInstance();
      // Takes the application provider, both campaign use-case factories and the two helper
      // factories. The first use-case argument is cast back to its factory class, while the last
      // is passed under its declared Provider type.
      this.campaignsViewModelProvider = new CampaignsViewModelFactory(this.seedInstanceProvider, (SubmitCampaignUseCaseFactory) this.getUserCampaignsUseCaseProvider, secondaryHelperFactory, noOpHelperFactory, this.getCampaignsByVersionUseCaseProvider);
      // The builder is given a size of eight, one for each put below; keys are the ViewModel
      // classes a caller asks the factory for.
      MapProviderFactory.Builder viewModelMap = MapProviderFactory.builder(8);
      viewModelMap.put(GaldaVikViewModel.class, this.galdaVikViewModelProvider);
      viewModelMap.put(RentCarListViewModel.class, this.rentCarViewModelProvider);
      viewModelMap.put(RentCarDetailViewModel.class, this.rentCarDetailViewModelProvider);
      viewModelMap.put(RentCarCommentsViewModel.class, this.rentCarCommentsViewModelProvider);
      viewModelMap.put(RentCarCheckOutViewModel.class, this.rentCarCheckOutViewModelProvider);
      // This key is the app.ui.collect RentCarReservationViewModel and the next line keys the
      // app.rentcar.reservation one. They share a simple name but are different classes, so both
      // entries exist side by side.
      viewModelMap.put(app.ui.collect.RentCarReservationViewModel.class, this.rentCarPaymentSuccessViewModelProvider);
      viewModelMap.put(RentCarReservationViewModel.class, this.rentCarReservationViewModelProvider);
      // CampaignsViewModel is the eighth and last entry, matching the size passed to the builder
      // above.
      viewModelMap.put(CampaignsViewModel.class, this.campaignsViewModelProvider);
      // The built map keeps the order of the puts above.
      this.mapOfClassOfAndProviderOfViewModelProvider = viewModelMap.build();
      // Built last because it needs the complete map; the map is fixed once built, so place
      // every put above.
      this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(this.mapOfClassOfAndProviderOfViewModelProvider));
   }

   /**
    * The static getters hand out the very provider objects held in the fields. For bindings
    * wrapped in DoubleCheck, a get through them returns the same cached instance that this
    * component's own methods use.
    */
   public static Provider<FirebaseAnalytics> getProvideFirebaseAnalyticsProvider(AppComponent component) {
      return component.provideFirebaseAnalyticsProvider;
   }

   public static Provider<Gson> getProvideGsonProvider(AppComponent component) {
      return component.provideGsonProvider;
   }

   public static Provider<CacheDatabase> getProvideLocalServiceProvider(AppComponent component) {
      return component.provideLocalServiceProvider;
   }

   public static Provider<SharedPrefsStorage> getProvideLocalStorageProvider(AppComponent component) {
      return component.provideLocalStorageProvider;
   }

   public static Provider<CytavexApi> getProvideRetrofitServiceProvider(AppComponent component) {
      return component.provideRetrofitServiceProvider;
   }

   public static Provider<Tracker> getProvideTrackerProvider(AppComponent component) {
      return component.provideTrackerProvider;
   }

   /**
    * Returned as a raw Provider, so the caller receives no element type and has to cast whatever
    * get returns.
    */
   public static Provider getRentCarActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.rentCarActivitySubcomponentFactoryProvider;
   }

   /**
    * The field carries a RentCarListActivityInjectorFactory type argument that this raw return
    * type drops.
    */
   public static Provider getRentCarListActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.rentCarListActivitySubcomponentFactoryProvider;
   }

   public static Provider getSavedPassengerDetailActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.savedPassengerDetailActivitySubcomponentFactoryProvider;
   }

   public static Provider getTordeLinActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.tordeLinActivitySubcomponentFactoryProvider;
   }

   /**
    * Unlike the other getters, this returns the application object itself rather than a provider.
    */
   public static CytavexApplication getSeedInstance(AppComponent component) {
      return component.seedInstance;
   }

   public static Provider getSplashScreenSubcomponentFactoryProvider(AppComponent component) {
      return component.splashScreenSubcomponentFactoryProvider;
   }

   public static Provider getTicketsActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.ticketsActivitySubcomponentFactoryProvider;
   }

   public static Provider getUserInfoActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.userInfoActivitySubcomponentFactoryProvider;
   }

   /**
    * Returns the cached ViewModelFactory provider; every get yields the same factory, built over
    * the eight-entry map.
    */
   public static Provider<ViewModelFactory> getViewModelFactoryProvider(AppComponent component) {
      return component.viewModelFactoryProvider;
   }

   public static Provider getWebViewActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.webViewActivitySubcomponentFactoryProvider;
   }

   public static Provider getYouTubeViewPlayerActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.youTubeViewPlayerActivitySubcomponentFactoryProvider;
   }

   public static Provider getAboutUsActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.aboutUsActivitySubcomponentFactoryProvider;
   }

   public static Provider getAboutUsStaticActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.aboutUsStaticActivitySubcomponentFactoryProvider;
   }

   public static Provider getAlertsActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.alertsActivitySubcomponentFactoryProvider;
   }

   public static Provider getBillingInfoActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.billingInfoActivitySubcomponentFactoryProvider;
   }

   public static Provider getBillingInfoDetailActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.billingInfoDetailActivitySubcomponentFactoryProvider;
   }

   public static Provider getGaldaVikActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.galdaVikActivitySubcomponentFactoryProvider;
   }

   public static Provider getRalriBexActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.ralriBexActivitySubcomponentFactoryProvider;
   }

   public static Provider getZalmeFenActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.zalmeFenActivitySubcomponentFactoryProvider;
   }

   public static Provider getGalriBexActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.galriBexActivitySubcomponentFactoryProvider;
   }

   public static Provider getCampaignsActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.campaignsActivitySubcomponentFactoryProvider;
   }

   public static Provider getFavoriteActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.favoriteActivitySubcomponentFactoryProvider;
   }

   public static Provider getFerryJourneyListActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.ferryJourneyListActivitySubcomponentFactoryProvider;
   }

   /**
    * One of the two providers built with SessionProvider rather than ComponentProvider.
    */
   public static Provider getFlightJourneyListActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.flightJourneyListActivitySubcomponentFactoryProvider;
   }

   public static Provider getObdeVikActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.obdeVikActivitySubcomponentFactoryProvider;
   }

   public static Provider getObdeVikResultActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.obdeVikResultActivitySubcomponentFactoryProvider;
   }

   public static Provider getPelvoVelActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.pelvoVelActivitySubcomponentFactoryProvider;
   }

   public static Provider getHotelDetailedImagesListActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.hotelDetailedImagesListActivitySubcomponentFactoryProvider;
   }

   /**
    * The other provider built with SessionProvider.
    */
   public static Provider getHotelPaymentResultActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.hotelPaymentResultActivitySubcomponentFactoryProvider;
   }

   public static Provider getHotelReservationDetailActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.hotelReservationDetailActivitySubcomponentFactoryProvider;
   }

   /**
    * MainActivity's injector factory provider, the one built with the number 10.
    */
   public static Provider getMainActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.mainActivitySubcomponentFactoryProvider;
   }

   public static Provider getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.multiLanguageMultiCurrencyActivitySubcomponentFactoryProvider;
   }

   /**
    * The same cached session instance that inject and injectCytavexActivity assign to their
    * targets.
    */
   public static Provider<CytavexSession> getCytavexSessionProvider(AppComponent component) {
      return component.cytavexSessionProvider;
   }

   public static Provider getPaymentInfoActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.paymentInfoActivitySubcomponentFactoryProvider;
   }

   public static Provider getProfileActivitySubcomponentFactoryProvider(AppComponent component) {
      return component.profileActivitySubcomponentFactoryProvider;
   }

   /**
    * The cached Context provider, whose value createNetworkUtils reads each time it builds a
    * NetworkUtils.
    */
   public static Provider<Context> getProvideContextProvider(AppComponent component) {
      return component.provideContextProvider;
   }

   /**
    * Builds a new AccountApiService on each call from the cached CytavexApi and a NetworkUtils
    * from createNetworkUtils; it does not go through the accountApiServiceProvider factory chain
    * set up in the constructor.
    */
   public final AccountApiService createApiService() {
      return new AccountApiService(this.provideRetrofitServiceProvider.get(), this.createNetworkUtils());
   }

   /**
    * The account API service under the name some fragment injectors (ComponentInjector2) build by.
    */
   public final AccountApiService createAccountApiService() {
      return createApiService();
   }

   /**
    * Builds the account stack from the bottom up: a new AccountApiService, wrapped by
    * ApiAccountDataStore, then AccountStore, then AccountDataStore. Every call yields a fresh
    * chain with its own NetworkUtils.
    */
   public final AccountDataStore createAccountDataStore() {
      ApiAccountDataStore apiAccountDataStore = new ApiAccountDataStore(this.createApiService());
      return new AccountDataStore(new AccountStore(apiAccountDataStore));
   }

   /**
    * Capacity 32 matches the 32 activity entries of activityInjectorFactories. Each entry binds an
    * activity class to the provider that creates its injector.
    */
   public final DispatchingAndroidInjector createDispatchingAndroidInjector() {
      // Both the ImmutableMap and the injector are new on every call. The 32 only avoids resizing,
      // since the builder still accepts more entries.
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(32).build(), ImmutableMap.of());
   }

   /**
    * A map builder sized for expectedSize entries, holding the 32 activity entries; a subcomponent
    * adds its fragment entries and builds it.
    */
   public final ImmutableMap.Builder activityInjectorFactories(int expectedSize) {
      // expectedSize is only a capacity hint: a smaller value still accepts all 32 puts, and a
      // caller adding fragment entries can pass a larger one. The builder's build throws
      // IllegalArgumentException if any key was put twice, so none of these activity classes may
      // be added again by a caller.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(expectedSize);
      // Keys are activity classes and each value is that screen's provider field, so adding an
      // activity takes a new field, its assignment in the constructor and a put here.
      builder.put(MainActivity.class, this.mainActivitySubcomponentFactoryProvider);
      builder.put(RalriBexActivity.class, this.ralriBexActivitySubcomponentFactoryProvider);
      builder.put(SplashScreen.class, this.splashScreenSubcomponentFactoryProvider);
      builder.put(ZalmeFenActivity.class, this.zalmeFenActivitySubcomponentFactoryProvider);
      builder.put(ObdeVikActivity.class, this.obdeVikActivitySubcomponentFactoryProvider);
      builder.put(GalriBexActivity.class, this.galriBexActivitySubcomponentFactoryProvider);
      builder.put(ObdeVikResultActivity.class, this.obdeVikResultActivitySubcomponentFactoryProvider);
      builder.put(HotelPaymentResultActivity.class, this.hotelPaymentResultActivitySubcomponentFactoryProvider);
      builder.put(FlightJourneyListActivity.class, this.flightJourneyListActivitySubcomponentFactoryProvider);
      builder.put(UserInfoActivity.class, this.userInfoActivitySubcomponentFactoryProvider);
      builder.put(AboutUsActivity.class, this.aboutUsActivitySubcomponentFactoryProvider);
      builder.put(AboutUsStaticActivity.class, this.aboutUsStaticActivitySubcomponentFactoryProvider);
      builder.put(FavoriteActivity.class, this.favoriteActivitySubcomponentFactoryProvider);
      // TordeLinActivity is bound to a FragmentInjectorFactory provider. The key class and
      // the provider type do not have to match in name.
      builder.put(TordeLinActivity.class, this.tordeLinActivitySubcomponentFactoryProvider);
      builder.put(SavedPassengerDetailActivity.class, this.savedPassengerDetailActivitySubcomponentFactoryProvider);
      builder.put(TicketsActivity.class, this.ticketsActivitySubcomponentFactoryProvider);
      builder.put(FerryJourneyListActivity.class, this.ferryJourneyListActivitySubcomponentFactoryProvider);
      builder.put(BillingInfoActivity.class, this.billingInfoActivitySubcomponentFactoryProvider);
      builder.put(BillingInfoDetailActivity.class, this.billingInfoDetailActivitySubcomponentFactoryProvider);
      builder.put(PaymentInfoActivity.class, this.paymentInfoActivitySubcomponentFactoryProvider);
      builder.put(CampaignsActivity.class, this.campaignsActivitySubcomponentFactoryProvider);
      builder.put(AlertsActivity.class, this.alertsActivitySubcomponentFactoryProvider);
      builder.put(RentCarListActivity.class, this.rentCarListActivitySubcomponentFactoryProvider);
      builder.put(HotelReservationDetailActivity.class, this.hotelReservationDetailActivitySubcomponentFactoryProvider);
      builder.put(HotelDetailedImagesListActivity.class, this.hotelDetailedImagesListActivitySubcomponentFactoryProvider);
      builder.put(PelvoVelActivity.class, this.pelvoVelActivitySubcomponentFactoryProvider);
      builder.put(MultiLanguageMultiCurrencyActivity.class, this.multiLanguageMultiCurrencyActivitySubcomponentFactoryProvider);
      builder.put(ProfileActivity.class, this.profileActivitySubcomponentFactoryProvider);
      builder.put(WebViewActivity.class, this.webViewActivitySubcomponentFactoryProvider);
      builder.put(YouTubeViewPlayerActivity.class, this.youTubeViewPlayerActivitySubcomponentFactoryProvider);
      builder.put(GaldaVikActivity.class, this.galdaVikActivitySubcomponentFactoryProvider);
      // This is the last of the 32 puts; the 32 passed in createDispatchingAndroidInjector matches
      // this count.
      builder.put(RentCarActivity.class, this.rentCarActivitySubcomponentFactoryProvider);
      // Only activity keys are registered here; the second map passed to the injector is empty.
      return builder;
   }

   /**
    * A new client data repository (remote client calls and the local cache) per call.
    */
   public final ClientDataRepository createClientDataRepository() {
      // Two branches sit under one ClientDataStore: the remote branch wraps CytavexApi with a
      // fresh NetworkUtils, and the local branch wraps the cached CacheDatabase in a
      // ServiceHolder. Only CytavexApi and the CacheDatabase are shared with other calls;
      // everything else is new.
      return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(this.provideRetrofitServiceProvider.get(), createNetworkUtils())),
            new LocalClientDataStore(new ServiceHolder(this.provideLocalServiceProvider.get()))));
   }

   /**
    * A new location repository (remote search, local cache and the session) per call.
    */
   public final LocationDataRepository createLocationDataRepository() {
      // LocationRepository takes the remote store, the local store over the cached CacheDatabase,
      // and the cached session, in that positional order.
      return new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(this.provideRetrofitServiceProvider.get(), createNetworkUtils())),
            new LocalLocationDataStore(new ServiceQueries(this.provideLocalServiceProvider.get())), this.cytavexSessionProvider.get()));
   }

   /**
    * A new hotel repository chain on the API per call.
    */
   public final app.hotel4.HotelRepository createHotelRepository() {
      // Both HotelRepository classes are written with full package names because two types share
      // that simple name; the app.hotel4 one wraps the app.hotel5 one, which wraps the API data
      // store.
      return new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(this.provideRetrofitServiceProvider.get(), createNetworkUtils()))));
   }

   /**
    * The home view model factory every CytavexActivity builds its HomeViewModel with; each use
    * case gets its own repository.
    */
   public final HomeViewModelFactory createHomeViewModelFactory() {
      // Worked count: one call builds eight ClientDataRepository chains (parameters, session,
      // localization text, send event, seat select, banner select, create or update localization,
      // special days), one hotel chain, one location chain and two AccountApiService objects, one
      // inside createAccountDataStore and one for the deep-link use case. That comes to twelve
      // NetworkUtils objects. The arguments are positional, so their order must follow the
      // HomeViewModelFactory constructor.
      return new HomeViewModelFactory(this.seedInstance, new ParametersUseCase(createClientDataRepository()), new SessionUseCase(createClientDataRepository()),
            new LocalizationTextUseCase(createClientDataRepository()), new SendEventUseCase(createClientDataRepository()), new SeatSelectUseCase(createClientDataRepository()),
            new BannerSelectUseCase(createClientDataRepository()), new CreateUpdateLocalizationUseCase(createClientDataRepository()), new HotelLookupUseCase(createHotelRepository()),
            new GetLocationByIdUseCase(createLocationDataRepository()), new SubmitNewCampaignUseCase(createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(),
            new SpecialDaysUseCase(createClientDataRepository()), new CampaignDeepLinkUseCase(createApiService()));
   }

   /**
    * Sets the fields every CytavexActivity is injected with: the dispatching injector, the
    * screen's presenters, the app-wide singletons and the home view model factory.
    */
   public final void injectCytavexActivity(CytavexActivity activity, AlertPresenter alertPresenter, IndicatorPresenter indicatorPresenter) {
      // A new DispatchingAndroidInjector is built for each activity, from the same 32 entries the
      // application's injector uses.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createDispatchingAndroidInjector());
      // The two presenters come from the caller and are stored as given. Because these fields are
      // assigned directly from another package, they have to be public on CytavexActivity.
      activity.alertPresenter = alertPresenter;
      activity.indicatorPresenter = indicatorPresenter;
      // NetworkUtils and ErrorMessageFactory are new for each activity. The session, local
      // storage, Gson, tracker and Firebase analytics below come from DoubleCheck providers and
      // are the same objects in every activity, and the session and local storage are also the
      // ones the application holds.
      activity.networkUtils = createNetworkUtils();
      activity.session = this.cytavexSessionProvider.get();
      activity.errorMessageFactory = new ErrorMessageFactory();
      activity.localStorage = this.provideLocalStorageProvider.get();
      activity.gson = this.provideGsonProvider.get();
      activity.tracker = this.provideTrackerProvider.get();
      activity.firebaseAnalytics = this.provideFirebaseAnalyticsProvider.get();
      // Set through ActivityInjectorHelper rather than by direct assignment; a new
      // HomeViewModelFactory, with all its repository chains, is built for each activity.
      ActivityInjectorHelper.injectViewModelFactory(activity, createHomeViewModelFactory());
   }

   public final NetworkUtils createNetworkUtils() {
      // A new NetworkUtils per call around the cached Context; nothing caches it, so callers that
      // each call this method get separate objects.
      return new NetworkUtils(this.provideContextProvider.get());
   }

   /**
    * Receives the application object and fills the same session and local storage instances that
    * activities later receive from injectCytavexActivity.
    */
   @Override
   public final void inject(Object callbacks) {
      // The cast throws ClassCastException for any callbacks object that is not an
      // CytavexApplication.
      CytavexApplication application = (CytavexApplication) callbacks;
      // The injector stored in the application is its own new instance, separate from the ones
      // built for each activity, though all are built from the same 32 entries.
      dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(application, this.createDispatchingAndroidInjector());
      // Firebase analytics is set through a members-injector helper, while local storage and
      // session are assigned directly; whichever get runs first on a DoubleCheck provider creates
      // the object that later callers reuse.
      CytavexApplicationMembersInjector.injectFirebaseAnalytics(application, this.provideFirebaseAnalyticsProvider.get());
      application.localStorage = this.provideLocalStorageProvider.get();
      application.session = this.cytavexSessionProvider.get();
   }
}
