package text;

/** String building helpers of the payment forms. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** The value with the padding text in front, e.g. padLeft(7, "0") gives "07". */
    public static String padLeft(Object value, String padding) {
        return padding + value;
    }
}
