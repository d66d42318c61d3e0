/*
 * Maps a selected filter to whatever its getName returns, through one shared stateless INSTANCE
 * usable as a one-argument Function1; a null filter throws from the not-null check.
 */
package app.hotel.filter;

import app.pricing2.HotelSelectedFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FacilityNameSelector extends Lambda implements Function1 {
    public static final FacilityNameSelector INSTANCE = new FacilityNameSelector();

    public FacilityNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSelectedFilter it = (HotelSelectedFilter) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
