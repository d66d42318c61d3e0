/*
 * Fills the cancel-ticket holder's three view fields from views found by id in the row layout, and
 * nulls them on unbind. The constructor binds at once, and unbind may run only once: it drops the
 * target reference before clearing the fields, so a second call throws IllegalStateException
 * instead of running again.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketCancelTicketViewHolder_ViewBinding implements Unbinder {
    public BusTicketCancelTicketViewHolder target;

    public BusTicketCancelTicketViewHolder_ViewBinding(BusTicketCancelTicketViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing under source or the view has another
        // type. The quoted string names the field in that error.
        target.cancelCheckBox = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_checkBox, "field 'cancelCheckBox'", CytavexCheckBox.class);
        target.fullNameTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_passenger_full_name_textView, "field 'fullNameTextView'", CytavexTextView.class);
        target.seatNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_seat_number_textView, "field 'seatNumberTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BusTicketCancelTicketViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelCheckBox = null;
        target.fullNameTextView = null;
        target.seatNumberTextView = null;
    }
}
