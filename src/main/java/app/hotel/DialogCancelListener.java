/*
 * Cancel listener shared by dialogs, where the id picks the reaction: 0 dismisses the dialog as a
 * ReportCommentDialog, and any other id calls cancel() on it.
 */
package app.hotel;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.BaseBindingDialog;
import ui.dialog.ReportCommentDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int id;
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        int id = this.id;
        Dialog dialog = this.dialog;
        switch (id) {
            case 0: {
                // Throws ClassCastException if id 0 is paired with a dialog that is not a
                // ReportCommentDialog.
                BaseBindingDialog bindingDialog = (ReportCommentDialog) dialog;
                bindingDialog.dismiss();
                return;
            }
            default: {
                Dialog cancelableDialog = dialog;
                cancelableDialog.cancel();
                return;
            }
        }
    }
}
