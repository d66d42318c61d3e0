/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit; super(0) declares its
 * arity, and INSTANCE avoids creating new copies.
 */
package app.car.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class UnitFunction extends Lambda implements Function0 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitFunction() {
        super(0);
    }
}
