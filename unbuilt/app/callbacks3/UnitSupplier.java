package app.callbacks3;

import kotlin.Unit;
import fj.a_2;
import gj.t_2;

/**
 * A zero-argument function that always returns the Unit singleton.
 */
public final class UnitSupplier extends t_2 implements a_2 {
    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
