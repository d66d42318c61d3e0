package app.callbacks3;

import W0.H_2;

// Maps cursor offsets between the raw OTP digits and the text grouped in threes.
public final class OtpOffsetMapping implements H_2 {
    public final String text;

    public OtpOffsetMapping(String text) {
        this.text = text;
    }

    /**
     * Grouped offset 5 ("123 4|") maps back to 5 - 1 = 4 digits.
     */
    @Override
    public final int j(int offset) {
        int length;
        int original = offset > 3 ? offset - 1 : offset;
        if (original < 0) {
            original = 0;
        }
        length = this.text.length();
        return original > length ? length : original;
    }

    @Override
    public final int x(int offset) {
        // Only the first 6 digits add spaces; offset 4 gives 4 + 1 = 5.
        int digits = offset <= 6 ? offset : 6;
        int spaces = ((digits + 2) / 3) - 1;
        // Offset 0 would give -1 spaces, so it is clamped to 0.
        if (spaces < 0) {
            spaces = 0;
        }
        return offset + spaces;
    }
}
