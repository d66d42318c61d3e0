package text;

import kotlin.text.StringsKt;

/**
 * The string helpers the Masterpass SDK's 3-D Secure web view (com.mirovia.turkiye.view.MPWebView)
 * and the installment rows (payment.viewholder.InstallmentOptionViewHolder) call by this name; they
 * hand on to Kotlin's kotlin.text.StringsKt.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Every occurrence of oldText replaced by newText (case-sensitive). */
    public static String replaceText(String text, String oldText, String newText) {
        return StringsKt.replace(text, oldText, newText, false);
    }

    /** Every occurrence of oldChar replaced by newChar. */
    public static String replaceChars(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
