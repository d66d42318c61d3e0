/*
 * Holds a LinearLayout root, a second LinearLayout and two text views, all stored exactly as the
 * constructor receives them.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class WarningBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView titleText;

  @NonNull
  public final LinearLayout warningLay;

  @NonNull
  public final CytavexTextView warningText;

  /**
   * Parameter order differs from field order: warningLay comes before titleText here, so callers
   * must follow this list rather than the field declarations.
   */
  public WarningBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout warningLay,
      @NonNull CytavexTextView titleText, @NonNull CytavexTextView warningText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.warningLay = warningLay;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing the View return type of ViewBinding so callers
    // need no cast.
    return rootView;
  }
}
