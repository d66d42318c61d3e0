package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import binding.RootViewBinding;

/**
 * Binding with no child fields; the FrameLayout root is its only view.
 */
public final class FrameBinding implements RootViewBinding {
  private final FrameLayout rootView;

  public FrameBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Always returns the FrameLayout given to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
