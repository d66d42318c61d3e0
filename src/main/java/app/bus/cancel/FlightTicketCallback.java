/*
 * Starts check-in for the flight ticket item given at construction when its action fires: mode 0
 * checks in the first passenger and any other mode the second.
 */
package app.bus.cancel;

import app.model.tickets.FlightTicketItem;
import app.ticket.list.OnActionListener;

public final class FlightTicketCallback implements OnActionListener {
    public final int mode;
    public final FlightTicketsFragment fragment;
    /**
     * Despite its name, holds the FlightTicketItem passed to both check-in calls.
     */
    public final FlightTicketItem viewModel;

    public FlightTicketCallback(FlightTicketsFragment flightTicketsFragment, FlightTicketItem flightTicketItem, int i) {
        this.mode = i;
        this.fragment = flightTicketsFragment;
        this.viewModel = flightTicketItem;
    }

    @Override
    public final void onAction() {
        switch (this.mode) {
            case 0:
                this.fragment.checkInFirstPassenger(this.viewModel);
                return;
            default:
                this.fragment.checkInSecondPassenger(this.viewModel);
                return;
        }
    }
}
