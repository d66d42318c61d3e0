/*
 * Non-instantiable holder for a zero constant and a shared empty callback.Action instance.
 */
package util.misc;

public class NoOpFunctions {

    public static final int ZERO = 0;

    private static final callback.Action NOOP_FUNCTION = new callback.Action() {
    };

    private NoOpFunctions() {
    }
}
