/*
 * Looks up the tab layout and view pager as required views of the sheet's layout, and routes
 * debounced clicks on the close image to clickCloseFilter. unbind nulls both fields and removes
 * the click listener.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class SeatSelectionDetailInfoBottomSheetFragment_ViewBinding implements Unbinder {
  public SeatSelectionDetailInfoBottomSheetFragment target;

  public View view7f0a01f0;

  @UiThread
  public SeatSelectionDetailInfoBottomSheetFragment_ViewBinding(final SeatSelectionDetailInfoBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, so setupViews
    // can use both fields without null checks.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.detail_info_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.detail_info_viewPager, "field 'viewPager'", CytavexViewPager.class);
    view = Utils.findRequiredView(source, R.id.detail_info_close_imageView, "method 'clickCloseFilter'");
    // Kept so unbind can remove the listener.
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatSelectionDetailInfoBottomSheetFragment target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
  }
}
