/*
 * Handles the sign-up screen's clicks by the index given at construction: 0 submits the form, 1
 * switches the parent to the login child, and any other value shows or hides the password.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {

    public final SignUpFragment fragment;
    public final int i;

    public SignUpClickListener(SignUpFragment fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
            SignUpFragment.submitSignUp(fragment);
            break;
            case 1:
            ((MembershipFragment) fragment.getParentFragment()).showChildFragment(new LoginFragment());
            break;
            default:

        // The image's selected state records whether the password is visible: selected means plain
        // text and unselected means masked, and each click flips both together.
        if (fragment.binding.showPasswordImageView.isSelected()) {

            fragment.binding.showPasswordImageView.setSelected(false);
            fragment.binding.passwordInputLayout.getInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {

            fragment.binding.showPasswordImageView.setSelected(true);
            fragment.binding.passwordInputLayout.getInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
            break;
        }
    }
}
