/*
 * Holds no state, and the int constructor ignores its argument.
 */
package ml.model;

public final class Constants
{
    public Constants(final int marker) {
        this();
    }

    private Constants() {
    }
}
