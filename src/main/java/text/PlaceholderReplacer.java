package text;

import kotlin.text.Regex;

/** A compiled pattern (Kotlin's Regex) that callers test whole inputs against. */
public final class PlaceholderReplacer {
    private final Regex regex;

    public PlaceholderReplacer(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** True when the whole input matches the pattern. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
