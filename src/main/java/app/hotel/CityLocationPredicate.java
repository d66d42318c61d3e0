/*
 * Stateless predicate, shared through INSTANCE, that accepts a geo-based location only when its
 * level equals the value of HotelLocationLevel.CITY.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;

import app.hotel.filter2.HotelLocationLevel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityLocationPredicate extends Lambda implements Function1 {
    public static final CityLocationPredicate INSTANCE = new CityLocationPredicate();

    public CityLocationPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSearchAvabilityGeoBasedLocations item = (HotelSearchAvabilityGeoBasedLocations) obj;
        // A null item fails here with Kotlin's null-parameter exception rather than returning
        // false.
        Intrinsics.checkNotNullParameter(item, "item");
        return Boolean.valueOf(item.getLevel() == HotelLocationLevel.CITY.getValue());
    }
}
