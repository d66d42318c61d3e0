/*
 * Lets the user change their password and request a forgot-password email from within
 * UserInfoActivity, through the activity's UserInfoViewModel. onAttach takes the view model from
 * the activity and onDetach drops it again. setupListeners wires the validators, the show/hide
 * toggles, the two buttons and two result observers. Tapping update runs validateInputs, records
 * an analytics event and sends the old and new password to the view model. The outcomes come back
 * as observed booleans that become success or error alerts on the activity.
 */
package com.cytavex.androidside.presentation.screen.userinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.presentation.screen.shared.ForgotPasswordDialog;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.core.main.ui.fragment.BaseFragment;
import app.core.main.ui.form.input.validation.rules.CompositeValidator;
import validation.ValidationErrors;
import app.core.main.ui.viewmodel.userinfo.UserInfoViewModel;
import util.StringResources;

public class ChangePasswordFragment extends BaseFragment{

    @BindView(R.id.new_password_again_input_layout)
    public CytavexInputLayout newAgainPasswordInputLayout;

    @BindView(R.id.update_password_button)
    public CytavexButton updatePasswordButton;

    @BindView(R.id.forgot_password_label_textView)
    public CytavexTextView forgotPasswordLabelTextView;

    @BindView(R.id.old_password_input_layout)
    public CytavexInputLayout oldPasswordInputLayout;

    @BindView(R.id.new_password_input_layout)
    public CytavexInputLayout newPasswordInputLayout;

    @BindView(R.id.show_old_password_imageView)
    public CytavexImageView showOldPasswordImageView;

    @BindView(R.id.show_new_password_imageView)
    public CytavexImageView showNewPasswordImageView;

    @BindView(R.id.show_new_password_again_imageView)
    public CytavexImageView showNewPasswordAgainImageView;

    /**
     * Taken from the hosting UserInfoActivity in onAttach and nulled in onDetach, so it is usable
     * only while the fragment is attached.
     */
    public UserInfoViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void setupListeners() {
        // All three fields share the same password rules. Whether the two new passwords match is
        // checked separately in validateInputs.
        oldPasswordInputLayout.setValidator(new CompositeValidator(ValidationErrors.passwordErrors()));
        newPasswordInputLayout.setValidator(new CompositeValidator(ValidationErrors.passwordErrors()));
        newAgainPasswordInputLayout.setValidator(new CompositeValidator(ValidationErrors.passwordErrors()));

        showOldPasswordImageView.setOnClickListener(v -> togglePasswordVisibility(showOldPasswordImageView, oldPasswordInputLayout));

        showNewPasswordImageView.setOnClickListener(v -> togglePasswordVisibility(showNewPasswordImageView, newPasswordInputLayout));

        showNewPasswordAgainImageView.setOnClickListener(v -> togglePasswordVisibility(showNewPasswordAgainImageView, newAgainPasswordInputLayout));

        forgotPasswordLabelTextView.setOnClickListener(v -> {
            ForgotPasswordDialog dialog = new ForgotPasswordDialog();
            dialog.setDismissible(true);
            // The dialog only collects the email. The request goes through the view model, and its
            // result arrives in the forgot-password observer below.
            dialog.setEmailListener(email -> viewModel.sendForgotPasswordEmail(email));
            dialog.showDialog(getChildFragmentManager(),dialog.getTag());
        });

        // Observed with this fragment as lifecycle owner, so results arrive only while it is
        // active. The context check skips the alert once the fragment is detached. The cast
        // requires the host to be a UserInfoActivity.
        viewModel.getPasswordChangeResult().observe(this, aBoolean -> {
            Context context = getContext();
            if (context != null) {
                if (aBoolean) {
                    ((UserInfoActivity)context).showAlert(StringResources.getString("password_change_update_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, StringResources.getString("password_change_update_success_title"));
                }
                else {
                    ((UserInfoActivity)context).showAlert(StringResources.getString("password_change_update_error_message"), MessageStyle.ERROR, PartyRole.CLIENT, StringResources.getString("password_change_update_success_title"));
                }
            }
        });

        updatePasswordButton.setOnClickListener(v -> {
            // Nothing is tracked or sent unless every check passes. The tracking event fires
            // before the request, whatever its outcome.
            if(validateInputs()) {
                trackPasswordChange();
                // The repeated new password is used only for validation. The request carries the
                // old password and the first new one.
                ChangePasswordRequest request = new ChangePasswordRequest(oldPasswordInputLayout.getInputString(), newPasswordInputLayout.getInputString());
                viewModel.changePassword(request);
            }
        });

        viewModel.getForgotPasswordResult().observe(this, aBoolean -> {
            Context context = getContext();
            if (context != null) {
                if (aBoolean) {
                    ((UserInfoActivity)context).showAlert(StringResources.getString("membership_forgot_password_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, StringResources.getString("membership_forgot_password_success_message_title"));
                }
                else {
                    ((UserInfoActivity)context).showAlert(StringResources.getString("membership_forgot_password_error_message"), MessageStyle.ERROR, PartyRole.CLIENT, StringResources.getString("membership_forgot_password_success_message_title"));
                }
            }
        });
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, marking that field and
     * moving focus to it, so only one error shows at a time. Example: with a valid old password
     * and an invalid new one, the new field is marked and the repeat field is never checked. The
     * equality test runs last, once all three fields pass their own rules.
     */
    public boolean validateInputs() {
        if(!oldPasswordInputLayout.validate()) {
            // 9 is passed unchanged to the input layout's setStatus; its meaning is defined by
            // CytavexInputLayout.
            oldPasswordInputLayout.setStatus(9);
            oldPasswordInputLayout.requestInputFocus();
            return false;
        }
        else if(!newPasswordInputLayout.validate()) {
            newPasswordInputLayout.setStatus(9);
            newPasswordInputLayout.requestInputFocus();
            return false;
        }
        else if(!newAgainPasswordInputLayout.validate()) {
            newAgainPasswordInputLayout.setStatus(9);
            newAgainPasswordInputLayout.requestInputFocus();
            return false;
        }
        else if(!newPasswordInputLayout.getInputString().equals(newAgainPasswordInputLayout.getInputString())) {
            newAgainPasswordInputLayout.setErrorStatus(StringResources.getString("password_change_different_new_password_error_message"));
            newAgainPasswordInputLayout.requestInputFocus();
            return false;
        }
        return true;
    }

    /**
     * Records the same change through two analytics calls: a category/section/action event and a
     * named event with a label bundle.
     */
    public void trackPasswordChange() {
        sendEvent("My Account", "Personal Information", "Changed Password");
        Bundle bundle = new Bundle();
        bundle.putString("label", "changed_password");
        trackEvent("my_account_personal_information", bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails if the fragment is attached to any activity other than UserInfoActivity.
        viewModel = ((UserInfoActivity)context).viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        viewModel = null;
    }

    /**
     * Flips the icon's selected state and swaps the field's transformation. Selected shows the
     * text plainly and unselected masks it again. The icon's selected flag is the only record of
     * the current mode.
     */
    public void togglePasswordVisibility(CytavexImageView imageview, CytavexInputLayout inputLayout) {
        if(imageview.isSelected()) {
            imageview.setSelected(false);
            inputLayout.getInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        else{
            imageview.setSelected(true);
            inputLayout.getInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
