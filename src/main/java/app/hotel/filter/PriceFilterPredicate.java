/*
 * A one-argument function object that returns true only when the given HotelSelectedFilter has
 * filter type PRICE.
 */
package app.hotel.filter;

import app.hotel.filter2.FilterType;
import app.pricing2.HotelSelectedFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Filters to the PRICE-type entries in a HotelSelectedFilter list.
public final class PriceFilterPredicate extends Lambda implements Function1 {
    /**
     * Holds no state, so callers share this single instance.
     */
    public static final PriceFilterPredicate INSTANCE = new PriceFilterPredicate();

    public PriceFilterPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        HotelSelectedFilter hotelSelectedFilter = (HotelSelectedFilter) o;
        // Throws if the filter is null, reporting the parameter as "it".
        Intrinsics.checkNotNullParameter(hotelSelectedFilter, "it");
        return hotelSelectedFilter.getFilterType() == FilterType.PRICE;
    }
}
