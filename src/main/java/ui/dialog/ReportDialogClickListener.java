/*
 * Routes clicks for ReportCommentDialog by a fixed code. Code 0 cancels the dialog directly, and
 * any other code calls submitReport, which sends the selected reason or cancels when none is
 * chosen.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialogClickListener implements View.OnClickListener {
    // 0: close icon, otherwise the ok button
    public final int action;
    public final ReportCommentDialog dialog;

    public ReportDialogClickListener(final ReportCommentDialog reportCommentDialog, final int n) {
        action = n;
        dialog = reportCommentDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                // The local variable shadows the field. cancel is used rather than dismiss, so any
                // cancel listener on the dialog runs too.
                final Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                break;
            }
            default: {
                ReportCommentDialog.submitReport(dialog);
                break;
            }
        }
    }
}
