/*
 * Routes flight-ticket list callbacks into FlightTicketsFragment without logic of its own:
 * passenger choices go to handleTicketAction, price updates to requestOpenTicket, confirmations to
 * handleConfirm and the generic action to openSupportChat.
 */
package app.buslocation;

import app.busticket.FlightTicketPriceListener;
import app.ticket.list.OnActionListener;
import app.insurance.CancelConfirmListener;
import app.ticket.BusTicketEventMarker;
import app.ticket.PassengerSelectionListener;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.Passenger;

public final class FlightTicketDelegate implements CancelConfirmListener, PassengerSelectionListener, BusTicketEventMarker, OnActionListener, FlightTicketPriceListener {
    public final FlightTicketsFragment flightFragment;

    public FlightTicketDelegate(FlightTicketsFragment flightTicketsFragment) {
        this.flightFragment = flightTicketsFragment;
    }

    @Override
    public final void onPassengerSelected(int action, FlightTicket flightTicket, String str, Passenger passenger) {
        // The static helper takes the fragment first, then action, ticket, string and passenger
        // unchanged.
        FlightTicketsFragment.handleTicketAction(this.flightFragment, action, flightTicket, str, passenger);
    }

    @Override
    public final void onPriceUpdated(FlightTicket flightTicket, Double d) {
        // The updated price is treated like a refund fee and reopens the ticket flow.
        this.flightFragment.requestOpenTicket(flightTicket, d);
    }

    @Override
    public final void onConfirm() {
        FlightTicketsFragment.handleConfirm(this.flightFragment);
    }

    @Override
    public final void onAction() {
        FlightTicketsFragment.openSupportChat(this.flightFragment);
    }
}
