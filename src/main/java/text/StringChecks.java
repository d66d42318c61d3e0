package text;

/**
 * Blank checks on texts (see StringUtils2).
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True for a text with at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringUtils2.isBlank(text);
    }
}
