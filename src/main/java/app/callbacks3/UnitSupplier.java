package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function that always returns the Unit singleton.
 */
public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
