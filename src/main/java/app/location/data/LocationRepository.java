/*
 * One entry point for location data, backed by a remote store and a local store. Api-suffixed
 * methods forward to ApiLocationDataStore and Local-suffixed methods forward to
 * LocalLocationDataStore. getLocations, with its helper getLocationsOrFallback, combines the two.
 * It either reads the local list and falls back to the network when that list is too short, or it
 * fetches remotely. In both network cases the fetched list is also passed to the local store's
 * removeLocations.
 */
package app.location.data;


import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.model.DwhSendLocationSearch;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;
import com.cytavex.androidside.domain.model.GetLoadingImageRequest;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.SunDirectionsRequest;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;



import io.reactivex.Flowable;

public class LocationRepository {

    private final ApiLocationDataStore apiLocationDataStore;
    private final LocalLocationDataStore localLocationDataStore;
    private final CytavexSession session;


    @Inject
    public LocationRepository(ApiLocationDataStore apiLocationDataStore, LocalLocationDataStore localLocationDataStore,
                              CytavexSession session) {
        this.apiLocationDataStore = apiLocationDataStore;
        this.localLocationDataStore = localLocationDataStore;
        this.session = session;
    }

    /**
     * Backed by ApiLocationDataStore.getLocations, which sends no request model and calls
     * getAllFlightLocations.
     */
    public Single getRecentLocationsApi() {
        return apiLocationDataStore.getLocations();
    }

    public Single getLocationByIdApi(Integer locationId) {
        return apiLocationDataStore.getLocationById(locationId);
    }

    public Single searchLocationsApi(String query) {
        return apiLocationDataStore.searchLocations(query);
    }

    public Single getFerryLocationsApi(FerryLocationRequest requestModel) {
        return apiLocationDataStore.getFerryLocations(requestModel);
    }

    public Single getFlightLocationsApi(FlightLocationsRequest requestModel) {
        return apiLocationDataStore.getFlightLocations(requestModel);
    }

    public Single getFlightPriceCalendarApi(FlightPriceCalendarRequestModel requestModel) {
        return apiLocationDataStore.getFlightPriceCalendar(requestModel);
    }

    public Single getLoadingImageApi(GetLoadingImageRequest requestModel) {
        return apiLocationDataStore.getLoadingImage(requestModel);
    }

    /**
     * Local reads return Flowables, which may emit more than once, unlike the Singles returned by
     * the Api methods.
     */
    public Flowable getRecentLocationsLocal() {
        return localLocationDataStore.getRecentLocations();
    }

    public Flowable getFavoriteLocationsLocal() {
        return localLocationDataStore.getFavoriteLocations();
    }

    public Flowable getPopularLocationsLocal() {
        return localLocationDataStore.getPopularLocations();
    }

    public Flowable getNearbyLocationsLocal() {
        return localLocationDataStore.getNearbyLocations();
    }

    public Flowable getCachedLocationsLocal() {
        return localLocationDataStore.getCachedLocations();
    }

    /**
     * local selects the source. When local is true, firstOrError takes only the first emission of
     * the local stream and errors if the stream completes empty. That list then goes to
     * getLocationsOrFallback. When local is false, the remote fetch always runs.
     */
    public Single getLocations(LocationRequestData locationRequestData, boolean local) {

        if (local) {
            return localLocationDataStore.getAllLocalLocations().firstOrError()
                    .flatMap(locations -> getLocationsOrFallback(this, locationRequestData, (List) locations));

        } else {
            // doOnSuccess passes the fetched list to the local store as a side effect before the
            // subscriber receives it; a failed request skips that step.
            final Single allLocations = apiLocationDataStore.fetchLocations(locationRequestData);

            LocalLocationDataStore localLocationDataStore = this.localLocationDataStore;

            // Each item emitted by the request is also handed to the local store
            return allLocations.doOnSuccess(locations -> localLocationDataStore.removeLocations((List) locations));
        }
    }

    /**
     * A list with at most one item counts as too short. With 0 or 1 items, the method fetches
     * remotely using the same request. With 2 or more, it returns the list through Single.just
     * without any network call.
     */
    public static Single getLocationsOrFallback(LocationRepository repository, LocationRequestData locationRequestData, List locations) {
        // locations must be non-null, because size() is called on it directly.
        if (locations.size() <= 1) {

            final Single allLocations =
                    repository.apiLocationDataStore.fetchLocations(locationRequestData);

            LocalLocationDataStore localLocationDataStore = repository.localLocationDataStore;

            // As in the remote branch of getLocations, a successful fetch is passed to
            // removeLocations before the caller receives it.
            return allLocations.doOnSuccess(list -> localLocationDataStore.removeLocations((List) list));

        } else {
            return Single.just(locations);
        }
    }

    /**
     * The remaining Api methods are plain pass-throughs, with no caching or local writes.
     */
    public Single getSunDirectionsApi(SunDirectionsRequest requestModel) {
        return apiLocationDataStore.getSunDirections(requestModel);
    }

    public Single getRentCarLocationsApi(FindRentCarLocationRequestModel requestModel) {
        return apiLocationDataStore.getRentCarLocations(requestModel);
    }

    public Single getHotelLocationsApi(HotelSearchTermRequest requestModel) {
        return apiLocationDataStore.getHotelLocations(requestModel);
    }

    public Single sendLocationSearchApi(DwhSendLocationSearch requestModel) {
        return apiLocationDataStore.sendLocationSearch(requestModel);
    }

    /**
     * Each save forwards to the LocalLocationDataStore method of the same name; that method
     * decides which ServiceQueries write is used.
     */
    public void saveRecentLocationsLocal(List locations) {
        localLocationDataStore.saveRecentLocations(locations);
    }

    public void saveFavoriteLocationsLocal(List locations) {
        localLocationDataStore.saveFavoriteLocations(locations);
    }

    public void savePopularLocationsLocal(List locations) {
        localLocationDataStore.savePopularLocations(locations);
    }
    public void saveNearbyLocationsLocal(List locations) {
        localLocationDataStore.saveNearbyLocations(locations);
    }

    public void saveCachedLocationsLocal(List locations) {
        localLocationDataStore.saveCachedLocations(locations);
    }

}
