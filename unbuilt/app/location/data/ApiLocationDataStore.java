package app.location.data;

import app.api.SearchRemoteSource;

import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.model.DwhSendLocationSearch;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;
import com.cytavex.androidside.domain.model.GetLoadingImageRequest;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.SunDirectionsRequest;

import javax.inject.Inject;

import pi.f_2;

/**
 * Thin pass-through over the remote source: every method forwards its argument unchanged and
 * returns the source's result as is, with no caching, mapping or error handling here.
 */
public class ApiLocationDataStore {

    private final SearchRemoteSource apiService;


    @Inject
    public ApiLocationDataStore(SearchRemoteSource apiService) {

        this.apiService = apiService;
    }

    /**
     * Loads the full location list; the repository exposes this as its "recent" API call, so the
     * names on the two layers do not match.
     */
    public f_2 getLocations() {
        return apiService.loadAllLocations();
    }

    public f_2 getLocationById(Integer locationId) {
        return apiService.loadLocationsById(locationId);
    }

    public f_2 searchLocations(String query) {
        return apiService.loadLocationsByName(query);
    }

    public f_2 getFerryLocations(FerryLocationRequest requestModel) {
        return apiService.searchFerryLocations(requestModel);
    }

    public f_2 getFlightLocations(FlightLocationsRequest requestModel) {
        return apiService.searchFlightLocations(requestModel);
    }

    public f_2 getFlightPriceCalendar(FlightPriceCalendarRequestModel requestModel) {
        return apiService.getFlightPriceCalendar(requestModel);
    }


    public f_2 getLoadingImage(GetLoadingImageRequest requestModel) {
        return apiService.getLoadingImage(requestModel);
    }


    /**
     * This is the call the repository uses for both the remote path and the local fallback, so
     * changing its behaviour affects both.
     */
    public f_2 fetchLocations(LocationRequestData requestData) {
        return apiService.getLocationData(requestData);
    }

    public f_2 getRentCarLocations(FindRentCarLocationRequestModel requestModel) {
        return apiService.searchRentCarLocations(requestModel);
    }

    public f_2 getHotelLocations(HotelSearchTermRequest requestModel) {
        return apiService.searchHotelTerms(requestModel);
    }

    /**
     * Same shape as the lookups, but sends a search record rather than loading data.
     */
    public f_2 sendLocationSearch(DwhSendLocationSearch requestModel) {
        return apiService.sendLocationSearch(requestModel);
    }

    public f_2 getSunDirections(SunDirectionsRequest requestModel) {
        return apiService.getSunDirections(requestModel);
    }
}
