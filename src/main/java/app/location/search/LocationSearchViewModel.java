/*
 * Backs the location search screens for bus, flight, ferry, rent-car and hotel searches. Each load
 * method starts an Rx stream from one injected use case, subscribes it on the execution scheduler,
 * observes it on the post-execution scheduler and pushes the result into one BaseLiveData field,
 * which a getter hands to the view. Every subscription is added to the inherited disposables
 * container. The list loads call showLoading when subscribed and deliver through the static
 * setters, which call hideLoading before setting the value, so loading opens and closes around one
 * request. Errors become an empty list, a true rent-car error flag or nothing, depending on the
 * stream, and the save methods write chosen locations to the stores that the last-searched loads
 * read back.
 */
package app.location.search;

import app.usecase.SendLocationSearchUseCase;

import app.flight.locations.FlightLocationsStore;

import app.favorites.HotelSearchTermUseCase;
import app.favorites.LocationUseCase;

import app.ticket.usecase.Partners;

import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;

import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;

import app.usecase3.LoadingImageUseCase;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.bus.BaseLiveData;

import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;

import rentcar.LastSearchedRentCarLocationsUseCase;
import rentcar.RentCarLocationUseCase;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.model.DwhSendLocationSearch;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;
import com.cytavex.androidside.domain.model.GetLoadingImageRequest;
import com.cytavex.androidside.domain.model.PartnersRequestModel;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;

public final class LocationSearchViewModel extends BaseViewModel {

    /**
     * Bus search results come from loadBusLocations, and recently searched bus locations come from
     * loadLastSearchedBusLocations. A failure in either load still sets an empty list here, never
     * null.
     */
    private final BaseLiveData busLocations = new BaseLiveData();
    private final BaseLiveData lastSearchedBusLocations = new BaseLiveData();

    /**
     * Search results for each mode differ on failure: flightLocations gets an empty list,
     * ferryLocations keeps its previous value because loadFerryLocations discards errors, and
     * carLocations is left alone because the rent-car failure is signalled through
     * rentCarLocationError instead.
     */
    private final BaseLiveData flightLocations = new BaseLiveData();
    private final BaseLiveData ferryLocations = new BaseLiveData();
    private final BaseLiveData carLocations = new BaseLiveData();

    private final BaseLiveData lastSearchedFlightLocations = new BaseLiveData();

    /**
     * Only loadPartners sets this, and a failed request leaves the previous value in place.
     */
    private final BaseLiveData partners = new BaseLiveData();

    private final BaseLiveData lastSearchedFerryLocations = new BaseLiveData();
    /**
     * searchHotelResponse is filled only by loadHotelSearchTerms and imageUrl only by
     * loadImageUrl; a failure in either leaves the previous value unchanged.
     */
    private final BaseLiveData searchHotelResponse = new BaseLiveData();
    private final BaseLiveData lastSearchedHotelLocations = new BaseLiveData();
    private final BaseLiveData imageUrl = new BaseLiveData();
    /**
     * Both are filled by the two requests of loadFlightPricesCalendar: the prices for the route as
     * given go to the departure field, and those for the reversed route go to the return field.
     */
    private final BaseLiveData departureFlightPricesCalendarResponse = new BaseLiveData();
    private final BaseLiveData returnFlightPricesCalendarResponse = new BaseLiveData();
    private final BaseLiveData lastSearchedRentCarLocations = new BaseLiveData();
    /**
     * Only ever set to true in this class, by a failed loadRentCarLocations; a later successful
     * lookup does not set it back.
     */
    private final BaseLiveData rentCarLocationError = new BaseLiveData();

    /**
     * The use cases are held for the view model's lifetime: each load method calls one of them,
     * and the save methods call the last-searched stores directly.
     */
    private final LoadingImageUseCase getImageUrlUseCase;
    private final GetLocationByCodeUseCase busLocationsUseCase;
    private final LocationCacheUseCase lastSearchedBusLocationsUseCase;
    private final GetFlightLocationsUseCase flightLocationsUseCase;
    private final FlightLocationsStore lastSearchedFlightLocationsUseCase;
    private final Partners partnersUseCase;
    private final FerryLocationFetcher ferryLocationsUseCase;
    private final FerryLocationStore lastSearchedFerryLocationUseCase;
    private final HotelSearchTermUseCase hotelSearchTermUseCase;
    private final LocationUseCase lastSearchedHotelLocationsUseCase;
    private final GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase;
    private final RentCarLocationUseCase rentCarLocationUseCase;
    private final LastSearchedRentCarLocationsUseCase lastSearchedRentCarLocationsUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final CytavexSession session;
    private final SendLocationSearchUseCase sendDwhKeywordSearchUseCase;

    /**
     * These supply the schedulers: work is subscribed on the execution helper's scheduler, while
     * results, and so every setValue and static setter call, run on the post-execution helper's
     * scheduler.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    public LocationSearchViewModel(CytavexApplication application, GetLocationByCodeUseCase busLocationsUseCase,
                                   Partners partnersUseCase, LocationCacheUseCase lastSearchedBusLocationsUseCase,
                                   GetFlightLocationsUseCase flightLocationsUseCase, HotelSearchTermUseCase hotelSearchTermUseCase,
                                   FerryLocationFetcher ferryLocationsUseCase, RentCarLocationUseCase rentCarLocationUseCase,
                                   FlightLocationsStore lastSearchedFlightLocationsUseCase,
                                   FerryLocationStore lastSearchedFerryLocationUseCase,
                                   LocationUseCase lastSearchedHotelLocationsUseCase,
                                   LastSearchedRentCarLocationsUseCase lastSearchedRentCarLocationsUseCase,
                                   LoadingImageUseCase getImageUrlUseCase,
                                   GetLocationsByRequestUseCase locationsUseCase,
                                   NoOpHelper executionThread, SecondaryHelper postExecutionThread,
                                   GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase,
                                   SendLocationSearchUseCase sendDwhKeywordSearchUseCase) {
        // The application goes to BaseViewModel before any field is assigned, and the session is
        // read from that application rather than injected separately.
        super(application);
        this.session = application.session;
        this.busLocationsUseCase = busLocationsUseCase;
        this.partnersUseCase = partnersUseCase;
        this.lastSearchedBusLocationsUseCase = lastSearchedBusLocationsUseCase;
        this.flightLocationsUseCase = flightLocationsUseCase;
        this.hotelSearchTermUseCase = hotelSearchTermUseCase;
        this.ferryLocationsUseCase = ferryLocationsUseCase;
        this.rentCarLocationUseCase = rentCarLocationUseCase;
        this.lastSearchedFlightLocationsUseCase = lastSearchedFlightLocationsUseCase;
        this.lastSearchedFerryLocationUseCase = lastSearchedFerryLocationUseCase;
        this.lastSearchedHotelLocationsUseCase = lastSearchedHotelLocationsUseCase;
        this.lastSearchedRentCarLocationsUseCase = lastSearchedRentCarLocationsUseCase;
        this.getImageUrlUseCase = getImageUrlUseCase;
        this.locationsUseCase = locationsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.getFlightPricesCalendarUseCase = getFlightPricesCalendarUseCase;
        this.sendDwhKeywordSearchUseCase = sendDwhKeywordSearchUseCase;
    }

    public BaseLiveData getBusLocations() {
        return busLocations;
    }

    /**
     * This call is fire-and-forget: both subscribing and observing use the execution scheduler,
     * and the result and any error are discarded, so no LiveData changes and the caller gets no
     * signal.
     */
    public void sendDwhLocationSearch(DwhSendLocationSearch search) {
        disposables.add(sendDwhKeywordSearchUseCase.execute(search)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(executionThread.getScheduler())
                .subscribe(result -> { /* do nothing */ }, throwable -> { }));
    }

    public BaseLiveData getFerryLocations() {
        return ferryLocations;
    }

    public BaseLiveData getFlightLocations() {
        return flightLocations;
    }

    /**
     * Loading is shown as soon as the stream is subscribed. Success and failure both end in
     * setBusLocations, which hides it, so a failed lookup appears as an empty list instead of a
     * spinner that never stops.
     */
    public void loadBusLocations(String locationTitle) {
        disposables.add(busLocationsUseCase.getLocationByCode(locationTitle)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setBusLocations(this, locations), throwable -> {
                    // new ArrayList<>() has static type ArrayList, so this binds directly to the
                    // List overload of setBusLocations with no cast.
                    setBusLocations(this, new ArrayList<>());
                }));
    }

    public BaseLiveData getCarLocations() {
        return carLocations;
    }

    public BaseLiveData getDepartureFlightPricesCalendarResponse() {
        return departureFlightPricesCalendarResponse;
    }

    /**
     * Whatever the use case emits goes straight into ferryLocations. No loading state is shown and
     * errors are swallowed, so a failed search leaves the earlier results on screen.
     */
    public void loadFerryLocations(FerryLocationRequest request) {
        disposables.add(ferryLocationsUseCase.execute(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(ferryLocations::setValue, throwable -> { }));
    }

    /**
     * Follows the same pattern as loadBusLocations (show loading, empty list on error) but ends in
     * setFlightLocations.
     */
    public void loadFlightLocations(FlightLocationsRequest model) {
        disposables.add(flightLocationsUseCase.execute(model)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setFlightLocations(this, locations), throwable -> {
                    setFlightLocations(this, new ArrayList<>());
                }));
    }

    // Loads the price calendar for both directions of the route.
    public void loadFlightPricesCalendar(String departureLocation, String arrivalLocation) {
        // The outbound leg uses the arguments in the order given: for departureLocation "A" and
        // arrivalLocation "B", this request is built as (A, B) and the next one as (B, A).
        disposables.add(getFlightPricesCalendarUseCase.execute(new FlightPriceCalendarRequestModel(departureLocation, arrivalLocation))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(departureFlightPricesCalendarResponse::setValue,
                        throwable -> { }));

        // The return leg calls the same use case with the two codes swapped. The two subscriptions
        // are independent, so either response can arrive first, and a failure of one does not
        // affect the other field. Neither request touches the loading state.
        disposables.add(getFlightPricesCalendarUseCase.execute(new FlightPriceCalendarRequestModel(arrivalLocation, departureLocation))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(returnFlightPricesCalendarResponse::setValue,
                        throwable -> { }));
    }

    public BaseLiveData getImageUrl() {
        return imageUrl;
    }

    /**
     * Passes null as the argument to getCachedLocations. The cached list, or an empty list on
     * failure, is delivered through setLastSearchedBusLocations, which ends the loading state that
     * doOnSubscribe started.
     */
    public void loadLastSearchedBusLocations() {
        disposables.add(lastSearchedBusLocationsUseCase.getCachedLocations(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setLastSearchedBusLocations(this, locations), throwable -> {
                    setLastSearchedBusLocations(this, new ArrayList<>());
                }));
    }

    public BaseLiveData getLastSearchedFerryLocations() {
        return lastSearchedFerryLocations;
    }

    /**
     * Flight history is read from FlightLocationsStore with the same null argument. The list lands
     * in lastSearchedFlightLocations, and an error yields an empty list.
     */
    public void loadLastSearchedFlightLocations() {
        disposables.add(lastSearchedFlightLocationsUseCase.getLocations(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setLastSearchedFlightLocations(this, locations), throwable -> {
                    setLastSearchedFlightLocations(this, new ArrayList<>());
                }));
    }

    /**
     * Hotel history follows the same show-loading, empty-list-on-error pattern as the other
     * last-searched loads.
     */
    public void loadLastSearchedHotelLocations() {
        disposables.add(lastSearchedHotelLocationsUseCase.getLocations(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setLastSearchedHotelLocations(this, locations), throwable -> {
                    setLastSearchedHotelLocations(this, new ArrayList<>());
                }));
    }

    /**
     * Rent-car history follows the same pattern, and setLastSearchedRentCarLocations closes the
     * loading state.
     */
    public void loadLastSearchedRentCarLocations() {
        disposables.add(lastSearchedRentCarLocationsUseCase.getLocations(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setLastSearchedRentCarLocations(this, locations), throwable -> {
                    setLastSearchedRentCarLocations(this, new ArrayList<>());
                }));
    }

    /**
     * The loading-image result goes straight into imageUrl. Errors are dropped and no loading
     * state is shown, so the view keeps any earlier image URL.
     */
    public void loadImageUrl(GetLoadingImageRequest request) {
        disposables.add(getImageUrlUseCase.getLoadingImage(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(imageUrl::setValue, throwable -> {}));
    }

    public BaseLiveData getPartners() {
        return partners;
    }

    /**
     * Has the same shape as loadImageUrl: the value goes to partners on success, and nothing
     * happens on error.
     */
    public void loadPartners(PartnersRequestModel requestModel) {
        disposables.add(partnersUseCase.partners(requestModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(partners::setValue, throwable -> { }));
    }

    /**
     * Wraps the single location code in a FindRentCarLocationRequestModel. Unlike the other
     * searches, no loading is shown, and on failure only rentCarLocationError is set, so the
     * earlier carLocations stay visible alongside the error flag.
     */
    public void loadRentCarLocations(String locationCode) {
        final FindRentCarLocationRequestModel requestModel = new FindRentCarLocationRequestModel(locationCode);
        disposables.add(rentCarLocationUseCase.findLocations(requestModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(locations -> setCarLocations(this, locations), throwable -> {
                    rentCarLocationError.setValue(true);
                }));
    }

    public BaseLiveData getRentCarLocationError() {
        return rentCarLocationError;
    }

    public BaseLiveData getReturnFlightPricesCalendarResponse() {
        return returnFlightPricesCalendarResponse;
    }

    public BaseLiveData getSearchHotelResponse() {
        return searchHotelResponse;
    }

    public BaseLiveData getLastSearchedBusLocations() {
        return lastSearchedBusLocations;
    }

    /**
     * The ferry store is read through execute(null) rather than getLocations. Otherwise this
     * follows the last-searched pattern, with an empty list on error.
     */
    public void loadLastSearchedFerryLocations() {
        disposables.add(lastSearchedFerryLocationUseCase.execute(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(locations -> setLastSearchedFerryLocations(this, locations), throwable -> {
                    setLastSearchedFerryLocations(this, new ArrayList<>());
                }));
    }

    public BaseLiveData getLastSearchedFlightLocations() {
        return lastSearchedFlightLocations;
    }

    public BaseLiveData getLastSearchedHotelLocations() {
        return lastSearchedHotelLocations;
    }

    public BaseLiveData getLastSearchedRentCarLocations() {
        return lastSearchedRentCarLocations;
    }

    /**
     * Hotel search-term results go to searchHotelResponse. No loading state is shown, and a
     * failure only discards the throwable.
     */
    public void loadHotelSearchTerms(HotelSearchTermRequest request) {
        disposables.add(hotelSearchTermUseCase.searchTerm(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(searchHotelResponse::setValue, throwable -> {}));
    }

    /**
     * Each save method calls its store directly on the caller's thread, with no scheduler and
     * nothing added to disposables. The raw list is passed through unchanged, so any ordering or
     * de-duplication is left to the store.
     */
    public void saveLastSearchedBusLocations(List userSelectedBusLocations) {
        lastSearchedBusLocationsUseCase.saveLocations(userSelectedBusLocations);
    }

    public void saveLastSearchedFerryLocations(List userSelectedFerryLocations) {
        lastSearchedFerryLocationUseCase.saveLocations(userSelectedFerryLocations);
    }

    public void saveLastSearchedFlightLocations(List userSelectedFlightLocations) {
        lastSearchedFlightLocationsUseCase.saveLocations(userSelectedFlightLocations);
    }

    public void saveLastSearchedHotelLocations(List userSelectedHotelLocations) {
        lastSearchedHotelLocationsUseCase.saveLocations(userSelectedHotelLocations);
    }

    public void saveLastSearchedRentCarLocations(List recentRentCarLocations) {
        lastSearchedRentCarLocationsUseCase.saveLocations(recentRentCarLocations);
    }

    /**
     * These setters are static and take the target view model explicitly, which is why the
     * subscriptions call them as setX(this, value). setCarLocations alone skips hideLoading, which
     * matches loadRentCarLocations never showing it.
     */
    public static void setCarLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.carLocations.setValue(data);
    }

    public static void setBusLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        // In each hiding setter, hideLoading runs before setValue, so the loading state ends even
        // when the delivered list is empty.
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.busLocations.setValue(data);
    }

    public static void setLastSearchedFlightLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.lastSearchedFlightLocations.setValue(data);
    }

    public static void setLastSearchedBusLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.lastSearchedBusLocations.setValue(data);
    }

    public static void setLastSearchedHotelLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.lastSearchedHotelLocations.setValue(data);
    }

    public static void setLastSearchedRentCarLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.lastSearchedRentCarLocations.setValue(data);
    }

    public static void setLastSearchedFerryLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.lastSearchedFerryLocations.setValue(data);
    }

    public static void setFlightLocations(LocationSearchViewModel locationSearchViewModel, List data) {
        locationSearchViewModel.hideLoading();
        locationSearchViewModel.flightLocations.setValue(data);
    }

    // The use cases emit untyped values (raw Single): these take the emitted list as Object.
    public static void setCarLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        // Casts the emitted value to a raw List and delegates to the List overload; a value that
        // is not a List throws ClassCastException here, before any LiveData is touched.
        setCarLocations(locationSearchViewModel, (List) data);
    }

    public static void setBusLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setBusLocations(locationSearchViewModel, (List) data);
    }

    public static void setLastSearchedFlightLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setLastSearchedFlightLocations(locationSearchViewModel, (List) data);
    }

    public static void setLastSearchedBusLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setLastSearchedBusLocations(locationSearchViewModel, (List) data);
    }

    public static void setLastSearchedHotelLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setLastSearchedHotelLocations(locationSearchViewModel, (List) data);
    }

    public static void setLastSearchedRentCarLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setLastSearchedRentCarLocations(locationSearchViewModel, (List) data);
    }

    public static void setLastSearchedFerryLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setLastSearchedFerryLocations(locationSearchViewModel, (List) data);
    }

    public static void setFlightLocations(LocationSearchViewModel locationSearchViewModel, Object data) {
        setFlightLocations(locationSearchViewModel, (List) data);
    }

    // The names the location picker (ValraFenConsumer) reads the streams and starts the searches by.
    public BaseLiveData getBusSearchResults() {
        // Each alias returns the same BaseLiveData instance as the getter it calls, so observing
        // through either name sees identical values.
        return getBusLocations();
    }

    public BaseLiveData getLastBusLocations() {
        return getLastSearchedBusLocations();
    }

    public BaseLiveData getFlightSearchResults() {
        return getFlightLocations();
    }

    public BaseLiveData getLastFlightLocations() {
        return getLastSearchedFlightLocations();
    }

    public BaseLiveData getFerrySearchResults() {
        return getFerryLocations();
    }

    public BaseLiveData getLastFerryLocations() {
        return getLastSearchedFerryLocations();
    }

    public BaseLiveData getRentCarSearchResults() {
        return getCarLocations();
    }

    public BaseLiveData getLastRentCarLocations() {
        return getLastSearchedRentCarLocations();
    }

    public void searchFerryLocations(FerryLocationRequest request) {
        // searchFerryLocations and searchRentCarLocations only forward to the load methods, so
        // they keep those methods' scheduling and error handling unchanged.
        loadFerryLocations(request);
    }

    public void searchRentCarLocations(String locationCode) {
        loadRentCarLocations(locationCode);
    }

    /** A location search subscribed: shows the loading state (ActionConsumer's subscribe callbacks). */
    public final void onSubscribed() {
        // Nothing here hides the loading state again. It stays shown until one of the hiding
        // setters, or a hideLoading call, runs afterwards.
        showLoading();
    }
}
