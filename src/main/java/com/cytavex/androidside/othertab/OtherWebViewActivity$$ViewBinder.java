/*
 * Binds the WebView, the progress bar and three strings into OtherWebViewActivity. bindActivity
 * takes Resources from the context of source and passes it to the unbinder constructor. That
 * constructor assigns the views through findRequiredViewAsType and the strings through getString,
 * and unbind later nulls just the two views.
 */
package com.cytavex.androidside.othertab;

import android.content.res.Resources;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class OtherWebViewActivity$$ViewBinder<T extends com.cytavex.androidside.othertab.OtherWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new OtherWebViewActivityUnbinder<>(target, finder, source, res);
  }

  /**
   * Holds the bound target and clears its view fields on {@link Unbinder#unbind()}.
   */
  protected static class OtherWebViewActivityUnbinder<T extends com.cytavex.androidside.othertab.OtherWebViewActivity>
      implements Unbinder {
    protected T target;

    protected OtherWebViewActivityUnbinder(T target, Finder finder, Object source,
        Resources res) {
      this.target = target;

      target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
      // The field progresBar is filled from id progressBar2; the quoted name only appears in the
      // error message if the lookup fails.
      target.progresBar = finder.findRequiredViewAsType(source, R.id.progressBar2, "field 'progresBar'", ProgressBar.class);
      // The strings are resolved once here, so the activity compares pageName against values fixed
      // at bind time.
      target.kullanimKosullari = res.getString(R.string.kullanim_kosullari);
      target.gizlilikSozlesmesi = res.getString(R.string.gizlilik_sozlesmesi);
      target.cytaVex = res.getString(R.string.cytavex);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the views are cleared; the string fields keep their values after unbind.
      target.webView = null;
      target.progresBar = null;

      this.target = null;
    }
  }
}
