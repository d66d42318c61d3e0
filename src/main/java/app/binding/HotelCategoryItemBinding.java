/*
 * Pairs the image and title views of a hotel category item with their ConstraintLayout root, all
 * passed in through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView imageHotelCategory;

  @NonNull
  public final CytavexTextView titleHotelCategory;

  public HotelCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView imageHotelCategory, @NonNull CytavexTextView titleHotelCategory) {
    this.rootView = rootView;
    this.imageHotelCategory = imageHotelCategory;
    this.titleHotelCategory = titleHotelCategory;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
