/*
 * Pairs a ConstraintLayout root with one FrameLayout supplied through the constructor; getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PelvoVelBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as FrameLayout, so callers can add or replace child views in it without casting.
   */
  @NonNull
  public final FrameLayout pelvoVelContainer;

  public PelvoVelBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pelvoVelContainer) {
    this.rootView = rootView;
    this.pelvoVelContainer = pelvoVelContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
