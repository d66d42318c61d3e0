/*
 * Attaches a HotelTicketPnrViewHolder to its layout by looking up the text view by id into the
 * holder's field, and detaches it again on unbind.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelTicketPnrViewHolder_ViewBinding implements Unbinder
{

    public HotelTicketPnrViewHolder target;

    public HotelTicketPnrViewHolder_ViewBinding(HotelTicketPnrViewHolder target, View source)
    {
        this.target = target;

        // Throws when the id is missing or the view is not a CytavexTextView.
        target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.hotel_search_with_pnr_textview, "field 'pnrTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind()
    {
        HotelTicketPnrViewHolder target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pnrTextView = null;
    }
}
