package text;

/** String building helpers of the payment forms. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** The value with the padding text in front, e.g. padLeft(7, "0") gives "07". */
    public static String padLeft(Object value, String padding) {
        return padding + value;
    }

    /** A StringBuilder holding the two texts, to append more to (Kotlin's string-template builder). */
    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** The text with the number after it, e.g. concat(3, "Invalid viewType: ") gives "Invalid viewType: 3". */
    public static String concat(int value, String text) {
        return text + value;
    }

    /** A StringBuilder holding the five parts in order (a data class's toString being built). */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    /** Appends the four parts in order. */
    public static void appendStrings(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends the last value and the closing text, and gives the whole text. */
    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        builder.append(value).append(end);
        return builder.toString();
    }

    /** A StringBuilder holding the parts in order (the bus list's funnel label). */
    public static StringBuilder createBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        return appendAll(builder, parts);
    }

    /** Appends the parts in order to the builder and returns it. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
