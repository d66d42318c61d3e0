/*
 * Pairs a LinearLayout root with one text view, both set once by the constructor; getRoot widens
 * the root to View, so LinearLayout methods need a cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SingleTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView textView;

  public SingleTextBinding2(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
