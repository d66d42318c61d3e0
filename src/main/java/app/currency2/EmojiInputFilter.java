package app.currency2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji and other pictographic symbols out of a text field: typed or pasted text is passed
 * on without them.
 */
public final class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += count;
        }
        // null keeps the source as it is.
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.SURROGATE
                || type == Character.OTHER_SYMBOL
                || (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0x200D
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);
    }
}
