/*
 * Shows a dialog for entering company billing data: firm name, tax id, tax office, address,
 * province and district. It binds its layout by hand, fills the fields from a JSON argument when
 * one is given, and sets a length validator on each field. The close icon and the save button both
 * use BillingInfoClickListener, which reads this dialog's binding, session, view model and
 * collectBillingInformation. The view model comes from the host activity in onAttach and is
 * cleared in onDetach. As a result, saving for a logged-in user only works while the dialog is
 * attached.
 */
package app.obdevik;

import app.binding.BillingInfoDialogBinding;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.payment.PaymentResultCallback;
import app.payment.flow.FlightCheckoutViewModel;
import app.search.constants.LocationIds;
import analytics.FieldValidator;
import com.cytavex.androidside.R;
import validation.ValidationErrors;
import obdevik.PaymentEventHandler;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikBaseActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

public class BillingInfoDialog extends BaseDialogFragment<BillingInfoDialogBinding> {
    /**
     * Holds the object parsed from the arguments, or the one built by collectBillingInformation;
     * it is reused so later saves update the same instance.
     */
    public BillingInformation billingInformation;
    /**
     * The host activity's view model, set in onAttach and nulled in onDetach; it is shared with
     * the activity rather than owned here.
     */
    public FlightCheckoutViewModel viewModel;

    // Binds the layout's views; a missing view fails with its resource name.
    @Override
    public final BillingInfoDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The root is inflated without attaching it to the container, and each child lookup below
        // must succeed before the next is tried.
        View view = inflater.inflate(R.layout.billing_info_dialog, container, false);
        // missingId always holds the id of the lookup in progress. When a lookup returns null, the
        // nested ifs fall through with that id still set. For example, a layout without
        // close_image_view ends with missingId equal to R.id.close_image_view.
        int missingId = R.id.billing_address_input_layout;
        CytavexInputLayout billingAddressInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.billing_address_input_layout);
        if (billingAddressInputLayout != null) {
            missingId = R.id.billing_info_textview;
            CytavexTextView billingInfoTextview = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.billing_info_textview);
            if (billingInfoTextview != null) {
                missingId = R.id.close_image_view;
                CytavexImageView closeImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close_image_view);
                if (closeImageView != null) {
                    missingId = R.id.district_input_layout;
                    CytavexInputLayout districtInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.district_input_layout);
                    if (districtInputLayout != null) {
                        missingId = R.id.fifth_divider_view;
                        View firstView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fifth_divider_view);
                        if (firstView != null) {
                            missingId = R.id.firm_name_input_layout;
                            CytavexInputLayout firmNameInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.firm_name_input_layout);
                            if (firmNameInputLayout != null) {
                                missingId = R.id.first_divider_view;
                                View secondView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.first_divider_view);
                                if (secondView != null) {
                                    missingId = R.id.fourth_divider_view;
                                    View thirdView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fourth_divider_view);
                                    if (thirdView != null) {
                                        missingId = R.id.province_input_layout;
                                        CytavexInputLayout provinceInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.province_input_layout);
                                        if (provinceInputLayout != null) {
                                            missingId = R.id.save_button;
                                            CytavexButton saveButton = (CytavexButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.save_button);
                                            if (saveButton != null) {
                                                missingId = R.id.second_divider_view;
                                                View fourthView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.second_divider_view);
                                                if (fourthView != null) {
                                                    missingId = R.id.sixth_divider_view;
                                                    View fifthView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sixth_divider_view);
                                                    if (fifthView != null) {
                                                        missingId = R.id.tax_id_number_input_layout;
                                                        CytavexInputLayout taxIdNumberInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.tax_id_number_input_layout);
                                                        if (taxIdNumberInputLayout != null) {
                                                            missingId = R.id.tax_office_input_layout;
                                                            CytavexInputLayout taxOfficeInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.tax_office_input_layout);
                                                            if (taxOfficeInputLayout != null) {
                                                                missingId = R.id.third_divider_view;
                                                                View sixthView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.third_divider_view);
                                                                if (sixthView != null) {
                                                                    // Reached only when all fifteen lookups succeed; the
                                                                    // root view is cast to LinearLayout, so the layout's
                                                                    // root must be one.
                                                                    return new BillingInfoDialogBinding(firstView, secondView,
                                                                            thirdView, fourthView, fifthView, sixthView,
                                                                            (LinearLayout) view, saveButton, closeImageView,
                                                                            billingAddressInputLayout, districtInputLayout,
                                                                            firmNameInputLayout, provinceInputLayout,
                                                                            taxIdNumberInputLayout, taxOfficeInputLayout,
                                                                            billingInfoTextview);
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
                }
            }
        }
        // Only reached after a failed lookup. The resource name makes the exception message
        // identify exactly which view the layout is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewReady() {
        // 127 is the upper bound for every field except the tax id, and 2 is the lower bound
        // shared by tax office, province and district.
        Integer maxLength = 127;
        Integer minLength = 2;
        this.binding.billingInfoTextview.setText(FlightTextUtils.getLocalizedHtml("flight_payment_bill_info_header"));
        this.binding.saveButton.setText(FlightTextUtils.getLocalizedHtml("save_info_label"));
        // The response observer exists only for logged-in sessions, matching the click listener,
        // which calls the view model only when the user is logged in.
        if (this.session.isLogin) {
            this.viewModel.getCreateOrUpdateBillingInformationResponse().observe(getViewLifecycleOwner(), new PaymentResultCallback(8, this));
        }
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The arguments carry existing billing data as JSON under BILLING_INFORMATION. Keeping
            // the parsed object lets collectBillingInformation overwrite its fields instead of
            // starting from a new one.
            BillingInformation billingInformation = (BillingInformation) fromJson(BillingInformation.class, arguments.getString(IntentKeys.BILLING_INFORMATION, null));
            this.billingInformation = billingInformation;
            // Each of the six fields is prefilled from the parsed object, in the same order the
            // save handler validates them.
            this.binding.firmNameInputLayout.setText(billingInformation.name);
            this.binding.taxIdNumberInputLayout.setText(this.billingInformation.taxNo);
            this.binding.taxOfficeInputLayout.setText(this.billingInformation.taxOffice);
            this.binding.billingAddressInputLayout.setText(this.billingInformation.address);
            this.binding.provinceInputLayout.setText(this.billingInformation.city);
            this.binding.districtInputLayout.setText(this.billingInformation.district);
        }
        // Code 0 makes the listener take its close branch: it posts a null result and dismisses.
        this.binding.closeImageView.setOnClickListener(new BillingInfoClickListener(this, 0));
        CytavexInputLayout firmNameLayout = this.binding.firmNameInputLayout;
        Integer firmNameMinLength = 3;
        getContext();
        // The error list is built from the minimum length alone; the same pattern repeats for each
        // field below with that field's own minimum.
        ArrayList firmNameErrors = ValidationErrors.minLengthErrors(3);
        // Firm name is given bounds of 3 and 127 characters.
        firmNameLayout.setValidator(new FieldValidator(firmNameMinLength, maxLength, firmNameErrors));
        CytavexInputLayout taxIdNumberLayout = this.binding.taxIdNumberInputLayout;
        // Tax id is the only field with its own maximum: bounds of 10 and 11 characters instead of
        // the shared 127.
        Integer taxIdMinLength = 10;
        Integer taxIdMaxLength = 11;
        getContext();
        ArrayList taxIdErrors = ValidationErrors.minLengthErrors(10);
        taxIdNumberLayout.setValidator(new FieldValidator(taxIdMinLength, taxIdMaxLength, taxIdErrors));
        // Every text change in the tax id field is delivered on the main thread to
        // PaymentEventHandler code 17 with this dialog. The subscription is handed to
        // addDisposable so the base fragment manages its lifetime.
        addDisposable(this.binding.taxIdNumberInputLayout.getInputEditText().textChanges().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PaymentEventHandler(17, this)));
        CytavexInputLayout taxOfficeLayout = this.binding.taxOfficeInputLayout;
        getContext();
        ArrayList taxOfficeErrors = ValidationErrors.minLengthErrors(2);
        // Tax office, and below it province and district, use the shared bounds of 2 and 127.
        taxOfficeLayout.setValidator(new FieldValidator(minLength, maxLength, taxOfficeErrors));
        CytavexInputLayout billingAddressLayout = this.binding.billingAddressInputLayout;
        Integer addressMinLength = 5;
        getContext();
        ArrayList addressErrors = ValidationErrors.minLengthErrors(5);
        // The billing address must be 5 to 127 characters.
        billingAddressLayout.setValidator(new FieldValidator(addressMinLength, maxLength, addressErrors));
        CytavexInputLayout provinceLayout = this.binding.provinceInputLayout;
        getContext();
        ArrayList provinceErrors = ValidationErrors.minLengthErrors(2);
        provinceLayout.setValidator(new FieldValidator(minLength, maxLength, provinceErrors));
        CytavexInputLayout districtLayout = this.binding.districtInputLayout;
        getContext();
        ArrayList districtErrors = ValidationErrors.minLengthErrors(2);
        districtLayout.setValidator(new FieldValidator(minLength, maxLength, districtErrors));
        // Code 1 routes save clicks through the listener's validate-then-submit branch.
        this.binding.saveButton.setOnClickListener(new BillingInfoClickListener(this, 1));
    }

    /**
     * Reads the six inputs into the kept BillingInformation, creating one only if none came from
     * the arguments. Any fields of that object that the form does not edit keep their parsed
     * values.
     */
    public final BillingInformation collectBillingInformation() {
        if (this.billingInformation == null) {
            this.billingInformation = new BillingInformation();
        }
        this.billingInformation.name = this.binding.firmNameInputLayout.getInputString();
        this.billingInformation.taxNo = this.binding.taxIdNumberInputLayout.getInputString();
        this.billingInformation.taxOffice = this.binding.taxOfficeInputLayout.getInputString();
        this.billingInformation.address = this.binding.billingAddressInputLayout.getInputString();
        this.billingInformation.city = this.binding.provinceInputLayout.getInputString();
        this.billingInformation.district = this.binding.districtInputLayout.getInputString();
        BillingInformation billingInformation = this.billingInformation;
        // Every result is marked as a company and given the LOCATION_COUNTRY_TR country code,
        // whatever was typed.
        billingInformation.isCompany = true;
        billingInformation.countryCode = LocationIds.LOCATION_COUNTRY_TR;
        return billingInformation;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ObdeVikBaseActivity, or the cast throws; the dialog then shares that
        // activity's view model.
        this.viewModel = ((ObdeVikBaseActivity) context).viewModel;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the detached dialog from holding the activity's view model.
        this.viewModel = null;
    }
}
