package app.util;

/** Builds the text of an error about an unexpected value. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** The message followed by the value, e.g. "Type is not matching: 3". */
    public static String formatError(int value, String message) {
        return message + ": " + value;
    }
}
