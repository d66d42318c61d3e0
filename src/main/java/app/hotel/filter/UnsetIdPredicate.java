/*
 * Returns true for a FilterPair whose getValue, read as a Number and truncated to int, equals -1.
 * A value that is not a Number throws ClassCastException, and a null pair fails the not-null
 * check.
 */
package app.hotel.filter;

import base.FilterPair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnsetIdPredicate extends Lambda implements Function1 {
    public static final UnsetIdPredicate INSTANCE = new UnsetIdPredicate();

    public UnsetIdPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FilterPair it = (FilterPair) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Number) it.getValue()).intValue() == -1;
    }
}
