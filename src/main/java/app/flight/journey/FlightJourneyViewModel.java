/*
 * Starts independent asynchronous requests and exposes the observable holders that callers read
 * through the get methods. Each request method takes a stream from a use case or from the API
 * service, subscribes it on the io scheduler and observes it on the Android main thread. It then
 * hands the result and the error to a ViewModelCallback built with this view model and an index,
 * wrapped in a MenuActionHandler. Across the class the indices run from 0 to 25, and each one is
 * used by a single handler. The MenuActionHandler numbers are also all different. Every
 * subscription is added to the inherited disposables collection.
 */
package app.flight.journey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import app.api.ServiceRequests;
import app.bus.BaseLiveData;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.JourneyDataUseCase;
import journey.AlternativeFlightDatesUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;

import androidx.lifecycle.MutableLiveData;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;
import com.cytavex.androidside.domain.entity.ListBannerRequestModel;
import com.cytavex.androidside.domain.model.GaldaVikSummaryRequestData;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsRequest;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesRequestModel;
import com.cytavex.androidside.domain.model.GetBannersRequest;


import java.util.ArrayList;


import base.BaseViewModel;


public final class FlightJourneyViewModel extends BaseViewModel {
    /**
     * These holders are returned unchanged by the get methods, and no request method in this class
     * writes to them itself. Two of them, listBannerLiveData and
     * getFlightAlternativeDatesResponse, are plain AndroidX MutableLiveData rather than
     * BaseLiveData.
     */
    private final BaseLiveData flightJourneys = new BaseLiveData();
    private final BaseLiveData galdaVikSummary = new BaseLiveData();
    private final BaseLiveData allocatedFlight = new BaseLiveData();
    private final BaseLiveData flightJourneysError = new BaseLiveData();
    private final BaseLiveData flightBannerError = new BaseLiveData();
    private final BaseLiveData isSelectFlightJourney = new BaseLiveData();
    private final BaseLiveData isFlightFareSelection = new BaseLiveData();
    private final BaseLiveData flightBanners = new BaseLiveData();
    private final MutableLiveData listBannerLiveData = new MutableLiveData();
    private final BaseLiveData getFlightPriceSummary = new BaseLiveData();
    private final BaseLiveData getFlightJourneyDetail = new BaseLiveData();
    private MutableLiveData getFlightAlternativeDatesResponse = new MutableLiveData();
    private final BaseLiveData departureFlightPricesCalendarResponse = new BaseLiveData();
    private final BaseLiveData returnFlightPricesCalendarResponse = new BaseLiveData();

    /**
     * Only requestListBanners uses this field. It is the one request that calls the API service
     * directly instead of going through a use case.
     */
    private final ServiceRequests journeyApiService;
    private final FlightJourneyUseCase flightJourneysUseCase;
    private final GetBannersUseCase busBannersUseCase;
    private final FlightJourneyPaymentUseCase allocateFlightUseCase;
    private final JourneyDataSyncUseCase selectFlightJourneyUseCase;
    private final JourneyDataUseCase flightFareSelectionUseCase;
    private final GaldaVikSummaryUseCase galdaVikSummaryUseCase;
    private final FlightPriceSummaryUseCase flightPriceSummaryUseCase;
    private final FlightJourneyDetailsUseCase flightJourneyDetailsUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase;
    private final AlternativeFlightDatesUseCase alternativeDatesUseCase;

    /**
     * Every dependency is stored as given. The factory passes them in this parameter order, with
     * galdaVikSummaryUseCase ahead of busBannersUseCase, which differs from the field order.
     */
    public FlightJourneyViewModel(CytavexApplication application, ServiceRequests journeyApiService, FlightJourneyUseCase flightJourneysUseCase,
        GaldaVikSummaryUseCase galdaVikSummaryUseCase, GetBannersUseCase busBannersUseCase, FlightJourneyPaymentUseCase allocateFlightUseCase,
        JourneyDataSyncUseCase selectFlightJourneyUseCase, JourneyDataUseCase flightFareSelectionUseCase, FlightPriceSummaryUseCase flightPriceSummaryUseCase,
        FlightJourneyDetailsUseCase flightJourneyDetailsUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread, 
        GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase, AlternativeFlightDatesUseCase alternativeDatesUseCase) {
        super(application);
        this.journeyApiService = journeyApiService;
        this.flightJourneysUseCase = flightJourneysUseCase;
        this.busBannersUseCase = busBannersUseCase;
        this.galdaVikSummaryUseCase = galdaVikSummaryUseCase;
        this.allocateFlightUseCase = allocateFlightUseCase;
        this.selectFlightJourneyUseCase = selectFlightJourneyUseCase;
        this.flightFareSelectionUseCase = flightFareSelectionUseCase;
        this.flightPriceSummaryUseCase = flightPriceSummaryUseCase;
        this.flightJourneyDetailsUseCase = flightJourneyDetailsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.getFlightPricesCalendarUseCase = getFlightPricesCalendarUseCase;
        this.alternativeDatesUseCase = alternativeDatesUseCase;
    }

    /**
     * ViewModelCallback 0 runs when the call starts, then the result goes to 1 or the error to 2.
     * requestFlightJourneys has the same shape, so change both together.
     */
    public final void allocateFlight(FlightJourneyRequestData requestData) {
        // doOnSubscribe sits above retry, so every resubscription runs callback 0 again. For
        // example, two IOExceptions followed by a success run callback 0 three times before
        // callback 1 gets the result. An error that is not an IOException is not retried and goes
        // straight to callback 2.
        var withSuccess = this.allocateFlightUseCase.loadFlightJourneyPayment(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new MenuActionHandler(4, new ViewModelCallback(this, 0)));
        // A network failure is retried up to twice before the error callback runs.
        var disposable = withSuccess.retry(2, throwable -> throwable instanceof java.io.IOException)
            .subscribe(new MenuActionHandler(6, new ViewModelCallback(this, 1)), new MenuActionHandler(7, new ViewModelCallback(this, 2)));
        // The subscription is kept in the inherited collection along with every other request's
        // subscription, not dropped after subscribing.
        this.disposables.add(disposable);
    }

    public final BaseLiveData getAllocatedFlight() {
        return this.allocatedFlight;
    }

    public final BaseLiveData getGaldaVikSummary() {
        return this.galdaVikSummary;
    }

    public final BaseLiveData getFlightBannerError() {
        return this.flightBannerError;
    }

    /**
     * The list goes to the use case's execute exactly as given, and the raw ArrayList type leaves
     * the element type to the use case. Callback 3 gets the result and callback 4 the error. There
     * is no start callback and no retry.
     */
    public final void requestFlightFareSelection(ArrayList requestData) {
        var disposable = this.flightFareSelectionUseCase.execute(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(29, new ViewModelCallback(this, 3)), new MenuActionHandler(0, new ViewModelCallback(this, 4)));
        
        this.disposables.add(disposable);
    }
    public final BaseLiveData getFlightJourneyDetail() {
        return this.getFlightJourneyDetail;
    }

    public final BaseLiveData getFlightJourneys() {
        return this.flightJourneys;
    }

    public final BaseLiveData getFlightJourneysError() {
        return this.flightJourneysError;
    }

    public final MutableLiveData getFlightAlternativeDatesResponse() {
        return this.getFlightAlternativeDatesResponse;
    }

    /**
     * Unlike allocateFlight and requestFlightJourneys, this request has no start callback and no
     * retry, so a single failure goes straight to callback 6. A result goes to callback 5.
     */
    public final void requestGaldaVikSummary(GaldaVikSummaryRequestData requestData) {
        var disposable = this.galdaVikSummaryUseCase.fetchJourneySummary(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(22, new ViewModelCallback(this, 5)), new MenuActionHandler(3, new ViewModelCallback(this, 6)));
        
        this.disposables.add(disposable);
    }

    public final BaseLiveData getDepartureFlightPricesCalendarResponse() {
        return this.departureFlightPricesCalendarResponse;
    }

    /**
     * Calling this again starts a second subscription alongside the first, and nothing here
     * disposes the earlier one. Both results reach callback 7 (or errors reach callback 8), in
     * whatever order the requests finish.
     */
    public final void requestAlternativeFlightDates(GetAlternativeFlightDatesRequestModel requestData) {
        var disposable = this.alternativeDatesUseCase.fetchAlternativeFlightDates(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(23, new ViewModelCallback(this, 7)), new MenuActionHandler(24, new ViewModelCallback(this, 8)));
        
        this.disposables.add(disposable);
    }

    public final BaseLiveData getFlightBanners() {
        return this.flightBanners;
    }

    /**
     * This goes through the banner use case's execute, with callbacks 9 and 10. It is separate
     * from requestListBanners, which asks the API service directly.
     */
    public final void requestBusBanners(GetBannersRequest requestData) {
        var disposable = this.busBannersUseCase.execute(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(12, new ViewModelCallback(this, 9)), new MenuActionHandler(13, new ViewModelCallback(this, 10)));
        
        this.disposables.add(disposable);
    }

    /**
     * The request is passed straight to the details use case. Callback 11 gets the result and
     * callback 12 the error, with no retry.
     */
    public final void requestFlightJourneyDetails(FlightJourneyDetailsRequest requestData) {
        var disposable = this.flightJourneyDetailsUseCase.fetchJourneyDetails(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(1, new ViewModelCallback(this, 11)), new MenuActionHandler(2, new ViewModelCallback(this, 12)));
        
        this.disposables.add(disposable);
    }

    /**
     * The chain has the same shape as allocateFlight, with callbacks 13, 14 and 15. Because
     * doOnSubscribe is again above retry, callback 13 runs again on each IOException retry.
     */
    public final void requestFlightJourneys(FlightJourneyRequestData requestData) {
        var withSuccess = this.flightJourneysUseCase.fetchFlightJourney(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new MenuActionHandler(25, new ViewModelCallback(this, 13)));
        // A network failure is retried up to twice before the error callback runs.
        var disposable = withSuccess.retry(2, throwable -> throwable instanceof java.io.IOException)
            .subscribe(new MenuActionHandler(27, new ViewModelCallback(this, 14)), new MenuActionHandler(28, new ViewModelCallback(this, 15)));
        this.disposables.add(disposable);
    }

    /**
     * Two requests go out with the pair in both directions. For example, ("X", "Y") builds one
     * model from ("X", "Y") and a second from ("Y", "X").
     */
    public final void requestFlightPriceCalendar(String from, String to) {
        // The request for the pair as given reports its result to callback 16 and its error to
        // callback 17.
        this.disposables.add(this.getFlightPricesCalendarUseCase.execute(new FlightPriceCalendarRequestModel(from, to)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(16, new ViewModelCallback(this, 16)), new MenuActionHandler(17, new ViewModelCallback(this, 17))));
        
        // The swapped pair uses callbacks 18 and 19. Both requests run at the same time on the io
        // scheduler, so either can finish first, and a failure in one does not cancel the other.
        this.disposables.add(this.getFlightPricesCalendarUseCase.execute(new FlightPriceCalendarRequestModel(to, from)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(18, new ViewModelCallback(this, 18)), new MenuActionHandler(19, new ViewModelCallback(this, 19))));
    }
    /**
     * Callback 20 gets the price summary result and callback 21 the error. There is no start
     * callback and no retry.
     */
    public final void requestFlightPriceSummary(FlightGetPriceSummaryRequest requestData) {
        var disposable = this.flightPriceSummaryUseCase.fetchPriceSummary(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(10, new ViewModelCallback(this, 20)), new MenuActionHandler(11, new ViewModelCallback(this, 21)));

        this.disposables.add(disposable);
    }
    
    public final BaseLiveData getFlightPriceSummary() {
        return this.getFlightPriceSummary;
    }

    /**
     * The API service's stream is used directly, with no use case in between. Callbacks 22 and 23
     * take the result and the error, and the disposable is added inline.
     */
    public final void requestListBanners(ListBannerRequestModel listBannerRequestModel) {
        disposables.add(
            this.journeyApiService.getBannerList(listBannerRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MenuActionHandler(14, new ViewModelCallback(this, 22)), new MenuActionHandler(15, new ViewModelCallback(this, 23)))
        );
    }

    public final MutableLiveData getListBannerLiveData() {
        return this.listBannerLiveData;
    }

    public final BaseLiveData getReturnFlightPricesCalendarResponse() {
        return this.returnFlightPricesCalendarResponse;
    }

    public final BaseLiveData getIsFlightFareSelection() {
        return this.isFlightFareSelection;
    }

    public final BaseLiveData getIsSelectFlightJourney() {
        return this.isSelectFlightJourney;
    }

    /**
     * The list goes unchanged to the sync use case's execute. Callback 24 gets the result and
     * callback 25 the error. Repeated calls each add their own subscription.
     */
    public final void selectFlightJourneys(ArrayList requestData) {
        var disposable = this.selectFlightJourneyUseCase.execute(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MenuActionHandler(8, new ViewModelCallback(this, 24)), new MenuActionHandler(9, new ViewModelCallback(this, 25)));

        this.disposables.add(disposable);
    }
}
