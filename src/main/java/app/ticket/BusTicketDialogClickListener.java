/*
 * Click handler for the ticket selection dialog. Action 0 only dismisses; any other action reports
 * the selected ticket's id to the dialog's listener, then dismisses.
 */
package app.ticket;

import android.view.View;

public final class BusTicketDialogClickListener implements View.OnClickListener {
    public final int action;
    public final TicketSelectionDialog dialog;

    public BusTicketDialogClickListener(TicketSelectionDialog ticketSelectionDialog, int i) {
        this.action = i;
        this.dialog = ticketSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                TicketSelectionDialog dialog = this.dialog;
                OnTicketIdSelectedListener onTicketIdSelectedListener = dialog.ticketIdListener;
                // With no listener set, the dialog still closes; selectedTicket is assigned in the
                // dialog's onCreate, so the click must come after that or reading its id throws.
                if (onTicketIdSelectedListener != null) {
                    onTicketIdSelectedListener.onTicketIdSelected(dialog.selectedTicket.id);
                }
                dialog.dismiss();

                break;

        }
    }
}
