/*
 * Routes clicks from AlertDialog's cancel button, okay button and close icon to the matching
 * dialog call, chosen by an integer code fixed at construction.
 */
package ui.dialog;

import android.view.View;

import app.dialog.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogClickListener implements View.OnClickListener {
    // 0: cancel button, 1: okay button, otherwise the close icon
    public final int action;
    public final AlertDialog dialog;

    public AlertDialogClickListener(final AlertDialog alertDialog, final int n) {
        action = n;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                AlertDialog.invokeCancel(dialog);
                break;
            }
            case 1: {
                AlertDialog.invokeOkay(dialog);
                break;
            }
            // This branch covers code 2 and any other unmatched code; it dismisses without
            // invoking either stored action.
            default: {
                final BaseFragment baseFragment = dialog;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.dismiss();
                break;
            }
        }
    }
}
