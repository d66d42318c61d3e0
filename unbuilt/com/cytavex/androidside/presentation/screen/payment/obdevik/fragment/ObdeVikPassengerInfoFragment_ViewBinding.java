/*
 * Binds the passenger info fragment's tab list and pager fields by id, after super has bound the
 * views of the CytavexRegularFragment base. Both lookups are required and throw if a view is
 * missing or is of another type. unbind clears this class's target and fields before handing over
 * to the base unbind, and throws IllegalStateException if called a second time.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class ObdeVikPassengerInfoFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public ObdeVikPassengerInfoFragment target;

  public ObdeVikPassengerInfoFragment_ViewBinding(ObdeVikPassengerInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.passengersRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_info_passengers_recyclerView, "field 'passengersRecyclerView'", CytavexRecyclerView.class);
    target.passengersViewPager = Utils.findRequiredViewAsType(source, R.id.passenger_info_passengers_viewPager, "field 'passengersViewPager'", CytavexDynamicViewPager.class);
  }

  @Override
  public void unbind() {
    ObdeVikPassengerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengersRecyclerView = null;
    target.passengersViewPager = null;

    super.unbind();
  }
}
