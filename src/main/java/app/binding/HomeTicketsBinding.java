/*
 * Wraps the home_tickets layout, whose root is also its only bound view: inflate produces that
 * view, casts it to FrameLayout and uses the one object for both rootView and
 * homeTicketsContainer.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.cytavex.androidside.R;

public final class HomeTicketsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout homeTicketsContainer;

  public HomeTicketsBinding(FrameLayout rootView,
      FrameLayout homeTicketsContainer) {
    this.rootView = rootView;
    this.homeTicketsContainer = homeTicketsContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Never attaches to parent, so the caller must add getRoot to a container itself. If the layout
   * root is not a FrameLayout, the cast throws ClassCastException.
   */
  public static HomeTicketsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.home_tickets, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root is itself the tickets container.
    FrameLayout homeTicketsContainer = (FrameLayout) root;

    return new HomeTicketsBinding(homeTicketsContainer, homeTicketsContainer);
  }
}
