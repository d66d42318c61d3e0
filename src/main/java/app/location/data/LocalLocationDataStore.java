/*
 * Maps location-named reads and writes onto ServiceQueries. Each read returns the Flowable from
 * one observeItems query, and each save passes its list to one ServiceQueries write method. The
 * mapping is fixed here; for example, saveCachedLocations calls removeItems and removeLocations
 * calls clearItems.
 */
package app.location.data;

import java.util.List;

import javax.inject.Inject;

import injection.ServiceQueries;
import io.reactivex.Flowable;

public class LocalLocationDataStore {

    private final ServiceQueries localService;


    @Inject
    public LocalLocationDataStore(ServiceQueries localService) {
        this.localService = localService;
    }

    /**
     * LocationRepository.getLocations reads this stream with firstOrError and takes only its first
     * emission.
     */
    public Flowable getAllLocalLocations() {
        return localService.observeItems3();
    }

    public Flowable getRecentLocations() {
        return localService.observeItems0();
    }

    public Flowable getFavoriteLocations() {
        return localService.observeItems4();
    }

    public Flowable getPopularLocations() {
        return localService.observeItems1();
    }

    public Flowable getNearbyLocations() {
        return localService.observeItems5();
    }

    public Flowable getCachedLocations() {
        return localService.observeItems2();
    }

    public void saveRecentLocations(List recentLocationList) {
        localService.insertItems(recentLocationList);
    }

    public void saveFavoriteLocations(List favoriteLocationList) {
        localService.replaceItems(favoriteLocationList);
    }

    public void savePopularLocations(List popularLocationList) {
        localService.deleteItems(popularLocationList);
    }

    public void saveNearbyLocations(List nearbyLocationList) {
        localService.updateItems(nearbyLocationList);
    }

    public void saveCachedLocations(List cachedLocationList) {
        localService.removeItems(cachedLocationList);
    }

    /**
     * LocationRepository calls this after each successful remote location fetch, passing the
     * fetched list.
     */
    public void removeLocations(List locationList) {
        localService.clearItems(locationList);
    }


}
