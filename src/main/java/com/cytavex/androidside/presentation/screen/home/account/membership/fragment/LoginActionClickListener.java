/*
 * Dispatches a click on the membership screen to one of three login actions, picked by the integer
 * given at construction: 0 starts Facebook login through the fragment's callback manager, 1
 * launches the Google sign-in intent for a result, and any other value calls onDataReady on the
 * fragment's home tickets fragment and records an analytics event. The listener holds only the
 * fragment and reads its collaborators when the click happens, so they must be set up before the
 * first click.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;


import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

public final class LoginActionClickListener implements View.OnClickListener {
    public final int type;
    public final MembershipFragment fragment;

    public LoginActionClickListener(MembershipFragment membershipFragment, int i) {
        this.type = i;
        this.fragment = membershipFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MembershipFragment membershipFragment = this.fragment;
        switch (this.type) {
            case 0:
                CallbackManager callbackManager = membershipFragment.callbackManager;
                FragmentActivity activity = membershipFragment.getActivity();
                // LoginManager needs a live activity, so a fragment that is detached when clicked
                // gets null here, and the click fails with a FacebookException.
                if (activity == null) {
                    throw new FacebookException("Cannot obtain activity context on the fragment " + membershipFragment);
                }
                // Only the email read permission is requested.
                LoginManager.getInstance().logIn(activity, callbackManager, Collections.singletonList("email"));
                return;
            case 1:
                // The result comes back to the fragment's onActivityResult with request code 9, so
                // that handler has to match on the same value.
                membershipFragment.startActivityForResult(membershipFragment.googleSignInClient.getSignInIntent(), 9);
                return;
            default:
                membershipFragment.homeTicketsFragment.onDataReady();
                membershipFragment.trackEvent("Membership", "Login", "Clicked on Return to Ticket Operations Button");
                return;
        }
    }
}
