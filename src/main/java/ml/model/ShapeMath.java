/*
 * Provides the static product used by Tensor to size its data from a shape array.
 */
package ml.model;

public final class ShapeMath
{
    public ShapeMath(final int marker) {
        this();
    }

    private ShapeMath() {
    }

    /**
     * Multiplies every element in order, so {2, 3, 4} gives 24. A one-element array returns that
     * element, an empty one throws, and int overflow wraps without error.
     */
    public static final int product(final ShapeMath companion, final int[] array) {
        final int length = array.length;
        if (length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }
        int i = 1;
        int n = array[0];
        final int n2 = length - 1;
        if (n2 < 1) {
            return n;
        }
        while (true) {
            n *= array[i];
            if (i == n2) {
                break;
            }
            ++i;
        }
        return n;
    }
}
