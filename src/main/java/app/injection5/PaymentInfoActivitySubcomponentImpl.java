/*
 * Injects a PaymentInfoActivity with presenters, application services and two view model
 * factories. The constructor runs initialize, which builds the activity-level providers in
 * dependency order: the activity instance, a cached Context, the presenters built on that Context,
 * a cached MasterPass object, and a cached MasterpassService built on that object. inject then
 * fills the activity's fields. Shared objects come from AppComponent, while the three create
 * methods build a fresh repository chain for each use case.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import masterpass.api.MasterpassService;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.content.Context;

import com.mirovia.turkiye.MasterPass;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.CytavexRemoteSource;
import app.api.PaymentTokenRequester;
import app.api.SearchRemoteSource;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.error.alert.ErrorMessageFactory;
import app.main.viewmodel.HomeViewModelFactory;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStore;
import app.favorites.HotelLookupUseCase;
import app.hotel4.HotelRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;
import masterpass.MasterpassRemoteDataStore;
import masterpass.di.MasterPassModule_ProvideMasterPassFactory;
import masterpass.di.MasterPassModule_ProvideMasterPassServiceFactory;
import masterpass.di.MasterPassModule;
import app.masterpass2.MasterpassRepository;
import app.callbacks2.MasterpassViewModelFactory;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentListUseCase;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import voucher.VoucherActivity;
import payment.PaymentDataStoreFacade;
import app.loading.LoadingModule;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;

import javax.inject.Provider;

public final class PaymentInfoActivitySubcomponentImpl implements dagger.android.AndroidInjector {


  public final AppComponent component;

  /**
   * Holds the activity passed to the constructor and is the source of the Context through
   * ActivityContextModule.
   */
  private Provider<PaymentInfoActivity> arg0Provider;

  /**
   * DoubleCheck makes the first get build the Context and every later get return that same object;
   * both presenter providers read from it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AlertPresenter> provideAlertPresenterProvider;

  private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

  /**
   * Cached MasterPass object built from the Context; the MasterpassService provider is built on
   * top of it.
   */
  private Provider<MasterPass> provideMasterPassServicesProvider;

  /**
   * Cached service, so every repository that createMasterPassService builds within this
   * subcomponent receives the same MasterpassService.
   */
  private Provider<MasterpassService> provideMasterpassServiceProvider;

  /**
   * The provider fields stay null until initialize runs here, and inject reads them, so the
   * constructor must call it.
   */
  public PaymentInfoActivitySubcomponentImpl(AppComponent component,
      VoucherActivity voucherActivity, LoadingModule loadingModule,
      MasterPassModule paymentInfoModule1, PaymentInfoActivity paymentInfoActivity) {
    this.component = component;

    initialize(voucherActivity, loadingModule, paymentInfoModule1, paymentInfoActivity);

  }

  private void initialize(final VoucherActivity voucherActivity,
      final LoadingModule loadingModule, final MasterPassModule paymentInfoModule1,
      final PaymentInfoActivity paymentInfoActivity) {
    // InstanceFactory returns this exact activity on every get.
    this.arg0Provider = InstanceFactory.create(paymentInfoActivity);
    this.provideContextProvider = DoubleCheck.provider(new ActivityContextModule(voucherActivity, (Provider) arg0Provider));
    this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, provideContextProvider);
    this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, provideContextProvider);
    // Wrapped by Provider.provider so both MasterPass objects come from that wrapper; the
    // service is built on top of the MasterPass instance.
    this.provideMasterPassServicesProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassFactory(paymentInfoModule1, provideContextProvider));
    // Takes the cached MasterPass provider assigned on the line above; assigning this first would
    // hand the factory a null provider.
    this.provideMasterpassServiceProvider = DoubleCheck.provider(
        new MasterPassModule_ProvideMasterPassServiceFactory(paymentInfoModule1, (Provider) provideMasterPassServicesProvider)
    );

  }


    // repository shared by the home view model use cases
    public final ClientDataRepository createPaymentServices() {
        // Each call constructs a complete new chain of remote source, local store and repository.
        // The eight use cases in inject therefore each receive a separate ClientDataRepository,
        // and only the Retrofit and local service objects come from AppComponent's providers.
        return new ClientDataRepository(new ClientDataStore(
                new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(component).get(), component.createNetworkUtils())),
                new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(component).get()))));
    }

    public final MasterpassRepository createMasterPassService(){
        // Wraps masterpass.MasterpassRepository, a different class with the same simple name,
        // inside the app-level repository. Each call makes a new token requester and remote store,
        // but the MasterpassService inside is the cached one.
        return new MasterpassRepository(new masterpass.MasterpassRepository(
                new PaymentTokenRequester(AppComponent.getProvideRetrofitServiceProvider(component).get(), component.createNetworkUtils()),
                new MasterpassRemoteDataStore(provideMasterpassServiceProvider.get()),
                AppComponent.getCytavexSessionProvider(component).get()));
    }

    public final PaymentDataStoreFacade createPaymentSession(){
        // Builds a new remote source, mapper factory, data store factory and facade on every call;
        // inject calls it three times, once for each payment use case.
        return new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(
                new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component).get(), component.createNetworkUtils()))));
    }

    @Override
    public final void inject(Object callbacks) {

        // The cast comes first, so an object that is not a PaymentInfoActivity throws
        // ClassCastException before any field is written.
        PaymentInfoActivity activity = (PaymentInfoActivity) callbacks;

        // Sets the activity's Android injector to the application component's dispatching
        // injector, so injection requested through this activity is dispatched by it.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.createDispatchingAndroidInjector());

        //general
        activity.alertPresenter = provideAlertPresenterProvider.get();
        // Both presenters are built over the cached Context from initialize, the same Context the
        // MasterPass object uses.
        activity.indicatorPresenter = provideIndicatorPresenterProvider.get();
        // Network utilities come from a component method; the session, local storage, Gson,
        // tracker and analytics below are read through AppComponent's providers, not this
        // subcomponent's.
        activity.networkUtils = component.createNetworkUtils();
        activity.session = AppComponent.getCytavexSessionProvider(component).get();
        // A new ErrorMessageFactory is created on every inject call.
        activity.errorMessageFactory = new ErrorMessageFactory();
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(component).get();
        activity.gson = AppComponent.getProvideGsonProvider(component).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(component).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(component).get();

        //viewModelFactory
        ActivityInjectorHelper.injectViewModelFactory(activity, new HomeViewModelFactory(
                AppComponent.getSeedInstance(component),
                new ParametersUseCase(createPaymentServices()),
                new SessionUseCase(createPaymentServices()),
                new LocalizationTextUseCase(createPaymentServices()),
                new SendEventUseCase(createPaymentServices()),
                new SeatSelectUseCase(createPaymentServices()),
                new BannerSelectUseCase(createPaymentServices()),
                new CreateUpdateLocalizationUseCase(createPaymentServices()),
                new HotelLookupUseCase(
                        new HotelRepository(new HotelDataStore(new HotelApiDataStore(
                                new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(component).get(), component.createNetworkUtils()))))
                ),
                new GetLocationByIdUseCase(new LocationDataRepository(new LocationRepository(
                        new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(component).get(), component.createNetworkUtils())),
                        new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(component).get())),
                        AppComponent.getCytavexSessionProvider(component).get()))),
                new SubmitNewCampaignUseCase(component.createAccountDataStore()),
                new NoOpHelper(),
                new SecondaryHelper(),
                new SpecialDaysUseCase(createPaymentServices()),
                new CampaignDeepLinkUseCase(component.createApiService()))
        );

        // This assignment comes after the helper call above, so viewModelFactory holds this
        // MasterpassViewModelFactory when inject returns. Each of its eleven Masterpass use cases
        // gets a repository from a separate createMasterPassService call, all sharing one
        // MasterpassService, and each of the three payment use cases gets its own facade.
        activity.viewModelFactory = new MasterpassViewModelFactory(
                AppComponent.getSeedInstance(component),
                new MasterpassAccountUseCase(createMasterPassService()),
                new LinkCardUseCase(createMasterPassService()),
                new DeleteCardUseCase(createMasterPassService()),
                new RegisterCardUseCase(createMasterPassService()),
                new ValidateTransactionUseCase(createMasterPassService()),
                new Validate3DUseCase(createMasterPassService()),
                new ResendOtpUseCase(createMasterPassService()),
                new PaymentListUseCase(createPaymentSession()),
                new PaymentByContactUseCase(createPaymentSession()),
                new PaymentDetailUseCase(createPaymentSession()),
                new UpdateUserUseCase(createMasterPassService()),
                new GetCardsUseCase(createMasterPassService()),
                new NoOpHelper(),
                new SecondaryHelper(),
                new MasterpassCardUseCase(createMasterPassService()),
                new PurchaseUseCase(createMasterPassService()));

    }
}
