/*
 * Stateless Kotlin Function1 turning a HotelPopularFacilities item into its id as a String; the
 * single INSTANCE is shared.
 */
package app.hotel.map;

import com.cytavex.androidside.domain.model.hotel.HotelPopularFacilities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HotelPopularFacilityIdMapper extends Lambda implements Function1 {
    public static final HotelPopularFacilityIdMapper INSTANCE = new HotelPopularFacilityIdMapper();

    public HotelPopularFacilityIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        HotelPopularFacilities hotelPopularFacilities = (HotelPopularFacilities) item;
        // Reads the public id field directly, whereas the HotelFacilities mappers call getId.
        return String.valueOf(hotelPopularFacilities.id);
    }
}
