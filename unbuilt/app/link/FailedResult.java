/*
 * LinkResult for a failed operation that carries a non-null ResolvableString message. Two results
 * are equal exactly when their messages are equal, and hashCode and toString are derived from the
 * message alone.
 */
package app.link;

import com.stripe.android.core.strings.ResolvableString;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a Link operation that failed.
 */
public final class FailedResult implements LinkResult {

    public FailedResult(ResolvableString message) {
        // Rejects a null message when the object is built, so getMessage, hashCode and equals
        // never see null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final ResolvableString getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Delegates to the message, so equal messages give equal hashes, as equals requires.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FailedResult)) {
            return false;
        } else {
            FailedResult other = (FailedResult) o;
            return Intrinsics.areEqual(this.message, other.message);
        }
    }

    @Override
    public final String toString() {
        // For example, a message whose toString is X renders as Failed(message=X).
        return "Failed(message=" + this.message + ')';
    }

    public static final int $stable = 8;
    private final ResolvableString message;
}
