/*
 * Kotlin Function1 mapping a HotelFacilities item to the String form of its id; it holds no state,
 * so INSTANCE is shared.
 */
package app.hotel.map;

import com.cytavex.androidside.domain.model.hotel.HotelFacilities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HotelFacilityIdMapperB extends Lambda implements Function1 {
    public static final HotelFacilityIdMapperB INSTANCE = new HotelFacilityIdMapperB();

    public HotelFacilityIdMapperB() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        HotelFacilities hotelFacilities = (HotelFacilities) item;
        // The result is text, so callers must compare it with other id strings rather than
        // numbers.
        return String.valueOf(hotelFacilities.getId());
    }
}
