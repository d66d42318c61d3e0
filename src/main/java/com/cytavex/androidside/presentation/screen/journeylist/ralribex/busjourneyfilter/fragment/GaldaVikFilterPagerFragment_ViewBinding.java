/*
 * Binds the nested pager fragment's tab layout and view pager to its fields after the base binding
 * runs. It sets no click listeners, so unbind only nulls the two fields before calling the base
 * unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class GaldaVikFilterPagerFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public GaldaVikFilterPagerFragment target;

  public GaldaVikFilterPagerFragment_ViewBinding(GaldaVikFilterPagerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.filter_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.filter_viewPager, "field 'viewPager'", CytavexViewPager.class);
  }

  @Override
  public void unbind() {
    GaldaVikFilterPagerFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
