/*
 * Attaches MainActivity's root CoordinatorLayout, bottom navigation view and view pager on top of
 * the shared CytavexActivity_ViewBinding. On unbind it clears these three, then hands off to the
 * base class to clear its own views.
 */
package com.cytavex.androidside.presentation.screen.home;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class MainActivity_ViewBinding extends CytavexActivity_ViewBinding {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base binding runs first, so its views are set before these lookups.
    super(target, source);

    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.main_root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_navigationView, "field 'bottomNavigationView'", CytavexBottomNavigationView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", CytavexViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.bottomNavigationView = null;
    target.mainViewPager = null;

    super.unbind();
  }
}
