/*
 * Immutable value holding a progress percentage and its text, with equality, hash and string form
 * built from both fields.
 */
package app.hotel3;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressPercentageState {

    private final int percentage;
    private final String text;

    public ProgressPercentageState() {
        // Goes through the int constructor, giving 0 percent and empty text.
        this(0);
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressPercentageState)) {
            return false;
        } else {
            ProgressPercentageState that = (ProgressPercentageState)other;
            if (this.percentage != that.percentage) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, that.text);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.percentage;
        // Hash is 31 times the percentage plus the text's hash, e.g. 50 and empty text give 1550;
        // text must be non-null here.
        return result * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        int percentage = this.percentage;
        String text = this.text;
        return "ProgressPercentageState(percentage=" + percentage + ", text=" + text + ")";
    }

    public ProgressPercentageState(int percentage, String text) {
        this.percentage = percentage;
        this.text = text;
    }

    // Starts at zero percent with empty text; the argument is ignored
    public ProgressPercentageState(int defaults) {
        this(0, "");
    }
}
