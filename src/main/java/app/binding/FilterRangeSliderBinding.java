/*
 * Wraps a layout whose only bound view is the FilterRangeSlider root, so both getters return that
 * one slider.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;

public final class FilterRangeSliderBinding implements ViewBinding {
  @NonNull
  private final FilterRangeSlider rootView;

  public FilterRangeSliderBinding(@NonNull FilterRangeSlider rootView) {
    this.rootView = rootView;
  }

  /**
   * Gives the slider type directly, sparing a cast from getRoot.
   */
  @NonNull
  public FilterRangeSlider getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
