/*
 * Click handler that turns a press on a flight ticket item into a ticket action on
 * FlightTicketsFragment. The mode chosen at construction selects the action. Share (0) and
 * download (1) pass only the order code as the string argument. Change (2), cancel (3) and open
 * (4) pass the flight ticket object with null strings. Any other mode opens the journey detail.
 * Every branch first checks that the fragment and item are not null, then makes one onTicketAction
 * call with a null passenger.
 */
package app.bus.cancel;

import android.view.View;

import app.model.tickets.FlightTicketItem;
import app.ticket.TicketConstants;

import kotlin.jvm.internal.Intrinsics;

public final class FlightTicketClickListener implements View.OnClickListener {
    public final int mode;
    public final FlightTicketsFragment fragment;
    public final FlightTicketItem viewModel;

    /**
     * The item is captured when the listener is created, so a click acts on the item the listener
     * was built for.
     */
    public FlightTicketClickListener(FlightTicketsFragment flightTicketsFragment, FlightTicketItem flightTicketItem, int i) {
        this.mode = i;
        this.fragment = flightTicketsFragment;
        this.viewModel = flightTicketItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                FlightTicketItem flightTicketItem = this.viewModel;
                Intrinsics.checkNotNullParameter(flightTicketItem, "$flightTicketViewModel");
                // Reads orderCode through flightTicket, so a null flightTicket throws
                // NullPointerException when the button is pressed.
                flightTicketsFragment.onTicketAction(TicketConstants.ACTION_SHARE_TICKET, null, flightTicketItem.flightTicket.orderCode, null);
                return;
            }
            case 1: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                FlightTicketItem flightTicketItem = this.viewModel;
                Intrinsics.checkNotNullParameter(flightTicketItem, "$flightTicketViewModel");
                flightTicketsFragment.onTicketAction(TicketConstants.ACTION_DOWNLOAD_TICKET, null, flightTicketItem.flightTicket.orderCode, null);
                return;
            }
            case 2: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                FlightTicketItem flightTicketItem = this.viewModel;
                Intrinsics.checkNotNullParameter(flightTicketItem, "$flightTicketViewModel");
                // Change, cancel and open hand over the ticket object itself instead of its order
                // code.
                flightTicketsFragment.onTicketAction(TicketConstants.ACTION_CHANGE_TICKET, flightTicketItem.flightTicket, null, null);
                return;
            }
            case 3: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                FlightTicketItem flightTicketItem = this.viewModel;
                Intrinsics.checkNotNullParameter(flightTicketItem, "$flightTicketViewModel");
                flightTicketsFragment.onTicketAction(TicketConstants.ACTION_CANCEL_TICKET, flightTicketItem.flightTicket, null, null);
                return;
            }
            case 4: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                FlightTicketItem flightTicketItem = this.viewModel;
                Intrinsics.checkNotNullParameter(flightTicketItem, "$flightTicketViewModel");
                flightTicketsFragment.onTicketAction(TicketConstants.ACTION_OPEN_TICKET, flightTicketItem.flightTicket, null, null);
                return;
            }
            // Any mode outside 0 to 4, including negative values, opens the journey detail.
            default: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                FlightTicketItem flightTicketItem = this.viewModel;
                Intrinsics.checkNotNullParameter(flightTicketItem, "$flightTicketViewModel");
                flightTicketsFragment.onTicketAction(TicketConstants.ACTION_JOURNEY_DETAIL, flightTicketItem.flightTicket, null, null);
                return;
            }
        }
    }
}
