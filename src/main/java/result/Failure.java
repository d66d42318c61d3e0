/*
 * A Result wrapping a non-null Throwable, compared and hashed by that error alone. Its text reads
 * "Error(error=…)" and not the class name.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Result {
    private final Throwable error;

    public Failure(Throwable error) {
        // A null error is rejected here, so the later hashCode call never sees null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!Intrinsics.areEqual(this.error, failure.error)) {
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
        return "Error(error=" + this.error + ")";
    }
}
