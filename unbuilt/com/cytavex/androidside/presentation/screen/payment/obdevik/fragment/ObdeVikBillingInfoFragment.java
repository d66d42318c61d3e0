/*
 * Shows a dialog that collects company billing details, prefills them from JSON passed in the
 * arguments, and validates seven fields before saving. A logged-in user's save goes to the shared
 * FlightPaymentViewModel. Its billing-information observer shows a success or error message and,
 * on success, returns the saved object through setResult and closes. A guest's save returns the
 * collected object at once. onAttach takes the view model from the host ObdeVikAbstractActivity,
 * and onDetach clears it.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikAbstractActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import app.client.core.ui.base.BaseDialogFragment;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import validation.ValidationErrors;
import app.search.constants.LocationIds;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.client.core.ui.viewmodel.payment.FlightPaymentViewModel;
import util.StringResources;

public class ObdeVikBillingInfoFragment extends BaseDialogFragment {

    @BindView(R.id.close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.firm_name_inputLayout)
    public CytavexInputLayout firmNameInputLayout;
    @BindView(R.id.tax_id_number_inputLayout)
    public CytavexInputLayout taxIdNumberInputLayout;
    @BindView(R.id.tax_office_inputLayout)
    public CytavexInputLayout taxOfficeInputLayout;
    @BindView(R.id.billing_address_inputLayout)
    public CytavexInputLayout billingAddressInputLayout;
    @BindView(R.id.province_inputLayout)
    public CytavexInputLayout provinceInputLayout;
    @BindView(R.id.district_inputLayout)
    public CytavexInputLayout districtInputLayout;
    @BindView(R.id.billing_zip_code_inputLayout)
    public CytavexInputLayout zipCodeInputLayout;
    @BindView(R.id.save_button)
    public CytavexButton saveButton;

    public FlightPaymentViewModel viewModel;
    /**
     * Holds either the object passed in the arguments or the one created by
     * collectBillingInformation. The observer uses whether it is null to choose between update and
     * create wording.
     */
    public BillingInformation billingInformation;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_billing_info_dialog;
    }


    @Override
    public void initViews() {
        // The observer is registered only for logged-in users, because only their save path calls
        // updateBillingInformation.
        if (session.isLogin) {
            viewModel.getBillingInformation().observe(this, billingInformation -> {
                // A null result means failure. For example, when an object is already held and the
                // result is non-null, the dialog shows the update success text in SUCCESS style
                // under the update title.
                String message = billingInformation == null
                        ? (this.billingInformation != null ? StringResources.getString("billing_info_update_error_message") : StringResources.getString("billing_info_create_error_message"))
                        : (this.billingInformation != null ? StringResources.getString("billing_info_update_success_message") : StringResources.getString("billing_info_create_success_message"));
                MessageStyle messageType = billingInformation == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
                String title = this.billingInformation != null ? StringResources.getString("billing_info_update_title") : StringResources.getString("billing_info_create_title");
                addDisposable(showMessage(message, messageType, PartyRole.CLIENT, title)
                        .b(choice -> {
                            // Only a non-null result returns the object and closes the dialog;
                            // after a failure the dialog stays open so the user can try again.
                            if (billingInformation != null) {
                                setResult(IntentKeys.BILLING_INFORMATION, billingInformation);
                                dismiss();
                            }
                        }));
            });
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments carry the object as JSON under the BILLING_INFORMATION key. Each field
            // is copied into its input, so editing starts from the stored values.
            billingInformation = fromJson(bundle.getString(IntentKeys.BILLING_INFORMATION, null), BillingInformation.class);
            firmNameInputLayout.setText(billingInformation.name);
            taxIdNumberInputLayout.setText(billingInformation.taxNo);
            taxOfficeInputLayout.setText(billingInformation.taxOffice);
            billingAddressInputLayout.setText(billingInformation.address);
            provinceInputLayout.setText(billingInformation.city);
            districtInputLayout.setText(billingInformation.district);
            zipCodeInputLayout.setText(billingInformation.zipCode);
        }

        closeImageView.setOnClickListener(v -> dismiss());
        // Each validator except the zip one uses the same number as its first argument and as the
        // getCharacterSet argument. The zip validator uses the zip character set and an extra true
        // flag.
        firmNameInputLayout.setValidator(new PhoneNumberValidator(3, 127, ValidationErrors.getCharacterSet(3)));
        taxIdNumberInputLayout.setValidator(new PhoneNumberValidator(2, 11, ValidationErrors.getCharacterSet(2)));
        taxOfficeInputLayout.setValidator(new PhoneNumberValidator(2, 127, ValidationErrors.getCharacterSet(2)));
        billingAddressInputLayout.setValidator(new PhoneNumberValidator(5, 127, ValidationErrors.getCharacterSet(5)));
        provinceInputLayout.setValidator(new PhoneNumberValidator(2, 127, ValidationErrors.getCharacterSet(2)));
        districtInputLayout.setValidator(new PhoneNumberValidator(2, 127, ValidationErrors.getCharacterSet(2)));
        zipCodeInputLayout.setValidator(new PhoneNumberValidator(5, 5, ValidationErrors.getZipCodeCharacterSet(), true));

        saveButton.setOnClickListener(v -> {
            if (validateFields()) {
                // Logged-in users wait for the observer before the dialog closes; guests get the
                // collected object back immediately.
                if (session.isLogin) {
                    viewModel.updateBillingInformation(collectBillingInformation());
                } else {
                    setResult(IntentKeys.BILLING_INFORMATION, collectBillingInformation());
                    dismiss();
                }
            }
        });

    }

    /**
     * Reuses the held object, so fields that are not on the form keep their values; a new object
     * is created only when none was passed in.
     */
    public BillingInformation collectBillingInformation(){

        if(billingInformation == null){
            billingInformation = new BillingInformation();
        }

        billingInformation.name = firmNameInputLayout.getInputString();
        billingInformation.taxNo = taxIdNumberInputLayout.getInputString();
        billingInformation.taxOffice = taxOfficeInputLayout.getInputString();
        billingInformation.address = billingAddressInputLayout.getInputString();
        billingInformation.city = provinceInputLayout.getInputString();
        billingInformation.district = districtInputLayout.getInputString();
        // Every saved record is marked as a company with LOCATION_COUNTRY_TR as its country,
        // whatever was loaded.
        billingInformation.isCompany = true;
        billingInformation.countryCode = LocationIds.LOCATION_COUNTRY_TR;
        // An empty zip input leaves the previous zip code in place, so clearing the field does not
        // remove a stored zip.
        if (!zipCodeInputLayout.getInputString().isEmpty()) {
            billingInformation.zipCode = zipCodeInputLayout.getInputString();
        }

        return billingInformation;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ObdeVikAbstractActivity; any other context makes this cast throw.
        viewModel = ((ObdeVikAbstractActivity) context).viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel = null;
    }

    /**
     * Checks the fields in screen order and stops at the first invalid one, marking only that
     * field. Later fields are not checked until it passes.
     */
    public boolean validateFields() {
        if (!firmNameInputLayout.validate()) {
            firmNameInputLayout.setStatus(9);
            firmNameInputLayout.showError();
            return false;
        }
        if (!taxIdNumberInputLayout.validate()) {
            taxIdNumberInputLayout.setStatus(9);
            taxIdNumberInputLayout.showError();
            return false;
        }
        if (!taxOfficeInputLayout.validate()) {
            taxOfficeInputLayout.setStatus(9);
            taxOfficeInputLayout.showError();
            return false;
        }
        if (!billingAddressInputLayout.validate()) {
            billingAddressInputLayout.setStatus(9);
            billingAddressInputLayout.showError();
            return false;
        }
        if (!provinceInputLayout.validate()) {
            provinceInputLayout.setStatus(9);
            provinceInputLayout.showError();
            return false;
        }
        if (!districtInputLayout.validate()) {
            districtInputLayout.setStatus(9);
            districtInputLayout.showError();
            return false;
        }
        if (!zipCodeInputLayout.validate()) {
            zipCodeInputLayout.setStatus(9);
            zipCodeInputLayout.showError();
            return false;
        }

        return true;
    }
}
