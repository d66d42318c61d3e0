/*
 * Wraps an inflated layout whose root is a frame layout holding a single frame container, exposing
 * the container as a field and the root through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class AccountFragmentBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final FrameLayout accountFragmentContainer;

  public AccountFragmentBinding(FrameLayout rootView, FrameLayout accountFragmentContainer) {
    this.rootView = rootView;
    this.accountFragmentContainer = accountFragmentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
