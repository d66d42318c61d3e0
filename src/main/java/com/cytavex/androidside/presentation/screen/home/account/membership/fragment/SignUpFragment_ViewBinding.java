/*
 * Connects the sign-up fragment's view fields to views in an inflated layout, and later
 * disconnects them. The constructor first lets the parent binding bind its own fields. It then
 * looks up each view by id and assigns it to the matching field on the fragment. unbind reverses
 * this: it clears the fragment's fields and then hands off to the parent. A binding can be unbound
 * only once.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SignUpFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  public SignUpFragment target;

  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not the requested type, so the layout must contain all eleven views.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_root_layout, "field 'rootLayout'", FrameLayout.class);
    target.signUpCardView = Utils.findRequiredViewAsType(source, R.id.sign_up_cardView, "field 'signUpCardView'", MaterialCardView.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", CytavexInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", CytavexInputLayout.class);
    target.showPasswordImageView = Utils.findRequiredViewAsType(source, R.id.show_password_imageView, "field 'showPasswordImageView'", CytavexImageView.class);
    target.termsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_checkBox, "field 'termsAndConditionsCheckBox'", CytavexCheckBox.class);
    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_textView, "field 'termsAndConditionsTextView'", CytavexTextView.class);
    target.smsAndMailCheckBox = Utils.findRequiredViewAsType(source, R.id.sms_and_mail_permission_checkBox, "field 'smsAndMailCheckBox'", CytavexCheckBox.class);
    target.smsAndMailTextView = Utils.findRequiredViewAsType(source, R.id.sms_and_mail_permission_textView, "field 'smsAndMailTextView'", CytavexTextView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", CytavexButton.class);
    target.loginNowLayout = Utils.findRequiredViewAsType(source, R.id.login_now_layout, "field 'loginNowLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.signUpCardView = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.showPasswordImageView = null;
    target.termsAndConditionsCheckBox = null;
    target.termsAndConditionsTextView = null;
    target.smsAndMailCheckBox = null;
    target.smsAndMailTextView = null;
    target.signUpButton = null;
    target.loginNowLayout = null;

    // Parent fields are cleared last, mirroring the constructor, where the parent binds first.
    super.unbind();
  }
}
