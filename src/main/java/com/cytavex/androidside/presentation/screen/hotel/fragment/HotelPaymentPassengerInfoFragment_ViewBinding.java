/*
 * Binds the tab strip and pager of HotelPaymentPassengerInfoFragment by id after the superclass
 * binding has run, and nulls both views again in unbind. Calling unbind a second time throws.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class HotelPaymentPassengerInfoFragment_ViewBinding extends CytavexFragment_ViewBinding {
    /**
     * Nulled by unbind, and a null value marks the bindings as cleared.
     */
    public HotelPaymentPassengerInfoFragment target;

    public HotelPaymentPassengerInfoFragment_ViewBinding(HotelPaymentPassengerInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.passengersRecyclerView = Utils.findRequiredViewAsType(source, R.id.visitor_info_recyclerView, "field 'passengersRecyclerView'", CytavexRecyclerView.class);
        target.passengersViewPager = Utils.findRequiredViewAsType(source, R.id.visitor_info_visitors_viewPager, "field 'passengersViewPager'", CytavexDynamicViewPager.class);
    }

    @Override
    public void unbind() {
        HotelPaymentPassengerInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passengersRecyclerView = null;
        target.passengersViewPager = null;

        // The superclass clears its own fields after this class has cleared its own.
        super.unbind();
    }
}
