/*
 * Holds a range slider, two text fields with their input layouts and a title text view, with a
 * FilterRangeSlider as the root. getRoot returns that root typed only as a plain View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;

public final class FilterRangeSliderBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText edittextHighest;

  @NonNull
  public final TextInputEditText edittextLowest;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextInputLayout textInputLayoutHighest;

  @NonNull
  public final TextInputLayout textInputLayoutLowest;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The root must be a FilterRangeSlider here, but it is stored as View, so callers that need the
   * custom type must cast getRoot's result. For both the edit texts and the input layouts, highest
   * comes before lowest in the argument order. Each of those pairs shares a type, so swapping them
   * still compiles.
   */
  public FilterRangeSliderBinding2(@NonNull FilterRangeSlider rootView,
      @NonNull TextInputEditText edittextHighest, @NonNull TextInputEditText edittextLowest,
      @NonNull RangeSlider rangeSlider, @NonNull TextInputLayout textInputLayoutHighest,
      @NonNull TextInputLayout textInputLayoutLowest, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.edittextHighest = edittextHighest;
    this.edittextLowest = edittextLowest;
    this.rangeSlider = rangeSlider;
    this.textInputLayoutHighest = textInputLayoutHighest;
    this.textInputLayoutLowest = textInputLayoutLowest;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
