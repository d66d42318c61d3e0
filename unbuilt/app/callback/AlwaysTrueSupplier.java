package app.callback;

import functional.ValueProvider;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless provider; one shared INSTANCE is enough.
 */
public final class AlwaysTrueSupplier extends Lambda implements ValueProvider {
    public static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    public AlwaysTrueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
