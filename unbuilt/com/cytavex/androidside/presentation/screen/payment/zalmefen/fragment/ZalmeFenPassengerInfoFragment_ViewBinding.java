/*
 * Extends the base fragment binding with the tab strip and pager of ZalmeFenPassengerInfoFragment.
 * The constructor lets the parent bind its own views first and then looks up these two, and unbind
 * nulls them before handing the rest to the parent.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class ZalmeFenPassengerInfoFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {

    public ZalmeFenPassengerInfoFragment target;

    public ZalmeFenPassengerInfoFragment_ViewBinding(ZalmeFenPassengerInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.passengersRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_info_passengers_recyclerView, "field 'passengersRecyclerView'", CytavexRecyclerView.class);
        target.passengersViewPager = Utils.findRequiredViewAsType(source, R.id.passenger_info_passengers_viewPager, "field 'passengersViewPager'", CytavexDynamicViewPager.class);
    }

    @Override
    public void unbind() {
        ZalmeFenPassengerInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.passengersRecyclerView = null;
        target.passengersViewPager = null;

        // The parent's unbind runs last, after this class has checked and cleared its own target,
        // so a second call throws before reaching the parent.
        super.unbind();
    }
}
