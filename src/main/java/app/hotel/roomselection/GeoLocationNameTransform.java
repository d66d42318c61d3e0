package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A location's name: the transform the hotel list card joins its sorted locations with. */
public final class GeoLocationNameTransform extends Lambda implements Function1 {
    public static final GeoLocationNameTransform INSTANCE = new GeoLocationNameTransform();

    public GeoLocationNameTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object location) {
        return ((HotelSearchAvabilityGeoBasedLocations) location).getName();
    }
}
