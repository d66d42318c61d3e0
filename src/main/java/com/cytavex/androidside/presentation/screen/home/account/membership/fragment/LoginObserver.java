/*
 * Routes LiveData values from the membership view model to MembershipFragment, with the integer
 * given at construction choosing how each value is cast and handled. Types 0 to 4 pass e-mail
 * login, order-association, sign-up and third-party login results to the fragment's static
 * handlers. Type 5 shows a success or error message for a password reset, type 6 shows a sign-up
 * error, and any other type receives the logged-in User. That last path stores the user and
 * subscribes UserObserver instances for the insider login id. When the fragment holds
 * install-referrer ticket info, it also registers types 1 and 2 and then asks the view model to
 * associate that order.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import app.insurance.BaseFragment;
import app.currency2.FlightTextUtils;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.LoginResponse;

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
                // The e-mail login response.
                MembershipFragment.onLoginSucceeded(membershipFragment, (LoginResponse) obj);
                return;
            case 1:
                // The result of associating the install-referrer order with the user.
                MembershipFragment.onAssociateOrderResult(membershipFragment, (Boolean) obj);
                return;
            case 2:
                MembershipFragment.onAssociateOrderFailed(membershipFragment);
                return;
            case 3:
                // The e-mail sign-up result; a success logs in with the same credentials.
                MembershipFragment.onRegisterResult(membershipFragment, (Boolean) obj);
                return;
            case 4:
                MembershipFragment.onThirdPartyLoginSucceeded(membershipFragment, (LoginResponse) obj);
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                // Unboxing a null value here would throw NullPointerException, so the source has
                // to emit true or false.
                if (bool.booleanValue()) {
                    membershipFragment.showMessage(FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message_title"));
                    return;
                } else {
                    membershipFragment.showMessage(FlightTextUtils.getLocalizedHtml("membership_forgot_password_error_message"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message_title"));
                    return;
                }
            case 6:
                // A failed sign-up is shown like the other request errors.
                BaseFragment.showError(membershipFragment, (Throwable) obj);
                return;
            // Every other type treats the value as a User, stores it in the session, then watches
            // for the insider login id.
            default:
                User user = (User) obj;
                membershipFragment.session.updateUser(user);
                // Both observers capture the same User object as the session update above, so the
                // insider id is later written into that instance before it is stored again.
                membershipFragment.viewModel.getInsiderLoginId().observe(membershipFragment, new UserObserver(membershipFragment, user, 0));
                membershipFragment.viewModel.getInsiderLoginResponseError().observe(membershipFragment, new UserObserver(membershipFragment, user, 1));
                // Without install-referrer ticket info there is no order to associate, so the flow
                // ends after the insider login observers are registered.
                if (FlightTextUtils.isNullOrEmpty(membershipFragment.ticketInfoFromInstallReferrer)) {
                    return;
                }
                // The association observers are registered before the request is made, and only on
                // this path.
                membershipFragment.viewModel.getAssociateResponse().observe(membershipFragment, new LoginObserver(membershipFragment, 1));
                membershipFragment.viewModel.getAssociateResponseError().observe(membershipFragment, new LoginObserver(membershipFragment, 2));
                // Reads e-mail and phone (in the request's order) from the session user updated above.
                membershipFragment.viewModel.associateOrderWithUser(new AssociateOrderWithUserRequest(membershipFragment.session.user.email, membershipFragment.session.user.phone, membershipFragment.ticketInfoFromInstallReferrer));
                return;
        }
    }
}
