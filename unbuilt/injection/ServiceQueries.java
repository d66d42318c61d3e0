package injection;

import java.util.List;

import javax.inject.Inject;

import pi.a_2;
import pi.f_2;

import app.localstorage.CacheDatabase;
import app.localstorage.LocationStore;
import app.localstorage.StoredListSource;

import zi.w_2;

/**
 * Exposes typed streams and save calls over the injected cache database. Every method casts it to
 * LocationStore, so the bound instance must implement that interface or each call throws
 * ClassCastException.
 */
public class ServiceQueries {

    private final CacheDatabase localService;

    @Inject
    public ServiceQueries(CacheDatabase localService) {
        this.localService = localService;
    }

    /**
     * Each observe method differs only in the integer passed to StoredListSource, and the numbers
     * do not follow method order (0, 4, 1, 5, 2, 3). Keep each pairing exactly as it stands.
     * BUFFER keeps emissions that arrive faster than the subscriber consumes them.
     */
    public final w_2 observeItems0() {
        return f_2.b(new StoredListSource((LocationStore) localService, 0), a_2.BUFFER);
    }

    public final w_2 observeItems1() {
        return f_2.b(new StoredListSource((LocationStore) localService, 4), a_2.BUFFER);
    }

    public final w_2 observeItems2() {
        return f_2.b(new StoredListSource((LocationStore) localService, 1), a_2.BUFFER);
    }

    public final w_2 observeItems3() {
        return f_2.b(new StoredListSource((LocationStore) localService, 5), a_2.BUFFER);
    }

    public final w_2 observeItems4() {
        return f_2.b(new StoredListSource((LocationStore) localService, 2), a_2.BUFFER);
    }

    public final w_2 observeItems5() {
        return f_2.b(new StoredListSource((LocationStore) localService, 3), a_2.BUFFER);
    }

    /**
     * The method names do not match the store calls they make. This one saves bus locations.
     */
    public final void insertItems(List locations) {
        ((LocationStore) localService).saveBusLocations(locations);
    }

    /**
     * Saves ferry locations, not a replace.
     */
    public final void replaceItems(List locations) {
        ((LocationStore) localService).saveFerryLocations(locations);
    }

    /**
     * Saves flight locations, not a delete.
     */
    public final void deleteItems(List locations) {
        ((LocationStore) localService).saveFlightLocations(locations);
    }

    /**
     * Saves hotel reservations.
     */
    public final void updateItems(List locations) {
        ((LocationStore) localService).saveHotelReservations(locations);
    }

    /**
     * Saves rent-car locations, not a removal.
     */
    public final void removeItems(List locations) {
        ((LocationStore) localService).saveRentCarLocations(locations);
    }

    /**
     * Saves the general location list, not a clear.
     */
    public final void clearItems(List locations) {
        ((LocationStore) localService).saveLocations(locations);
    }
}
