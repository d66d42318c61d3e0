/*
 * Routes clicks on LoginPromptFragment's buttons. Mode 0 opens the login dialog and any other mode
 * opens the sign-up dialog, both through the fragment's static helpers.
 */
package app.campaign3;

import android.view.View;

public final class LoginPromptClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginPromptFragment fragment;

    public LoginPromptClickListener(LoginPromptFragment loginPromptFragment, int i) {
        this.mode = i;
        this.fragment = loginPromptFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LoginPromptFragment loginPromptFragment = this.fragment;
        // The mode is fixed when the listener is created in LoginPromptFragment.onDataReady.
        switch (i) {
            case 0:
                LoginPromptFragment.openLoginDialog(loginPromptFragment);
                return;
            default:
                LoginPromptFragment.openSignUpDialog(loginPromptFragment);
                return;
        }
    }
}
