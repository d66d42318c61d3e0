/*
 * Binds a ticket-list row that shows a PNR or a state text next to the departure date, and reports
 * PNR taps. bind picks one of three layouts depending on which of pnrText and stateText are null,
 * and only the PNR layout puts a ClickDispatcher on the PNR view. notifyPnrClicked then passes the
 * PNR view's current text to ticketListPNRActionListener, so it sends whatever the latest bind
 * displayed.
 */
package ticket.ui;

import android.view.View;

import app.binding.FlightTicketItemBinding;
import app.bus.BaseViewHolder;
import app.dialog2.ClickDispatcher;
import app.model.tickets.FlightJourneyItem;
import app.ticket.StringClickListener;

public final class FlightTicketPnrViewHolder extends BaseViewHolder {

    public StringClickListener ticketListPNRActionListener;
    private final FlightTicketItemBinding viewBinding;

    public FlightTicketPnrViewHolder(FlightTicketItemBinding binding) {
        super(binding.getRootView());
        viewBinding = binding;
    }

    @Override
    public void bind(Object listItemData) {
        final FlightJourneyItem journeyItem = (FlightJourneyItem) listItemData;
        // Both null: the state view is removed with GONE, and the PNR view stays visible but
        // empty.
        if (journeyItem.pnrText == null && journeyItem.stateText == null) {
            viewBinding.itemFlightTicketStateTextView.setVisibility(View.GONE);
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setVisibility(View.VISIBLE);
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setText("");
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setOnClickListener(null);
        } else if (journeyItem.pnrText == null) {
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setVisibility(View.INVISIBLE);
            viewBinding.itemFlightTicketStateTextView.setVisibility(View.VISIBLE);
            viewBinding.itemFlightTicketStateTextView.setText(journeyItem.stateText);
        } else {
            // When pnrText is set it takes priority, and the state view is hidden even if
            // stateText is non-null.
            viewBinding.itemFlightTicketStateTextView.setVisibility(View.INVISIBLE);
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setText(journeyItem.pnrText);
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setVisibility(View.VISIBLE);
            // Only rows with a PNR get a click handler; a visible empty PNR row clears any handler
            // set by an earlier bind.
            viewBinding.itemFlightTicketDepartureFlightPnrTextView.setOnClickListener(new ClickDispatcher(18, this));
        }
        viewBinding.itemFlightTicketDepartureFlightDateTextView.setText(journeyItem.flightDepartureDateText);
    }

    /**
     * With no ticketListPNRActionListener the tap does nothing. The PNR is read back from the view
     * with toString, so an empty view gives an empty string.
     */
    public static void notifyPnrClicked(FlightTicketPnrViewHolder viewHolder) {
        if (viewHolder.ticketListPNRActionListener != null) {
            viewHolder.ticketListPNRActionListener.onClick(viewHolder.viewBinding.itemFlightTicketDepartureFlightPnrTextView.getText().toString());
        }
    }
}
