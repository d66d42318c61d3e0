/*
 * Keeps a warning layout for a list row; binding changes none of its views.
 */
package app.journeylist.holder;

import app.bus.BaseViewHolder;
import app.binding.WarningInfoBinding2;
import app.journey.model.JourneyListItem;

/**
 * WarningViewHolder, uyarı görünümünü gösteren liste elemanıdır.
 */
public final class WarningViewHolder extends BaseViewHolder {
    private final WarningInfoBinding2 warningViewBinding;

    public WarningViewHolder(WarningInfoBinding2 warningViewBinding) {
        super(warningViewBinding.getRoot());
        this.warningViewBinding = warningViewBinding;
    }

    @Override
    public final void bind(Object data) {
        // Throws ClassCastException only when data is not a JourneyListItem; null passes.
        JourneyListItem journeyListItem = (JourneyListItem) data;
    }
}
