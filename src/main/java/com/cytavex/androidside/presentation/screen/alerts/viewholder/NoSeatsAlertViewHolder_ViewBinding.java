/*
 * Connects a no-seats alert holder's three view fields to views found by ID in an item layout, and
 * clears them again. The constructor fills the fields from the source view. unbind drops its own
 * reference to the holder before nulling the fields, so a second call fails.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class NoSeatsAlertViewHolder_ViewBinding implements Unbinder {
    public NoSeatsAlertViewHolder target;

    public NoSeatsAlertViewHolder_ViewBinding(NoSeatsAlertViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field string, when the ID is
        // missing from the source layout or the view found is not of the requested class.
        target.noSeatAlertsInfoLayout = Utils.findRequiredViewAsType(source, R.id.no_seat_alerts_info_layout, "field 'noSeatAlertsInfoLayout'", MaterialCardView.class);
        target.seatAlertsInfoImageView = Utils.findRequiredViewAsType(source, R.id.no_seat_alerts_info_imageView, "field 'seatAlertsInfoImageView'", CytavexImageView.class);
        target.noSeatAlertsTextView = Utils.findRequiredViewAsType(source, R.id.no_seat_alerts_textView, "field 'noSeatAlertsTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        NoSeatsAlertViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noSeatAlertsInfoLayout = null;
        target.seatAlertsInfoImageView = null;
        target.noSeatAlertsTextView = null;
    }
}
