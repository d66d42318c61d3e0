package app.currency2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * Screen measures and clipboard helpers of the ticket, campaign and payment screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** The length in dp as whole pixels on this device. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The height of the activity's display in pixels. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /** Puts the text on the clipboard under the label. */
    public static void copyToClipboard(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /** Copies the text and tells the user with a short toast. */
    public static void copyToClipboardWithToast(Context context, String text, String label, String toastMessage) {
        copyToClipboard(context, text, label);
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    }

    /** Copies a PNR code; the toast names what was copied, e.g. "PNR: ABC123". */
    public static void copyPnrToClipboard(Context context, String pnr, String label) {
        copyToClipboardWithToast(context, pnr, label, label + ": " + pnr);
    }

    /** Shows the code in a dialog; its button copies the code and closes the dialog. */
    public static void showCopyDialog(Context context, String code, String title, String buttonText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(code)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    copyToClipboard(context, code, title);
                    dialog.dismiss();
                })
                .show();
    }
}
