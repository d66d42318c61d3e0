/*
 * Wraps a call to X_2.Z: invoke adds offsetX to its first integer and offsetY to its second, and
 * passes each sum with the stored constraints through c_2.h and c_2.g. It forwards both results
 * with U_2.d() and the block cast to Function1; for example, a first value of 100 with offsetX 8
 * hands 108 to c_2.h.
 */
package app.lazylist.content;

import androidx.compose.foundation.lazy.layout.W_2;
import androidx.compose.foundation.lazy.layout.X_2;

import Si.U_2;

import c1.c_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Lays out at the given sizes plus the offsets, constrained by the stored constraints.
public final class CarListToSortAction extends Lambda implements Function3 {
    public final long constraints;
    public final W_2 itemProvider;
    public final int offsetX;
    public final int offsetY;

    public CarListToSortAction(X_2 itemProvider, long constraints, int offsetX, int offsetY) {
        super(3);
        // The field is held as W_2, but invoke casts it back to X_2.
        this.itemProvider = itemProvider;
        this.constraints = constraints;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object first, Object second, Object block) {
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        return ((X_2) this.itemProvider).Z(c_2.h(firstValue + this.offsetX, this.constraints), c_2.g(secondValue + this.offsetY, this.constraints), U_2.d(), (Function1) block);
    }
}
