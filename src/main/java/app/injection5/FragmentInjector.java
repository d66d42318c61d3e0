/*
 * Sets the injected fields of one of eighteen fragment and dialog types, picked by the index given
 * at construction. inject() casts its argument to the type for that index and always sets the
 * android injector from the subcomponent's activityInjector(). For six of the types it also
 * assembles a view-model factory by hand. Repositories come from the subcomponent's
 * createSearchFilters(), createSearchPresenters() and createSearchSupport(), or from
 * createComponent(). Retrofit services, network utilities, the account data store and the
 * application seed instance come from the AppComponent reached through the subcomponent's
 * component field. Only the index and the subcomponent are kept, so every inject() call builds its
 * factories anew.
 */
package app.injection5;


import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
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
import app.hotel.HotelRoomDetailFragment;
import app.hotel.HotelCategoryFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.HotelImagesFragment;
import app.hotel.ErrorDialogFragment;
import app.hotel.HotelMapFragment;
import app.hotel.HotelReservationFragment;
import app.hotel.HotelReservationListFragment;
import app.hotel.PopularFacilitiesFragment;
import app.hotel.detail.HotelRoomListViewModelFactory;
import app.hotel3.HotelSearchViewModelFactory;
import app.ixnetix.HotelSearchFragment;
import app.journey.JourneyRepository;
import app.location.search.LocationSearchViewModelFactory;
import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import app.ticket.usecase.Partners;
import app.usecase.SendLocationSearchUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase3.LoadingImageUseCase;
import account.viewmodel.AccountViewModelFactory;
import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;
import hotel.callback.HotelDetailViewModelFactory;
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
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import membership.MembershipDataRepository;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.location.repository.LocationDataRepository;
import rentcar.LocationListUseCase;
import rentcar.RentCarLocationUseCase;

/**
 * Injects the fragments of one subcomponent; the index picks which fragment type this instance serves.
 */
public final class FragmentInjector implements AndroidInjector {

    /**
     * Selects which case of inject() runs. It is fixed at construction, and every call casts its
     * argument to the single fragment type tied to that case.
     */
    public final int index;

    /**
     * Source of every dependency that inject() uses. Its activityInjector() feeds each case and
     * its create methods supply the repositories. Its own component field leads to the
     * AppComponent, which holds the Retrofit, network and application providers. The field is
     * final and set once, so an instance always draws from the same subcomponent.
     */
    public final HotelDetailedImagesListSubcomponent component;

    /**
     * The index must match the fragment type later passed to inject(). A mismatch fails with
     * ClassCastException inside the switch, not here. Any value outside 0 to 16 falls to the
     * default case.
     */
    public FragmentInjector(HotelDetailedImagesListSubcomponent hotelDetailedImagesListSubcomponent, int i) {
        this.index = i;
        this.component = hotelDetailedImagesListSubcomponent;
    }

    /**
     * Builds a membership repository by nesting a user remote source inside RepositoryFactory and
     * RepositoryWrapper. The remote source is made from the AppComponent's Retrofit service and
     * network utilities. Every layer is created with new on each call, so two calls return two
     * distinct MembershipDataRepository objects. Case 9 calls this twelve times, once per
     * membership use case.
     */
    public MembershipDataRepository createComponent() {
        return new MembershipDataRepository(
                new RepositoryWrapper(
                        new RepositoryFactory(
                                new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils()))));
    }

    /**
     * The parameter is Object because the raw AndroidInjector interface is implemented, so the
     * type is checked only by the cast that opens each case.
     */
    @Override
    public final void inject(Object obj) {
        // Every case starts with its cast, so a wrong type fails before any field changes. For
        // example, an instance built with index 4 and given a HotelDetailFragment sets the android
        // injector, then hotelDetailViewModelFactory, then hotelRoomListViewModelFactory. The same
        // instance given a HotelMapFragment throws ClassCastException at the cast and leaves that
        // fragment untouched.
        switch (this.index) {
            case 0:
                // Cases 0, 1 and 2 build the same LocationSearchViewModelFactory graph. They
                // differ only in the target type and in how the factory is stored: a field write
                // here, a field write plus a second factory in case 1, and a static helper in case
                // 2. A change to that factory's constructor needs the same edit in all three.
                HotelLocationDialog hotelLocationDialog = (HotelLocationDialog) obj;
                // Setting the android injector is the one step every case shares, and here it
                // comes before any factory is built.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(hotelLocationDialog, this.component.activityInjector());

                // Locals declared in a case stay in scope for the rest of the switch block, so
                // this AppComponent local shadows the field from here on. Later cases can reach
                // the field only as this.component, and they use suffixed names such as component2
                // so they do not redeclare this one.
                AppComponent component = this.component.component;
                // The seed instance becomes the first argument of the location factory.
                CytavexApplication application = AppComponent.getSeedInstance(component);
                HotelDetailedImagesListSubcomponent detailedImagesListSubcomponent = this.component;
                // Each use case and store below receives the result of its own
                // createSearchFilters() call, fourteen calls in this case: thirteen for the named
                // locals and one inlined into SendLocationSearchUseCase. Whether those calls
                // return one shared repository or separate ones depends on the subcomponent, not
                // on this class.
                LocationDataRepository searchFilters = detailedImagesListSubcomponent.createSearchFilters();
                GetLocationByCodeUseCase getLocationByCodeUseCase = new GetLocationByCodeUseCase(searchFilters);
                // Partners is the only location dependency not built on createSearchFilters(). It
                // wraps a ServiceRequests, made from the AppComponent's Retrofit service and
                // network utilities, in RemoteDataSourceFactory, then RemoteDataSourceProvider,
                // then JourneyRepository.
                Partners partners = new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(detailedImagesListSubcomponent.component).get(), detailedImagesListSubcomponent.component.createNetworkUtils())))));
                LocationDataRepository searchFilters2 = detailedImagesListSubcomponent.createSearchFilters();
                LocationCacheUseCase locationCacheUseCase = new LocationCacheUseCase(searchFilters2);
                LocationDataRepository searchFilters3 = detailedImagesListSubcomponent.createSearchFilters();
                GetFlightLocationsUseCase getFlightLocationsUseCase = new GetFlightLocationsUseCase(searchFilters3);
                LocationDataRepository searchFilters4 = detailedImagesListSubcomponent.createSearchFilters();
                HotelSearchTermUseCase hotelSearchTermUseCase = new HotelSearchTermUseCase(searchFilters4);
                LocationDataRepository searchFilters5 = detailedImagesListSubcomponent.createSearchFilters();
                FerryLocationFetcher ferryLocationFetcher = new FerryLocationFetcher(searchFilters5);
                LocationDataRepository searchFilters6 = detailedImagesListSubcomponent.createSearchFilters();
                RentCarLocationUseCase rentCarLocationUseCase = new RentCarLocationUseCase(searchFilters6);
                LocationDataRepository searchFilters7 = detailedImagesListSubcomponent.createSearchFilters();
                FlightLocationsStore flightLocationsStore = new FlightLocationsStore(searchFilters7);
                LocationDataRepository searchFilters8 = detailedImagesListSubcomponent.createSearchFilters();
                FerryLocationStore ferryLocationStore = new FerryLocationStore(searchFilters8);
                LocationDataRepository searchFilters9 = detailedImagesListSubcomponent.createSearchFilters();
                LocationUseCase locationUseCase = new LocationUseCase(searchFilters9);
                LocationDataRepository searchFilters10 = detailedImagesListSubcomponent.createSearchFilters();
                LocationListUseCase locationListUseCase = new LocationListUseCase(searchFilters10);
                LocationDataRepository searchFilters11 = detailedImagesListSubcomponent.createSearchFilters();
                LoadingImageUseCase loadingImageUseCase = new LoadingImageUseCase(searchFilters11);
                LocationDataRepository searchFilters12 = detailedImagesListSubcomponent.createSearchFilters();
                GetLocationsByRequestUseCase getLocationsByRequestUseCase = new GetLocationsByRequestUseCase(searchFilters12);
                // Both helpers take no arguments and are created fresh for this factory.
                NoOpHelper noOpHelper = new NoOpHelper();
                SecondaryHelper secondaryHelper = new SecondaryHelper();
                LocationDataRepository searchFilters13 = detailedImagesListSubcomponent.createSearchFilters();
                GetFlightPriceCalendarUseCase getFlightPriceCalendarUseCase = new GetFlightPriceCalendarUseCase(searchFilters13);
                LocationDataRepository searchFilters14 = detailedImagesListSubcomponent.createSearchFilters();
                // The nineteen constructor arguments are positional. The application comes first,
                // the two helpers sit between the request lookup and the price calendar, and the
                // last two are built inline. SubmitNewCampaignUseCase is the one argument fed from
                // the AppComponent's account data store rather than from a location repository.
                hotelLocationDialog.locationViewModelFactory = new LocationSearchViewModelFactory(
                        application,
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
                        locationListUseCase,
                        loadingImageUseCase,
                        getLocationsByRequestUseCase,
                        noOpHelper,
                        secondaryHelper,
                        getFlightPriceCalendarUseCase,
                        new SendLocationSearchUseCase(searchFilters14),
                        new SubmitNewCampaignUseCase(component.createAccountDataStore())
                );
                // Every case ends in return, so none falls through into the next.
                return;
            case 1:
                // Same location graph as case 0, rebuilt from scratch with suffixed names, plus a
                // second factory assigned at the end.
                HotelSearchFragment hotelSearchFragment = (HotelSearchFragment) obj;
                // This case uses DaggerFragment_MembersInjector, where cases 0 and 2 use DaggerDialogFragment_MembersInjector. The chosen variant differs
                // by fragment type, so keep it as it is when editing a case.
                DaggerFragment_MembersInjector.injectAndroidInjector(hotelSearchFragment, this.component.activityInjector());

                // Gets a suffixed name because case 0's component local is still in scope here.
                AppComponent component2 = this.component.component;
                CytavexApplication application2 = AppComponent.getSeedInstance(component2);
                HotelDetailedImagesListSubcomponent detailedImagesListSubcomponent2 = this.component;
                LocationDataRepository searchFilters15 = detailedImagesListSubcomponent2.createSearchFilters();
                GetLocationByCodeUseCase getLocationByCodeUseCase2 = new GetLocationByCodeUseCase(searchFilters15);
                // Built as in case 0, with its own call to the Retrofit provider's get() and to
                // createNetworkUtils().
                Partners partners2 = new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(detailedImagesListSubcomponent2.component).get(), detailedImagesListSubcomponent2.component.createNetworkUtils())))));
                LocationDataRepository searchFilters16 = detailedImagesListSubcomponent2.createSearchFilters();
                LocationCacheUseCase locationCacheUseCase2 = new LocationCacheUseCase(searchFilters16);
                LocationDataRepository searchFilters17 = detailedImagesListSubcomponent2.createSearchFilters();
                GetFlightLocationsUseCase getFlightLocationsUseCase2 = new GetFlightLocationsUseCase(searchFilters17);
                LocationDataRepository searchFilters18 = detailedImagesListSubcomponent2.createSearchFilters();
                HotelSearchTermUseCase hotelSearchTermUseCase2 = new HotelSearchTermUseCase(searchFilters18);
                LocationDataRepository searchFilters19 = detailedImagesListSubcomponent2.createSearchFilters();
                FerryLocationFetcher ferryLocationFetcher2 = new FerryLocationFetcher(searchFilters19);
                LocationDataRepository searchFilters20 = detailedImagesListSubcomponent2.createSearchFilters();
                RentCarLocationUseCase rentCarLocationUseCase2 = new RentCarLocationUseCase(searchFilters20);
                LocationDataRepository searchFilters21 = detailedImagesListSubcomponent2.createSearchFilters();
                FlightLocationsStore flightLocationsStore2 = new FlightLocationsStore(searchFilters21);
                LocationDataRepository searchFilters22 = detailedImagesListSubcomponent2.createSearchFilters();
                FerryLocationStore ferryLocationStore2 = new FerryLocationStore(searchFilters22);
                LocationDataRepository searchFilters23 = detailedImagesListSubcomponent2.createSearchFilters();
                LocationUseCase locationUseCase2 = new LocationUseCase(searchFilters23);
                LocationDataRepository searchFilters24 = detailedImagesListSubcomponent2.createSearchFilters();
                LocationListUseCase locationListUseCase2 = new LocationListUseCase(searchFilters24);
                LocationDataRepository searchFilters25 = detailedImagesListSubcomponent2.createSearchFilters();
                LoadingImageUseCase loadingImageUseCase2 = new LoadingImageUseCase(searchFilters25);
                LocationDataRepository searchFilters26 = detailedImagesListSubcomponent2.createSearchFilters();
                GetLocationsByRequestUseCase getLocationsByRequestUseCase2 = new GetLocationsByRequestUseCase(searchFilters26);
                NoOpHelper noOpHelper2 = new NoOpHelper();
                SecondaryHelper secondaryHelper2 = new SecondaryHelper();
                LocationDataRepository searchFilters27 = detailedImagesListSubcomponent2.createSearchFilters();
                GetFlightPriceCalendarUseCase getFlightPriceCalendarUseCase2 = new GetFlightPriceCalendarUseCase(searchFilters27);
                LocationDataRepository searchFilters28 = detailedImagesListSubcomponent2.createSearchFilters();
                // Written straight to the fragment field, as in case 0.
                hotelSearchFragment.locationViewModelFactory = new LocationSearchViewModelFactory(
                        application2,
                        getLocationByCodeUseCase2,
                        partners2,
                        locationCacheUseCase2,
                        getFlightLocationsUseCase2,
                        hotelSearchTermUseCase2,
                        ferryLocationFetcher2,
                        rentCarLocationUseCase2,
                        flightLocationsStore2,
                        ferryLocationStore2,
                        locationUseCase2,
                        locationListUseCase2,
                        loadingImageUseCase2,
                        getLocationsByRequestUseCase2,
                        noOpHelper2,
                        secondaryHelper2,
                        getFlightPriceCalendarUseCase2,
                        new SendLocationSearchUseCase(searchFilters28),
                        new SubmitNewCampaignUseCase(component2.createAccountDataStore())
                );
                // Only case 1 fills a second factory, taken from the AppComponent's view-model
                // factory provider. get() runs on every inject, so whether fragments share that
                // object depends on the provider's scope.
                hotelSearchFragment.viewModelFactory = AppComponent.getViewModelFactoryProvider(component2).get();
                return;
            case 2:
                // The cast target is LocationPickerFragment, which is the type an index-2 injector
                // must receive.
                LocationPickerFragment valraFenLocationFragment = (LocationPickerFragment) obj;
                // Dialog variant, as in case 0.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(valraFenLocationFragment, this.component.activityInjector());

                AppComponent component3 = this.component.component;
                // Named seedInstance2 here, but it is the same seed-instance lookup that cases 0
                // and 1 store as application.
                CytavexApplication seedInstance2 = AppComponent.getSeedInstance(component3);
                HotelDetailedImagesListSubcomponent detailedImagesListSubcomponent3 = this.component;
                LocationDataRepository searchFilters29 = detailedImagesListSubcomponent3.createSearchFilters();
                GetLocationByCodeUseCase getLocationByCodeUseCase3 = new GetLocationByCodeUseCase(searchFilters29);
                // Third copy of the Partners chain; each location case builds its own.
                Partners partners3 = new Partners(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(AppComponent.getProvideRetrofitServiceProvider(detailedImagesListSubcomponent3.component).get(), detailedImagesListSubcomponent3.component.createNetworkUtils())))));
                LocationDataRepository searchFilters30 = detailedImagesListSubcomponent3.createSearchFilters();
                LocationCacheUseCase locationCacheUseCase3 = new LocationCacheUseCase(searchFilters30);
                LocationDataRepository searchFilters31 = detailedImagesListSubcomponent3.createSearchFilters();
                GetFlightLocationsUseCase getFlightLocationsUseCase3 = new GetFlightLocationsUseCase(searchFilters31);
                LocationDataRepository searchFilters32 = detailedImagesListSubcomponent3.createSearchFilters();
                HotelSearchTermUseCase hotelSearchTermUseCase3 = new HotelSearchTermUseCase(searchFilters32);
                LocationDataRepository searchFilters33 = detailedImagesListSubcomponent3.createSearchFilters();
                FerryLocationFetcher ferryLocationFetcher3 = new FerryLocationFetcher(searchFilters33);
                LocationDataRepository searchFilters34 = detailedImagesListSubcomponent3.createSearchFilters();
                RentCarLocationUseCase rentCarLocationUseCase3 = new RentCarLocationUseCase(searchFilters34);
                LocationDataRepository searchFilters35 = detailedImagesListSubcomponent3.createSearchFilters();
                FlightLocationsStore flightLocationsStore3 = new FlightLocationsStore(searchFilters35);
                LocationDataRepository searchFilters36 = detailedImagesListSubcomponent3.createSearchFilters();
                FerryLocationStore ferryLocationStore3 = new FerryLocationStore(searchFilters36);
                LocationDataRepository searchFilters37 = detailedImagesListSubcomponent3.createSearchFilters();
                LocationUseCase locationUseCase3 = new LocationUseCase(searchFilters37);
                LocationDataRepository searchFilters38 = detailedImagesListSubcomponent3.createSearchFilters();
                LocationListUseCase locationListUseCase3 = new LocationListUseCase(searchFilters38);
                LocationDataRepository searchFilters39 = detailedImagesListSubcomponent3.createSearchFilters();
                LoadingImageUseCase loadingImageUseCase3 = new LoadingImageUseCase(searchFilters39);
                LocationDataRepository searchFilters40 = detailedImagesListSubcomponent3.createSearchFilters();
                GetLocationsByRequestUseCase getLocationsByRequestUseCase3 = new GetLocationsByRequestUseCase(searchFilters40);
                NoOpHelper noOpHelper3 = new NoOpHelper();
                SecondaryHelper secondaryHelper3 = new SecondaryHelper();
                LocationDataRepository searchFilters41 = detailedImagesListSubcomponent3.createSearchFilters();
                GetFlightPriceCalendarUseCase getFlightPriceCalendarUseCase3 = new GetFlightPriceCalendarUseCase(searchFilters41);
                LocationDataRepository searchFilters42 = detailedImagesListSubcomponent3.createSearchFilters();
                // Unlike cases 0 and 1, the factory is passed to the static injectViewModelFactory
                // helper instead of being written to a field here.
                ValraFenLocationFragmentInjector.injectViewModelFactory(
                        valraFenLocationFragment,
                        new LocationSearchViewModelFactory(
                                seedInstance2,
                                getLocationByCodeUseCase3,
                                partners3,
                                locationCacheUseCase3,
                                getFlightLocationsUseCase3,
                                hotelSearchTermUseCase3,
                                ferryLocationFetcher3,
                                rentCarLocationUseCase3,
                                flightLocationsStore3,
                                ferryLocationStore3,
                                locationUseCase3,
                                locationListUseCase3,
                                loadingImageUseCase3,
                                getLocationsByRequestUseCase3,
                                noOpHelper3,
                                secondaryHelper3,
                                getFlightPriceCalendarUseCase3,
                                new SendLocationSearchUseCase(searchFilters42),
                                new SubmitNewCampaignUseCase(component3.createAccountDataStore())
                        )
                );
                return;
            case 3:
                // Only the android injector is set; no factory is built for CancellationDialog.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) obj, this.component.activityInjector());
                return;
            case 4:
                // Cases 4 and 14 build the same HotelDetailViewModelFactory from twenty-one
                // positional arguments, so a change to that constructor needs the same edit in
                // both.
                HotelDetailFragment hotelDetailFragment = (HotelDetailFragment) obj;
                DaggerFragment_MembersInjector.injectAndroidInjector(hotelDetailFragment, this.component.activityInjector());

                AppComponent component4 = this.component.component;
                // Seed instance for the detail factory; the room-list factory below looks it up
                // again.
                CytavexApplication application3 = AppComponent.getSeedInstance(component4);
                // This remote source goes straight into the view-model factory. The two payment
                // chains below each build their own separate CytavexRemoteSource.
                CytavexRemoteSource cytavexRemoteSource = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils());
                // Local alias for the subcomponent. Every repository below is requested through
                // it, while the remote sources go through this.component.component directly.
                HotelDetailedImagesListSubcomponent detailedImagesListSubcomponent4 = this.component;
                // Fourteen use cases here each take their own createSearchPresenters() result.
                // HotelReportCommentUseCase is the only one built on createSearchSupport(), and
                // the two payment use cases use the payment chain instead.
                HotelPurchaseUseCase hotelPurchaseUseCase = new HotelPurchaseUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelByIdUseCase hotelByIdUseCase = new HotelByIdUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelDataUseCase hotelDataUseCase = new HotelDataUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelProductInfoUseCase hotelProductInfoUseCase = new HotelProductInfoUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelCommentUseCase hotelCommentUseCase = new HotelCommentUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase = new HotelSearchAvailabilityUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelOffersUseCase hotelOffersUseCase = new HotelOffersUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase = new HotelSaveCheckOutUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelBeginTransactionUseCase hotelBeginTransactionUseCase = new HotelBeginTransactionUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                PelvoVelUseCase pelvoVelUseCase = new PelvoVelUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelVoucherUseCase hotelVoucherUseCase = new HotelVoucherUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                InstallmentOptionsUseCase installmentOptionsUseCase = new InstallmentOptionsUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                // This is the payment chain: CytavexRemoteSource into TicketsMapperFactory,
                // PaymentDataStoreFactory, PaymentDataStoreFacade and then the use case. The
                // toggle use case below rebuilds an identical chain.
                PaymentInstallmentUseCase paymentInstallmentUseCase = new PaymentInstallmentUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils())))));
                // Resumes the createSearchPresenters() pattern after the payment chain.
                HotelBookingDetailUseCase hotelBookingDetailUseCase = new HotelBookingDetailUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                HotelListUseCase hotelListUseCase = new HotelListUseCase(detailedImagesListSubcomponent4.createSearchPresenters());
                // The only use case in this graph built on createSearchSupport().
                HotelReportCommentUseCase hotelReportCommentUseCase = new HotelReportCommentUseCase(detailedImagesListSubcomponent4.createSearchSupport());
                HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase = new HotelInstallmentOptionsToggleUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils())))));
                // Fresh helpers, passed last with the no-op helper first.
                NoOpHelper noOpHelper4 = new NoOpHelper();
                SecondaryHelper secondaryHelper4 = new SecondaryHelper();
                // Argument order is the application, then the direct remote source, then the
                // presenter-based use cases in the order built above. The payment installment use
                // case sits between installment options and booking detail, followed by report
                // comment, the toggle and the two helpers.
                hotelDetailFragment.hotelDetailViewModelFactory = new HotelDetailViewModelFactory(
                        application3,
                        cytavexRemoteSource,
                        hotelPurchaseUseCase,
                        hotelByIdUseCase,
                        hotelDataUseCase,
                        hotelProductInfoUseCase,
                        hotelCommentUseCase,
                        hotelSearchAvailabilityUseCase,
                        hotelOffersUseCase,
                        hotelSaveCheckOutUseCase,
                        hotelBeginTransactionUseCase,
                        pelvoVelUseCase,
                        hotelVoucherUseCase,
                        installmentOptionsUseCase,
                        paymentInstallmentUseCase,
                        hotelBookingDetailUseCase,
                        hotelListUseCase,
                        hotelReportCommentUseCase,
                        hotelInstallmentOptionsToggleUseCase,
                        noOpHelper4,
                        secondaryHelper4
                );
                // The room-list factory needs only the application, obtained by a second
                // getSeedInstance call on component4 rather than by reusing application3.
                hotelDetailFragment.hotelRoomListViewModelFactory = new HotelRoomListViewModelFactory(AppComponent.getSeedInstance(component4));
                return;
            case 5:
                // Fragment variant; like the other one-line cases, nothing beyond androidInjector
                // is set.
                DaggerFragment_MembersInjector.injectAndroidInjector((PopularFacilitiesFragment) obj, this.component.activityInjector());
                return;
            case 6:
                // The dialog variant is used for EditHotelReservationFragment although its name
                // ends in Fragment. Switching variants changes the parameter type the cast must
                // satisfy.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((EditHotelReservationFragment) obj, this.component.activityInjector());
                return;
            case 7:
                // Fragment variant, no factory.
                DaggerFragment_MembersInjector.injectAndroidInjector((HotelCategoryFragment) obj, this.component.activityInjector());
                return;
            case 8:
                // LoginFragment receives only androidInjector; no factory is built for it here.
                DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) obj, this.component.activityInjector());
                return;
            case 9:
                // Builds the account graph: twelve membership use cases, each over its own
                // createComponent() repository. They are wrapped in AccountViewModelFactory and
                // handed to the fragment through the static MembershipFragmentInjector helper.
                MembershipFragment membershipFragment = (MembershipFragment) obj;
                DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, this.component.activityInjector());

                // Reads the seed instance straight through this.component.component without an
                // AppComponent local, because the AppComponent is needed only once here.
                CytavexApplication seedInstance4 = AppComponent.getSeedInstance(this.component.component);
                // One repository per use case. Twelve calls build twelve user remote sources, and
                // each one asks the Retrofit provider and createNetworkUtils() again.
                MembershipDataRepository createComponent = createComponent();
                LoginWithTokenUseCase loginWithTokenUseCase = new LoginWithTokenUseCase(createComponent);
                MembershipDataRepository createComponent2 = createComponent();
                LoginUseCase loginUseCase = new LoginUseCase(createComponent2);
                MembershipDataRepository createComponent3 = createComponent();
                RegisterUseCase registerUseCase = new RegisterUseCase(createComponent3);
                MembershipDataRepository createComponent4 = createComponent();
                MembershipStatusUseCase membershipStatusUseCase = new MembershipStatusUseCase(createComponent4);
                MembershipDataRepository createComponent5 = createComponent();
                UpdateUserUseCase updateUserUseCase = new UpdateUserUseCase(createComponent5);
                MembershipDataRepository createComponent6 = createComponent();
                ChangePasswordUseCase changePasswordUseCase = new ChangePasswordUseCase(createComponent6);
                MembershipDataRepository createComponent7 = createComponent();
                MembershipLookupUseCase membershipLookupUseCase = new MembershipLookupUseCase(createComponent7);
                MembershipDataRepository createComponent8 = createComponent();
                MembershipByKeyUseCase membershipByKeyUseCase = new MembershipByKeyUseCase(createComponent8);
                MembershipDataRepository createComponent9 = createComponent();
                AssociateOrderWithUserUseCase associateOrderWithUserUseCase = new AssociateOrderWithUserUseCase(createComponent9);
                MembershipDataRepository createComponent10 = createComponent();
                MembershipDataUseCase membershipDataUseCase = new MembershipDataUseCase(createComponent10);
                MembershipDataRepository createComponent11 = createComponent();
                InsiderLoginUseCase insiderLoginUseCase = new InsiderLoginUseCase(createComponent11);
                MembershipDataRepository createComponent12 = createComponent();
                UpdateUserPermissionsUseCase updateUserPermissionsUseCase = new UpdateUserPermissionsUseCase(createComponent12);
                // Created secondary first, matching the order in which they are passed below.
                SecondaryHelper secondaryHelper5 = new SecondaryHelper();
                NoOpHelper noOpHelper5 = new NoOpHelper();
                // Unlike the location and hotel factories, AccountViewModelFactory takes the
                // secondary helper before the no-op helper; keep that order when adding arguments.
                MembershipFragmentInjector.injectViewModelFactory(
                        membershipFragment,
                        new AccountViewModelFactory(
                                seedInstance4,
                                loginWithTokenUseCase,
                                loginUseCase,
                                registerUseCase,
                                membershipStatusUseCase,
                                updateUserUseCase,
                                changePasswordUseCase,
                                membershipLookupUseCase,
                                membershipByKeyUseCase,
                                associateOrderWithUserUseCase,
                                membershipDataUseCase,
                                insiderLoginUseCase,
                                updateUserPermissionsUseCase,
                                secondaryHelper5,
                                noOpHelper5
                        )
                );
                return;
            case 10:
                // Dialog variant for ErrorDialogFragment; nothing else is set.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((ErrorDialogFragment) obj, this.component.activityInjector());
                return;
            case 11:
                // SignUpFragment receives only androidInjector; no account factory is built for it
                // here, unlike case 9.
                DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) obj, this.component.activityInjector());
                return;
            case 12:
                // AlertDialogFragment, the one type here from the ui.dialog package, takes the
                // dialog variant.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((AlertDialogFragment) obj, this.component.activityInjector());
                return;
            case 13:
                // Fragment variant, no factory.
                DaggerFragment_MembersInjector.injectAndroidInjector((HotelImagesFragment) obj, this.component.activityInjector());
                return;
            case 14:
                // Repeats case 4's detail graph argument for argument, then adds a search factory
                // for the reservation detail.
                HotelReservationFragment hotelReservationFragment = (HotelReservationFragment) obj;
                DaggerFragment_MembersInjector.injectAndroidInjector(hotelReservationFragment, this.component.activityInjector());

                AppComponent component5 = this.component.component;
                // Seed instance for the detail factory; the search factory further down looks it
                // up again through component5.
                CytavexApplication application4 = AppComponent.getSeedInstance(component5);
                // Direct remote source for the detail factory; the two payment chains below build
                // two more, as in case 4.
                CytavexRemoteSource cytavexRemoteSource2 = new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils());
                HotelDetailedImagesListSubcomponent detailedImagesListSubcomponent5 = this.component;
                HotelPurchaseUseCase hotelPurchaseUseCase2 = new HotelPurchaseUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelByIdUseCase hotelByIdUseCase2 = new HotelByIdUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelDataUseCase hotelDataUseCase2 = new HotelDataUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelProductInfoUseCase hotelProductInfoUseCase2 = new HotelProductInfoUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelCommentUseCase hotelCommentUseCase2 = new HotelCommentUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase2 = new HotelSearchAvailabilityUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelOffersUseCase hotelOffersUseCase2 = new HotelOffersUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase2 = new HotelSaveCheckOutUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelBeginTransactionUseCase hotelBeginTransactionUseCase2 = new HotelBeginTransactionUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                PelvoVelUseCase pelvoVelUseCase2 = new PelvoVelUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelVoucherUseCase hotelVoucherUseCase2 = new HotelVoucherUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                InstallmentOptionsUseCase installmentOptionsUseCase2 = new InstallmentOptionsUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                // Same payment installment chain as in case 4, built on its own remote source.
                PaymentInstallmentUseCase paymentInstallmentUseCase2 = new PaymentInstallmentUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils())))));
                HotelBookingDetailUseCase hotelBookingDetailUseCase2 = new HotelBookingDetailUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                HotelListUseCase hotelListUseCase2 = new HotelListUseCase(detailedImagesListSubcomponent5.createSearchPresenters());
                // createSearchSupport() feeds this use case and, further down, the session use
                // case.
                HotelReportCommentUseCase hotelReportCommentUseCase2 = new HotelReportCommentUseCase(detailedImagesListSubcomponent5.createSearchSupport());
                HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase2 = new HotelInstallmentOptionsToggleUseCase(new PaymentDataStoreFacade(new PaymentDataStoreFactory(new TicketsMapperFactory(new CytavexRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils())))));
                // Helpers go last in the detail factory, with the no-op helper first.
                NoOpHelper noOpHelper6 = new NoOpHelper();
                SecondaryHelper secondaryHelper6 = new SecondaryHelper();
                // Assigned to hotelDetailViewModelFactory, the same field name that case 4 fills
                // on HotelDetailFragment.
                hotelReservationFragment.hotelDetailViewModelFactory = new HotelDetailViewModelFactory(
                        application4,
                        cytavexRemoteSource2,
                        hotelPurchaseUseCase2,
                        hotelByIdUseCase2,
                        hotelDataUseCase2,
                        hotelProductInfoUseCase2,
                        hotelCommentUseCase2,
                        hotelSearchAvailabilityUseCase2,
                        hotelOffersUseCase2,
                        hotelSaveCheckOutUseCase2,
                        hotelBeginTransactionUseCase2,
                        pelvoVelUseCase2,
                        hotelVoucherUseCase2,
                        installmentOptionsUseCase2,
                        paymentInstallmentUseCase2,
                        hotelBookingDetailUseCase2,
                        hotelListUseCase2,
                        hotelReportCommentUseCase2,
                        hotelInstallmentOptionsToggleUseCase2,
                        noOpHelper6,
                        secondaryHelper6
                );
                // Takes the application, a HotelSessionUseCase over createSearchSupport(), and a
                // second HotelSearchAvailabilityUseCase built apart from
                // hotelSearchAvailabilityUseCase2. The two factories therefore never share that
                // use case object.
                hotelReservationFragment.hotelReservationDetailViewModelFactory = new HotelSearchViewModelFactory(
                        AppComponent.getSeedInstance(component5),
                        new HotelSessionUseCase(this.component.createSearchSupport()),
                        new HotelSearchAvailabilityUseCase(this.component.createSearchPresenters())
                );
                // If the search factory's constructor throws, hotelDetailViewModelFactory has
                // already been assigned.
                return;
            case 15:
                DaggerFragment_MembersInjector.injectAndroidInjector((HotelReservationListFragment) obj, this.component.activityInjector());
                return;
            case 16:
                // Index 16 is the highest explicit case; any larger or negative index reaches the
                // default.
                DaggerFragment_MembersInjector.injectAndroidInjector((HotelMapFragment) obj, this.component.activityInjector());
                return;
            default:
                // The default is the only path to HotelRoomDetailFragment, so its injector must be
                // built with an index outside 0 to 16, such as 17 or -1. Any other type reaching
                // here throws ClassCastException.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((HotelRoomDetailFragment) obj, this.component.activityInjector());
                return;
        }
    }
}
