/*
 * Click handler shared by the forgot-password send button, which uses mode 0, and the close icon,
 * which uses mode 1.
 */
package com.cytavex.androidside.presentation.screen.shared;

import android.view.View;


public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ForgotPasswordFragment owner;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int mode) {
        this.mode = mode;
        this.owner = forgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 validates the email field first; on failure it sets status 9 on the field and
        // moves focus there instead of submitting.
        switch (this.mode) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = this.owner;
                if (!forgotPasswordFragment.binding.forgotPasswordEmailInputLayout.validate()) {
                    forgotPasswordFragment.binding.forgotPasswordEmailInputLayout.setStatus(9);
                    forgotPasswordFragment.binding.forgotPasswordEmailInputLayout.requestInputFocus();
                    return;
                } else {
                    // A valid email goes to the owner's listener; when no listener is set, the
                    // click does nothing more.
                    EmailSubmitListener emailSubmitListener = forgotPasswordFragment.listener;
                    if (emailSubmitListener != null) {
                        emailSubmitListener.onEmailSubmitted(forgotPasswordFragment.binding.forgotPasswordEmailInputLayout.getInputString());
                        return;
                    }
                    return;
                }
            // Every mode other than 0 closes the dialog.
            default:
                this.owner.dismissDialog();
                return;
        }
    }
}
