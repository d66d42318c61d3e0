/*
 * Static trim that hands each call to Kotlin's StringsKt and keeps no state.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.trim() for Java callers. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
