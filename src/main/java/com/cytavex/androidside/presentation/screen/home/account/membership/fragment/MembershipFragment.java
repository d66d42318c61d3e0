/*
 * Hosts the sign-in and sign-up screen: it builds the login2 layout binding, places a
 * LoginFragment or SignUpFragment in the membership container, and offers Facebook and Google
 * sign-in beside them. The mode field (0 for login, 1 for sign-up) is set whenever a child is
 * shown and decides the toolbar title, the button labels, the error messages and which analytics
 * event a success records. Email, Google and Facebook attempts first store
 * currentLoginOrSignUpType and then call the AccountViewModel. The static on...Succeeded and
 * on...Result methods take the outcome, store the session token, request the user and track the
 * login or registration. onSessionReady creates the view model and the sign-in clients, and
 * onDataReady uses both, so it depends on onSessionReady having run first.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import app.currency2.FlightTextUtils;


import account.viewmodel.AccountViewModel;
import account.viewmodel.AccountViewModelFactory;

import analytics.InsiderEventTracker;
import analytics.ToggleListener;


import app.binding.LoginBinding2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.insurance.BaseFragment;


import com.facebook.CallbackManager;

import app.constants.AppConstants;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.RegisterRequest;
import com.cytavex.androidside.domain.model.LoginResponse;
import com.cytavex.androidside.presentation.activity.ActivityObserver;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Reflection;
import javax.inject.Inject;

public class MembershipFragment extends BaseFragment<LoginBinding2> {

    // The older screen's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexToolbar toolbar;
    com.cytavex.androidside.presentation.widget.CytavexTextView loginWithFacebookTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView loginWithGoogleTextView;
    androidx.constraintlayout.widget.ConstraintLayout loginWithFacebook;
    androidx.constraintlayout.widget.ConstraintLayout loginWithGoogle;
    android.widget.LinearLayout installReferrerLayout;

    /**
     * 0 while the login child is shown and 1 while any other child is shown; showChildFragment
     * sets it, and onDataReady resets it to 0.
     */
    public int mode;
    private ToggleListener associateOrderWithUserListener;

    public AccountViewModel viewModel;

    /**
     * Holds one of the six constants below for the current attempt; trackLogin and trackRegister
     * receive it on success to choose the email, Google or Facebook label.
     */
    private int currentLoginOrSignUpType;
    /**
     * Login types are 1 to 3 and sign-up types are 4 to 6; they are instance fields, so the static
     * handlers read them through the fragment argument.
     */
    public final int loginEmail = 1;
    public final int loginGoogle = 2;
    public final int loginFacebook = 3;
    public final int signUpEmail = 4;
    public final int signUpGoogle = 5;
    public final int signUpFacebook = 6;
    /**
     * Stays -1 when there are no arguments. Bundle.getInt returns 0 when the key is absent, so it
     * becomes 0 in that case. Only the bus and flight payment result values make trackPaymentLogin
     * and onRegisterResult record a payment event.
     */
    public int comingFrom = -1;
    /**
     * When true, onDataReady replaces the first LoginFragment with a SignUpFragment, which
     * switches mode to 1.
     */
    public boolean openSignUpOnStart;
    public String toolbarTitle;
    /**
     * A non-empty value shows the install-referrer panel and replaces both social button labels
     * with the install-referrer texts in either mode.
     */
    public String ticketInfoFromInstallReferrer;
    /**
     * updateTexts attaches a click handler to the toolbar's navigation image only when this is
     * set.
     */
    public HomeTicketsFragment homeTicketsFragment;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;
    public String email, password;
    /**
     * Mirrors the last registration result; while it is true, trackPaymentLogin records nothing.
     */
    public boolean storePassenger;
    public boolean hideToolbar;
    public boolean hideNavigation;

    /**
     * MembershipFragmentMembersInjector writes this field; it must be set before onSessionReady
     * builds the view model with it.
     */
    @Inject
    AccountViewModelFactory accountViewModelFactory;

    /**
     * Stores the response token, requests the user, records a payment login where one applies,
     * then tracks a login in mode 0 or a registration otherwise, keyed by
     * currentLoginOrSignUpType. Example: after an email sign-up, onRegisterResult sets the type to
     * 4, so if this then runs in mode 1, trackRegister(4) records Registered with email with
     * source Default.
     */
    public static void onLoginSucceeded(final MembershipFragment fragment, final LoginResponse response) {
        fragment.session.updateToken(response.data);
        fragment.viewModel.requestUser();
        fragment.trackPaymentLogin();
        if (fragment.mode == 0) {
            fragment.trackLogin(fragment.currentLoginOrSignUpType);
            return;
        }
        fragment.trackRegister(fragment.currentLoginOrSignUpType);
    }

    /**
     * Passes the association result to the listener set through setAssociateOrderWithUserListener;
     * when no listener is set, the result is dropped.
     */
    public static void onAssociateOrderResult(final MembershipFragment fragment, final Boolean result) {
        final ToggleListener associateOrderWithUserListener = fragment.associateOrderWithUserListener;
        if (associateOrderWithUserListener != null) {
            associateOrderWithUserListener.onToggle(result);
        }
    }

    /**
     * On a successful registration, it marks the attempt as an email sign-up and logs in at once
     * with the stored credentials. When the screen was reached from a bus or flight payment
     * result, it also records a payment sign-up event, for example Payment Success - Bus. The
     * result goes into storePassenger last, whether it is true or false.
     */
    public static void onRegisterResult(final MembershipFragment fragment, final Boolean registered) {
        if (registered) {
            fragment.currentLoginOrSignUpType = fragment.signUpEmail;
            fragment.viewModel.login(new LoginRequest(fragment.email, fragment.password, true));
            final int comingFrom = fragment.comingFrom;
            String action;
            if (comingFrom == AppConstants.COME_FROM_PAYMENT_BUS_RESULT) {
                action = "Bus";
            } else if (comingFrom == AppConstants.COME_FROM_PAYMENT_FLIGHT_RESULT) {
                action = "Flight";
            } else {
                action = null;
            }
            if (action != null) {
                fragment.trackEvent("Payment Success - " + action, "Membership", "Signed up to Store Passenge");
                new Bundle().putString("label", "signed_up_to_store_passenger");
            }
        }
        fragment.storePassenger = registered;
    }

    /**
     * Reports a failed association to the listener as false, the same value a negative
     * onAssociateOrderResult would pass.
     */
    public static void onAssociateOrderFailed(final MembershipFragment fragment) {
        final ToggleListener associateOrderWithUserListener = fragment.associateOrderWithUserListener;
        if (associateOrderWithUserListener != null) {
            associateOrderWithUserListener.onToggle(false);
        }
    }

    /**
     * Follows the same steps as onLoginSucceeded, with one extra call that requests an Insider
     * login id using a newly created request object.
     */
    public static void onThirdPartyLoginSucceeded(final MembershipFragment fragment, final LoginResponse response) {
        fragment.session.updateToken(response.data);
        fragment.viewModel.requestUser();
        final InsiderLoginIdRequest request = new InsiderLoginIdRequest();
        fragment.viewModel.requestInsiderLoginId(request);
        fragment.trackPaymentLogin();
        if (fragment.mode == 0) {
            fragment.trackLogin(fragment.currentLoginOrSignUpType);
            return;
        }
        fragment.trackRegister(fragment.currentLoginOrSignUpType);
    }

    /**
     * Lets the static callers set which attempt type the success handlers will track.
     */
    public static void setCurrentLoginOrSignUpType(final MembershipFragment fragment, final int currentLoginOrSignUpType) {
        fragment.currentLoginOrSignUpType = currentLoginOrSignUpType;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login2, container, false);
        int missingId = R.id.divider_left;
        View firstDivider = ViewBindings.findChildViewById(view, R.id.divider_left);
        if (firstDivider != null) {
            missingId = R.id.divider_right;
            View secondDivider = ViewBindings.findChildViewById(view, R.id.divider_right);
            if (secondDivider != null) {
                missingId = R.id.from_install_referrer_layout;
                LinearLayout fromInstallReferrerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.from_install_referrer_layout);
                if (fromInstallReferrerLayout != null) {
                    missingId = R.id.install_referrer_info_message_textview;
                    CytavexTextView installReferrerInfoMessageTextview = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.install_referrer_info_message_textview);
                    if (installReferrerInfoMessageTextview != null) {
                        missingId = R.id.install_referrer_info_title_textview;
                        CytavexTextView installReferrerInfoTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.install_referrer_info_title_textview);
                        if (installReferrerInfoTitleTextview != null) {
                            missingId = R.id.login_with_facebook_layout;
                            ConstraintLayout loginWithFacebookLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.login_with_facebook_layout);
                            if (loginWithFacebookLayout != null) {
                                missingId = R.id.login_with_facebook_text_view;
                                CytavexTextView loginWithFacebookTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.login_with_facebook_text_view);
                                if (loginWithFacebookTextView != null) {
                                    missingId = R.id.login_with_google_layout;
                                    ConstraintLayout loginWithGoogleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.login_with_google_layout);
                                    if (loginWithGoogleLayout != null) {
                                        missingId = R.id.login_with_google_text_view;
                                        CytavexTextView loginWithGoogleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.login_with_google_text_view);
                                        if (loginWithGoogleTextView != null) {
                                            missingId = R.id.membership_container;
                                            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.membership_container);
                                            if (containerLayout != null) {
                                                missingId = R.id.or_label_text_view;
                                                CytavexTextView orLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.or_label_text_view);
                                                if (orLabelTextView != null) {
                                                    missingId = R.id.toolbar;
                                                    CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        return new LoginBinding2((ConstraintLayout) view, firstDivider, secondDivider,
                                                                fromInstallReferrerLayout, installReferrerInfoMessageTextview,
                                                                installReferrerInfoTitleTextview, loginWithFacebookLayout,
                                                                loginWithFacebookTextView, loginWithGoogleLayout,
                                                                loginWithGoogleTextView, containerLayout, orLabelTextView, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSessionReady() {

        viewModel = new ViewModelProvider(this, accountViewModelFactory).get(AccountViewModel.class);
        subscribeToEvents(viewModel, false);

        // Without arguments, toolbarTitle and ticketInfoFromInstallReferrer stay null and
        // comingFrom stays -1.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            toolbarTitle = arguments.getString(IntentKeys.TOOLBAR_TITLE);
            comingFrom = arguments.getInt(IntentKeys.COMING_FROM);
            ticketInfoFromInstallReferrer = arguments.getString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER);
        }

        // These observers use the fragment itself as lifecycle owner, so they remain until the
        // fragment is destroyed. The ones in onDataReady use the view lifecycle owner and are
        // removed with the view.
        this.viewModel.getRegisterResponseError().observe(this, new LoginObserver(this, 6));
        this.viewModel.getLoginResponseError().observe(this, new ActivityObserver(3));
        this.viewModel.getLoginThirdPartyResponseError().observe(this, new ActivityObserver(3));
        this.viewModel.getGetUserResponse().observe(this, new LoginObserver(this, 7));

        callbackManager = CallbackManager.Factory.create();

        // onActivityResult passes the ID token requested here to loginThirdParty. The web client
        // id comes from the localized text lookup.
        final GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(FlightTextUtils.getLocalizedHtml("default_web_client_id")).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(requireContext(), googleSignInOptions);
    }

    @Override
    public final void onDataReady() {

        binding.installReferrerInfoTitleTextview.setText(FlightTextUtils.getLocalizedHtml("install_referrer_info_title"));
        binding.installReferrerInfoMessageTextview.setText(FlightTextUtils.getLocalizedHtml("install_referrer_info_message"));

        // updateTexts sets these labels again below, choosing them by mode and by install-referrer
        // state.
        binding.loginWithFacebookTextView.setText(FlightTextUtils.getLocalizedHtml("login_with_facebook_button_label"));
        binding.loginWithGoogleTextView.setText(FlightTextUtils.getLocalizedHtml("login_with_google_button_label"));
        binding.orLabelTextView.setText(FlightTextUtils.getLocalizedHtml("or_label"));

        // These are tied to the view lifecycle owner, so LiveData drops them when the view is
        // destroyed.
        this.viewModel.getLoginResponse().observe(this.getViewLifecycleOwner(), new LoginObserver(this, 0));
        this.viewModel.getRegisterResponse().observe(this.getViewLifecycleOwner(), new LoginObserver(this, 3));
        this.viewModel.getLoginThirdPartyResponse().observe(this.getViewLifecycleOwner(), new LoginObserver(this, 4));
        this.viewModel.getForgotPasswordResponse().observe(this.getViewLifecycleOwner(), new LoginObserver(this, 5));
        
        
        if (hideToolbar) {
            binding.toolbar.setVisibility(View.GONE);
        }
        binding.loginWithFacebookLayout.setOnClickListener(new LoginActionClickListener(this,0));
        binding.loginWithGoogleLayout.setOnClickListener(new LoginActionClickListener(this,1));

        // mode is reset to 0 before the LoginFragment is placed, so each call starts on login
        // unless openSignUpOnStart then swaps in the sign-up child.
        final LoginFragment loginFragment = new LoginFragment();
        this.mode = 0;
        this.updateTexts();
        final androidx.fragment.app.FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.membership_container, loginFragment, null);
        // commitAllowingStateLoss lets the replacement go through even after the state has been
        // saved; the cost is that it can be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
        this.updateTexts();

        if (FlightTextUtils.isNullOrEmpty(ticketInfoFromInstallReferrer)) {
            binding.fromInstallReferrerLayout.setVisibility(View.GONE);
        } else {
            binding.fromInstallReferrerLayout.setVisibility(View.VISIBLE);
        }

        final LoginManager facebookLoginManager = LoginManager.getInstance();
        final CallbackManager callbackManager = this.callbackManager;
        // A Facebook login token signs in (or up) through the same third-party call as Google; a
        // failure shows the login or sign-up error for the current mode.
        final com.facebook.FacebookCallback<com.facebook.login.LoginResult> facebookCallback = new com.facebook.FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult result) {
                // The type is chosen from the mode at success time, so the success handlers report
                // Facebook as either a login or a sign-up.
                currentLoginOrSignUpType = mode == 0 ? loginFacebook : signUpFacebook;
                viewModel.loginThirdParty(new LoginRequest(true, AppConstants.LOGIN_SERVICE_TYPE_FACEBOOK, null,
                        result.getAccessToken().getToken()));
            }

            // A cancelled Facebook login shows no message and changes no state.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                if (mode == 0) {
                    showMessage(FlightTextUtils.getLocalizedHtml("login_error_message"), MessageStyle.ERROR, PartyRole.CLIENT,
                            FlightTextUtils.getLocalizedHtml("login_error_title"));
                } else {
                    showMessage(FlightTextUtils.getLocalizedHtml("sign_up_error_message"), MessageStyle.ERROR, PartyRole.CLIENT,
                            FlightTextUtils.getLocalizedHtml("sign_up_error_title"));
                }
            }
        };
        // registerCallback needs the manager that onSessionReady created with
        // CallbackManager.Factory; a null here throws before any callback is registered.
        if (callbackManager == null) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        facebookLoginManager.registerCallback(callbackManager, facebookCallback);
        if (this.openSignUpOnStart) {

            this.showChildFragment(new SignUpFragment());
        }
    }

    public final void setAssociateOrderWithUserListener(final ToggleListener associateOrderWithUserListener) {
        this.associateOrderWithUserListener = associateOrderWithUserListener;
    }

    /**
     * Any fragment other than LoginFragment counts as sign-up. mode is set before updateTexts so
     * that the title and labels match the new child. The four animations cover entering, exiting
     * and the two back-stack pop directions.
     */
    public final void showChildFragment(final BaseFragment fragment) {

        if (fragment instanceof LoginFragment) {
            this.mode = 0;
            this.trackScreen("Sign In");
        } else {
            this.mode = 1;
            this.trackScreen("Sign Up");
        }

        this.updateTexts();
        final androidx.fragment.app.FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left_to_right, R.anim.slide_out_right_to_left, R.anim.slide_in_right_to_left, R.anim.slide_out_left_to_right);
        transaction.replace(R.id.membership_container, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Chooses the toolbar title and the social labels by mode. A non-null toolbarTitle overrides
     * the default title in both modes, and a non-empty install-referrer ticket gives the same
     * install-referrer labels in either mode. Example: mode 1, no title argument and empty ticket
     * info give sign_up_title with the sign-up Facebook and Google labels.
     */
    public final void updateTexts() {

        if (this.mode == 0) {

            if (this.toolbarTitle != null) {
                binding.toolbar.setToolbarTitle(this.toolbarTitle);
            } else {
                binding.toolbar.setToolbarTitle(FlightTextUtils.getLocalizedHtml("login_title"));
            }
            if (FlightTextUtils.isNullOrEmpty(ticketInfoFromInstallReferrer)) {
                binding.loginWithFacebookTextView.setText(FlightTextUtils.getLocalizedHtml("login_with_facebook_button_label"));
                binding.loginWithGoogleTextView.setText(FlightTextUtils.getLocalizedHtml("login_with_google_button_label"));
            } else {
                binding.loginWithFacebookTextView.setText(FlightTextUtils.getLocalizedHtml("install_referrer_login_with_facebook_text"));
                binding.loginWithGoogleTextView.setText(FlightTextUtils.getLocalizedHtml("install_referrer_login_with_google_text"));
            }

        } else {

            if (this.toolbarTitle != null) {
                binding.toolbar.setToolbarTitle(this.toolbarTitle);
            } else {
                binding.toolbar.setToolbarTitle(FlightTextUtils.getLocalizedHtml("sign_up_title"));
            }
            if (FlightTextUtils.isNullOrEmpty(ticketInfoFromInstallReferrer)) {
                binding.loginWithFacebookTextView.setText(FlightTextUtils.getLocalizedHtml("sign_up_with_facebook_button_label"));
                binding.loginWithGoogleTextView.setText(FlightTextUtils.getLocalizedHtml("sign_up_with_google_button_label"));
            } else {
                binding.loginWithFacebookTextView.setText(FlightTextUtils.getLocalizedHtml("install_referrer_login_with_facebook_text"));
                binding.loginWithGoogleTextView.setText(FlightTextUtils.getLocalizedHtml("install_referrer_login_with_google_text"));
            }
        }

        // hideNavigation is checked again on each call, so a change takes effect at the next
        // updateTexts.
        if (this.hideNavigation) {

            binding.toolbar.getNavigationImage().setVisibility(View.GONE);
        } else {

            binding.toolbar.getNavigationImage().setVisibility(View.VISIBLE);
        }

        // Without a homeTicketsFragment, no listener is set here, and the navigation image keeps
        // whatever listener it already had.
        if (this.homeTicketsFragment != null) {
            binding.toolbar.getNavigationImage().setOnClickListener(new LoginActionClickListener(this,2));
        }

    }

    /**
     * Records the Sign In screen view in mode 0 and the Sign Up screen view otherwise; it does not
     * change the toolbar.
     */
    public final void updateTitle() {
        if (this.mode == 0) {

            this.trackScreen("Sign In");
            return;
        }

        this.trackScreen("Sign Up");
    }

    /**
     * Request code 9 carries the Google result. Any other code goes to the Facebook callback
     * manager, and super runs in both cases.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Google sign-in request code
        if (requestCode == 9) {

            // A missing intent or a missing account makes the task fail, so the catch block shows
            // the mode-specific error message.
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed. A null account, a null ID
                // token and that exception all show the same error for the current mode.
                final GoogleSignInAccount googleAccount = task.getResult(ApiException.class);
                if (googleAccount == null) {
                    if (this.mode == 0) {
                        showMessage(
                                FlightTextUtils.getLocalizedHtml("login_error_message"),
                                MessageStyle.ERROR,
                                PartyRole.CLIENT,
                                FlightTextUtils.getLocalizedHtml("login_error_title"));
                    } else {
                        showMessage(
                                FlightTextUtils.getLocalizedHtml("sign_up_error_message"),
                                MessageStyle.ERROR,
                                PartyRole.CLIENT,
                                FlightTextUtils.getLocalizedHtml("sign_up_error_title"));
                    }
                } else {
                    // The ID token is present only because the sign-in options in onSessionReady
                    // requested it; without a token there is nothing to pass to loginThirdParty.
                    final String token = googleAccount.getIdToken();
                    if (token == null) {

                        if (this.mode == 0) {
                            showMessage(
                                    FlightTextUtils.getLocalizedHtml("login_error_message"),
                                    MessageStyle.ERROR,
                                    PartyRole.CLIENT,
                                    FlightTextUtils.getLocalizedHtml("login_error_title"));
                        } else {
                            showMessage(
                                    FlightTextUtils.getLocalizedHtml("sign_up_error_message"),
                                    MessageStyle.ERROR,
                                    PartyRole.CLIENT,
                                    FlightTextUtils.getLocalizedHtml("sign_up_error_title"));
                        }
                    } else {

                        // Example: in mode 1 the type becomes signUpGoogle (5), so a successful
                        // response is tracked as Registered with Google. The account email is sent
                        // together with the token.
                        this.currentLoginOrSignUpType = this.mode == 0 ? this.loginGoogle : this.signUpGoogle;
                        this.viewModel.loginThirdParty(
                                new LoginRequest(
                                        true,
                                        AppConstants.LOGIN_SERVICE_TYPE_GOOGLE,
                                        googleAccount.getEmail(),
                                        token));
                    }
                }
            } catch (final ApiException exception) {

                Log.d("googleExp", exception.getMessage());
                if (this.mode == 0) {
                    showMessage(
                            FlightTextUtils.getLocalizedHtml("login_error_message"),
                            MessageStyle.ERROR,
                            PartyRole.CLIENT,
                            FlightTextUtils.getLocalizedHtml("login_error_title"));
                } else {
                    showMessage(
                            FlightTextUtils.getLocalizedHtml("sign_up_error_message"),
                            MessageStyle.ERROR,
                            PartyRole.CLIENT,
                            FlightTextUtils.getLocalizedHtml("sign_up_error_title"));
                }
            }
        } else {
            // The Facebook SDK delivers its login result here, and this manager forwards it to
            // facebookCallback.
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters the Facebook callback when the view is destroyed, pairing with the
     * registerCallback in onDataReady, so the LoginManager singleton no longer holds this
     * fragment's callback.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.callbackManager != null) {
            final LoginManager facebookLoginManager = LoginManager.getInstance();
            final CallbackManager callbackManager = this.callbackManager;
            if (callbackManager == null) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            facebookLoginManager.unregisterCallback(callbackManager);
        }
    }

    /**
     * Registers with email and password (from SignUpFragment). They are kept so that
     * onRegisterResult can log in with them right after a successful registration.
     */
    public final void signUp(final String email, final String password, final boolean smsAndMailPermission) {
        this.email = email;
        this.password = password;
        this.viewModel.register(new RegisterRequest(email, password, smsAndMailPermission));
    }

    /**
     * Setting the type before the request means the success handlers will track an email login.
     */
    public final void loginWithEmail(final String email, final String password) {
        this.currentLoginOrSignUpType = this.loginEmail;

        this.viewModel.login(new LoginRequest(email, password, true));
    }

    /**
     * Records a payment login event only while storePassenger is false and the screen was reached
     * from a bus or flight payment result. For example, comingFrom equal to
     * COME_FROM_PAYMENT_FLIGHT_RESULT records Payment Success - Flight with the label Logged in to
     * Store Passenger. Any other comingFrom, including -1 or 0, records nothing.
     */
    public final void trackPaymentLogin() {

        if (this.storePassenger == false) {

            String action = null;
            String label = null;

            if (this.comingFrom == AppConstants.COME_FROM_PAYMENT_BUS_RESULT) {

                action = "Bus";
            } else if (this.comingFrom == AppConstants.COME_FROM_PAYMENT_FLIGHT_RESULT) {

                action = "Flight";
            }

            if (action != null) {
                // Track the event
                action = "Payment Success - " + action;
                label = "Logged in to Store Passenger";

                this.trackEvent(action, "Membership", label);

                new Bundle().putString("label", "logged_in_to_store_passenger");
            }
        }
    }

    /**
     * Maps the sign-up type to an analytics label and an Insider source: 4 gives email with source
     * Default, 6 gives Facebook, and any other value, including 5, gives Google. It then sends a
     * My Account event and an Insider register event.
     */
    public final void trackRegister(int type) {

        String action = "Register";
        String category = "My Account";
        String label;
        String eventLabel;
        String source;

        if (type == this.signUpEmail) {
            label = "Registered with email";

            eventLabel = "registered_with_email";

            source = "Default";
        } else if (type == this.signUpFacebook) {
            label = "Registered with Facebook";

            eventLabel = "registered_with_facebook";

            source = "Facebook";
        } else {
            label = "Registered with Google";

            eventLabel = "registered_with_google";

            source = "Google";
        }

        // Track the event
        this.trackEvent(category, action, label);
        new Bundle().putString("label", eventLabel);
        InsiderEventTracker.trackCustomEvent("source", "register", source);
    }

    /**
     * Uses the same mapping for logins: 1 is email with source Default, 3 is Facebook, and any
     * other value, including 2, is Google. It ends with an Insider login event.
     */
    public final void trackLogin(int type) {

        String action = "Login";
        String category = "My Account";
        String label;
        String eventLabel;
        String source;

        if (type == this.loginEmail) {
            label = "Logged in with email";

            eventLabel = "logged_in_with_email";

            source = "Default";
        } else if (type == this.loginFacebook) {
            label = "Logged in with Facebook";

            eventLabel = "logged_in_with_facebook";

            source = "Facebook";
        } else {
            label = "Logged in with Google";

            eventLabel = "logged_in_with_google";

            source = "Google";
        }

        // Track the event
        this.trackEvent(category, action, label);
        new Bundle().putString("label", eventLabel);
        InsiderEventTracker.trackCustomEvent("source", "login", source);
    }
}
