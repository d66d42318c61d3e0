/*
 * Holds a root ConstraintLayout and two public view references, a ConstraintLayout and a
 * CytavexRecyclerView, all set once by the constructor, with the root returned through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class RouteAlertsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout fragmentRouteAlertsConstraintLayout;

  public final CytavexRecyclerView routeAlertsRecyclerView;

  /**
   * Stores its arguments unchecked. Both ConstraintLayout parameters share a type, so passing
   * rootView and fragmentRouteAlertsConstraintLayout in swapped order still compiles.
   */
  public RouteAlertsBinding(ConstraintLayout rootView,
      ConstraintLayout fragmentRouteAlertsConstraintLayout,
      CytavexRecyclerView routeAlertsRecyclerView) {
    this.rootView = rootView;
    this.fragmentRouteAlertsConstraintLayout = fragmentRouteAlertsConstraintLayout;
    this.routeAlertsRecyclerView = routeAlertsRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
