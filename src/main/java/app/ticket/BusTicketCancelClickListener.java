/*
 * Click handler for BusTicketCancelDialog, keyed by action. 0 dismisses and 1 cancels, so any
 * cancel listener set on the dialog also fires. Any other value sends the CancelBusTicket of the
 * dialog's current ticket to its listener, if one is set, then dismisses in either case.
 */
package app.ticket;

import android.view.View;

public final class BusTicketCancelClickListener implements View.OnClickListener {

    public final int action;
    public final BusTicketCancelDialog dialog;

    public BusTicketCancelClickListener(final BusTicketCancelDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                BusTicketCancelListener listener = dialog.listener;
                if (listener != null) {
                    listener.onCancelBusTicket(dialog.ticket.cancelBusTicket);
                }
                dialog.dismiss();
                break;
        }
    }

}
