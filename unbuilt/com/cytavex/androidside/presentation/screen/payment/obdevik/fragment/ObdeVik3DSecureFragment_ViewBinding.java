/*
 * Assigns the fragment's two bound views from its inflated root and clears them again on unbind.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the WebView and cancel label of ObdeVik3DSecureFragment from its inflated layout.
 */
public class ObdeVik3DSecureFragment_ViewBinding implements Unbinder {
  public ObdeVik3DSecureFragment target;

  public ObdeVik3DSecureFragment_ViewBinding(ObdeVik3DSecureFragment target,
      View source) {
    this.target = target;

    // Looks up each view by ID and type; a missing or mistyped view throws, and the message names
    // the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.payment_3d_secure_webView, "field 'webView'", WebView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.payment_3d_secure_cancel_textView, "field 'cancelTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    ObdeVik3DSecureFragment target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.cancelTextView = null;
  }
}
