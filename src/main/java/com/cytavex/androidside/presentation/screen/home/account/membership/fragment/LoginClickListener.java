/*
 * Handles the four clickable controls of the login form, chosen by the integer passed at
 * construction: 0 validates and submits the credentials, 1 asks the parent membership fragment to
 * show the sign-up screen, 2 opens a full-screen forgot-password dialog, and any other value
 * toggles password visibility. Each click reads the fragment's view binding, so the listener
 * should be attached only after the binding exists, as LoginFragment.onDataReady does.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.injection.builders.ViewCallbackAdapter;

import com.cytavex.androidside.presentation.screen.shared.ForgotPasswordFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        switch (this.type) {
            case 0:
                LoginFragment.submitLogin(loginFragment);
                return;
            case 1:
                ((MembershipFragment) loginFragment.getParentFragment()).showChildFragment(new SignUpFragment());
                return;
            case 2:
                ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
                forgotPasswordFragment.setFullScreen(true);
                forgotPasswordFragment.listener = new ViewCallbackAdapter(22, loginFragment);
                // The dialog is shown through the login fragment's child fragment manager, which
                // ties it to that fragment's lifecycle.
                forgotPasswordFragment.show(loginFragment.getChildFragmentManager(), forgotPasswordFragment.getTag());
                return;
            default:
                // The image view's selected state doubles as the visibility flag: selected means
                // plain text (HideReturnsTransformationMethod), and unselected means masked.
                if (loginFragment.binding.showPasswordImageView.isSelected()) {
                    loginFragment.binding.showPasswordImageView.setSelected(false);
                    loginFragment.binding.passwordInputLayout.getInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    return;
                } else {
                    loginFragment.binding.showPasswordImageView.setSelected(true);
                    loginFragment.binding.passwordInputLayout.getInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    return;
                }
        }
    }
}
