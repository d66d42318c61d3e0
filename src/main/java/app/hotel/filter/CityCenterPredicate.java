/*
 * Predicate that returns true for a selected filter whose getFilterType is the CITYCENTER constant
 * of FilterType; any other type, or a null type, gives false, and a null filter throws.
 */
package app.hotel.filter;

import app.hotel.filter2.FilterType;
import app.pricing2.HotelSelectedFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CityCenterPredicate extends Lambda implements Function1 {
    public static final CityCenterPredicate INSTANCE = new CityCenterPredicate();

    public CityCenterPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSelectedFilter it = (HotelSelectedFilter) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFilterType() == FilterType.CITYCENTER;
    }
}
