/*
 * Takes one geo-based hotel location and returns its id, as a one-argument function whose shared
 * INSTANCE can be reused wherever such a function is expected.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LocationIdExtractor extends Lambda implements Function1 {
    public static final LocationIdExtractor INSTANCE = new LocationIdExtractor();

    public LocationIdExtractor() {
        // The arity 1 passed to Lambda matches the single argument that invoke accepts.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        HotelSearchAvabilityGeoBasedLocations hotelSearchAvabilityGeoBasedLocations = (HotelSearchAvabilityGeoBasedLocations) obj;
        // A null element throws here, with "it" as the parameter name, instead of yielding a null
        // id.
        Intrinsics.checkNotNullParameter(hotelSearchAvabilityGeoBasedLocations, "it");
        return hotelSearchAvabilityGeoBasedLocations.getId();
    }
}
