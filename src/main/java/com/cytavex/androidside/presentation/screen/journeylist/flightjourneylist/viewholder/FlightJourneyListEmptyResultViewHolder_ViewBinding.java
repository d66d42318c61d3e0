/*
 * Looks up the empty-result row's error text view in the layout and clears it on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyListEmptyResultViewHolder_ViewBinding implements Unbinder {
    public FlightJourneyListEmptyResultViewHolder target;

    public FlightJourneyListEmptyResultViewHolder_ViewBinding(FlightJourneyListEmptyResultViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a CytavexTextView.
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_empty_stations_error_textView, "field 'errorTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyListEmptyResultViewHolder target = this.target;
        // A second unbind throws, and target is cleared first so the holder is no longer
        // referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorTextView = null;
    }
}
