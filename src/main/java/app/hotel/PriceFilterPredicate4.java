/*
 * A predicate that is true only for selected filters of type PRICE.
 */
package app.hotel;

import app.hotel.filter2.FilterType;
import app.pricing2.HotelSelectedFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceFilterPredicate4 extends Lambda implements Function1 {
    /**
     * The predicate holds no state, so one shared instance serves every caller.
     */
    public static final PriceFilterPredicate4 INSTANCE = new PriceFilterPredicate4();

    public PriceFilterPredicate4() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HotelSelectedFilter hotelSelectedFilter = (HotelSelectedFilter) obj;
        Intrinsics.checkNotNullParameter(hotelSelectedFilter, "it");
        // The result is boxed because Function1 returns Object, so callers receive a Boolean.
        return Boolean.valueOf(hotelSelectedFilter.getFilterType() == FilterType.PRICE);
    }
}
