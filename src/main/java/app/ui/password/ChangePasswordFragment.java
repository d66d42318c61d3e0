/*
 * Runs a change-password screen hosted by UserInfoActivity: it builds the view binding, sets
 * validators, labels and click listeners, and observes two Boolean results from the activity's
 * AccountViewModel. The view model is taken from the host in onAttach and must be present before
 * loadData runs, because loadData subscribes to it and each path that reaches it throws
 * UninitializedPropertyAccessException when it is missing. Clicks arrive through
 * PasswordClickListener, which calls the static togglePasswordVisibility and submitPasswordChange
 * here. Results come back through PasswordResultCallback wrapped in CallbackObserver.
 */
package app.ui.password;

import com.cytavex.androidside.R;
import validation.FormatValidator;
import app.currency2.FlightTextUtils;

import app.insurance.BaseBindingFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import account.viewmodel.AccountViewModel;

import app.binding.UpdatePasswordBinding;

import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import analytics.FieldValidator;
import validation.ValidationErrors;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChangePasswordFragment extends BaseBindingFragment<UpdatePasswordBinding> {

    /**
     * Null until onAttach runs with a UserInfoActivity host; each reader checks it and throws
     * UninitializedPropertyAccessException rather than a plain NullPointerException.
     */
    private AccountViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other host leaves viewModel unset, so a later loadData fails with
        // UninitializedPropertyAccessException.
        if (context instanceof UserInfoActivity) {
            viewModel = ((UserInfoActivity)context).getMembershipViewModel();
        }
    }

    /**
     * Passes str to forgotPassword on the view model and returns nothing; loadData is where the
     * forgot password response is observed.
     */
    public static void requestPasswordReset(ChangePasswordFragment changePasswordFragment, String str) {
        AccountViewModel viewModel = changePasswordFragment.viewModel;
        if (viewModel != null) {
            viewModel.forgotPassword(str);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // The call above always throws; throw null only marks the branch as ending for Java.
            throw null;
        }
    }

    /**
     * Validates the fields in screen order and stops at the first problem, so only one field shows
     * an error and gets focus at a time. With a valid old password and an invalid new one, the new
     * field gets status 9 and focus, and the repeat field is not validated at all.
     */
    public static void submitPasswordChange(ChangePasswordFragment changePasswordFragment) {
        if (!changePasswordFragment.binding.oldPasswordInputLayout.validate()) {
            changePasswordFragment.binding.oldPasswordInputLayout.setStatus(9);
            changePasswordFragment.binding.oldPasswordInputLayout.requestInputFocus();
            return;
        }
        if (!changePasswordFragment.binding.newPasswordInputLayout.validate()) {
            changePasswordFragment.binding.newPasswordInputLayout.setStatus(9);
            changePasswordFragment.binding.newPasswordInputLayout.requestInputFocus();
            return;
        }
        if (!changePasswordFragment.binding.newPasswordAgainInputLayout.validate()) {
            changePasswordFragment.binding.newPasswordAgainInputLayout.setStatus(9);
            changePasswordFragment.binding.newPasswordAgainInputLayout.requestInputFocus();
            return;
        }
        // Runs only after all three fields pass their own validators; the two new entries must be
        // equal strings, and areEqual also treats two nulls as equal.
        if (!Intrinsics.areEqual((Object)changePasswordFragment.binding.newPasswordInputLayout.getInputString(), (Object)changePasswordFragment.binding.newPasswordAgainInputLayout.getInputString())) {
            changePasswordFragment.binding.newPasswordAgainInputLayout.setErrorStatus(FlightTextUtils.getLocalizedHtml("password_change_different_new_password_error_message"));
            changePasswordFragment.binding.newPasswordAgainInputLayout.requestInputFocus();
            return;
        }
        // The event is tracked before the request is made, so it is logged even when the change
        // later fails.
        changePasswordFragment.trackEvent("My Account", "Personal Information", "Changed Password");
        Bundle bundle = new Bundle();
        bundle.putString("label", "changed_password");
        AccountViewModel accountViewModel = changePasswordFragment.viewModel;
        if (accountViewModel != null) {
            // Sends the old and new passwords; nothing comes back here, and the outcome is handled
            // by the observer on getChangePasswordResponse set up in loadData.
            accountViewModel.changePassword(new ChangePasswordRequest(changePasswordFragment.binding.oldPasswordInputLayout.getInputString(), changePasswordFragment.binding.newPasswordInputLayout.getInputString()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * The icon's selected state decides what the field shows: selected shows plain text,
     * unselected masks it. Flipping the state first and then reading it keeps icon and field in
     * step; an icon that starts unselected becomes selected on the first tap, and the text is
     * shown.
     */
    public static void togglePasswordVisibility(CytavexImageView cytavexImageView, CytavexInputLayout cytavexInputLayout) {
        cytavexImageView.setSelected(!cytavexImageView.isSelected());
        if (cytavexImageView.isSelected()) {
            cytavexInputLayout.getInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            cytavexInputLayout.getInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Builds the update password binding by hand; both arguments must be non-null, so a null
     * container fails here rather than inflating without a parent.
     */
    @Override
    public UpdatePasswordBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View view = layoutInflater.inflate(R.layout.update_password, viewGroup, false);
        // missingId follows each lookup in turn; if show_new_password_image_view is absent, the
        // message names that ID and the lookups after it never run.
        int missingId = R.id.divider_new_password;
        View plainView1 = ViewBindings.findChildViewById(view, R.id.divider_new_password);
        if (plainView1 != null) {
            missingId = R.id.divider_new_password_again;
            View plainView2 = ViewBindings.findChildViewById(view, R.id.divider_new_password_again);
            if (plainView2 != null) {
                missingId = R.id.divider_old_password;
                View plainView3 = ViewBindings.findChildViewById(view, R.id.divider_old_password);
                if (plainView3 != null) {
                    missingId = R.id.forgot_password_label_text_view;
                    CytavexTextView cytavexTextView = ViewBindings.findChildViewById(view, R.id.forgot_password_label_text_view);
                    if (cytavexTextView != null) {
                        missingId = R.id.new_password_again_input_layout;
                        CytavexInputLayout cytavexInputLayout = ViewBindings.findChildViewById(view, R.id.new_password_again_input_layout);
                        if (cytavexInputLayout != null) {
                            missingId = R.id.new_password_input_layout;
                            CytavexInputLayout cytavexInputLayout2 = ViewBindings.findChildViewById(view, R.id.new_password_input_layout);
                            if (cytavexInputLayout2 != null) {
                                missingId = R.id.old_password_input_layout;
                                CytavexInputLayout cytavexInputLayout3 = ViewBindings.findChildViewById(view, R.id.old_password_input_layout);
                                if (cytavexInputLayout3 != null) {
                                    missingId = R.id.show_new_password_again_image_view;
                                    CytavexImageView cytavexImageView = ViewBindings.findChildViewById(view, R.id.show_new_password_again_image_view);
                                    if (cytavexImageView != null) {
                                        missingId = R.id.show_new_password_image_view;
                                        CytavexImageView cytavexImageView2 = ViewBindings.findChildViewById(view, R.id.show_new_password_image_view);
                                        if (cytavexImageView2 != null) {
                                            missingId = R.id.show_old_password_image_view;
                                            CytavexImageView cytavexImageView3 = ViewBindings.findChildViewById(view, R.id.show_old_password_image_view);
                                            if (cytavexImageView3 != null) {
                                                missingId = R.id.update_password_button;
                                                CytavexButton cytavexButton = ViewBindings.findChildViewById(view, R.id.update_password_button);
                                                if (cytavexButton != null) {
                                                    // The root must be a FrameLayout. The arguments
                                                    // follow the lookup order, which puts the input
                                                    // layouts in as again, new, old and the image views
                                                    // the same way, so the binding constructor must
                                                    // expect that order.
                                                    return new UpdatePasswordBinding((FrameLayout)view, plainView1, plainView2, plainView3, cytavexTextView, cytavexInputLayout, cytavexInputLayout2, cytavexInputLayout3, cytavexImageView, cytavexImageView2, cytavexImageView3, cytavexButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the whole screen once the binding exists. viewModel is read twice below, and each read
     * throws if onAttach found no UserInfoActivity.
     */
    @Override
    public void loadData() {
        CytavexInputLayout cytavexInputLayout = this.binding.oldPasswordInputLayout;
        // requireContext throws IllegalStateException when the fragment is not attached, so each
        // validator is set only while it is.
        this.requireContext();
        ArrayList list = ValidationErrors.passwordErrors();
        // Each field gets its own FormatValidator over a fresh password error list, with the same
        // settings for all three.
        cytavexInputLayout.setValidator(new FormatValidator(list, 4, (byte)0));
        CytavexInputLayout cytavexInputLayout2 = this.binding.newPasswordInputLayout;
        this.requireContext();
        ArrayList list2 = ValidationErrors.passwordErrors();
        cytavexInputLayout2.setValidator(new FormatValidator(list2, 4, (byte)0));
        CytavexInputLayout cytavexInputLayout3 = this.binding.newPasswordAgainInputLayout;
        this.requireContext();
        ArrayList list3 = ValidationErrors.passwordErrors();
        cytavexInputLayout3.setValidator(new FormatValidator(list3, 4, (byte)0));
        this.binding.forgotPasswordLabelTextView.setText(FlightTextUtils.getLocalizedHtml("login_forgot_password_label"));
        this.binding.updatePasswordButton.setText(FlightTextUtils.getLocalizedHtml("password_change_update_password_button_label"));
        // Codes 0, 1 and 2 pick the old, new and repeat visibility toggles in
        // PasswordClickListener, and code 3 opens the forgot password screen.
        this.binding.showOldPasswordImageView.setOnClickListener((View.OnClickListener)new PasswordClickListener(this, 0));
        this.binding.showNewPasswordImageView.setOnClickListener((View.OnClickListener)new PasswordClickListener(this, 1));
        this.binding.showNewPasswordAgainImageView.setOnClickListener((View.OnClickListener)new PasswordClickListener(this, 2));
        this.binding.forgotPasswordLabelTextView.setOnClickListener((View.OnClickListener)new PasswordClickListener(this, 3));
        AccountViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = viewModel.getChangePasswordResponse();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Function1 function = new PasswordResultCallback(this, 0);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // result does not reach a binding that is gone; variant 0 of PasswordResultCallback
        // handles change password results.
        liveData.observe(viewLifecycleOwner, new CallbackObserver(function));
        // Code 4 has no case of its own in PasswordClickListener and reaches its default branch,
        // which calls submitPasswordChange.
        this.binding.updatePasswordButton.setOnClickListener((View.OnClickListener)new PasswordClickListener(this, 4));
        AccountViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData2 = viewModel2.getForgotPasswordResponse();
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        Function1 function2 = new PasswordResultCallback(this, 1);
        // Variant 1 of PasswordResultCallback handles the forgot password results, again tied to
        // the view lifecycle.
        liveData2.observe(viewLifecycleOwner2, new CallbackObserver(function2));
    }
}
