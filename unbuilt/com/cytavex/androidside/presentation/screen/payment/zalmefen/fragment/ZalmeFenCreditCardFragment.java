/*
 * Runs the card step of this payment screen. It switches between a plain card form and a
 * Masterpass form, lists saved Masterpass cards as selectable rows, asks the view model for
 * installment options once a card prefix is known, and builds the payment or card-registration
 * data from the inputs. onAttach must supply the view model and Masterpass manager before loadData
 * wires the listeners and Rx subscriptions. Those callbacks keep isMasterPass,
 * selectedCardPosition and session.selectedMasterpassCard up to date, and validateForm and the
 * create methods read that state to decide which inputs count.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.appcompat.widget.ListPopupWindow;

import com.mirovia.turkiye.view.CardNumberTextListener;
import pelriren.masterpass.data.MasterPassCard;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.shared.fragment.MasterpassDialogFragment;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.mobile.core.ui.screen.payment.card.adapter.CardPaymentOptionListAdapter;
import masterpass.MasterpassManager;
import app.mobile.core.ui.screen.payment.card.model.PaymentOptionItem;
import app.mobile.core.ui.screen.payment.form.validator.CreditCardNumberValidator;
import app.mobile.core.ui.screen.payment.form.validator.ExpDateValidator;
import validation.ValidationErrors;
import app.mobile.core.ui.screen.payment.form.validator.MasterpassCardNumberValidator;
import app.mobile.core.ui.screen.payment.installment.adapter.InstallmentOptionListAdapter;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.bus.payment.ZalmeFenViewModel;
import app.mobile.core.util.MasterpassHelper;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class ZalmeFenCreditCardFragment extends CytavexRegularFragment {

    /**
     * Starts at -1, meaning no row yet. The subscribers and the delete dialog reset it to 0, and
     * the option listener sets it to the tapped row. The option listener first reads the row at
     * this index, so a row list must already be installed before any row is tapped.
     */
    public int selectedCardPosition = -1;

    @BindView(R.id.credit_card_inputLayout)
    public CytavexInputLayout creditCardInputLayout;

    @BindView(R.id.credit_card_masterpass_inputLayout)
    public CytavexMasterpassInputLayout creditCardMasterpassInputLayout;

    @BindView(R.id.exp_date_inputLayout)
    public CytavexInputLayout expDateInputLayout;

    @BindView(R.id.installment_pickerLayout)
    public CytavexPickerLayout installmentPickerLayout;

    @BindView(R.id.cvc_masterpass_inputLayout)
    public CytavexMasterpassInputLayout cvcMasterpassInputLayout;

    @BindView(R.id.cvc_inputLayout)
    public CytavexInputLayout cvcInputLayout;

    @BindView(R.id.applied_modifiers_textView)
    public CytavexTextView appliedModifiersTextView;

    @BindView(R.id.cvc_info_textView)
    public CytavexTextView cvcInfoTextView;

    @BindView(R.id.credit_card_payment_option_recyclerView)
    public CytavexRecyclerView creditCardPaymentOptionRecyclerView;

    @BindView(R.id.credit_card_layout)
    public ConstraintLayout creditCardLayout;

    @BindView(R.id.masterpass_description_container)
    public LinearLayout masterpassDescriptionContainer;

    /**
     * Its id goes into every installment options request.
     */
    public GaldaVik galdaVik;
    /**
     * Filled from the card prefix in the Masterpass callbacks and passed whole, hyphen part
     * included, into the registration request.
     */
    public String cardPaymentMethod;
    public ZalmeFenViewModel zalmeFenViewModel;
    public MasterpassManager masterpassManager;

    public InstallmentOptionListAdapter installmentOptionListAdapter;
    /**
     * Null while no installment is chosen. It is set by the popup and cleared by
     * clearInstallments.
     */
    public InstallmentOption selectedInstallment;

    public CardPaymentOptionListAdapter creditCardPaymentOptionListAdapter;

    public boolean isAppliedModifiersExist;

    public Double finalPrice;

    public boolean isNetopiaExist;
    public ListPopupWindow installmentPopup;
    /**
     * Holds the latest isMasterpassExist value. It decides which card and CVC inputs are shown,
     * focused and validated, and which validators initValidators installs.
     */
    public boolean isMasterPass;

    @Override
    public void initOnCreate() {
        Log.d("CardFragment", "onFragmentCreated");
        Log.d("xxxViewId: created", String.valueOf(this.getId()));
        galdaVik = session.selectedGaldaVik;
    }

    /**
     * Wires every listener and subscription for the form. It relies on zalmeFenViewModel and
     * masterpassManager, which onAttach set, and it ends by installing validators for the current
     * isMasterPass value.
     */
    @Override
    public void loadData() {
        ((ZalmeFenActivity) getActivity()).updateTicketDraftFinalPriceSignal.a(session.finalPrice);

        // Installment choices open in a modal popup anchored to the picker's text. Its adapter
        // starts empty and is filled only by the installment options observer.
        installmentPopup = new ListPopupWindow(getContext());

        installmentOptionListAdapter = new InstallmentOptionListAdapter(getContext(), R.layout.item_installment_option_list, new ArrayList<>());
        installmentPopup.setAdapter(installmentOptionListAdapter);
        installmentPopup.setAnchorView(installmentPickerLayout.getInputTextView());
        installmentPopup.setModal(true);

        installmentPopup.setOnItemClickListener((parent, view1, position, id) -> {
            selectedInstallment = installmentOptionListAdapter.getItem(position);

            installmentPickerLayout.setStatus(8);

            // The label reads as the count plus the rounded amount. A count below 2 uses
            // one_installment_label. For example, 3 installments of 40 become "3
            // <installment_label> <40 with symbol>".
            String installment = String.format("%s %s",
                    selectedInstallment.installmentCount < 2 ? StringResources.getString("one_installment_label") : String.format("%d %s", selectedInstallment.installmentCount, StringResources.getString("installment_label")),
                    CurrencyFormatter.formatWithSymbolRounded(selectedInstallment.installmentAmount));

            installmentPickerLayout.setText(installment);

            // Only the change in price is passed on. For example, a totalAmount of 105.0 against a
            // ticketDraftFinalPrice of 100.0 gives 5.0.
            double priceDiff = selectedInstallment.totalAmount - ((ZalmeFenActivity) requireActivity()).ticketDraftFinalPrice;

            ((ZalmeFenActivity) getActivity()).updateInstallmentPriceSignal.a(priceDiff);

            installmentPopup.dismiss();

        });

        // A tap on the picker before any options have arrived does nothing.
        installmentPickerLayout.setPickerActionListener(() -> {
            if (installmentOptionListAdapter.getCount() > 0) {
                installmentPopup.show();
            }
        });

        // Each emission replaces the adapter contents. The picker is made visible only when there
        // are two or more options. One option is still added, but this code does not show the
        // picker for it.
        this.zalmeFenViewModel.getInstallmentOptions().a(this, installmentOptions -> {

            installmentOptionListAdapter.clear();
            if (installmentOptions.size() > 1) {
                installmentPickerLayout.setVisibility(View.VISIBLE);
            }
            installmentOptionListAdapter.addAll(installmentOptions);
        });

        cvcInfoTextView.setOnClickListener(v -> {
            request(Html.fromHtml(StringResources.getString("payment_cvc_info_detail_text")), R.drawable.ic_cvc_info);
        });

        creditCardPaymentOptionListAdapter = new CardPaymentOptionListAdapter(getContext());
        creditCardPaymentOptionRecyclerView.setAdapter(creditCardPaymentOptionListAdapter);

        // Deleting a saved card first runs the helper's delete preparation, then asks for
        // confirmation. The card is removed only from the dialog's yes button.
        creditCardPaymentOptionListAdapter.setOnCardDeleteListener(
                new CardPaymentOptionListAdapter.OnCardDeleteListener() {
                    @Override
                    public void onCardDelete(MasterPassCard masterPassCard) {
                        MasterpassHelper.prepareCardDelete(ZalmeFenCreditCardFragment.this);
                        showDeleteCardDialog(masterPassCard);

                    }
                });

        // Handles three kinds of row. A saved card hides the form and becomes the session card. A
        // row with a secondary title but no card opens the Masterpass dialog. Any other row shows
        // the plain card form.
        creditCardPaymentOptionListAdapter.setOnOptionSelectedListener((CardPaymentOptionListAdapter.OnOptionSelectedListener) selectedOption -> {

            expDateInputLayout.setStatus(7);

            // The old row's flag is cleared before the index moves, so the previous highlight does
            // not linger.
            PaymentOptionItem paymentOptionItemOldSelected = (PaymentOptionItem) creditCardPaymentOptionListAdapter.getItem(selectedCardPosition);
            paymentOptionItemOldSelected.isSelected = false;

            selectedCardPosition = selectedOption;

            PaymentOptionItem paymentOptionItem = (PaymentOptionItem) creditCardPaymentOptionListAdapter.getItem(selectedOption);

            creditCardPaymentOptionListAdapter.notifyDataSetChanged();

            // A saved card needs no typed details, so the form is hidden. validateForm and
            // createPurchasePaymentCard skip the fields while session.selectedMasterpassCard is
            // set.
            if (paymentOptionItem.masterPassCard != null) {
                creditCardLayout.setVisibility(View.GONE);
                session.selectedMasterpassCard = paymentOptionItem.masterPassCard;
                setUpsellVisible(false);
                setMasterPassCheckBoxVisible(false);
                return;

            }

            // Registration is applied and the form is hidden while the dialog is open. The
            // dialog's confirm action decides what is shown afterwards.
            if (paymentOptionItem.secondaryTitle != null) {
                MasterpassHelper.applyMasterpassRegistration(this);


                creditCardLayout.setVisibility(View.GONE);
                session.selectedMasterpassCard = null;
                setUpsellVisible(true);

                MasterpassDialogFragment masterpassDialogFragment = new MasterpassDialogFragment();

                // On confirm, the selection moves to row 1 rather than the tapped index, and the
                // card form and Masterpass checkbox are shown.
                masterpassDialogFragment.setOnConfirmListener(() -> {
                    PaymentOptionItem card = (PaymentOptionItem) creditCardPaymentOptionListAdapter.getItem(selectedCardPosition);
                    card.isSelected = false;
                    ((PaymentOptionItem) creditCardPaymentOptionListAdapter.getItem(1)).isSelected = true;
                    selectedCardPosition = 1;
                    creditCardLayout.setVisibility(View.VISIBLE);
                    session.selectedMasterpassCard = null;
                    setUpsellVisible(true);
                    setMasterPassCheckBoxVisible(true);
                    creditCardPaymentOptionListAdapter.notifyDataSetChanged();
                });

                // The null check comes first so that a missing Boolean is not unboxed. The
                // link-card view is used only when the value is true.
                if (masterpassManager.askForLinkMasterpassToAccount.f() != null && masterpassManager.askForLinkMasterpassToAccount.f()) {
                    masterpassDialogFragment.setViewType(MasterpassDialogFragment.VIEW_TYPE_LINK_CARD);
                }

                masterpassDialogFragment.setDismissible(true);
                masterpassDialogFragment.show(getFragmentManager(), masterpassDialogFragment.getTag());

                return;
            }

            // A plain new-card row shows the form and clears any session card, so the typed
            // details are used.
            creditCardLayout.setVisibility(View.VISIBLE);
            session.selectedMasterpassCard = null;
            setUpsellVisible(true);
            setMasterPassCheckBoxVisible(true);

        });

        // Swaps between the Masterpass inputs and the plain inputs to match the flag. With
        // Masterpass, the list gets a single new-card row. Without it, the list is emptied and the
        // Masterpass checkbox is hidden.
        addDisposable(this.masterpassManager.isMasterpassExist.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isMasterpassExist -> {
            isMasterPass = isMasterpassExist;

            if (isMasterpassExist) {
                creditCardMasterpassInputLayout.setVisibility(View.VISIBLE);
                cvcMasterpassInputLayout.setVisibility(View.VISIBLE);
                creditCardInputLayout.setVisibility(View.GONE);
                cvcInputLayout.setVisibility(View.GONE);

                List<PaymentOptionItem> items = new ArrayList<>();
                items.add(new PaymentOptionItem(StringResources.getString("bus_payment_options_card_title"), true));
                // Row 0 is marked as the selection, the only item added here; the saved card list
                // later replaces these items.
                selectedCardPosition = 0;
                creditCardLayout.setVisibility(View.VISIBLE);
                creditCardPaymentOptionListAdapter.setItems(items);

            } else {
                creditCardMasterpassInputLayout.setVisibility(View.GONE);
                cvcMasterpassInputLayout.setVisibility(View.GONE);
                creditCardInputLayout.setVisibility(View.VISIBLE);
                cvcInputLayout.setVisibility(View.VISIBLE);
                creditCardPaymentOptionListAdapter.setItems(new ArrayList<>());

                setMasterPassCheckBoxVisible(false);

            }
            // Validators depend on isMasterPass, so they are installed again only after the flag
            // has been stored.
            initValidators();
        }));

        // Rebuilds the option rows from the saved-card list. An empty list clears the session
        // card, and in Masterpass mode it falls back to the single new-card row.
        addDisposable(this.masterpassManager.savedCards.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(masterPassCardList -> {
                    if (masterPassCardList.isEmpty()) {
                        masterpassDescriptionContainer.setVisibility(View.GONE);
                        session.selectedMasterpassCard = null;
                        if (isMasterPass) {
                            List<PaymentOptionItem> items = new ArrayList<>();
                            items.add(new PaymentOptionItem(StringResources.getString("bus_payment_options_card_title"), true));
                            selectedCardPosition = 0;
                            creditCardLayout.setVisibility(View.VISIBLE);
                            creditCardPaymentOptionListAdapter.setItems(items);
                            setUpsellVisible(true);
                            setMasterPassCheckBoxVisible(true);
                        }

                    } else {
                        // Each saved card becomes a row with a remove label.
                        ArrayList<PaymentOptionItem> items = new ArrayList<>();

                        for (int i = 0; i < masterPassCardList.size(); i++) {
                            MasterPassCard card = masterPassCardList.get(i);
                            masterpassDescriptionContainer.setVisibility(View.VISIBLE);

                            // The first saved card is preselected
                            if (i == 0) {
                                items.add(new PaymentOptionItem(card, StringResources.getString("masterpass_remove_card_small"), true));
                                session.selectedMasterpassCard = card;
                                session.visibleMasterpassCard = card;
                                selectedCardPosition = 0;
                            } else {
                                items.add(new PaymentOptionItem(card, StringResources.getString("masterpass_remove_card_small")));
                            }
                        }
                        // With a card preselected, the form, upsell and checkbox are hidden.
                        setUpsellVisible(false);
                        setMasterPassCheckBoxVisible(false);
                        creditCardLayout.setVisibility(View.GONE);

                        // The new-card row always comes after the saved cards. For example, two
                        // cards give rows 0 and 1 as cards and row 2 as the new-card option.
                        items.add(new PaymentOptionItem(StringResources.getString("bus_payment_options_card_title")));
                        creditCardPaymentOptionListAdapter.setItems(items);
                        // Any details typed earlier are cleared and the validators are installed
                        // again.
                        resetFieldStatus();
                    }
                })
        );

        // Registration is applied only when the box is checked outside Masterpass mode. Every
        // other combination clears it.
        addDisposable(masterpassManager.isMasterpassChecked
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(isMasterpassChecked -> {
                    if (isMasterpassChecked && !isMasterPass) {
                        MasterpassHelper.applyMasterpassRegistration(this);
                    } else {
                        MasterpassHelper.clearMasterpassRegistration(this);
                    }
                }));

        // Next on either card-number field moves focus to the expiry field and consumes the
        // action.
        creditCardInputLayout.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                expDateInputLayout.requestInputFocus();
                return true;
            }
            return false;
        });

        creditCardMasterpassInputLayout.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                expDateInputLayout.requestInputFocus();
                return true;
            }
            return false;
        });

        // Next on the expiry field goes to whichever CVC input the current mode shows.
        expDateInputLayout.getInputEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        expDateInputLayout.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (this.isMasterPass) {
                    cvcMasterpassInputLayout.requestInputFocus();
                } else {
                    cvcInputLayout.requestInputFocus();
                }

                return true;
            }

            return false;
        });

        // Spaces are stripped before the length test. For example, "1234 56" becomes "123456", so
        // a request fires. The request fires each time the number is exactly 6 digits long,
        // including when the user deletes back down to 6.
        addDisposable(this.creditCardInputLayout.getInputTextChange().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(inputTextChangeEvent -> {
            String cardNumber = creditCardInputLayout.getInputString().replace(" ", "");

            // Installment options are requested once the first 6 digits are entered
            if (cardNumber.length() == 6) {

                InstallmentOptionsRequestData installmentOptionsRequestData = new InstallmentOptionsRequestData(
                        Long.parseLong(cardNumber),
                        ((ZalmeFenActivity) requireActivity()).ticketDraftFinalPrice,
                        galdaVik.id
                );

                this.zalmeFenViewModel.requestInstallmentOptions(installmentOptionsRequestData);
                // Only the part before the first hyphen is stored as the last payment method. A
                // value without a hyphen is stored whole.
                String[] method = MasterpassHelper.getCardPaymentMethod(cardNumber).split("-");
                this.session.lastPaymentMethod = method[0];

            } else if (cardNumber.length() < 6) {
                clearInstallments();
                installmentPickerLayout.setVisibility(View.GONE);
            }
        }));

        // The Masterpass card field reports prefixes through this callback. An 8-character prefix
        // updates only the payment method, while a 6-character prefix also requests installments.
        creditCardMasterpassInputLayout.getInputEditText().setCardTypeCallback(new CardNumberTextListener() {
            @Override
            public void getFirst8Chars(String cardNumber) {
                cardPaymentMethod = MasterpassHelper.getCardPaymentMethod(cardNumber);
                String[] method = cardPaymentMethod.split("-");
                session.lastPaymentMethod = method[0];
            }

            @Override
            public void getFirst6Chars(String cardNumber) {
                cardPaymentMethod = MasterpassHelper.getCardPaymentMethod(cardNumber);
                String[] method = cardPaymentMethod.split("-");
                session.lastPaymentMethod = method[0];

                // The amount for this path comes from purchaseTotalPrice, while the plain-field
                // path uses ticketDraftFinalPrice.
                InstallmentOptionsRequestData installmentOptionsRequestData = new InstallmentOptionsRequestData(
                        Long.parseLong(cardNumber.trim().replace(" ", "")),
                        ((ZalmeFenActivity) requireActivity()).purchaseTotalPrice,
                        galdaVik.id
                );
                zalmeFenViewModel.requestInstallmentOptions(installmentOptionsRequestData);
            }

            @Override
            public void getFirstChar(char firstChar) {

            }

            // Called when the typed number no longer supports installments. It empties and hides
            // the picker.
            @Override
            public void cancelInstallment() {
                clearInstallments();
                installmentPickerLayout.setVisibility(View.GONE);
            }
        });

        initValidators();
    }

    /**
     * Checks the fields in order: card number, then CVC, then expiry. On the first failure it sets
     * status 9 on that field, focuses it and returns false. Masterpass inputs are checked with
     * isValid, and plain inputs with validate.
     */
    public boolean validateForm() {
        Log.d("xxxViewId: check", String.valueOf(this.getId()));

        // A chosen saved card needs no typed fields.
        if (session.selectedMasterpassCard != null) {
            return true;
        }

        if (!isMasterPass) {
            if (!creditCardInputLayout.validate()) {
                creditCardInputLayout.setStatus(9);
                creditCardInputLayout.requestInputFocus();
                return false;
            }

            if (!cvcInputLayout.validate()) {
                cvcInputLayout.setStatus(9);
                cvcInputLayout.requestInputFocus();
                return false;
            }
        } else {
            if (!creditCardMasterpassInputLayout.isValid()) {
                creditCardMasterpassInputLayout.setStatus(9);
                creditCardMasterpassInputLayout.requestInputFocus();
                return false;
            }

            if (!cvcMasterpassInputLayout.isValid()) {
                cvcMasterpassInputLayout.setStatus(9);
                cvcMasterpassInputLayout.requestInputFocus();
                return false;
            }
        }

        if (!expDateInputLayout.validate()) {
            expDateInputLayout.setStatus(9);
            expDateInputLayout.requestInputFocus();
            return false;
        }

        return true;
    }

    /**
     * Installs the validators again, empties the CVC, expiry and Masterpass card inputs, and sets
     * status 7 on each of them.
     */
    public void resetFieldStatus() {
        initValidators();
        cvcMasterpassInputLayout.clearInput();
        cvcInputLayout.clearInput();
        expDateInputLayout.clearInput();
        creditCardMasterpassInputLayout.clearInput();
        cvcInputLayout.setStatus(7);
        cvcMasterpassInputLayout.setStatus(7);

        expDateInputLayout.setStatus(7);

        creditCardMasterpassInputLayout.setStatus(7);
    }

    /**
     * Drops the chosen installment, resets the picker and empties its options. It then passes 0.0
     * to updateInstallmentPriceSignal, because with no installment there is no price difference.
     */
    public void clearInstallments() {
        if (selectedInstallment != null) {
            selectedInstallment = null;
        }

        installmentPickerLayout.setStatus(7);
        installmentPickerLayout.setText("");
        installmentOptionListAdapter.clear();

        ((ZalmeFenActivity) getActivity()).updateInstallmentPriceSignal.a(0.0);

    }

    public InstallmentOption getSelectedInstallment() {
        return selectedInstallment;
    }

    /**
     * Expects the expiry text to hold two numbers around a "/". The text before it becomes the
     * first number and the text after it the second, so "05" parses as 5. Text without a "/" or
     * with non-digits throws.
     */
    public MasterpassRegisterCardRequest createMasterpassRegisterCardRequest() {

        String[] expDateSplit = expDateInputLayout.getInputString().split("/");
        // The checkbox is created in code, checked, and never added to the layout. It only travels
        // inside the request.
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setChecked(true);

        return new MasterpassRegisterCardRequest(
                creditCardMasterpassInputLayout.getInputEditText(),
                Integer.parseInt(expDateSplit[0]),
                Integer.parseInt(expDateSplit[1]),
                cardPaymentMethod,
                "",
                cvcMasterpassInputLayout.getInputEditText(),
                checkBox
        );
    }

    /**
     * A saved Masterpass card returns an empty card with no fields set. Otherwise the plain inputs
     * are copied as typed under type "Card".
     */
    public PurchasePaymentCard createPurchasePaymentCard() {
        if (session.selectedMasterpassCard != null) {
            return new PurchasePaymentCard();
        }

        PurchasePaymentCard purchasePaymentCard = new PurchasePaymentCard();

        purchasePaymentCard.type = "Card";
        purchasePaymentCard.number = creditCardInputLayout.getInputString();

        purchasePaymentCard.expiration = expDateInputLayout.getInputString();
        purchasePaymentCard.securityCode = cvcInputLayout.getInputString();

        return purchasePaymentCard;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a ZalmeFenActivity; any other context throws ClassCastException here.
        ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) context;
        this.zalmeFenViewModel = zalmeFenActivity.viewModel;

        this.masterpassManager = zalmeFenActivity.masterpassManager;

        Log.d("CardFragment", "onAttach");
    }

    /**
     * The view model and manager are dropped here and set again by the next onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.zalmeFenViewModel = null;
        this.masterpassManager = null;
        Log.d("CardFragment", "onDetach");
    }

    /**
     * The expiry validator is always installed. After it comes either the plain card number and
     * CVC pair or the Masterpass pair, depending on isMasterPass. Both CVC validators use a
     * PhoneNumberValidator with 3 and 4.
     */
    public final void initValidators() {

        Log.d("CardFragment", "initValidators creditCardInputLayout is " + (creditCardInputLayout == null ? "null" : "notNull"));

        expDateInputLayout.setValidator(
                new ExpDateValidator(
                        ValidationErrors.expiryDateErrors()));

        if (!isMasterPass) {
            creditCardInputLayout.setValidator(
                    new CreditCardNumberValidator(
                            ValidationErrors.creditCardErrors()));


            cvcInputLayout.setValidator(
                    new PhoneNumberValidator(
                            3,
                            4,
                            ValidationErrors.cvcErrors()));
        } else {
            // This method runs from loadData, from the isMasterpassExist subscriber and from
            // resetFieldStatus, so the Masterpass validators are reset each time before new ones
            // are set.
            creditCardMasterpassInputLayout.resetValidators();

            cvcMasterpassInputLayout.resetValidators();

            creditCardMasterpassInputLayout.setValidator(
                    new MasterpassCardNumberValidator(
                            ValidationErrors.creditCardErrors()));


            cvcMasterpassInputLayout.setValidator(
                    new PhoneNumberValidator(
                            3,
                            4,
                            ValidationErrors.cvcErrors()));
        }

    }

    public boolean isAppliedModifiersExist() {
        return this.isAppliedModifiersExist;
    }


    /**
     * Builds a custom confirmation dialog for removing a saved card. It cannot be cancelled by
     * back press, and only the yes button triggers the deletion.
     */
    public void showDeleteCardDialog(MasterPassCard masterPassCard) {
        View headerViewLayout = getLayoutInflater().inflate(R.layout.dialog_masterpass_warning, null, false);

        ImageView imageViewClose = (CytavexImageView) headerViewLayout.findViewById(R.id.dialog_close_imageView);
        Button buttonYes = (CytavexButton) headerViewLayout.findViewById(R.id.dialog_yes_button);
        Button buttonNo = (CytavexButton) headerViewLayout.findViewById(R.id.dialog_no_button);
        TextView messageTextView = (CytavexTextView) headerViewLayout.findViewById(R.id.masterpass_otp_message_textView);

        // The list holds the saved cards plus one trailing new-card row. A count of 2 therefore
        // means this is the last saved card, and that message is used.
        if (creditCardPaymentOptionListAdapter.getItemCount() - 1 == 1) {
            messageTextView.setText(String.format(StringResources.getString("masterpass_delete_last_card_text"), masterPassCard.getMaskedPan()));
        } else {
            messageTextView.setText(String.format(StringResources.getString("masterpass_delete_card_text"), masterPassCard.getMaskedPan()));
        }

        Dialog dialog = new Dialog(getContext(), R.style.IndicatorDialogTheme);
        dialog.setCancelable(false);
        dialog.setContentView(headerViewLayout);

        // The dialog's decor view uses a stable fullscreen layout.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The title divider is looked up by name and made transparent only when it is present.
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog.findViewById(dividerId);

        if (divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        imageViewClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        buttonNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The selection is reset to row 0 before the delete is sent, matching the row that a
        // rebuilt card list preselects.
        buttonYes.setOnClickListener(v -> {
            selectedCardPosition = 0;
            masterpassManager.deleteCard.accept(masterPassCard.getName());
            dialog.dismiss();
        });

        dialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_payment_credit_card;
    }
}
