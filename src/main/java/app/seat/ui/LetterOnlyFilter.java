/*
 * Input filter that accepts an inserted chunk only if every character is a letter or a space.
 * Otherwise it returns "" and the whole chunk is dropped, so pasting "ab1" inserts nothing.
 */
package app.seat.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class LetterOnlyFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetter(source.charAt(i)) && !(source.charAt(i) == ' ')) {
                return "";
            }
        }
        return source;
    }

}
