/*
 * An empty class: the int constructor ignores its argument and delegates.
 */
package app.currency2;

public final class StaticUtils {

    public StaticUtils(int i) {
        this();
    }

    private StaticUtils() {
    }
}
