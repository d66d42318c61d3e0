/*
 * Holds a single-card layout that shows no item data; bind only casts the item, so anything other
 * than a BusTicketOrderResponse throws ClassCastException.
 */
package ticket.ui;

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;

import app.binding.SingleCardBinding;

import app.bus.BaseViewHolder;

public final class EmptyTicketViewHolder extends BaseViewHolder {
    private final SingleCardBinding viewBinding;

    public EmptyTicketViewHolder(SingleCardBinding viewBinding) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        BusTicketOrderResponse response = (BusTicketOrderResponse) item;
    }
}
