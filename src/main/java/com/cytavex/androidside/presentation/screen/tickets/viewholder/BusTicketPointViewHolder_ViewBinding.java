/*
 * Wires the holder's point text view from the row view on construction and clears it on unbind,
 * with no parent binding to chain to.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketPointViewHolder_ViewBinding implements Unbinder {
    public BusTicketPointViewHolder target;

    public BusTicketPointViewHolder_ViewBinding(BusTicketPointViewHolder target, View source) {

        this.target = target;

        // A missing view id makes construction fail, naming field 'pointTextView' in the error.
        target.pointTextView = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_point_textView, "field 'pointTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BusTicketPointViewHolder target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pointTextView = null;
    }
}
