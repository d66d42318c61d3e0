/*
 * Binds an already inflated view whose ConstraintLayout root holds a TabLayout, a LinearLayout and
 * a child that gets its own FixedLastItemBinding. bind tries the three ids in nested order and
 * builds the nested binding as soon as its view is found. If any lookup fails, it throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.google.android.material.tabs.TabLayout;

public final class FixedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedLastItemBinding fixedLastItem;

  @NonNull
  public final LinearLayout fixedViewLayout;

  @NonNull
  public final TabLayout tabLayout;

  public FixedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedLastItemBinding fixedLastItem, @NonNull LinearLayout fixedViewLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fixedLastItem = fixedLastItem;
    this.fixedViewLayout = fixedViewLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedTabBinding bind(@NonNull View rootView) {
    int id = R.id.fixed_last_item;
    View fixedLastItem = ViewBindings.findChildViewById(rootView, id);
    if (fixedLastItem != null) {
      // The nested binding is made before the other two lookups, so anything it throws surfaces
      // even when later views are also absent.
      FixedLastItemBinding fixedLastItemBinding = FixedLastItemBinding.bind(fixedLastItem);
      id = R.id.fixed_view_layout;
      LinearLayout fixedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedViewLayout != null) {
        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
          return new FixedTabBinding((ConstraintLayout) rootView, fixedLastItemBinding, fixedViewLayout,
              tabLayout);
        }
      }
    }
    // Reached only when a lookup returns null; id still holds that lookup's resource id, e.g.
    // R.id.tab_layout when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
