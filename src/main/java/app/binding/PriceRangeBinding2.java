/*
 * Holds the views of a price-range control: a range slider and two text views for the minimum and
 * maximum, under a constraint-layout root that getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PriceRangeBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final CytavexTextView textViewMax;

  @NonNull
  public final CytavexTextView textViewMin;

  /**
   * The max label comes before the min label here, and both share a type, so swapped arguments
   * still compile.
   */
  public PriceRangeBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RangeSlider rangeSlider, @NonNull CytavexTextView textViewMax,
      @NonNull CytavexTextView textViewMin) {
    this.rootView = rootView;
    this.rangeSlider = rangeSlider;
    this.textViewMax = textViewMax;
    this.textViewMin = textViewMin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
