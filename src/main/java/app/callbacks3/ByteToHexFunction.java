/*
 * A one-argument Kotlin lambda, shared as INSTANCE, that narrows a Number to a byte and returns it
 * as base-16 text, so byte 10 gives "a" with no zero padding.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function1;

public final class ByteToHexFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final ByteToHexFunction INSTANCE = new ByteToHexFunction();

    public ByteToHexFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        byte b = ((Number) o).byteValue();
        kotlin.text.CharsKt.checkRadix(16);
        String num = Integer.toString(b, 16);
        return num;
    }
}
