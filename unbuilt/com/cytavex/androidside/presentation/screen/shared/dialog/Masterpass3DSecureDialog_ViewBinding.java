/*
 * Fills the dialog's two view fields from a root view by id and clears them again on unbind. Each
 * lookup is required, so a layout that lacks either id, or holds a view of another class there,
 * makes the constructor throw instead of leaving a null field.
 */
package com.cytavex.androidside.presentation.screen.shared.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class Masterpass3DSecureDialog_ViewBinding implements Unbinder {
  public Masterpass3DSecureDialog target;

  public Masterpass3DSecureDialog_ViewBinding(Masterpass3DSecureDialog target, View source) {
    this.target = target;

    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_3d_secure_cancel_textView, "field 'cancelTextView'", CytavexTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.masterpass_3d_secure_webView, "field 'webView'", MasterPassWebView.class);
  }

  @Override
  public void unbind() {
    Masterpass3DSecureDialog target = this.target;
    // Clearing target before the view fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTextView = null;
    target.webView = null;
  }
}
