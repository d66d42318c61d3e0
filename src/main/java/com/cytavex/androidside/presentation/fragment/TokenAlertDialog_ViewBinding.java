/*
 * Wires the primary button and the close image of a TokenAlertDialog to the same onClickPositive
 * handler, keeping each view so unbind can remove its listener.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;

public class TokenAlertDialog_ViewBinding implements Unbinder {
  public TokenAlertDialog target;

  public View view7f0a0069;

  public View view7f0a0073;

  @UiThread
  public TokenAlertDialog_ViewBinding(final TokenAlertDialog target, View source) {
    this.target = target;

    View view;
    // Both views are required; a layout missing either one makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.alert_dialog_alert_basic_primary_button, "method 'onClickPositive'");
    view7f0a0069 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a fast tap on
    // the button and then the close image runs onClickPositive once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_close_imageView, "method 'onClickPositive'");
    view7f0a0073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositive();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenAlertDialog target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
  }
}
