/*
 * Wraps a constraint-layout root holding an inner constraint layout and one recycler view; the
 * constructor only stores the references, getRoot returns the root widened to View, and recycler
 * setup is left to callers.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class SeatAlertsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout fragmentSeatAlertsConstraintLayout;

  public final CytavexRecyclerView seatAlertsRecyclerView;

  /**
   * The two ConstraintLayout parameters come first, so swapping them compiles but binds root and
   * inner layout the wrong way round.
   */
  public SeatAlertsBinding(ConstraintLayout rootView,
      ConstraintLayout fragmentSeatAlertsConstraintLayout,
      CytavexRecyclerView seatAlertsRecyclerView) {
    this.rootView = rootView;
    this.fragmentSeatAlertsConstraintLayout = fragmentSeatAlertsConstraintLayout;
    this.seatAlertsRecyclerView = seatAlertsRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
