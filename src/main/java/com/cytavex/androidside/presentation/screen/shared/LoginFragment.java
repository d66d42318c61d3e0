/*
 * Dialog that hosts a MembershipFragment in its container and reacts to login state from the
 * session. onCreated reads optional ticket info. onViewReady configures the child, adds it with a
 * COMING_FROM value chosen by the host activity, and subscribes to login changes through
 * ResultCallback modes 0 and 1. On login the listener is told, and when there is no ticket info a
 * countdown timer starts, which onDestroyView cancels.
 */
package com.cytavex.androidside.presentation.screen.shared;

import app.binding.LoginDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.common.model.IntentKeys;
import app.flight.listeners.ActionCountdownTimer;
import app.constants.AppConstants;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class LoginFragment extends BaseDialogFragment<LoginDialogBinding> {
    private MembershipFragment fragment;
    /**
     * Only affects failure tracking: once markAsVoucher sets it, a login error also sends a
     * Voucher LoginFail event.
     */
    private boolean isVoucher;
    private LoginListener loginListener;
    /**
     * Kept so that onDestroyView can cancel a countdown started after login.
     */
    private CountDownTimer timer;
    /**
     * When true before onViewReady runs, the child is told to open sign-up on start.
     */
    public boolean autoNavigate;
    public String ticketInfo;

    /**
     * Called for each error from the login-state stream; the error is logged, not rethrown, and
     * the dialog is not closed here.
     */
    public static void handleLoginError(LoginFragment loginFragment, Throwable throwable) {
        if (loginFragment.isVoucher) {
            loginFragment.trackEvent("Voucher", "Login", "LoginFail");
        }
        throwable.printStackTrace();
    }

    /**
     * False values are ignored. A true value notifies the login listener, then starts the
     * countdown only when ticketInfo is null or empty; when ticket info is present, the mode 2
     * callback decides when to close.
     */
    public static void onLoginStateChanged(LoginFragment loginFragment, Boolean isLogin) {
        if (isLogin.booleanValue()) {
            LoginListener loginListener = loginFragment.loginListener;
            if (loginListener != null) {
                loginListener.onLoginSuccess();
            }
            if (FlightTextUtils.isNullOrEmpty(loginFragment.ticketInfo)) {
                loginFragment.timer = new ActionCountdownTimer(loginFragment).start();
            }
        }
    }

    @Override
    public final LoginDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_dialog, container, false);
        int id = R.id.login_container_layout;
        FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.login_container_layout);
        if (containerLayout != null) {
            id = R.id.login_dialog_close_image_view;
            CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.login_dialog_close_image_view);
            if (closeImageView != null) {
                return new LoginDialogBinding((ConstraintLayout) view, containerLayout, closeImageView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreated() {
        // Arguments are optional; without them ticketInfo stays null and no linking callback is
        // set up.
        if (getArguments() != null) {
            this.ticketInfo = getArguments().getString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER);
        }
    }

    @Override
    public final void onViewReady() {
        this.binding.loginDialogCloseImageView.setOnClickListener(new app.journeylist.holder.ClickDispatcher(29, this));
        this.fragment = new MembershipFragment();
        Bundle bundle = new Bundle();
        // The first host activity type that matches sets COMING_FROM; any other host leaves the
        // key out of the bundle.
        if (getActivity() instanceof GalriBexActivity) {
            bundle.putInt(IntentKeys.COMING_FROM, AppConstants.COME_FROM_PAYMENT_BUS_RESULT);
        } else if (getActivity() instanceof ObdeVikResultActivity) {
            bundle.putInt(IntentKeys.COMING_FROM, AppConstants.COME_FROM_PAYMENT_FLIGHT_RESULT);
        } else if (getActivity() instanceof PelvoVelActivity) {
            bundle.putInt(IntentKeys.COMING_FROM, AppConstants.COME_FROM_HOTEL_CHECKOUT);
        }
        // Only a non-empty ticketInfo is forwarded, together with a mode 2 callback that receives
        // the linking result.
        if (!FlightTextUtils.isNullOrEmpty(this.ticketInfo)) {
            bundle.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, this.ticketInfo);
            this.fragment.setAssociateOrderWithUserListener(new ResultCallback(this, 2));
        }
        this.fragment.hideToolbar = true;
        this.fragment.setArguments(bundle);
        if (this.autoNavigate) {
            this.fragment.openSignUpOnStart = true;
        }
        // The child is added, not replaced, and the transaction is recorded on the child back
        // stack.
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.login_container_layout, this.fragment);
        transaction.addToBackStack(this.fragment.getTag());
        transaction.commit();
        // Login state is read on the io scheduler and handled on the main thread; mode 0 handles
        // values and mode 1 handles errors, and the subscription is handed to addDisposable.
        addDisposable(this.session.listenIsLogin().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultCallback(this, 0), new ResultCallback(this, 1)));
    }

    public final void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public final void markAsVoucher() {
        this.isVoucher = true;
    }

    /**
     * Cancelling here stops a countdown started after login from firing once the view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
