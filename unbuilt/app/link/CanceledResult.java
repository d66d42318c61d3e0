/*
 * Singleton LinkResult for a canceled operation. The constructor is private, so callers can reach
 * it only through INSTANCE.
 */
package app.link;

/**
 * Result of a Link operation that was canceled.
 */
public final class CanceledResult implements LinkResult {

    private CanceledResult() {}

    public static final int $stable = 0;
    public static final CanceledResult INSTANCE = new CanceledResult();

    @Override
    public final String toString() {
        return "Canceled";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanceledResult)) {
            return false;
        }
        // Any CanceledResult counts as equal. Since only INSTANCE can be constructed, this matches
        // identity.
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns a fixed hash, which stays consistent with equals because all instances compare
        // equal.
        return -75912782;
    }
}
