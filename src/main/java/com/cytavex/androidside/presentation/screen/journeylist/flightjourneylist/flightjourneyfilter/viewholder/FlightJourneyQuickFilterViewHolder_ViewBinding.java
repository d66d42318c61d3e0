/*
 * Fills the quick-filter holder's single text view from the item layout and clears it on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyQuickFilterViewHolder_ViewBinding implements Unbinder {
    public FlightJourneyQuickFilterViewHolder target;

    public FlightJourneyQuickFilterViewHolder_ViewBinding(FlightJourneyQuickFilterViewHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks a view of this id or its type is not CytavexTextView.
        target.filterTextView = Utils.findRequiredViewAsType(source, R.id.item_filter_textView, "field 'filterTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyQuickFilterViewHolder target = this.target;
        // Unbinding twice throws, and target is cleared first so the holder is no longer
        // referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterTextView = null;
    }
}
