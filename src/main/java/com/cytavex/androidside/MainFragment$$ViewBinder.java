/*
 * Binds MainFragment's tab layout and view pager by id into its fields. Its Unbinder nulls both
 * fields and drops the target, and throws IllegalStateException if unbind runs a second time. bind
 * only forwards to createUnbinder, which is public and can be overridden to supply a different
 * binding.
 */
package com.cytavex.androidside;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new MainFragmentBinding<>(target, finder, source);
  }

  protected static class MainFragmentBinding<T extends MainFragment> implements Unbinder {
    protected T target;

    protected MainFragmentBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}
