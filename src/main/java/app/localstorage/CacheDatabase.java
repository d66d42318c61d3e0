package app.localstorage;

import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;

import java.util.List;

/**
 * The app's local cache of last searched locations and hotel search terms. LocationStore keeps
 * them in the shared preferences; ServiceQueries reads them back as streams.
 */
public interface CacheDatabase {
    void saveBusLocations(List<BusLocation> locations);

    void saveFlightLocations(List<FlightLocation> locations);

    void saveRentCarLocations(List<RentCarLocation> locations);

    void saveFerryLocations(List<FerryLocation> locations);

    void saveLocations(List<Location> locations);

    void saveHotelReservations(List<SearchTerm> locations);
}
