/*
 * Binds the single recycler view of a JourneyAlertsFragment after the base fragment binding, and
 * clears it before the base unbind runs.
 */
package com.cytavex.androidside.presentation.screen.alerts.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class JourneyAlertsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public JourneyAlertsFragment target;

  public JourneyAlertsFragment_ViewBinding(JourneyAlertsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.seatAlertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.seat_alerts_recyclerView, "field 'seatAlertsRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    JourneyAlertsFragment target = this.target;
    // The target is nulled before the field, so unbinding twice throws IllegalStateException
    // instead of reaching the base unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatAlertsRecyclerView = null;

    super.unbind();
  }
}
