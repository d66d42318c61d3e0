/*
 * Binds the header of the bus ticket list with localized texts for the PNR search link, the
 * no-ticket message, the header, the buy prompt and the ask button. Which controls respond depends
 * on the hosting context. Inside MainActivity the ask button is shown and wired; elsewhere it is
 * hidden and its listener removed. The PNR link is wired through TicketHeaderClickListener in both
 * cases.
 */
package ticket.ui;

import android.graphics.Paint;
import android.view.View;

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import app.binding.NoBusTicketBinding;

import app.bus.BaseViewHolder;

import app.currency2.FlightTextUtils;

import app.ticket.BusTicketActionListener;

public final class TicketHeaderViewHolder extends BaseViewHolder {
    public BusTicketActionListener actionListener;
    private final NoBusTicketBinding viewBinding;

    public TicketHeaderViewHolder(NoBusTicketBinding viewBinding) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        BusTicketOrderResponse response = (BusTicketOrderResponse) item;
        viewBinding.searchWithPnrTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_pnr_search_label"));
        // The underline flag is OR-ed in, so existing paint flags are kept.
        viewBinding.searchWithPnrTextview.setPaintFlags(viewBinding.searchWithPnrTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.ticketsNoBusTicketMessageTextview.setText(FlightTextUtils.getLocalizedHtml("tickets_no_bus_ticket_message"));
        viewBinding.itemBusTicketHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_incoming_tickets_header_label"));
        viewBinding.buyBusTicketLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_buy_bus_ticket_message"));
        viewBinding.askForBusTicketButton.setText(FlightTextUtils.getLocalizedHtml("tickets_ask_bus_ticket_message"));
        // The test is on itemView's context, so it holds only when that context is the
        // MainActivity instance itself, not a wrapper around it.
        if (this.itemView.getContext() instanceof MainActivity) {
            viewBinding.askForBusTicketButton.setVisibility(View.VISIBLE);
            viewBinding.askForBusTicketButton.setOnClickListener(new TicketHeaderClickListener(this, 0));
            viewBinding.searchWithPnrTextview.setOnClickListener(new TicketHeaderClickListener(this, 1));
            // Returning early skips the code below that hides the button.
            return;
        }
        viewBinding.askForBusTicketButton.setVisibility(View.GONE);
        // The listener is cleared as well as the button hidden, so the gone button keeps no click
        // handler.
        viewBinding.askForBusTicketButton.setOnClickListener(null);
        viewBinding.searchWithPnrTextview.setOnClickListener(new TicketHeaderClickListener(this, 1));
    }
}
