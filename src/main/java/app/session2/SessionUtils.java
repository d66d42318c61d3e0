/*
 * Class with no state whose only accessible constructor takes an int that it ignores.
 */
package app.session2;

public final class SessionUtils {
    private SessionUtils() {
    }

    public SessionUtils(int marker) {
        this();
    }
}
