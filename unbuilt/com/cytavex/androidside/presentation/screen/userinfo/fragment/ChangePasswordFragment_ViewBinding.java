/*
 * Connects the eight views a ChangePasswordFragment uses to its fields by id from the given source
 * view, and unbind sets all eight back to null, once. A missing or wrongly typed view in the
 * layout makes the constructor fail at bind time rather than leaving a field null.
 */
package com.cytavex.androidside.presentation.screen.userinfo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    public ChangePasswordFragment target;

    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
        // The target is kept so that unbind can later clear the same fragment's fields.
        this.target = target;

        // Each lookup is independent of the others, and the first one that fails stops the rest.
        target.oldPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.old_password_input_layout, "field 'oldPasswordInputLayout'", CytavexInputLayout.class);
        target.forgotPasswordLabelTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_label_textView, "field 'forgotPasswordLabelTextView'", CytavexTextView.class);
        target.showOldPasswordImageView = Utils.findRequiredViewAsType(source, R.id.show_old_password_imageView, "field 'showOldPasswordImageView'", CytavexImageView.class);
        target.newPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.new_password_input_layout, "field 'newPasswordInputLayout'", CytavexInputLayout.class);
        target.showNewPasswordImageView = Utils.findRequiredViewAsType(source, R.id.show_new_password_imageView, "field 'showNewPasswordImageView'", CytavexImageView.class);
        target.newAgainPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.new_password_again_input_layout, "field 'newAgainPasswordInputLayout'", CytavexInputLayout.class);
        target.showNewPasswordAgainImageView = Utils.findRequiredViewAsType(source, R.id.show_new_password_again_imageView, "field 'showNewPasswordAgainImageView'", CytavexImageView.class);
        target.updatePasswordButton = Utils.findRequiredViewAsType(source, R.id.update_password_button, "field 'updatePasswordButton'", CytavexButton.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls the stored target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views, so listener code that
        // touches them afterwards would meet null.
        target.oldPasswordInputLayout = null;
        target.forgotPasswordLabelTextView = null;
        target.showOldPasswordImageView = null;
        target.newPasswordInputLayout = null;
        target.showNewPasswordImageView = null;
        target.newAgainPasswordInputLayout = null;
        target.showNewPasswordAgainImageView = null;
        target.updatePasswordButton = null;
    }
}
