package text;

/**
 * Blank checks on texts (see StringUtils2).
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringUtils2.isBlank(text);
    }
}
