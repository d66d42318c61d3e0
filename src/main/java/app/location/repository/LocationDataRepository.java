/*
 * Thin repository that forwards every call to one injected LocationRepository, passing arguments
 * and results through unchanged. Single-returning methods reach the store's API-backed methods,
 * Flowable-returning ones its local sources, and the void save methods hand lists to its local
 * stores. It keeps no state beyond that reference, and its return types are raw, so callers get no
 * element types from it.
 */
package app.location.repository;

import app.location.data.LocationRepository;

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

public class LocationDataRepository {

	private final LocationRepository locationDataStoreFactory;

	@Inject
	public LocationDataRepository(LocationRepository locationDataStoreFactory) {
		this.locationDataStoreFactory = locationDataStoreFactory;
	}

	/**
	 * Takes no request arguments and returns the store's recent-locations API call.
	 */
	public final Single getDefaultLocations() {

		return locationDataStoreFactory.getRecentLocationsApi();
	}

	public final Single getLocationById(Integer locationId) {

		return locationDataStoreFactory.getLocationByIdApi(locationId);
	}

	/**
	 * The query goes to the store's searchLocationsApi unchanged, so the store decides how it is
	 * matched.
	 */
	public final Single getLocationByCode(String query) {

		return locationDataStoreFactory.searchLocationsApi(query);
	}

	public final Single getFerryLocations(FerryLocationRequest request) {

		return locationDataStoreFactory.getFerryLocationsApi(request);
	}

	public final Single getFlightLocations(FlightLocationsRequest request) {

		return locationDataStoreFactory.getFlightLocationsApi(request);
	}

	public final Single getFlightPriceCalendar(FlightPriceCalendarRequestModel model) {

		return locationDataStoreFactory.getFlightPriceCalendarApi(model);
	}

	public final Single getLoadingImage(GetLoadingImageRequest request) {

		return locationDataStoreFactory.getLoadingImageApi(request);
	}


	/**
	 * Backed by the store's recent-locations local source.
	 */
	public final Flowable getLocalLocations() {
		return locationDataStoreFactory.getRecentLocationsLocal();
	}

	/**
	 * Backed by the store's favorite-locations local source.
	 */
	public final Flowable getRemoteLocations() {
		return locationDataStoreFactory.getFavoriteLocationsLocal();
	}

	/**
	 * Backed by the store's popular-locations local source.
	 */
	public final Flowable getFavoriteLocations() {
		return locationDataStoreFactory.getPopularLocationsLocal();
	}

	/**
	 * Backed by the store's nearby-locations local source.
	 */
	public final Flowable getRecentLocations() {
		return locationDataStoreFactory.getNearbyLocationsLocal();
	}

	/**
	 * Passes both the request data and the destination flag through; the store decides what the
	 * flag changes in the lookup.
	 */
	public final Single getLocationsForRequest(final LocationRequestData requestData, final boolean isDestination) {

		return locationDataStoreFactory.getLocations(requestData, isDestination);
	}

	public final Single getRentCarLocations(FindRentCarLocationRequestModel model) {

		return locationDataStoreFactory.getRentCarLocationsApi(model);
	}

	public final Single getSunDirections(SunDirectionsRequest request) {

		return locationDataStoreFactory.getSunDirectionsApi(request);
	}

	public final Flowable getCachedLocations() {
		return locationDataStoreFactory.getCachedLocationsLocal();
	}

	public final Single getHotelLocations(final HotelSearchTermRequest model) {

		return locationDataStoreFactory.getHotelLocationsApi(model);
	}

	public final Single sendLocationSearch(DwhSendLocationSearch model) {

		return locationDataStoreFactory.sendLocationSearchApi(model);
	}

	/**
	 * Writes to the recent-locations store that getLocalLocations reads.
	 */
	public final void saveLocations(final List locationModels) {

		locationDataStoreFactory.saveRecentLocationsLocal(locationModels);
	}

	/**
	 * Writes to the favorite-locations store that getRemoteLocations reads.
	 */
	public final void saveRentCarLocations(final List locations) {

		locationDataStoreFactory.saveFavoriteLocationsLocal(locations);
	}

	/**
	 * Writes to the popular-locations store that getFavoriteLocations reads.
	 */
	public final void saveFlightLocations(final List locationModels) {

		locationDataStoreFactory.savePopularLocationsLocal(locationModels);
	}

	/**
	 * Writes to the nearby-locations store that getRecentLocations reads.
	 */
	public final void saveHotelLocations(final List locationModels) {

		locationDataStoreFactory.saveNearbyLocationsLocal(locationModels);
	}

	/**
	 * Writes to the cached-locations store that getCachedLocations reads.
	 */
	public final void saveSunLocations(final List locationModels) {

		locationDataStoreFactory.saveCachedLocationsLocal(locationModels);
	}
}
