/*
 * Provides a stateless predicate that is true only for filters whose type is PRICE. INSTANCE lets
 * callers reuse a single object.
 */
package app.hotel;

import app.pricing2.HotelSelectedFilter;
import app.hotel.filter2.FilterType;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PriceFilterPredicate3 extends Lambda<Boolean> implements Function1<HotelSelectedFilter, Boolean> {
    public static final PriceFilterPredicate3 INSTANCE = new PriceFilterPredicate3();

    public PriceFilterPredicate3() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(HotelSelectedFilter hotelSelectedFilter) {
        // A null filter throws NullPointerException on getFilterType.
        return Boolean.valueOf(hotelSelectedFilter.getFilterType() == FilterType.PRICE);
    }
}
