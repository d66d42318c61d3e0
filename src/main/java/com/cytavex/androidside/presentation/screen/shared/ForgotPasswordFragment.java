/*
 * Dialog that collects an email address for a forgotten password. createBinding inflates the
 * layout and checks its required children. onViewReady fills in localized texts, attaches an email
 * validator and installs two ForgotPasswordClickListener instances. The send listener validates
 * the email and passes it to listener, and the close listener dismisses the dialog.
 */
package com.cytavex.androidside.presentation.screen.shared;

import com.cytavex.androidside.R;
import validation.FormatValidator;
import app.binding.ForgotPasswordBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import analytics.FieldValidator;
import validation.ValidationErrors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

public class ForgotPasswordFragment extends BaseDialogFragment<ForgotPasswordBinding> {
    /**
     * Set by the host to receive the submitted email; if it is still null when send is pressed
     * with a valid email, nothing happens.
     */
    public EmailSubmitListener listener;

    /**
     * Each lookup first stores its ID in id, so a missing view throws a NullPointerException
     * naming the first absent child. For instance, a layout that lacks only the send button
     * reports forgot_password_send_button. The views already found are not used in that case.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.forgot_password, container, false);
        int id = R.id.dialog_web_view_header_constraint_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_web_view_header_constraint_layout);
        if (constraintLayout != null) {
            id = R.id.divider_email;
            View childView = ViewBindings.findChildViewById(view, R.id.divider_email);
            if (childView != null) {
                id = R.id.forgot_password_close_image_view;
                CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.forgot_password_close_image_view);
                if (closeImageView != null) {
                    id = R.id.forgot_password_desc_textview;
                    CytavexTextView descTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.forgot_password_desc_textview);
                    if (descTextView != null) {
                        id = R.id.forgot_password_email_input_layout;
                        CytavexInputLayout emailInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.forgot_password_email_input_layout);
                        if (emailInputLayout != null) {
                            id = R.id.forgot_password_label_textview;
                            CytavexTextView labelTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.forgot_password_label_textview);
                            if (labelTextView != null) {
                                id = R.id.forgot_password_send_button;
                                CytavexButton sendButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.forgot_password_send_button);
                                if (sendButton != null) {
                                    LinearLayout rootLayout;
                                    // The inflated root must be a LinearLayout; the same instance
                                    // fills both the root and the last binding argument.
                                    LinearLayout root = rootLayout = (LinearLayout) view;
                                    return new ForgotPasswordBinding(root, constraintLayout, childView, closeImageView,
                                            descTextView, emailInputLayout, labelTextView, sendButton, rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Texts come from localized HTML strings looked up by key, not from layout resources.
     */
    @Override
    public final void onViewReady() {
        binding.forgotPasswordLabelTextview.setText(FlightTextUtils.getLocalizedHtml("membership_forgot_password_title"));
        binding.forgotPasswordDescTextview.setText(FlightTextUtils.getLocalizedHtml("user_info_forgot_password_info_text"));
        binding.forgotPasswordSendButton.setText(FlightTextUtils.getLocalizedHtml("send_label"));

        CytavexInputLayout forgotPasswordEmailInputLayout = binding.forgotPasswordEmailInputLayout;
        getContext();
        ArrayList emailErrors = ValidationErrors.emailErrors();
        // The validator reports with the list from ValidationErrors.emailErrors; the send click
        // calls validate on this layout, so this validator decides whether the email is submitted.
        forgotPasswordEmailInputLayout.setValidator(new FormatValidator(emailErrors, 1, (byte) 0));
        // Mode 0 makes the send button validate and submit; mode 1 makes the close icon dismiss
        // the dialog.
        binding.forgotPasswordSendButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        binding.forgotPasswordCloseImageView.setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
