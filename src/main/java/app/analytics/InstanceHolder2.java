/*
 * Lazily creates a single private instance under the class lock, so repeated or concurrent calls
 * keep the first one.
 */
package app.analytics;

public final class InstanceHolder2 {

    private static InstanceHolder2 instance = null;

    private InstanceHolder2() {}

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new InstanceHolder2();
        }
    }
}
