/*
 * A dialog that asks for an email, checks it with an EmailValidator, and hands it to an
 * EmailSubmitListener when send is pressed. The close icon dismisses the dialog, and an invalid
 * email shows the field's error instead of calling the listener.
 */
package com.cytavex.androidside.presentation.screen.shared;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import app.client.core.ui.base.BaseDialogFragment;
import app.shared.common.presentation.screen.input.field.validation.EmailValidator;
import validation.ValidationErrors;

public class ForgotPasswordDialog extends BaseDialogFragment {

    @BindView(R.id.forgot_password_email_input_layout)
    public CytavexInputLayout emailInputLayout;

    @BindView(R.id.forgot_password_send_button)
    public CytavexButton sendButton;

    @BindView(R.id.forgot_password_close_imageView)
    public CytavexImageView closeImageView;


    /**
     * Optional; when it is null a valid email is accepted but passed to no one.
     */
    public EmailSubmitListener emailListener;

    public void setEmailListener(EmailSubmitListener emailListener) {
        this.emailListener = emailListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void initViews() {

        // Unlike the association screen, this validator takes only the error set.
        emailInputLayout.setValidator(new EmailValidator(ValidationErrors.emailErrors()));

        sendButton.setOnClickListener(v -> {

            // The dialog stays open after a submit; closing it is left to the listener or the
            // close icon.
            if (emailInputLayout.validate()) {

                if (emailListener != null) {
                    emailListener.onEmailSubmitted(emailInputLayout.getInputString());
                }
            } else {
                // mark the field as invalid and show its error
                emailInputLayout.setStatus(9);
                emailInputLayout.showError();
            }
        });

        closeImageView.setOnClickListener(v -> dismissDialog());
    }

    /**
     * Receives the email as read from the field, only after validation has passed.
     */
    public interface EmailSubmitListener {
        void onEmailSubmitted(String email);
    }
}
