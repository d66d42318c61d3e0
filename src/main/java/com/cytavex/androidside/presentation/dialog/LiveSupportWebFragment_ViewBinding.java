/*
 * Connects a LiveSupportWebFragment to its inflated layout by finding the progress bar and web
 * view by id and assigning them to the fragment. A missing or mistyped view throws during binding.
 * unbind clears both fields and throws if it is called a second time.
 */
package com.cytavex.androidside.presentation.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;

public class LiveSupportWebFragment_ViewBinding implements Unbinder {
  public LiveSupportWebFragment target;

  @UiThread
  public LiveSupportWebFragment_ViewBinding(LiveSupportWebFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.dialog_webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSupportWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.webView = null;
  }
}
