/*
 * Click handler for the cancel-condition dialog, chosen by action: 0 dismisses, 1 cancels, and any
 * other value hands the dialog's cancelRequest to its listener, if one is set, and then dismisses.
 */
package app.ticket;

import android.view.View;

public final class CancelConditionClickListener implements View.OnClickListener {
    public final int action;
    public final BusTicketCancelConditionDialog dialog;

    public CancelConditionClickListener(BusTicketCancelConditionDialog busTicketCancelConditionDialog, int i) {
        this.action = i;
        this.dialog = busTicketCancelConditionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Dialog.cancel, unlike dismiss, also fires any registered cancel listener before
                // the dialog closes.
                dialog.cancel();
                return;
            default:
                BusTicketCancelConditionDialog dialog = this.dialog;
                OnCancelRequestListener onCancelRequestListener = dialog.listener;
                // A null listener skips the callback, but the dialog still closes; cancelRequest
                // is passed as stored, even if it is null.
                if (onCancelRequestListener != null) {
                    onCancelRequestListener.onCancelRequested(dialog.cancelRequest);
                }
                dialog.dismiss();
        }
    }
}
