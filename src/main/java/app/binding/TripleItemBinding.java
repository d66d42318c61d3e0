/*
 * Holds a LinearLayout root and three InstallmentSelectionBinding objects named first, second and
 * third; the constructor stores them as given, and getRoot and getRootLayout return the same root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstallmentSelectionBinding first;

  @NonNull
  public final InstallmentSelectionBinding second;

  @NonNull
  public final InstallmentSelectionBinding third;

  /**
   * All three bindings share one type, so argument order alone decides which becomes first, second
   * or third.
   */
  public TripleItemBinding(@NonNull LinearLayout rootView,
      @NonNull InstallmentSelectionBinding first, @NonNull InstallmentSelectionBinding second,
      @NonNull InstallmentSelectionBinding third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
