/*
 * Fills the single transfer-duration field of FlightTicketJourneyTransferViewHolder by id,
 * throwing if the id is missing or not a CytavexTextView, and nulls it on unbind.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketJourneyTransferViewHolder_ViewBinding implements Unbinder {

    public FlightTicketJourneyTransferViewHolder target;

    public FlightTicketJourneyTransferViewHolder_ViewBinding(FlightTicketJourneyTransferViewHolder target, View view) {
        this.target = target;

        // This lookup runs inside ButterKnife.bind, which the holder's constructor calls.
        target.transferDurationTextView = Utils.findRequiredViewAsType(view, R.id.transfer_duration_textView, "field 'transferDurationTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightTicketJourneyTransferViewHolder target = this.target;
        // Calling unbind a second time finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transferDurationTextView = null;
    }
}
