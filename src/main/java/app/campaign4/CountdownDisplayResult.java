/*
 * Pairs a countdown state, which is required, with an optional message. The constructor rejects a
 * null state, while the message may be null and is compared and hashed with that in mind.
 */
package app.campaign4;

import countdown.CountdownType;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownDisplayResult {
    private final CountdownType state;
    private final String message;

    public CountdownDisplayResult(CountdownType countdownType, String str) {
        // Throws at construction if state is null, which lets hashCode call state.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(countdownType, "state");
        this.state = countdownType;
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }

    public final CountdownType getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountdownDisplayResult)) {
            return false;
        }
        CountdownDisplayResult countdownDisplayResult = (CountdownDisplayResult) obj;
        // States are compared by reference rather than by equals, so two results match only when
        // they hold the same CountdownType instance.
        if (this.state != countdownDisplayResult.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, countdownDisplayResult.message)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the message, treating a null message as zero, consistent with equals.
     */
    @Override
    public final int hashCode() {
        String str = this.message;
        return (str == null ? 0 : str.hashCode()) + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        CountdownType countdownType = this.state;
        String str = this.message;
        return "CountdownDisplayResult(state=" + countdownType + ", message=" + str + ")";
    }
}
