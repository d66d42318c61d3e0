/*
 * Shows a summary of the filters applied to the journey list, plus a fixed show-all label. The
 * summary text is chosen from the item's selectedFilterNames in three cases: a dedicated message
 * for the "indirimli" filter, a generic message for several filters, or a message naming the
 * single filter.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.journey.model.JourneyListItem;
import util.StringResources;

import java.util.List;

public class RalriBexSelectedFiltersViewHolder extends BaseViewHolder<JourneyListItem> {
    @BindView(R.id.item_selected_filters_textView)
    public CytavexTextView selectedFiltersTextView;
    @BindView(R.id.item_selected_filters_show_all_textView)
    public CytavexTextView showAllTextView;

    public RalriBexSelectedFiltersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(JourneyListItem ralriBexModel) {
        List<String> selectedFilterNames = ralriBexModel.selectedFilterNames;
        String stringValue;
        // The "indirimli" check comes before the size check, so it wins even when several filters
        // are selected; the text then names "indirimli".
        if(selectedFilterNames.contains("indirimli")){
            String format = StringResources.getString("bus_journey_list_selected_filter_dynamic_text");
            stringValue=  String.format(format,"indirimli");
        }else if (selectedFilterNames.size() > 1) {
            stringValue = StringResources.getString("bus_journey_list_selected_filters_info_text");
        }
        else {
            String format = StringResources.getString("bus_journey_list_selected_filter_info_text");
            stringValue=  String.format(format,selectedFilterNames.get(0));
        }
        selectedFiltersTextView.setText(stringValue);

        // The show-all label is the same for every item.
        stringValue = StringResources.getString("bus_journey_list_selected_filter_info_show_all_text");
        showAllTextView.setText(stringValue);
    }
}
