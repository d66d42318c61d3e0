/*
 * Abstract holder for a text rule made of a minimum length, a maximum length and a w_2 pattern,
 * each set once in the constructor and read back through getters.
 */
package app.ui.dropdown;

import pj.w_2;

public abstract class TextLengthRule {
    public static final ReasonPopup Companion = new ReasonPopup(0);
    public static final int $stable = 8;
    private final int minimumLength;
    private final int maximumLength;
    private final w_2 regexPattern;

    /**
     * All three values are stored as given, with no range check between minimum and maximum.
     */
    public TextLengthRule(int minimumLength, int maximumLength, w_2 regexPattern) {
        this.minimumLength = minimumLength;
        this.maximumLength = maximumLength;
        this.regexPattern = regexPattern;
    }

    public final int getMaximumLength() {
        return this.maximumLength;
    }

    public final int getMinimumLength() {
        return this.minimumLength;
    }

    public final w_2 getRegexPattern() {
        return this.regexPattern;
    }
}
