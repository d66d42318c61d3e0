/*
 * Wraps a constraint-layout root holding one recycler view; the binding only stores both
 * references, leaves adapter and layout manager setup to callers, and returns the root from
 * getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class HotelPopularFacilitiesBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final CytavexRecyclerView recyclerViewHotelPopularFacilities;

  public HotelPopularFacilitiesBinding(ConstraintLayout rootView,
      CytavexRecyclerView recyclerViewHotelPopularFacilities) {
    this.rootView = rootView;
    this.recyclerViewHotelPopularFacilities = recyclerViewHotelPopularFacilities;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
