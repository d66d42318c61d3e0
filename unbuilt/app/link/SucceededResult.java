/*
 * Singleton LinkResult for a successful operation. The constructor is private, so callers can
 * reach it only through INSTANCE.
 */
package app.link;

/**
 * Result of a Link operation that succeeded.
 */
public final class SucceededResult implements LinkResult {

    private SucceededResult() {
    }

    public static final int $stable = 0;
    public static final SucceededResult INSTANCE = new SucceededResult();

    @Override
    public final String toString() {
        return "Succeeded";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SucceededResult)) {
            return false;
        }
        // Any SucceededResult counts as equal. Since only INSTANCE can be constructed, this
        // matches identity.
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns a fixed hash, which stays consistent with equals because all instances compare
        // equal.
        return -1884143512;
    }
}
