/*
 * Enumerates six message styles, each built with the id of a string resource that it keeps in a
 * private field.
 */
package app.common.model;

import com.cytavex.androidside.R;

public enum MessageStyle {
    INFO(R.string.message_style_info), ERROR(R.string.message_style_error), WARNING(R.string.message_style_warning),
    PLAIN(R.string.message_style_plain), SUCCESS(R.string.message_style_success), PROMPT(R.string.message_style_prompt);
    private final int value;

    MessageStyle(int value) {
        this.value = value;
    }
}
