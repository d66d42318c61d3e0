package app.injection5;

import android.content.Context;

import account.viewmodel.AccountViewModelFactory;
import app.api.CytavexRemoteSource;
import app.api.HotelRemoteDataSource;
import app.api.PaymentTokenRequester;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import app.api.StringQueryRequester;
import app.api.UserRemoteSource;
import app.currency2.NetworkUtils;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.datastore.DataStoreProvider;
import app.favorites.HotelBeginTransactionUseCase;
import app.favorites.HotelBookingDetailUseCase;
import app.favorites.HotelByIdUseCase;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelDataUseCase;
import app.favorites.HotelListUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelPurchaseUseCase;
import app.favorites.HotelReportCommentUseCase;
import app.favorites.HotelSaveCheckOutUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelVoucherUseCase;
import app.favorites.InstallmentOptionsUseCase;
import app.favorites.PelvoVelUseCase;
import app.hotel.HotelPassengerFormFragment;
import app.hotel.PelvoVelFragment;
import app.hotel.PelvoVelPassengerFragment;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.hotel5.HotelDataStore;
import app.journey.JourneyRepository;
import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;
import app.localstorage.CacheDatabase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.masterpass2.MasterpassRepository;
import app.network.CytavexApi;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.storage.UtilityDataStoreFactory;
import app.ui.modules.CheckOutActivityModule;
import app.usecase.account.ClearAllUseCase;
import app.usecase3.UtilityUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.google.common.collect.ImmutableMap;
import com.mirovia.turkiye.MasterPass;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import hotel.callback.HotelDetailViewModelFactory;
import injection.ServiceQueries;
import masterpass.MasterpassRemoteDataStore;
import masterpass.api.MasterpassService;
import masterpass.di.MasterPassModule;
import masterpass.di.MasterPassModule_ProvideMasterPassFactory;
import masterpass.di.MasterPassModule_ProvideMasterPassServiceFactory;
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
import payment.PaymentDataStoreFacade;
import payment2.PaymentInstallmentUseCase;

import javax.inject.Provider;

/**
 * Injector for the hotel checkout activity (PelvoVelActivity): it sets the fields every
 * CytavexActivity gets and hands the activity a dispatching injector that knows, besides all
 * activities, the checkout's fragments (the checkout form, its passenger forms, and the
 * membership and sign-up screens it opens). Like the flight checkout's subcomponent it takes the
 * masterpass module, whose service the checkout's bus payment factory needs.
 */
public final class PelvoVelSubcomponent implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    private Provider pelvoVelFragmentSubcomponentFactoryProvider;
    private Provider pelvoVelPassengerFragmentSubcomponentFactoryProvider;
    private Provider hotelPassengerFormFragmentSubcomponentFactoryProvider;
    private Provider membershipFragmentSubcomponentFactoryProvider;
    private Provider signUpFragmentSubcomponentFactoryProvider;
    private Provider activityProvider;
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    private Provider<MasterPass> provideMasterPassServicesProvider;
    private Provider<MasterpassService> provideMasterpassServiceProvider;

    public PelvoVelSubcomponent(AppComponent appComponent, CheckOutActivityModule activityModule,
            LoadingModule loadingModule, MasterPassModule masterpassModule, PelvoVelActivity activity) {
        this.appComponent = appComponent;
        // Each get() builds a new factory, as the switching providers of the other components do.
        // The FragmentMembersInjector2 index picks the fragment: 0 checkout form, 1 and 5 the
        // passenger forms, 2 membership, 4 sign-up.
        this.pelvoVelFragmentSubcomponentFactoryProvider = () -> (dagger.android.AndroidInjector.Factory) instance -> {
            ((PelvoVelFragment) instance).getClass();
            return new FragmentMembersInjector2(this, 0);
        };
        this.pelvoVelPassengerFragmentSubcomponentFactoryProvider = () -> (dagger.android.AndroidInjector.Factory) instance -> {
            ((PelvoVelPassengerFragment) instance).getClass();
            return new FragmentMembersInjector2(this, 1);
        };
        this.hotelPassengerFormFragmentSubcomponentFactoryProvider = () -> (dagger.android.AndroidInjector.Factory) instance -> {
            ((HotelPassengerFormFragment) instance).getClass();
            return new FragmentMembersInjector2(this, 5);
        };
        this.membershipFragmentSubcomponentFactoryProvider = () -> new MembershipInjectorFactory(this);
        this.signUpFragmentSubcomponentFactoryProvider = () -> new MembershipFragmentInjectorFactory(this);
        this.activityProvider = InstanceFactory.create(activity);
        // The context is cached, so the presenters and the masterpass service share one instance;
        // it has to be set before the providers below capture it.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, activityProvider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
        this.provideMasterPassServicesProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassFactory(masterpassModule, contextProvider));
        this.provideMasterpassServiceProvider = DoubleCheck.provider(new MasterPassModule_ProvideMasterPassServiceFactory(masterpassModule, (Provider) provideMasterPassServicesProvider));
    }

    @Override
    public final void inject(Object instance) {
        PelvoVelActivity activity = (PelvoVelActivity) instance;
        this.appComponent.injectCytavexActivity(activity, this.provideAlertPresenterProvider.get(), this.provideIndicatorPresenterProvider.get());
        // The app-wide injector set above knows no fragments; this one adds the checkout's.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
    }

    /**
     * The 32 activity entries of the app component plus this activity's fragment entries. A
     * fragment class with no entry cannot be injected through this injector.
     */
    public final DispatchingAndroidInjector androidInjector() {
        ImmutableMap.Builder builder = this.appComponent.activityInjectorFactories(37);
        builder.put(PelvoVelFragment.class, this.pelvoVelFragmentSubcomponentFactoryProvider);
        builder.put(PelvoVelPassengerFragment.class, this.pelvoVelPassengerFragmentSubcomponentFactoryProvider);
        builder.put(HotelPassengerFormFragment.class, this.hotelPassengerFormFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider);
        return DispatchingAndroidInjector_Factory.newInstance(builder.build(), ImmutableMap.of());
    }

    /**
     * Builds a new membership repository chain on each call; accountViewModelFactory calls it
     * once per use case.
     */
    public final MembershipDataRepository membershipRepository() {
        return new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(new UserRemoteSource(
                AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils()))));
    }

    /** The membership screens' view model factory; argument order follows its constructor. */
    public final AccountViewModelFactory accountViewModelFactory() {
        return new AccountViewModelFactory(
                AppComponent.getSeedInstance(appComponent),
                new LoginWithTokenUseCase(membershipRepository()),
                new LoginUseCase(membershipRepository()),
                new RegisterUseCase(membershipRepository()),
                new MembershipStatusUseCase(membershipRepository()),
                new UpdateUserUseCase(membershipRepository()),
                new ChangePasswordUseCase(membershipRepository()),
                new MembershipLookupUseCase(membershipRepository()),
                new MembershipByKeyUseCase(membershipRepository()),
                new AssociateOrderWithUserUseCase(membershipRepository()),
                new MembershipDataUseCase(membershipRepository()),
                new InsiderLoginUseCase(membershipRepository()),
                new UpdateUserPermissionsUseCase(membershipRepository()),
                new SecondaryHelper(),
                new NoOpHelper());
    }

    /** A new hotel remote source, with its own network utils, on each call. */
    public final HotelRemoteDataSource hotelNetworkDataSource() {
        return new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
    }

    /** A full, uncached hotel stack on top of a new remote source on each call. */
    public final HotelRepository hotelRepository() {
        return new HotelRepository(new HotelDataStore(new HotelApiDataStore(hotelNetworkDataSource())));
    }

    /**
     * The hotel detail/checkout view model factory, built as the hotel detail screen's injector
     * builds it (21 positional arguments in constructor order).
     */
    public final HotelDetailViewModelFactory hotelDetailViewModelFactory() {
        return new HotelDetailViewModelFactory(AppComponent.getSeedInstance(appComponent), flightRepository(),
                new HotelPurchaseUseCase(hotelRepository()), new HotelByIdUseCase(hotelRepository()),
                new HotelDataUseCase(hotelRepository()), new HotelProductInfoUseCase(hotelRepository()),
                new HotelCommentUseCase(hotelRepository()), new HotelSearchAvailabilityUseCase(hotelRepository()),
                new HotelOffersUseCase(hotelRepository()), new HotelSaveCheckOutUseCase(hotelRepository()),
                new HotelBeginTransactionUseCase(hotelRepository()), new PelvoVelUseCase(hotelRepository()),
                new HotelVoucherUseCase(hotelRepository()), new InstallmentOptionsUseCase(hotelRepository()),
                new PaymentInstallmentUseCase(flightDataSource()), new HotelBookingDetailUseCase(hotelRepository()),
                new HotelListUseCase(hotelRepository()), new HotelReportCommentUseCase(hotelNetworkDataSource()),
                new HotelInstallmentOptionsToggleUseCase(flightDataSource()), new NoOpHelper(), new SecondaryHelper());
    }

    /**
     * Each call creates a new ClearAllUseCase backed by the account API service.
     */
    public final ClearAllUseCase sessionHelper() {
        return new ClearAllUseCase(appComponent.createAccountDataStore());
    }

    /**
     * This is not cached. Each caller, including hotelPresenter() and the two uses in the bus
     * payment factory, gets its own ServiceRequests.
     */
    public final ServiceRequests flightSearchDataSource() {
        return new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils());
    }

    /**
     * This builds the journey repository on top of a fresh ServiceRequests from
     * flightSearchDataSource().
     */
    public final JourneyRepository hotelPresenter() {
        RemoteDataSourceFactory remoteDataSourceFactory = new RemoteDataSourceFactory(flightSearchDataSource());
        RemoteDataSourceProvider remoteDataSourceProvider = new RemoteDataSourceProvider(remoteDataSourceFactory);
        JourneyRepository journeyRepository = new JourneyRepository(remoteDataSourceProvider);
        return journeyRepository;
    }

    /**
     * This location repository reads from the API and the cache database, and it also receives the
     * shared CytavexSession from the app component.
     */
    public final LocationDataRepository paymentPresenter() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApiModule, networkUtilsModule);
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);

        CacheDatabase localServiceProvider = AppComponent.getProvideLocalServiceProvider(appComponent1).get();
        ServiceQueries serviceQueries = new ServiceQueries(localServiceProvider);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        // The session comes from the app component's provider, not from this subcomponent, so it
        // is the same object the activity receives in inject().
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(appComponent1).get();
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, cytavexSession);
        LocationDataRepository locationDataRepository = new LocationDataRepository(locationRepository);
        return locationDataRepository;
    }

    /**
     * Everything here is built fresh on each call except the MasterpassService, which comes from
     * the scoped provider. All Masterpass use cases therefore share one service, but each has its
     * own repository and data store.
     */
    public final MasterpassRepository masterPassPresenter() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        PaymentTokenRequester paymentTokenRequester = new PaymentTokenRequester(cytavexApiModule, networkUtilsModule);
        MasterpassService provideMasterpassService1 = provideMasterpassServiceProvider.get();
        MasterpassRemoteDataStore masterpassRemoteDataStore = new MasterpassRemoteDataStore(provideMasterpassService1);
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(appComponent1).get();
        masterpass.MasterpassRepository masterpassDataStore = new masterpass.MasterpassRepository(paymentTokenRequester, masterpassRemoteDataStore, cytavexSession);
        MasterpassRepository masterpassRepository = new MasterpassRepository(masterpassDataStore);
        return masterpassRepository;
    }

    /**
     * This creates a new CytavexRemoteSource on each call. It is used both directly as a factory
     * argument and underneath flightDataSource().
     */
    public final CytavexRemoteSource flightRepository() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        return new CytavexRemoteSource(cytavexApiModule, networkUtilsModule);
    }

    /**
     * This builds a fresh payment data store facade, with its own CytavexRemoteSource, on every
     * call. The checkout's payment factories call it many times, so their use cases never share a
     * facade instance.
     */
    public final PaymentDataStoreFacade flightDataSource() {
        CytavexRemoteSource cytavexRemoteSource = flightRepository();
        TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource);
        PaymentDataStoreFactory paymentDataStoreFactory = new PaymentDataStoreFactory(ticketsMapperFactory);
        PaymentDataStoreFacade paymentDataStoreFacade = new PaymentDataStoreFacade(paymentDataStoreFactory);
        return paymentDataStoreFacade;
    }

    /**
     * This builds the string query chain and returns the use case itself rather than a repository.
     * It is passed directly to the bus payment view model factory.
     */
    public final UtilityUseCase busRepository() {
        AppComponent appComponent1 = appComponent;
        CytavexApi cytavexApiModule = AppComponent.getProvideRetrofitServiceProvider(appComponent1).get();
        NetworkUtils networkUtilsModule = appComponent1.createNetworkUtils();
        StringQueryRequester stringQueryRequester = new StringQueryRequester(cytavexApiModule, networkUtilsModule);
        UtilityDataStoreFactory stringQueryRepository = new UtilityDataStoreFactory(stringQueryRequester);
        DataStoreProvider dataStoreProvider = new DataStoreProvider(stringQueryRepository);
        UtilityUseCase utilityUseCase = new UtilityUseCase(dataStoreProvider);
        return utilityUseCase;
    }
}
