/*
 * Holds a price filter item's views under a ConstraintLayout root: two TextViews, a
 * ShapeRoundedView and an inner ConstraintLayout. The constructor stores them as given and does no
 * lookup of its own, and getRootLayout and getRoot both return the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;

public final class PriceFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterPrice;

  @NonNull
  public final TextView filterPriceCount;

  @NonNull
  public final ShapeRoundedView priceFilterBgColor;

  @NonNull
  public final ConstraintLayout priceItem;

  /**
   * rootView and priceItem share the ConstraintLayout type, as do the two TextViews, so swapped
   * arguments compile but bind the wrong views.
   */
  public PriceFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterPrice,
      @NonNull TextView filterPriceCount, @NonNull ShapeRoundedView priceFilterBgColor,
      @NonNull ConstraintLayout priceItem) {
    this.rootView = rootView;
    this.filterPrice = filterPrice;
    this.filterPriceCount = filterPriceCount;
    this.priceFilterBgColor = priceFilterBgColor;
    this.priceItem = priceItem;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
