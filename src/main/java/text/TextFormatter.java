package text;

import android.text.Html;
import android.text.Spanned;

import java.util.Arrays;

/** Fills an HTML template's placeholders and renders the result as styled text. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The first count arguments go into the template's format placeholders, in order. */
    public static Spanned fromHtmlFormat(Object[] args, int count, String template) {
        return Html.fromHtml(String.format(template, Arrays.copyOf(args, count)), Html.FROM_HTML_MODE_LEGACY);
    }
}
