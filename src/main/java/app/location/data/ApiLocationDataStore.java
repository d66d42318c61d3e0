/*
 * Gathers the location-related remote calls behind one injected object. Each method passes its
 * argument unchanged to a single SearchRemoteSource call and returns that raw RxJava Single
 * without adding operators. Threading, errors and result types are therefore whatever
 * SearchRemoteSource defines. LocationRepository delegates to this class.
 */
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

import io.reactivex.Single;

public class ApiLocationDataStore {

    /**
     * The only dependency, injected through the constructor and shared by every method.
     */
    private final SearchRemoteSource apiService;


    @Inject
    public ApiLocationDataStore(SearchRemoteSource apiService) {

        this.apiService = apiService;
    }

    /**
     * Sends no request model; LocationRepository exposes this as getRecentLocationsApi.
     */
    public Single getLocations() {
        return apiService.getAllFlightLocations();
    }

    public Single getLocationById(Integer locationId) {
        return apiService.getLocation(locationId);
    }

    /**
     * The query string is passed on as it is, with no trimming or empty check here.
     */
    public Single searchLocations(String query) {
        return apiService.getBusLocations(query);
    }

    public Single getFerryLocations(FerryLocationRequest requestModel) {
        return apiService.getSeaLocations(requestModel);
    }

    public Single getFlightLocations(FlightLocationsRequest requestModel) {
        return apiService.getFlightLocations(requestModel);
    }

    public Single getFlightPriceCalendar(FlightPriceCalendarRequestModel requestModel) {
        return apiService.getFlightPriceCalendar(requestModel);
    }


    public Single getLoadingImage(GetLoadingImageRequest requestModel) {
        return apiService.getLoadingInformationImages(requestModel);
    }


    /**
     * LocationRepository.getLocations uses this both for its remote path and as the fallback when
     * the local list has at most one item.
     */
    public Single fetchLocations(LocationRequestData requestData) {
        return apiService.getLocations(requestData);
    }

    public Single getRentCarLocations(FindRentCarLocationRequestModel requestModel) {
        return apiService.findRentCarLocations(requestModel);
    }

    public Single getHotelLocations(HotelSearchTermRequest requestModel) {
        return apiService.searchHotelTerm(requestModel);
    }

    public Single sendLocationSearch(DwhSendLocationSearch requestModel) {
        return apiService.sendLocationSearchToDwh(requestModel);
    }

    public Single getSunDirections(SunDirectionsRequest requestModel) {
        return apiService.getSunDirections(requestModel);
    }
}
