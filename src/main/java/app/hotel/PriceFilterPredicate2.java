/*
 * Stateless one-argument predicate, shared through the single INSTANCE, that returns Boolean true
 * exactly when a selected filter's type is PRICE. A null argument fails the parameter check before
 * the comparison.
 */
package app.hotel;

import app.hotel.filter2.FilterType;
import app.pricing2.HotelSelectedFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceFilterPredicate2 extends Lambda implements Function1 {
    public static final PriceFilterPredicate2 INSTANCE = new PriceFilterPredicate2();

    public PriceFilterPredicate2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSelectedFilter it = (HotelSelectedFilter) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getFilterType() == FilterType.PRICE);
    }
}
