/*
 * Fills in the injectable fields of one screen type per instance: inject() switches on the variant
 * fixed at construction, casts its argument to the matching fragment or dialog, and first sets
 * that object's AndroidInjector from the subcomponent's createActivityInjector(). Variants 0, 1,
 * 2, 4, 9 and 14 then assemble view model factories by constructing every use case, repository and
 * remote source by hand from the subcomponent's create methods and its parent AppComponent.
 * subcomponent() supplies the membership repository chain that variant 9 needs. No object
 * constructed in one case or call is reused by another.
 */
package app.injection5;


import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.currency2.NetworkUtils;
import app.favorites.HotelBeginTransactionUseCase;
import app.favorites.HotelBookingDetailUseCase;
import app.favorites.HotelByIdUseCase;
import app.favorites.PelvoVelUseCase;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelDataUseCase;
import app.favorites.HotelListUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelPurchaseUseCase;
import app.favorites.HotelReportCommentUseCase;
import app.favorites.HotelSaveCheckOutUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelSearchTermUseCase;
import app.favorites.HotelSessionUseCase;
import app.favorites.HotelVoucherUseCase;
import app.favorites.InstallmentOptionsUseCase;
import app.favorites.LocationUseCase;
import app.flight.locations.FlightLocationsStore;
import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.hotel.CancellationDialog;
import app.hotel.EditHotelReservationFragment;
import app.hotel.HotelCategoryFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.HotelRoomDetailFragment;
import app.hotel.HotelImagesFragment;
import app.hotel.HotelMapFragment;
import app.hotel.HotelReservationFragment;
import app.hotel.HotelReservationListFragment;
import app.hotel.ErrorDialogFragment;
import app.hotel.PopularFacilitiesFragment;
import app.hotel3.HotelSearchViewModelFactory;
import app.ixnetix.HotelSearchFragment;
import app.hotelroom.HotelRoomListViewModelFactory;
import app.journey.JourneyRepository;
import app.location.search.LocationSearchViewModelFactory;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;
import app.network.CytavexApi;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import rentcar.RentCarLocationUseCase;
import app.rentcar.RentCarLocationsUseCase;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.ticket.usecase.Partners;
import app.usecase.SendLocationSearchUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase3.LoadingImageUseCase;
import account.viewmodel.AccountViewModelFactory;
import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;
import membership.MembershipDataRepository;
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
import ui.dialog.AlertDialogFragment;
import hotel.callback.HotelDetailViewModelFactory;
/**
 * Member injector for the screens under the hotel reservation detail subcomponent. One instance
 * serves one screen type, chosen by the variant number, and inject() fills that screen's fields.
 * Nothing here is cached, so each injection builds a fresh object graph.
 */
public final class ScreenInjector implements dagger.android.AndroidInjector {
    /**
     * Builds a membership repository from the innermost layer outward. UserRemoteSource gets the
     * Retrofit service from the parent AppComponent's provider and a NetworkUtils from the same
     * parent, and RepositoryFactory, RepositoryWrapper and finally MembershipDataRepository wrap
     * it in turn. Each call builds the whole chain anew. Case 9 calls it twelve times, so each of
     * its twelve membership use cases gets its own repository.
     */
    public MembershipDataRepository subcomponent() {
        HotelReservationDetailSubcomponent component = this.component;
        return new MembershipDataRepository(
                new RepositoryWrapper(
                        new RepositoryFactory(
                                new UserRemoteSource(
                                        AppComponent.getProvideRetrofitServiceProvider(component.parentComponent).get(),
                                        component.parentComponent.createNetworkUtils()))));
    }

    // Selects which screen type this injector fills in.
    public final int variant;
    /**
     * Every case draws from this subcomponent. createActivityInjector() supplies the
     * AndroidInjector field, and createRoomUseCase(), createHotelUseCase() and
     * createNetworkDataSource() feed the use cases. Its parentComponent supplies application-wide
     * pieces.
     */
    public final HotelReservationDetailSubcomponent component;

    /**
     * The variant must match the concrete type later passed to inject(). A mismatch fails with
     * ClassCastException when inject() casts.
     */
    public ScreenInjector(HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent, int i) {
        this.variant = i;
        this.component = hotelReservationDetailSubcomponent;
    }

    /**
     * Injects the given fragment or dialog according to variant. In each case the argument is cast
     * before anything else is evaluated, so an object of the wrong type throws ClassCastException
     * with none of its fields set.
     */
    @Override
    public final void inject(Object componentCallbacks) {
        switch (this.variant) {
            // Variant 0 is a location dialog whose view model factory takes nineteen constructor
            // arguments, all built here. Variants 1 and 2 repeat the same construction line for
            // line, so a change to LocationSearchViewModelFactory's constructor must be made in
            // all three places.
            case 0:
                HotelLocationDialog hotelLocationDialog = (HotelLocationDialog) componentCallbacks;
                HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent = this.component;
                // Dialogs go through DaggerDialogFragment's members injector and plain fragments
                // through DaggerFragment's. The dialog returns the injector set here when its own
                // children ask it for one.
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(hotelLocationDialog, hotelReservationDetailSubcomponent.createActivityInjector());
                // The parent AppComponent supplies the application instance, the Retrofit API,
                // NetworkUtils and the account data store. The subcomponent supplies everything
                // else.
                AppComponent appComponent = hotelReservationDetailSubcomponent.parentComponent;
                CytavexApplication seedInstance = AppComponent.getSeedInstance(appComponent);
                // This is the first of fourteen separate createRoomUseCase() calls in this case,
                // one per location use case. Each use case receives the result of its own call
                // rather than one shared value.
                GetLocationByCodeUseCase getLocationByCodeUseCase = new GetLocationByCodeUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                // get() on the parent's provider yields the CytavexApi, and the NetworkUtils on
                // the next line is the second argument ServiceRequests takes beside it.
                CytavexApi cytavexApi = AppComponent.getProvideRetrofitServiceProvider(appComponent).get();
                NetworkUtils createNetworkUtils = appComponent.createNetworkUtils();
                // The chain is built innermost first: ServiceRequests over the API and
                // NetworkUtils, then RemoteDataSourceFactory, RemoteDataSourceProvider and
                // JourneyRepository. Partners is the outermost wrapper and goes into the factory
                // as its third argument.
                Partners partners = new Partners(
                        new JourneyRepository(
                                new RemoteDataSourceProvider(
                                        new RemoteDataSourceFactory(
                                                new ServiceRequests(
                                                        cytavexApi,
                                                        createNetworkUtils)))));
                LocationCacheUseCase locationCacheUseCase = new LocationCacheUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                GetFlightLocationsUseCase getFlightLocationsUseCase = new GetFlightLocationsUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                HotelSearchTermUseCase hotelSearchTermUseCase = new HotelSearchTermUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                FerryLocationFetcher ferryLocationFetcher = new FerryLocationFetcher(hotelReservationDetailSubcomponent.createRoomUseCase());
                RentCarLocationUseCase rentCarLocationUseCase = new RentCarLocationUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                FlightLocationsStore flightLocationsStore = new FlightLocationsStore(hotelReservationDetailSubcomponent.createRoomUseCase());
                FerryLocationStore ferryLocationStore = new FerryLocationStore(hotelReservationDetailSubcomponent.createRoomUseCase());
                LocationUseCase locationUseCase = new LocationUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                RentCarLocationsUseCase rentCarLocationsUseCase = new RentCarLocationsUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                LoadingImageUseCase loadingImageUseCase = new LoadingImageUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                GetLocationsByRequestUseCase getLocationsByRequestUseCase = new GetLocationsByRequestUseCase(hotelReservationDetailSubcomponent.createRoomUseCase());
                // Both helpers take no constructor arguments and become the fifteenth and
                // sixteenth factory arguments, NoOpHelper first.
                NoOpHelper noOpHelper = new NoOpHelper();
                SecondaryHelper secondaryHelper = new SecondaryHelper();
                // Arguments are positional, so their order must match the
                // LocationSearchViewModelFactory constructor. Only the last one,
                // SubmitNewCampaignUseCase, comes from the parent's createAccountDataStore()
                // instead of from the subcomponent.
                hotelLocationDialog.locationViewModelFactory = new LocationSearchViewModelFactory(
                        seedInstance,
                        getLocationByCodeUseCase,
                        partners,
                        locationCacheUseCase,
                        getFlightLocationsUseCase,
                        hotelSearchTermUseCase,
                        ferryLocationFetcher,
                        rentCarLocationUseCase,
                        flightLocationsStore,
                        ferryLocationStore,
                        locationUseCase,
                        rentCarLocationsUseCase,
                        loadingImageUseCase,
                        getLocationsByRequestUseCase,
                        noOpHelper,
                        secondaryHelper,
                        new GetFlightPriceCalendarUseCase(hotelReservationDetailSubcomponent.createRoomUseCase()),
                        new SendLocationSearchUseCase(hotelReservationDetailSubcomponent.createRoomUseCase()),
                        new SubmitNewCampaignUseCase(appComponent.createAccountDataStore()));
                return;
            // Variant 1, the hotel search fragment, gets the same location factory as variant 0
            // plus a second, general view model factory.
            case 1:
                HotelSearchFragment hotelSearchFragment = (HotelSearchFragment) componentCallbacks;
                HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent2 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(hotelSearchFragment, hotelReservationDetailSubcomponent2.createActivityInjector());
                AppComponent appComponent2 = hotelReservationDetailSubcomponent2.parentComponent;
                CytavexApplication seedInstance2 = AppComponent.getSeedInstance(appComponent2);
                GetLocationByCodeUseCase getLocationByCodeUseCase2 = new GetLocationByCodeUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                CytavexApi cytavexApi2 = AppComponent.getProvideRetrofitServiceProvider(appComponent2).get();
                NetworkUtils createNetworkUtils2 = appComponent2.createNetworkUtils();
                Partners partners2 = new Partners(
                        new JourneyRepository(
                                new RemoteDataSourceProvider(
                                        new RemoteDataSourceFactory(
                                                new ServiceRequests(
                                                        cytavexApi2,
                                                        createNetworkUtils2)))));
                LocationCacheUseCase locationCacheUseCase2 = new LocationCacheUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                GetFlightLocationsUseCase getFlightLocationsUseCase2 = new GetFlightLocationsUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                HotelSearchTermUseCase hotelSearchTermUseCase2 = new HotelSearchTermUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                FerryLocationFetcher ferryLocationFetcher2 = new FerryLocationFetcher(hotelReservationDetailSubcomponent2.createRoomUseCase());
                RentCarLocationUseCase rentCarLocationUseCase2 = new RentCarLocationUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                FlightLocationsStore flightLocationsStore2 = new FlightLocationsStore(hotelReservationDetailSubcomponent2.createRoomUseCase());
                FerryLocationStore ferryLocationStore2 = new FerryLocationStore(hotelReservationDetailSubcomponent2.createRoomUseCase());
                LocationUseCase locationUseCase2 = new LocationUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                RentCarLocationsUseCase rentCarLocationsUseCase2 = new RentCarLocationsUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                LoadingImageUseCase loadingImageUseCase2 = new LoadingImageUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                GetLocationsByRequestUseCase getLocationsByRequestUseCase2 = new GetLocationsByRequestUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase());
                NoOpHelper noOpHelper2 = new NoOpHelper();
                SecondaryHelper secondaryHelper2 = new SecondaryHelper();
                // Same nineteen arguments in the same order as variant 0, written to this
                // fragment's locationViewModelFactory field.
                hotelSearchFragment.locationViewModelFactory = new LocationSearchViewModelFactory(seedInstance2, getLocationByCodeUseCase2, partners2, locationCacheUseCase2, getFlightLocationsUseCase2, hotelSearchTermUseCase2, ferryLocationFetcher2, rentCarLocationUseCase2, flightLocationsStore2, ferryLocationStore2, locationUseCase2, rentCarLocationsUseCase2, loadingImageUseCase2, getLocationsByRequestUseCase2, noOpHelper2, secondaryHelper2, new GetFlightPriceCalendarUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase()), new SendLocationSearchUseCase(hotelReservationDetailSubcomponent2.createRoomUseCase()), new SubmitNewCampaignUseCase(appComponent2.createAccountDataStore()));
                // The general factory comes from the parent's view model factory provider. The
                // cast throws ClassCastException if the provided value is not a
                // ViewModelProvider.Factory.
                hotelSearchFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent2).get();
                return;
            // Variant 2 is a location picker handled as a dialog. Unlike variants 0 and 1, it
            // receives its factory through ValraFenLocationFragmentInjector.injectViewModelFactory
            // rather than a direct field write.
            case 2:
                LocationPickerFragment valraFenLocationFragment = (LocationPickerFragment) componentCallbacks;
                HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent3 = this.component;
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(valraFenLocationFragment, hotelReservationDetailSubcomponent3.createActivityInjector());
                AppComponent appComponent3 = hotelReservationDetailSubcomponent3.parentComponent;
                CytavexApplication seedInstance3 = AppComponent.getSeedInstance(appComponent3);
                // The same fourteen createRoomUseCase() calls and the same Partners chain as
                // variant 0 follow, under numbered local names.
                GetLocationByCodeUseCase getLocationByCodeUseCase3 = new GetLocationByCodeUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                CytavexApi cytavexApi3 = AppComponent.getProvideRetrofitServiceProvider(appComponent3).get();
                NetworkUtils createNetworkUtils3 = appComponent3.createNetworkUtils();
                Partners partners3 = new Partners(
                        new JourneyRepository(
                                new RemoteDataSourceProvider(
                                        new RemoteDataSourceFactory(
                                                new ServiceRequests(
                                                        cytavexApi3,
                                                        createNetworkUtils3)))));
                LocationCacheUseCase locationCacheUseCase3 = new LocationCacheUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                GetFlightLocationsUseCase getFlightLocationsUseCase3 = new GetFlightLocationsUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                HotelSearchTermUseCase hotelSearchTermUseCase3 = new HotelSearchTermUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                FerryLocationFetcher ferryLocationFetcher3 = new FerryLocationFetcher(hotelReservationDetailSubcomponent3.createRoomUseCase());
                RentCarLocationUseCase rentCarLocationUseCase3 = new RentCarLocationUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                FlightLocationsStore flightLocationsStore3 = new FlightLocationsStore(hotelReservationDetailSubcomponent3.createRoomUseCase());
                FerryLocationStore ferryLocationStore3 = new FerryLocationStore(hotelReservationDetailSubcomponent3.createRoomUseCase());
                LocationUseCase locationUseCase3 = new LocationUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                RentCarLocationsUseCase rentCarLocationsUseCase3 = new RentCarLocationsUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                LoadingImageUseCase loadingImageUseCase3 = new LoadingImageUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                GetLocationsByRequestUseCase getLocationsByRequestUseCase3 = new GetLocationsByRequestUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase());
                NoOpHelper noOpHelper3 = new NoOpHelper();
                SecondaryHelper secondaryHelper3 = new SecondaryHelper();
                // The factory is built inline as the second argument, from the same nineteen
                // inputs in the same order as variant 0.
                ValraFenLocationFragmentInjector.injectViewModelFactory(valraFenLocationFragment, new LocationSearchViewModelFactory(seedInstance3, getLocationByCodeUseCase3, partners3, locationCacheUseCase3, getFlightLocationsUseCase3, hotelSearchTermUseCase3, ferryLocationFetcher3, rentCarLocationUseCase3, flightLocationsStore3, ferryLocationStore3, locationUseCase3, rentCarLocationsUseCase3, loadingImageUseCase3, getLocationsByRequestUseCase3, noOpHelper3, secondaryHelper3, new GetFlightPriceCalendarUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase()), new SendLocationSearchUseCase(hotelReservationDetailSubcomponent3.createRoomUseCase()), new SubmitNewCampaignUseCase(appComponent3.createAccountDataStore())));
                return;
            // Variants 3, 5 to 8, 10 to 13, 15, 16 and the default need only the AndroidInjector,
            // so each is a single call.
            case 3:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) componentCallbacks, this.component.createActivityInjector());
                return;
            // Variant 4 is hotel detail. It builds a HotelDetailViewModelFactory from twenty-one
            // positional arguments and a HotelRoomListViewModelFactory, and variant 14 repeats the
            // same detail construction.
            case 4:
                HotelDetailFragment hotelDetailFragment = (HotelDetailFragment) componentCallbacks;
                HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent4 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(hotelDetailFragment, hotelReservationDetailSubcomponent4.createActivityInjector());
                AppComponent appComponent4 = hotelReservationDetailSubcomponent4.parentComponent;
                // The application instance becomes the detail factory's first argument. After
                // this, the parent is read again from the same field for each remote source below.
                CytavexApplication seedInstance4 = AppComponent.getSeedInstance(appComponent4);
                AppComponent appComponent5 = hotelReservationDetailSubcomponent4.parentComponent;
                // CytavexRemoteSource is built three times in this case from separate provider
                // lookups. One instance goes straight to the factory, and two feed separate
                // payment data store chains.
                CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent5).get(), appComponent5.createNetworkUtils());
                // This is the first of fourteen createHotelUseCase() calls in this case. Each
                // hotel use case receives the result of its own call.
                HotelPurchaseUseCase hotelPurchaseUseCase = new HotelPurchaseUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelByIdUseCase hotelByIdUseCase = new HotelByIdUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelDataUseCase hotelDataUseCase = new HotelDataUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelProductInfoUseCase hotelProductInfoUseCase = new HotelProductInfoUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelCommentUseCase hotelCommentUseCase = new HotelCommentUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase = new HotelSearchAvailabilityUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelOffersUseCase hotelOffersUseCase = new HotelOffersUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase = new HotelSaveCheckOutUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelBeginTransactionUseCase hotelBeginTransactionUseCase = new HotelBeginTransactionUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                PelvoVelUseCase pelvoVelUseCase = new PelvoVelUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelVoucherUseCase hotelVoucherUseCase = new HotelVoucherUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                InstallmentOptionsUseCase installmentOptionsUseCase = new InstallmentOptionsUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                AppComponent appComponent6 = hotelReservationDetailSubcomponent4.parentComponent;
                CytavexRemoteSource cytavexRemoteSource2 = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent6).get(), appComponent6.createNetworkUtils());
                // The payment chain is built innermost first: remote source, TicketsMapperFactory,
                // PaymentDataStoreFactory, PaymentDataStoreFacade, then the use case. The toggle
                // use case below gets a second chain of the same shape, built separately.
                TicketsMapperFactory ticketsMapperFactory = new TicketsMapperFactory(cytavexRemoteSource2);
                PaymentInstallmentUseCase paymentInstallmentUseCase = new PaymentInstallmentUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(ticketsMapperFactory)));
                HotelBookingDetailUseCase hotelBookingDetailUseCase = new HotelBookingDetailUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                HotelListUseCase hotelListUseCase = new HotelListUseCase(hotelReservationDetailSubcomponent4.createHotelUseCase());
                // The report-comment use case is fed by createNetworkDataSource(), unlike the
                // other hotel use cases here, which take createHotelUseCase().
                HotelReportCommentUseCase hotelReportCommentUseCase = new HotelReportCommentUseCase(hotelReservationDetailSubcomponent4.createNetworkDataSource());
                AppComponent appComponent7 = hotelReservationDetailSubcomponent4.parentComponent;
                CytavexRemoteSource cytavexRemoteSource3 = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent7).get(), appComponent7.createNetworkUtils());
                TicketsMapperFactory ticketsMapperFactory2 = new TicketsMapperFactory(cytavexRemoteSource3);
                // The toggle wraps its own facade, factory and TicketsMapperFactory over the third
                // remote source, so it shares no payment objects with the installment use case.
                HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase = new HotelInstallmentOptionsToggleUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(ticketsMapperFactory2)));
                // The helpers sit last in the detail factory's argument list, NoOpHelper twentieth
                // and SecondaryHelper twenty-first.
                NoOpHelper noOpHelper4 = new NoOpHelper();
                SecondaryHelper secondaryHelper4 = new SecondaryHelper();
                // Positional order must match the HotelDetailViewModelFactory constructor. It
                // runs: application, the first remote source, the seventeen use cases in the order
                // they are declared above, then the two helpers.
                hotelDetailFragment.hotelDetailViewModelFactory = new HotelDetailViewModelFactory(seedInstance4, cytavexRemoteSource, hotelPurchaseUseCase, hotelByIdUseCase, hotelDataUseCase, hotelProductInfoUseCase, hotelCommentUseCase, hotelSearchAvailabilityUseCase, hotelOffersUseCase, hotelSaveCheckOutUseCase, hotelBeginTransactionUseCase, pelvoVelUseCase, hotelVoucherUseCase, installmentOptionsUseCase, paymentInstallmentUseCase, hotelBookingDetailUseCase, hotelListUseCase, hotelReportCommentUseCase, hotelInstallmentOptionsToggleUseCase, noOpHelper4, secondaryHelper4);
                // The room list factory needs only the application instance, fetched again from
                // the parent rather than reusing seedInstance4.
                hotelDetailFragment.hotelRoomListViewModelFactory = new HotelRoomListViewModelFactory(AppComponent.getSeedInstance(hotelReservationDetailSubcomponent4.parentComponent));
                return;
            case 5:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((PopularFacilitiesFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 6:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((EditHotelReservationFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 7:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelCategoryFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 8:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            // Variant 9 is the membership screen. Besides the AndroidInjector, it gets an
            // AccountViewModelFactory whose twelve use cases each wrap a separate subcomponent()
            // repository.
            case 9:
                MembershipFragment membershipFragment = (MembershipFragment) componentCallbacks;
                HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent5 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, hotelReservationDetailSubcomponent5.createActivityInjector());
                // Here the helpers come last with SecondaryHelper before NoOpHelper, the reverse
                // of the other factories, to match this constructor's positions. The twelve
                // subcomponent() calls run left to right as the arguments are evaluated.
                MembershipFragmentInjector.injectViewModelFactory(membershipFragment, new AccountViewModelFactory(AppComponent.getSeedInstance(hotelReservationDetailSubcomponent5.parentComponent), new LoginWithTokenUseCase(subcomponent()), new LoginUseCase(subcomponent()), new RegisterUseCase(subcomponent()), new MembershipStatusUseCase(subcomponent()), new UpdateUserUseCase(subcomponent()), new ChangePasswordUseCase(subcomponent()), new MembershipLookupUseCase(subcomponent()), new MembershipByKeyUseCase(subcomponent()), new AssociateOrderWithUserUseCase(subcomponent()), new MembershipDataUseCase(subcomponent()), new InsiderLoginUseCase(subcomponent()), new UpdateUserPermissionsUseCase(subcomponent()), new SecondaryHelper(), new NoOpHelper()));
                return;
            case 10:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((ErrorDialogFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 11:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 12:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((AlertDialogFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 13:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelImagesFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            // Variant 14 is hotel reservation. It builds the same HotelDetailViewModelFactory as
            // variant 4, with its own three remote sources, and then a separate
            // HotelSearchViewModelFactory.
            case 14:
                HotelReservationFragment hotelReservationFragment = (HotelReservationFragment) componentCallbacks;
                HotelReservationDetailSubcomponent hotelReservationDetailSubcomponent6 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(hotelReservationFragment, hotelReservationDetailSubcomponent6.createActivityInjector());
                AppComponent appComponent8 = hotelReservationDetailSubcomponent6.parentComponent;
                CytavexApplication seedInstance5 = AppComponent.getSeedInstance(appComponent8);
                AppComponent appComponent9 = hotelReservationDetailSubcomponent6.parentComponent;
                // As in variant 4, this remote source goes straight into the detail factory, while
                // the two built further down feed the installment and toggle payment chains.
                CytavexRemoteSource cytavexRemoteSource4 = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent9).get(), appComponent9.createNetworkUtils());
                HotelPurchaseUseCase hotelPurchaseUseCase2 = new HotelPurchaseUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelByIdUseCase hotelByIdUseCase2 = new HotelByIdUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelDataUseCase hotelDataUseCase2 = new HotelDataUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelProductInfoUseCase hotelProductInfoUseCase2 = new HotelProductInfoUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelCommentUseCase hotelCommentUseCase2 = new HotelCommentUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase2 = new HotelSearchAvailabilityUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelOffersUseCase hotelOffersUseCase2 = new HotelOffersUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase2 = new HotelSaveCheckOutUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelBeginTransactionUseCase hotelBeginTransactionUseCase2 = new HotelBeginTransactionUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                PelvoVelUseCase pelvoVelUseCase2 = new PelvoVelUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelVoucherUseCase hotelVoucherUseCase2 = new HotelVoucherUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                InstallmentOptionsUseCase installmentOptionsUseCase2 = new InstallmentOptionsUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                // The second remote source of this case feeds only the installment payment chain
                // on the next lines.
                AppComponent appComponent10 = hotelReservationDetailSubcomponent6.parentComponent;
                CytavexRemoteSource cytavexRemoteSource5 = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent10).get(), appComponent10.createNetworkUtils());
                TicketsMapperFactory ticketsMapperFactory3 = new TicketsMapperFactory(cytavexRemoteSource5);
                PaymentInstallmentUseCase paymentInstallmentUseCase2 = new PaymentInstallmentUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(ticketsMapperFactory3)));
                HotelBookingDetailUseCase hotelBookingDetailUseCase2 = new HotelBookingDetailUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelListUseCase hotelListUseCase2 = new HotelListUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                HotelReportCommentUseCase hotelReportCommentUseCase2 = new HotelReportCommentUseCase(hotelReservationDetailSubcomponent6.createNetworkDataSource());
                // The third remote source is used only by the installment toggle's payment chain.
                AppComponent appComponent11 = hotelReservationDetailSubcomponent6.parentComponent;
                CytavexRemoteSource cytavexRemoteSource6 = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent11).get(), appComponent11.createNetworkUtils());
                TicketsMapperFactory ticketsMapperFactory4 = new TicketsMapperFactory(cytavexRemoteSource6);
                HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase2 = new HotelInstallmentOptionsToggleUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(ticketsMapperFactory4)));
                NoOpHelper noOpHelper5 = new NoOpHelper();
                SecondaryHelper secondaryHelper5 = new SecondaryHelper();
                // Same twenty-one arguments in the same order as in variant 4, written to this
                // fragment's hotelDetailViewModelFactory field.
                hotelReservationFragment.hotelDetailViewModelFactory = new HotelDetailViewModelFactory(seedInstance5, cytavexRemoteSource4, hotelPurchaseUseCase2, hotelByIdUseCase2, hotelDataUseCase2, hotelProductInfoUseCase2, hotelCommentUseCase2, hotelSearchAvailabilityUseCase2, hotelOffersUseCase2, hotelSaveCheckOutUseCase2, hotelBeginTransactionUseCase2, pelvoVelUseCase2, hotelVoucherUseCase2, installmentOptionsUseCase2, paymentInstallmentUseCase2, hotelBookingDetailUseCase2, hotelListUseCase2, hotelReportCommentUseCase2, hotelInstallmentOptionsToggleUseCase2, noOpHelper5, secondaryHelper5);
                // The second factory is assembled on its own: the application is fetched again,
                // and its availability use case comes from a fresh createHotelUseCase() call. It
                // is not the availability use case passed to the detail factory.
                AppComponent appComponent12 = hotelReservationDetailSubcomponent6.parentComponent;
                CytavexApplication seedInstance6 = AppComponent.getSeedInstance(appComponent12);
                // Like the report-comment use case, the session use case is fed by
                // createNetworkDataSource().
                HotelSessionUseCase hotelSessionUseCase = new HotelSessionUseCase(hotelReservationDetailSubcomponent6.createNetworkDataSource());
                HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase3 = new HotelSearchAvailabilityUseCase(hotelReservationDetailSubcomponent6.createHotelUseCase());
                // The hotelReservationDetailViewModelFactory field receives a
                // HotelSearchViewModelFactory built from the application, the session use case and
                // the availability use case, in that order.
                hotelReservationFragment.hotelReservationDetailViewModelFactory = new HotelSearchViewModelFactory(seedInstance6, hotelSessionUseCase, hotelSearchAvailabilityUseCase3);
                return;
            case 15:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelReservationListFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            case 16:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelMapFragment) componentCallbacks, this.component.createActivityInjector());
                return;
            // Any variant not listed above, negatives included, is treated as a hotel room detail
            // dialog; passing any other object here throws ClassCastException.
            default:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((HotelRoomDetailFragment) componentCallbacks, this.component.createActivityInjector());
                return;
        }
    }
}
