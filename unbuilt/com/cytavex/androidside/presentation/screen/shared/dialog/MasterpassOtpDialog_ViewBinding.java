/*
 * Fills the six view fields of the OTP dialog from a root view by id and clears them again on
 * unbind. Each lookup is required, so a missing id, or a view of a different class, throws with
 * the quoted field name in its message. The class passed to each lookup therefore has to match the
 * type declared for that field in the dialog.
 */
package com.cytavex.androidside.presentation.screen.shared.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MasterpassOtpDialog_ViewBinding implements Unbinder {
  public MasterpassOtpDialog target;

  /**
   * Each assignment depends only on its own id, so the lookup order need not follow the field
   * order in the dialog.
   */
  public MasterpassOtpDialog_ViewBinding(MasterpassOtpDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.otpMessageTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_otp_message_textView, "field 'otpMessageTextView'", CytavexTextView.class);
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_otp_countdown_textView, "field 'timerTextView'", CytavexTextView.class);
    target.resendOtpTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_resend_otp_textView, "field 'resendOtpTextView'", CytavexTextView.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.masterpass_otp_editText, "field 'otpEditText'", MasterPassEditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.dialog_ok_button, "field 'okButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    MasterpassOtpDialog target = this.target;
    // A second unbind throws, because target is cleared before the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's view fields are null until a new binding is made.
    target.closeImageView = null;
    target.otpMessageTextView = null;
    target.timerTextView = null;
    target.resendOtpTextView = null;
    target.otpEditText = null;
    target.okButton = null;
  }
}
