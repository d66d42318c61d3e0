package strings;

import kotlin.text.StringsKt;

/** Parses a decimal integer, giving null for text that is not one. */
public final class IntParser {
    private IntParser() {
    }

    public static Integer parseIntOrNull(String text) {
        return text == null ? null : StringsKt.toIntOrNull(text);
    }
}
