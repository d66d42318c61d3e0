/*
 * Assigns the webView and toolbar fields of a WebView3DSecureFragment from its inflated layout;
 * both views must be present. There are no listeners to detach, so unbind only nulls the two
 * fields and the target. Calling unbind a second time throws IllegalStateException.
 */
package com.cytavex.androidside.payment;

import androidx.appcompat.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class WebView3DSecureFragment$$ViewBinder<T extends WebView3DSecureFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new WebView3DSecureFragment$$ViewBinder.WebView3DSecureFragmentBinding<>(target, finder, source);
  }

  protected static class WebView3DSecureFragmentBinding<T extends WebView3DSecureFragment> implements Unbinder {
    protected T target;

    protected WebView3DSecureFragmentBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType also checks that the found view can be cast to WebView.
      target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webView = null;
      target.toolbar = null;

      this.target = null;
    }
  }
}
