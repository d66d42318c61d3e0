package app.crypto2;

/**
 * Byte-array equality check whose loop time does not depend on where the arrays differ.
 */
public class ConstantTimeCompare {

    private ConstantTimeCompare() {
    }

    public static boolean constantTimeEquals(byte[] first, byte[] second) {
        // A length mismatch returns at once, so only the length, not the content, can show up in
        // timing.
        if (first.length != second.length) {
            return false;
        }

        int result = 0;
        for (int i = 0; i < first.length; i++) {
            // Differing bytes XOR to a non-zero value and the OR keeps it in the result.
            // No early exit, so the running time does not depend on where the arrays differ.
            result |= first[i] ^ second[i];
        }

        // Zero only if every XOR was zero, i.e. every byte pair matched; two empty arrays compare
        // equal.
        return result == 0;
    }
}
