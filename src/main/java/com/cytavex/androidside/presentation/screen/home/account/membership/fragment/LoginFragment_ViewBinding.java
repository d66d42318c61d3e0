/*
 * Fills LoginFragment's eight view fields by looking up each required id in the source view and
 * casting it to the declared type, and a missing id or wrong type throws during construction. The
 * superclass binding runs first. unbind reverses this by nulling every field before it delegates
 * to super.unbind.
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
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class LoginFragment_ViewBinding extends CytavexFragment_ViewBinding {

    public LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        super(target, source);
        this.target = target;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.login_root_layout, "field 'rootLayout'", FrameLayout.class);
        target.loginCardView = Utils.findRequiredViewAsType(source, R.id.login_cardView, "field 'loginCardView'", MaterialCardView.class);
        target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", CytavexInputLayout.class);
        target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", CytavexInputLayout.class);
        target.showPasswordImageView = Utils.findRequiredViewAsType(source, R.id.show_password_imageView, "field 'showPasswordImageView'", CytavexImageView.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", CytavexButton.class);
        target.signUpNowLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_now_layout, "field 'signUpNowLayout'", LinearLayout.class);
        target.forgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_label_textView, "field 'forgotPasswordTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; calling unbind
        // again throws IllegalStateException.
        LoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views once it is
        // unbound.
        target.rootLayout = null;
        target.loginCardView = null;
        target.emailInputLayout = null;
        target.passwordInputLayout = null;
        target.showPasswordImageView = null;
        target.loginButton = null;
        target.signUpNowLayout = null;
        target.forgotPasswordTextView = null;

        super.unbind();
    }
}
