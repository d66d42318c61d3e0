package app.runtime.tasks;

import java.util.List;

/**
 * Small list, string and hash helpers shared by the models and screens: elements by position,
 * the joins that build filter keys, addresses, phone numbers and toString texts, and the steps of
 * the models' hashCode (31-based, as in the generated ones).
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The element at the index. */
    public static Object elementAt(int index, List list) {
        return list.get(index);
    }

    public static Object getAt(int index, List list) {
        return list.get(index);
    }

    public static Object get(int index, List list) {
        return list.get(index);
    }

    /** The element counted from the end: 1 is the last one. */
    public static Object getFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** One hashCode step: (hash + the field's hash, 0 for null) times the multiplier. */
    public static int combineHash(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object field) {
        return combineHash(hash, multiplier, field);
    }

    /** hashCode step for a constant: (multiplier * hash + value) * nextMultiplier. */
    public static int combineHash(int multiplier, int hash, int nextMultiplier, int value) {
        return (multiplier * hash + value) * nextMultiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + value + suffix, e.g. an image address around its id. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A filter key: its type followed by its value. */
    public static String buildKey(StringBuilder builder, String type, String value) {
        return concat(builder, type, value);
    }

    public static String buildString(StringBuilder builder, String type, String value) {
        return concat(builder, type, value);
    }

    /** prefix + value + suffix, the toString of a one-field model. */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the value and the closing character and returns the builder's text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendWithSeparator(StringBuilder builder, String value, String separator) {
        return builder.append(value).append(separator).toString();
    }

    public static StringBuilder appendParts(StringBuilder builder, int value, String first, String second, String third) {
        return builder.append(value).append(first).append(second).append(third);
    }

    /** The base address followed by the text, e.g. a share address and a list code or slug. */
    public static String format(String base, String value) {
        return base + value;
    }

    public static String appendPath(String base, String segment) {
        return base + segment;
    }

    /** Joins a base address and a path with exactly one slash between them. */
    public static String joinUrl(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /** Country code followed by the national number. */
    public static String formatPhone(String phoneCode, String number) {
        return phoneCode + number;
    }

    public static String combinePhone(String phoneCode, String number) {
        return phoneCode + number;
    }

    /** The masked card number joined with the account's phone number. */
    public static String combineMaskedNumber(String maskedCardNumber, String msisdn) {
        return maskedCardNumber + msisdn;
    }
}
