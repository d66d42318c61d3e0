/*
 * Click listener that maps an action code to a ticket action and reports it through the view
 * holder's actionListener, along with data from the clicked ticket item. Codes 0 to 3 pass the
 * flight ticket itself, while code 4 and every other code pass only its order code. When the
 * holder has no listener at click time, the click does nothing.
 */
package ticket.ui;

import android.view.View;

import app.model.tickets.FlightTicketItem;
import app.ticket.PassengerSelectionListener;
import app.ticket.TicketConstants;

public final class TicketActionClickListener implements View.OnClickListener {
	public final int action;
	public final FlightTicketViewHolder viewHolder;
	public final FlightTicketItem ticketItem;

	public TicketActionClickListener(FlightTicketViewHolder flightTicketViewHolder, FlightTicketItem flightTicketItem, int action) {
		this.action = action;
		this.viewHolder = flightTicketViewHolder;
		this.ticketItem = flightTicketItem;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// The listener is read at click time, not at construction, so a listener set on the holder
		// later still receives the click.
		int action = this.action;
		FlightTicketViewHolder flightTicketViewHolder = this.viewHolder;
		FlightTicketItem flightTicketItem = this.ticketItem;
		switch (action) {
			case 0:
				// Codes 0 to 3 differ only in the action constant; each sends the ticket as the
				// second argument and null for the order code.
				PassengerSelectionListener changeListener = flightTicketViewHolder.actionListener;
				if (changeListener != null) {
					changeListener.onPassengerSelected(TicketConstants.ACTION_CHANGE_TICKET, flightTicketItem.flightTicket, null, null);
					return;
				}
				return;
			case 1:
				PassengerSelectionListener cancelListener = flightTicketViewHolder.actionListener;
				if (cancelListener != null) {
					cancelListener.onPassengerSelected(TicketConstants.ACTION_CANCEL_TICKET, flightTicketItem.flightTicket, null, null);
					return;
				}
				return;
			case 2:
				PassengerSelectionListener openListener = flightTicketViewHolder.actionListener;
				if (openListener != null) {
					openListener.onPassengerSelected(TicketConstants.ACTION_OPEN_TICKET, flightTicketItem.flightTicket, null, null);
					return;
				}
				return;
			case 3:
				PassengerSelectionListener detailListener = flightTicketViewHolder.actionListener;
				if (detailListener != null) {
					detailListener.onPassengerSelected(TicketConstants.ACTION_JOURNEY_DETAIL, flightTicketItem.flightTicket, null, null);
					return;
				}
				return;
			case 4:
				PassengerSelectionListener shareListener = flightTicketViewHolder.actionListener;
				if (shareListener != null) {
					// Share and download send null for the ticket and put the order code in the
					// third argument instead.
					shareListener.onPassengerSelected(TicketConstants.ACTION_SHARE_TICKET, null, flightTicketItem.flightTicket.orderCode, null);
					return;
				}
				return;
			// Any code outside 0 to 4, negatives included, is treated as a download.
			default:
				PassengerSelectionListener downloadListener = flightTicketViewHolder.actionListener;
				if (downloadListener != null) {
					downloadListener.onPassengerSelected(TicketConstants.ACTION_DOWNLOAD_TICKET, null, flightTicketItem.flightTicket.orderCode, null);
					return;
				}
				return;
		}
	}
}
