/*
 * Lets the user enter or edit company billing details in a dialog and return them to the hosting
 * PelvoVelActivity. Existing details come in as JSON in the arguments and prefill the seven
 * inputs. On save, the fields are checked in order; a logged-in user's data goes to the shared
 * checkout view model, and a guest's is returned at once as the result. For logged-in users the
 * view model's response is observed: a message is shown, and only after a successful save is the
 * result set and the dialog closed. The view model reference is taken in onAttach and dropped in
 * onDetach.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import app.client.core.ui.base.BaseDialogFragment;
import app.search.constants.LocationIds;
import validation.ValidationErrors;
import app.payment.flow.FlightCheckoutViewModel;
import util.StringResources;

public class PelvoVelBillingInfoFragment extends BaseDialogFragment {
    /**
     * Parsed from the arguments when present; buildBillingInformation then overwrites this same
     * object or creates one when it is null.
     */
    public BillingInformation billingInformation;
    /**
     * Valid only between onAttach and onDetach.
     */
    public FlightCheckoutViewModel paymentViewModel;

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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_check_out_billing_info;
    }

    @Override
    public void onViewReady() {
        // Only logged-in sessions observe the save response; guests never call the view model, so
        // they need no observer.
        if(session.isLogin) {
            paymentViewModel.getCreateOrUpdateBillingInformationResponse().observe(this, userBillingInformation -> {
                String message;

                if (userBillingInformation == null) {
                    // The update keys are used when billingInformation is non-null at the time the
                    // response arrives, and the create keys otherwise; a null response means the
                    // save failed.
                    message = StringResources.getString(billingInformation != null ? "billing_info_update_error_message" : "billing_info_create_error_message");
                } else {
                    message = StringResources.getString(billingInformation != null ? "billing_info_update_success_message" : "billing_info_create_success_message");
                }

                addDisposable(showMessage(message, userBillingInformation == null ? MessageStyle.ERROR : MessageStyle.SUCCESS, PartyRole.CLIENT, StringResources.getString(billingInformation != null ? "billing_info_update_title" : "billing_info_create_title"))
                        .subscribe(result -> {
                            if (userBillingInformation != null) {
                                setResult(IntentKeys.BILLING_INFORMATION, userBillingInformation);
                                dismissDialog();
                            }
                        })
                );
            });
        }

        Bundle fragmentBundle = getArguments();
        // Any arguments bundle is taken to carry existing details, and each input is prefilled
        // from the parsed object.
        if (fragmentBundle != null) {
            billingInformation = fromJson(fragmentBundle.getString(IntentKeys.BILLING_INFORMATION, null), BillingInformation.class);

            firmNameInputLayout.setText(billingInformation.name);
            taxIdNumberInputLayout.setText(billingInformation.taxNo);
            taxOfficeInputLayout.setText(billingInformation.taxOffice);
            billingAddressInputLayout.setText(billingInformation.address);
            provinceInputLayout.setText(billingInformation.city);
            districtInputLayout.setText(billingInformation.district);
            zipCodeInputLayout.setText(billingInformation.zipCode);
        }

        closeImageView.setOnClickListener(v -> dismissDialog());

        // Length bounds per field: firm name 3 to 200, tax number 2 to 11, tax office, province
        // and district 2 to 127, address 5 to 127, and zip code exactly 5 with its own rule set.
        firmNameInputLayout.setValidator(new PhoneNumberValidator(3, 200, ValidationErrors.minLengthErrors(3)));
        taxIdNumberInputLayout.setValidator(new PhoneNumberValidator(2, 11, ValidationErrors.minLengthErrors(2)));
        taxOfficeInputLayout.setValidator(new PhoneNumberValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        billingAddressInputLayout.setValidator(new PhoneNumberValidator(5, 127, ValidationErrors.minLengthErrors(5)));
        provinceInputLayout.setValidator(new PhoneNumberValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        districtInputLayout.setValidator(new PhoneNumberValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        zipCodeInputLayout.setValidator(new PhoneNumberValidator(5, 5, ValidationErrors.zipCodeRules(), true));

        // Nothing is sent or returned unless every field passes validateFields.
        saveButton.setOnClickListener(v -> {
            if (validateFields()) {
                if (session.isLogin) {
                    // The result is not set here; it comes back through the observer registered
                    // above.
                    paymentViewModel.createOrUpdateBillingInformation(buildBillingInformation());
                } else {
                    setResult(IntentKeys.BILLING_INFORMATION, buildBillingInformation());
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Copies the current inputs into billingInformation, creating it only when none exists, and
     * returns that same object.
     */
    public BillingInformation buildBillingInformation() {

        if (billingInformation == null) {
            billingInformation = new BillingInformation();
        }

        billingInformation.name = firmNameInputLayout.getInputString();
        billingInformation.taxNo = taxIdNumberInputLayout.getInputString();
        billingInformation.taxOffice = taxOfficeInputLayout.getInputString();
        billingInformation.address = billingAddressInputLayout.getInputString();
        billingInformation.city = provinceInputLayout.getInputString();
        billingInformation.district = districtInputLayout.getInputString();
        // Every record built here is marked as a company and given the fixed country constant,
        // whatever was loaded.
        billingInformation.isCompany = true;
        billingInformation.countryCode = LocationIds.LOCATION_COUNTRY_TR;

        // An empty zip input leaves the previous zip code in place, or the new object's default
        // when none was loaded.
        if(!zipCodeInputLayout.getInputString().isEmpty()) {
            billingInformation.zipCode = zipCodeInputLayout.getInputString();
        }

        return billingInformation;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be hosted by PelvoVelActivity; any other host throws
        // ClassCastException here.
        paymentViewModel = ((PelvoVelActivity) context).obdeVikViewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host's view model after detaching.
        paymentViewModel = null;
    }

    /**
     * Checks the fields in screen order and stops at the first failure, marking only that field
     * with status 9 and showing its error, so at most one error is shown per save attempt; the
     * later fields are not validated.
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
