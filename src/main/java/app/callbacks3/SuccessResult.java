/*
 * A NavigationAction that marks success and carries no state, so all instances are equal, share
 * the hash of Boolean.TRUE and print as Success(value=true).
 */
package app.callbacks3;

public final class SuccessResult extends NavigationAction {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // the wrapped value is always true
        return Boolean.TRUE.equals(Boolean.TRUE);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every instance returns this same hash, which keeps hashCode consistent with equals.
        return Boolean.TRUE.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(value=" + Boolean.TRUE + ")";
    }
}
