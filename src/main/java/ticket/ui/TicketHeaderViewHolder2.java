package ticket.ui;

import android.graphics.Paint;

import app.binding.SearchWithPnrBinding;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.ticket.PassengerSelectionListener;
import app.ticket.TicketConstants;

/**
 * Header row of the flight tickets list: an underlined "search with PNR" link that asks the list's
 * listener to open the PNR search (the flight counterpart of SearchPnrViewHolder).
 */
public final class TicketHeaderViewHolder2 extends BaseViewHolder {
    public PassengerSelectionListener actionListener;
    private final SearchWithPnrBinding viewBinding;

    public TicketHeaderViewHolder2(SearchWithPnrBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        viewBinding.searchWithPnrTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_pnr_search_label"));
        viewBinding.searchWithPnrTextview.setPaintFlags(viewBinding.searchWithPnrTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Only the action code is passed; the ticket, order code and passenger are null.
        viewBinding.searchWithPnrTextview.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onPassengerSelected(TicketConstants.ACTION_PNR_CLICK, null, null, null);
            }
        });
    }
}
