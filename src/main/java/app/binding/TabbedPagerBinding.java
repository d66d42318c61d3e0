/*
 * Holds a root LinearLayout with a TabLayout, a toolbar and a ViewPager2, all supplied to the
 * constructor and exposed as fields. This class does not connect the TabLayout to the ViewPager2;
 * it only stores both.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public TabbedPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CytavexToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
