/*
 * Connects a WebViewDialogFragment to its inflated layout by finding the web view and close image
 * by id and assigning them to the fragment. Each lookup throws if the view is missing or has
 * another type. unbind nulls both fields and throws if the bindings are already cleared.
 */
package com.cytavex.androidside.presentation.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class WebViewDialogFragment_ViewBinding implements Unbinder {
  public WebViewDialogFragment target;

  @UiThread
  public WebViewDialogFragment_ViewBinding(WebViewDialogFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.dialog_webView, "field 'webView'", WebView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_web_view_close_imageView, "field 'closeImageView'", CytavexImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.closeImageView = null;
  }
}
