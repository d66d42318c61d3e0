/*
 * Exposes a single shared one-argument Kotlin function that maps a geo-based location to its name,
 * for code that expects a Function1.
 */
package app.hotel.roomselection;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GeoLocationNameFunction extends Lambda implements Function1 {
    public static final GeoLocationNameFunction INSTANCE = new GeoLocationNameFunction();

    public GeoLocationNameFunction() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HotelSearchAvabilityGeoBasedLocations) obj).getName();
    }
}
