package app.ui.password;

import android.content.Context;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

/**
 * Small informational pop-ups of the profile screens.
 */
public final class PopupUtils {
    private PopupUtils() {
    }

    /**
     * A dialog showing an HTML message with a single button that closes it; the caller shows it.
     */
    public static AlertDialog generateGenericControllerDialog(String closeButtonText, String htmlMessage, Context context) {
        return new AlertDialog.Builder(context)
                .setMessage(htmlMessage == null ? "" : Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(closeButtonText, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
