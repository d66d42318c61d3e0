/*
 * Kotlin predicate that is true only for a GeoLocation whose level equals
 * HotelLocationLevel.TOWN's value; it holds no state, so INSTANCE is shared.
 */
package app.hotel.map;

import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import app.hotel.filter2.HotelLocationLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TownLevelFilter extends Lambda implements Function1 {
    public static final TownLevelFilter INSTANCE = new TownLevelFilter();

    public TownLevelFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        GeoLocation geoLocation = (GeoLocation) item;
        // The boolean is boxed into a Boolean because invoke returns Object.
        return geoLocation.getLevel() == HotelLocationLevel.TOWN.getValue();
    }
}
