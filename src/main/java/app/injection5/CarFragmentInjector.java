/*
 * Injects the fragments and dialogs shown under the rent-car activity, and each injector instance
 * is bound to one fragment type through caseIndex. Factories such as CarListInjectorFactory
 * construct it with a fixed index, and inject then casts its argument to the type that index
 * expects and fills that screen's fields. Most branches take the view model factory, and some take
 * the session, from the AppComponent held by the rent-car activity injector. Child-fragment
 * injectors come from that activity injector's androidInjector or buildInjectorMap. The location
 * picker branch instead assembles a full LocationSearchViewModelFactory here, using
 * createComponent to build each location repository chain.
 */
package app.injection5;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;


import androidx.lifecycle.ViewModelProvider;

import app.usecase.account.SubmitNewCampaignUseCase;
import app.api.SearchRemoteSource;
import app.api.ServiceRequests;
import app.rentcar.location.CarLocationsDialogFragment;
import carusecase.RentCarLocationCache;
import rentcar.RentCarLocationUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;
import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment;
import com.cytavex.androidside.car.ui.list.CarListFragment;
import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment;
import com.cytavex.androidside.car.ui.list.map.CarListMapFragment;
import com.cytavex.androidside.car.ui.list.popup.CarFeatureInfoDialogFragment;
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment;
import com.cytavex.androidside.car.ui.payment.RentCarBillingAddressBottomSheetFragment;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.car.ui.payment.RentCarContractWebViewFragment;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;
import com.cytavex.androidside.car.ui.success.RentalAgreementFragment;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragmentInjector;
import injection.ServiceQueries;
import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;
import app.valsanix.ValsanixOtpDialog;
import app.flight.locations.FlightLocationsStore;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.favorites.HotelSearchTermUseCase;
import app.favorites.LocationUseCase;
import app.carui.InstallmentOptionsDialogFragment;
import app.journey.JourneyRepository;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.usecase3.LoadingImageUseCase;
import app.localstorage.CacheDatabase;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.repository.LocationDataRepository;
import app.location.search.LocationSearchViewModelFactory;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;
import app.network.CytavexApi;
import app.usecase.SendLocationSearchUseCase;
import app.ticket.usecase.Partners;

import dagger.android.DispatchingAndroidInjector;

/**
 * Holds only its two final fields, so one instance can inject more than once, but only fragments
 * of the type its index selects.
 */
public final class CarFragmentInjector implements dagger.android.AndroidInjector {
    /**
     * Selects the branch in inject: 0 to 15 name specific screens, and any other value, negative
     * or above 15, reaches the RentalAgreementFragment branch. For example
     * CarListMapInjectorFactory passes 2, so inject casts to CarListMapFragment.
     */
    public final int caseIndex;
    /**
     * Parent activity injector. Its androidInjector and buildInjectorMap feed the child injectors,
     * and its component field gives the AppComponent whose providers every branch reads.
     */
    public final RentCarActivityInjector component;

    /**
     * Both arguments are kept as given. Nothing checks that the index fits the fragment later
     * passed to inject, so a mismatch only shows up as ClassCastException there.
     */
    public CarFragmentInjector(RentCarActivityInjector rentCarActivityInjector, int i9) {
        this.caseIndex = i9;
        this.component = rentCarActivityInjector;
    }

    /**
     * Assembles a LocationDataRepository from a remote part and a local part. The
     * Retrofit-provided CytavexApi plus network utils feed the API data store, the cache database
     * feeds the local data store, and LocationRepository joins both with the session. Every call
     * allocates new wrapper objects, so case 7, which calls this fourteen times, hands each of its
     * location use cases a separate repository chain.
     */
    public LocationDataRepository createComponent() {
        RentCarActivityInjector rentCarActivityInjector = this.component;
        // The Retrofit provider is read from the activity injector's AppComponent, and the later
        // lookups go to that same component through a local variable.
        CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(rentCarActivityInjector.component).get();
        AppComponent appComponent = rentCarActivityInjector.component;
        SearchRemoteSource searchRemoteSource = new SearchRemoteSource(cytavexApi, appComponent.createNetworkUtils());
        ApiLocationDataStore apiLocationDataStore = new ApiLocationDataStore(searchRemoteSource);
        // All three provider lookups run again on every call, and any sharing of the returned
        // instances is decided by the AppComponent providers rather than here.
        CacheDatabase cacheDatabase = AppComponent.getProvideLocalServiceProvider(appComponent).get();
        ServiceQueries serviceQueries = new ServiceQueries(cacheDatabase);
        LocalLocationDataStore localLocationDataStore = new LocalLocationDataStore(serviceQueries);
        CytavexSession cytavexSession = AppComponent.getCytavexSessionProvider(appComponent).get();
        // Combines the remote store, the local store and the session in that constructor order.
        // The result is then wrapped once more as LocationDataRepository, the type the location
        // use cases accept.
        LocationRepository locationRepository = new LocationRepository(apiLocationDataStore, localLocationDataStore, cytavexSession);
        return new LocationDataRepository(locationRepository);
    }

    /**
     * Casts componentCallbacks to the type tied to caseIndex and sets its injectable fields. A
     * wrong type throws ClassCastException before any field is written, and each branch returns
     * right after its last assignment.
     */
    @Override
    public final void inject(Object componentCallbacks) {
        // Branches take four shapes. Dialogs go through BaseDialogFragment_MembersInjector and
        // then get a dispatching child injector. Bottom sheets and the contract web view get only
        // the dispatching child injector. DaggerFragment subclasses get androidInjector. The
        // location picker has its own view model factory.
        switch (this.caseIndex) {
            case 0:
                CarFeatureInfoDialogFragment carFeatureInfoDialogFragment = (CarFeatureInfoDialogFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector = this.component;
                // mChildFragmentInjector is first set to the activity's androidInjector and then
                // replaced three lines down by a new dispatching injector. After return the field
                // holds the dispatching one, so dropping the later assignment changes which
                // injector children use.
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(carFeatureInfoDialogFragment, rentCarActivityInjector.androidInjector());
                ImmutableMap buildInjectorMap = rentCarActivityInjector.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap = ImmutableMap.of();
                // The dispatching injector takes class-keyed factories from buildInjectorMap and
                // an empty string-keyed map, so children resolve only through the classes in that
                // map.
                carFeatureInfoDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap, dispatchingInjectorMap);
                // The provider is untyped, so its result is cast to ViewModelProvider.Factory, and
                // a provider yielding another type fails here at runtime.
                carFeatureInfoDialogFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector.component).get();
                return;
            case 1:
                // Reached through CarListInjectorFactory, which passes index 1. DaggerFragment's
                // injector is set from androidInjector, and no session field is filled.
                CarListFragment carListFragment = (CarListFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector2 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(carListFragment, rentCarActivityInjector2.androidInjector());
                carListFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector2.component).get();
                return;
            case 2:
                // Same shape as case 1, for the map list reached through CarListMapInjectorFactory
                // with index 2.
                CarListMapFragment carListMapFragment = (CarListMapFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector3 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(carListMapFragment, rentCarActivityInjector3.androidInjector());
                carListMapFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector3.component).get();
                return;
            case 3:
                // Same dialog shape as case 0, so the dispatching injector written afterwards is
                // the one left in mChildFragmentInjector.
                CarLocationsDialogFragment carLocationsDialogFragment = (CarLocationsDialogFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector4 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(carLocationsDialogFragment, rentCarActivityInjector4.androidInjector());
                ImmutableMap buildInjectorMap2 = rentCarActivityInjector4.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap2 = ImmutableMap.of();
                carLocationsDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap2, dispatchingInjectorMap2);
                carLocationsDialogFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector4.component).get();
                return;
            case 4:
                // The only dialog-shaped branch that also receives the session, read from the same
                // AppComponent as its view model factory.
                CarSearchDialogFragment carSearchDialogFragment = (CarSearchDialogFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector5 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(carSearchDialogFragment, rentCarActivityInjector5.androidInjector());
                ImmutableMap buildInjectorMap3 = rentCarActivityInjector5.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap3 = ImmutableMap.of();
                carSearchDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap3, dispatchingInjectorMap3);
                AppComponent appComponent = rentCarActivityInjector5.component;
                carSearchDialogFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent).get();
                carSearchDialogFragment.mCytavexSession = AppComponent.getCytavexSessionProvider(appComponent).get();
                return;
            case 5:
                // The filters sheet skips any members-injector call. Its child injector is only
                // the dispatching one, and it also gets the session.
                FiltersBottomSheetFragment filtersBottomSheetFragment = (FiltersBottomSheetFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector6 = this.component;
                ImmutableMap buildInjectorMap4 = rentCarActivityInjector6.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap4 = ImmutableMap.of();
                filtersBottomSheetFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap4, dispatchingInjectorMap4);
                AppComponent appComponent2 = rentCarActivityInjector6.component;
                filtersBottomSheetFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent2).get();
                filtersBottomSheetFragment.mCytavexSession = AppComponent.getCytavexSessionProvider(appComponent2).get();
                return;
            case 6:
                // ValsanixOtpDialog uses the dialog shape of case 0, without a session.
                ValsanixOtpDialog valsanixOtpDialog = (ValsanixOtpDialog) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector7 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(valsanixOtpDialog, rentCarActivityInjector7.androidInjector());
                ImmutableMap buildInjectorMap5 = rentCarActivityInjector7.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap5 = ImmutableMap.of();
                valsanixOtpDialog.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap5, dispatchingInjectorMap5);
                valsanixOtpDialog.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector7.component).get();
                return;
            case 7:
                // The only branch that goes through DaggerDialogFragment_MembersInjector and sets
                // its view model factory through ValraFenLocationFragmentInjector rather than a
                // field assignment. No session is set.
                LocationPickerFragment valraFenLocationFragment = (LocationPickerFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector8 = this.component;
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(valraFenLocationFragment, rentCarActivityInjector8.androidInjector());
                AppComponent appComponent3 = rentCarActivityInjector8.component;
                // Built from the seed instance and fourteen use cases and stores, each over a
                // fresh createComponent repository. It also takes a Partners object over its own
                // JourneyRepository chain, which reaches the network through ServiceRequests, plus
                // two helpers and SubmitNewCampaignUseCase over the account data store. The
                // constructor is positional, so the arguments keep the order shown, and each
                // inject call on this branch repeats the whole construction.
                LocationSearchViewModelFactory locationSearchViewModelFactory = new LocationSearchViewModelFactory(AppComponent.getSeedInstance(appComponent3), new GetLocationByCodeUseCase(createComponent()), new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(appComponent3).get(), appComponent3.createNetworkUtils()))))), new LocationCacheUseCase(createComponent()), new GetFlightLocationsUseCase(createComponent()), new HotelSearchTermUseCase(createComponent()), new FerryLocationFetcher(createComponent()), new RentCarLocationUseCase(createComponent()), new FlightLocationsStore(createComponent()), new FerryLocationStore(createComponent()), new LocationUseCase(createComponent()), new RentCarLocationCache(createComponent()), new LoadingImageUseCase(createComponent()), new GetLocationsByRequestUseCase(createComponent()), new NoOpHelper(), new SecondaryHelper(), new GetFlightPriceCalendarUseCase(createComponent()), new SendLocationSearchUseCase(createComponent()), new SubmitNewCampaignUseCase(appComponent3.createAccountDataStore()));
                ValraFenLocationFragmentInjector.injectViewModelFactory(valraFenLocationFragment, locationSearchViewModelFactory);
                return;
            case 8:
                // Bottom-sheet shape like case 5: a dispatching child injector, the view model
                // factory and the session, with no members-injector call.
                RentCar3DSecureBottomSheetFragment rentCar3DSecureBottomSheetFragment = (RentCar3DSecureBottomSheetFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector9 = this.component;
                ImmutableMap buildInjectorMap6 = rentCarActivityInjector9.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap6 = ImmutableMap.of();
                rentCar3DSecureBottomSheetFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap6, dispatchingInjectorMap6);
                AppComponent appComponent4 = rentCarActivityInjector9.component;
                rentCar3DSecureBottomSheetFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent4).get();
                rentCar3DSecureBottomSheetFragment.mCytavexSession = AppComponent.getCytavexSessionProvider(appComponent4).get();
                return;
            case 9:
                // The billing address sheet gets the dispatching child injector and the view model
                // factory only. Unlike case 8, it receives no session.
                RentCarBillingAddressBottomSheetFragment rentCarBillingAddressBottomSheetFragment = (RentCarBillingAddressBottomSheetFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector10 = this.component;
                ImmutableMap buildInjectorMap7 = rentCarActivityInjector10.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap7 = ImmutableMap.of();
                rentCarBillingAddressBottomSheetFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap7, dispatchingInjectorMap7);
                rentCarBillingAddressBottomSheetFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector10.component).get();
                return;
            case 10:
                // The checkout fragment uses the DaggerFragment shape plus the session, stored in
                // cytavexSession.
                RentCarCheckoutFragment rentCarCheckoutFragment = (RentCarCheckoutFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector11 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(rentCarCheckoutFragment, rentCarActivityInjector11.androidInjector());
                AppComponent appComponent5 = rentCarActivityInjector11.component;
                rentCarCheckoutFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent5).get();
                rentCarCheckoutFragment.cytavexSession = AppComponent.getCytavexSessionProvider(appComponent5).get();
                return;
            case 11:
                // The comments dialog uses the case 0 dialog shape, with no session.
                RentCarCommentsDialogFragment rentCarCommentsDialogFragment = (RentCarCommentsDialogFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector12 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(rentCarCommentsDialogFragment, rentCarActivityInjector12.androidInjector());
                ImmutableMap buildInjectorMap8 = rentCarActivityInjector12.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap8 = ImmutableMap.of();
                rentCarCommentsDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap8, dispatchingInjectorMap8);
                rentCarCommentsDialogFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector12.component).get();
                return;
            case 12:
                // The contract web view follows the sheet shape but stores the session in a field
                // named mSession.
                RentCarContractWebViewFragment rentCarContractWebViewFragment = (RentCarContractWebViewFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector13 = this.component;
                ImmutableMap buildInjectorMap9 = rentCarActivityInjector13.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap9 = ImmutableMap.of();
                rentCarContractWebViewFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap9, dispatchingInjectorMap9);
                AppComponent appComponent6 = rentCarActivityInjector13.component;
                rentCarContractWebViewFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent6).get();
                rentCarContractWebViewFragment.mSession = AppComponent.getCytavexSessionProvider(appComponent6).get();
                return;
            case 13:
                // The detail fragment matches case 10, including the cytavexSession field.
                RentCarDetailFragment rentCarDetailFragment = (RentCarDetailFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector14 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(rentCarDetailFragment, rentCarActivityInjector14.androidInjector());
                AppComponent appComponent7 = rentCarActivityInjector14.component;
                rentCarDetailFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent7).get();
                rentCarDetailFragment.cytavexSession = AppComponent.getCytavexSessionProvider(appComponent7).get();
                return;
            case 14:
                // The installment options dialog follows the case 0 dialog shape, with no session.
                InstallmentOptionsDialogFragment installmentOptionsDialogFragment = (InstallmentOptionsDialogFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector15 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(installmentOptionsDialogFragment, rentCarActivityInjector15.androidInjector());
                ImmutableMap buildInjectorMap10 = rentCarActivityInjector15.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap10 = ImmutableMap.of();
                installmentOptionsDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap10, dispatchingInjectorMap10);
                installmentOptionsDialogFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector15.component).get();
                return;
            case 15:
                // The payment success fragment uses the DaggerFragment shape and keeps its session
                // in a field named session.
                RentCarPaymentSuccessFragment rentCarPaymentSuccessFragment = (RentCarPaymentSuccessFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector16 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(rentCarPaymentSuccessFragment, rentCarActivityInjector16.androidInjector());
                AppComponent appComponent8 = rentCarActivityInjector16.component;
                rentCarPaymentSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent8).get();
                rentCarPaymentSuccessFragment.session = AppComponent.getCytavexSessionProvider(appComponent8).get();
                return;
            // Catches every index other than 0 to 15, so an injector for RentalAgreementFragment
            // works with 16 or any unused value. Handing it another type throws ClassCastException
            // at the cast.
            default:
                RentalAgreementFragment rentalAgreementFragment = (RentalAgreementFragment) componentCallbacks;
                RentCarActivityInjector rentCarActivityInjector17 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(rentalAgreementFragment, rentCarActivityInjector17.androidInjector());
                ImmutableMap buildInjectorMap11 = rentCarActivityInjector17.buildInjectorMap();
                ImmutableMap dispatchingInjectorMap11 = ImmutableMap.of();
                rentalAgreementFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap11, dispatchingInjectorMap11);
                rentalAgreementFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(rentCarActivityInjector17.component).get();
                return;
        }
    }
}
