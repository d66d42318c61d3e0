/*
 * Binds the root constraint layout and recycler view of a RouteAlertsFragment after the base
 * fragment binding, and clears both in unbind.
 */
package com.cytavex.androidside.presentation.screen.alerts.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class RouteAlertsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public RouteAlertsFragment target;

  public RouteAlertsFragment_ViewBinding(RouteAlertsFragment target, View source) {
    // Base views are bound first. Each of the two lookups then throws if its id is missing or its
    // view is of another class.
    super(target, source);

    this.target = target;

    target.fragmentRouteAlertsConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fragment_route_alerts_constraintLayout, "field 'fragmentRouteAlertsConstraintLayout'", ConstraintLayout.class);
    target.routeAlertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_alerts_recyclerView, "field 'routeAlertsRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before the fields makes a second unbind throw IllegalStateException. The
    // base unbind runs last.
    RouteAlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRouteAlertsConstraintLayout = null;
    target.routeAlertsRecyclerView = null;

    super.unbind();
  }
}
