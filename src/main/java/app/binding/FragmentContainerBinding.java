/*
 * Holds a ConstraintLayout root and the FragmentContainerView inside it, which hosts fragments.
 * The constructor stores both unchanged, and getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
