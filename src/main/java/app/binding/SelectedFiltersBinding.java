/*
 * Binds a card layout holding two text views. Its inflate checks each lookup in turn and either
 * returns a complete binding or throws, naming the missing view's resource.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SelectedFiltersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CytavexTextView itemSelectedFiltersShowAllTextView;

  @NonNull
  public final CytavexTextView itemSelectedFiltersTextView;

  public SelectedFiltersBinding(@NonNull MaterialCardView rootView,
      @NonNull CytavexTextView itemSelectedFiltersShowAllTextView,
      @NonNull CytavexTextView itemSelectedFiltersTextView) {
    this.rootView = rootView;
    this.itemSelectedFiltersShowAllTextView = itemSelectedFiltersShowAllTextView;
    this.itemSelectedFiltersTextView = itemSelectedFiltersTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed MaterialCardView so card methods such as setStrokeColor need no
   * cast.
   */
  @NonNull
  public MaterialCardView getRootCardView() {
    return rootView;
  }

  @NonNull
  public static SelectedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Always inflated unattached; parent only provides layout parameters and may be null.
    View rootView = inflater.inflate(R.layout.selected_filters, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If only the second lookup fails, id already holds R.id.item_selected_filters_text_view when
    // the break runs, so that name is reported even though the first lookup succeeded.
    missingId: {
      id = R.id.item_selected_filters_show_all_text_view;
      CytavexTextView itemSelectedFiltersShowAllTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedFiltersShowAllTextView == null) {
        break missingId;
      }

      id = R.id.item_selected_filters_text_view;
      CytavexTextView itemSelectedFiltersTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedFiltersTextView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The root must be a MaterialCardView, or the cast
      // throws ClassCastException.
      return new SelectedFiltersBinding((MaterialCardView) rootView,
          itemSelectedFiltersShowAllTextView, itemSelectedFiltersTextView);
    }
    // The numeric ID is converted to its resource name so the exception message shows a readable
    // entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
