package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import app.currency2.FlightTextUtils;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.LoginResponse;

/**
 * One observer class handles several MembershipFragment LiveData streams; the type picks how the
 * value is cast and handled.
 */
public final class LoginObserver implements Observer {
    public final int type;
    public final MembershipFragment fragment;

    public LoginObserver(MembershipFragment membershipFragment, int i) {
        this.type = i;
        this.fragment = membershipFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MembershipFragment membershipFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Types 0 and 1 expect Boolean values. A null value would fail wherever setLoading
                // or setSignUpLoading unboxes it.
                MembershipFragment.setLoading(membershipFragment, (Boolean) obj);
                return;
            case 1:
                MembershipFragment.setSignUpLoading(membershipFragment, (Boolean) obj);
                return;
            case 2:
                MembershipFragment.onLoginFailed(membershipFragment);
                return;
            case 3:
                MembershipFragment.onLoginSucceeded(membershipFragment, (LoginResponse) obj);
                return;
            case 4:
                MembershipFragment.onAssociateSucceeded(membershipFragment, (LoginResponse) obj);
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                // Has no effect apart from throwing NullPointerException if the fragment is null.
                membershipFragment.getClass();
                if (bool.booleanValue()) {
                    membershipFragment.searchWithCampaign(FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message_title"));
                    return;
                } else {
                    // The error message reuses the success title key, so both outcomes show the
                    // same title.
                    membershipFragment.searchWithCampaign(FlightTextUtils.getLocalizedHtml("membership_forgot_password_error_message"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message_title"));
                    return;
                }
            case 6:
                membershipFragment.loading = false;
                return;
            // Every type other than 0 to 6 treats the value as a User, stores it in the session,
            // then watches for insider data.
            default:
                User user = (User) obj;
                membershipFragment.session.updateUser(user);
                membershipFragment.viewModel.getUserLiveData().observe(membershipFragment, new UserObserver(membershipFragment, user, 0));
                membershipFragment.viewModel.getInsiderLiveData().observe(membershipFragment, new UserObserver(membershipFragment, user, 1));
                // Without install-referrer ticket info, the flow stops after updating the user.
                if (FlightTextUtils.isNullOrEmpty(membershipFragment.ticketInfoFromInstallReferrer)) {
                    return;
                }
                // These reuse types 1 and 2, so login errors drive sign-up loading and sign-up
                // errors trigger onLoginFailed.
                membershipFragment.viewModel.getLoginErrorLiveData().observe(membershipFragment, new LoginObserver(membershipFragment, 1));
                membershipFragment.viewModel.getSignUpErrorLiveData().observe(membershipFragment, new LoginObserver(membershipFragment, 2));
                // Reads phone and email from the session user that was just updated above.
                membershipFragment.viewModel.associateOrder(new AssociateOrderWithUserRequest(membershipFragment.session.user.phone, membershipFragment.session.user.email, membershipFragment.ticketInfoFromInstallReferrer));
                return;
        }
    }
}
