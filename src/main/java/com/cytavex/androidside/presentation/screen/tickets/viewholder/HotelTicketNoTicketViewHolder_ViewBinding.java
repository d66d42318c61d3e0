/*
 * Wires a HotelTicketNoTicketViewHolder to its layout. The constructor looks up the button and the
 * text view by id and stores them in the holder's fields, and unbind detaches the holder and nulls
 * those fields.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelTicketNoTicketViewHolder_ViewBinding implements Unbinder
{

    public HotelTicketNoTicketViewHolder target;

    public HotelTicketNoTicketViewHolder_ViewBinding(HotelTicketNoTicketViewHolder target, View source)
    {
        this.target = target;

        // A missing view, or one of another type, makes the lookup throw; the quoted field name
        // appears in that error.
        target.askForHotelTicketButton = Utils.findRequiredViewAsType(source, R.id.ask_for_hotel_ticket_button, "field 'askForHotelTicketButton'", CytavexButton.class);
        target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.hotel_search_with_pnr_textview, "field 'pnrTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind()
    {
        HotelTicketNoTicketViewHolder target = this.target;
        // Bindings can be cleared only once, and a second unbind throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.askForHotelTicketButton = null;
        target.pnrTextView = null;
    }
}
