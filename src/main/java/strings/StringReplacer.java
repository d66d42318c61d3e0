package strings;

/** Replaces every occurrence of a text in a string. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether the two texts are equal, ignoring case when ignoreCase is set (Kotlin's String.equals). */
    public static boolean matchesIgnoreCase(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
