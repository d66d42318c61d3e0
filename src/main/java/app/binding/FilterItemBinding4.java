/*
 * Wraps a ConstraintLayout root with a count text view, a checkbox and an inner ConstraintLayout,
 * all set once in the constructor.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FilterItemBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Numbers need converting to text first; TextView.setText(int) reads an int as a string resource
   * id, not as a value to show.
   */
  @NonNull
  public final CytavexTextView filterCount;

  /**
   * A checkbox, so its label and checked state live on this one view.
   */
  @NonNull
  public final CytavexCheckBox filterName;

  @NonNull
  public final ConstraintLayout itemLayout;

  public FilterItemBinding4(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView filterCount, @NonNull CytavexCheckBox filterName,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.filterCount = filterCount;
    this.filterName = filterName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
