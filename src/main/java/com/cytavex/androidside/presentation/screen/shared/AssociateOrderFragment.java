/*
 * Shows a screen with email and phone inputs, an "or" label and a try-again button, and reports a
 * true or false outcome to a ResultCallback. createBinding inflates the layout and checks each
 * required child view. onSessionReady reads optional ticket info from the arguments and builds the
 * view model with the injected factory. onDataReady uses that view model: it sets localized texts,
 * attaches validators to both inputs and registers two ResultObserver instances, so the success
 * LiveData and the error LiveData both reach listener.
 */
package com.cytavex.androidside.presentation.screen.shared;

import com.cytavex.androidside.R;
import validation.FormatValidator;
import analytics.FieldValidator;

import app.associate.AssociateOrderViewModel;
import app.associate.AssociateOrderViewModelFactory;
import app.binding.AssociateOrderBinding;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import app.insurance.BaseFragment;
import app.journeylist.holder.ClickDispatcher;
import analytics.FieldValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;


import java.util.ArrayList;

import javax.inject.Inject;

public class AssociateOrderFragment extends BaseFragment<AssociateOrderBinding> {
    /**
     * Receives the outcome, because ResultObserver calls its onToggle with true or false; while it
     * is null, results from the view model are dropped.
     */
    public ResultCallback listener;
    public AssociateOrderViewModel viewModel;
    /**
     * Set from the fragment arguments in onSessionReady; stays null when no arguments were passed.
     */
    public String ticketInfo;

    /**
     * Package-private so AssociateOrderFragment_MembersInjector can assign it; it must be set
     * before onSessionReady, which hands it to ViewModelProvider.
     */
    @Inject
    AssociateOrderViewModelFactory viewModelFactory;

    /**
     * Looks up each required child in a fixed order and updates id before every lookup, so a miss
     * throws with the name of the first missing view. For example, if the email card is found but
     * the info card is not, id holds associate_order_info_card_view and the exception message ends
     * with that resource name. The root must be a ConstraintLayout or the cast fails.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.associate_order, container, false);
        int id = R.id.associate_order_email_card_view;
        MaterialCardView firstCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.associate_order_email_card_view);
        if (firstCardView != null) {
            id = R.id.associate_order_info_card_view;
            MaterialCardView secondCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.associate_order_info_card_view);
            if (secondCardView != null) {
                id = R.id.associate_order_no_found_email_info_textview;
                CytavexTextView infoTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.associate_order_no_found_email_info_textview);
                if (infoTextView != null) {
                    id = R.id.associate_order_phone_card_view;
                    MaterialCardView thirdCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.associate_order_phone_card_view);
                    if (thirdCardView != null) {
                        id = R.id.associate_order_try_again_button;
                        CytavexButton tryAgainButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.associate_order_try_again_button);
                        if (tryAgainButton != null) {
                            id = R.id.divider_left;
                            View firstView = ViewBindings.findChildViewById(view, R.id.divider_left);
                            if (firstView != null) {
                                id = R.id.divider_right;
                                View secondView = ViewBindings.findChildViewById(view, R.id.divider_right);
                                if (secondView != null) {
                                    id = R.id.email_input_layout;
                                    CytavexInputLayout emailInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.email_input_layout);
                                    if (emailInputLayout != null) {
                                        id = R.id.or_label_text_view;
                                        CytavexTextView orLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.or_label_text_view);
                                        if (orLabelTextView != null) {
                                            id = R.id.phone_input_layout_2;
                                            CytavexInputLayout phoneInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.phone_input_layout_2);
                                            if (phoneInputLayout != null) {
                                                id = R.id.toolbar;
                                                CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    return new AssociateOrderBinding((ConstraintLayout) view, firstCardView,
                                                            secondCardView, infoTextView, thirdCardView, tryAgainButton,
                                                            firstView, secondView, emailInputLayout, orLabelTextView,
                                                            phoneInputLayout, toolbar);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Missing arguments leave ticketInfo null. The provider is scoped to this fragment, so
     * repeated calls return the same view model while the fragment's store lives.
     */
    @Override
    public final void onSessionReady() {
        BaseBundle args = getArguments();
        if (args != null) {
            ticketInfo = args.getString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER);
        }
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AssociateOrderViewModel.class);
        subscribeToEvents(viewModel, false);
    }

    /**
     * Reads viewModel, so it relies on onSessionReady having run first; otherwise the observe
     * calls below hit a null reference.
     */
    @Override
    public final void onDataReady() {
        binding.associateOrderNoFoundEmailInfoTextview.setText(FlightTextUtils.getLocalizedHtml("associate_order_no_found_email_info_text"));
        binding.orLabelTextView.setText(FlightTextUtils.getLocalizedHtml("or_label"));
        binding.associateOrderTryAgainButton.setText(FlightTextUtils.getLocalizedHtml("try_again"));

        // Mode 0 forwards the Boolean response to listener, and mode 1 turns any error value into
        // a false result, so both paths end in a single callback. With this fragment as the
        // lifecycle owner, LiveData stops delivering once the fragment is destroyed.
        viewModel.getAssociateResponse().observe(this, new ResultObserver(this, 0));

        viewModel.getAssociateResponseError().observe(this, new ResultObserver(this, 1));

        CytavexInputLayout emailInputLayout = binding.emailInputLayout;
        getContext();
        ArrayList emailErrors = ValidationErrors.emailErrors();
        // The email field gets a format check that reports with the email error list; the phone
        // field below gets a field check whose first argument is the minimum phone length.
        emailInputLayout.setValidator(new FormatValidator(0, emailErrors));
        CytavexInputLayout phoneInputLayout = binding.phoneInputLayout;
        Integer minLength = ValidationConstants.VALID_PHONE_MIN_LENGTH;
        getContext();
        ArrayList phoneErrors = ValidationErrors.phoneErrors();
        phoneInputLayout.setValidator(new FieldValidator(minLength, null, phoneErrors, 0));

        // Click handling goes to ClickDispatcher with this fragment and mode 28.
        binding.associateOrderTryAgainButton.setOnClickListener(new ClickDispatcher(28, this));
    }
}
