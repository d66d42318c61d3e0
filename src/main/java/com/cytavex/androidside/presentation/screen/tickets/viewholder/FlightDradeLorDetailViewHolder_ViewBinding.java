/*
 * Fills and clears the two text view fields of FlightDradeLorDetailViewHolder by resource id; the
 * constructor throws if either id is missing or of the wrong type, and unbind nulls both fields
 * once.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightDradeLorDetailViewHolder_ViewBinding implements Unbinder {

    public FlightDradeLorDetailViewHolder target;

    public FlightDradeLorDetailViewHolder_ViewBinding(FlightDradeLorDetailViewHolder target, View view) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.branded_fare_title_textView, "field 'titleTextView'", CytavexTextView.class);
        target.detailTextView = Utils.findRequiredViewAsType(view, R.id.branded_fare_detail_textView, "field 'detailTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightDradeLorDetailViewHolder target = this.target;
        // A repeated unbind sees the null target and throws IllegalStateException instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.detailTextView = null;
    }
}
