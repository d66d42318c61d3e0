/*
 * Binds the recommendation text and the hotel list of HotelReservationListFragment by id once the
 * superclass binding has run, and nulls both in unbind. Calling unbind twice throws, because
 * target is already null by then.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelReservationListFragment_ViewBinding extends CytavexFragment_ViewBinding {
    /**
     * Kept for unbind and nulled there, which marks the bindings as cleared.
     */
    public HotelReservationListFragment target;

    public HotelReservationListFragment_ViewBinding(HotelReservationListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recommendationText = Utils.findRequiredViewAsType(source, R.id.hotelRecommendationText, "field 'recommendationText'", CytavexTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_reservation_list_recyclerView, "field 'recyclerView'", CytavexRecyclerView.class);
    }

    @Override
    public void unbind() {
        HotelReservationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendationText = null;
        target.recyclerView = null;

        // The superclass clears its own fields after these two.
        super.unbind();
    }
}
