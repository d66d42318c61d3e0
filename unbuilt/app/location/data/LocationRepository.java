package app.location.data;

import app.injection.builders.ViewCallbackAdapter;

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

import pi.f_2;

import ui.a_2;

import wi.b_2;
import wi.h_2;

import zi.w_2;
import zi.z_2;

/**
 * Combines the remote and local stores; the session is stored but not read by any method here.
 */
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

    public f_2 getRecentLocationsApi() {
        return apiLocationDataStore.getLocations();
    }

    public f_2 getLocationByIdApi(Integer locationId) {
        return apiLocationDataStore.getLocationById(locationId);
    }

    public f_2 searchLocationsApi(String query) {
        return apiLocationDataStore.searchLocations(query);
    }

    public f_2 getFerryLocationsApi(FerryLocationRequest requestModel) {
        return apiLocationDataStore.getFerryLocations(requestModel);
    }

    public f_2 getFlightLocationsApi(FlightLocationsRequest requestModel) {
        return apiLocationDataStore.getFlightLocations(requestModel);
    }

    public f_2 getFlightPriceCalendarApi(FlightPriceCalendarRequestModel requestModel) {
        return apiLocationDataStore.getFlightPriceCalendar(requestModel);
    }

    public f_2 getLoadingImageApi(GetLoadingImageRequest requestModel) {
        return apiLocationDataStore.getLoadingImage(requestModel);
    }

    public w_2 getRecentLocationsLocal() {
        return localLocationDataStore.getRecentLocations();
    }

    public w_2 getFavoriteLocationsLocal() {
        return localLocationDataStore.getFavoriteLocations();
    }

    public w_2 getPopularLocationsLocal() {
        return localLocationDataStore.getPopularLocations();
    }

    public w_2 getNearbyLocationsLocal() {
        return localLocationDataStore.getNearbyLocations();
    }

    public w_2 getCachedLocationsLocal() {
        return localLocationDataStore.getCachedLocations();
    }

    /**
     * With local set, the stored list is served unless it holds one item or fewer, in which case
     * the remote request is made instead; otherwise the remote request runs directly. In both
     * remote cases each emitted item is passed to the local store.
     */
    public f_2 getLocations(LocationRequestData locationRequestData, boolean local) {

        if (local) {
            return localLocationDataStore.getAllLocalLocations()
                    .g(locations -> getLocationsOrFallback(this, locationRequestData, (List) locations));

        } else {
            final f_2 allLocations = apiLocationDataStore.fetchLocations(locationRequestData);

            // Captured into a local so the callback adapter gets the current store instance.
            LocalLocationDataStore localLocationDataStore = this.localLocationDataStore;

            // Each item emitted by the request is also handed to the local store
            ViewCallbackAdapter onNext = new ViewCallbackAdapter(14, localLocationDataStore);
            b_2.b_3 onError = b_2.b;
            a_2 onComplete = b_2.EMPTY_ACTION;
            // The null checks must run before the wrapper is built so a missing callback fails
            // here rather than later when the stream runs.
            h_2.b(onNext, "onNext is null");
            h_2.b(onError, "onError is null");
            h_2.b(onComplete, "onComplete is null");
            h_2.b(onComplete, "onAfterTerminate is null");
            // The same empty action serves as both onComplete and after-terminate.
            return new z_2(allLocations, onNext, onError, onComplete, onComplete);
        }
    }

    /**
     * Static so it can be used from the lambda above with the repository passed in. A list of
     * exactly one item counts as too small, for example a size of 1 triggers the remote fetch
     * while 2 serves the stored list.
     */
    public static f_2 getLocationsOrFallback(LocationRepository repository, LocationRequestData locationRequestData, List locations) {
        // A null list is not handled here and would throw.
        if (locations.size() <= 1) {

            final f_2 allLocations =
                    repository.apiLocationDataStore.fetchLocations(locationRequestData);

            LocalLocationDataStore localLocationDataStore = repository.localLocationDataStore;

            ViewCallbackAdapter onNext = new ViewCallbackAdapter(14, localLocationDataStore);
            b_2.b_3 onError = b_2.b;
            a_2 onComplete = b_2.EMPTY_ACTION;
            h_2.b(onNext, "onNext is null");
            h_2.b(onError, "onError is null");
            h_2.b(onComplete, "onComplete is null");
            h_2.b(onComplete, "onAfterTerminate is null");
            return new z_2(allLocations, onNext, onError, onComplete, onComplete);

        } else {
            // Emits the stored list as a single value, not one item at a time.
            return f_2.h(locations);
        }
    }

    public f_2 getSunDirectionsApi(SunDirectionsRequest requestModel) {
        return apiLocationDataStore.getSunDirections(requestModel);
    }

    public f_2 getRentCarLocationsApi(FindRentCarLocationRequestModel requestModel) {
        return apiLocationDataStore.getRentCarLocations(requestModel);
    }

    public f_2 getHotelLocationsApi(HotelSearchTermRequest requestModel) {
        return apiLocationDataStore.getHotelLocations(requestModel);
    }

    public f_2 sendLocationSearchApi(DwhSendLocationSearch requestModel) {
        return apiLocationDataStore.sendLocationSearch(requestModel);
    }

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
