/*
 * Hosts MembershipFragment inside a dialog and reacts when the session becomes logged in.
 * readArguments picks up an optional ticketInfo. initViews tags the child with the screen that
 * hosts it, adds the child, and subscribes to session.listenIsLogin. When ticketInfo is present,
 * the flow turns to order association: the child gets the listener from createAssociateListener,
 * and on failure the dialog swaps in AssociateOrderWithUserFragment so the contact can be entered
 * by hand, with dismissal at the end. Without ticketInfo, a login starts LoginCountDownTimer, and
 * closing the dialog through the icon is tracked.
 */
package com.cytavex.androidside.presentation.screen.shared;

import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import analytics.ToggleListener;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import app.client.core.ui.base.BaseDialogFragment;
import app.constants.AppConstants;
import app.currency2.LocaleUtils;
import util.StringResources;

import io.reactivex.schedulers.Schedulers;

public class LoginDialogFragment extends BaseDialogFragment {

    @BindView(R.id.login_dialog_close_imageView)
    public CytavexImageView closeImageView;

    /**
     * Optional; called on each logged-in emission when set.
     */
    public LoginSuccessListener loginListener;
    public String ticketInfo;
    /**
     * Only affects analytics: when it is set, a login-stream error also logs a voucher failure
     * event.
     */
    public boolean isVoucher;

    public void setVoucher(boolean isVoucher) {
        this.isVoucher = isVoucher;
    }


    public void setLoginListener(LoginSuccessListener loginListener) {
        this.loginListener = loginListener;
    }


    @Override
    public void readArguments() {
        if (getArguments() != null) {
            ticketInfo = getArguments().getString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER);
        }
    }

    @Override
    public void initViews() {

        // Dismissal is tracked only on the plain login path, that is, when no ticketInfo came in.
        closeImageView.setOnClickListener(v -> {
            if (StringResources.isNullOrEmpty(ticketInfo)) {
                trackStorePassengerDismissed();
            }
            dismissDialog();
        });

        MembershipFragment membershipFragment = new MembershipFragment();
        Bundle membershipArgs = new Bundle();

        // COMING_FROM is set only for these three activities; from any other activity the argument
        // is left out.
        if (getActivity() instanceof GalriBexActivity) {
            membershipArgs.putInt(IntentKeys.COMING_FROM, AppConstants.COME_FROM_PAYMENT_BUS_RESULT);
        } else if (getActivity() instanceof ObdeVikResultActivity) {
            membershipArgs.putInt(IntentKeys.COMING_FROM, AppConstants.COME_FROM_PAYMENT_FLIGHT_RESULT);
        } else if (getActivity() instanceof PelvoVelActivity) {
            membershipArgs.putInt(IntentKeys.COMING_FROM, AppConstants.COME_FROM_HOTEL_CHECKOUT);
        }

        // Only with ticket info does the child get the ticket and the association listener.
        if (!StringResources.isNullOrEmpty(ticketInfo)) {
            membershipArgs.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, ticketInfo);
            membershipFragment.setAssociateOrderWithUserListener(createAssociateListener());
        }

        membershipFragment.setArguments(membershipArgs);

        // Added, not replaced, and put on the back stack; showFragment later replaces it in the
        // same container.
        getChildFragmentManager().beginTransaction().add(R.id.login_container_layout, membershipFragment).addToBackStack(membershipFragment.getTag()).commit();


        // Subscribed on the io scheduler and observed on the main thread, because the callbacks
        // touch the UI and listeners; the subscription is registered through addDisposable.
        addDisposable(session.listenIsLogin().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isLogin -> {

            if ((Boolean) isLogin) {
                if (loginListener != null) {
                    loginListener.onLoginSucceeded();
                }

                // With ticketInfo present no timer starts, and closing is left to the association
                // callbacks.
                if (StringResources.isNullOrEmpty(ticketInfo)) {
                    new LoginCountDownTimer(this, 1000, 1000).start();
                }
            }

        }, error -> {

            if (isVoucher) {
                trackEvent("Voucher", "Login", "LoginFail");
            }

            ((Throwable) error).printStackTrace();
        }));
    }

    /**
     * The true branch shows success and dismisses. The false branch does not dismiss; it opens the
     * manual association screen, whose own listener shows success or failure and then dismisses in
     * both cases. Example: a failed automatic association followed by a successful manual one
     * gives one success message and one dismiss.
     */
    public ToggleListener createAssociateListener() {

        return isSuccessful -> {

            if (isSuccessful) {
                showMessage(StringResources.getString("associate_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT
                        , StringResources.getString("associate_success_title"));
                dismissDialog();
            } else {

                AssociateOrderWithUserFragment associateOrderWithUserFragment = new AssociateOrderWithUserFragment();
                Bundle associateOrderWithUserFragmentArgs = new Bundle();
                associateOrderWithUserFragmentArgs.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, ticketInfo);
                associateOrderWithUserFragment.setArguments(associateOrderWithUserFragmentArgs);
                associateOrderWithUserFragment.setListener(isSuccess -> {
                    if (isSuccess) {
                        showMessage(StringResources.getString("associate_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT
                                , StringResources.getString("associate_success_title"));
                    } else {
                        showMessage(StringResources.getString("associate_fail_message"), MessageStyle.ERROR, PartyRole.CLIENT, StringResources.getString("associate_fail_title"));
                    }
                    dismissDialog();
                });
                showFragment(associateOrderWithUserFragment);
            }
        };
    }

    public void trackStorePassengerDismissed() {

        // Stays "Flight" for any activity other than GalriBexActivity, including the hotel screen.
        String orderType = "Flight";

        if (getActivity() instanceof GalriBexActivity) {
            orderType = "Bus";
        }

        // Each dismissal sends two events. From GalriBexActivity these are category "Payment
        // Success - Bus", then "payment_success_bus_membership" with label
        // store_passenger_dismissed; the lowercasing uses the locale from LocaleUtils.
        trackEvent("Payment Success - " + orderType, "Membership", "Store Passenger Dismissed");

        Bundle params = new Bundle();
        params.putString("label", "store_passenger_dismissed");
        trackEvent("payment_success_" + orderType.toLowerCase(LocaleUtils.getLocale()) + "_membership", params);
    }

    /**
     * Swaps out whatever child fills login_container_layout, with slide animations, without adding
     * to the back stack.
     */
    public void showFragment(final CytavexFragment fragment) {

        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right)
                .replace(R.id.login_container_layout, fragment)
                .commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_login_dialog;
    }

    /**
     * Called on each logged-in emission, before any timer is started.
     */
    public interface LoginSuccessListener {
        void onLoginSucceeded();
    }

}
