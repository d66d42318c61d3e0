/*
 * Handles clicks for a CancelTicketDialog by an action id fixed at construction. The dialog uses
 * id 1 for its close icon and its primary and secondary buttons, and id 0 only for its action
 * button.
 */
package app.insurance;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final CancelTicketDialog dialog;

    public CancelDialogClickListener(CancelTicketDialog cancelTicketDialog, int i) {
        this.actionId = i;
        this.dialog = cancelTicketDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        CancelTicketDialog cancelTicketDialog = this.dialog;
        // 0: notify the listener and close; any other id: just close
        switch (i) {
            case 0:
                CancelConfirmListener cancelConfirmListener = cancelTicketDialog.listener;
                // listener stays null until a caller assigns it, and this check lets the dialog
                // still close without a callback.
                if (cancelConfirmListener != null) {
                    cancelConfirmListener.onConfirm();
                }
                // Dismissal comes after the callback, so onConfirm runs while the dialog is still
                // showing.
                cancelTicketDialog.dismiss();
                return;
            default:
                cancelTicketDialog.dismiss();
                return;
        }
    }
}
