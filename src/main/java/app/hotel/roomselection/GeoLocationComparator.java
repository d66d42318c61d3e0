package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import java.util.Comparator;

/**
 * Orders a hotel's locations from the finest level down (e.g. district before city), the order
 * the hotel cards join their names in.
 */
public final class GeoLocationComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((HotelSearchAvabilityGeoBasedLocations) second).getLevel(), ((HotelSearchAvabilityGeoBasedLocations) first).getLevel());
    }
}
