/*
 * Stateless Function1 that keeps only GeoLocations at the TOWN level by comparing their level with
 * HotelLocationLevel.TOWN's value; INSTANCE is shared.
 */
package app.hotel.map;

import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import app.hotel.filter2.HotelLocationLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TownLevelFilterD extends Lambda implements Function1 {
    public static final TownLevelFilterD INSTANCE = new TownLevelFilterD();

    public TownLevelFilterD() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        // Passing anything but a GeoLocation throws ClassCastException at this cast.
        GeoLocation geoLocation = (GeoLocation) item;
        return geoLocation.getLevel() == HotelLocationLevel.TOWN.getValue();
    }
}
