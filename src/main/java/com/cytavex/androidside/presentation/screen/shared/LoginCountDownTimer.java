package com.cytavex.androidside.presentation.screen.shared;

import android.os.CountDownTimer;

/**
 * Closes the login dialog once the time runs out after a login, unless the dialog has already
 * left its activity.
 */
public class LoginCountDownTimer extends CountDownTimer {
    public final LoginDialogFragment fragment;

    public LoginCountDownTimer(LoginDialogFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() == null || fragment.isDetached()) {
            return;
        }
        fragment.dismissDialog();
    }
}
