/*
 * Holds a FrameLayout root and one text view, both set in the constructor; getRootLayout and
 * getRoot return the same root, typed as FrameLayout and as View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SelectedSeatItemBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final CytavexTextView itemSelectedSeatTextView;

  public SelectedSeatItemBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexTextView itemSelectedSeatTextView) {
    this.rootView = rootView;
    this.itemSelectedSeatTextView = itemSelectedSeatTextView;
  }

  /**
   * Saves a cast when FrameLayout methods are needed.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
