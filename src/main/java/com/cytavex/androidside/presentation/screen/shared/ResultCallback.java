/*
 * Carries results back to a LoginFragment, with mode picking the behavior. As an Rx Consumer, mode
 * 0 treats each value as a login-state Boolean and every other mode treats it as an error. As a
 * ToggleListener, mode 2 handles the first linking attempt and every other mode handles the result
 * that comes from AssociateOrderFragment.
 */
package com.cytavex.androidside.presentation.screen.shared;

import analytics.ToggleListener;

import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import com.cytavex.androidside.R;

public final class ResultCallback implements io.reactivex.functions.Consumer, ToggleListener {
    public final int mode;
    public final LoginFragment owner;

    public ResultCallback(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.owner = loginFragment;
    }

    @Override // analytics.ToggleListener
    public void onToggle(boolean success) {
        int mode = this.mode;
        LoginFragment loginFragment = this.owner;
        switch (mode) {
            // When the first attempt fails, AssociateOrderFragment replaces the membership child,
            // carrying ticketInfo and a mode 3 callback so that its result returns to the default
            // branch. This replace is not added to the back stack.
            case 2:
                if (success) {
                    loginFragment.showMessage(FlightTextUtils.getLocalizedHtml("associate_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("associate_success_title"));
                    loginFragment.dismissDialog();
                    return;
                }
                AssociateOrderFragment associateOrderFragment = new AssociateOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, loginFragment.ticketInfo);
                associateOrderFragment.setArguments(bundle);
                associateOrderFragment.listener = new ResultCallback(loginFragment, 3);
                FragmentManager childFragmentManager = loginFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.setCustomAnimations(com.cytavex.androidside.R.anim.slide_in, com.cytavex.androidside.R.anim.slide_out, 0, 0);
                transaction.replace(R.id.login_container_layout, associateOrderFragment, null);
                transaction.commit();
                return;
            // Mode 3 and any other mode show a success or failure message, then close the dialog
            // in both cases.
            default:
                if (success) {
                    loginFragment.showMessage(FlightTextUtils.getLocalizedHtml("associate_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("associate_success_title"));
                } else {
                    loginFragment.showMessage(FlightTextUtils.getLocalizedHtml("associate_fail_message"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("associate_fail_title"));
                }
                loginFragment.dismissDialog();
                return;
        }
    }

    /**
     * Mode 0 expects a Boolean and every other mode expects a Throwable; a value of the other type
     * fails the cast.
     */
    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                LoginFragment.onLoginStateChanged(this.owner, (Boolean) obj);
                return;
            default:
                LoginFragment.handleLoginError(this.owner, (Throwable) obj);
                return;
        }
    }
}
