/*
 * Builds the injection graph for one MainActivity and fills that activity's fields. The
 * constructor wraps the activity and its context in providers, builds the alert and indicator
 * presenter providers from the loading module, and creates one provider object per fragment
 * subcomponent factory, each tagged with a switch class and an integer id. activityInjectorMap
 * joins these fragment providers with activity factory providers read from the app component into
 * one class-keyed map, and activityInjector turns that map into a dispatcher. inject then sets the
 * activity's fields from the stored providers, the app component and newly built repository
 * chains. The provide methods build a new object graph on every call and keep no cache.
 */
package app.injection5;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.di.injectors.WorkerInjectorFactory;

import app.di.injectors.ActivityInjectorFactory;

import app.di.injectors.ServiceInjectorFactory;

import app.di.injectors.ReceiverInjectorFactory;

import app.di.injectors.ViewInjectorFactory;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder3;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder5;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder1;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder6;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder4;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder2;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder8;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder9;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder7;

import app.ui.injection.SubcomponentBuilderE;

import app.ui.injection.SubcomponentBuilderH;

import app.ui.injection.SubcomponentBuilderD;

import app.ui.injection.SubcomponentBuilderF;

import app.ui.injection.SubcomponentBuilderC;

import app.ui.injection.SubcomponentBuilderB;

import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportSubcomponent;

import app.injection.builders.InjectorBuilderFour;

import app.injection.builders.WidgetInjectorBuilder;

import app.injection.builders.InjectorBuilderThree;

import app.injection.builders.DialogInjectorBuilder;

import app.injection.builders.InjectorBuilderOne;

import app.injection.builders.SheetInjectorBuilder;

import app.injection.builders.ScreenInjectorBuilder;

import app.injection.builders.InjectorBuilderTwo;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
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
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FindFerryJourneyFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import com.cytavex.androidside.presentation.screen.home.valrafen.rentcar.RentCarSearchFragment;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import app.home.tickets.HomeTicketsPagerFragment;
import app.home.tickets.GuestTicketsFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import app.account.AccountDataStore;
import datastore.ApiAccountDataStore;
import accountstore.AccountStore;
import app.api.AccountApiService;
import app.api.CommonRemoteDataSource;
import app.api.HotelRemoteDataSource;
import app.api.SearchRemoteSource;
import app.bus.cancel.AboutUsFragment;
import app.bus.cancel.FerryTicketInquiryFragment;
import app.bus.cancel.HotelTicketFragment;
import app.bus.cancel.BusPnrSearchFragment;
import app.bus.journeys.GaldaVikActivity;
import app.buslocation.BusTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.campaign.CampaignContainerFragment;
import app.campaign3.CampaignFragment;
import app.campaign3.CampaignListFragment;
import app.campaign3.CampaignDetailFragment;
import app.campaign3.CampaignTabsFragment;
import app.campaign3.LoginPromptFragment;
import app.campaign3.NotLoginDialogFragment;
import app.cards.FlightSearchFragment;
import app.client.ClientDataRepository;
import app.client.data.ApiClientDataStore;
import app.client.data.ClientDataStore;
import app.client.data.LocalClientDataStore;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.error.alert.ErrorMessageFactory;
import app.favorites.HotelLookupUseCase;
import app.flight.filter.FlightForecastFragment;
import app.home.BaseHomeActivity;
import app.home2.BusSearchFragment;
import app.hotel.CancellationDialog;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.ixnetix.HotelSearchFragment;
import injection.ServiceHolder;
import injection.ServiceQueries;
import app.location.repository.LocationDataRepository;
import app.location.data.ApiLocationDataStore;
import app.location.data.LocalLocationDataStore;
import app.location.data.LocationRepository;
import app.location.usecase.GetLocationByIdUseCase;
import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;
import presentation.account.MainFragment;
import app.main.viewmodel.HomeViewModelFactory;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.ui.injection.AccountMenuHostFragment;
import app.currency2.NetworkUtils;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.session.SessionUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import jc.PartnerSearchFragment;

/**
 * Dagger subcomponent that injects {@link MainActivity} and the fragments hosted by it.
 */
public final class MainActivityInjector implements AndroidInjector {
    /**
     * Supplies the app-wide providers read throughout, such as the Retrofit service, local
     * service, session and Gson. It also supplies the activity-level subcomponent factory
     * providers placed in the injector map.
     */
    public final AppComponent appComponent;

    /**
     * Each of these 46 fields holds a provider for one fragment or dialog subcomponent factory.
     * activityInjectorMap uses each one as a map value, and one field backs two keys.
     */
    private Provider<InjectorBuilderTwo> valraFenFragmentSubcomponentFactoryProvider;
    private Provider<ScreenInjectorBuilder> findGaldaVikFragmentSubcomponentFactoryProvider;
    private Provider<SheetInjectorBuilder> findFlightJourneyFragmentSubcomponentFactoryProvider;
    private Provider<InjectorBuilderOne> findHotelReservationFragmentSubcomponentFactoryProvider;
    private Provider<DialogInjectorBuilder> findFerryJourneyFragmentSubcomponentFactoryProvider;
    private Provider<InjectorBuilderThree> valraFenLocationFragmentSubcomponentFactoryProvider;
    private Provider<WidgetInjectorBuilder> findHotelJourneyLocationFragmentSubcomponentFactoryProvider;
    private Provider<InjectorBuilderFour> findRentCarFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory5> homeTicketsFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory13> ticketsFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory6> homeTicketsWithPNRFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory8> pNRSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory0> busPNRSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory3> findBusPartnerFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory4> flightPNRSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory2> ferryPNRSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory9> rentCarPnrSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory10> rentCarReservationCancelDialogFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory11> rentCarReservationCancelSuccessDialogFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory1> carRentalPNRSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory7> hotelPNRSearchFragmentSubcomponentFactoryProvider;
    private Provider<app.home.tickets.TicketsSubcomponentFactory12> rentCarReservationsFragmentSubcomponentFactoryProvider;
    private Provider<LiveSupportSubcomponent> liveSupportWebFragmentSubcomponentFactoryProvider;
    private Provider<SubcomponentBuilderB> accountFragmentSubcomponentFactoryProvider;
    private Provider<SubcomponentBuilderC> accountMenuFragmentSubcomponentFactoryProvider;
    private Provider<app.ui.injection.SubcomponentBuilderG> mainAccountFragmentSubcomponentFactoryProvider;
    private Provider<SubcomponentBuilderF> languageAndCurrencySelectionFragmentSubcomponentFactoryProvider;
    private Provider<SubcomponentBuilderD> allCampaignsFragmentSubcomponentFactoryProvider;
    private Provider<SubcomponentBuilderH> notLoginDialogFragmentSubcomponentFactoryProvider;
    private Provider<SubcomponentBuilderE> campaignDetailFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder7> loginFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder9> signUpFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder8> membershipFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder2> busTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder4> flightTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder6> hotelTicketsFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder1> associateOrderWithUserFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder5> hotelCancellationDialogFragmentSubcomponentFactoryProvider;
    private Provider<SharedScreenBuilder3> flightForecastPriceBarChartFragmentSubcomponentFactoryProvider;
    private Provider<FragmentInjectorFactory> homeCampaignsFragmentSubcomponentFactoryProvider;
    private Provider<ViewInjectorFactory> newCampaignsRootFragmentSubcomponentFactoryProvider;
    private Provider<ReceiverInjectorFactory> newCampaignsFragmentSubcomponentFactoryProvider;
    private Provider<DialogInjectorFactory> newUserCampaignsFragmentSubcomponentFactoryProvider;
    private Provider<ServiceInjectorFactory> loginCampaignFragmentSubcomponentFactoryProvider;
    private Provider<ActivityInjectorFactory> campaignsFragmentSubcomponentFactoryProvider;
    private Provider<WorkerInjectorFactory> userCampaignsFragmentSubcomponentFactoryProvider;
    /**
     * Wraps the MainActivity passed to the constructor, so every get returns that one instance.
     * Its only use here is as input to the context provider.
     */
    private Provider<MainActivity> activityProvider;
    /**
     * DoubleCheck memoizes the module's result, so the context is computed once and both presenter
     * providers share the same object.
     */
    private Provider<Context> contextProvider;
    /**
     * Built from the loading module over contextProvider. inject reads it to set the activity's
     * alertPresenter.
     */
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    /**
     * Built from the same module and context provider as the alert presenter. inject reads it to
     * set indicatorPresenter.
     */
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    /**
     * baseActivity goes directly into ActivityContextModule, while activity is reached only
     * through activityProvider. loadingModule is used only here, to create the two presenter
     * providers.
     */
    public MainActivityInjector(AppComponent appComponent, BaseHomeActivity baseActivity, LoadingModule loadingModule, MainActivity activity) {
        this.appComponent = appComponent;
        // Ids repeat across the two switch classes: ScreenProviderSwitch uses 0 to 29 and
        // ServiceProviderSwitch uses 0 to 15, each id once. A field is therefore identified by
        // class and id together, so ScreenProviderSwitch 10 here and ServiceProviderSwitch 10
        // below are different providers.
        this.valraFenFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 10);
        this.findGaldaVikFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 21);
        // ServiceProviderSwitch ids 2 and 10 to 15 are taken in this block. The remaining ids 0, 1
        // and 3 to 9 are assigned further down, so check both places before picking an id for a
        // new entry.
        this.findFlightJourneyFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 2);
        this.findHotelReservationFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 10);
        this.findFerryJourneyFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 11);
        this.valraFenLocationFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 12);
        this.findHotelJourneyLocationFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 13);
        this.findRentCarFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 14);
        this.homeTicketsFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 15);
        // This ScreenProviderSwitch group counts up from 0. It skips ids 10 and 21 because the
        // first two assignments above already used them.
        this.ticketsFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 0);
        this.homeTicketsWithPNRFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 1);
        this.pNRSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 2);
        this.busPNRSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 3);
        this.findBusPartnerFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 4);
        this.flightPNRSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 5);
        this.ferryPNRSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 6);
        this.rentCarPnrSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 7);
        this.rentCarReservationCancelDialogFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 8);
        this.rentCarReservationCancelSuccessDialogFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 9);
        this.carRentalPNRSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 11);
        this.hotelPNRSearchFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 12);
        this.rentCarReservationsFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 13);
        this.liveSupportWebFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 14);
        this.accountFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 15);
        this.accountMenuFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 16);
        this.mainAccountFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 17);
        this.languageAndCurrencySelectionFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 18);
        this.allCampaignsFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 19);
        this.notLoginDialogFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 20);
        this.campaignDetailFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 22);
        this.loginFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 23);
        this.signUpFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 24);
        this.membershipFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 25);
        this.busTicketsFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 26);
        this.flightTicketsFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 27);
        this.hotelTicketsFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 28);
        this.associateOrderWithUserFragmentSubcomponentFactoryProvider = new ScreenProviderSwitch(this, 29);
        // These fill the ServiceProviderSwitch gaps left above, using 0, 1 and then 3 to 9 in
        // order.
        this.hotelCancellationDialogFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 0);
        this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 1);
        this.homeCampaignsFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 3);
        this.newCampaignsRootFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 4);
        this.newCampaignsFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 5);
        this.newUserCampaignsFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 6);
        this.loginCampaignFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 7);
        this.campaignsFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 8);
        this.userCampaignsFragmentSubcomponentFactoryProvider = new ServiceProviderSwitch(this, 9);
        // Must run before the next statement, which passes this field into ActivityContextModule.
        // Reversing the two would hand the module an unassigned, null field.
        this.activityProvider = InstanceFactory.create(activity);
        // The activity provider is cast to Provider. This relies on Provider.create
        // returning that concrete type; if it returns another Provider, this cast throws
        // ClassCastException at construction.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(baseActivity, (Provider) this.activityProvider));
        // The context provider is cast to Provider for the alert presenter but passed uncast
        // for the indicator presenter. The cast only holds while Provider.provide returns a
        // Provider.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, this.contextProvider);
        // Both presenter providers are built over the one memoized context provider.
        // contextProvider must therefore be assigned before these two calls read it.
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, this.contextProvider);
    }

    /**
     * Builds a new dispatcher on every call, from a freshly built class map and an empty
     * string-keyed map, so entries are found by class only. inject calls this once per injection
     * and gives the result to the activity, which is where fragments attached to it look up their
     * injectors.
     */
    public DispatchingAndroidInjector activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Keys are the concrete classes to inject, and values are providers of their subcomponent
     * factories. The dispatcher matches on the instance's exact class, so a subclass needs its own
     * entry.
     */
    public ImmutableMap activityInjectorMap() {
        // The initial capacity of 79 equals the number of put calls below: 32 activities plus 47
        // fragments and dialogs. Keep it in step when entries are added or removed, so the builder
        // is sized for every entry.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(79);
        // The first 32 entries take their factory providers from the app component. The dispatcher
        // built here can therefore resolve those activities too, including MainActivity itself,
        // with app-level factories.
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.appComponent));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.appComponent));
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.appComponent));
        // From here on, the values are this injector's own provider fields, each built with a
        // reference to this injector rather than to the app component.
        builder.put(ValraFenFragment.class, this.valraFenFragmentSubcomponentFactoryProvider);
        builder.put(BusSearchFragment.class, this.findGaldaVikFragmentSubcomponentFactoryProvider);
        builder.put(FlightSearchFragment.class, this.findFlightJourneyFragmentSubcomponentFactoryProvider);
        builder.put(HotelSearchFragment.class, this.findHotelReservationFragmentSubcomponentFactoryProvider);
        builder.put(FindFerryJourneyFragment.class, this.findFerryJourneyFragmentSubcomponentFactoryProvider);
        // LocationPickerFragment and the ValraFenLocationFragment on the next line map to the same
        // provider, so both get the InjectorBuilderThree factory type. Changing that field changes
        // both entries, which is why 47 fragment entries sit over 46 fields.
        builder.put(LocationPickerFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(HotelLocationDialog.class, this.findHotelJourneyLocationFragmentSubcomponentFactoryProvider);
        builder.put(RentCarSearchFragment.class, this.findRentCarFragmentSubcomponentFactoryProvider);
        builder.put(HomeTicketsFragment.class, this.homeTicketsFragmentSubcomponentFactoryProvider);
        builder.put(HomeTicketsPagerFragment.class, this.ticketsFragmentSubcomponentFactoryProvider);
        builder.put(GuestTicketsFragment.class, this.homeTicketsWithPNRFragmentSubcomponentFactoryProvider);
        // Fully qualified because a different HomeTicketsPagerFragment, from app.home.tickets, is
        // imported and keyed above. Keys must stay distinct, since ImmutableMap's build throws
        // IllegalArgumentException on a duplicate key.
        builder.put(app.bus.cancel.HomeTicketsPagerFragment.class, this.pNRSearchFragmentSubcomponentFactoryProvider);
        builder.put(BusPnrSearchFragment.class, this.busPNRSearchFragmentSubcomponentFactoryProvider);
        builder.put(PartnerSearchFragment.class, this.findBusPartnerFragmentSubcomponentFactoryProvider);
        builder.put(app.bus.cancel.FlightTicketsFragment.class, this.flightPNRSearchFragmentSubcomponentFactoryProvider);
        builder.put(FerryTicketInquiryFragment.class, this.ferryPNRSearchFragmentSubcomponentFactoryProvider);
        builder.put(RentCarPnrSearchFragment.class, this.rentCarPnrSearchFragmentSubcomponentFactoryProvider);
        builder.put(RentCarCancelFragment.class, this.rentCarReservationCancelDialogFragmentSubcomponentFactoryProvider);
        builder.put(RentCarSuccessFragment.class, this.rentCarReservationCancelSuccessDialogFragmentSubcomponentFactoryProvider);
        builder.put(AboutUsFragment.class, this.carRentalPNRSearchFragmentSubcomponentFactoryProvider);
        builder.put(HotelTicketFragment.class, this.hotelPNRSearchFragmentSubcomponentFactoryProvider);
        builder.put(RentCarReservationFragment.class, this.rentCarReservationsFragmentSubcomponentFactoryProvider);
        builder.put(ContactWebFragment.class, this.liveSupportWebFragmentSubcomponentFactoryProvider);
        builder.put(AccountMenuHostFragment.class, this.accountFragmentSubcomponentFactoryProvider);
        builder.put(MainFragment.class, this.accountMenuFragmentSubcomponentFactoryProvider);
        builder.put(MainAccountFragment.class, this.mainAccountFragmentSubcomponentFactoryProvider);
        builder.put(LanguageCurrencySelectionFragment.class, this.languageAndCurrencySelectionFragmentSubcomponentFactoryProvider);
        builder.put(CampaignFragment.class, this.allCampaignsFragmentSubcomponentFactoryProvider);
        builder.put(NotLoginDialogFragment.class, this.notLoginDialogFragmentSubcomponentFactoryProvider);
        builder.put(CampaignDetailFragment.class, this.campaignDetailFragmentSubcomponentFactoryProvider);
        builder.put(LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider);
        builder.put(SignUpFragment.class, this.signUpFragmentSubcomponentFactoryProvider);
        builder.put(MembershipFragment.class, this.membershipFragmentSubcomponentFactoryProvider);
        builder.put(BusTicketsFragment.class, this.busTicketsFragmentSubcomponentFactoryProvider);
        // app.buslocation.FlightTicketsFragment is a different key from
        // app.bus.cancel.FlightTicketsFragment above, and each maps to its own provider.
        builder.put(app.buslocation.FlightTicketsFragment.class, this.flightTicketsFragmentSubcomponentFactoryProvider);
        builder.put(HotelTicketsFragment.class, this.hotelTicketsFragmentSubcomponentFactoryProvider);
        builder.put(AssociateOrderFragment.class, this.associateOrderWithUserFragmentSubcomponentFactoryProvider);
        builder.put(CancellationDialog.class, this.hotelCancellationDialogFragmentSubcomponentFactoryProvider);
        builder.put(FlightForecastFragment.class, this.flightForecastPriceBarChartFragmentSubcomponentFactoryProvider);
        builder.put(CampaignContainerFragment.class, this.homeCampaignsFragmentSubcomponentFactoryProvider);
        // These three app.campaign classes share simple names with the imported app.campaign3
        // CampaignTabsFragment, CampaignListFragment and CampaignFragment. Those app.campaign3
        // classes have separate entries with their own providers, so imports must not be swapped
        // here.
        builder.put(app.campaign.CampaignTabsFragment.class, this.newCampaignsRootFragmentSubcomponentFactoryProvider);
        builder.put(app.campaign.CampaignListFragment.class, this.newCampaignsFragmentSubcomponentFactoryProvider);
        builder.put(app.campaign.CampaignFragment.class, this.newUserCampaignsFragmentSubcomponentFactoryProvider);
        builder.put(LoginPromptFragment.class, this.loginCampaignFragmentSubcomponentFactoryProvider);
        builder.put(CampaignTabsFragment.class, this.campaignsFragmentSubcomponentFactoryProvider);
        builder.put(CampaignListFragment.class, this.userCampaignsFragmentSubcomponentFactoryProvider);
        // Nothing can be added after build, and activityInjector calls this method each time.
        // Every dispatcher therefore gets a newly built map holding these same 79 entries.
        return builder.build();
    }

    /**
     * Reads its context from the app component's provider rather than from contextProvider, and
     * creates a new NetworkUtils on every call. A single inject call creates 13 of them: one for
     * the activity field and the rest inside the repository chains and the deep-link service.
     */
    public NetworkUtils provideNetworkUtils() {
        return new NetworkUtils(AppComponent.getProvideContextProvider(this.appComponent).get());
    }

    /**
     * Assembles the client chain from the inside out. The Retrofit service and a new NetworkUtils
     * feed CommonRemoteDataSource, which is wrapped in ApiClientDataStore, and the local service
     * goes into ServiceHolder and LocalClientDataStore. ClientDataStore takes the remote store
     * first and the local store second, and ClientDataRepository wraps it. inject calls this eight
     * times, so each caller gets its own chain.
     */
    public ClientDataRepository provideBookingUseCase() {
        return new ClientDataRepository(new ClientDataStore(new ApiClientDataStore(new CommonRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), provideNetworkUtils())), new LocalClientDataStore(new ServiceHolder(AppComponent.getProvideLocalServiceProvider(this.appComponent).get()))));
    }

    /**
     * Uses the same remote-plus-local layout as provideBookingUseCase, with SearchRemoteSource and
     * ServiceQueries as the leaves. The app component's session is passed as LocationRepository's
     * third argument.
     */
    public LocationDataRepository provideLocationRepository() {
        return new LocationDataRepository(new LocationRepository(new ApiLocationDataStore(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), provideNetworkUtils())), new LocalLocationDataStore(new ServiceQueries(AppComponent.getProvideLocalServiceProvider(this.appComponent).get())), AppComponent.getCytavexSessionProvider(this.appComponent).get()));
    }

    /**
     * Builds a remote-only chain: AccountApiService over the Retrofit service and a new
     * NetworkUtils, wrapped in turn by ApiAccountDataStore, AccountStore and AccountDataStore.
     */
    public AccountDataStore provideDataSource() {
        return new AccountDataStore(new AccountStore(new ApiAccountDataStore(new AccountApiService(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), provideNetworkUtils()))));
    }

    /**
     * Calls provideDataSource, so each use case built here sits on its own new account chain.
     */
    public SubmitNewCampaignUseCase provideSubmitNewCampaignUseCase() {
        return new SubmitNewCampaignUseCase(provideDataSource());
    }

    /**
     * Two classes share the name HotelRepository. The imported app.hotel4 one wraps the fully
     * qualified app.hotel5 one, which holds the API store over HotelRemoteDataSource.
     */
    public HotelRepository provideRepository() {
        return new HotelRepository(new app.hotel5.HotelRepository(new HotelApiDataStore(new HotelRemoteDataSource(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), provideNetworkUtils()))));
    }

    /**
     * The instance must be a MainActivity; any other object fails the cast with
     * ClassCastException before any field is set.
     */
    @Override
    public void inject(Object instance) {
        MainActivity activity = (MainActivity) instance;
        // Runs first and gives the activity a new dispatcher over the injector map. Fragments the
        // activity hosts can then be injected through it.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, activityInjector());
        // The presenters come from the providers built in the constructor. They therefore use the
        // context from ActivityContextModule, not the app component's context that NetworkUtils
        // uses.
        activity.alertPresenter = this.provideAlertPresenterProvider.get();
        activity.indicatorPresenter = this.provideIndicatorPresenterProvider.get();
        // A separate instance of its own, distinct from the NetworkUtils objects built inside the
        // repository chains below.
        activity.networkUtils = provideNetworkUtils();
        // Read from the same app component provider that provideLocationRepository passes into
        // LocationRepository.
        activity.session = AppComponent.getCytavexSessionProvider(this.appComponent).get();
        // Constructed directly with no arguments, giving one new factory per inject call.
        activity.errorMessageFactory = new ErrorMessageFactory();
        // Local storage, Gson, tracker and analytics are taken as-is from app component providers.
        // This class adds no wrapping around them.
        activity.localStorage = AppComponent.getProvideLocalStorageProvider(this.appComponent).get();
        activity.gson = AppComponent.getProvideGsonProvider(this.appComponent).get();
        activity.tracker = AppComponent.getProvideTrackerProvider(this.appComponent).get();
        activity.firebaseAnalytics = AppComponent.getProvideFirebaseAnalyticsProvider(this.appComponent).get();
        // Builds the home view model factory from the app component's seed instance and 14 use
        // cases or helpers, passed positionally in constructor order. Eight use cases each get
        // their own ClientDataRepository from a separate provideBookingUseCase call. Hotel lookup,
        // location lookup and campaign submission use the hotel, location and account chains,
        // while the deep-link use case gets a new AccountApiService with no store layers.
        ActivityInjectorHelper.injectViewModelFactory(activity, new HomeViewModelFactory(AppComponent.getSeedInstance(this.appComponent), new ParametersUseCase(provideBookingUseCase()), new SessionUseCase(provideBookingUseCase()), new LocalizationTextUseCase(provideBookingUseCase()), new SendEventUseCase(provideBookingUseCase()), new SeatSelectUseCase(provideBookingUseCase()), new BannerSelectUseCase(provideBookingUseCase()), new CreateUpdateLocalizationUseCase(provideBookingUseCase()), new HotelLookupUseCase(provideRepository()), new GetLocationByIdUseCase(provideLocationRepository()), provideSubmitNewCampaignUseCase(), new NoOpHelper(), new SecondaryHelper(), new SpecialDaysUseCase(provideBookingUseCase()), new CampaignDeepLinkUseCase(new AccountApiService(AppComponent.getProvideRetrofitServiceProvider(this.appComponent).get(), provideNetworkUtils()))));
        // Set last, from the app component's view model factory provider, and cast to
        // ViewModelProvider.Factory. A value of another type would throw ClassCastException here,
        // after every other field has already been set.
        activity.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(this.appComponent).get();
    }
}
