/*
 * Wraps a layout whose root is a FragmentContainerView; the constructor stores the root and a
 * container reference, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class NavHostFragmentBinding implements ViewBinding {

    private final FragmentContainerView rootView;

    public final FragmentContainerView navHostFragmentContainer;

    public NavHostFragmentBinding(FragmentContainerView rootView,
        FragmentContainerView navHostFragmentContainer) {
      this.rootView = rootView;
      this.navHostFragmentContainer = navHostFragmentContainer;
    }

    @Override
    public View getRoot() {
      return rootView;
    }
  }
