/*
 * Keeps six lists of recent searches as JSON arrays in SharedPrefsStorage, each under its own
 * StorageKeys entry: bus, flight, rent-car and ferry locations, general locations, and hotel
 * search terms. Each save method turns a list into a typed array and writes it. The matching
 * static loader reads the same key back and pushes the result to a FlowableEmitter as a single
 * list. StoredListSource calls the loaders and chooses one by index. Loads and saves share only
 * the preferences, so a load returns whatever was last saved under that key.
 */
package app.localstorage;

import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;

import java.util.Arrays;
import java.util.List;

import io.reactivex.FlowableEmitter;

public final class LocationStore implements CacheDatabase {

    private final SharedPrefsStorage localStorage;

    public LocationStore(SharedPrefsStorage localStorage) {
        this.localStorage = localStorage;
    }

    /**
     * An empty array is the default, so a missing or unparseable entry emits an empty list rather
     * than null; the array class tells Gson which element type to build. Only onNext is called, so
     * this method neither completes nor fails the emitter.
     */
    public static void loadBusLocations(LocationStore store, FlowableEmitter emitter) {
        emitter.onNext(Arrays.asList((BusLocation[])
                store.localStorage.getObject(new BusLocation[0], BusLocation[].class, StorageKeys.LAST_SEARCHED_BUS_LOCATIONS)));
    }


    public static void loadFlightLocations(LocationStore store, FlowableEmitter emitter) {
        emitter.onNext(Arrays.asList((FlightLocation[])
                store.localStorage.getObject(new FlightLocation[0], FlightLocation[].class, StorageKeys.LAST_SEARCHED_FLIGHT_LOCATIONS)));
    }


    public static void loadRentCarLocations(LocationStore store, FlowableEmitter emitter) {
        emitter.onNext(Arrays.asList((RentCarLocation[])
                store.localStorage.getObject(new RentCarLocation[0], RentCarLocation[].class, StorageKeys.LAST_SEARCHED_RENT_CAR_LOCATIONS)));
    }

    public static void loadFerryLocations(LocationStore store, FlowableEmitter emitter) {
        emitter.onNext(Arrays.asList((FerryLocation[])
                store.localStorage.getObject(new FerryLocation[0], FerryLocation[].class, StorageKeys.LAST_SEARCHED_FERRY_LOCATIONS)));
    }

    public static void loadLocations(LocationStore store, FlowableEmitter emitter) {
        emitter.onNext(Arrays.asList((Location[])
                store.localStorage.getObject(new Location[0], Location[].class, StorageKeys.LOCATIONS)));
    }

    /**
     * Reads SearchTerm values, not locations, under HOTEL_RESERVATIONS; the key must match the one
     * saveHotelReservations writes.
     */
    public static void loadHotelReservations(LocationStore store, FlowableEmitter emitter) {
        emitter.onNext(Arrays.asList((SearchTerm[])
                store.localStorage.getObject(new SearchTerm[0], SearchTerm[].class, StorageKeys.HOTEL_RESERVATIONS)));
    }

    @Override
    public void saveBusLocations(List<BusLocation> locations) {
        // toArray with a zero-length array returns a BusLocation[] sized to the list, so the JSON
        // is an array that getObject can read back with BusLocation[].class; an empty list is
        // stored as an empty array.
        localStorage.putObject(locations.toArray(new BusLocation[0]), StorageKeys.LAST_SEARCHED_BUS_LOCATIONS);
    }

    @Override
    public void saveFlightLocations(List<FlightLocation> locations) {
        localStorage.putObject(locations.toArray(new FlightLocation[0]), StorageKeys.LAST_SEARCHED_FLIGHT_LOCATIONS);
    }

    @Override
    public void saveRentCarLocations(List<RentCarLocation> locations) {
        localStorage.putObject(locations.toArray(new RentCarLocation[0]), StorageKeys.LAST_SEARCHED_RENT_CAR_LOCATIONS);
    }

    @Override
    public void saveFerryLocations(List<FerryLocation> locations) {
        localStorage.putObject(locations.toArray(new FerryLocation[0]), StorageKeys.LAST_SEARCHED_FERRY_LOCATIONS);
    }

    @Override
    public void saveLocations(List<Location> locations) {
        localStorage.putObject(locations.toArray(new Location[0]), StorageKeys.LOCATIONS);
    }

    @Override
    public void saveHotelReservations(List<SearchTerm> locations) {
        localStorage.putObject(locations.toArray(new SearchTerm[0]), StorageKeys.HOTEL_RESERVATIONS);
    }
}
