/*
 * Billing-details form of the hotel checkout, shown as a dialog over the host activity, whose view
 * model it borrows while attached. onViewReady fills the form from a JSON argument when one is
 * given, sets length validators and wires the buttons. A save checks the six fields in screen
 * order and stops at the first invalid one. A valid form is sent to the view model when logged in,
 * with the answer coming back through the observer set in onViewReady; otherwise the record is
 * returned as the dialog's result and the dialog closes.
 */
package app.hotel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import analytics.FieldValidator;
import app.binding.HotelBillingInfoBinding;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.payment.flow.FlightCheckoutViewModel;
import app.search.constants.LocationIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import validation.ValidationErrors;

/**
 * The hotel checkout's billing form on view binding (written from its callers BillingClickListener and
 * BillingInfoHandler): prefills from the BILLING_INFORMATION argument, checks the fields in screen order and
 * saves through the hotel checkout's view model when logged in, else hands the form back.
 */
public class BillingInfoFragment extends BaseDialogFragment<HotelBillingInfoBinding> {
    /**
     * Parsed from the argument and later overwritten field by field on save, so anything not on
     * the form is kept.
     */
    public BillingInformation editedBillingInfo;
    /**
     * Set in onAttach from the host and cleared in onDetach, so it is only usable while attached.
     */
    public FlightCheckoutViewModel viewModel;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.rent_car_billing_address_bottom_sheet_fragment, container, false);
        // Views are passed in the binding constructor's parameter order; swapping two of the same
        // type would compile and bind the wrong views.
        return new HotelBillingInfoBinding(v.findViewById(R.id.fifth_divider_view), v.findViewById(R.id.first_divider_view),
                v.findViewById(R.id.fourth_divider_view), v.findViewById(R.id.second_divider_view),
                v.findViewById(R.id.sixth_divider_view), v.findViewById(R.id.third_divider_view), (LinearLayout) v,
                v.findViewById(R.id.save_button), v.findViewById(R.id.close_image_view),
                v.findViewById(R.id.billing_address_input_layout), v.findViewById(R.id.district_input_layout),
                v.findViewById(R.id.firm_name_input_layout), v.findViewById(R.id.province_input_layout),
                v.findViewById(R.id.tax_id_number_input_layout), v.findViewById(R.id.tax_office_input_layout),
                v.findViewById(R.id.hotel_billing_info_header_textview));
    }

    @Override
    public final void onViewReady() {
        binding.hotelBillingInfoHeaderTextview.setText(FlightTextUtils.getLocalizedHtml("flight_payment_bill_info_header"));
        binding.saveButton.setText(FlightTextUtils.getLocalizedHtml("save_info_label"));
        // Only logged-in saves go through the view model, so only then is its answer observed.
        if (session.isLogin) {
            viewModel.getCreateOrUpdateBillingInformationResponse().observe(getViewLifecycleOwner(), new BillingInfoHandler(this, 1)::invoke);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With arguments, the record is read from the JSON string under the billing key and
            // its six fields prefill the inputs.
            editedBillingInfo = (BillingInformation) fromJson(BillingInformation.class, arguments.getString(IntentKeys.BILLING_INFORMATION, null));
            binding.firmNameInputLayout.setText(editedBillingInfo.name);
            binding.taxIdNumberInputLayout.setText(editedBillingInfo.taxNo);
            binding.taxOfficeInputLayout.setText(editedBillingInfo.taxOffice);
            binding.billingAddressInputLayout.setText(editedBillingInfo.address);
            binding.provinceInputLayout.setText(editedBillingInfo.city);
            binding.districtInputLayout.setText(editedBillingInfo.district);
        }
        binding.closeImageView.setOnClickListener(new BillingClickListener(this, 0));
        // Each field gets a validator built from its own pair of bounds and a minimum-length error
        // that uses the first bound.
        binding.firmNameInputLayout.setValidator(new FieldValidator(3, 127, ValidationErrors.minLengthErrors(3)));
        binding.taxIdNumberInputLayout.setValidator(new FieldValidator(10, 11, ValidationErrors.minLengthErrors(10)));
        // The tax number's validator follows its length (BillingInfoHandler's kind 0).
        addDisposable(binding.taxIdNumberInputLayout.getInputEditText().textChanges().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillingInfoHandler(this, 0)::invoke));
        binding.taxOfficeInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        binding.billingAddressInputLayout.setValidator(new FieldValidator(5, 127, ValidationErrors.minLengthErrors(5)));
        binding.provinceInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        binding.districtInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        binding.saveButton.setOnClickListener(new BillingClickListener(this, 1));
    }

    /** The record given to edit, or null when the form creates one. */
    public static BillingInformation getEditedBillingInfo(BillingInfoFragment fragment) {
        return fragment.editedBillingInfo;
    }

    /** Flags and focuses the first invalid field; else saves (logged in) or returns the form and closes. */
    public static void handleSaveButtonClick(BillingInfoFragment fragment) {
        HotelBillingInfoBinding b = fragment.binding;
        // The array order is the screen order, so a tap flags and focuses only the topmost invalid
        // field and then returns.
        for (CytavexInputLayout field : new CytavexInputLayout[]{b.firmNameInputLayout, b.taxIdNumberInputLayout,
                b.taxOfficeInputLayout, b.billingAddressInputLayout, b.provinceInputLayout, b.districtInputLayout}) {
            if (!field.validate()) {
                field.setStatus(9);
                field.requestInputFocus();
                return;
            }
        }
        // Reusing the edited record updates it in place instead of creating a second one.
        BillingInformation info = fragment.editedBillingInfo != null ? fragment.editedBillingInfo : new BillingInformation();
        info.name = b.firmNameInputLayout.getInputString();
        info.taxNo = b.taxIdNumberInputLayout.getInputString();
        info.taxOffice = b.taxOfficeInputLayout.getInputString();
        info.address = b.billingAddressInputLayout.getInputString();
        info.city = b.provinceInputLayout.getInputString();
        info.district = b.districtInputLayout.getInputString();
        // Every save is marked as a company record with the Turkish country code, whatever the
        // record held before.
        info.isCompany = true;
        info.countryCode = LocationIds.LOCATION_COUNTRY_TR;
        if (fragment.session.isLogin) {
            fragment.viewModel.createOrUpdateBillingInformation(info);
        } else {
            // A logged-out save is only handed back to the caller; nothing is stored here.
            fragment.putResultData(info, IntentKeys.BILLING_INFORMATION);
            fragment.dismissDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be PelvoVelActivity, or this cast throws on attach.
        viewModel = ((PelvoVelActivity) context).obdeVikViewModel;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment holds no reference to the activity's view model.
        viewModel = null;
    }
}
