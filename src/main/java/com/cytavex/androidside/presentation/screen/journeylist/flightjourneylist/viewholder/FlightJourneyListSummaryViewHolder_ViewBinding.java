/*
 * Looks up the summary holder's info text view in the layout and clears it on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyListSummaryViewHolder_ViewBinding implements Unbinder {

    public FlightJourneyListSummaryViewHolder target;

    public FlightJourneyListSummaryViewHolder_ViewBinding(FlightJourneyListSummaryViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a CytavexTextView, naming the field.
        target.summaryInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_journey_summary_info_textView, "field 'summaryInfoTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyListSummaryViewHolder target = this.target;
        // A second unbind throws, and target is cleared first so the holder is no longer
        // referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.summaryInfoTextView = null;
    }
}
