/*
 * Turns a tap in the ticket-list header into a callback on the owner's PassengerSelectionListener,
 * with ACTION_ASK_FOR_TICKET for action type 0, ACTION_PNR_CLICK for any other type, and null for
 * the other three arguments.
 */
package ticket.ui;

import android.view.View;

import app.ticket.TicketConstants;

public final class ActionClickListener implements View.OnClickListener {
    // 0 asks for a ticket, any other value opens the PNR search
    public final int actionType;
    public final TicketListHeaderViewHolder owner;

    public ActionClickListener(TicketListHeaderViewHolder owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                // The listener is read from the owner on each click, so it may be assigned after
                // binding; while it is null the tap is ignored.
                if (owner.actionListener != null) {
                    owner.actionListener.onPassengerSelected(TicketConstants.ACTION_ASK_FOR_TICKET, null, null, null);
                    return;
                }
                return;
            default:
                if (owner.actionListener != null) {
                    owner.actionListener.onPassengerSelected(TicketConstants.ACTION_PNR_CLICK, null, null, null);
                    return;
                }
                return;
        }
    }
}
