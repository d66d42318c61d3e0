/*
 * Binds the tab layout, pager and toolbar of an AlertsFragment on top of the base fragment
 * binding, and clears them in unbind.
 */
package com.cytavex.androidside.presentation.screen.alerts.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class AlertsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public AlertsFragment target;

  public AlertsFragment_ViewBinding(AlertsFragment target, View source) {
    // The base binding runs first with the same target and source. Each of the three lookups here
    // then throws if its id is missing or its view is of another class.
    super(target, source);

    this.target = target;

    target.alertsTabLayout = Utils.findRequiredViewAsType(source, R.id.alerts_tabLayout, "field 'alertsTabLayout'", CytavexTabLayout.class);
    target.alertsViewPager = Utils.findRequiredViewAsType(source, R.id.alerts_viewPager, "field 'alertsViewPager'", CytavexViewPager.class);
    target.alertsToolbar = Utils.findRequiredViewAsType(source, R.id.alerts_toolbar, "field 'alertsToolbar'", CytavexToolbar.class);
  }

  @Override
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Own fields are cleared before the base unbind runs. Because the target is nulled first, a
    // second call throws IllegalStateException before reaching the base.
    this.target = null;

    target.alertsTabLayout = null;
    target.alertsViewPager = null;
    target.alertsToolbar = null;

    super.unbind();
  }
}
