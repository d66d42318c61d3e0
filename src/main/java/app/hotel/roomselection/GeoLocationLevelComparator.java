/*
 * Sorts geo-based locations by level in descending order: the arguments go to compareValues in
 * swapped order, so level 3 comes before level 1 and a null level sorts last.
 */
package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import java.util.Comparator;

public final class GeoLocationLevelComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HotelSearchAvabilityGeoBasedLocations) obj2).getLevel(), ((HotelSearchAvabilityGeoBasedLocations) obj).getLevel());
    }
}
