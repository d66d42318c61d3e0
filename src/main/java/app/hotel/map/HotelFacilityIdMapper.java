/*
 * Stateless Kotlin Function1 that turns a HotelFacilities item into its id as a String; callers
 * share the single INSTANCE.
 */
package app.hotel.map;

import com.cytavex.androidside.domain.model.hotel.HotelFacilities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HotelFacilityIdMapper extends Lambda implements Function1 {
    public static final HotelFacilityIdMapper INSTANCE = new HotelFacilityIdMapper();

    public HotelFacilityIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        // Any other argument type throws ClassCastException here.
        HotelFacilities hotelFacilities = (HotelFacilities) item;
        return String.valueOf(hotelFacilities.getId());
    }
}
