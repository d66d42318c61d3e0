/*
 * Routes a click on the partial refund dialog by mode: 0 notifies the listener of cancellation, 1
 * confirms the refund, and any other mode only dismisses the dialog.
 */
package app.busticket;

import android.view.View;

public final class BusRefundDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BusPartialRefundDialog dialog;

    public BusRefundDialogClickListener(BusPartialRefundDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BusPartialRefundDialog.handleCancel(dialog);
                break;
            case 1:
                BusPartialRefundDialog.handleConfirm(dialog);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
