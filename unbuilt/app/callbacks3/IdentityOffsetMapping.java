/*
 * An offset mapping for text without separators. Both j and x return the offset unchanged, capped
 * at the stored text's length, so 7 on a four-digit string gives 4.
 */
package app.callbacks3;

import W0.H_2;

public final class IdentityOffsetMapping implements H_2 {
    public final String text;

    public IdentityOffsetMapping(String text) {
        this.text = text;
    }

    @Override
    public final int j(int offset) {
        int length = this.text.length();
        return offset > length ? length : offset;
    }

    @Override
    public final int x(int offset) {
        int length = this.text.length();
        return offset > length ? length : offset;
    }
}
