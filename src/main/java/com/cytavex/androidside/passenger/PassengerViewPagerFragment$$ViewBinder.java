/*
 * Connects PassengerViewPagerFragment to its layout by storing the ViewPager and TabLayout found
 * by id in the fragment's fields, and clears them again in unbind. This binding has no click
 * listeners to attach or remove.
 */
package com.cytavex.androidside.passenger;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;

public class PassengerViewPagerFragment$$ViewBinder<T extends PassengerViewPagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, T target, Object source) {
    return new PassengerViewPagerBinding<T>(target, finder, source);
  }

  protected static class PassengerViewPagerBinding<T extends PassengerViewPagerFragment> implements Unbinder {
    protected T target;

    protected PassengerViewPagerBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required, so a missing id or a wrong view type fails here at bind time.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
      // Calling unbind twice throws, since the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.tabs = null;

      this.target = null;
    }
  }
}
