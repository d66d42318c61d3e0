/*
 * Holds a badge item's image view, inner LinearLayout and title text view under a LinearLayout
 * root. These are passed to the constructor and kept in final fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ItemBadgeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView itemBadgeImageView;

  @NonNull
  public final LinearLayout itemBadgeLayout;

  @NonNull
  public final CytavexTextView itemBadgeTitleTextView;

  public ItemBadgeBinding2(@NonNull LinearLayout rootView,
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
   * getRootView returns the same object as getRoot but typed LinearLayout, which saves a cast.
   * This class is not a View, so the method does not override View.getRootView.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
