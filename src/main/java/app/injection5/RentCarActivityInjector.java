/*
 * Injects a RentCarActivity and supplies the dispatching injector through which the activity and
 * the fragments it hosts are resolved. The constructor fills eighteen provider fields, which
 * become the values of the fragment keys. buildInjectorMap() places these in one immutable map
 * keyed by class, next to the application-wide activity factory providers read from the shared
 * AppComponent. androidInjector() wraps that map in a DispatchingAndroidInjector, and inject()
 * hands the result to the activity together with its view-model factory and session. Guava's map
 * builder rejects null values, so every field must be set before a map is built, and the
 * constructor does that.
 */
package app.injection5;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;


import com.cytavex.androidside.car.ui.RentCarActivity;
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
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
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

import app.bus.journeys.GaldaVikActivity;
import app.rentcar.location.CarLocationsDialogFragment;
import app.valsanix.ValsanixOtpDialog;
import app.ui.popup.PopupDialogFragment;
import app.carui.InstallmentOptionsDialogFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RentCarActivityInjector implements dagger.android.AndroidInjector {
    /**
     * The shared application component. Every activity entry of the map and both values injected
     * in inject() come from its providers.
     */
    public final AppComponent component;
    /**
     * Each of these fields gets one provider in the constructor and is not reassigned afterwards,
     * so every map built by buildInjectorMap() reuses the same provider objects rather than new
     * ones.
     */
    private Provider carListFragmentSubcomponentFactoryProvider;
    private Provider rentCarDetailFragmentSubcomponentFactoryProvider;
    private Provider filtersBottomSheetFragmentSubcomponentFactoryProvider;
    private Provider carSearchDialogFragmentSubcomponentFactoryProvider;
    private Provider valsanixCheckDialogSubcomponentFactoryProvider;
    private Provider valraFenLocationFragmentSubcomponentFactoryProvider;
    private Provider carLocationsDialogFragmentSubcomponentFactoryProvider;
    private Provider carListMapFragmentSubcomponentFactoryProvider;
    private Provider rentCarCommentsDialogFragmentSubcomponentFactoryProvider;
    private Provider rentCarCheckoutFragmentSubcomponentFactoryProvider;
    private Provider rentCar3DSecureBottomSheetFragmentSubcomponentFactoryProvider;
    private Provider rentCarPaymentSuccessFragmentSubcomponentFactoryProvider;
    private Provider rentCarContractWebViewFragmentSubcomponentFactoryProvider;
    private Provider rentCarBillingAddressBottomSheetFragmentSubcomponentFactoryProvider;
    private Provider rentalAgreementFragmentSubcomponentFactoryProvider;
    private Provider carCampaignPopupFragmentSubcomponentFactoryProvider;
    private Provider carFeatureInfoDialogFragmentSubcomponentFactoryProvider;
    private Provider rentCarInstallmentOptionsDialogFragmentSubcomponentFactoryProvider;

    /**
     * Only the AppComponent is passed in. Each provider is given a reference to this injector
     * together with a number, so this object must exist before any of them is made.
     */
    public RentCarActivityInjector(AppComponent component1) {
        this.component = component1;
        // The number selects which fragment subcomponent factory the switching provider creates.
        this.carListFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 8);
        this.rentCarDetailFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 9);
        this.filtersBottomSheetFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 10);
        this.carSearchDialogFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 11);
        this.valsanixCheckDialogSubcomponentFactoryProvider = new SwitchingFactory(this, 12);
        this.valraFenLocationFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 13);
        this.carLocationsDialogFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 14);
        this.carListMapFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 15);
        this.rentCarCommentsDialogFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 16);
        // The payment and success providers from here use 0 to 5, and the two after the popup use
        // 6 and 7. The list and detail providers above use 8 to 16. Each SwitchingFactory number
        // from 0 to 16 is used exactly once; for example, the car list provider gets 8 and the
        // checkout provider gets 0.
        this.rentCarCheckoutFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 0);
        this.rentCar3DSecureBottomSheetFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 1);
        this.rentCarPaymentSuccessFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 2);
        this.rentCarContractWebViewFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 3);
        this.rentCarBillingAddressBottomSheetFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 4);
        this.rentalAgreementFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 5);
        this.carCampaignPopupFragmentSubcomponentFactoryProvider = new SwitchingProvider(this, 15);
        this.carFeatureInfoDialogFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 6);
        this.rentCarInstallmentOptionsDialogFragmentSubcomponentFactoryProvider = new SwitchingFactory(this, 7);
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. Nothing is cached, so every call also
     * rebuilds the whole class map.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // The first map is keyed by Class and the second by class-name string. The second is empty
        // here, so only the class entries can ever match a lookup.
        return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), ImmutableMap.of());
    }

    /**
     * Returns one immutable map from class to factory provider. The first 32 entries point at
     * activity factory providers taken from the AppComponent, and the last 19 at this injector's
     * own fragment providers. A dispatching injector built from this map fails on any instance
     * whose class is not one of its keys.
     */
    public final ImmutableMap buildInjectorMap() {
        // The builder is sized for 51 entries, which is the 32 activity entries plus the 19
        // fragment entries below. Adding entries should keep this sizing in step.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(51);
        // Activity entries. Each value is whatever provider the matching AppComponent accessor
        // returns; no activity provider is created in this class.
        builder.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(this.component));
        builder.put(RalriBexActivity.class, AppComponent.getRalriBexActivitySubcomponentFactoryProvider(this.component));
        builder.put(SplashScreen.class, AppComponent.getSplashScreenSubcomponentFactoryProvider(this.component));
        builder.put(ZalmeFenActivity.class, AppComponent.getZalmeFenActivitySubcomponentFactoryProvider(this.component));
        builder.put(ObdeVikActivity.class, AppComponent.getObdeVikActivitySubcomponentFactoryProvider(this.component));
        builder.put(GalriBexActivity.class, AppComponent.getGalriBexActivitySubcomponentFactoryProvider(this.component));
        builder.put(ObdeVikResultActivity.class, AppComponent.getObdeVikResultActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelPaymentResultActivity.class, AppComponent.getHotelPaymentResultActivitySubcomponentFactoryProvider(this.component));
        builder.put(FlightJourneyListActivity.class, AppComponent.getFlightJourneyListActivitySubcomponentFactoryProvider(this.component));
        builder.put(UserInfoActivity.class, AppComponent.getUserInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(AboutUsActivity.class, AppComponent.getAboutUsActivitySubcomponentFactoryProvider(this.component));
        builder.put(AboutUsStaticActivity.class, AppComponent.getAboutUsStaticActivitySubcomponentFactoryProvider(this.component));
        builder.put(FavoriteActivity.class, AppComponent.getFavoriteActivitySubcomponentFactoryProvider(this.component));
        builder.put(TordeLinActivity.class, AppComponent.getTordeLinActivitySubcomponentFactoryProvider(this.component));
        builder.put(SavedPassengerDetailActivity.class, AppComponent.getSavedPassengerDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(TicketsActivity.class, AppComponent.getTicketsActivitySubcomponentFactoryProvider(this.component));
        builder.put(FerryJourneyListActivity.class, AppComponent.getFerryJourneyListActivitySubcomponentFactoryProvider(this.component));
        builder.put(BillingInfoActivity.class, AppComponent.getBillingInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(BillingInfoDetailActivity.class, AppComponent.getBillingInfoDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(PaymentInfoActivity.class, AppComponent.getPaymentInfoActivitySubcomponentFactoryProvider(this.component));
        builder.put(CampaignsActivity.class, AppComponent.getCampaignsActivitySubcomponentFactoryProvider(this.component));
        builder.put(AlertsActivity.class, AppComponent.getAlertsActivitySubcomponentFactoryProvider(this.component));
        builder.put(RentCarListActivity.class, AppComponent.getRentCarListActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelReservationDetailActivity.class, AppComponent.getHotelReservationDetailActivitySubcomponentFactoryProvider(this.component));
        builder.put(HotelDetailedImagesListActivity.class, AppComponent.getHotelDetailedImagesListActivitySubcomponentFactoryProvider(this.component));
        builder.put(PelvoVelActivity.class, AppComponent.getPelvoVelActivitySubcomponentFactoryProvider(this.component));
        builder.put(MultiLanguageMultiCurrencyActivity.class, AppComponent.getMultiLanguageMultiCurrencyActivitySubcomponentFactoryProvider(this.component));
        builder.put(ProfileActivity.class, AppComponent.getProfileActivitySubcomponentFactoryProvider(this.component));
        builder.put(WebViewActivity.class, AppComponent.getWebViewActivitySubcomponentFactoryProvider(this.component));
        builder.put(YouTubeViewPlayerActivity.class, AppComponent.getYouTubeViewPlayerActivitySubcomponentFactoryProvider(this.component));
        builder.put(GaldaVikActivity.class, AppComponent.getGaldaVikActivitySubcomponentFactoryProvider(this.component));
        // RentCarActivity is itself a key, so the map also carries the factory for the activity
        // this injector serves.
        builder.put(RentCarActivity.class, AppComponent.getRentCarActivitySubcomponentFactoryProvider(this.component));
        // Fragment entries: from here on, the values are the fields set in the constructor.
        // Guava's builder throws when build() meets a key class added twice, so each fragment
        // class may appear only once, although one provider may back several keys.
        builder.put(CarListFragment.class, this.carListFragmentSubcomponentFactoryProvider);
        builder.put(RentCarDetailFragment.class, this.rentCarDetailFragmentSubcomponentFactoryProvider);
        builder.put(FiltersBottomSheetFragment.class, this.filtersBottomSheetFragmentSubcomponentFactoryProvider);
        builder.put(CarSearchDialogFragment.class, this.carSearchDialogFragmentSubcomponentFactoryProvider);
        // The key is ValsanixOtpDialog, but its provider field is named for the check dialog. The
        // key class is the one that gets matched at runtime.
        builder.put(ValsanixOtpDialog.class, this.valsanixCheckDialogSubcomponentFactoryProvider);
        // LocationPickerFragment and ValraFenLocationFragment are separate keys backed by the same
        // provider field, so both resolve through one factory.
        builder.put(LocationPickerFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment.class, this.valraFenLocationFragmentSubcomponentFactoryProvider);
        builder.put(CarLocationsDialogFragment.class, this.carLocationsDialogFragmentSubcomponentFactoryProvider);
        builder.put(CarListMapFragment.class, this.carListMapFragmentSubcomponentFactoryProvider);
        builder.put(RentCarCommentsDialogFragment.class, this.rentCarCommentsDialogFragmentSubcomponentFactoryProvider);
        builder.put(RentCarCheckoutFragment.class, this.rentCarCheckoutFragmentSubcomponentFactoryProvider);
        builder.put(RentCar3DSecureBottomSheetFragment.class, this.rentCar3DSecureBottomSheetFragmentSubcomponentFactoryProvider);
        builder.put(RentCarPaymentSuccessFragment.class, this.rentCarPaymentSuccessFragmentSubcomponentFactoryProvider);
        builder.put(RentCarContractWebViewFragment.class, this.rentCarContractWebViewFragmentSubcomponentFactoryProvider);
        builder.put(RentCarBillingAddressBottomSheetFragment.class, this.rentCarBillingAddressBottomSheetFragmentSubcomponentFactoryProvider);
        builder.put(RentalAgreementFragment.class, this.rentalAgreementFragmentSubcomponentFactoryProvider);
        builder.put(PopupDialogFragment.class, this.carCampaignPopupFragmentSubcomponentFactoryProvider);
        builder.put(CarFeatureInfoDialogFragment.class, this.carFeatureInfoDialogFragmentSubcomponentFactoryProvider);
        builder.put(InstallmentOptionsDialogFragment.class, this.rentCarInstallmentOptionsDialogFragmentSubcomponentFactoryProvider);
        // The built map keeps the insertion order of the puts above. The expected size of 51 only
        // presizes the builder, so a wrong count would not change the contents.
        return builder.build();
    }

    @Override
    public final void inject(Object callbacks) {
        // The argument must be a RentCarActivity, or the cast throws ClassCastException before any
        // field is set.
        RentCarActivity rentCarActivity = (RentCarActivity) callbacks;
        // Hands the activity a freshly built dispatching injector. DaggerAppCompatActivity serves
        // it as the activity's injector, and fragments injected under this activity are resolved
        // through it.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(rentCarActivity, androidInjector());
        // Both the view-model factory and the session are read through the component's providers
        // at injection time, with one get() per field on every inject() call.
        rentCarActivity.viewModelFactory = AppComponent.getViewModelFactoryProvider(this.component).get();
        rentCarActivity.mCytavexSession = AppComponent.getCytavexSessionProvider(this.component).get();
    }
}
