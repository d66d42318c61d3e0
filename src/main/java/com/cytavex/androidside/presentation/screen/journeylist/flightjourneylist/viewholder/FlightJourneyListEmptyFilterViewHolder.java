/*
 * Shows the row used when the active filters leave no journeys, with an error message and a label
 * for showing all journeys. Both texts come from StringResources by key, not from the bound item.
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

@SuppressWarnings("ConstantConditions")
public class FlightJourneyListEmptyFilterViewHolder extends BaseViewHolder {

    /**
     * Receives the error message from bindLabels.
     */
    @BindView(R.id.item_empty_filter_error_textView)
    public CytavexTextView errorTextView;

    /**
     * Receives the label for showing all journeys from bindLabels.
     */
    @BindView(R.id.item_empty_filter_show_journeys_textView)
    public CytavexTextView showJourneysTextView;

    public FlightJourneyListEmptyFilterViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object item) {
        // The cast requires a FlightJourneyItem, though the value itself is unused.
        FlightJourneyItem journeyListItem = (FlightJourneyItem) item;

        bindLabels();
    }

    /**
     * Public so the labels can be refreshed without a new item, since they depend only on the
     * string keys.
     */
    public void bindLabels() {
        errorTextView.setText(StringResources.getString("journey_flight_list_filter_error_label"));
        showJourneysTextView.setText(StringResources.getString("journey_flight_list_filter_error_all_journeys_label"));
    }
}
