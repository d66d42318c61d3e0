/*
 * Assigns the no-ticket holder's button and PNR text view from the row layout by id, and nulls
 * both on unbind. Construction binds immediately. unbind clears the target reference before the
 * fields, so a second call throws IllegalStateException rather than clearing again.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketNoTicketViewHolder_ViewBinding implements Unbinder {
    public BusTicketNoTicketViewHolder target;

    public BusTicketNoTicketViewHolder_ViewBinding(BusTicketNoTicketViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails here, with the quoted field name in the error.
        target.askForBusTicketButton = Utils.findRequiredViewAsType(source, R.id.ask_for_bus_ticket_button, "field 'askForBusTicketButton'", CytavexButton.class);
        target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.search_with_pnr_textview, "field 'pnrTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BusTicketNoTicketViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askForBusTicketButton = null;
        target.pnrTextView = null;
    }
}
