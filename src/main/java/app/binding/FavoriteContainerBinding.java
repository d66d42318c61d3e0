/*
 * Holds a FrameLayout root and one FrameLayout child. Since both arguments share a type, swapping
 * them in the constructor still compiles and points favoriteContainer at the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FavoriteContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout favoriteContainer;

  public FavoriteContainerBinding(FrameLayout rootView,
      FrameLayout favoriteContainer) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
