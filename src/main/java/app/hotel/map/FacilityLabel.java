package app.hotel.map;

import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelPopularFacilities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The text of one facility in the analytics events' facility list (joined with " | "): the
 * facility's name; other values print as themselves.
 */
public final class FacilityLabel extends Lambda<Object> implements Function1<Object, Object> {
    public static final FacilityLabel INSTANCE = new FacilityLabel();

    private FacilityLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object facility) {
        if (facility instanceof HotelFacilities) {
            return ((HotelFacilities) facility).getName();
        }
        if (facility instanceof HotelPopularFacilities) {
            return ((HotelPopularFacilities) facility).name;
        }
        return String.valueOf(facility);
    }
}
