/*
 * Binds six views of PassengerFlightPagerFragment (the pager, the tab strip, and the email and
 * phone fields with their layouts) from a source by resource id, through the supplied Finder.
 * Every lookup is required and typed, and its description string names the field. The returned
 * unbinder keeps the target so that unbind can null the same fields later.
 */
package com.cytavex.androidside.flight.passenger;

import com.google.android.material.textfield.TextInputLayout;
import androidx.viewpager.widget.ViewPager;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;

public class PassengerFlightPagerFragment$$ViewBinder<T extends PassengerFlightPagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindTarget(finder, target, source);
  }

  public Unbinder bindTarget(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends PassengerFlightPagerFragment> implements Unbinder {
    protected T target;

    /**
     * Binding happens entirely in the constructor, so the target's fields are set as soon as bind
     * returns.
     */
    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
      target.emailInputLAyout = finder.findRequiredViewAsType(source, R.id.input_layout_email, "field 'emailInputLAyout'", TextInputLayout.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.editEmail, "field 'etEmail'", EditText.class);
      target.phoneInputLAyout = finder.findRequiredViewAsType(source, R.id.input_layout_phone, "field 'phoneInputLAyout'", TextInputLayout.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.editTextPhone, "field 'etPhone'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind nulls the target at its end, so each unbinder works once and a second unbind call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.tabs = null;
      target.emailInputLAyout = null;
      target.etEmail = null;
      target.phoneInputLAyout = null;
      target.etPhone = null;

      this.target = null;
    }
  }
}
