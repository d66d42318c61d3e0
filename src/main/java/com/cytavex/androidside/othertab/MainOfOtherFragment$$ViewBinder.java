/*
 * Binds the six image buttons of MainOfOtherFragment to its fields and clears them again. bind
 * goes through bindFragment, whose unbinder constructor looks up each view by id in source and
 * writes it into the target. The returned Unbinder keeps the target so that unbind can null those
 * same six fields once.
 */
package com.cytavex.androidside.othertab;

import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class MainOfOtherFragment$$ViewBinder<T extends com.cytavex.androidside.othertab.MainOfOtherFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(final Finder finder, final T target, Object source) {
    return new MainOfOtherFragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and clears its view fields on {@link Unbinder#unbind()}.
   */
  protected static class MainOfOtherFragmentUnbinder<T extends com.cytavex.androidside.othertab.MainOfOtherFragment>
      implements Unbinder {
    protected T target;

    protected MainOfOtherFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
      // or the view is not an ImageButton, so a layout change shows up at bind time.
      target.imageButtonAbout = finder.findRequiredViewAsType(source, R.id.imageButtonAbout, "field 'imageButtonAbout'", ImageButton.class);
      target.imageButtonLoginPage = finder.findRequiredViewAsType(source, R.id.imageButtonLoginPage, "field 'imageButtonLoginPage'", ImageButton.class);
      target.imageButtonContact = finder.findRequiredViewAsType(source, R.id.imageButtonContact, "field 'imageButtonContact'", ImageButton.class);
      target.imageButtonHelp = finder.findRequiredViewAsType(source, R.id.imageButtonHelp, "field 'imageButtonHelp'", ImageButton.class);
      target.imageButtonLicence = finder.findRequiredViewAsType(source, R.id.imageButtonLicence, "field 'imageButtonLicence'", ImageButton.class);
      target.imageButtonAgreement = finder.findRequiredViewAsType(source, R.id.imageButtonAgreement, "field 'imageButtonAgreement'", ImageButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageButtonAbout = null;
      target.imageButtonLoginPage = null;
      target.imageButtonContact = null;
      target.imageButtonHelp = null;
      target.imageButtonLicence = null;
      target.imageButtonAgreement = null;

      // Dropping the reference releases the fragment and marks this unbinder as used.
      this.target = null;
    }
  }
}
