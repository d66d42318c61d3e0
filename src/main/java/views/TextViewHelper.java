package views;

import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Text helpers under the name the payment summary rows use; each hands on to ViewHelpersKt.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    /** Shows the three parts joined (e.g. code, " ", time) in the text view. */
    public static void setConcatenatedText(String first, String second, String third, CytavexTextView textView) {
        ViewHelpersKt.setConcatenatedText(first, second, third, textView);
    }
}
