/*
 * A stateless predicate that returns true for a HotelSelectedFilter whose filter type is PRICE and
 * false for any other type; having no state, the single INSTANCE can be shared.
 */
package app.hotel;

import app.hotel.filter2.FilterType;
import app.pricing2.HotelSelectedFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceFilterPredicate5 extends Lambda implements Function1 {
    public static final PriceFilterPredicate5 INSTANCE = new PriceFilterPredicate5();

    public PriceFilterPredicate5() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HotelSelectedFilter hotelSelectedFilter = (HotelSelectedFilter) obj;
        Intrinsics.checkNotNullParameter(hotelSelectedFilter, "it");
        // Enum constants are singletons, so the identity comparison is exact.
        return Boolean.valueOf(hotelSelectedFilter.getFilterType() == FilterType.PRICE);
    }
}
