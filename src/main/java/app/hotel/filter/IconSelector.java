/*
 * Returns the getName value of a SelectedPopularFilters through one shared stateless INSTANCE,
 * usable as a one-argument Function1; a null argument throws from the not-null check.
 */
package app.hotel.filter;

import app.pricing2.SelectedPopularFilters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IconSelector extends Lambda implements Function1 {
    public static final IconSelector INSTANCE = new IconSelector();

    public IconSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SelectedPopularFilters it = (SelectedPopularFilters) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
