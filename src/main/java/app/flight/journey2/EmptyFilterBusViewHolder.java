/*
 * Shows the alternative-date error text of a FlightJourneyItem in one text view and leaves the
 * rest of the layout untouched.
 */
package app.flight.journey2;

import app.bus.BaseViewHolder;

import app.search.model.FlightJourneyItem;

import app.binding.EmptyFilterBinding;

public final class EmptyFilterBusViewHolder extends BaseViewHolder {
    private final EmptyFilterBinding emptyFilterRalriBexBinding;

    public EmptyFilterBusViewHolder(EmptyFilterBinding emptyFilterRalriBexBinding) {
        super(emptyFilterRalriBexBinding.getRoot());
        this.emptyFilterRalriBexBinding = emptyFilterRalriBexBinding;
    }

    @Override
    public void bind(Object obj) {
        // The cast accepts null, but the field read that follows then throws.
        FlightJourneyItem item = (FlightJourneyItem) obj;
        this.emptyFilterRalriBexBinding.itemEmptyFilterErrorTextView
                .setText(item.alternativeDateErrorString);
    }
}
