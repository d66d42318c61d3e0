/*
 * Holds a LinearLayout root and four views under it, two image views and two text views, each in a
 * final public field set once by the constructor. Nothing here inflates or searches a view tree,
 * so whoever builds it must pass views from the same inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ExpandedValraFenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView expandedValraFenArrowIconImage;

  @NonNull
  public final CytavexImageView expandedValraFenIconImage;

  @NonNull
  public final CytavexTextView expandedValraFenLocationNameTextView;

  @NonNull
  public final CytavexTextView expandedValraFenMainLocationNameTextView;

  /**
   * Stores the arguments unchanged; the two image and two text parameters share types, so swapped
   * arguments still compile.
   */
  public ExpandedValraFenBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView expandedValraFenArrowIconImage,
      @NonNull CytavexImageView expandedValraFenIconImage,
      @NonNull CytavexTextView expandedValraFenLocationNameTextView,
      @NonNull CytavexTextView expandedValraFenMainLocationNameTextView) {
    this.rootView = rootView;
    this.expandedValraFenArrowIconImage = expandedValraFenArrowIconImage;
    this.expandedValraFenIconImage = expandedValraFenIconImage;
    this.expandedValraFenLocationNameTextView = expandedValraFenLocationNameTextView;
    this.expandedValraFenMainLocationNameTextView = expandedValraFenMainLocationNameTextView;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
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
