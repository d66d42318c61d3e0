package app.campaign4;

import countdown.CountdownType;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownDisplayResult {
    private final CountdownType state;
    private final String message;

    /**
     * The state must be non-null; the message may be null.
     */
    public CountdownDisplayResult(CountdownType countdownType, String str) {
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
        if (this.state != countdownDisplayResult.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, countdownDisplayResult.message)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the message without a null check, so a null message throws here even though equals
     * tolerates it.
     */
    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        CountdownType countdownType = this.state;
        String str = this.message;
        return "CountdownDisplayResult(state=" + countdownType + ", message=" + str + ")";
    }
}
