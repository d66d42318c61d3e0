/*
 * Binds PaymentOptionsPagerFragment's view pager and tab strip for the view-binding library. bind
 * finds both by id and stores them on the fragment, and unbind clears them once.
 */
package com.cytavex.androidside.payment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;

public class PaymentOptionsPagerFragment$$ViewBinder<T extends PaymentOptionsPagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new PaymentOptionsPagerFragmentBinding<>(target, finder, source);
  }

  protected static class PaymentOptionsPagerFragmentBinding<T extends PaymentOptionsPagerFragment> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required, so a layout missing either id fails at bind time rather than
     * later in onViewCreated.
     */
    protected PaymentOptionsPagerFragmentBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.tabs = null;

      this.target = null;
    }
  }
}
