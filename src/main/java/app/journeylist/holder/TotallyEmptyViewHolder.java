/*
 * Keeps a warning layout for a list row shown when the list is fully empty. Binding sets nothing
 * on it.
 */
package app.journeylist.holder;

import app.bus.BaseViewHolder;
import app.binding.WarningInfoBinding;
import app.journey.model.JourneyListItem;

/**
 * TotallyEmptyViewHolder, liste tamamen boş döndüğünde gösterilen liste elemanıdır.
 */
public final class TotallyEmptyViewHolder extends BaseViewHolder {
    private final WarningInfoBinding totallyEmptyBinding;

    public TotallyEmptyViewHolder(WarningInfoBinding totallyEmptyBinding) {
        super(totallyEmptyBinding.getRootView());
        this.totallyEmptyBinding = totallyEmptyBinding;
    }

    @Override
    public final void bind(Object data) {
        // Only the cast happens, so a wrong item type throws and the layout keeps whatever content
        // it already has.
        JourneyListItem journeyListItem = (JourneyListItem) data;
    }
}
