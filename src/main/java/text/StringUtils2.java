package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Java-callable forms of the Kotlin text functions the screens use, with the defaults the Kotlin
 * calls had (case-sensitive unless told otherwise, search from the given start, no split limit
 * unless given).
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** Splits at any of the delimiters; limit 0 means no limit. The last int is unused. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int unused) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    /** First index of the string from start, or -1. The last int is unused. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int unused) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** First index of the string from the start of the text, or -1. The first int is unused. */
    public static int indexOf(int unused, CharSequence text, String string) {
        return StringsKt.indexOf(text, string, 0, false);
    }

    /** First index of the character from start, or -1. The last int is unused. */
    public static int indexOf(CharSequence text, char c, int startIndex, int unused) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int unused) {
        return indexOf(text, c, startIndex, unused);
    }

    /** The text without the separator at its end, if it ends with it. */
    public static String removeTrailingSeparator(String text, String separator) {
        return StringsKt.removeSuffix(text, separator);
    }
}
