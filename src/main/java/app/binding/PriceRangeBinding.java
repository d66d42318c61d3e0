/*
 * Holds a RangeSlider and two text views under a ConstraintLayout root in final fields set only
 * through the constructor, with no inflate or bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PriceRangeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final CytavexTextView textViewMax;

  @NonNull
  public final CytavexTextView textViewMin;

  /**
   * The max text view comes before the min one; both have the same type, so swapping them compiles
   * and shows the wrong bound.
   */
  public PriceRangeBinding(@NonNull ConstraintLayout rootView, @NonNull RangeSlider rangeSlider,
      @NonNull CytavexTextView textViewMax, @NonNull CytavexTextView textViewMin) {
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
