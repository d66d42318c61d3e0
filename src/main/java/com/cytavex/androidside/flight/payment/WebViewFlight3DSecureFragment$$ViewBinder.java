/*
 * Binds the fragment's WebView and Toolbar fields from their layout ids through ButterKnife's
 * Finder, and returns an Unbinder that holds the fragment and later nulls those same fields. Once
 * unbind has run, the Unbinder no longer holds its target, so a second unbind throws
 * IllegalStateException.
 */
package com.cytavex.androidside.flight.payment;

import androidx.appcompat.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class WebViewFlight3DSecureFragment$$ViewBinder<T extends WebViewFlight3DSecureFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends WebViewFlight3DSecureFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field text is only used in the failure message when the id is missing or the
      // view has another type.
      target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webView = null;
      target.toolbar = null;

      // Dropping the reference is what makes the check above reject a repeated unbind.
      this.target = null;
    }
  }
}
