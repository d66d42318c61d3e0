/*
 * Attaches a TicketsMainFragment's tab layout and view pager from a view source, and detaches them
 * again. bind hands off to createBinding, which builds the unbinder. The unbinder's constructor
 * looks up both views and stores them in the target's fields. unbind sets both fields to null,
 * then drops its own target, so calling unbind a second time throws IllegalStateException.
 */
package com.cytavex.androidside.tickets;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class TicketsMainFragment$$ViewBinder<T extends TicketsMainFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return createBinding(finder, target, source);
  }

  /**
   * Simpler version of {@link #bind} that does not do any casting.
   */
  public Unbinder createBinding(final Finder finder, final T target, Object source) {
    return new TicketsMainUnbinder<T>(target, finder, source);
  }

  protected static class TicketsMainUnbinder<T extends TicketsMainFragment> implements Unbinder {
    protected T target;

    protected TicketsMainUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups run in the constructor, so tabLayout and viewPager are set as soon as binding
      // returns.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}
