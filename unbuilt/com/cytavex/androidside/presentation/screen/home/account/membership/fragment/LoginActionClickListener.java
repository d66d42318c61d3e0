package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import sdk.ContextProvider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callbacks.CallbackManager;
import callbacks.RequestCodeOffset;
import signin.GoogleSignInConfig;
import signinintent.GoogleSignInIntents;
import strings.StringConcat;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.login.ActivityLauncher;
import com.facebook.login.FragmentLauncher;
import com.facebook.login.LoginCallbackWrapper;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginErrorType;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginPermissions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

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
                LoginManager loginManager = LoginManager.getInstance();
                CallbackManager callbackManager = membershipFragment.callbackManager;
                // Only the email read permission is requested; publish permissions are rejected by
                // the loop below.
                Collection unmodifiableList = Collections.singletonList("email");
                Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
                Intrinsics.checkNotNullParameter(unmodifiableList, "permissions");
                FragmentActivity activity = membershipFragment.getActivity();
                if (activity == null) {
                    // Login needs a host activity, so a detached fragment fails at once.
                    throw new FacebookException(Intrinsics.stringPlus(membershipFragment, "Cannot obtain activity context on the fragment "));
                }
                Iterator it = unmodifiableList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    LoginManager.Companion.getClass();
                    if (LoginManager.PermissionHelper.isPublishPermission(str)) {
                        throw new FacebookException(StringConcat.concat("Cannot pass a publish or manage permission (", str, ") to a request for read authorization"));
                    }
                }
                LoginClient.Request createLoginRequest = loginManager.createLoginRequest(new LoginPermissions(unmodifiableList));
                ActivityLauncher activityLauncher = new ActivityLauncher(activity, callbackManager);
                Activity activityContext = activityLauncher.getActivityContext();
                FragmentLauncher launcher = LoginManager.FragmentLauncherHolder.INSTANCE.getLauncher(activityContext);
                if (launcher != null) {
                    // The event name depends on whether the request is FOA.
                    launcher.logStartLogin(createLoginRequest, createLoginRequest.isFoa() ? "foa_mobile_login_start" : "fb_mobile_login_start");
                }
                CallbackManager.Companion.getClass();
                RequestCodeOffset.Login.toRequestCode();
                LoginCallbackWrapper callback = new LoginCallbackWrapper(loginManager);
                synchronized (CallbackManager.Companion) {
                    // Registers the callback only if none is registered for the login request
                    // code, so an earlier callback stays in place.
                    if (!CallbackManager.getCallbacks().containsKey(RequestCodeOffset.Login.toRequestCode())) {
                        CallbackManager.getCallbacks().put(RequestCodeOffset.Login.toRequestCode(), callback);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(ContextProvider.get(), FacebookActivity.class);
                intent.setAction(createLoginRequest.getAction().toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", createLoginRequest);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                // Checks that FacebookActivity resolves before starting it; both a failed resolve
                // and ActivityNotFoundException end in the logged failure below.
                if (ContextProvider.get().getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        LoginClient.Companion.getClass();
                        RequestCodeOffset.Login.toRequestCode();
                        activityLauncher.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                FacebookException facebookException = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                LoginManager.logLoginFailure(activityLauncher.getActivityContext(), LoginErrorType.ERROR, null, facebookException, false, createLoginRequest);
                // Reached only when the activity could not be started; the failure is logged
                // first, then thrown.
                throw facebookException;
            case 1:
                Intent signOutIntent;
                GoogleSignInConfig googleSignInConfig = membershipFragment.googleSignInConfig;
                Context context = googleSignInConfig.getContext();
                int signInType = googleSignInConfig.getSignInType();
                int signInType2 = signInType - 1;
                // A sign-in type of 0 is invalid here and throws NullPointerException.
                if (signInType == 0) {
                    throw null;
                }
                // Types are compared after subtracting 1: type 3 gives the sign-in intent, type 4
                // revokes access, and every other type signs out.
                if (signInType2 == 2) {
                    signOutIntent = GoogleSignInIntents.getSignInIntent(context, (GoogleSignInOptions) googleSignInConfig.getOptions());
                } else if (signInType2 != 3) {
                    signOutIntent = GoogleSignInIntents.getSignOutIntent(context, (GoogleSignInOptions) googleSignInConfig.getOptions());
                } else {
                    signOutIntent = GoogleSignInIntents.getRevokeAccessIntent(context, (GoogleSignInOptions) googleSignInConfig.getOptions());
                }
                // Request code 9 must match the code the fragment checks for in its activity
                // result.
                membershipFragment.startActivityForResult(signOutIntent, 9);
                return;
            default:
                // Any other type returns to ticket operations and logs the click as an analytics
                // event.
                membershipFragment.ticketOperations.onReturnClicked();
                membershipFragment.trackEvent("Membership", "Login", "Clicked on Return to Ticket Operations Button");
                return;
        }
    }
}
