/*
 * Runs the card-payment form inside ObdeVikActivity: plain or alternate card-number and CVC
 * inputs, expiry input, an installment picker and a list of saved-card payment options. onAttach
 * takes the view model, masterpassViewModel and masterpassManager from the host activity, and
 * loadData then wires listeners and subscribes to the card-number text stream and the manager's
 * isMasterpassExist, savedCards and isMasterpassChecked streams. Once six digits are typed,
 * installment options are requested; picking one sends its extra cost to the activity's
 * updateInstallmentPriceSignal. isMasterPass chooses which input set is shown, validated and read
 * by isValidPaymentInput, createPurchasePaymentCard and createMasterpassRegisterCardRequest.
 * selectedCardIndex and session.selectedMasterpassCard are shared by the list listener, the stream
 * handlers and the delete dialog, and loadData relies on onAttach having already run.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mirovia.turkiye.view.CardNumberTextListener;
import pelriren.masterpass.data.MasterPassCard;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.shared.fragment.MasterpassDialogFragment;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.validation.LengthRangeValidator;
import app.client.core.ui.screen.payment.card.adapter.CreditCardPaymentOptionListAdapter;
import masterpass.MasterpassManager;
import app.client.core.ui.screen.payment.card.model.PaymentOptionItem;
import app.client.core.ui.screen.payment.installment.adapter.InstallmentOptionListAdapter;
import app.client.core.ui.screen.payment.form.validator.CardNumberValidator;
import app.client.core.ui.screen.payment.form.validator.ExpDateValidator;
import validation.ValidationErrors;
import app.client.core.ui.screen.payment.form.validator.MasterpassCardNumberValidator;
import app.client.core.ui.viewmodel.flightpayment.FlightPaymentViewModel;
import app.client.core.ui.viewmodel.masterpass.MasterpassViewModel;
import app.client.core.util.MasterpassHelper;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Its view fields are filled by ObdeVikCreditCardFragment_ViewBinding from the layout named in
 * getLayoutId, and are set back to null by its unbind.
 */
public class ObdeVikCreditCardFragment extends CytavexRegularFragment
{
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
     * Set in onAttach and nulled in onDetach, as are masterpassViewModel and masterpassManager, so
     * they can only be used while the fragment is attached.
     */
    public FlightPaymentViewModel obdeVikViewModel;
    public MasterpassViewModel masterpassViewModel;
    public InstallmentOptionListAdapter installmentOptionListAdapter;
    public CreditCardPaymentOptionListAdapter creditCardPaymentOptionListAdapter;

    public MasterpassManager masterpassManager;

    /**
     * Created in loadData and anchored to the picker's text view; it lists the options held by
     * installmentOptionListAdapter.
     */
    public ListPopupWindow installmentPopupWindow;
    /**
     * Result of MasterpassHelper.getCardTypeInfo for the first 6 or 8 digits of the alternate card
     * field; the text before its first "-" goes to session.lastPaymentMethod, and the whole value
     * goes into the register request.
     */
    public String cardBin;
    public Double finalPrice;
    public boolean isAppliedModifiersExist;

    /**
     * Null until a popup row is picked, and reset to null by clearInstallmentSelection.
     */
    public InstallmentOption selectedInstallmentOption;
    /**
     * Holds the last value of masterpassManager.isMasterpassExist and picks which card-number and
     * CVC layouts are shown, validated and read.
     */
    public boolean isMasterPass;

    /**
     * Position of the selected row in the payment option list; it stays -1 until one of the stream
     * handlers stores a row.
     */
    public int selectedCardIndex = -1;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_flight_payment_credit_card;
    }

    @Override
    public void initOnCreate()
    {

    }

    /**
     * Wires every listener and stream used by the form; it reads obdeVikViewModel and
     * masterpassManager, which exist only after onAttach.
     */
    @Override
    public void loadData()
    {
        installmentPopupWindow = new ListPopupWindow(getContext());
        // The adapter starts empty and is filled by the installment options observer below.
        installmentOptionListAdapter = new InstallmentOptionListAdapter(getContext(), R.layout.item_installment_option_list, new ArrayList<>());
        installmentPopupWindow.setAdapter(installmentOptionListAdapter);
        installmentPopupWindow.setAnchorView(installmentPickerLayout.getInputTextView());
        installmentPopupWindow.setModal(true);

        installmentPopupWindow.setOnItemClickListener((parent, view, position, id) ->
        {
            // Kept so getSelectedInstallmentOption can return it later.
            selectedInstallmentOption = installmentOptionListAdapter.getItem(position);

            installmentPickerLayout.setStatus(8);

            // A count below 2 gives the one-installment label plus the amount, while a count of 3
            // gives "3", the installment label and the amount, formatted with a currency symbol
            // and rounded.
            String installmentText = String.format("%s %s", selectedInstallmentOption.installmentCount < 2 ?
                            StringResources.getString("one_installment_label") :
                            String.format("%d %s", selectedInstallmentOption.installmentCount, StringResources.getString("installment_label")),
                    CurrencyFormatter.formatWithSymbolRounded(selectedInstallmentOption.installmentAmount));

            installmentPickerLayout.setText(installmentText);
            ObdeVikActivity activity = (ObdeVikActivity) requireActivity();
            // The extra cost of the plan over the draft price: a totalAmount of 1050 on a
            // ticketDraftFinalPrice of 1000 sends 50.0, and clearInstallmentSelection sends 0.0 to
            // undo it.
            final double priceDifference = selectedInstallmentOption.totalAmount - activity.ticketDraftFinalPrice;
            ((ObdeVikActivity) getActivity()).updateInstallmentPriceSignal.a(priceDifference);
            installmentPopupWindow.dismiss();
        });

        installmentPickerLayout.setPickerActionListener(() ->
        {
            // Tapping the picker does nothing while the adapter is empty, for example right after
            // clearInstallmentSelection.
            if (installmentOptionListAdapter.getCount() > 0)
            {
                installmentPopupWindow.show();
            }
        });

        // The picker is made visible only when more than one option arrives, but the adapter is
        // refilled in every case; the picker is hidden again only by the text handlers when fewer
        // than six digits remain.
        obdeVikViewModel.getInstallmentOptions().a(this, installmentOptions ->
        {
            if (installmentOptions.size() > 1)
            {
                installmentPickerLayout.setVisibility(View.VISIBLE);
            }
            installmentOptionListAdapter.clear();
            installmentOptionListAdapter.addAll(installmentOptions);
        });

        addDisposable(creditCardInputLayout.getInputTextChange()
                .a(AndroidSchedulers.mainThread())
                .b(charSequence ->
                {
                    // Spaces are removed before counting, so "4543 21" counts as six digits.
                    String cardNumber = creditCardInputLayout.getInputString().replace(" ", "");

                    // Dropping below six digits clears the chosen plan and hides the picker, which
                    // also resets the activity's price difference to 0.
                    if (cardNumber.length() < 6)
                    {
                        clearInstallmentSelection();
                        installmentPickerLayout.setVisibility(View.GONE);
                    }
                    else if (cardNumber.length() == 6)
                    {
                        // The first six digits are enough to ask for installment options
                        ObdeVikActivity activity = (ObdeVikActivity) getActivity();
                        // The request fires only at exactly six digits, so typing more digits
                        // keeps the options already loaded until the count drops below six and
                        // comes back.
                        obdeVikViewModel.loadInstallmentOptions(new InstallmentOptionsRequestData(Long.valueOf(cardNumber),
                                activity.ticketDraftFinalPrice));
                    }
                }));

        // Passes the CVC help text, parsed as HTML, and its icon to the inherited request method.
        cvcInfoTextView.setOnClickListener(v -> request(Html.fromHtml(StringResources.getString("payment_cvc_info_detail_text")), R.drawable.ic_cvc_info));

        creditCardPaymentOptionListAdapter = new CreditCardPaymentOptionListAdapter(getContext());
        creditCardPaymentOptionRecyclerView.setAdapter(creditCardPaymentOptionListAdapter);

        creditCardPaymentOptionListAdapter.setOnCardDeleteListener(new CreditCardPaymentOptionListAdapter.OnCardDeleteListener()
        {
            @Override
            public void onCardDelete(MasterPassCard card)
            {
                // The helper is told before the warning dialog opens, and the card is removed only
                // if the user presses Yes there.
                MasterpassHelper.onCardDeleteRequested(ObdeVikCreditCardFragment.this);
                showDeleteCardWarningDialog(card);
            }
        });

        // The previously selected row's flag is cleared before selectedCardIndex moves, so only
        // one row stays marked.
        creditCardPaymentOptionListAdapter.setOnItemSelectedListener(selectedIndex ->
        {
            expDateInputLayout.setStatus(7);
            creditCardPaymentOptionListAdapter.getItem(selectedCardIndex).isSelected = false;

            selectedCardIndex = selectedIndex;
            PaymentOptionItem paymentOptionItem = creditCardPaymentOptionListAdapter.getItem(selectedIndex);
            creditCardPaymentOptionListAdapter.notifyDataSetChanged();

            // A row with a saved card hides the form and stores that card in the session; after
            // that isValidPaymentInput returns true and createPurchasePaymentCard returns an empty
            // card.
            if (paymentOptionItem.masterPassCard != null)
            {
                creditCardLayout.setVisibility(View.GONE);
                session.selectedMasterpassCard = paymentOptionItem.masterPassCard;
                setUpsellVisible(false);
                setMasterPassCheckBoxVisible(false);
            }
            else if (paymentOptionItem.secondaryTitle != null)
            {
                MasterpassHelper.onMasterpassSelected(this);

                creditCardLayout.setVisibility(View.GONE);
                session.selectedMasterpassCard = null;

                setUpsellVisible(true);

                MasterpassDialogFragment fragment = new MasterpassDialogFragment();
                // When the dialog reports back, selection moves to row 1 and the plain form is
                // shown again.
                fragment.setListener(() ->
                {
                    creditCardPaymentOptionListAdapter.getItem(selectedCardIndex).isSelected = false;
                    creditCardPaymentOptionListAdapter.getItem(1).isSelected = true;

                    selectedCardIndex = 1;

                    creditCardLayout.setVisibility(View.VISIBLE);
                    session.selectedMasterpassCard = null;
                    setUpsellVisible(true);
                    setMasterPassCheckBoxVisible(true);
                    creditCardPaymentOptionListAdapter.notifyDataSetChanged();
                });

                // The Boolean is null-checked before unboxing, so a null value counts as false and
                // the dialog keeps its default view type.
                if (masterpassManager.askForLinkMasterpassToAccount.f() != null
                        && masterpassManager.askForLinkMasterpassToAccount.f())
                {
                    fragment.setViewType(MasterpassDialogFragment.VIEW_TYPE_LINK_CARD);
                }

                fragment.c(true);
                fragment.show(getFragmentManager(), fragment.getTag());
            }
            else
            {
                // Any other row is the new-card entry, which shows the form and clears the session
                // card so the typed fields are used.
                creditCardLayout.setVisibility(View.VISIBLE);
                session.selectedMasterpassCard = null;
                setUpsellVisible(true);
                setMasterPassCheckBoxVisible(true);
            }
        });

        addDisposable(masterpassManager.isMasterpassExist
                .a(AndroidSchedulers.mainThread())
                .b(isExistMasterpass ->
                {
                    // Stored first because updateValidators at the end of this handler and the
                    // other handlers read it.
                    isMasterPass = isExistMasterpass;
                    if (isExistMasterpass)
                    {
                        creditCardMasterpassInputLayout.setVisibility(View.VISIBLE);
                        cvcMasterpassInputLayout.setVisibility(View.VISIBLE);
                        creditCardInputLayout.setVisibility(View.GONE);
                        cvcInputLayout.setVisibility(View.GONE);

                        List<PaymentOptionItem> paymentOptionItems = new ArrayList<>();
                        paymentOptionItems.add(new PaymentOptionItem(StringResources.getString("bus_payment_options_card_title"), true));

                        // The list built just above has only row 0, so index 0 is stored.
                        selectedCardIndex = 0;
                        creditCardLayout.setVisibility(View.VISIBLE);
                        creditCardPaymentOptionListAdapter.setItems(paymentOptionItems);
                    }
                    else
                    {
                        creditCardMasterpassInputLayout.setVisibility(View.GONE);
                        cvcMasterpassInputLayout.setVisibility(View.GONE);
                        creditCardInputLayout.setVisibility(View.VISIBLE);
                        cvcInputLayout.setVisibility(View.VISIBLE);
                        // With no alternate inputs, the option list is emptied and the checkbox
                        // hidden, leaving only the plain form.
                        creditCardPaymentOptionListAdapter.setItems(new ArrayList<>());
                        setMasterPassCheckBoxVisible(false);
                    }

                    // The validated layouts have just swapped, so validators are set again.
                    updateValidators();
                }));

        addDisposable(masterpassManager.savedCards
                .a(AndroidSchedulers.mainThread())
                .b(masterPassCards ->
                {
                    // Builds one row per saved card, with the first one selected and stored in the
                    // session, and then a new-card row at the end; for two cards the rows are card
                    // 0 (selected), card 1 and new card, with selectedCardIndex 0.
                    if (!masterPassCards.isEmpty())
                    {
                        List<PaymentOptionItem> paymentOptionItems = new ArrayList<>();
                        for (int i = 0; i < masterPassCards.size(); i++)
                        {
                            MasterPassCard masterPassCard = masterPassCards.get(i);
                            masterpassDescriptionContainer.setVisibility(View.VISIBLE);
                            if (i == 0)
                            {
                                paymentOptionItems.add(new PaymentOptionItem(masterPassCard, StringResources.getString("masterpass_remove_card_small"), true));
                                session.selectedMasterpassCard = masterPassCard;
                                session.visibleMasterpassCard = masterPassCard;
                                selectedCardIndex = 0;
                            }
                            else
                            {
                                paymentOptionItems.add(new PaymentOptionItem(masterPassCard, StringResources.getString("masterpass_remove_card_small")));
                            }
                        }

                        setUpsellVisible(false);
                        setMasterPassCheckBoxVisible(false);

                        // A saved card is preselected, so the form stays hidden until the new-card
                        // row is chosen.
                        creditCardLayout.setVisibility(View.GONE);

                        paymentOptionItems.add(new PaymentOptionItem(StringResources.getString("bus_payment_options_card_title")));
                        creditCardPaymentOptionListAdapter.setItems(paymentOptionItems);
                        // Typed values are cleared so the form starts empty if the user switches
                        // to the new-card row.
                        clearCardInputStatus();
                    }
                    else
                    {
                        masterpassDescriptionContainer.setVisibility(View.GONE);
                        // With no saved cards, the session card is cleared so isValidPaymentInput
                        // checks the typed fields; the single new-card row is rebuilt only when
                        // isMasterPass is already true.
                        session.selectedMasterpassCard = null;
                        if (isMasterPass)
                        {
                            List<PaymentOptionItem> paymentOptionItems = new ArrayList<>();
                            paymentOptionItems.add(new PaymentOptionItem(StringResources.getString("bus_payment_options_card_title"), true));
                            selectedCardIndex = 0;
                            creditCardLayout.setVisibility(View.VISIBLE);
                            creditCardPaymentOptionListAdapter.setItems(paymentOptionItems);
                            setUpsellVisible(true);
                            setMasterPassCheckBoxVisible(true);
                        }
                    }
                }));

        addDisposable(masterpassManager.isMasterpassChecked
                .a(AndroidSchedulers.mainThread())
                .b(isChecked ->
                {
                    // The helper is told of a selection only when the box is checked and
                    // isMasterPass is false; every other combination, including checked while
                    // isMasterPass is true, is reported as a deselection.
                    if (isChecked && !isMasterPass)
                    {
                        MasterpassHelper.onMasterpassSelected(this);
                    }
                    else
                    {
                        MasterpassHelper.onMasterpassDeselected(this);
                    }
                }));

        // The Next key on either card-number field moves focus to the expiry field.
        creditCardInputLayout.getInputEditText().setOnEditorActionListener((v, action, event) ->
        {
            if (action == EditorInfo.IME_ACTION_NEXT)
            {
                expDateInputLayout.focusInput();

                return true;
            }

            return false;
        });

        creditCardMasterpassInputLayout.getInputEditText().setOnEditorActionListener((v, action, event) ->
        {
            if (action == EditorInfo.IME_ACTION_NEXT)
            {
                expDateInputLayout.focusInput();
                return true;
            }

            return false;
        });

        // Next is set on the expiry field so this listener receives it; the CVC field that gets
        // focus depends on isMasterPass.
        expDateInputLayout.getInputEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        expDateInputLayout.getInputEditText().setOnEditorActionListener((v, action, event) ->
        {
            if (action == EditorInfo.IME_ACTION_NEXT)
            {
                if (isMasterPass)
                {
                    cvcMasterpassInputLayout.focusInput();
                }
                else
                {
                    cvcInputLayout.focusInput();
                }
                return true;
            }

            return false;
        });

        // A second subscriber to the same text stream; at six digits it stores the card type taken
        // from the digits, so for a result of "X-Y" lastPaymentMethod becomes "X", and a result
        // with no "-" is stored whole.
        addDisposable(creditCardInputLayout.getInputTextChange()
                .a(AndroidSchedulers.mainThread())
                .b(charSequence ->
                {
                    String cardNumber = creditCardInputLayout.getInputString().replace(" ", "");
                    if (cardNumber.length() < 6)
                    {
                        clearInstallmentSelection();
                        installmentPickerLayout.setVisibility(View.GONE);
                    }
                    else if (cardNumber.length() == 6)
                    {
                        final String bin = MasterpassHelper.getCardTypeInfo(cardNumber);
                        String[] binCardType = bin.split("-");
                        session.lastPaymentMethod = binCardType[0];
                    }
                }));

        // The 6-char and 8-char callbacks both overwrite cardBin and lastPaymentMethod, so the one
        // called last decides the value.
        creditCardMasterpassInputLayout.getInputEditText().setCardTypeCallback(new CardNumberTextListener()
        {
            @Override
            public void getFirst8Chars(String first8Chars)
            {
                cardBin = MasterpassHelper.getCardTypeInfo(first8Chars);
                String[] binCardType = cardBin.split("-");
                session.lastPaymentMethod = binCardType[0];
            }

            @Override
            public void getFirst6Chars(String first6Chars)
            {
                cardBin = MasterpassHelper.getCardTypeInfo(first6Chars);
                String[] binCardType = cardBin.split("-");
                session.lastPaymentMethod = binCardType[0];
            }

            @Override
            public void getFirstChar(char firstChar)
            {

            }

            // Hides and clears the picker in the same way as the plain field does below six
            // digits.
            @Override
            public void cancelInstallment()
            {
                clearInstallmentSelection();
                installmentPickerLayout.setVisibility(View.GONE);
            }
        });

        // Runs before any stream emits, while isMasterPass is still false, so the plain layouts
        // get their validators first.
        updateValidators();
    }



    /**
     * Fields are checked in order, and the first one that fails gets status 9 and focus before
     * returning false, so one call flags only one field. A selected saved card skips every check,
     * and expiry is checked last on both branches.
     */
    public boolean isValidPaymentInput()
    {
        if (session.selectedMasterpassCard != null)
        {
            return true;
        }
        else if (!isMasterPass)
        {
            if (!creditCardInputLayout.validate())
            {
                creditCardInputLayout.setStatus(9);
                creditCardInputLayout.focusInput();
                return false;
            }

            if (!cvcInputLayout.validate())
            {
                cvcInputLayout.setStatus(9);
                cvcInputLayout.focusInput();
                return false;
            }
        }
        else
        {
            // The alternate layouts are checked with isValid rather than validate.
            if (!creditCardMasterpassInputLayout.isValid())
            {
                creditCardMasterpassInputLayout.setStatus(9);
                creditCardMasterpassInputLayout.focusInput();
                return false;
            }
            if (!cvcMasterpassInputLayout.isValid())
            {
                cvcMasterpassInputLayout.setStatus(9);
                cvcMasterpassInputLayout.focusInput();
                return false;
            }
        }

        if (!expDateInputLayout.validate())
        {
            expDateInputLayout.setStatus(9);
            expDateInputLayout.focusInput();
            return false;
        }

        return true;
    }

    /**
     * Resets validators, empties both CVC fields, the expiry field and the alternate card-number
     * field, and sets status 7 on each; the plain card-number field keeps its text.
     */
    public void clearCardInputStatus()
    {
        updateValidators();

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
     * Called when fewer than six digits remain and from cancelInstallment; sending 0.0 removes any
     * extra installment cost from the activity's price.
     */
    public void clearInstallmentSelection()
    {
        selectedInstallmentOption = null;
        installmentPickerLayout.setStatus(7);
        installmentPickerLayout.setText("");
        installmentOptionListAdapter.clear();
        ((ObdeVikActivity) getActivity()).updateInstallmentPriceSignal.a(0.0);
    }

    public InstallmentOption getSelectedInstallmentOption()
    {
        return selectedInstallmentOption;
    }

    /**
     * The expiry text is split on "/", so "08/27" gives 8 and 27; the text must hold a "/" with
     * numbers on both sides, or parsing throws. The edit text views themselves are passed,
     * together with a new CheckBox set to checked that is never added to a layout.
     */
    public MasterpassRegisterCardRequest createMasterpassRegisterCardRequest()
    {
        String[] cardExpiredSplitDate = expDateInputLayout.getInputString().split("/");
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setChecked(true);
        return new MasterpassRegisterCardRequest(creditCardMasterpassInputLayout.getInputEditText(),
                Integer.parseInt(cardExpiredSplitDate[0]), Integer.parseInt(cardExpiredSplitDate[1]), cardBin, "",
                cvcMasterpassInputLayout.getInputEditText(), checkBox);
    }

    /**
     * With a saved card selected, the card is returned with no fields set. Otherwise the raw
     * strings come from the plain layouts, and the number is not stripped of spaces here, unlike
     * in the text handlers.
     */
    public PurchasePaymentCard createPurchasePaymentCard()
    {
        if (session.selectedMasterpassCard != null)
        {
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
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        ObdeVikActivity activity = (ObdeVikActivity) context;
        obdeVikViewModel = activity.viewModel;
        masterpassViewModel = activity.masterpassViewModel;
        masterpassManager = activity.masterpassManager;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        obdeVikViewModel = null;
        masterpassViewModel = null;
        masterpassManager = null;
    }

    /**
     * The expiry validator is always replaced. The alternate layouts have their validators cleared
     * before new ones are set, while the plain layouts only get setValidator; both CVC validators
     * use bounds 3 and 4.
     */
    public final void updateValidators()
    {
        expDateInputLayout.setValidator(new ExpDateValidator(ValidationErrors.expiryDateErrors()));
        if (!isMasterPass)
        {
            creditCardInputLayout.setValidator(new CardNumberValidator(ValidationErrors.creditCardErrors()));
            cvcInputLayout.setValidator(new LengthRangeValidator(3, 4, ValidationErrors.cvcErrors()));
        }
        else
        {
            creditCardMasterpassInputLayout.clearValidators();
            cvcMasterpassInputLayout.clearValidators();
            creditCardMasterpassInputLayout.setValidator(new MasterpassCardNumberValidator(ValidationErrors.creditCardErrors()));
            cvcMasterpassInputLayout.setValidator(new LengthRangeValidator(3, 4, ValidationErrors.cvcErrors()));
        }
    }

    /**
     * Builds a non-cancelable warning dialog for removing the given saved card; the removal goes
     * to masterpassManager only when Yes is pressed.
     */
    public void showDeleteCardWarningDialog(MasterPassCard card)
    {
        View unregisterOtpDialogView = getLayoutInflater().inflate(R.layout.dialog_masterpass_warning, null, false);
        CytavexImageView card_imageView = unregisterOtpDialogView.findViewById(R.id.dialog_close_imageView);
        CytavexButton yes_button = unregisterOtpDialogView.findViewById(R.id.dialog_yes_button);
        CytavexButton no_button = unregisterOtpDialogView.findViewById(R.id.dialog_no_button);
        CytavexTextView delete_masterpass_message_textView = unregisterOtpDialogView.findViewById(R.id.masterpass_otp_message_textView);

        // The list always ends with the new-card row, so the item count minus one is the number of
        // saved cards; two items means one card, which uses the last-card message.
        if (creditCardPaymentOptionListAdapter.getItemCount() - 1 == 1)
        {
            delete_masterpass_message_textView.setText(String.format(StringResources.getString("masterpass_delete_last_card_text"), card.getMaskedPan()));
        }
        else
        {
            delete_masterpass_message_textView.setText(String.format(StringResources.getString("masterpass_delete_card_text"), card.getMaskedPan()));
        }

        Dialog otpDialog = new Dialog(getContext(), R.style.IndicatorDialogTheme);
        // With cancel turned off, only the close icon, No or Yes can dismiss the dialog.
        otpDialog.setCancelable(false);
        otpDialog.setContentView(unregisterOtpDialogView);
        otpDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Looks up the platform title divider by resource name; the lookup returns null when the
        // window has none, hence the check.
        View divider = otpDialog.findViewById(otpDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null)
            divider.setBackgroundColor(ContextCompat.getColor(this.getContext(), android.R.color.transparent));


        card_imageView.setOnClickListener(view -> otpDialog.dismiss());

        no_button.setOnClickListener(view -> otpDialog.dismiss());

        yes_button.setOnClickListener(view ->
        {
            // Selection moves back to row 0 before the card's name is passed to deleteCard.
            selectedCardIndex = 0;
            masterpassManager.deleteCard.accept(card.getName());

            otpDialog.dismiss();
        });

        otpDialog.show();
    }
}
