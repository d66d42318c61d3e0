/*
 * Collects a card number, expiry date and CVC for a hotel booking, offers installment plans for
 * the card being typed, and builds the card payment from the inputs. loadData wires it together:
 * it installs validators, sets up a popup list of installment options filled from the view model,
 * and watches the card number so that options are fetched again whenever its first six digits
 * change. A picked plan's extra cost goes to the host activity through
 * updateInstallmentPriceSignal, and clearInstallmentOptions resets that value to 0. The view model
 * comes from the host PelvoVelActivity in onAttach, so loadData and every method that fetches or
 * reads the voucher need the fragment to be attached. isInputValid checks the three fields, and
 * buildPayment reads them into a HotelSubPayment.
 */
package com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import android.view.inputmethod.EditorInfo;
import butterknife.BindView;

import androidx.appcompat.widget.ListPopupWindow;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherResponse;
import com.cytavex.androidside.domain.model.hotel.HotelSubPayment;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import com.cytavex.androidside.presentation.screen.payment.hotelpayment.adapter.InstallmentOptionAdapter;
import validation.FormatValidator;
import validation.ExpiryDateValidator;
import validation.ValidationErrors;
import analytics.FieldValidator;
import hotel.callback.HotelPaymentViewModel;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class HotelPaymentCreditCardFragment extends CytavexRegularFragment {
    @BindView(R.id.credit_card_inputLayout)
    public CytavexInputLayout creditCardInputLayout;
    @BindView(R.id.cvc_info_textView)
    public CytavexTextView cvcInfoTextView;
    @BindView(R.id.cvc_inputLayout)
    public CytavexInputLayout cvcInputLayout;
    @BindView(R.id.exp_date_inputLayout)
    public CytavexInputLayout expDateInputLayout;
    /**
     * Taken from the host activity in onAttach and set to null in onDetach; it supplies the
     * installment options, the fetches and the voucher read by amountToPay.
     */
    public HotelPaymentViewModel hotelDetailViewModel;
    @BindView(R.id.installment_pickerLayout)
    public CytavexPickerLayout installmentPickerLayout;
    @BindView(R.id.layout_disabled)
    public View layoutDisabled;
    /**
     * Backs the popup list; the observer appends to it and clearInstallmentOptions empties it.
     */
    public InstallmentOptionAdapter installmentAdapter;
    public ListPopupWindow installmentPopup;
    /**
     * Null until the user picks a row, and null again after clearInstallmentOptions; buildPayment
     * then falls back to a count of 1.
     */
    public InstallmentOption selectedInstallment;
    /** First six digits of the typed card whose installments were last asked, null if none. */
    private String installmentPrefix;
    public boolean isClickable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_payment_credit_card;
    }

    @Override
    public void loadData() {
        // Validators go on first, because isInputValid calls validate on each input.
        setupValidators();
        this.installmentPopup = new ListPopupWindow(getContext());
        this.installmentAdapter = new InstallmentOptionAdapter(getContext(), R.layout.item_installment_option_list, new ArrayList());
        this.installmentPopup.setAdapter(this.installmentAdapter);
        // The list opens under the picker's text, and a modal popup takes touches while it is
        // showing.
        this.installmentPopup.setAnchorView(this.installmentPickerLayout.getInputTextView());
        this.installmentPopup.setModal(true);
        // Picking a row logs the reveal event twice (once by name, once as a bundle), stores the
        // option, writes its title into the picker, reports the extra cost and closes the list.
        this.installmentPopup.setOnItemClickListener((parent, view, position, id) -> {
            trackEvent("Hotel Checkout", "paymentInstallmentAreaReveal");
            Bundle parameters = new Bundle();
            parameters.putString("action", "paymentInstallmentAreaReveal");
            trackEvent("Hotel Checkout", parameters);
            this.selectedInstallment = this.installmentAdapter.getItem(position);
            this.installmentPickerLayout.setStatus(8);
            Object[] objArr = new Object[2];
            // A count below 2 (0 or 1) uses the single-installment label, otherwise the count plus
            // the plural label; for example, count 3 with a total of 1200 gives "3
            // <installment_label> <1200 formatted with symbol>".
            objArr[0] = this.selectedInstallment.installmentCount < 2 ? StringResources.getString("one_installment_label") : String.format("%d %s", Integer.valueOf(this.selectedInstallment.installmentCount), StringResources.getString("installment_label"));
            objArr[1] = CurrencyFormatter.formatWithSymbolRounded(this.selectedInstallment.totalAmount);
            String installmentTitle = String.format("%s %s", objArr);
            this.installmentPickerLayout.setText(installmentTitle);
            // Extra amount the installment plan adds on top of the room price
            double serviceFee = this.selectedInstallment.totalAmount - amountToPay();
            ((PelvoVelActivity) requireActivity()).updateInstallmentPriceSignal.onNext(Double.valueOf(serviceFee));
            // The list closes only after the cost has been pushed; with a total of 1236 on an
            // amountToPay of 1200, the activity has already received 36.
            this.installmentPopup.dismiss();
        });
        // Tapping the picker does nothing while the adapter is empty, so no empty list ever opens.
        this.installmentPickerLayout.setPickerActionListener(() -> {
            if (this.installmentAdapter.getCount() > 0) {
                this.installmentPopup.show();
            }
        });
        // The picker is shown only when more than one option arrives; with one or none its
        // visibility is left as it was. addAll appends, and every fetch site calls
        // clearInstallmentOptions first, so each answer replaces the previous list rather than
        // adding to it.
        this.hotelDetailViewModel.getInstallmentOptions().observe(this, installmentOptions -> {
            if (installmentOptions.size() > 1) {
                this.installmentPickerLayout.setVisibility(View.VISIBLE);
            }
            this.installmentAdapter.addAll(installmentOptions);
        });
        // Runs on each text change, on the main thread, using the number with its spaces removed.
        // Typing "4111 11" gives "411111", so the prefix is set and one fetch is made; more digits
        // keep the same prefix and cause no new fetch; going back under six characters forgets the
        // prefix, clears the options and hides the picker. Long.parseLong turns the six characters
        // into the number that is sent.
        addDisposable(this.creditCardInputLayout.getInputTextChange().observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            String instant = this.creditCardInputLayout.getInputString().replace(" ", "");
            if (instant.length() < 6) {
                installmentPrefix = null;
                clearInstallmentOptions();
                this.installmentPickerLayout.setVisibility(View.GONE);
            } else if (!instant.substring(0, 6).equals(installmentPrefix)) {
                // The first six digits identify the card, enough to ask for installment options;
                // new first digits (a pasted number, an edited start) ask for the new card's options.
                installmentPrefix = instant.substring(0, 6);
                clearInstallmentOptions();
                this.hotelDetailViewModel.fetchInstallmentOptions(new InstallmentOptionsRequestData(Long.parseLong(installmentPrefix), amountToPay()));
            }
        }));
        this.cvcInfoTextView.setText(StringResources.getString("what_is_label"));
        // Each tap opens the CVC help (HTML text with the CVC icon) and registers the subscription
        // with addDisposable.
        this.cvcInfoTextView.setOnClickListener(view -> addDisposable(request(Html.fromHtml(StringResources.getString("payment_cvc_info_detail_text")), R.drawable.ic_cvc_info).subscribe()));
        // Card number, expiry and CVC form a chain: the Next action on the card field moves focus
        // to expiry, and the expiry listener below moves it on to CVC.
        this.creditCardInputLayout.getInputEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only IME_ACTION_NEXT moves focus to the expiry field.
            if (actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            this.expDateInputLayout.requestInputFocus();
            return true;
        });
        // Setting NEXT on the expiry field makes its keyboard send the action that the listener
        // below checks for.
        this.expDateInputLayout.getInputEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        this.expDateInputLayout.getInputEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            this.cvcInputLayout.requestInputFocus();
            return true;
        });
        this.layoutDisabled.requestLayout();
    }

    /** A coupon applied once the card's first digits asked its installments: they are asked again for the price it leaves. */
    public void askInstallmentsAgain() {
        String digits = this.creditCardInputLayout.getInputString().replace(" ", "");
        // Unlike the text watcher, this neither compares nor updates installmentPrefix, so it
        // always fetches again once at least six digits are present; with fewer it leaves the
        // current options untouched.
        if (digits.length() >= 6) {
            clearInstallmentOptions();
            this.hotelDetailViewModel.fetchInstallmentOptions(new InstallmentOptionsRequestData(Long.parseLong(digits.substring(0, 6)), amountToPay()));
        }
    }

    /**
     * The amount the booking is charged, on which the installments are counted: the room price, or
     * the price an applied coupon leaves (the coupon's answer, hotel/applycoupontohotelreservationcoupondraft).
     */
    public double amountToPay() {
        Object voucher = this.hotelDetailViewModel.getHotelVoucher().getValue();
        // The voucher counts only when it is a HotelVoucherResponse with a non-null
        // discountedPrice; for example, a room at 1500 with a discountedPrice of 1350 gives 1350.
        // In every other case the selected offer's price is used.
        if (voucher instanceof HotelVoucherResponse && ((HotelVoucherResponse) voucher).discountedPrice != null) {
            return ((HotelVoucherResponse) voucher).discountedPrice;
        }
        return ((PelvoVelActivity) requireActivity()).session.selectedHotelOffer.getPrice().amount.doubleValue();
    }

    /**
     * Checks the card, expiry and CVC fields in that order and stops at the first one that fails,
     * setting its status to 9 and focusing it, so only one field is flagged per call.
     */
    public boolean isInputValid() {
        if (!this.creditCardInputLayout.validate()) {
            this.creditCardInputLayout.setStatus(9);
            this.creditCardInputLayout.requestInputFocus();
            return false;
        } else if (!this.expDateInputLayout.validate()) {
            this.expDateInputLayout.setStatus(9);
            this.expDateInputLayout.requestInputFocus();
            return false;
        } else if (!this.cvcInputLayout.validate()) {
            this.cvcInputLayout.setStatus(9);
            this.cvcInputLayout.requestInputFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * New validators are installed, then all three fields are emptied and set to status 7, the
     * same status clearInstallmentOptions gives the picker. The installment state is not changed
     * here.
     */
    public void resetInputs() {
        setupValidators();
        this.cvcInputLayout.clearText();
        this.expDateInputLayout.clearText();
        this.creditCardInputLayout.clearText();
        this.cvcInputLayout.setStatus(7);
        this.expDateInputLayout.setStatus(7);
        this.creditCardInputLayout.setStatus(7);
    }

    /**
     * Resets the selection, the picker's text and the list, and tells the activity the extra cost
     * is 0. It does not hide the picker, and requireActivity throws if the fragment is detached.
     */
    public void clearInstallmentOptions() {
        this.selectedInstallment = null;
        this.installmentPickerLayout.setStatus(7);
        this.installmentPickerLayout.setText("");
        this.installmentAdapter.clear();
        ((PelvoVelActivity) requireActivity()).updateInstallmentPriceSignal.onNext(Double.valueOf(0.0));
    }

    public InstallmentOption getSelectedInstallment() {
        return this.selectedInstallment;
    }

    /**
     * Copies the inputs without validating them; the number keeps any spaces, unlike the stripped
     * copy the watcher uses, and with no plan picked the installment count is 1.
     */
    public HotelSubPayment buildPayment() {
        HotelSubPayment hotelSubPayment = new HotelSubPayment();
        hotelSubPayment.type = "Card";
        hotelSubPayment.number = this.creditCardInputLayout.getInputString();
        hotelSubPayment.expiration = this.expDateInputLayout.getInputString();
        hotelSubPayment.securityCode = this.cvcInputLayout.getInputString();
        hotelSubPayment.installmentCount = this.selectedInstallment != null ? this.selectedInstallment.installmentCount : 1;
        return hotelSubPayment;
    }

    /**
     * Each input gets a new validator built with its own error set from ValidationErrors.
     */
    public final void setupValidators() {
        getContext();
        this.creditCardInputLayout.setValidator(new FormatValidator(ValidationErrors.creditCardErrors(), 0, (byte) 0));
        getContext();
        this.expDateInputLayout.setValidator(new ExpiryDateValidator(ValidationErrors.expiryDateErrors()));
        getContext();
        this.cvcInputLayout.setValidator(new FieldValidator((Integer) 3, (Integer) 4, ValidationErrors.cvcErrors()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PelvoVelActivity; loadData relies on this view model.
        PelvoVelActivity pelvoVelActivity = (PelvoVelActivity) context;
        // This is the same activity field that HotelPayment3DSecureFragment takes as its view
        // model.
        this.hotelDetailViewModel = pelvoVelActivity.hotelDetailViewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view model is non-null only between onAttach and onDetach.
        this.hotelDetailViewModel = null;
    }
}
