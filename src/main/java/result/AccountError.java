/*
 * A Result that wraps a non-null Throwable. Two instances are equal when their errors are equal.
 * hashCode and toString are derived from the error.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class AccountError implements Result {
    private final Throwable error;

    public AccountError(Throwable error) {
        // Rejecting null here is what lets hashCode call error.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountError)) {
            return false;
        }
        AccountError accountError = (AccountError) obj;
        if (!Intrinsics.areEqual(this.error, accountError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountError(error=" + this.error + ")";
    }
}
