/*
 * Turns a localized string with a <u>…</u> part into a SpannableString whose underlined part is
 * clickable and runs the given callback through a kind 0 LinkSpan. The text is looked up through
 * the application instance, and the passed context only supplies the link colour.
 */
package app.currency2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.cytavex.androidside.CytavexApplication;

import kotlin.jvm.functions.Function0;

import text.StringUtils2;
import java.util.Objects;

public final class UnderlinedLinkHelper {
    /**
     * The single shared instance; the constructor is private.
     */
    public static final UnderlinedLinkHelper INSTANCE = new UnderlinedLinkHelper();

    private UnderlinedLinkHelper() {
    }

    public static SpannableString createUnderlinedLink$default(UnderlinedLinkHelper underlinedLinkHelper, Context context, String stringKey, Function0 onClick) {
        LinkSpan linkSpan = new LinkSpan(context, onClick);
        String localizedText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, stringKey, false);
        Objects.requireNonNull(localizedText);
        Spanned spannedText = TextFormatter.fromHtml(localizedText);
        SpannableString spannableString = new SpannableString(spannedText);
        try {
            // The link text is whatever lies between the first <u> and the first </u> in the raw
            // markup.
            int tagStart = StringUtils2.indexOf(localizedText, "<u>", 0, false, 6);
            String substring = localizedText.substring(tagStart + 3, StringUtils2.indexOf(localizedText, "</u>", 0, false, 6));
            int linkStart = StringUtils2.indexOf(spannableString, substring, 0, false, 6);
            String renderedText = spannableString.toString();
            // Each copy of the link text found before the <u> tag in the markup moves linkStart to
            // the next copy in the rendered text. For example, the raw text "See terms or
            // <u>terms</u>" renders as "See terms or terms", and the span lands on the second copy
            // at index 13.
            for (int i = localizedText.indexOf(substring); i >= 0 && i < tagStart && linkStart >= 0; i = localizedText.indexOf(substring, i + 1)) {
                linkStart = renderedText.indexOf(substring, linkStart + 1);
            }
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge does not
            // extend the link.
            spannableString.setSpan(linkSpan, linkStart, substring.length() + linkStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), linkStart, substring.length() + linkStart, 0);
            return spannableString;
        } catch (Exception e) {
            e.printStackTrace();
            return spannableString;
        }
    }
}
