/*
 * Connects a JourneyListHeaderViewHolder to its layout by finding its flight-number and
 * departure-date text views by id. The lookup goes through ButterKnife's Utils and fails when
 * either view is missing or has another type. unbind nulls both fields again.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class JourneyListHeaderViewHolder_ViewBinding implements Unbinder {
    public JourneyListHeaderViewHolder target;

    public JourneyListHeaderViewHolder_ViewBinding(JourneyListHeaderViewHolder target, View source) {
        this.target = target;

        target.flightNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_number_textView, "field 'flightNumberTextView'", CytavexTextView.class);
        target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_departure_date_textView, "field 'departureDateTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        JourneyListHeaderViewHolder target = this.target;
        // Because the target is nulled before the fields, calling unbind a second time throws
        // rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightNumberTextView = null;
        target.departureDateTextView = null;
    }
}
