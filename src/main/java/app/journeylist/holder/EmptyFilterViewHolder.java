/*
 * Fills a list row shown when filters leave no journeys: a localized error text, a "show all
 * journeys" text that is made visible, and a fixed icon.
 */
package app.journeylist.holder;

import android.view.View;

import app.bus.BaseViewHolder;
import app.binding.EmptyFilterBinding;
import app.currency2.FlightTextUtils;
import app.journey.model.JourneyListItem;
import com.cytavex.androidside.R;

/**
 * EmptyFilterViewHolder, uygulanan filtreler sonucunda sefer bulunamadığında gösterilen liste elemanıdır.
 */
public final class EmptyFilterViewHolder extends BaseViewHolder {
    private final EmptyFilterBinding emptyFilterBinding;

    public EmptyFilterViewHolder(EmptyFilterBinding emptyFilterBinding) {
        super(emptyFilterBinding.getRoot());
        this.emptyFilterBinding = emptyFilterBinding;
    }

    @Override
    public final void bind(Object data) {
        // The item is cast, but none of its fields are read, so every bound row looks the same. An
        // argument of another type throws ClassCastException.
        JourneyListItem journeyListItem = (JourneyListItem) data;
        emptyFilterBinding.itemEmptyFilterErrorTextView.setText(FlightTextUtils.getLocalizedHtml("journey_list_filter_error_label"));
        emptyFilterBinding.itemEmptyFilterShowJourneysTextView.setText(FlightTextUtils.getLocalizedHtml("journey_list_filter_error_all_journeys_label"));
        // Visibility is set on every bind, so the text shows even if the view had been hidden
        // before.
        emptyFilterBinding.itemEmptyFilterShowJourneysTextView.setVisibility(View.VISIBLE);
        emptyFilterBinding.iconItemEmptyFilter.setImageResource(R.drawable.ic_icon_item_empty_filter);
    }
}
