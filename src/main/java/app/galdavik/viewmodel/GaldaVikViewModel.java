/*
 * Drives the bus journey list screen. Each fetch method runs one use case, repository or API call
 * on the RxJava IO scheduler, observes the result on the Android main thread, and hands success
 * and failure to small consumer objects, several of which are given one of the LiveData fields
 * exposed by the getters. fetchBusJourneys is the central path: it waits for the flight journey
 * summary, the journey list and the banner list together, then fills the caller's
 * JourneyListBuilder and GaldaVikFilter. The public static helpers at the end take the view model
 * as their first argument, so they can read and write its private fields. Every subscription is
 * added to the inherited disposables container.
 */
package app.galdavik.viewmodel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import app.api.ServiceRequests;

import androidx.lifecycle.MutableLiveData;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.filter.GaldaVikFilter;

import app.journey.JourneyRepository;

import app.journey.usecase.AlternateBusRouteUseCase;
import app.journey.usecase.BusDradeLorUseCase;
import app.journey.usecase.GaldaVikDetailsUseCase;
import app.journey.usecase.BusJourneysUseCase;
import app.journey.usecase.CreateBusAlertUseCase;
import app.journey.usecase.FlightJourneySummaryUseCase;
import app.journey.usecase.GetBannersUseCase;
import app.journey.usecase.JourneyCacheUseCase;

import app.location.usecase.GetSunDirectionsUseCase;

import app.payment.usecase.PrepareExternalCheckoutUrlUseCase;
import app.payment.usecase.ValidatePassengerDraftsUseCase;

import alarm.dialog.JourneyListBuilder;

import evrarix.EvraRixItem;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.domain.entity.ListBannerRequestModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.model.AlternateBusRouteRequest;
import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryRequestModel;
import com.cytavex.androidside.domain.model.CreateBusAlertRequest;
import com.cytavex.androidside.domain.model.FlightJourneySummaryRequest;
import com.cytavex.androidside.domain.model.GetBannersRequest;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import com.cytavex.androidside.domain.model.SunDirectionsRequest;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;

/**
 * View model of the bus journey list. It loads the journeys together with the flight journey summary and the
 * banners, and also serves journey details, sun directions, banners, alternate routes, branded fare offers,
 * bus and route alerts, passenger draft validation and external checkout URLs.
 */
public final class GaldaVikViewModel extends BaseViewModel {

    // --- Bus Journey VMs
    private final BaseLiveData busJourneys = new BaseLiveData();
    /**
     * Handed to the success forwarder in fetchSunDirections and exposed through getSunDirections.
     */
    private final BaseLiveData sunDirections = new BaseLiveData();
    private final BaseLiveData galdaVikDetails = new BaseLiveData();
    private final BaseLiveData galdaVikDetailsError = new BaseLiveData();
    /**
     * Failures from fetchBusBanners are kept apart from busBanners, so a screen must observe both
     * to see every outcome.
     */
    private final SingleEventLiveData busBannerError = new SingleEventLiveData();
    /**
     * Private and written only by the two static helpers for passenger draft validation near the
     * end of this class.
     */
    private final SingleEventLiveData validatePassengerDrafts = new SingleEventLiveData();
    private final BaseLiveData createBusAlertResponse = new BaseLiveData();
    private final BaseLiveData createRouteAlertResponse = new BaseLiveData();
    private final SingleEventLiveData busBanners = new SingleEventLiveData();
    /**
     * Filled by the success forwarder of fetchAlternateBusRoute and read by applyJourneyResults
     * when a search returns no journeys.
     */
    private final BaseLiveData busAlternateRoute = new BaseLiveData();
    /**
     * Offers and their failures are kept in separate LiveData, so an observer of one never
     * receives the other.
     */
    private final BaseLiveData busDradeLorOffers = new BaseLiveData();
    private final BaseLiveData busDradeLorOffersError = new BaseLiveData();

    // Set when the bus and train filter is selected
    private final MutableLiveData _busAndTrainFilterSelection = new MutableLiveData();
    private final NoOpHelper executionThread;
    // --- Services
    private final ServiceRequests journeyApiService;
    private final SecondaryHelper postExecutionThread;
    private final BusJourneysUseCase busJourneysUseCase;
    private final GetBannersUseCase busBannersUseCase;
    private final GetSunDirectionsUseCase sunDirectionsUseCase;
    private final AlternateBusRouteUseCase alternateBusRouteUseCase;
    private final GaldaVikDetailsUseCase galdaVikDetailUseCase;
    private final ValidatePassengerDraftsUseCase validatePassengerDraftsUseCase;
    private final CreateBusAlertUseCase createBusAlertUseCase;
    private final JourneyCacheUseCase createRouteAlertUseCase;
    private final CytavexSession session;
    private final PrepareExternalCheckoutUrlUseCase prepareExternalCheckoutUrlUseCase;
    private final BusDradeLorUseCase busDradeLorOffersUseCase;
    /**
     * Receives the prepared URL from the success forwarder of prepareExternalCheckoutUrl; failures
     * of that request go to a ViewEventConsumer instead.
     */
    private final SingleEventLiveData prepareExternalCheckoutUrl = new SingleEventLiveData();

    private final FlightJourneySummaryUseCase flightJourneySummaryUseCase;
    private final JourneyRepository journeyRepository;

    /**
     * Only stores the collaborators; nothing is fetched until a fetch method is called. The
     * parameter order must match the call in GaldaVikViewModelFactory.create.
     */
    public GaldaVikViewModel(CytavexApplication application,
                               ServiceRequests journeyApiService,
                               BusJourneysUseCase busJourneysUseCase,
                               GetBannersUseCase busBannersUseCase,
                               FlightJourneySummaryUseCase flightJourneySummaryUseCase,
                               GetSunDirectionsUseCase sunDirectionsUseCase,
                               GaldaVikDetailsUseCase galdaVikDetailUseCase,
                               ValidatePassengerDraftsUseCase validatePassengerDraftsUseCase,
                               CreateBusAlertUseCase createBusAlertUseCase,
                               AlternateBusRouteUseCase alternateBusRouteUseCase,
                               NoOpHelper executionThread,
                               SecondaryHelper postExecutionThread,
                               JourneyCacheUseCase createRouteAlertUseCase,
                               CytavexSession session,
                               PrepareExternalCheckoutUrlUseCase prepareExternalCheckoutUrlUseCase,
                               JourneyRepository journeyRepository,
                               BusDradeLorUseCase busDradeLorOffersUseCase) {
        super(application);
        this.busJourneysUseCase = busJourneysUseCase;
        this.flightJourneySummaryUseCase = flightJourneySummaryUseCase;
        this.busBannersUseCase = busBannersUseCase;
        this.sunDirectionsUseCase = sunDirectionsUseCase;
        this.galdaVikDetailUseCase = galdaVikDetailUseCase;
        this.validatePassengerDraftsUseCase = validatePassengerDraftsUseCase;
        this.createBusAlertUseCase = createBusAlertUseCase;
        this.alternateBusRouteUseCase = alternateBusRouteUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.createRouteAlertUseCase = createRouteAlertUseCase;
        this.session = session;
        this.journeyApiService = journeyApiService;
        this.prepareExternalCheckoutUrlUseCase = prepareExternalCheckoutUrlUseCase;
        this.journeyRepository = journeyRepository;
        this.busDradeLorOffersUseCase = busDradeLorOffersUseCase;
    }

    public final SingleEventLiveData getBusBanners() {
        return busBanners;
    }

    public final SingleEventLiveData getBusBannerError() {
        return busBannerError;
    }

    public final BaseLiveData getGaldaVikDetails() {
        return galdaVikDetails;
    }

    public final BaseLiveData getGaldaVikDetailsError() {
        return galdaVikDetailsError;
    }

    public final BaseLiveData getBusJourneys() {
        return busJourneys;
    }

    /**
     * Runs the request on the IO scheduler and delivers on the main thread. The start hook and
     * both outcomes go to ViewEventConsumer instances with codes 5, 6 and 7, so no LiveData is
     * written directly here.
     */
    public final void createBusAlert(CreateBusAlertRequest createBusAlertRequest) {
        disposables.add(
                createBusAlertUseCase.execute(createBusAlertRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ViewEventConsumer(this, 5))
                        .subscribe(new ViewEventConsumer(this, 6), new ViewEventConsumer(this, 7))
        );
    }

    /**
     * Success is forwarded into busAlternateRoute, which is where applyJourneyResults later finds
     * alternate routes for an empty search. A failure goes to a ViewEventConsumer rather than to a
     * LiveData.
     */
    public final void fetchAlternateBusRoute(AlternateBusRouteRequest alternateBusRouteRequest) {
        disposables.add(
                alternateBusRouteUseCase.execute(alternateBusRouteRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveDataForwarder(busAlternateRoute, 1), new ViewEventConsumer(this, 10))
        );
    }

    public final MutableLiveData getBusAndTrainFilterSelection() {
        return _busAndTrainFilterSelection;
    }

    /**
     * Both outcomes go to single-event LiveData: success to busBanners, failure to busBannerError.
     * No start hook is attached, unlike createBusAlert.
     */
    public final void fetchBusBanners(GetBannersRequest bannersRequest) {
        disposables.add(
                busBannersUseCase.execute(bannersRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewModelForwarder(busBanners, 0), new ViewModelForwarder(busBannerError, 1))
        );
    }

    public final BaseLiveData getBusDradeLorOffers() {
        return busDradeLorOffers;
    }

    public final BaseLiveData getBusDradeLorOffersError() {
        return busDradeLorOffersError;
    }

    /**
     * Success lands in busDradeLorOffers and failure in busDradeLorOffersError, so a screen must
     * observe both getters to see every outcome.
     */
    public final void fetchBusDradeLorOffers(UpsellOfferRequestData request) {
        disposables.add(
                busDradeLorOffersUseCase.execute(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveDataForwarder(busDradeLorOffers, 1),
                                new LiveDataForwarder(busDradeLorOffersError, 0))
        );
    }

    /**
     * Unlike the other fetches, returns its Disposable so the caller can cancel a pending details
     * request, for example before starting another. It is still added to disposables, so disposing
     * it by hand and clearing the container both act on the same subscription.
     */
    public final Disposable fetchGaldaVikDetails(GaldaVikDetailsRequest galdaVikDetailsRequest) {
        Disposable disposable = galdaVikDetailUseCase.execute(galdaVikDetailsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataForwarder(galdaVikDetails, 2), new LiveDataForwarder(galdaVikDetailsError, 0));
        disposables.add(disposable);
        return disposable;
    }

    /**
     * Subscribes to three sources and emits nothing until all of them have succeeded. By zip
     * semantics, if any one source fails the whole request fails and onError gets the throwable,
     * so a banner failure also hides the journeys.
     */
    public final void fetchBusJourneys(BusJourneysRequest busJourneysRequest,
                                       FlightJourneySummaryRequest flightJourneySummaryRequest,
                                       ListBannerRequestModel listBannerRequestModel,
                                       JourneyListBuilder journeyListBuilder,
                                       GaldaVikFilter galdaVikFilter,
                                       EvraRixItem selectedEvraRixItem) {
        // Zips the flight journey summary (which starts with an empty one), the journeys and the banners
        Single flightJourneySummaries = flightJourneySummaryUseCase.execute(flightJourneySummaryRequest);
        FlightJourneySummary emptySummary = new FlightJourneySummary();
        // The empty summary and the real one are merged; the last of them (the real summary when
        // it arrives) is the one zipped below.
        Single summaries = Single.merge(Single.just(emptySummary), flightJourneySummaries).last(emptySummary);
        Single journeys = busJourneysUseCase.execute(busJourneysRequest);
        // Banners here come straight from the API service rather than from busBannersUseCase.
        // Their result reaches the zip, not the busBanners LiveData.
        Single banners = journeyApiService.getBannerList(listBannerRequestModel);
        // The zip hands one summary, one journey list and one banner response to resultsHandler,
        // which fills the list builder and the filters. No result is produced until all three
        // sources have emitted; the order must match applyJourneyResults: summary, journeys,
        // banners.
        PurchaseErrorConsumer resultsHandler =
                new PurchaseErrorConsumer(this, journeyListBuilder, galdaVikFilter, selectedEvraRixItem);
        // Built with the same builder, filter and selected item as resultsHandler, but as a
        // separate instance.
        PurchaseErrorConsumer onError =
                new PurchaseErrorConsumer(this, journeyListBuilder, galdaVikFilter, selectedEvraRixItem);
        // Work is subscribed on the IO scheduler and observed on the main thread, because the
        // handler touches the list builder and the LiveData. Callback 8 runs when the request
        // starts, callback 9 on success.
        Disposable observer = Single.zip(summaries, journeys, banners, resultsHandler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ViewEventConsumer(this, 8))
                .subscribe(new ViewEventConsumer(this, 9), onError);
        disposables.add(observer);
    }

    /**
     * Fetches the car-pooling journey summary straight from the repository, without a use case.
     * The result goes to a MultiActionConsumer that holds the builder passed in, so the caller
     * decides which list the summary reaches.
     */
    public final void fetchJourneySummary(CarPoolingGetJourneySummaryRequestModel request, JourneyListBuilder journeyListBuilder) {
        disposables.add(
                journeyRepository.getCarPoolingJourneySummary(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MultiActionConsumer(0, journeyListBuilder), new ViewEventConsumer(this, 11))
        );
    }

    public final BaseLiveData getCreateBusAlertResponse() {
        return createBusAlertResponse;
    }

    public final BaseLiveData getCreateRouteAlertResponse() {
        return createRouteAlertResponse;
    }

    /**
     * Calls getSunDirections instead of execute. Success is forwarded into sunDirections and
     * errors go to a ViewEventConsumer.
     */
    public final void fetchSunDirections(SunDirectionsRequest sunDirectionsRequest) {
        disposables.add(
                sunDirectionsUseCase.getSunDirections(sunDirectionsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveDataForwarder(sunDirections, 1), new ViewEventConsumer(this, 0))
        );
    }

    /**
     * The start hook and both outcomes go to ViewEventConsumer codes 1, 2 and 3.
     * validatePassengerDrafts itself is private and is written only by the two static helpers
     * below.
     */
    public final void validatePassengerDrafts(ValidatePassengerDraftsRequestData request) {
        disposables.add(
                validatePassengerDraftsUseCase.execute(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ViewEventConsumer(this, 1))
                        .subscribe(new ViewEventConsumer(this, 2), new ViewEventConsumer(this, 3))
        );
    }

    public final SingleEventLiveData getPrepareExternalCheckoutUrl() {
        return prepareExternalCheckoutUrl;
    }

    /**
     * The field and this method share the name prepareExternalCheckoutUrl; observers read the
     * result through getPrepareExternalCheckoutUrl.
     */
    public final void prepareExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData request) {
        disposables.add(
                prepareExternalCheckoutUrlUseCase.execute(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewModelForwarder(prepareExternalCheckoutUrl, 2), new ViewEventConsumer(this, 4))
        );
    }

    public final BaseLiveData getSunDirections() {
        return sunDirections;
    }

    public final void selectBusAndTrainFilter() {
        // Always sets TRUE and nothing in this class resets it, so observers react to each new set
        // rather than to a toggle. MutableLiveData.setValue must be called on the main thread.
        _busAndTrainFilterSelection.setValue(Boolean.TRUE);
    }

    public final SingleEventLiveData getValidatePassengerDrafts() {
        return validatePassengerDrafts;
    }

    /* Fills the journey list and the filters with the loaded journeys, or shows the empty state when there are none. */
    public static void applyJourneyResults(
            GaldaVikViewModel viewModel,
            JourneyListBuilder journeyListBuilder,
            GaldaVikFilter galdaVikFilter,
            EvraRixItem selectedEvraRixItem,
            FlightJourneySummary flightJourneySummary,
            List journeys,
            ListBannerResponseModel banners) {
        // Empty result: the builder is told there are no stations and the alert route is on. It
        // also gets the summary as received and the alternate routes currently in
        // busAlternateRoute. Nothing here waits for an alternate-route request, so the list uses
        // whatever value was last stored.
        if (journeys.isEmpty()) {
            journeyListBuilder.setEmptyStations(true);
            journeyListBuilder.setAlertRoute(true);
            journeyListBuilder.setAlternateBusRoutes((List) viewModel.busAlternateRoute.getValue());
            journeyListBuilder.setFlightJourneySummary(flightJourneySummary);
        } else {
            journeyListBuilder.setEmptyStations(false);
            journeyListBuilder.setAlertRoute(false);
        }

        // On every success, first initialization is marked done, the empty-filter flag is cleared
        // and the selected filter names are reset to null, whether or not journeys were found.
        journeyListBuilder.setFirstInit(true);
        journeyListBuilder.setEmptyFilter(false);
        // This sets the alert-route flag again with the same value chosen above, so alert route is
        // true on success only for an empty list.
        journeyListBuilder.setAlertRoute(journeys.isEmpty());
        journeyListBuilder.setSelectedFilterNames(null);
        // A summary is passed on only when journeyCount is above zero. For example, a summary with
        // journeyCount 0 reaches both this call and updateData as null, while one with 3 is passed
        // through unchanged.
        journeyListBuilder.setBusJourneysWithSummary(journeys, flightJourneySummary.journeyCount > 0 ? flightJourneySummary : null);
        journeyListBuilder.updateData(journeys, flightJourneySummary.journeyCount > 0 ? flightJourneySummary : null, banners);

        // Filters are rebuilt from the new journeys and the getTime() value of the session's last
        // searched date, so session.lastSearchedGaldaVikDate must be set before results arrive.
        galdaVikFilter.buildFilters(journeys, viewModel.session.lastSearchedGaldaVikDate.getTime());

        // With a null item, no order filter is selected here.
        if (selectedEvraRixItem != null) {
            galdaVikFilter.selectOrderFilter(selectedEvraRixItem);
        }
        // Published last, after the builder and filters already hold the new data, so observers of
        // busJourneys see them filled.
        viewModel.busJourneys.post(journeys);
    }

    /* Shows the empty state with empty filters; busJourneys is not updated. */
    public static void onJourneysError(GaldaVikViewModel viewModel, JourneyListBuilder journeyListBuilder,
                                       GaldaVikFilter galdaVikFilter, EvraRixItem selectedEvraRixItem,
                                       Throwable throwable) {
        // Close to the empty success path, but first init is set to false, no flight summary or
        // alternate routes are given, and the builder and filters get fresh empty lists.
        journeyListBuilder.setFirstInit(false);
        journeyListBuilder.setEmptyStations(true);
        journeyListBuilder.setEmptyFilter(false);
        journeyListBuilder.setAlertRoute(true);
        journeyListBuilder.setSelectedFilterNames(null);
        journeyListBuilder.setBusJourneysWithSummary(new ArrayList<>(), null);
        galdaVikFilter.buildFilters(new ArrayList<>(), viewModel.session.lastSearchedGaldaVikDate.getTime());
        if (selectedEvraRixItem != null) {
            galdaVikFilter.selectOrderFilter(selectedEvraRixItem);
        }
        // The error is reported last, after the list and filters have been reset.
        viewModel.handleError(throwable);
    }

    public static void setCreateBusAlertResult(GaldaVikViewModel viewModel, Boolean result) {
        // onRequestSucceeded runs before the result is published, so any state it changes is
        // already in place when observers see the Boolean.
        viewModel.onRequestSucceeded();
        viewModel.createBusAlertResponse.setValue(result);
    }

    public static void setValidatePassengerDraftsResult(GaldaVikViewModel viewModel, Boolean result) {
        viewModel.onRequestSucceeded();
        viewModel.validatePassengerDrafts.setValue(result);
    }

    public static void onValidatePassengerDraftsError(GaldaVikViewModel viewModel, Throwable throwable) {
        // FALSE is published before handleError, so observers of validatePassengerDrafts see a
        // failed validation as well as the general error handling.
        viewModel.validatePassengerDrafts.setValue(Boolean.FALSE);
        viewModel.handleError(throwable);
    }
}
