/*
 * Wraps a single text view that is itself the root, so there are no child fields and getRoot
 * returns it as CytavexTextView.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final CytavexTextView rootView;

  public TextBinding(@NonNull CytavexTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CytavexTextView getRoot() {
    return rootView;
  }
}
