package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * fixedLastItem is a nested binding for an included layout, not a view. Its own root must lie
 * inside this ConstraintLayout for the two bindings to describe one hierarchy.
 */
public final class FixedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedLastItemBinding fixedLastItem;

  @NonNull
  public final LinearLayout fixedViewLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The caller builds the nested FixedLastItemBinding before calling this. Nothing here checks
   * that it was inflated inside rootView.
   */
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
}
