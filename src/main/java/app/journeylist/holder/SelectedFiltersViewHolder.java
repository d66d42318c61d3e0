package app.journeylist.holder;

import app.bus.BaseViewHolder;
import app.binding.SelectedFiltersBinding;
import app.currency2.FlightTextUtils;
import app.journey.model.JourneyListItem;

import java.util.List;
import java.util.Objects;

/**
 * SelectedFiltersViewHolder, kullanıcının uyguladığı seçili filtreleri sonuçların üzerinde bilgi metni olarak gösteren liste elemanıdır.
 */
public final class SelectedFiltersViewHolder extends BaseViewHolder {
    private final SelectedFiltersBinding selectedFiltersBinding;

    public SelectedFiltersViewHolder(SelectedFiltersBinding selectedFiltersBinding) {
        super(selectedFiltersBinding.getRootCardView());
        this.selectedFiltersBinding = selectedFiltersBinding;
    }

    @Override
    public final void bind(Object data) {
        JourneyListItem journeyListItem = (JourneyListItem) data;
        // Throws on a null item. The list needs at least one entry on the single-filter path, or
        // get(0) throws.
        List<String> selectedFilters = Objects.requireNonNull(journeyListItem).selectedFilterNames;
        String selectedFiltersText;
        // When "indirimli" is present, the text names "indirimli", whatever else is selected.
        if (selectedFilters.contains("indirimli")) {
            selectedFiltersText = String.format(FlightTextUtils.getLocalizedHtml("bus_journey_list_selected_filter_dynamic_text"),
                    "indirimli");
        } else {
            // With two or more filters a generic text without names is shown. With exactly one,
            // its name goes into the format string.
            if (selectedFilters.size() > 1) {
                selectedFiltersText = FlightTextUtils.getLocalizedHtml("bus_journey_list_selected_filters_info_text");
            } else {
                selectedFiltersText = String.format(FlightTextUtils.getLocalizedHtml("bus_journey_list_selected_filter_info_text"),
                        selectedFilters.get(0));
            }
        }
        selectedFiltersBinding.itemSelectedFiltersTextView.setText(selectedFiltersText);
        selectedFiltersBinding.itemSelectedFiltersShowAllTextView.setText(FlightTextUtils.getLocalizedHtml("bus_journey_list_selected_filter_info_show_all_text"));
    }
}
