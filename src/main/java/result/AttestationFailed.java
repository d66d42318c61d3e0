/*
 * A Result that holds a non-null Throwable. Equality compares only the wrapped errors, so two
 * instances around equal throwables are interchangeable, e.g. as map keys. Hashing and text follow
 * the error too.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class AttestationFailed implements Result {
    private final Throwable error;

    public AttestationFailed(Throwable error) {
        // A null error throws at construction, so every instance has an error to hash and print.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttestationFailed)) {
            return false;
        }
        AttestationFailed attestationFailed = (AttestationFailed) obj;
        if (!Intrinsics.areEqual(this.error, attestationFailed.error)) {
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
        return "AttestationFailed(error=" + this.error + ")";
    }
}
