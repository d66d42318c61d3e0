/*
 * Stores the root LinearLayout of a badge item together with an inner layout, an image and a title
 * view, all given to the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView itemBadgeImageView;

  /**
   * A LinearLayout distinct from the root. Both have the same type, so their constructor arguments
   * can be swapped without a compile error.
   */
  @NonNull
  public final LinearLayout itemBadgeLayout;

  @NonNull
  public final CytavexTextView itemBadgeTitleTextView;

  public ItemBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView itemBadgeImageView, @NonNull LinearLayout itemBadgeLayout,
      @NonNull CytavexTextView itemBadgeTitleTextView) {
    this.rootView = rootView;
    this.itemBadgeImageView = itemBadgeImageView;
    this.itemBadgeLayout = itemBadgeLayout;
    this.itemBadgeTitleTextView = itemBadgeTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, returned as LinearLayout so calls such as setOrientation need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
