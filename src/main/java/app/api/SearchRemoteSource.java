/*
 * Sends location lookups, searches and two send calls to CytavexApi, and converts each reply with
 * a ResponseMapper2 whose type number is fixed per endpoint. Each method checks connectivity once,
 * at the moment it is called rather than when the returned Single is subscribed, then returns
 * either the mapped API Single or the offline error. Most payloads are wrapped in
 * CytavexRequestModel, while getFlightLocations, getSunDirections and getSeaLocations pass theirs
 * directly. The two injected collaborators are final and are the only state the methods share.
 */
package app.api;

import app.currency2.NetworkUtils;
import com.cytavex.androidside.BuildConfig;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.model.DwhSendLocationSearch;
import com.cytavex.androidside.domain.model.DwhSendMobilePaymentError;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;
import com.cytavex.androidside.domain.model.GetLoadingImageRequest;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.CytavexResponseModel;
import com.cytavex.androidside.domain.model.SunDirectionsRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.network.CytavexApi;
import app.util.BuilderStringHelper;
import io.reactivex.Single;

/**
 * Wraps the remote search endpoints. Every public call checks connectivity first and, when
 * offline, returns BuilderStringHelper.noConnectionError() without calling the API.
 */
public class SearchRemoteSource {
    /**
     * Each public method calls exactly one endpoint on this interface, and only when online.
     */
    private final CytavexApi apiService;
    /**
     * Consulted on every call before any request is built.
     */
    private final NetworkUtils networkUtils;

    /**
     * Built by the injector. Neither argument is checked here, so a null one fails only when a
     * method first uses it.
     */
    @Inject
    public SearchRemoteSource(final CytavexApi cytavexApi, final NetworkUtils networkUtils) {
        this.apiService = cytavexApi;
        this.networkUtils = networkUtils;
    }

    /**
     * Rent-car location lookup, the only call here with an explicit timeout. The request is
     * wrapped in CytavexRequestModel before it is sent.
     */
    public final Single findRentCarLocations(final FindRentCarLocationRequestModel findRentCarLocationRequestModel) {
        if(networkUtils.isNetworkAvailable()){
            // The request is built and wrapped first. The timeout below is attached to this API
            // Single only, so it limits the wait for the reply but not the mapping that follows.
            Single<CytavexResponseModel<List<RentCarLocation>>> locations = apiService.findRentCarLocations(new CytavexRequestModel(findRentCarLocationRequestModel));
            // The configured value is read as an int, widened to long and taken as milliseconds.
            // If no reply arrives within it, RxJava's timeout fails the Single with a
            // TimeoutException and ResponseMapper2 never runs.
            long timeout = BuildConfig.NETWORKING_REQUEST_TIMEOUT_FOR_LOCATION.intValue();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Applies the location request timeout before mapping the response
            return locations.timeout(timeout, unit).flatMap(new ResponseMapper2(11));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * The ping string is sent wrapped in CytavexRequestModel. The ResponseMapper2 type number
     * selects how the reply is mapped.
     */
    public final Single getBusLocations(final String ping) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getBusLocations(new CytavexRequestModel(ping)).flatMap(new ResponseMapper2(9));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * A null languageId is not rejected; it is wrapped and sent as is.
     */
    public final Single getLocation(final Integer languageId) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getLocation(new CytavexRequestModel(languageId)).flatMap(new ResponseMapper2(14));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * The LocationRequestData payload is mapped with type 16, which differs from the type 13 used
     * by getFlightLocations.
     */
    public final Single getLocations(final LocationRequestData flightLocationRequest) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getLocations(new CytavexRequestModel(flightLocationRequest)).flatMap(new ResponseMapper2(16));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * This request goes to the API as is, not wrapped in CytavexRequestModel, unlike most calls
     * here.
     */
    public final Single getFlightLocations(final FlightLocationsRequest searchFlightLocationRequest) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getFlightLocations(searchFlightLocationRequest).flatMap(new ResponseMapper2(13));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single getFlightPriceCalendar(final FlightPriceCalendarRequestModel flightPriceCalendarRequestModel) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getFlightPriceCalendar(new CytavexRequestModel(flightPriceCalendarRequestModel)).flatMap(new ResponseMapper2(12));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * Sends an CytavexRequestModel built with no payload.
     */
    public final Single getAllFlightLocations() {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getAllFlightLocations(new CytavexRequestModel()).flatMap(new ResponseMapper2(6));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single getLoadingInformationImages(final GetLoadingImageRequest getLoadingImageRequest) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getLoadingInformationImages(new CytavexRequestModel(getLoadingImageRequest)).flatMap(new ResponseMapper2(10));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * The two send calls pass the same gate as the lookups. When offline, nothing is sent or kept
     * here for a later retry, and the caller gets noConnectionError().
     */
    public final Single sendMobilePaymentError(final DwhSendMobilePaymentError dwhSendMobilePaymentError) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.sendMobilePaymentError(new CytavexRequestModel(dwhSendMobilePaymentError)).flatMap(new ResponseMapper2(8));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single sendLocationSearchToDwh(final DwhSendLocationSearch dwhSendLocationSearch) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.sendLocationSearchToDwh(new CytavexRequestModel(dwhSendLocationSearch)).flatMap(new ResponseMapper2(7));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single getSunDirections(final SunDirectionsRequest sunDirectionsRequest) {
        if(networkUtils.isNetworkAvailable()){
            // Sent unwrapped, like getFlightLocations and getSeaLocations.
            return apiService.getSunDirections(sunDirectionsRequest).flatMap(new ResponseMapper2(15));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single searchHotelTerm(final HotelSearchTermRequest hotelSearchTermRequest) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.searchHotelTerm(new CytavexRequestModel(hotelSearchTermRequest)).flatMap(new ResponseMapper2(5));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single getSeaLocations(final FerryLocationRequest ferryLocationRequest) {
        if(networkUtils.isNetworkAvailable()){
            // Also sent unwrapped. Across this class each ResponseMapper2 number from 5 to 17 is
            // used exactly once, with 17 used here.
            return apiService.getSeaLocations(ferryLocationRequest).flatMap(new ResponseMapper2(17));
        }

        return BuilderStringHelper.noConnectionError();
    }
}
