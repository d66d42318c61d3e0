/*
 * Completes the insider login step for a User captured at construction. Type 0 stores the received
 * insider login id on that user and saves the user to the session. Any other type receives a
 * Throwable and saves the user unchanged, so the session gets the user whether the lookup succeeds
 * or fails.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.User;

public final class UserObserver implements Observer {
    public final int type;
    public final User user;
    public final MembershipFragment fragment;

    public UserObserver(MembershipFragment membershipFragment, User user, int i) {
        this.type = i;
        this.fragment = membershipFragment;
        this.user = user;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        User user = this.user;
        MembershipFragment membershipFragment = this.fragment;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                membershipFragment.getClass();
                // Changes the captured User instance in place, then stores it in the session.
                user.insiderUserLoginId = str;
                membershipFragment.session.updateUser(user);
                return;
            default:
                Throwable th = (Throwable) obj;
                membershipFragment.session.updateUser(user);
                return;
        }
    }
}
