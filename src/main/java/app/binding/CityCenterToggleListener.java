package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding of one hotel list filter row (hotel_list_filter_item): the checkable filter name, its
 * result count and the row layout that takes the click.
 */
public final class CityCenterToggleListener implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView filterCount;

  @NonNull
  public final CytavexCheckBox filterName;

  @NonNull
  public final ConstraintLayout itemLayout;

  public CityCenterToggleListener(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView filterCount, @NonNull CytavexCheckBox filterName,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.filterCount = filterCount;
    this.filterName = filterName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
