/*
 * Binds HotelTicketsFragment's recycler view and loading layout by id after the base fragment
 * binding has run. super(target, source) binds the inherited fields first. unbind clears this
 * class's fields and its target reference, then calls super.unbind(). A second unbind throws
 * IllegalStateException before the base class is reached.
 */
package com.cytavex.androidside.presentation.screen.tickets.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class HotelTicketsFragment_ViewBinding extends CytavexFragment_ViewBinding {
    public HotelTicketsFragment target;

    public HotelTicketsFragment_ViewBinding(HotelTicketsFragment target, View source) {
        super(target, source);

        this.target = target;

        // A missing view or one of another type fails here, naming the quoted field.
        target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_tickets_recyclerView, "field 'ticketsRecyclerView'", CytavexRecyclerView.class);
        target.customLoadingLayout = Utils.findRequiredViewAsType(source, R.id.hotel_tickets_loading_layout, "field 'customLoadingLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HotelTicketsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ticketsRecyclerView = null;
        target.customLoadingLayout = null;

        // The base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
