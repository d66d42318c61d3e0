/*
 * Looks up the ask-for-ticket button and the PNR text view in the row by id, checks each against
 * its class and stores both in a FlightTicketNoTicketViewHolder. unbind clears both fields and the
 * stored holder.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketNoTicketViewHolder_ViewBinding implements Unbinder {
    public FlightTicketNoTicketViewHolder target;

    public FlightTicketNoTicketViewHolder_ViewBinding(FlightTicketNoTicketViewHolder target,
                                                      View source) {
        this.target = target;

        // The two lookups do not depend on each other. If either id is missing, construction fails
        // with an error naming that field.
        target.askForFlightTicketButton = Utils.findRequiredViewAsType(source, R.id.ask_for_flight_ticket_button, "field 'askForFlightTicketButton'", CytavexButton.class);
        target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.search_with_pnr_textview, "field 'pnrTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightTicketNoTicketViewHolder target = this.target;
        // Unbind works only once, because the cleared target makes a repeated call throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askForFlightTicketButton = null;
        target.pnrTextView = null;
    }
}
