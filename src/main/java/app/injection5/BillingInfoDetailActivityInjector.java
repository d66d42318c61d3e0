/*
 * Wires every dependency of a BillingInfoDetailActivity by hand. The constructor sets up the
 * providers that are kept across calls: a provider for the activity itself, a double-checked
 * context provider on top of it, and the alert and indicator presenter providers that both read
 * that context. inject() casts its argument and fills the activity's fields in turn, mostly from
 * AppComponent providers. It then builds two view-model factories whose use cases sit on
 * repositories made by buildPresenterGraph(). The repositories, use cases and factories are
 * created anew on each inject() call.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import android.content.Context;

import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import Be.BillingInfoViewModelFactory;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.hotel5.HotelApiDataStore;
import app.loading.LoadingModule;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import injection.ServiceHolder;
import injection.ServiceQueries;

import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;

import javax.inject.Provider;

public final class BillingInfoDetailActivityInjector implements dagger.android.AndroidInjector {
    /**
     * The application component that every provider lookup and create...() call in this class goes
     * through.
     */
    public final AppComponent component;

    /**
     * Wraps the one activity this injector was made for, and get() hands back that same instance;
     * the context module is built on it.
     */
    private Provider<BillingInfoDetailActivity> billingInfoDetailActivityProvider;

    private Provider<Context> contextProvider;

    private Provider<AlertPresenter> provideAlertPresenterProvider;

    /**
     * Like the alert presenter, the indicator presenter is drawn from contextProvider, so both
     * work against the one context that DoubleCheck holds.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * One injector serves one activity instance. Only the component and the providers derived from
     * the other arguments are kept. The activity must be non-null, because InstanceFactory.create
     * refuses null.
     */
    public BillingInfoDetailActivityInjector(AppComponent appComponent, ActivityModule activityModule, LoadingModule loadingModule, BillingInfoDetailActivity billingInfoDetailActivity) {
        this.component = appComponent;
        this.billingInfoDetailActivityProvider = dagger.internal.InstanceFactory.create(billingInfoDetailActivity);
        // The call through DoubleCheck.provider wraps the context provider, so it is not rebuilt on every
        // get(). The alert presenter is built on this same provider.
        this.contextProvider = dagger.internal.DoubleCheck.provider(new ActivityContextModule(activityModule, this.billingInfoDetailActivityProvider));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    // Each call builds a new repository over the remote and local client data stores.
    public final ClientDataRepository buildPresenterGraph() {
        // The remote side is a CommonRemoteDataSource over the component's Retrofit service and a
        // network utils object. The local side is a ServiceHolder over the component's local
        // service. Both providers' get() runs again on every call, and a new ClientDataRepository
        // is returned each time, so no repository is shared between use cases.
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
    }

    @Override
    public final void inject(Object callbacks) {
        // The argument must be a BillingInfoDetailActivity, or the cast throws ClassCastException
        // before any field is set.
        BillingInfoDetailActivity billingInfoDetailActivity = (BillingInfoDetailActivity) callbacks;
        // Gives the activity the application-wide dispatching injector, so fragments it hosts are
        // resolved through the component's map rather than one built here.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(billingInfoDetailActivity, this.component.createDispatchingAndroidInjector());
        billingInfoDetailActivity.alertPresenter = this.provideAlertPresenterProvider.get();
        billingInfoDetailActivity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        billingInfoDetailActivity.networkUtils = this.component.createNetworkUtils();
        billingInfoDetailActivity.session = AppComponent.getCytavexSessionProvider(this.component).get();
        // A new ErrorMessageFactory is made for each injection; it takes no component state.
        billingInfoDetailActivity.errorMessageFactory = new ErrorMessageFactory();
        billingInfoDetailActivity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
        billingInfoDetailActivity.gson = AppComponent.getProvideGsonProvider(this.component).get();
        billingInfoDetailActivity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
        billingInfoDetailActivity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
        // The home factory takes the application plus fourteen collaborators. Eight of them
        // (parameters, session, localization text, send event, seat select, banner select,
        // create-update localization and special days) each get their own buildPresenterGraph()
        // result, so one injection builds eight separate client repositories. Hotel lookup and
        // location lookup get their own chains over the Retrofit service, and the location chain
        // also takes the local service and the session.
        HomeViewModelFactory homeViewModelFactory = new HomeViewModelFactory(AppComponent.getSeedInstance(this.component), new ParametersUseCase(buildPresenterGraph()), new SessionUseCase(buildPresenterGraph()), new LocalizationTextUseCase(buildPresenterGraph()), new SendEventUseCase(buildPresenterGraph()), new SeatSelectUseCase(buildPresenterGraph()), new BannerSelectUseCase(buildPresenterGraph()), new CreateUpdateLocalizationUseCase(buildPresenterGraph()), new HotelLookupUseCase(new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))))), new GetLocationByIdUseCase(new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get())), AppComponent.getCytavexSessionProvider(this.component).get()))), new SubmitNewCampaignUseCase(this.component.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(buildPresenterGraph()), new CampaignDeepLinkUseCase(this.component.createApiService()));
        // The home factory reaches the activity through the helper, not through a direct field
        // write.
        ActivityInjectorHelper.injectViewModelFactory(billingInfoDetailActivity, homeViewModelFactory);
        // Each of the three account use cases gets the result of its own createAccountDataStore()
        // call. The two helpers are new instances, passed in the opposite order to the home
        // factory's.
        BillingInfoViewModelFactory billingInfoViewModelFactory = new BillingInfoViewModelFactory(AppComponent.getSeedInstance(this.component), new FetchCurrentUseCase(this.component.createAccountDataStore()), new BillingInformationUseCase(this.component.createAccountDataStore()), new FetchByIdUseCase(this.component.createAccountDataStore()), new SecondaryHelper(), new NoOpHelper());
        // This factory is written to viewModelFactory directly, after the helper call above.
        billingInfoDetailActivity.viewModelFactory = billingInfoViewModelFactory;
    }
}
