/*
 * Holds a FrameLayout root and one TextView, stored as given by the constructor; getRoot returns
 * the FrameLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SingleTextViewBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * A platform TextView, not the CytavexTextView used by the other bindings in this package.
   */
  @NonNull public final TextView textView;

  public SingleTextViewBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
