/*
 * Three-argument function that ignores its inputs and returns Unit.INSTANCE. It first requires the
 * first two arguments to be non-null Strings, while the third is never cast or checked and may be
 * anything, null included.
 */
package app.hotel.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class UnitFunction3 extends Lambda implements Function3 {
    public static final UnitFunction3 INSTANCE = new UnitFunction3();

    public UnitFunction3() {
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String s0 = (String) p0;
        String s1 = (String) p1;
        Intrinsics.checkNotNullParameter(s0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(s1, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
