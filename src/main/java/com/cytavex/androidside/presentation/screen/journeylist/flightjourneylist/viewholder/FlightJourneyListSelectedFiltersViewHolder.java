/*
 * Shows a banner for the active filters, with a show-all label below it. The banner text depends
 * on how many filter names the item carries.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.search.model.FlightJourneyItem;
import util.StringResources;

import java.util.List;

public class FlightJourneyListSelectedFiltersViewHolder extends BaseViewHolder<FlightJourneyItem> {

    @BindView(R.id.item_selected_filters_textView)
    public CytavexTextView selectedFiltersTextView;

    @BindView(R.id.item_selected_filters_show_all_textView)
    public CytavexTextView showAllTextView;

    public FlightJourneyListSelectedFiltersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FlightJourneyItem item) {

        String text;
        // Callers must supply at least one name, because a list with one element or none reaches
        // get(0).
        List<String> selectedFilterNames = item.selectedFilterNames;

        // With more than one name, a generic message is shown without names. With exactly one,
        // that name is placed into the format string; for ["Direct"], the single-filter text gets
        // "Direct".
        if (selectedFilterNames.size() > 1)
            text = StringResources.getString("flight_journey_list_selected_filters_info_text");
        else
            text = String.format(StringResources.getString("flight_journey_list_selected_filter_info_text"), selectedFilterNames.get(0));

        selectedFiltersTextView.setText(text);
        // The show-all label is set on every bind, whatever the number of filters.
        showAllTextView.setText(StringResources.getString("flight_journey_list_selected_filter_info_show_all_text"));

    }
}
