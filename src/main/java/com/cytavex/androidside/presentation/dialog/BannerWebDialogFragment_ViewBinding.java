/*
 * Connects a BannerWebDialogFragment to its inflated layout by looking up the web view, close
 * image and title by id and storing them in the fragment's fields. Each lookup throws if the view
 * is missing or has another type. unbind clears those fields and the target.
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
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BannerWebDialogFragment_ViewBinding implements Unbinder {
  public BannerWebDialogFragment target;

  @UiThread
  public BannerWebDialogFragment_ViewBinding(BannerWebDialogFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.dialog_webView, "field 'webView'", WebView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_web_view_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", CytavexTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerWebDialogFragment target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.closeImageView = null;
    target.titleTv = null;
  }
}
