/*
 * Kotlin predicate, true only when a GeoLocation's level equals the CITY level value; it keeps no
 * state, so its single INSTANCE is reused.
 */
package app.hotel.map;

import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import app.hotel.filter2.HotelLocationLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CityLevelFilterE extends Lambda implements Function1 {
    public static final CityLevelFilterE INSTANCE = new CityLevelFilterE();

    public CityLevelFilterE() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        GeoLocation geoLocation = (GeoLocation) item;
        // The result is boxed into a Boolean because invoke is declared to return Object.
        return geoLocation.getLevel() == HotelLocationLevel.CITY.getValue();
    }
}
