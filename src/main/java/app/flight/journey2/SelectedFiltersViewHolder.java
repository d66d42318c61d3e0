/*
 * Summarizes the active filters in one line and adds a fixed show-all label. Several filter names
 * give a generic text. A single filter gives either its name in a template or, when the first
 * filter data carries a price limit, the floored minimum and maximum prices.
 */
package app.flight.journey2;

import app.bus.BaseViewHolder;

import booking.pricing.FilterModel2;

import java.util.List;

import app.search.model.FlightJourneyItem;

import app.binding.SelectedFiltersBinding;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
public final class SelectedFiltersViewHolder extends BaseViewHolder {
    private final SelectedFiltersBinding selectedFiltersBinding;

    public SelectedFiltersViewHolder(SelectedFiltersBinding selectedFiltersBinding) {
        super(selectedFiltersBinding.getRootCardView());
        this.selectedFiltersBinding = selectedFiltersBinding;
    }

    @Override
    public void bind(Object obj) {
        FlightJourneyItem item = (FlightJourneyItem) obj;
        List<String> list = item.selectedFilterNames;

        String formatRoundedPrice;
        // The else branch also covers an empty name list. In that case list.get(0) throws unless a
        // price limit sends it to the price branch.
        if (list.size() > 1) {
            formatRoundedPrice = FlightTextUtils.getLocalizedHtml("flight_journey_list_selected_filters_info_text");
        } else {
            List<FilterModel2> list2 = item.selectedFilterData;
            if (list2 == null || list2.isEmpty() || item.selectedFilterData.get(0).priceLimit == null) {
                Object obj2 = list.get(0);
                formatRoundedPrice = String.format(FlightTextUtils.getLocalizedHtml("flight_journey_list_selected_filter_info_text"), new Object[]{obj2});
            } else {
                // Both limits are floored before CurrencyFormatter sees them. For example, 149.99
                // and 300.5 become 149.0 and 300.0.
                formatRoundedPrice = String.format(FlightTextUtils.getLocalizedHtml("flight_filter_only_min_max_price_selected_text"),
                        new Object[]{CurrencyFormatter.formatRoundedPrice(Double.valueOf(Math.floor(item.selectedFilterData.get(0).priceLimit.first.doubleValue()))),
                                CurrencyFormatter.formatRoundedPrice(Double.valueOf(Math.floor(item.selectedFilterData.get(0).priceLimit.second.doubleValue())))});
            }
        }

        this.selectedFiltersBinding.itemSelectedFiltersTextView.setText(formatRoundedPrice);
        this.selectedFiltersBinding.itemSelectedFiltersShowAllTextView.setText(FlightTextUtils.getLocalizedHtml("flight_journey_list_selected_filter_info_show_all_text"));
    }
}
