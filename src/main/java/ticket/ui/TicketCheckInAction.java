/*
 * Runs a flight check-in for one ticket item when its action fires. It builds a
 * FlightCheckInRequest from the first ticket's passenger name, an airline id and a PNR, hands it
 * to FlightTicketsFragment.checkIn using the fragment held by the holder's check-in listener, then
 * records the check-in with trackFlightCheckIn. Action 0 always uses the first airline and the
 * full PNR, while any other action aims at the second leg when the data has one.
 */
package ticket.ui;

import com.cytavex.androidside.domain.model.FlightCheckInRequest;

import app.buslocation.FlightTicketDelegate;
import app.buslocation.FlightTicketsFragment;
import app.ticket.list.OnActionListener;
import app.model.tickets.FlightTicketItem;

public final class TicketCheckInAction implements OnActionListener {
	public final int action;
	public final FlightTicketViewHolder viewHolder;
	public final FlightTicketItem ticketItem;

	public TicketCheckInAction(FlightTicketViewHolder flightTicketViewHolder, FlightTicketItem flightTicketItem, int action) {
		this.action = action;
		this.viewHolder = flightTicketViewHolder;
		this.ticketItem = flightTicketItem;
	}

	@Override // app.ticket.list.OnActionListener
	public final void onAction() {
		int action = this.action;
		FlightTicketViewHolder flightTicketViewHolder = this.viewHolder;
		FlightTicketItem flightTicketItem = this.ticketItem;
		switch (action) {
			case 0:
				// The listener is cast to FlightTicketDelegate to reach its fragment, so only that
				// implementation is expected here.
				if (flightTicketViewHolder.ticketListCheckInListener != null) {
					// Expects at least one ticket and one airline, since index 0 is read from both
					// lists.
					FlightTicketsFragment.checkIn(((FlightTicketDelegate) flightTicketViewHolder.ticketListCheckInListener).flightFragment, new FlightCheckInRequest(flightTicketItem.flightTicket.tickets.get(0).passenger.firstName, flightTicketItem.flightTicket.tickets.get(0).passenger.lastName, flightTicketItem.flightTicket.airlines.get(0).value.id, flightTicketItem.flightTicket.tickets.get(0).pnr));
					FlightTicketViewHolder.trackFlightCheckIn(flightTicketItem);
					return;
				}
				return;
			default:
				// Example: with two tickets, two airlines and PNR "ABC123, XYZ789", the request
				// gets the second airline's id and "XYZ789" after the split and trim; a PNR
				// without a comma is sent whole, and with one ticket the request matches action
				// 0's.
				if (flightTicketViewHolder.ticketListCheckInListener != null) {
					// With more than one ticket, use the second airline and the second PNR when they exist
					FlightCheckInRequest flightCheckInRequest = flightTicketItem.flightTicket.tickets.size() > 1 ? new FlightCheckInRequest(flightTicketItem.flightTicket.tickets.get(0).passenger.firstName, flightTicketItem.flightTicket.tickets.get(0).passenger.lastName, flightTicketItem.flightTicket.airlines.size() > 1 ? flightTicketItem.flightTicket.airlines.get(1).value.id : flightTicketItem.flightTicket.airlines.get(0).value.id, flightTicketItem.flightTicket.tickets.get(0).pnr.contains(",") ? flightTicketItem.flightTicket.tickets.get(0).pnr.split(",")[1].trim() : flightTicketItem.flightTicket.tickets.get(0).pnr) : new FlightCheckInRequest(flightTicketItem.flightTicket.tickets.get(0).passenger.firstName, flightTicketItem.flightTicket.tickets.get(0).passenger.lastName, flightTicketItem.flightTicket.airlines.get(0).value.id, flightTicketItem.flightTicket.tickets.get(0).pnr);
					FlightTicketsFragment.checkIn(((FlightTicketDelegate) flightTicketViewHolder.ticketListCheckInListener).flightFragment, flightCheckInRequest);
					// Tracking runs only after the check-in call, and only when a listener exists.
					FlightTicketViewHolder.trackFlightCheckIn(flightTicketItem);
					return;
				}
				return;
		}
	}
}
