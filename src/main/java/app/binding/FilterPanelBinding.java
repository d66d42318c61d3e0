/*
 * Holds the tab layout and view pager of the filter panel under a LinearLayout root. Its one
 * factory, inflate, builds R.layout.filter_panel, finds both children and returns the binding, or
 * throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class FilterPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTabLayout filterTabLayout;

  @NonNull
  public final CytavexViewPager filterViewPager;

  public FilterPanelBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTabLayout filterTabLayout, @NonNull CytavexViewPager filterViewPager) {
    this.rootView = rootView;
    this.filterTabLayout = filterTabLayout;
    this.filterViewPager = filterViewPager;
  }

  /**
   * Unlike the other inflate methods here, this one never attaches the root to parent. parent may
   * be null and only supplies layout params, so the caller must add getRoot() itself. There is no
   * bind method, so an already inflated view cannot be wrapped.
   */
  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.filter_panel, parent, false);
    int id;
    // Leaving this block means a required child view was not found; id holds its resource id.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children and below. Unlike
      // findViewById, the root's own id does not count here.
      id = R.id.filter_tab_layout;
      CytavexTabLayout filterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTabLayout == null) {
        break missingId;
      }

      id = R.id.filter_view_pager;
      CytavexViewPager filterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (filterViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another view
      // class.
      return new FilterPanelBinding((LinearLayout) rootView, filterTabLayout, filterViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
