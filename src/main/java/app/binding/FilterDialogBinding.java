/*
 * Holds the views of a filter dialog: a filter button, a close button, a list of filters, clear
 * and title texts, a frame and a spare view. All of them sit under a ConstraintLayout root that
 * only getRoot exposes.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FilterDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton buttonFilter;

  public final FrameLayout frameLayout;

  public final ImageButton imageButtonClose;

  public final RecyclerView recyclerViewFilters;

  public final CytavexTextView textViewClear;

  public final CytavexTextView textViewFilters;

  public final View view9;

  /**
   * Unlike AlarmDialogBinding, the parameters come in the same order as the fields. The two
   * CytavexTextView parameters are next to each other, though, so swapping them compiles and binds
   * the wrong text.
   */
  public FilterDialogBinding(ConstraintLayout rootView,
      MaterialButton buttonFilter, FrameLayout frameLayout,
      ImageButton imageButtonClose, RecyclerView recyclerViewFilters,
      CytavexTextView textViewClear, CytavexTextView textViewFilters,
      View view9) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.frameLayout = frameLayout;
    this.imageButtonClose = imageButtonClose;
    this.recyclerViewFilters = recyclerViewFilters;
    this.textViewClear = textViewClear;
    this.textViewFilters = textViewFilters;
    this.view9 = view9;
  }

  /**
   * Returns the rootView passed to the constructor, and none of the child views.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
