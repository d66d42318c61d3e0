/*
 * Binds the email field, send button and close icon of ForgotPasswordDialog and nulls them on
 * unbind. It implements Unbinder directly, so unlike the fragment binding it has no superclass
 * bindings to release.
 */
package com.cytavex.androidside.presentation.screen.shared;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  public ForgotPasswordDialog target;

  public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or has another view type.
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.forgot_password_email_input_layout, "field 'emailInputLayout'", CytavexInputLayout.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_send_button, "field 'sendButton'", CytavexButton.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.forgot_password_close_imageView, "field 'closeImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    // Makes unbind one-shot: the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInputLayout = null;
    target.sendButton = null;
    target.closeImageView = null;
  }
}
