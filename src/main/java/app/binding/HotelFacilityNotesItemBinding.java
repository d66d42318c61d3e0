/*
 * Binds one hotel facility note row: a LinearLayout root holding a single text view, both set only
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelFacilityNotesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView itemHotelFacilityNotesTextView;

  public HotelFacilityNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView itemHotelFacilityNotesTextView) {
    this.rootView = rootView;
    this.itemHotelFacilityNotesTextView = itemHotelFacilityNotesTextView;
  }

  /**
   * Returns the root typed as LinearLayout; getRoot returns the same object as a View.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
