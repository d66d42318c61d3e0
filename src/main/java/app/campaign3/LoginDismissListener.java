/*
 * Runs after a successful login started from LoginPromptFragment and clears the session's
 * isLoginClick flag. Mode 0 comes from the login dialog and mode 1 from the sign-up dialog; both
 * branches do the same work.
 */
package app.campaign3;

import com.cytavex.androidside.presentation.screen.shared.LoginListener;

import app.insurance.BaseFragment;

public final class LoginDismissListener implements LoginListener {
    public final int mode;
    public final LoginPromptFragment fragment;

    public LoginDismissListener(LoginPromptFragment loginPromptFragment, int i) {
        this.mode = i;
        this.fragment = loginPromptFragment;
    }

    @Override
    public final void onLoginSuccess() {
        int i = this.mode;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                baseFragment.session.isLoginClick = false;
                return;
            default:
                baseFragment.session.isLoginClick = false;
                return;
        }
    }
}
