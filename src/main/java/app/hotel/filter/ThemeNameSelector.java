package app.hotel.filter;

import app.pricing2.HotelSelectedFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns getName of a HotelSelectedFilter, through one shared stateless INSTANCE that can stand
 * in for any one-argument Function1; passing null fails the not-null check.
 */
public final class ThemeNameSelector extends Lambda implements Function1 {
    public static final ThemeNameSelector INSTANCE = new ThemeNameSelector();

    public ThemeNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSelectedFilter it = (HotelSelectedFilter) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
