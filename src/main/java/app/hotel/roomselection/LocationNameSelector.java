/*
 * Maps a geo-based location to its name. bind in FavoriteHotelViewHolder uses it to turn the
 * sorted locations into the comma-separated location text.
 */
package app.hotel.roomselection;

import kotlin.jvm.internal.Intrinsics;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import kotlin.jvm.functions.Function1;

public final class LocationNameSelector extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * One shared instance is used because the mapping keeps no state.
     */
    public static final LocationNameSelector INSTANCE = new LocationNameSelector();

    public LocationNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSearchAvabilityGeoBasedLocations hotelSearchAvabilityGeoBasedLocations = (HotelSearchAvabilityGeoBasedLocations) obj;
        Intrinsics.checkNotNullParameter(hotelSearchAvabilityGeoBasedLocations, "it");
        return hotelSearchAvabilityGeoBasedLocations.getName();
    }
}
