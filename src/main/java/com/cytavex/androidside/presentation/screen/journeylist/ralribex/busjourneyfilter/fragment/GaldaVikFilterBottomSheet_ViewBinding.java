/*
 * Connects the bottom sheet's views to its fields and click handlers. The constructor finds each
 * view by id in the inflated layout and casts it to the field's widget type. It attaches
 * debouncing click listeners that call clickClearFilter and clickCloseFilter. unbind undoes all of
 * this and may run only once: a second call throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class GaldaVikFilterBottomSheet_ViewBinding implements Unbinder {
  public GaldaVikFilterBottomSheet target;

  public View clearFilterView;
  public View closeFilterView;

  public GaldaVikFilterBottomSheet_ViewBinding(GaldaVikFilterBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.filter_clear_layout, "field 'clearFilter' and method 'clickClearFilter'");
    target.clearFilter = Utils.castView(view, R.id.filter_clear_layout, "field 'clearFilter'", CytavexButton.class);
    // The view is kept here so that unbind can remove its click listener later.
    clearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearFilter();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.filter_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.filter_viewPager, "field 'viewPager'", CytavexViewPager.class);
    // Only a listener is attached to the close icon, and no field on the target is set.
    view = Utils.findRequiredView(source, R.id.filter_close_imageView, "method 'clickCloseFilter'");
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseFilter();
      }
    });
  }

  @Override
  public void unbind() {
    GaldaVikFilterBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearFilter = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping the sheet reachable through the
    // anonymous listener classes.
    clearFilterView.setOnClickListener(null);
    clearFilterView = null;
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
  }
}
