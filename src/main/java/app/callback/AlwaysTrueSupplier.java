/*
 * Supplies one shared no-argument function whose invoke always returns Boolean.TRUE, so callers
 * can reuse INSTANCE instead of building new ones.
 */
package app.callback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueSupplier extends Lambda implements Function0 {
    public static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    public AlwaysTrueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
