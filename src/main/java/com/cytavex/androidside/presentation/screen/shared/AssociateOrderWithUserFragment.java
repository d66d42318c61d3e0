/*
 * Collects an email and a phone number, checks them, and asks AssociateOrderViewModel to link the
 * order named by ticketInfo to that contact. initOnCreate reads ticketInfo from the arguments and
 * builds the view model. loadData then subscribes to its result and error streams before wiring
 * the button, so both observers exist before any request can be sent. Both outcomes go to the
 * ToggleListener set by the host: a response passes its own status, while an error always passes
 * false.
 */
package com.cytavex.androidside.presentation.screen.shared;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import analytics.ToggleListener;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import app.shared.common.presentation.screen.input.field.validation.EmailValidator;
import validation.ValidationErrors;
import validation.ValidationConstants;
import app.associate.AssociateOrderViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.FormatUtils;
import util.StringResources;

import javax.inject.Inject;

public class AssociateOrderWithUserFragment extends CytavexFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public AssociateOrderViewModel viewModel;

    /**
     * Stays null when the fragment has no arguments, and is passed into the request unchanged
     * either way.
     */
    public String ticketInfo;
    /**
     * Optional; both result callbacks check it for null, so with no listener the results go
     * nowhere.
     */
    public ToggleListener listener;

    @BindView(R.id.email_input_layout)
    public CytavexInputLayout emailInputLayout;

    @BindView(R.id.phone_input_layout)
    public CytavexInputLayout phoneInputLayout;

    @BindView(R.id.associate_order_try_again_button)
    public CytavexButton tryAgainButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_associate_order_with_user;
    }

    @Override
    public void initOnCreate() {

        if (getArguments() != null) {
            ticketInfo = getArguments().getString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER);
        }

        // Scoped to this fragment; viewModelFactory must already be injected when initOnCreate
        // runs.
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(AssociateOrderViewModel.class);

        bindViewModel(viewModel);
    }

    @Override
    public void loadData() {
        // The status from the view model is forwarded as it is, while the error callback below
        // ignores the error text and reports only false.
        viewModel.getAssociateResponse().observe(this, responseStatus -> {
            if (listener != null) {
                listener.onToggle(responseStatus);
            }
        });

        viewModel.getAssociateResponseError().observe(this, stringError -> {
            if (listener != null) {
                listener.onToggle(false);
            }
        });

        // The validators are set here, before the click handler that calls validate() on them.
        emailInputLayout.setValidator(new EmailValidator(ValidationErrors.emailErrors(), true));
        phoneInputLayout.setValidator(new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, null
                , ValidationErrors.phoneErrors(), true));

        tryAgainButton.setOnClickListener(v -> {

            // Email is checked before phone, so when both are invalid only the email error shows
            // until it is corrected.
            if (!emailInputLayout.validate()) {
                // mark the field as invalid and show its error
                emailInputLayout.setStatus(9);
                emailInputLayout.showError();
                return;
            }

            String email = emailInputLayout.getInputString();

            if (!phoneInputLayout.validate()) {
                // mark the field as invalid and show its error
                phoneInputLayout.setStatus(9);
                phoneInputLayout.showError();
                return;
            }

            String phone = phoneInputLayout.getInputString();

            // Both fields can pass validation and still both be empty; then the empty-input
            // message goes to request with error style and nothing is sent to the view model.
            if (StringResources.isNullOrEmpty(email) && StringResources.isNullOrEmpty(phone)) {
                request(StringResources.getString("associate_empty_input_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                return;
            }

            // Only a non-empty phone is normalized, so a null or empty phone reaches the request
            // as it is; the email is always sent as typed.
            if (!StringResources.isNullOrEmpty(phone)) {
                phone = FormatUtils.normalizePhone(phone);
            }

            AssociateOrderWithUserRequest associateOrderWithUserRequest = new AssociateOrderWithUserRequest(email, phone, ticketInfo);
            viewModel.associateOrder(associateOrderWithUserRequest);
        });
    }

    public void setListener(final ToggleListener listener) {
        this.listener = listener;
    }
}
