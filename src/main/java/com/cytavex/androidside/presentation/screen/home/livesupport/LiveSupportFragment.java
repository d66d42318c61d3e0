/*
 * Shows the live support dialog. It binds the dialog's views, prefills the form from the session
 * when a user is logged in, and wires the connect and close buttons to LiveSupportClickListener
 * kinds 0 and 1. createBinding looks up every required view and fails fast, naming the first one
 * that is missing. onViewReady runs with that binding and sets up the field listeners and the
 * phone validator that the click listener later relies on. The presenter and navigator fields are
 * filled through LiveSupportFragmentMembersInjector.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import analytics.FieldValidator;
import analytics.InsiderEventTracker;

import app.dialog.BaseDialogFragment;

import app.currency2.FlightTextUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.LiveSupportBinding;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import javax.inject.Inject;

import validation.ValidationConstants;
import validation.ValidationErrors;

public class LiveSupportFragment extends BaseDialogFragment<LiveSupportBinding> {

    // The older dialog's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexInputLayout fullNameInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout mailInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout phoneInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexEditText messageEditText;
    com.cytavex.androidside.presentation.widget.CytavexButton connectButton;
    com.cytavex.androidside.presentation.widget.CytavexImageView closeImageView;

    // The older binding's close click: as the built close listener (kind 1).
    void onClickClose() {
        dismissDialog();
    }


    /**
     * Set by LiveSupportFragmentMembersInjector.injectPresenter.
     */
    @Inject
    SecondaryHelper presenter;
    /**
     * Set by LiveSupportFragmentMembersInjector.injectNavigator.
     */
    @Inject
    NoOpHelper navigator;

    /**
     * Nothing happens at creation; all setup is done in onViewReady once the binding exists.
     */
    @Override
    public final void onCreated() {
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated without attaching to the container; the caller places the root.
        View root = inflater.inflate(R.layout.live_support, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.close_image_view;
        CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.close_image_view);
        // Each lookup sets missingId first and nests the next lookup inside its null check, so the
        // first view not found leaves its own id in missingId. For example, when close_image_view
        // is found but first_divider_view is not, missingId stays first_divider_view and the
        // exception names that view.
        if (closeImageView != null) {
            missingId = R.id.first_divider_view;
            View headerDivider = ViewBindings.findChildViewById(root, R.id.first_divider_view);
            if (headerDivider != null) {
                missingId = R.id.home_bottom_nav_live_textview;
                CytavexTextView homeBottomNavLiveTextview = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.home_bottom_nav_live_textview);
                if (homeBottomNavLiveTextview != null) {
                    missingId = R.id.live_support_connect_support_button;
                    CytavexButton connectSupportButton = (CytavexButton) ViewBindings.findChildViewById(root, R.id.live_support_connect_support_button);
                    if (connectSupportButton != null) {
                        missingId = R.id.live_support_full_name_input_layout;
                        CytavexInputLayout fullNameInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(root, R.id.live_support_full_name_input_layout);
                        if (fullNameInputLayout != null) {
                            missingId = R.id.live_support_mail_input_layout;
                            CytavexInputLayout mailInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(root, R.id.live_support_mail_input_layout);
                            if (mailInputLayout != null) {
                                missingId = R.id.live_support_message_edit_text;
                                CytavexEditText messageEditText = (CytavexEditText) ViewBindings.findChildViewById(root, R.id.live_support_message_edit_text);
                                if (messageEditText != null) {
                                    missingId = R.id.live_support_phone_input_layout;
                                    CytavexInputLayout phoneInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(root, R.id.live_support_phone_input_layout);
                                    if (phoneInputLayout != null) {
                                        missingId = R.id.second_divider_view;
                                        View contentDivider = ViewBindings.findChildViewById(root, R.id.second_divider_view);
                                        if (contentDivider != null) {
                                            missingId = R.id.third_divider_view;
                                            View footerDivider = ViewBindings.findChildViewById(root, R.id.third_divider_view);
                                            if (footerDivider != null) {
                                                // Reached only when all ten child views are found;
                                                // the root must be a LinearLayout, or the cast
                                                // throws.
                                                return new LiveSupportBinding((LinearLayout) root, closeImageView, headerDivider,
                                                        homeBottomNavLiveTextview, connectSupportButton, fullNameInputLayout,
                                                        mailInputLayout, messageEditText, phoneInputLayout, contentDivider,
                                                        footerDivider);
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
        // Turns the id into its resource name so the message says which view the layout lacks.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewReady() {
        // Listeners are set up, and the phone's validator set, before any text is filled in below.
        binding.liveSupportFullNameInputLayout.setupListeners();
        binding.liveSupportMailInputLayout.setupListeners();
        // The phone field gets its own validator, built from the minimum phone length in
        // ValidationConstants and the phone error messages; the click listener calls it through
        // validate().
        binding.liveSupportPhoneInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors(), 0));
        binding.homeBottomNavLiveTextview.setText(FlightTextUtils.getLocalizedHtml("home_bottom_nav_live_support"));
        binding.liveSupportConnectSupportButton.setText(FlightTextUtils.getLocalizedHtml("live_support_connect_support_button_label"));

        // A logged-in session prefills name, e-mail, phone and the saved notes as the message;
        // otherwise every field is emptied, so a logged-out user starts from an empty form.
        if (session.isLogin) {
            binding.liveSupportFullNameInputLayout.setText(session.user.fullName);
            binding.liveSupportMailInputLayout.setText(session.user.email);
            binding.liveSupportMessageEditText.setText(session.notes);
            binding.liveSupportPhoneInputLayout.setText(session.user.phone);
        } else {
            binding.liveSupportFullNameInputLayout.clearText();
            binding.liveSupportMailInputLayout.clearText();
            binding.liveSupportPhoneInputLayout.clearText();
            binding.liveSupportMessageEditText.setText("");
        }

        binding.liveSupportConnectSupportButton.setOnClickListener(new LiveSupportClickListener(this, 0));

        // Fired from onViewReady, so it is sent every time this method runs.
        InsiderEventTracker.trackCustomEvent("screen", "click_live_support", "Payment");
        binding.closeImageView.setOnClickListener(new LiveSupportClickListener(this, 1));
    }

}
