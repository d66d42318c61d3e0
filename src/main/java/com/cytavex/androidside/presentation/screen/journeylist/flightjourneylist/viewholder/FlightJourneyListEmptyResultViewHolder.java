/*
 * Shows the row used when a search returns no journeys, with one error label read from
 * StringResources.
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
public class FlightJourneyListEmptyResultViewHolder extends BaseViewHolder {

    @BindView(R.id.item_empty_stations_error_textView)
    public CytavexTextView errorTextView;

    public FlightJourneyListEmptyResultViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object item) {
        // The cast throws ClassCastException for anything other than a FlightJourneyItem, although
        // the value is not used afterwards.
        FlightJourneyItem journeyListItem = (FlightJourneyItem) item;

        bindLabels();
    }

    /**
     * Takes its text only from the string key, so it can be called again at any time to refresh
     * the label.
     */
    public void bindLabels() {
        errorTextView.setText(StringResources.getString("journey_flight_list_stations_error_label"));
    }
}
