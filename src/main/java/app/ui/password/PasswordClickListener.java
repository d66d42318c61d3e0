/*
 * Handles every click on the change password screen with one listener class, choosing the action
 * by the integer code given when it is built. Codes 0 to 2 toggle password visibility for the old,
 * new and repeat fields, code 3 opens a full-screen ForgotPasswordFragment under the owning
 * fragment, and any other code submits the form. The listener reads views through the owner's
 * binding when it is clicked, so it only works while that binding is set.
 */
package app.ui.password;

import android.view.View;

import app.zalmefen.ActionDispatcher;

import com.cytavex.androidside.presentation.screen.shared.ForgotPasswordFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import kotlin.jvm.internal.Intrinsics;
public final class PasswordClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; loadData creates listeners with codes 0 to 4.
     */
    public final int action;

    /**
     * Held so the owner's binding and static helpers can be reached when a click arrives.
     */
    public final ChangePasswordFragment owner;

    public PasswordClickListener(ChangePasswordFragment changePasswordFragment, int action) {
        this.action = action;
        this.owner = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PasswordClickListener passwordClickListener = this;
                ChangePasswordFragment changePasswordFragment = passwordClickListener.owner;
                CytavexImageView showOldPasswordImageView = changePasswordFragment.binding.showOldPasswordImageView;
                // These checks fail with a message naming the binding field if it is null, before
                // the toggle runs.
                Intrinsics.checkNotNullExpressionValue(showOldPasswordImageView, "showOldPasswordImageView");
                CytavexInputLayout oldPasswordInputLayout = changePasswordFragment.binding.oldPasswordInputLayout;
                Intrinsics.checkNotNullExpressionValue(oldPasswordInputLayout, "oldPasswordInputLayout");
                // The icon and its own input layout are passed as a pair; crossing them would make
                // one field's icon change another field's masking.
                ChangePasswordFragment.togglePasswordVisibility(showOldPasswordImageView, oldPasswordInputLayout);
                return;
            }
            case 1: {
                PasswordClickListener passwordClickListener = this;
                ChangePasswordFragment changePasswordFragment = passwordClickListener.owner;
                CytavexImageView showNewPasswordImageView = changePasswordFragment.binding.showNewPasswordImageView;
                Intrinsics.checkNotNullExpressionValue(showNewPasswordImageView, "showNewPasswordImageView");
                CytavexInputLayout newPasswordInputLayout = changePasswordFragment.binding.newPasswordInputLayout;
                Intrinsics.checkNotNullExpressionValue(newPasswordInputLayout, "newPasswordInputLayout");
                ChangePasswordFragment.togglePasswordVisibility(showNewPasswordImageView, newPasswordInputLayout);
                return;
            }
            case 2: {
                PasswordClickListener passwordClickListener = this;
                ChangePasswordFragment changePasswordFragment = passwordClickListener.owner;
                CytavexImageView showNewPasswordAgainImageView = changePasswordFragment.binding.showNewPasswordAgainImageView;
                Intrinsics.checkNotNullExpressionValue(showNewPasswordAgainImageView, "showNewPasswordAgainImageView");
                CytavexInputLayout newPasswordAgainInputLayout = changePasswordFragment.binding.newPasswordAgainInputLayout;
                Intrinsics.checkNotNullExpressionValue(newPasswordAgainInputLayout, "newPasswordAgainInputLayout");
                ChangePasswordFragment.togglePasswordVisibility(showNewPasswordAgainImageView, newPasswordAgainInputLayout);
                return;
            }
            case 3: {
                PasswordClickListener passwordClickListener = this;
                ChangePasswordFragment changePasswordFragment = passwordClickListener.owner;
                // A new fragment is built on each click; it is shown through the owner's child
                // fragment manager, so it belongs to the owning fragment, and its listener is an
                // ActionDispatcher bound to the owner.
                ForgotPasswordFragment fragment = new ForgotPasswordFragment();
                fragment.setFullScreen(true);
                fragment.listener = new ActionDispatcher(27, changePasswordFragment);
                fragment.show(changePasswordFragment.getChildFragmentManager(), fragment.getTag());
                return;
            }
            // Every code outside 0 to 3, including the 4 set on the update button, ends here and
            // runs submitPasswordChange.
            default: {
                PasswordClickListener passwordClickListener = this;
                ChangePasswordFragment changePasswordFragment = passwordClickListener.owner;
                ChangePasswordFragment.submitPasswordChange(changePasswordFragment);
            }
        }
    }
}
