/*
 * Looks up the selected-filters banner's two text views in the layout and clears them on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyListSelectedFiltersViewHolder_ViewBinding implements Unbinder {
    public FlightJourneyListSelectedFiltersViewHolder target;

    public FlightJourneyListSelectedFiltersViewHolder_ViewBinding(FlightJourneyListSelectedFiltersViewHolder target, View source) {
        this.target = target;

        // Throws if either id is missing or of another type; the quoted field name goes into the
        // error.
        target.selectedFiltersTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_filters_textView, "field 'selectedFiltersTextView'", CytavexTextView.class);
        target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_filters_show_all_textView, "field 'showAllTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyListSelectedFiltersViewHolder target = this.target;
        // Unbinding twice throws, and target is nulled before the fields so the binding no longer
        // holds the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedFiltersTextView = null;
        target.showAllTextView = null;
    }
}
