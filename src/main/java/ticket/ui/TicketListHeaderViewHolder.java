/*
 * Binds the ticket-list header: it fills the labels from localized strings and connects two
 * ActionClickListeners back to this holder. The ask-for-ticket button appears only when the row's
 * context is a MainActivity, while the PNR search link is connected every time. Both listeners
 * read actionListener when clicked, so it can be assigned before or after bind.
 */
package ticket.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import app.binding.NoFlightTicketBinding;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.model.tickets.FlightTicketItem;
import app.ticket.PassengerSelectionListener;

import com.cytavex.androidside.presentation.screen.home.MainActivity;

public final class TicketListHeaderViewHolder extends BaseViewHolder {

    public PassengerSelectionListener actionListener;
    private final NoFlightTicketBinding viewBinding;

    public TicketListHeaderViewHolder(NoFlightTicketBinding binding) {
        super(binding.getRootView());
        viewBinding = binding;
    }

    @Override
    public void bind(Object listItemData) {
        // The cast makes the row require a FlightTicketItem, but none of its fields are read.
        FlightTicketItem ticketItem = (FlightTicketItem) listItemData;

        viewBinding.searchWithPnrTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_pnr_search_label"));
        // OR-ing keeps the view's existing paint flags and adds the underline to them.
        viewBinding.searchWithPnrTextview.setPaintFlags(viewBinding.searchWithPnrTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.ticketsNoFlightTicketMessageTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_no_flight_ticket_message"));
        viewBinding.itemFlightTicketHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_incoming_tickets_header_label"));

        viewBinding.buyFlightTicketLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_buy_flight_ticket_message"));
        viewBinding.askForFlightTicketButton.setText(FlightTextUtils.getLocalizedHtml("tickets_ask_flight_ticket_message"));

        Context context = itemView.getContext();
        // Outside MainActivity the button is hidden and its listener removed, so it cannot send an
        // ask-for-ticket action.
        if (context instanceof MainActivity) {
            viewBinding.askForFlightTicketButton.setVisibility(View.VISIBLE);
            viewBinding.askForFlightTicketButton.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            viewBinding.askForFlightTicketButton.setVisibility(View.GONE);
            viewBinding.askForFlightTicketButton.setOnClickListener(null);
        }
        // Action type 1 makes ActionClickListener send ACTION_PNR_CLICK.
        viewBinding.searchWithPnrTextview.setOnClickListener(new ActionClickListener(this, 1));
    }
}
