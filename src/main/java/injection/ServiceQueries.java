/*
 * Exposes location storage over the injected CacheDatabase, viewed as a LocationStore. Six methods
 * each wrap a StoredListSource with a different integer selector in a Flowable. Six other methods
 * each forward a list to one LocationStore save call.
 */
package injection;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;

import app.localstorage.CacheDatabase;
import app.localstorage.LocationStore;
import app.localstorage.StoredListSource;

import io.reactivex.Flowable;

public class ServiceQueries {

    /**
     * Every method casts this to LocationStore, so an injected database that is not one throws
     * ClassCastException on the first call.
     */
    private final CacheDatabase localService;

    @Inject
    public ServiceQueries(CacheDatabase localService) {
        this.localService = localService;
    }

    public final Flowable observeItems0() {
        // Each call creates a new Flowable, and BUFFER queues every emitted list when the
        // subscriber is slower than the source. The selectors run 0, 4, 1, 5, 2, 3 in method
        // order, so a method's suffix does not match its selector.
        return Flowable.create(new StoredListSource((LocationStore) localService, 0), BackpressureStrategy.BUFFER);
    }

    public final Flowable observeItems1() {
        return Flowable.create(new StoredListSource((LocationStore) localService, 4), BackpressureStrategy.BUFFER);
    }

    public final Flowable observeItems2() {
        return Flowable.create(new StoredListSource((LocationStore) localService, 1), BackpressureStrategy.BUFFER);
    }

    public final Flowable observeItems3() {
        return Flowable.create(new StoredListSource((LocationStore) localService, 5), BackpressureStrategy.BUFFER);
    }

    public final Flowable observeItems4() {
        return Flowable.create(new StoredListSource((LocationStore) localService, 2), BackpressureStrategy.BUFFER);
    }

    public final Flowable observeItems5() {
        return Flowable.create(new StoredListSource((LocationStore) localService, 3), BackpressureStrategy.BUFFER);
    }

    /**
     * The method name does not pick the target; the save call does, so insertItems writes bus
     * locations and clearItems calls saveLocations.
     */
    public final void insertItems(List locations) {
        ((LocationStore) localService).saveBusLocations(locations);
    }

    public final void replaceItems(List locations) {
        ((LocationStore) localService).saveFerryLocations(locations);
    }

    public final void deleteItems(List locations) {
        ((LocationStore) localService).saveFlightLocations(locations);
    }

    public final void updateItems(List locations) {
        ((LocationStore) localService).saveHotelReservations(locations);
    }

    public final void removeItems(List locations) {
        ((LocationStore) localService).saveRentCarLocations(locations);
    }

    public final void clearItems(List locations) {
        ((LocationStore) localService).saveLocations(locations);
    }
}
