/*
 * A shared one-argument function object that RsaCipher passes to joinToString to turn each
 * ciphertext byte into text.
 */
package app.callbacks3;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HexFormatter extends Lambda implements Function1 {
    public static final HexFormatter instance = new HexFormatter();

    public HexFormatter() {
        super(1);
    }

    // Formats one byte as two lowercase hex digits.
    @Override
    public final Object invoke(Object b) {
        byte value = ((Number) b).byteValue();
        // %x treats a Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
        String str = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
        return str;
    }
}
