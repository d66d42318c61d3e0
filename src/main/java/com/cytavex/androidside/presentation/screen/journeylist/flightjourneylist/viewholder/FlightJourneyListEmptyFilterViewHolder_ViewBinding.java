/*
 * Looks up the empty-filter row's error text and show-all text views in the layout, and clears
 * them on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyListEmptyFilterViewHolder_ViewBinding implements Unbinder {
    public FlightJourneyListEmptyFilterViewHolder target;

    public FlightJourneyListEmptyFilterViewHolder_ViewBinding(FlightJourneyListEmptyFilterViewHolder target, View source) {
        this.target = target;

        // Throws if either view id is missing or of another type, naming the field in the error.
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_empty_filter_error_textView, "field 'errorTextView'", CytavexTextView.class);
        target.showJourneysTextView = Utils.findRequiredViewAsType(source, R.id.item_empty_filter_show_journeys_textView, "field 'showJourneysTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyListEmptyFilterViewHolder target = this.target;
        // A second unbind throws, and target is nulled before the fields so the binding drops its
        // reference to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorTextView = null;
        target.showJourneysTextView = null;
    }
}
