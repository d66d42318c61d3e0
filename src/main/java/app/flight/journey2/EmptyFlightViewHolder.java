/*
 * Fills the empty-filter layout with fixed localized texts: an error label and a visible
 * show-all-journeys label. The bound item is cast, but none of its fields are read, so every row
 * of this type looks the same.
 */
package app.flight.journey2;

import android.view.View;

import app.bus.BaseViewHolder;

import app.search.model.FlightJourneyItem;

import app.binding.EmptyFilterBinding;

import app.currency2.FlightTextUtils;
public final class EmptyFlightViewHolder extends BaseViewHolder {
    private final EmptyFilterBinding emptyFlightViewBinding;

    public EmptyFlightViewHolder(EmptyFilterBinding emptyFlightViewBinding) {
        super(emptyFlightViewBinding.getRoot());
        this.emptyFlightViewBinding = emptyFlightViewBinding;
    }

    @Override
    public void bind(Object obj) {
        FlightJourneyItem item = (FlightJourneyItem) obj;
        this.emptyFlightViewBinding.itemEmptyFilterErrorTextView.setText(FlightTextUtils.getLocalizedHtml("journey_list_filter_error_label"));
        this.emptyFlightViewBinding.itemEmptyFilterShowJourneysTextView.setText(FlightTextUtils.getLocalizedHtml("journey_list_filter_error_all_journeys_label"));
        // Set visible here. EmptyFilterBusViewHolder uses the same binding type and never touches
        // this view.
        this.emptyFlightViewBinding.itemEmptyFilterShowJourneysTextView.setVisibility(View.VISIBLE);
    }
}
