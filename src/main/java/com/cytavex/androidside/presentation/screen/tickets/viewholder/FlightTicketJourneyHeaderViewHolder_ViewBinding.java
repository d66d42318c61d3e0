/*
 * Fills the three text view fields of FlightTicketJourneyHeaderViewHolder from the item view by id
 * and clears them on unbind. Each lookup throws IllegalStateException naming the field if the id
 * is missing or its view is not a CytavexTextView.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketJourneyHeaderViewHolder_ViewBinding implements Unbinder {

    public FlightTicketJourneyHeaderViewHolder target;

    public FlightTicketJourneyHeaderViewHolder_ViewBinding(FlightTicketJourneyHeaderViewHolder target, View view) {
        this.target = target;

        target.departureDateTextView = Utils.findRequiredViewAsType(view, R.id.item_flight_ticket_departure_flight_date_textView, "field 'departureDateTextView'", CytavexTextView.class);
        target.pnrTextView = Utils.findRequiredViewAsType(view, R.id.item_flight_ticket_departure_flight_pnr_textView, "field 'pnrTextView'", CytavexTextView.class);
        target.stateTextView = Utils.findRequiredViewAsType(view, R.id.item_flight_ticket_state_textView, "field 'stateTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightTicketJourneyHeaderViewHolder target = this.target;
        // unbind works once per instance: the first call nulls target, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // ticketListPNRActionListener is not among these fields, so unbind leaves it set.
        target.departureDateTextView = null;
        target.pnrTextView = null;
        target.stateTextView = null;
    }
}
