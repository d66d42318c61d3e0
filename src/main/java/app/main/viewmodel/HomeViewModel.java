/*
 * Drives the home screen's background work. Each public load or action method runs one use case's
 * Single on the RxJava io scheduler, moves the result to the Android main thread and adds the
 * subscription to the inherited disposables collection. Results reach the screen through LiveData
 * fields that callers read through the getters. A result gets there either through a forwarder
 * built on the field or through a ViewModelResultDispatcher whose kind number picks one of the
 * static setters at the bottom of this class. Several flows call showLoading on subscribe and
 * hideLoading in their success setter, so the loading state and the result value change together
 * on the main thread.
 */
package app.main.viewmodel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;
import app.galdavik.viewmodel.LiveDataForwarder;
import app.galdavik.viewmodel.ViewModelForwarder;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.favorites.HotelLookupUseCase;
import app.location.usecase.GetLocationByIdUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase2.CampaignDeepLinkUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;

import base.BaseViewModel;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;

import java.util.List;
import java.util.Objects;

import localization.CreateUpdateLocalizationUseCase;
import localization.LocalizationTextUseCase;


import app.session.SessionUseCase;


public final class HomeViewModel extends BaseViewModel {
    private final BaseLiveData parameters;
    private final SingleEventLiveData specialDays;
    private final SingleEventLiveData campaignDeepLinkParams;
    private final BaseLiveData session;
    private final BaseLiveData localizationText;
    private final BaseLiveData isEventSent;
    private final BaseLiveData isSeatSelected;
    private final BaseLiveData isBannerSelected;
    private final SingleEventLiveData busLocation;
    private final BaseLiveData createUpdateLocalization;
    private final SingleEventLiveData getHotelDeeplinkConvertedData;
    /**
     * The use cases and helpers come only from the constructor; HomeViewModelFactory supplies
     * them.
     */
    private final ParametersUseCase parametersUseCase;
    private final SessionUseCase sessionUseCase;
    private final LocalizationTextUseCase localizationTextUseCase;
    private final SendEventUseCase sendEventUseCase;
    private final SeatSelectUseCase seatSelectUseCase;
    private final BannerSelectUseCase bannerSelectUseCase;
    private final CreateUpdateLocalizationUseCase createUpdateLocalizationUseCase;
    private final HotelLookupUseCase deeplinkConvertUseCase;
    private final GetLocationByIdUseCase busLocationUseCase;
    private final SpecialDaysUseCase getSpecialDaysUseCase;
    private final CampaignDeepLinkUseCase getCampaignDeepLinkParamsUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    /**
     * Creates every LiveData up front, so the getters never return null and the requireNonNull
     * checks below always pass. The use cases arrive in a fixed argument order that
     * HomeViewModelFactory.create follows.
     */
    public HomeViewModel(CytavexApplication application, ParametersUseCase parametersUseCase, SessionUseCase sessionUseCase, LocalizationTextUseCase localizationTextUseCase, SendEventUseCase sendEventUseCase, SeatSelectUseCase seatSelectUseCase, BannerSelectUseCase bannerSelectUseCase, CreateUpdateLocalizationUseCase createUpdateLocalizationUseCase, HotelLookupUseCase deeplinkConvertUseCase, GetLocationByIdUseCase busLocationUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread, SpecialDaysUseCase getSpecialDaysUseCase, CampaignDeepLinkUseCase getCampaignDeepLinkParamsUseCase) {
        super(application);
        this.parameters = new BaseLiveData();
        this.specialDays = new SingleEventLiveData();
        this.campaignDeepLinkParams = new SingleEventLiveData();
        this.session = new BaseLiveData();
        this.localizationText = new BaseLiveData();
        this.isEventSent = new BaseLiveData();
        this.isSeatSelected = new BaseLiveData();
        this.isBannerSelected = new BaseLiveData();
        this.busLocation = new SingleEventLiveData();
        this.createUpdateLocalization = new BaseLiveData();
        this.getHotelDeeplinkConvertedData = new SingleEventLiveData();
        this.parametersUseCase = parametersUseCase;
        this.sessionUseCase = sessionUseCase;
        this.localizationTextUseCase = localizationTextUseCase;
        this.sendEventUseCase = sendEventUseCase;
        this.seatSelectUseCase = seatSelectUseCase;
        this.bannerSelectUseCase = bannerSelectUseCase;
        this.createUpdateLocalizationUseCase = createUpdateLocalizationUseCase;
        this.deeplinkConvertUseCase = deeplinkConvertUseCase;
        this.busLocationUseCase = busLocationUseCase;
        this.getSpecialDaysUseCase = getSpecialDaysUseCase;
        this.getCampaignDeepLinkParamsUseCase = getCampaignDeepLinkParamsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * No loading state is shown for this call. Kind 2 writes the Boolean result into isEventSent,
     * and kind 3 passes a failure to handleError.
     */
    public final void sendEvent(DWREventRequest request) {
        Single single = this.sendEventUseCase.execute(request);
        // subscribeOn puts the use case work on the io pool; the observeOn below makes both
        // callbacks run on the main thread, where the LiveData setters are called.
        Single subscribed = single.subscribeOn(Schedulers.io());
        this.disposables.add(subscribed.observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelResultDispatcher(this, 2), new ViewModelResultDispatcher(this, 3)));
    }

    public final void loadSpecialDays() {
        Single single = this.getSpecialDaysUseCase.loadSpecialDays(new GetSpecialDaysRequestModel());
        Single subscribed = single.subscribeOn(Schedulers.io());
        // doOnSubscribe with kind 0 calls showLoading on the thread that calls this method, before
        // the io work starts.
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ViewModelResultDispatcher(this, 0));
        SingleEventLiveData liveData = this.specialDays;
        // Guards the reference handed to ViewModelForwarder. The field is final and set in the
        // constructor, so this never throws after construction.
        Objects.requireNonNull(liveData);
        // Success goes to a ViewModelForwarder built on specialDays with tag 0. On failure, kind 9
        // reports a new SkipErrorException, so the original Throwable is not passed on.
        this.disposables.add(observed.subscribe(new ViewModelForwarder(liveData, 0), new ViewModelResultDispatcher(this, 9)));
    }

    public final void loadCampaignDeepLinkParams() {
        Single single = this.getCampaignDeepLinkParamsUseCase.loadCampaignDeepLinkParams(null);
        // Kind 10 shows loading on subscribe, and kind 11 stores the List in
        // campaignDeepLinkParams and hides loading. Kind 12 reports a fresh SkipErrorException in
        // place of the real error.
        this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ViewModelResultDispatcher(this, 10)).subscribe(new ViewModelResultDispatcher(this, 11), new ViewModelResultDispatcher(this, 12)));
    }

    public final SingleEventLiveData getCampaignDeepLinkParams() {
        return this.campaignDeepLinkParams;
    }

    public final SingleEventLiveData getHotelDeeplinkConvertedData() {
        return this.getHotelDeeplinkConvertedData;
    }

    public final SingleEventLiveData getSpecialDays() {
        return this.specialDays;
    }

    public final BaseLiveData getEventSent() {
        return this.isEventSent;
    }

    public final BaseLiveData getSeatSelected() {
        return this.isSeatSelected;
    }

    public final BaseLiveData getBannerSelected() {
        return this.isBannerSelected;
    }

    public final BaseLiveData getLocalizationText() {
        return this.localizationText;
    }

    /**
     * No loading state is shown here. Success goes through LiveDataForwarder with tag 1 on
     * localizationText, and a failure (kind 14) goes to dispatchError rather than handleError.
     */
    public final void loadLocalizationText(LocatizationTextRequest request) {
        Single single = this.localizationTextUseCase.execute(request);
        Single subscribed = single.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        BaseLiveData liveData = this.localizationText;
        Objects.requireNonNull(liveData);
        this.disposables.add(observed.subscribe(new LiveDataForwarder(liveData, 1), new ViewModelResultDispatcher(this, 14)));
    }

    public final BaseLiveData getCreateUpdateLocalization() {
        return this.createUpdateLocalization;
    }

    public final SingleEventLiveData getBusLocation() {
        return this.busLocation;
    }

    /**
     * The deeplink string is passed unchanged to the lookup. Success goes through
     * ViewModelForwarder with tag 4 on getHotelDeeplinkConvertedData.
     */
    public final void convertHotelDeeplink(String deeplink) {
        Single single = this.deeplinkConvertUseCase.lookup(deeplink);
        Single subscribed = single.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        SingleEventLiveData liveData = this.getHotelDeeplinkConvertedData;
        Objects.requireNonNull(liveData);
        // Kind 13 passes the original Throwable into the SkipErrorException it reports, unlike
        // kinds 9 and 12, which drop it.
        this.disposables.add(observed.subscribe(new ViewModelForwarder(liveData, 4), new ViewModelResultDispatcher(this, 13)));
    }

    public final void loadBusLocation(Integer locationId) {
        Single single = this.busLocationUseCase.getLocationById(locationId);
        // Kinds 15, 16 and 1 cover subscribe, success and error. Kind 16 has no case of its own in
        // the dispatcher, so it reaches the default branch, which casts the value to BusLocation.
        this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ViewModelResultDispatcher(this, 15)).subscribe(new ViewModelResultDispatcher(this, 16), new ViewModelResultDispatcher(this, 1)));
    }

    public final void selectBanner(DWRBannerSelectRequest request) {
        Single single = this.bannerSelectUseCase.execute(request);
        // No loading state is shown here. On failure, kind 8 sets isBannerSelected to FALSE, so
        // observers see false both for a false result and for an error.
        this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelResultDispatcher(this, 7), new ViewModelResultDispatcher(this, 8)));
    }

    public final void selectSeat(DWRSelectSeatRequest request) {
        Single single = this.seatSelectUseCase.execute(request);
        Single subscribed = single.subscribeOn(Schedulers.io());
        // Kind 4 shows loading on subscribe, and kind 5 hides it when the Boolean arrives; kind 6
        // sends failures to handleError.
        this.disposables.add(subscribed.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ViewModelResultDispatcher(this, 4)).subscribe(new ViewModelResultDispatcher(this, 5), new ViewModelResultDispatcher(this, 6)));
    }

    /**
     * The static setters below are the dispatcher's entry points. Each one is reached from a
     * success or error callback placed after observeOn(AndroidSchedulers.mainThread()), so each
     * runs on the main thread.
     */
    public static void setEventSentValue(HomeViewModel homeViewModel, Boolean bool) {
        homeViewModel.isEventSent.setValue(bool);
    }

    /**
     * Reached by kind 5; it pairs with the showLoading of kind 4, and loading is hidden before the
     * value is published.
     */
    public static void onSeatSelected(HomeViewModel homeViewModel, Boolean bool) {
        homeViewModel.hideLoading();
        homeViewModel.isSeatSelected.setValue(bool);
    }

    /**
     * Reached by kind 11. Unlike onSeatSelected, the value is set before loading is hidden.
     */
    public static void onCampaignDeepLinkParamsLoaded(HomeViewModel homeViewModel, List list) {
        homeViewModel.campaignDeepLinkParams.setValue(list);
        homeViewModel.hideLoading();
    }

    /**
     * Reached by kind 7 with the banner use case's Boolean result.
     */
    public static void setBannerSelected(HomeViewModel homeViewModel, Boolean bool) {
        homeViewModel.isBannerSelected.setValue(bool);
    }

    /**
     * Reached by kind 8 on a banner-selection error; the error itself never goes to handleError.
     */
    public static void resetBannerSelected(HomeViewModel homeViewModel) {
        homeViewModel.isBannerSelected.setValue(Boolean.FALSE);
    }

    /**
     * Reached through the dispatcher's default branch (kind 16); it pairs with the showLoading of
     * kind 15.
     */
    public static void onBusLocationLoaded(HomeViewModel homeViewModel, BusLocation location) {
        homeViewModel.hideLoading();
        homeViewModel.busLocation.setValue(location);
    }
}
