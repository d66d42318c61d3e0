/*
 * Binds the row that offers a PNR search link. It sets the localized label, underlines it and
 * attaches a ClickDispatcher built from this holder. The item is cast to BusTicketOrderResponse,
 * but none of its data is shown.
 */
package ticket.ui;

import android.graphics.Paint;

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;

import app.binding.SearchWithPnrBinding;

import app.bus.BaseViewHolder;

import app.currency2.FlightTextUtils;

import app.dialog2.ClickDispatcher;

import app.ticket.BusTicketActionListener;

public final class SearchPnrViewHolder extends BaseViewHolder {
    public BusTicketActionListener actionListener;
    private final SearchWithPnrBinding viewBinding;

    public SearchPnrViewHolder(SearchWithPnrBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        BusTicketOrderResponse response = (BusTicketOrderResponse) item;
        viewBinding.searchWithPnrTextview.setText(FlightTextUtils.getLocalizedHtml("ticket_pnr_search_label"));
        // OR-ing in the underline flag keeps any paint flags the text view already has.
        viewBinding.searchWithPnrTextview.setPaintFlags(viewBinding.searchWithPnrTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The dispatcher gets the int 17 and this holder.
        viewBinding.searchWithPnrTextview.setOnClickListener(new ClickDispatcher(17, this));
    }
}
