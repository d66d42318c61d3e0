/*
 * Converts offsets between a digit string and the same digits with a space after each group of
 * four. The stored text is the digit string, and it bounds the result of j.
 */
package app.callbacks3;

import W0.H_2;

// Maps cursor offsets between the raw card digits and the text grouped in fours.
public final class CardNumberOffsetMapping implements H_2 {
    public final String text;

    public CardNumberOffsetMapping(String text) {
        this.text = text;
    }

    @Override
    public final int j(int offset) {
        int length;
        // Every five spaced characters hold one space, so offset 6 gives 6 - 1 = 5 and offset 19
        // gives 16, and the result is then clamped to 0 and the digit count.
        int original = offset - (offset / 5);
        if (original < 0) {
            original = 0;
        }
        length = this.text.length();
        return original > length ? length : original;
    }

    @Override
    public final int x(int offset) {
        int digits = offset <= 16 ? offset : 16;
        // Only the first 16 digits count toward spaces: 5 digits give (5+3)/4 - 1 = 1 space, so 5
        // maps to 6, while 4 maps to 4 and 16 maps to 19. The result is not clamped.
        int spaces = ((digits + 3) / 4) - 1;
        if (spaces < 0) {
            spaces = 0;
        }
        return offset + spaces;
    }
}
