package text;

import android.text.Spannable;
import android.text.style.StyleSpan;

/** Span helpers for the checkout's agreement texts. */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** Sets a typeface style (android.graphics.Typeface.BOLD = 1, ...) over [start, end). */
    public static void applySpan(int style, Spannable text, int start, int end, int flags) {
        text.setSpan(new StyleSpan(style), start, end, flags);
    }
}
