/*
 * Looks up the filter row's title text view and switch in the item layout and assigns them to the
 * holder's fields, then clears those fields again on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyFilterViewHolder_ViewBinding implements Unbinder {
    public FlightJourneyFilterViewHolder target;

    public FlightJourneyFilterViewHolder_ViewBinding(FlightJourneyFilterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has another view type; the quoted
        // field name appears in that error.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.filter_name_textView, "field 'nameTextView'", CytavexTextView.class);
        target.filterSwitchView = Utils.findRequiredViewAsType(source, R.id.filter_switchView, "field 'filterSwitchView'", CytavexSwitchView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyFilterViewHolder target = this.target;
        // A second unbind throws instead of silently passing, and target is nulled before the
        // fields so this binding keeps no reference to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.filterSwitchView = null;
    }
}
