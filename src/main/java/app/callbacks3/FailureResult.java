package app.callbacks3;

import com.mirovia.turkiye.enums.MPError;

/**
 * A failed check with its error. Two failures are equal when their errors are, so a result can be
 * compared with new FailureResult(expectedError).
 */
public final class FailureResult extends NavigationAction {
    private final MPError error;

    public FailureResult(MPError error) {
        this.error = error;
    }

    public final MPError getError() {
        return error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        return error == ((FailureResult) obj).error;
    }

    @Override
    public final int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + error + ")";
    }
}
