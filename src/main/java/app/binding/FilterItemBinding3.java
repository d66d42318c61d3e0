/*
 * Binds a filter item whose root is a ConstraintLayout: bind searches the root's descendants for
 * three ids in order, reports the first one absent, and otherwise builds a holder of final fields
 * for those views and the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;

public final class FilterItemBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView filterName;

  public final ImageView icon;

  /**
   * Set by bind to the root itself, cast to ConstraintLayout, so it is the same object getRoot
   * returns.
   */
  public final ConstraintLayout itemLayout;

  public final TextView numberOfFilter;

  public FilterItemBinding3(ConstraintLayout rootView, TextView filterName,
      ImageView icon, ConstraintLayout itemLayout,
      TextView numberOfFilter) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.numberOfFilter = numberOfFilter;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FilterItemBinding3 bind(View rootView) {
    // Always holds the id being looked up, so a break out of the block reports exactly that id.
    int id;
    missingId: {
      id = R.id.filterName;
      // findChildViewById searches only below the root, so the root's own id never matches here.
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and does so only after
      // two lookups have succeeded.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.numberOfFilter;
      TextView numberOfFilter = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFilter == null) {
        break missingId;
      }

      return new FilterItemBinding3((ConstraintLayout) rootView, filterName, icon, itemLayout,
          numberOfFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
