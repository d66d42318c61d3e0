/*
 * Shows one localized error text in a list row for when the chosen stations give no journeys. The
 * bound item only has to be a JourneyListItem.
 */
package app.journeylist.holder;

import app.bus.BaseViewHolder;
import app.binding.EmptyStationsErrorBinding;
import app.currency2.FlightTextUtils;
import app.journey.model.JourneyListItem;

/**
 * EmptyStationsViewHolder, seçilen istasyonlar için sefer bulunamadığında hata metnini gösteren liste elemanıdır.
 */
public final class EmptyStationsViewHolder extends BaseViewHolder {
    private final EmptyStationsErrorBinding emptyStationsBinding;

    public EmptyStationsViewHolder(EmptyStationsErrorBinding emptyStationsBinding) {
        super(emptyStationsBinding.getRoot());
        this.emptyStationsBinding = emptyStationsBinding;
    }

    @Override
    public final void bind(Object data) {
        // Only the cast depends on data; the text always comes from the same fixed localization
        // key.
        JourneyListItem journeyListItem = (JourneyListItem) data;
        emptyStationsBinding.itemEmptyStationsErrorTextView.setText(FlightTextUtils.getLocalizedHtml("journey_list_stations_error_label"));
    }
}
