/*
 * Orders hotel search results by distance to the nearest city centre, nearest first.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.NearestCityCenter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        NearestCityCenter nearestCityCenter = ((HotelSearchHotelResponseModel) obj).nearestCityCenter;
        // A hotel with no city-centre record counts as 10.0 km away. So a hotel at 3.5 km sorts
        // before it, and one at 12 km sorts after it. A record whose distanceKm is null compares
        // below every number.
        Double d = nearestCityCenter != null ? nearestCityCenter.distanceKm : 10.0d;
        NearestCityCenter nearestCityCenter2 = ((HotelSearchHotelResponseModel) obj2).nearestCityCenter;
        return ComparisonsKt.compareValues(d, nearestCityCenter2 != null ? nearestCityCenter2.distanceKm : 10.0d);
    }
}
