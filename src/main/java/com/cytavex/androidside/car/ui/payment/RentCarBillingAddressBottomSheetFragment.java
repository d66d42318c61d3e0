/*
 * Collects billing details in a bottom sheet form, prefills it from invoice data passed in the
 * navigation arguments, and returns the entered values to the parent as an InvoiceData parcelable.
 * bindView expands the sheet, sets a validator on each text field except the tax id, copies in any
 * passed invoice data, and wires the save button and close icon to listeners. validateAndSave, a
 * static helper, picks the tax id validator and checks the fields in a fixed order. It marks and
 * focuses the first invalid field and stops there. When every field passes, it builds the
 * InvoiceData, stores it in mBundle and pops the back stack. onDismiss posts mBundle under the
 * class's name, so a dismissal without a successful save posts an empty bundle.
 */
package com.cytavex.androidside.car.ui.payment;


import app.hotel.filter.DispatchingClickListener;
import app.hotel.filter.ViewActionListener;

import com.cytavex.androidside.R;
import validation.FormatValidator;
import validation.ValidationErrors;

import analytics.FieldValidator;

import app.common.model.IntentKeys;

import androidx.viewbinding.ViewBindings;
import extensions.ViewExtensions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cytavex.androidside.car.data.model.InvoiceData;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgsLazy;
import app.binding.BillingInfoBinding;

import app.ui.base.BaseBottomSheetFragment;

import app.carui.BottomSheetShowListener;
import app.carui.RentCarBillingAddressBottomSheetFragmentArgs;

public final class RentCarBillingAddressBottomSheetFragment extends BaseBottomSheetFragment<BillingInfoBinding> {
    /**
     * The result bundle. Only validateAndSave writes to it, putting the invoice under
     * INVOICE_DATA_EXTRA_KEY, and onDismiss posts it to the parent.
     */
    private final Bundle mBundle = new Bundle();

    /**
     * Checks fifteen child views in a fixed order and moves missingId to each id just before its
     * lookup, so the first null lookup ends the chain with missingId naming that view. For
     * example, if save_button is absent, missingId stays R.id.save_button and the message names
     * it, even if later dividers are missing too.
     */
    @Override
    public final BillingInfoBinding createBinding(LayoutInflater inflater,
                                                  ViewGroup container) {
        // Inflates the layout and binds every required child view, failing with the missing view's id.
        View view = inflater.inflate(R.layout.rent_car_billing_address_bottom_sheet_fragment, container, false);
        int missingId = R.id.billing_address_input_layout;
        CytavexInputLayout billingAddressInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.billing_address_input_layout);
        if (billingAddressInputLayout != null) {
            missingId = R.id.close_image_view;
            CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.close_image_view);
            if (closeImageView != null) {
                missingId = R.id.district_input_layout;
                CytavexInputLayout districtInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.district_input_layout);
                if (districtInputLayout != null) {
                    missingId = R.id.fifth_divider_view;
                    View firstView = ViewBindings.findChildViewById(view, R.id.fifth_divider_view);
                    if (firstView != null) {
                        missingId = R.id.firm_name_input_layout;
                        CytavexInputLayout firmNameInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.firm_name_input_layout);
                        if (firmNameInputLayout != null) {
                            missingId = R.id.first_divider_view;
                            View secondView = ViewBindings.findChildViewById(view, R.id.first_divider_view);
                            if (secondView != null) {
                                missingId = R.id.fourth_divider_view;
                                View thirdView = ViewBindings.findChildViewById(view, R.id.fourth_divider_view);
                                if (thirdView != null) {
                                    missingId = R.id.hotel_billing_info_header_textview;
                                    CytavexTextView headerTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.hotel_billing_info_header_textview);
                                    if (headerTextView != null) {
                                        missingId = R.id.province_input_layout;
                                        CytavexInputLayout provinceInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view, R.id.province_input_layout);
                                        if (provinceInputLayout != null) {
                                            missingId = R.id.save_button;
                                            CytavexButton saveButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.save_button);
                                            if (saveButton != null) {
                                                missingId = R.id.second_divider_view;
                                                View fourthView = ViewBindings.findChildViewById(view, R.id.second_divider_view);
                                                if (fourthView != null) {
                                                    missingId = R.id.sixth_divider_view;
                                                    View fifthView = ViewBindings.findChildViewById(view, R.id.sixth_divider_view);
                                                    if (fifthView != null) {
                                                        missingId = R.id.tax_id_number_input_layout;
                                                        CytavexInputLayout taxIdNumberInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view,
                                                                R.id.tax_id_number_input_layout);
                                                        if (taxIdNumberInputLayout != null) {
                                                            missingId = R.id.tax_office_input_layout;
                                                            CytavexInputLayout taxOfficeInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.tax_office_input_layout);
                                                            if (taxOfficeInputLayout != null) {
                                                                missingId = R.id.third_divider_view;
                                                                View sixthView = ViewBindings.findChildViewById(view, R.id.third_divider_view);
                                                                if (sixthView != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The divider views go in the order they were looked
                                                                    // up (fifth, first, fourth, second, sixth, third),
                                                                    // not by the numbers in their ids. Then come the
                                                                    // root, cast to LinearLayout, the save button, the
                                                                    // close image, six input layouts and the header.
                                                                    return new BillingInfoBinding(firstView, secondView, thirdView,
                                                                            fourthView, fifthView, sixthView, (LinearLayout) view,
                                                                            saveButton, closeImageView, billingAddressInputLayout,
                                                                            districtInputLayout, firmNameInputLayout,
                                                                            provinceInputLayout, taxIdNumberInputLayout,
                                                                            taxOfficeInputLayout, headerTextView);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindView(BillingInfoBinding binding, Bundle savedInstanceState) {
        // Both lookups skip their call when there is no dialog or it is not a BottomSheetDialog.
        // The sheet opens fully expanded and skips the collapsed state, and its draggable setting
        // is not changed here.
        Dialog dialog = getDialog();
        BottomSheetDialog bDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        BottomSheetBehavior behavior = bDialog != null ? bDialog.getBehavior() : null;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        Dialog dialog2 = getDialog();
        BottomSheetDialog bDialog2 = dialog2 instanceof BottomSheetDialog ? (BottomSheetDialog) dialog2 : null;
        BottomSheetBehavior behavior2 = bDialog2 != null ? bDialog2.getBehavior() : null;
        if (behavior2 != null) {
            behavior2.setSkipCollapsed(true);
        }

        // The show listener is set only when a dialog exists. What it does is inside
        // BottomSheetShowListener.
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnShowListener(new BottomSheetShowListener(1, this));
        }

        // Reads the arguments eagerly, so requireArguments throws IllegalStateException here if
        // the fragment was opened without them.
        RentCarBillingAddressBottomSheetFragmentArgs args = (RentCarBillingAddressBottomSheetFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(RentCarBillingAddressBottomSheetFragmentArgs.class), () -> requireArguments()).getValue();

        binding.saveButton.setText(ViewExtensions.getString(this, R.string.rent_car_billing_save));
        binding.hotelBillingInfoHeaderTextview.setText(ViewExtensions.getString(this, R.string.rent_car_billing_info_header));
        getContext();
        // Each FieldValidator's first argument matches the minimum passed to minLengthErrors: 3
        // for the firm name, 2 for tax office, province and district, and 5 for the address. The
        // tax id field gets no validator here, because validateAndSave picks one at save time.
        binding.firmNameInputLayout.setValidator(new FieldValidator(3, 200, ValidationErrors.minLengthErrors(3)));
        getContext();
        binding.taxOfficeInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        getContext();
        binding.billingAddressInputLayout.setValidator(new FieldValidator(5, 127, ValidationErrors.minLengthErrors(5)));
        getContext();
        binding.provinceInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        getContext();
        binding.districtInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));

        // Prefills only when invoice data was passed. With null, all six fields keep whatever the
        // layout gives them.
        if (args.getInvoiceData() != null) {
            binding.firmNameInputLayout.setText(args.getInvoiceData().getTitle());
            binding.taxIdNumberInputLayout.setText(args.getInvoiceData().getTaxNumber());
            binding.taxOfficeInputLayout.setText(args.getInvoiceData().getTaxOffice());
            binding.billingAddressInputLayout.setText(args.getInvoiceData().getAddress());
            binding.provinceInputLayout.setText(args.getInvoiceData().getCity());
            binding.districtInputLayout.setText(args.getInvoiceData().getDistrict());
        }

        // The save listener receives the binding as well as the fragment, while the close listener
        // receives only the fragment.
        binding.saveButton.setOnClickListener(new ViewActionListener(this, 4, binding));
        binding.closeImageView.setOnClickListener(new DispatchingClickListener(6, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Throws on a null dialog parameter before anything is posted.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Bundle bundle = mBundle;
        // Posts mBundle under the request key RentCarBillingAddressBottomSheetFragment before
        // super.onDismiss, on every dismissal. It holds the invoice only if validateAndSave got
        // through every check first.
        getParentFragmentManager().setFragmentResult("RentCarBillingAddressBottomSheetFragment", bundle);
        super.onDismiss(dialog);
    }

    /**
     * Validation reads its fields through fragment.getBinding(), while the values saved into
     * InvoiceData are read from the binding argument.
     */
    public static void validateAndSave(RentCarBillingAddressBottomSheetFragment fragment, final BillingInfoBinding binding) {
        // Replaces the tax id validator on every call, chosen by the current input length. Exactly
        // 11 characters gets a FormatValidator with tcErrors, and any other length gets a
        // FieldValidator with minimum-length errors for 10. For example, with 10 characters typed
        // the FieldValidator applies, and after an eleventh is added the next save uses the format
        // check.
        if (fragment.getBinding().taxIdNumberInputLayout.getInputString().length() == 11) {
            fragment.getContext();
            fragment.getBinding().taxIdNumberInputLayout.setValidator(new FormatValidator(ValidationErrors.tcErrors(), 5, (byte) 0));
        } else {
            fragment.getContext();
            fragment.getBinding().taxIdNumberInputLayout.setValidator(new FieldValidator(10, 11, ValidationErrors.minLengthErrors(10)));
        }

        // Checks run in the order firm name, tax id, tax office, address, province, district. The
        // first failure gets status 9 and input focus, then the method returns. Later fields are
        // not validated and at most one field is marked per attempt.
        if (!fragment.getBinding().firmNameInputLayout.validate()) {
            fragment.getBinding().firmNameInputLayout.setStatus(9);
            fragment.getBinding().firmNameInputLayout.requestInputFocus();
            return;
        }
        if (!fragment.getBinding().taxIdNumberInputLayout.validate()) {
            fragment.getBinding().taxIdNumberInputLayout.setStatus(9);
            fragment.getBinding().taxIdNumberInputLayout.requestInputFocus();
            return;
        }
        if (!fragment.getBinding().taxOfficeInputLayout.validate()) {
            fragment.getBinding().taxOfficeInputLayout.setStatus(9);
            fragment.getBinding().taxOfficeInputLayout.requestInputFocus();
            return;
        }
        if (!fragment.getBinding().billingAddressInputLayout.validate()) {
            fragment.getBinding().billingAddressInputLayout.setStatus(9);
            fragment.getBinding().billingAddressInputLayout.requestInputFocus();
            return;
        }
        if (!fragment.getBinding().provinceInputLayout.validate()) {
            fragment.getBinding().provinceInputLayout.setStatus(9);
            fragment.getBinding().provinceInputLayout.requestInputFocus();
            return;
        }
        if (!fragment.getBinding().districtInputLayout.validate()) {
            fragment.getBinding().districtInputLayout.setStatus(9);
            fragment.getBinding().districtInputLayout.requestInputFocus();
            return;
        }

        // Reached only when all six validations passed. Each value is then null-checked through
        // Intrinsics, which throws if getInputString returned null.
        String billingAddress = binding.billingAddressInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(billingAddress, "getInputString(...)");
        String title = binding.firmNameInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(title, "getInputString(...)");
        String taxOffice = binding.taxOfficeInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(taxOffice, "getInputString(...)");
        String taxNumber = binding.taxIdNumberInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(taxNumber, "getInputString(...)");
        String city = binding.provinceInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(city, "getInputString(...)");
        String region = binding.districtInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(region, "getInputString(...)");

        // Argument order is address, title, tax office, tax number, city, region, country (the
        // model's default country, which Java has to pass itself).
        InvoiceData invoiceData = new InvoiceData(billingAddress, title, taxOffice, taxNumber, city, region, "T\u00fcrkiye");
        // Stored before the back stack is popped, so any later onDismiss posts a bundle that
        // contains the invoice.
        fragment.mBundle.putParcelable(IntentKeys.INVOICE_DATA_EXTRA_KEY, invoiceData);

        // Pops this destination off the navigation back stack. findNavController throws
        // IllegalStateException if the fragment has no NavController.
        androidx.navigation.fragment.FragmentKt.findNavController(fragment).popBackStack();
    }
}
