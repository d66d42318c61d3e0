/*
 * Handles the two clickable parts of the ticket list header by calling onTicketsUpdated on the
 * TicketHeaderViewHolder's actionListener. Kind 0 sends ACTION_ASK_FOR_TICKET and any other kind
 * sends ACTION_PNR_CLICK. All other arguments are null, and nothing happens while the listener is
 * unset.
 */
package ticket.ui;

import android.view.View;

import app.ticket.BusTicketActionListener;

import app.ticket.TicketConstants;

public final class TicketHeaderClickListener implements android.view.View.OnClickListener {
    public final TicketHeaderViewHolder owner;
    public final int kind;

    public TicketHeaderClickListener(TicketHeaderViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The listener is read at click time, so one assigned after bind is still used.
                BusTicketActionListener busTicketActionListener = owner.actionListener;
                if (busTicketActionListener != null) {
                    busTicketActionListener.onTicketsUpdated(TicketConstants.ACTION_ASK_FOR_TICKET, null, null, null);
                }
                break;
            }
            default: {
                BusTicketActionListener busTicketActionListener = owner.actionListener;
                if (busTicketActionListener != null) {
                    busTicketActionListener.onTicketsUpdated(TicketConstants.ACTION_PNR_CLICK, null, null, null);
                }
                break;
            }
        }
    }
}
