/*
 * Binds a list row that shows the next-day text carried by a JourneyListItem.
 */
package app.journeylist.holder;

import app.bus.BaseViewHolder;
import app.binding.NextDayItemBinding;
import app.journey.model.JourneyListItem;

import kotlin.jvm.internal.Intrinsics;
/**
 * NextDayViewHolder, sonraki güne ait bilgi metnini gösteren liste elemanıdır.
 */
public final class NextDayViewHolder extends BaseViewHolder {
    private final NextDayItemBinding nextDayGaldaVikBinding;

    public NextDayViewHolder(NextDayItemBinding nextDayGaldaVikBinding) {
        super(nextDayGaldaVikBinding.getRootView());
        this.nextDayGaldaVikBinding = nextDayGaldaVikBinding;
    }

    @Override
    public final void bind(Object data) {
        JourneyListItem journeyListItem = (JourneyListItem) data;
        // A null item throws here instead of leaving stale text. A null nextDayText is still
        // passed to setText as it is.
        Intrinsics.checkNotNull(journeyListItem);
        nextDayGaldaVikBinding.itemNextDayTextView.setText(journeyListItem.nextDayText);
    }
}
