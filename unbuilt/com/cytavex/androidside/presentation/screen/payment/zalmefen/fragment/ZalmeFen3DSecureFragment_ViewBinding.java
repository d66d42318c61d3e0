/*
 * Looks up the fragment's two bound views by id in the inflated layout and assigns them; the
 * lookup fails if a view is missing or has the wrong type. unbind later sets them back to null.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ZalmeFen3DSecureFragment_ViewBinding implements Unbinder {
  public ZalmeFen3DSecureFragment target;

  public ZalmeFen3DSecureFragment_ViewBinding(ZalmeFen3DSecureFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.payment_3d_secure_webView, "field 'webView'", WebView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.payment_3d_secure_cancel_textView, "field 'cancelTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    ZalmeFen3DSecureFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.cancelTextView = null;
  }
}
