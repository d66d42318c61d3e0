/*
 * Injects a FerryJourneyListActivity with its dependencies, taking services from AppComponent
 * providers and building the rest anew on each call. The constructor wraps the activity in a
 * provider and derives a memoized Context from it. It hands that Context to LoadingModule to make
 * the alert and indicator presenter providers. inject then fills the activity's fields and
 * assembles a HomeViewModelFactory from twelve use cases, eight of which each wrap their own
 * ClientDataRepository from createPresenter.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.loading.IndicatorPresenter;

import app.loading.AlertPresenter;

import android.content.Context;

import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityInjectorHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;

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
import app.hotel5.HotelRepository;
import app.loading.LoadingModule;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.main.viewmodel.HomeViewModelFactory;
import app.session.SessionUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.web.WebHostActivity;
import injection.ServiceHolder;
import injection.ServiceQueries;

import javax.inject.Provider;

public final class FerryJourneyListInjector implements dagger.android.AndroidInjector {
   /**
    * Always returns the activity passed to the constructor.
    */
   private Provider<FerryJourneyListActivity> arg0Provider;
   /**
    * DoubleCheck computes the Context once on first get and returns that same value afterwards.
    */
   private Provider<Context> contextProvider;
   /**
    * Supplies the Retrofit, local, session, storage, Gson, tracker and analytics providers plus
    * the factory methods read during inject.
    */
   public final AppComponent component;
   /**
    * Both presenter providers receive contextProvider, so the presenters they build share one
    * memoized Context.
    */
   private Provider<AlertPresenter> provideAlertPresenterProvider;
   private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

   /**
    * contextModule is used only as the module argument to ActivityContextModule.
    */
   public FerryJourneyListInjector(AppComponent component, WebHostActivity contextModule, LoadingModule loadingModule, FerryJourneyListActivity activity) {
      super();
      this.component = component;
      this.arg0Provider = InstanceFactory.create(activity);
      // arg0Provider must be assigned first because ActivityContextModule receives it; the raw
      // Provider cast only drops the generic type.
      this.contextProvider = DoubleCheck.provider(new ActivityContextModule(contextModule, (Provider)this.arg0Provider));


      // Created after contextProvider, which is passed in as an argument.
      this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
      this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
   }

   // Builds a new client repository on every call.
   public final ClientDataRepository createPresenter() {
      // Stacks a ClientDataStore over an API store, built from the Retrofit service and
      // component.createNetworkUtils(), and a local store built from the local service.
      return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.component).get()))));
   }

   @Override
   public final void inject(Object callbacks) {
      // The cast throws ClassCastException unless callbacks is a FerryJourneyListActivity; the
      // fields below are assigned through the CytavexActivity type.
      CytavexActivity activity = (FerryJourneyListActivity)callbacks;
      // Gives the activity the component's dispatching injector, which DaggerAppCompatActivity
      // uses to inject its fragments.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.component.createDispatchingAndroidInjector());
      activity.alertPresenter = this.provideAlertPresenterProvider.get();
      activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
      activity.networkUtils = this.component.createNetworkUtils();
      activity.session = AppComponent.getCytavexSessionProvider(this.component).get();
      // Constructed directly rather than taken from a provider, so each inject call gives the
      // activity its own ErrorMessageFactory.
      activity.errorMessageFactory = new ErrorMessageFactory();
      activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.component).get();
      activity.gson = AppComponent.getProvideGsonProvider(this.component).get();
      activity.tracker = AppComponent.getProvideTrackerProvider(this.component).get();
      activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.component).get();
      // createPresenter runs eight times in this expression, so no two ClientDataRepository-backed
      // use cases share a repository. Hotel lookups go through two HotelRepository layers, with
      // app.hotel4 wrapping app.hotel5. Location lookups combine API and local stores with the
      // session. Every object in the chain is new on each inject call.
      ActivityInjectorHelper.injectViewModelFactory(activity, new HomeViewModelFactory(AppComponent.getSeedInstance(this.component), new ParametersUseCase(this.createPresenter()), new SessionUseCase(this.createPresenter()), new LocalizationTextUseCase(this.createPresenter()), new SendEventUseCase(this.createPresenter()), new SeatSelectUseCase(this.createPresenter()), new BannerSelectUseCase(this.createPresenter()), new CreateUpdateLocalizationUseCase(this.createPresenter()), new HotelLookupUseCase(new app.hotel4.HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils()))))), new GetLocationByIdUseCase(new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component).get(), this.component.createNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.component).get())), AppComponent.getCytavexSessionProvider(this.component).get()))), new SubmitNewCampaignUseCase(this.component.createAccountDataStore()), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(this.createPresenter()), new CampaignDeepLinkUseCase(this.component.createApiService())));
   }
}
