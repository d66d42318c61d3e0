/*
 * Sorts geo-based locations by level, highest first, because o2's level is compared before o1's;
 * Kotlin's compareValues counts a null level as smallest, so nulls sort last.
 */
package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeoLevelComparator implements Comparator<HotelSearchAvabilityGeoBasedLocations> {
    @Override
    public int compare(HotelSearchAvabilityGeoBasedLocations o1, HotelSearchAvabilityGeoBasedLocations o2) {
        return ComparisonsKt.compareValues(o2.getLevel(), o1.getLevel());
    }
}
