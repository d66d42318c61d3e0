/*
 * Connects a TicketChangeDialog to its layout by assigning the message text view and the two
 * buttons, and by attaching click listeners to four views. The action button calls
 * onClickPositive. The secondary button, the primary button and the close image call
 * onClickNegative. Views that only carry a listener are kept in this object's own fields so unbind
 * can detach them.
 */
package com.cytavex.androidside.presentation.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class TicketChangeDialog_ViewBinding implements Unbinder {
  public TicketChangeDialog target;

  /**
   * These four fields each hold a view that has a listener, kept so unbind can remove it.
   */
  public View liveButtonView;
  public View cancelButtonView;
  public View primaryButtonView;
  public View closeImageView;

  @UiThread
  public TicketChangeDialog_ViewBinding(TicketChangeDialog target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_message_textView, "field 'textView'", CytavexTextView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.alert_dialog_alert_action_button, "field 'liveBtn' and method 'onClickPositive'");
    target.liveBtn = Utils.castView(view, R.id.alert_dialog_alert_action_button, "field 'liveBtn'", CytavexButton.class);
    liveButtonView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled, so
    // a double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_alert_basic_secondary_button, "field 'cancelBtn' and method 'onClickNegative'");
    target.cancelBtn = Utils.castView(view, R.id.alert_dialog_alert_basic_secondary_button, "field 'cancelBtn'", CytavexButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegative();
      }
    });
    // The primary button and the close image have no field in the dialog, so they are only looked
    // up and given a listener.
    view = Utils.findRequiredView(source, R.id.alert_dialog_alert_basic_primary_button, "method 'onClickNegative'");
    primaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_close_imageView, "method 'onClickNegative'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegative();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of working on cleared fields.
    this.target = null;

    target.textView = null;
    target.liveBtn = null;
    target.cancelBtn = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // dialog through their click handlers.
    liveButtonView.setOnClickListener(null);
    liveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
  }
}
