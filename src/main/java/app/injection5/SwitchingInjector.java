/*
 * Fills the injectable fields of one fragment or dialog type per instance. The id passed at
 * construction picks the expected type and which fields are set, and every dependency comes from
 * the stored MainActivityInjector or its appComponent. Each case first sets the Android injector
 * from activityInjector(). Some cases then add a view-model factory: either the app-wide one from
 * getViewModelFactoryProvider or one built on the spot from use cases. createPresenter and
 * createRepository build the repository chains those use cases need, with a new chain on each
 * call. An argument of the wrong type throws ClassCastException at the cast, before any field is
 * written.
 */
package app.injection5;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;


import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;

import dagger.android.DispatchingAndroidInjector;


import account.viewmodel.AccountViewModelFactory;
import app.api.ServiceRequests;
import app.api.UserRemoteSource;
import app.api.CytavexRemoteSource;
import app.campaign.CampaignFragment;
import app.campaign.CampaignListFragment;
import app.campaign.CampaignTabsFragment;
import app.campaign3.NotLoginDialogFragment;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.flight.filter.FlightForecastFragment;
import app.flight.journey.FlightJourneyViewModelFactory;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.hotel.CancellationDialog;
import app.journey.JourneyRepository;
import app.journey.usecase.GetBannersUseCase;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.ui.base.BaseDialogFragment;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.JourneyDataUseCase;
import app.usecase.account.FetchAllUseCase;
import app.usecase.account.FetchByIndexUseCase;
import app.usecase.account.FetchByTokenUseCase;
import app.usecase.account.SubmitCampaignOrderUseCase;
import app.usecase.account.SubmitCampaignUseCase;
import app.home.tickets.HomeTicketsPagerFragment;
import campaign2.CampaignViewModelFactory;
import journey.AlternativeFlightDatesUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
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
import payment.usecase.FlightJourneyPaymentUseCase;
import app.payment5.PaymentDataStoreFactory;
import app.payment5.TicketsMapperFactory;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
/**
 * One injector class serving many fragments under the main activity. The id fixed at construction
 * decides which fragment type inject() expects and which fields it fills.
 */
public final class SwitchingInjector implements dagger.android.AndroidInjector {
    /**
     * Every dependency comes from here: activity-level objects come from its methods, and app-wide
     * providers come from its appComponent field.
     */
    public final MainActivityInjector component;
    /**
     * Selects the branch in inject. ViewModelFragmentInjectorFactory passes 1, which matches case
     * 1's CampaignTabsFragment, so the id and the fragment type a caller hands in must agree.
     */
    public final int id;

    public SwitchingInjector(MainActivityInjector mainActivityInjector, int i) {
        this.id = i;
        this.component = mainActivityInjector;
    }

    /**
     * Builds a new JourneyRepository on every call. ServiceRequests takes the Retrofit service
     * from the app component's provider and the network utils from the activity component. Case 10
     * calls this eight times, so each journey use case gets its own repository chain.
     */
    public final JourneyRepository createPresenter() {
        MainActivityInjector component = this.component;
        return new JourneyRepository(
                new RemoteDataSourceProvider(
                        new RemoteDataSourceFactory(
                                new ServiceRequests(
                                        AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(),
                                        component.provideNetworkUtils()
                                )
                        )
                )
        );
    }

    /**
     * Works like createPresenter but for membership: each call builds a new
     * MembershipDataRepository over a UserRemoteSource. Case 13 calls it twelve times, once for
     * each membership use case.
     */
    public final MembershipDataRepository createRepository() {
        MainActivityInjector component = this.component;
        return new MembershipDataRepository(
                new RepositoryWrapper(
                        new RepositoryFactory(
                                new UserRemoteSource(
                                        AppComponent.getProvideRetrofitServiceProvider(component.appComponent).get(),
                                        component.provideNetworkUtils()
                                )
                        )
                )
        );
    }

    @Override
    public final void inject(Object object) {
        // Ids 0 to 14 have their own branch, and any other id, negative ones included, falls to
        // the default. A mismatched id therefore fails as a ClassCastException in whatever branch
        // it reaches.
        switch (this.id) {
            // This is the app.campaign CampaignListFragment. It gets only the Android injector and
            // the app-wide view-model factory, and the cast fixes that factory's type as
            // ViewModelProvider.Factory.
            case 0:
                CampaignListFragment campaignListFragment = (CampaignListFragment) object;
                MainActivityInjector component = this.component;
                // The DaggerFragment_MembersInjector form is used for regular fragments and DaggerDialogFragment_MembersInjector for dialog fragments;
                // each case must use the form matching its fragment's base type.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(campaignListFragment, component.activityInjector());
                campaignListFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(component.appComponent).get();
                return;
            // CampaignTabsFragment gets the same two fields as case 0.
            case 1:
                CampaignTabsFragment campaignTabsFragment = (CampaignTabsFragment) object;
                MainActivityInjector component2 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(campaignTabsFragment, component2.activityInjector());
                campaignTabsFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(component2.appComponent).get();
                return;
            // CampaignFragment is the only case that fills two factories. The app-wide one goes in
            // viewModelFactory, and a CampaignViewModelFactory built here goes in
            // accountViewModelFactory.
            case 2:
                CampaignFragment campaignFragment = (CampaignFragment) object;
                MainActivityInjector component3 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(campaignFragment, component3.activityInjector());
                AppComponent appComponent = component3.appComponent;
                campaignFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(appComponent).get();
                // provideDataSource is called once per use case, four times in all.
                // SubmitCampaignUseCase alone uses the account data store, and both helper objects
                // are new on each injection.
                campaignFragment.accountViewModelFactory = new CampaignViewModelFactory(
                        AppComponent.getSeedInstance(appComponent),
                        new FetchByIndexUseCase(component3.provideDataSource()),
                        new SubmitCampaignUseCase(appComponent.createAccountDataStore()),
                        new FetchAllUseCase(component3.provideDataSource()),
                        new SubmitCampaignOrderUseCase(component3.provideDataSource()),
                        new FetchByTokenUseCase(component3.provideDataSource()),
                        new SecondaryHelper(),
                        new NoOpHelper()
                );
                return;
            case 3:
                // This is the app.campaign3 CampaignListFragment, a different type from case 0's.
                // Its viewModelFactory is a CampaignViewModelFactory built the same way as case
                // 2's accountViewModelFactory, not the app-wide factory.
                app.campaign3.CampaignListFragment campaignPageFragment = (app.campaign3.CampaignListFragment) object;
                MainActivityInjector component4 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(campaignPageFragment, component4.activityInjector());
                AppComponent appComponent2 = component4.appComponent;
                campaignPageFragment.viewModelFactory = new CampaignViewModelFactory(
                        AppComponent.getSeedInstance(appComponent2),
                        new FetchByIndexUseCase(component4.provideDataSource()),
                        new SubmitCampaignUseCase(appComponent2.createAccountDataStore()),
                        new FetchAllUseCase(component4.provideDataSource()),
                        new SubmitCampaignOrderUseCase(component4.provideDataSource()),
                        new FetchByTokenUseCase(component4.provideDataSource()),
                        new SecondaryHelper(),
                        new NoOpHelper()
                );
                return;
            case 4:
                // Cases 4 and 11 are dialog fragments and get only their Android injector, through
                // the dialog form of the members injector.
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((NotLoginDialogFragment) object, this.component.activityInjector());
                return;
            case 5:
                // Expects app.bus.cancel.HomeTicketsPagerFragment. It is fully qualified because
                // the imported class with the same simple name, from app.home.tickets, is the
                // default branch's type.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((app.bus.cancel.HomeTicketsPagerFragment) object, this.component.activityInjector());
                return;
            case 6:
                // Cases 6 and 9 follow the case 0 pattern for the rent-car search and reservation
                // fragments.
                RentCarPnrSearchFragment rentCarPnrSearchFragment = (RentCarPnrSearchFragment) object;
                MainActivityInjector component5 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(rentCarPnrSearchFragment, component5.activityInjector());
                rentCarPnrSearchFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(component5.appComponent).get();
                return;
            case 7:
                // RentCarCancelFragment is handled through its BaseDialogFragment type, so the
                // fields written are the ones declared there. Case 8 does the same for
                // RentCarSuccessFragment.
                BaseDialogFragment baseDialogFragment = (RentCarCancelFragment) object;
                MainActivityInjector component6 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(baseDialogFragment, component6.activityInjector());
                // This assignment comes after the members-injector call, so the dialog keeps this
                // injector. It is built from the activity's injector map and an empty second map.
                baseDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(component6.activityInjectorMap(), ImmutableMap.of());
                baseDialogFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(component6.appComponent).get();
                return;
            case 8:
                BaseDialogFragment baseDialogFragment2 = (RentCarSuccessFragment) object;
                MainActivityInjector component7 = this.component;
                app.ui.base.BaseDialogFragment_MembersInjector.injectMChildFragmentInjector(baseDialogFragment2, component7.activityInjector());
                baseDialogFragment2.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(component7.activityInjectorMap(), ImmutableMap.of());
                baseDialogFragment2.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(component7.appComponent).get();
                return;
            case 9:
                RentCarReservationFragment rentCarReservationFragment = (RentCarReservationFragment) object;
                MainActivityInjector component8 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(rentCarReservationFragment, component8.activityInjector());
                rentCarReservationFragment.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(component8.appComponent).get();
                return;
            case 10:
                FlightForecastFragment flightForecastFragment = (FlightForecastFragment) object;
                MainActivityInjector component9 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(flightForecastFragment, component9.activityInjector());
                AppComponent appComponent3 = component9.appComponent;
                // FlightForecastFragment's factory mixes several sources. ServiceRequests and
                // CytavexRemoteSource each fetch the Retrofit service and network utils on their
                // own, eight use cases each get their own createPresenter chain, and the
                // price-calendar lookup uses provideLocationRepository rather than a journey
                // repository.
                flightForecastFragment.viewModelFactory = new FlightJourneyViewModelFactory(
                        AppComponent.getSeedInstance(appComponent3),
                        new ServiceRequests(
                                AppComponent.getProvideRetrofitServiceProvider(appComponent3).get(),
                                component9.provideNetworkUtils()
                        ),
                        new FlightJourneyUseCase(createPresenter()),
                        new GaldaVikSummaryUseCase(createPresenter()),
                        new GetBannersUseCase(createPresenter()),
                        new FlightJourneyPaymentUseCase(
                                new PaymentDataStoreFacade(
                                        new PaymentDataStoreFactory(
                                                new TicketsMapperFactory(
                                                        new CytavexRemoteSource(
                                                                AppComponent.getProvideRetrofitServiceProvider(appComponent3).get(),
                                                                component9.provideNetworkUtils()
                                                        )
                                                )
                                        )
                                )
                        ),
                        new JourneyDataSyncUseCase(createPresenter()),
                        new JourneyDataUseCase(createPresenter()),
                        new FlightPriceSummaryUseCase(createPresenter()),
                        new FlightJourneyDetailsUseCase(createPresenter()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new GetFlightPriceCalendarUseCase(component9.provideLocationRepository()),
                        new AlternativeFlightDatesUseCase(createPresenter())
                );
                return;
            case 11:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((CancellationDialog) object, this.component.activityInjector());
                return;
            case 12:
                // Cases 12 and 14 give the login and sign-up fragments only their Android
                // injector.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) object, this.component.activityInjector());
                return;
            case 13:
                MembershipFragment membershipFragment = (MembershipFragment) object;
                MainActivityInjector component10 = this.component;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, component10.activityInjector());
                // The application instance is read once and becomes the first argument of
                // AccountViewModelFactory. The factory reaches the fragment through
                // MembershipFragmentInjector rather than a direct field write.
                CytavexApplication seedInstance = AppComponent.getSeedInstance(component10.appComponent);
                MembershipFragmentInjector.injectAccountViewModelFactory(membershipFragment, new AccountViewModelFactory(
                        seedInstance,
                        new LoginWithTokenUseCase(createRepository()),
                        new LoginUseCase(createRepository()),
                        new RegisterUseCase(createRepository()),
                        new MembershipStatusUseCase(createRepository()),
                        new UpdateUserUseCase(createRepository()),
                        new ChangePasswordUseCase(createRepository()),
                        new MembershipLookupUseCase(createRepository()),
                        new MembershipByKeyUseCase(createRepository()),
                        new AssociateOrderWithUserUseCase(createRepository()),
                        new MembershipDataUseCase(createRepository()),
                        new InsiderLoginUseCase(createRepository()),
                        new UpdateUserPermissionsUseCase(createRepository()),
                        new SecondaryHelper(),
                        new NoOpHelper()
                ));
                return;
            case 14:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) object, this.component.activityInjector());
                return;
            default:
                // Expects the imported app.home.tickets.HomeTicketsPagerFragment, and is reached
                // by every id not listed above.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HomeTicketsPagerFragment) object, this.component.activityInjector());
                return;
        }
    }
}
