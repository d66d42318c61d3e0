/*
 * Wraps a LinearLayout row and its one text view in final fields set once by the constructor;
 * getRoot returns the row as a View.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a LinearLayout holding a single platform TextView, not an CytavexTextView.
 */
public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Stores both references as given; it does not check that textView lies inside rootView.
   */
  public TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
