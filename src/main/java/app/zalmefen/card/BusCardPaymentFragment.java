/*
 * Runs the card step of bus checkout, where the user pays either with a typed card or, when
 * Masterpass is available, with a saved Masterpass card. Each path ends the same way: the card's
 * first six digits and the price without installment go into an InstallmentOptionsRequestData sent
 * through ZalmeFenViewModel. The options that come back rebuild an InstallmentFragment grid in the
 * container. The chosen option's extra cost over the base price is pushed to the host
 * ZalmeFenActivity through its installment price signal. Card and installment choices are shared
 * through session fields (selectedMasterpassCard, selectedInstallmentPosition, lastPaymentMethod).
 * The view model and managers read in onAttach must be present before loadData, and galdaVik, read
 * in setupOnCreate, must be set before any installment request is built.
 */
package app.zalmefen.card;

import validation.FormatValidator;
import app.currency2.MasterpassUtils;
import app.currency2.CardType;
import app.currency2.FlightTextUtils;

import app.insurance.BaseMvpFragment;

import app.binding.CreditCardBinding;

import app.bus.payment.ZalmeFenViewModel;

import insurance.InsuranceManager;
import masterpass.MasterpassManager;

import app.cards2.CardListAdapter;

import app.payment.ui.CardPaymentOptionViewModel;
import app.payment.ui.SharedInstallmentViewModel;

import app.payment.masterpass.MasterpassRegisterFragment;

import payment.upsell.InstallmentFragment;

import signal.UpsellSignal;

import validation.ExpiryDateValidator;
import analytics.FieldValidator;
import validation.ValidationErrors;

import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * binding and session are not declared here, so they come from BaseMvpFragment or its parents;
 * every method below that touches views assumes binding is already inflated.
 */
public class BusCardPaymentFragment extends BaseMvpFragment<CreditCardBinding> {

    /**
     * -1 means no saved-card row is selected; otherwise it indexes the adapter's data list, and it
     * becomes 0 whenever the selected card is moved to the front of the list.
     */
    public int selectedCardPosition = -1;
    private boolean isMasterPass, isUpsellSingleTransaction;
    public UpsellSignal upsellResponseSuccessSignal;
    private CardListAdapter creditCardPaymentOptionListAdapter;
    private List<CardPaymentOptionViewModel> cardPaymentOptionViewModels;
    /**
     * The visibility passed for the "saved other cards" toggle text; onSavedCardsLoaded sets it to
     * VISIBLE only when there are two or more saved cards, and onOtherCardToggled reuses it so the
     * toggle keeps that state.
     */
    private int isShowForSavedOtherCard = View.GONE;
    public InstallmentFragment installmentFragment;
    private int installmentPosition;
    private ZalmeFenViewModel zalmeFenViewModel;
    public MasterpassManager masterpassStore;
    public InsuranceManager paymentStateStore;
    private final int SIRBIAN_HALKBANK_TERMINAL_ID = 1007;
    private GaldaVik galdaVik;
    private boolean showAllInstallments = false;
    private LastInstallmentDataRequest lastInstallmentDataRequest = new LastInstallmentDataRequest(LastInstallmentVertical.BUS.getStr());

    public InstallmentOption selectedInstallmentOption = null;
    public AllocateDataPaymentOption allocateDataPaymentOption;
    /**
     * The last request sent for installment options, kept so updateInstallmentAmount and
     * refreshInstallmentAmount can resend it with a new amount; null means there is nothing to
     * refresh.
     */
    private InstallmentOptionsRequestData latestSelectedInstallmentOptionsRequestData;
    /** First six digits of the typed card whose installments were last asked, null if none. */
    private String installmentPrefix;
    private Double finalPrice;
    private SharedInstallmentViewModel sharedInstallmentViewModel;
    public String cardBin;
    private boolean isNetopiaExist, isAppliedModifiersExist;


    @Override
    public final CreditCardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CreditCardBinding.inflate(inflater, container, false);
    }

    @Override
    public final void setupOnCreate() {
        // galdaVik's id goes into every installment request, and its brandedFaresForDetail decide
        // whether a typed card asks for installments at all.
        galdaVik = session.selectedGaldaVik;
    }

    @Override
    public final void loadData() {

        // A zero total without installment falls back to session.finalPrice, so the draft price
        // signal always gets a base amount.
        if (((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment() == 0) {
            ((ZalmeFenActivity) getActivity()).getUpdateTicketDraftFinalPriceSignal().onNext(session.finalPrice);
        } else {
            ((ZalmeFenActivity) getActivity()).getUpdateTicketDraftFinalPriceSignal().onNext(((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment());
        }

        // Scoping the provider to the activity makes this the same SharedInstallmentViewModel
        // instance that other fragments of the activity get.
        sharedInstallmentViewModel = new ViewModelProvider(requireActivity()).get(SharedInstallmentViewModel.class);

        // Guests never fetch last installment data, so showInstallmentOptions hands the grid
        // whatever lastInstallmentData holds, possibly null.
        if (session.isLogin) {
            zalmeFenViewModel.fetchLastInstallmentData();
        }

        // Any non-empty partner terminal error drops the allocate option and redraws an empty
        // grid, so no stale allocate choice stays on screen.
        zalmeFenViewModel.getPartnerTerminalsResponseError().observe(getViewLifecycleOwner(), s -> {
            if (!FlightTextUtils.isNullOrEmpty((String) s)) {
                allocateDataPaymentOption = null;
                showInstallmentOptions(null, true);
            }
        });

        // The chosen option is kept and applied (PaymentObserver kind 1).
        sharedInstallmentViewModel.getInstallmentSelection().observe(getViewLifecycleOwner(), new PaymentObserver(this, 1));

        binding.masterpassCardsAvailableTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_card_list_info_message"));
        binding.cvcInfoTextView.setText(FlightTextUtils.getLocalizedHtml("what_is_label"));
        binding.otherCardLayoutId.itemTitleTextView.setText(FlightTextUtils.getLocalizedHtml("selection_other_card"));
        binding.savedMasterpassCardsInfoTextViewId.setText(FlightTextUtils.getLocalizedHtml("saved_masterpass_info"));

        // Only the exact string "1" enables single-transaction mode; a missing, empty or other
        // value leaves it false. onSavedCardsLoaded and onCardOptionSelected feed the flag to
        // setButtonsEnabled when a saved card is selected.
        String isSinglePayment = session.getParameters(RemoteConfigKeys.PAYMENT).parameters.get(RemoteConfigKeys.SINGLE_TRANSACTION);

        if (!FlightTextUtils.isNullOrEmpty(isSinglePayment)) {
            isUpsellSingleTransaction = isSinglePayment.equals("1");
        } else {
            isUpsellSingleTransaction = false;
        }

        // Load installment options when Card successfully enter
        // ZalmeFenViewModel publishes the loaded options themselves (a failed request goes to its
        // error handling); they are shown in the installment grid (PaymentObserver kind 2).
        zalmeFenViewModel.getInstallmentOptions().observe(getViewLifecycleOwner(), new PaymentObserver(this, 2));

        binding.cvcInfoTextView.setOnClickListener(v -> {
            showDialogWhatIsCvc();
        });

        // The adapter is created here, before the savedCards subscription below, because
        // onSavedCardsLoaded and the mode changes fill and empty it.
        creditCardPaymentOptionListAdapter = new CardListAdapter(getContext());
        binding.creditCardPaymentOptionRecyclerView.setAdapter(creditCardPaymentOptionListAdapter);
        // The card rows report a card to remove (CardSelectListener) and the chosen position
        // (CardPositionListener), as this tree's CardListAdapter takes them.
        creditCardPaymentOptionListAdapter.setAddNewCardListener(new CardInputListener(this));
        creditCardPaymentOptionListAdapter.setListener(new PaymentEventListener(this, 0));

        // Each relay subscription goes through addDisposable and is observed on the Android main
        // thread, because the handlers change views.
        addDisposable(masterpassStore.isMasterpassExist
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(masterpassExist -> {
                    if ((Boolean) masterpassExist) {
                        setMasterpassLayout();
                    } else {
                        hideAllViewMasterpass();
                    }
                }));

        addDisposable(masterpassStore.savedCards
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PaymentEventListener(this, 2)));

        // A checked box while not in Masterpass mode is logged as account creation; every other
        // case, including unchecked, is logged as adding a card.
        addDisposable(masterpassStore.isMasterpassChecked
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(isChecked -> {
                    if ((Boolean) isChecked && !isMasterPass) {
                        MasterpassUtils.logCheckedCreateAccount(this);
                    } else {
                        MasterpassUtils.logCheckedAddCard(this);
                    }
                }));

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs.
        binding.creditCardInputLayout.getInputEditText().setOnEditorActionListener((v, actionId, event) -> false);

        addDisposable(binding.creditCardInputLayout.getInputTextChange()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PaymentEventListener(this, 0)));

        binding.creditCardMasterpassInputLayout.getInputEditText().setOnEditorActionListener((v, actionId, event) -> false);

        initValidators();

        // The expiry field shows a "next" key; the listener below consumes it and moves focus to
        // whichever CVC field the current mode shows.
        binding.expDateInputLayout.getInputEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.expDateInputLayout.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (isMasterPass) {
                    binding.cvcMasterpassInputLayout.requestInputFocus();
                } else {
                    binding.cvcInputLayout.requestInputFocus();
                }
                return true;
            }
            return false;
        });

        // Tapping the whole "other card" row marks row 1 selected through selectOtherCard; the
        // radio button's own listener below handles the checked toggle.
        binding.otherCardRelativeLayoutId.setOnClickListener(v -> selectOtherCard());

        binding.otherCardLayoutId.itemSelectRadioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onOtherCardToggled(isChecked);
        });

        binding.savedOtherMasterpassCardsTextViewId.setOnClickListener(v -> {
            toggleSavedCards();
        });

        // The Masterpass card field reports its first 6 / 8 digits and a cleared number
        // (CardNumberTextListener).
        binding.creditCardMasterpassInputLayout.getInputEditText().setCardTypeCallback(new CardInputListener(this));
    }

    /**
     * Flips the adapter's expanded flag and redraws. On collapse, the selected card is moved to
     * index 0 so it stays visible in the shortened list.
     */
    private void toggleSavedCards() {
        creditCardPaymentOptionListAdapter.isExpanded = !creditCardPaymentOptionListAdapter.isExpanded;
        creditCardPaymentOptionListAdapter.notifyDataSetChanged();

        if (creditCardPaymentOptionListAdapter.isExpanded) {
            binding.savedOtherMasterpassCardsTextViewId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_24px, 0);
        } else {
            // Example: with rows [A, B, C, D] and D selected at 3, collapsing gives [D, A, B, C]
            // and selectedCardPosition 0.
            if (selectedCardPosition != -1) {
                CardPaymentOptionViewModel selectedCard = (CardPaymentOptionViewModel) creditCardPaymentOptionListAdapter.dataList.get(selectedCardPosition);
                cardPaymentOptionViewModels.remove(selectedCardPosition);
                cardPaymentOptionViewModels.add(0, selectedCard);
                selectedCardPosition = 0;
                creditCardPaymentOptionListAdapter.notifyDataSetChanged();
            }
            binding.savedOtherMasterpassCardsTextViewId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_24px, 0);
        }
    }

    /**
     * Switches between Masterpass fields and plain card fields. In Masterpass mode the saved cards
     * decide which layout parts show; without Masterpass the saved-card list is emptied.
     */
    private void onMasterpassModeChanged(Boolean isMasterpass) {
        this.isMasterPass = isMasterpass;
        if (isMasterPass) {
            binding.creditCardMasterpassInputLayout.setVisibility(View.VISIBLE);
            binding.cvcMasterpassInputLayout.setVisibility(View.VISIBLE);

            // A guest, an unset savedCards value or an empty list all fall back to the entry
            // layout (only the card type image and card layout shown), with an empty installment
            // grid.
            if (!session.isLogin || masterpassStore.savedCards.latestValue.get() == null || ((java.util.List) masterpassStore.savedCards.latestValue.get()).isEmpty()) {
                setCardLayoutVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                showInstallmentOptions(null, true);
                // The card typed here may be added to Masterpass: its box is shown, as for the other card.
                setLoading(true);
            } else {
                // With a saved card already chosen, the card type image and entry layout are
                // hidden; with none chosen, every part is shown.
                if (session.selectedMasterpassCard != null) {
                    setCardLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                } else {
                    setCardLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                }
            }

            binding.creditCardInputLayout.setVisibility(View.GONE);
            binding.cvcInputLayout.setVisibility(View.GONE);
        } else {
            binding.creditCardMasterpassInputLayout.setVisibility(View.GONE);
            binding.cvcMasterpassInputLayout.setVisibility(View.GONE);
            setCardLayoutVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
            // Emptying the adapter here means no saved-card row stays selectable once Masterpass
            // is off.
            creditCardPaymentOptionListAdapter.setDataList(new ArrayList<>());
            setLoading(false);
        }
        // Validators are attached per mode, so they are set again after isMasterPass changes.
        initValidators();
    }

    /**
     * Moves the selection from the current row to row 1 and shows the card entry layout. The
     * session's Masterpass card is cleared so buildPaymentCard reads the typed fields.
     */
    private void selectOtherCard() {
        ((CardPaymentOptionViewModel) creditCardPaymentOptionListAdapter.dataList.get(selectedCardPosition)).isSelected = false;
        ((CardPaymentOptionViewModel) creditCardPaymentOptionListAdapter.dataList.get(1)).isSelected = true;
        selectedCardPosition = 1;
        ((ZalmeFenActivity) getActivity()).binding.priorityVipSupport.setVisibility(View.VISIBLE);
        binding.creditCardLayout.setVisibility(View.VISIBLE);
        session.selectedMasterpassCard = null;
        setButtonsEnabled(true);
        setLoading(true);
        creditCardPaymentOptionListAdapter.notifyDataSetChanged();
    }

    /**
     * Checking "other card" drops any saved-card selection and its pending installment request,
     * clears all inputs and shows an empty grid. Unchecking only restores the background and hides
     * the card type image and entry layout.
     */
    private void onOtherCardToggled(boolean isChecked) {
        if (isChecked) {
            latestSelectedInstallmentOptionsRequestData = null;
            binding.otherCardLayoutId.itemOtherCardWithPayBackgroundLayoutId.setBackground(getResources().getDrawable(R.drawable.ic_pay_with_masterpass));
            setCardLayoutVisibility(View.VISIBLE, View.VISIBLE, isShowForSavedOtherCard, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
            // The current card, if any, is unselected before selectedCardPosition is reset to -1.
            if (selectedCardPosition != -1) {
                ((CardPaymentOptionViewModel) creditCardPaymentOptionListAdapter.dataList.get(selectedCardPosition)).isSelected = false;
            }
            // -1 here tells toggleSavedCards and onCardOptionSelected that no row is selected.
            selectedCardPosition = -1;
            creditCardPaymentOptionListAdapter.notifyDataSetChanged();
            resetInputStates();
            // clearMasterpassInputs also runs clearInstallmentState, which zeroes the published
            // installment difference.
            clearMasterpassInputs();
            ((ZalmeFenActivity) getActivity()).binding.priorityVipSupport.setVisibility(View.VISIBLE);
            trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Shown for Masterpass");
            session.selectedMasterpassCard = null;
            setButtonsEnabled(true);
            setLoading(true);

            showInstallmentOptions(null, true);
        } else {
            binding.otherCardLayoutId.itemOtherCardWithPayBackgroundLayoutId.setBackground(getResources().getDrawable(R.drawable.ic_pay_with_masterpass_overall));
            setCardLayoutVisibility(View.VISIBLE, View.VISIBLE, isShowForSavedOtherCard, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        }
    }

    /**
     * Handles a tap on a saved-card row. The grid and expiry state are reset first, then the
     * tapped row becomes the selection. A row with a Masterpass card asks for that card's
     * installments; a row with a secondary title opens Masterpass registration.
     */
    private void onCardOptionSelected(int position) {
        latestSelectedInstallmentOptionsRequestData = null;
        showInstallmentOptions(null, true);
        binding.expDateInputLayout.setStatus(7);

        if (selectedCardPosition != -1) {
            ((CardPaymentOptionViewModel) creditCardPaymentOptionListAdapter.dataList.get(selectedCardPosition)).isSelected = false;
        }
        selectedCardPosition = position;
        CardPaymentOptionViewModel selectedCardViewModel = (CardPaymentOptionViewModel) creditCardPaymentOptionListAdapter.dataList.get(position);
        // The first installment option becomes current again, so showInstallmentOptions publishes
        // no difference for the new card's list.
        session.selectedInstallmentPosition = 0;
        creditCardPaymentOptionListAdapter.notifyDataSetChanged();

        if (selectedCardViewModel.masterPassCard != null) {
            binding.otherCardLayoutId.itemSelectRadioButton.setChecked(false);
            clearMasterpassInputs();
            session.selectedMasterpassCard = selectedCardViewModel.masterPassCard;
            // With a saved card, the buttons are enabled only in single-transaction mode.
            setButtonsEnabled(isUpsellSingleTransaction);
            setLoading(false);

            String maskedCardNumber = null;

            // A null or shorter-than-six masked number throws here; the exception is caught,
            // maskedCardNumber stays null, and no installment request is sent.
            try {
                maskedCardNumber = selectedCardViewModel.masterPassCard.getMaskedCardNumber().substring(0, 6);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (maskedCardNumber != null) {
                cardBin = MasterpassUtils.cardBrandLabel(maskedCardNumber);

                // split("-") keeps the part before the first dash as lastPaymentMethod, or the
                // whole label when it has no dash.
                String[] dct = cardBin.split("-");
                session.lastPaymentMethod = dct[0];

                // This request uses the price total without installment, as the other card paths do.
                latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(true, Long.parseLong(maskedCardNumber), ((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment(), galdaVik.id);
                zalmeFenViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
            }

            trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Hidden for Masterpass");

        } else if (selectedCardViewModel.secondaryTitle != null) {
            MasterpassUtils.logCheckedCreateAccount(this);
            clearMasterpassInputs();
            binding.creditCardLayout.setVisibility(View.GONE);
            session.selectedMasterpassCard = null;
            setButtonsEnabled(true);

            trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Shown for Masterpass");

            MasterpassRegisterFragment registerFragment = new MasterpassRegisterFragment();
            registerFragment.setDismissListener(new PaymentEventListener(this, 4));
            // Boolean.TRUE.equals treats an unset relay value as false, so the link-card view is
            // chosen only when the value is explicitly true.
            if (Boolean.TRUE.equals(masterpassStore.askForLinkMasterpassToAccount.latestValue.get())) {
                registerFragment.setViewType(MasterpassRegisterFragment.VIEW_TYPE_LINK_CARD);
            }
            registerFragment.setFullScreen(true);
            registerFragment.show(getFragmentManager(), registerFragment.getTag());
        }
    }

    /**
     * Checks the fields in order: card number, then CVC, then expiry. The first failing field gets
     * status 9 and focus, and false is returned at once. A selected saved card skips all checks.
     * Masterpass mode checks its own number and CVC fields with isValid instead of validate.
     */
    public final boolean validateCardInputs() {
        if (session.selectedMasterpassCard != null) {
            return true;
        }
        if (!isMasterPass) {
            if (!binding.creditCardInputLayout.validate()) {
                binding.creditCardInputLayout.setStatus(9);
                binding.creditCardInputLayout.requestInputFocus();
                return false;
            }
            if (!binding.cvcInputLayout.validate()) {
                binding.cvcInputLayout.setStatus(9);
                binding.cvcInputLayout.requestInputFocus();
                return false;
            }
        } else {
            if (!binding.creditCardMasterpassInputLayout.isValid()) {
                binding.creditCardMasterpassInputLayout.setStatus(9);
                binding.creditCardMasterpassInputLayout.requestInputFocus();
                return false;
            }
            if (!binding.cvcMasterpassInputLayout.isValid()) {
                binding.cvcMasterpassInputLayout.setStatus(9);
                binding.cvcMasterpassInputLayout.requestInputFocus();
                return false;
            }
        }
        if (!binding.expDateInputLayout.validate()) {
            binding.expDateInputLayout.setStatus(9);
            binding.expDateInputLayout.requestInputFocus();
            return false;
        }
        return true;
    }

    /**
     * Re-attaches validators, clears the CVC, expiry and Masterpass number fields, and sets status
     * 7 on each, the same status onCardOptionSelected gives the expiry field. The plain card
     * number field is not cleared here.
     */
    public final void resetInputStates() {
        initValidators();
        binding.cvcMasterpassInputLayout.clearInput();
        binding.cvcInputLayout.clearText();
        binding.expDateInputLayout.clearText();
        binding.creditCardMasterpassInputLayout.clearInput();
        binding.cvcInputLayout.setStatus(7);
        binding.cvcMasterpassInputLayout.setStatus(7);
        binding.expDateInputLayout.setStatus(7);
        binding.creditCardMasterpassInputLayout.setStatus(7);
    }

    /**
     * An installment option chosen in the list (a tap, or a fresh list's own choice): its extra cost
     * goes to the total, and a logged-in user's last installment data is fetched again.
     */
    public void applyInstallmentOption(InstallmentOption installmentOption) {
            // A null option is ignored: nothing is published and nothing is fetched.
            if (installmentOption != null) {
                publishInstallmentDifference(installmentOption);
                if (session.isLogin) {
                    zalmeFenViewModel.fetchLastInstallmentData();
                }
            }
    }

    /**
     * Empties the grid and publishes a zero installment difference. The stored request is kept
     * while a saved Masterpass card is selected, so that card's options can still be refreshed on
     * a price change.
     */
    public void clearInstallmentState() {
        // The null binding guard makes this a no-op once the view has been torn down.
        if (binding == null) return;

        if (session.selectedMasterpassCard == null) {
            latestSelectedInstallmentOptionsRequestData = null;
        }

        selectedInstallmentOption = null;

        showInstallmentOptions(null, true);
        ((ZalmeFenActivity) getActivity()).getUpdateInstallmentPriceSignal().onNext(0d);
    }

    /**
     * Clears the Masterpass number, CVC and shared expiry fields, then resets installments through
     * clearInstallmentState.
     */
    public void clearMasterpassInputs() {
        binding.creditCardMasterpassInputLayout.clearInput();
        binding.cvcMasterpassInputLayout.clearInput();
        binding.expDateInputLayout.clearText();

        clearInstallmentState();
    }

    /**
     * Resends the stored request with the given amount; with no stored request, nothing is
     * fetched.
     */
    public void updateInstallmentAmount(double newAmount) {
        if (latestSelectedInstallmentOptionsRequestData != null) {
            latestSelectedInstallmentOptionsRequestData.amount = newAmount;
            zalmeFenViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
        }
    }

    /**
     * With a saved Masterpass card, an empty PurchasePaymentCard is returned and none of the typed
     * fields are read. Otherwise the number, expiry and CVC come from the plain card fields as
     * typed.
     */
    public PurchasePaymentCard buildPaymentCard() {
        if (session.selectedMasterpassCard != null) {
            if (session.busUpsellOffer != null) {
                trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Hidden for Masterpass");
            }

            return new PurchasePaymentCard();
        }
        PurchasePaymentCard paymentCard = new PurchasePaymentCard();
        paymentCard.type = "Card";
        paymentCard.number = binding.creditCardInputLayout.getInputString();
        paymentCard.expiration = binding.expDateInputLayout.getInputString();
        paymentCard.securityCode = binding.cvcInputLayout.getInputString();
        return paymentCard;
    }

    /**
     * Builds and shows a confirmation dialog for removing a saved Masterpass card. Only "yes"
     * deletes the card, resets the layout toward card entry and reloads the saved cards.
     */
    public final void showDeleteCardDialog(CardModel card) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_delete_card, null, false);
        CytavexImageView imgClose = view.findViewById(R.id.imgClose);
        CytavexButton btnYes = view.findViewById(R.id.btnYes);
        CytavexButton btnNo = view.findViewById(R.id.btnNo);
        CytavexTextView txtTitle = view.findViewById(R.id.txtTitle);
        // One adapter row is subtracted from the count before the check. Example: 2 rows give 1,
        // which picks the "last card" wording.
        int itemCount = creditCardPaymentOptionListAdapter.getItemCount() - 1;

        if (itemCount == 1) {
            txtTitle.setText(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_delete_last_card_text", false), card.getMaskedCardNumber()));
        } else {
            txtTitle.setText(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_delete_card_text", false), card.getMaskedCardNumber()));
        }

        btnNo.setText(FlightTextUtils.getLocalizedHtml("no"));
        btnYes.setText(FlightTextUtils.getLocalizedHtml("yes"));

        Dialog dialog = new Dialog(getContext(), R.style.DialogCustomTheme);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // The title divider is looked up by name and recolored only if this dialog has one; the
        // null check covers themes without it.
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Order on "yes": the delete is requested, the dialog closes, the layout switches to card
        // entry, the session card is cleared, and "other card" is checked. Then the saved list is
        // fetched again and the inputs are reset.
        btnYes.setOnClickListener(v -> {
            zalmeFenViewModel.deleteMasterpassCard(card.getUniqueCardNumber());
            dialog.dismiss();
            setCardLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
            session.selectedMasterpassCard = null;
            binding.otherCardLayoutId.itemSelectRadioButton.setChecked(true);
            zalmeFenViewModel.fetchSavedCards();
            resetInputStates();
        });

        dialog.show();
    }

    /**
     * Stores the option and redraws the grid only while no installment options are loaded;
     * otherwise it is used the next time the options arrive.
     */
    public void setAllocateDataPaymentOption(AllocateDataPaymentOption allocateDataPaymentOption) {
        this.allocateDataPaymentOption = allocateDataPaymentOption;
        if (zalmeFenViewModel.getInstallmentOptions().getValue() == null) {
            showInstallmentOptions(null, true);
        }
    }

    /**
     * Both CVC validators take 3 to 4 characters. The expiry validator is set in both modes, while
     * the card number and CVC validators go only on the fields the current mode shows.
     */
    public final void initValidators() {
        Integer minLength = 3;
        Integer maxLength = 4;

        Log.d("CardFragment", "initValidators viewBinding.creditCardInputLayout is " + (binding.creditCardInputLayout == null ? "null" : "notNull"));
        binding.expDateInputLayout.setValidator(new ExpiryDateValidator(ValidationErrors.expiryDateErrors()));
        if (!isMasterPass) {
            binding.creditCardInputLayout.setValidator(new FormatValidator(ValidationErrors.creditCardErrors(), 0, (byte) 0));
            binding.cvcInputLayout.setValidator(new FieldValidator(minLength, maxLength, ValidationErrors.cvcErrors()));
        } else {
            binding.creditCardMasterpassInputLayout.attachFocusChangeListener();
            binding.cvcMasterpassInputLayout.attachFocusChangeListener();
            binding.creditCardMasterpassInputLayout.setValidator(new FormatValidator(ValidationErrors.creditCardErrors(), 2, (byte) 0));
            binding.cvcMasterpassInputLayout.setValidator(new FieldValidator(minLength, maxLength, ValidationErrors.cvcErrors()));
        }
    }

    public boolean isAppliedModifiersExist() {
        return isAppliedModifiersExist;
    }

    public void setShowAllInstallments(boolean showAllInstallments) {
        this.showAllInstallments = showAllInstallments;
    }

    /**
     * Always builds a fresh InstallmentFragment and replaces the container's content with it, so
     * each call drops the previous grid. A null list shows the grid without options, which callers
     * use as a reset.
     */
    public void showInstallmentOptions(List<InstallmentOption> options, boolean isUserEnteredCard) {
        binding.installmentFragmentContainer.setVisibility(View.VISIBLE);

        installmentFragment = new InstallmentFragment(LastInstallmentVertical.BUS, null);

        if (options != null) {
            installmentFragment.setShowAllInstallments(showAllInstallments);
            options.forEach(option -> option.isBus = true);
            // Every option's firstAmount is the first option's installmentAmount. Example:
            // installment amounts [100, 52, 35] all get firstAmount 100.
            options.forEach(option -> option.firstAmount = options.get(0).installmentAmount);
            installmentFragment.setInstallmentOptions(options);

            // A non-zero stored position republishes that option's difference for the new list;
            // the position must be a valid index into options, or get throws.
            if (session.selectedInstallmentPosition != 0) {
                publishInstallmentDifference(options.get(session.selectedInstallmentPosition));
            }
        }

        // The allocate option, when present, is marked as bus and added to every grid built here,
        // including empty ones.
        if (allocateDataPaymentOption != null) {
            allocateDataPaymentOption.isBus = true;
            installmentFragment.setAllocateDataPaymentOption(allocateDataPaymentOption);
        }

        installmentFragment.setCardNumberEntered(isUserEnteredCard);
        // The grid gets the last installment data the view model holds at this moment, null if
        // none has loaded.
        installmentFragment.setLastInstallmentData((LastInstallmentDataResponse) zalmeFenViewModel.lastInstallmentData.getValue());
        getChildFragmentManager().beginTransaction().replace(R.id.installmentFragmentContainer, installmentFragment).commit();
    }

    /**
     * Parameters map in order onto: description container, saved-card list, "other cards" toggle,
     * saved info text, card type layout, card type image layout, and card entry layout.
     */
    public final void setCardLayoutVisibility(int masterpassDescriptionContainer,
                                         int creditCardPaymentOptionRecyclerView,
                                         int savedOtherMasterpassCardsTextView,
                                         int savedMasterpassCardsInfoTextView,
                                         int cardTypeTextView,
                                         int cardTypeLayout,
                                         int creditCardLayout) {
        binding.masterpassDescriptionContainer.setVisibility(masterpassDescriptionContainer);
        binding.creditCardPaymentOptionRecyclerView.setVisibility(creditCardPaymentOptionRecyclerView);
        binding.savedOtherMasterpassCardsTextViewId.setVisibility(savedOtherMasterpassCardsTextView);
        binding.savedMasterpassCardsInfoTextViewId.setVisibility(savedMasterpassCardsInfoTextView);
        binding.cardTypeLayoutId.setVisibility(cardTypeTextView);
        binding.cardTypeImageLayoutId.setVisibility(cardTypeLayout);
        binding.creditCardLayout.setVisibility(creditCardLayout);
    }

    /**
     * Resends the stored request with the activity's current total without installment, for
     * example after that total changes; nothing happens when no request is stored.
     */
    public void refreshInstallmentAmount() {
        if (latestSelectedInstallmentOptionsRequestData != null) {
            latestSelectedInstallmentOptionsRequestData.amount = ((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment();
            zalmeFenViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
        }
    }

    /**
     * Publishes how much the option adds to the base price. Example with base 100: a total of 112
     * publishes 12 and a total of 95 publishes 0. With base 0 the draft final price is used
     * instead: a draft of 90 and a total of 99 publish 9.
     */
    public void publishInstallmentDifference(InstallmentOption option) {
        double difference = 0;
        if (((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment() == 0) {
            difference = option.totalAmount - ((ZalmeFenActivity) requireActivity()).getTicketDraftFinalPrice();
        } else if (option.totalAmount < ((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment()) {
        } else {
            difference = option.totalAmount - ((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment();
        }
        ((ZalmeFenActivity) getActivity()).getUpdateInstallmentPriceSignal().onNext(difference);
    }

    /**
     * The context is cast to ZalmeFenActivity, so attaching to any other activity throws
     * ClassCastException. The view model and managers every later method uses are read here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ZalmeFenActivity activity = (ZalmeFenActivity) context;
        zalmeFenViewModel = activity.getZalmeFenViewModel();
        masterpassStore = activity.getMasterpassManager();
        paymentStateStore = activity.getInsuranceManager();
    }

    /**
     * The references are nulled and the installment position reset, so a later attach starts from
     * the first option.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        zalmeFenViewModel = null;
        masterpassStore = null;
        paymentStateStore = null;
        session.selectedInstallmentPosition = 0;
    }

    /** Masterpass is there for this user: the saved-card layout (Masterpass mode) is shown. */
    private void setMasterpassLayout() {
        onMasterpassModeChanged(true);
    }

    /** No Masterpass for this user: every Masterpass view is hidden and plain card entry shown. */
    private void hideAllViewMasterpass() {
        onMasterpassModeChanged(false);
    }

    /** The "what is CVC" info under the security code field. */
    private void showDialogWhatIsCvc() {
        showMessage(android.text.Html.fromHtml(FlightTextUtils.getLocalizedHtml("payment_cvc_info_detail_text")), app.common.model.MessageStyle.INFO, app.common.model.PartyRole.CLIENT);
    }

    /** The "what is CVC" info, its text given (PaymentClickListener kind 0). */
    public void showCvcInfo(android.text.Spanned text) {
        showMessage(text, app.common.model.MessageStyle.INFO, app.common.model.PartyRole.CLIENT);
    }

    /**
     * The last saved Masterpass card was removed (ZalmeFenCallback kind 7): the "other card" option
     * is checked, so the plain card entry shows.
     */
    public final void updateCheckBoxState(boolean show) {
        binding.otherCardLayoutId.itemSelectRadioButton.setChecked(show);
    }

    /**
     * The saved Masterpass cards (the savedCards relay's value, PaymentEventListener kind 2).
     */
    private void onSavedCardsLoaded(List<CardModel> savedCards) {
        // Turns the saved cards into rows, picks one to preselect, moves it to the front, and asks
        // for its installments. An empty list shows only card entry.
        if (!savedCards.isEmpty()) {
            cardPaymentOptionViewModels = new ArrayList<>();
            boolean isNewCardAdded;
            String cardUuid = null;
            // When a card was just added, its unique id is kept so that card is preselected
            // instead of the one with the lowest importance.
            isNewCardAdded = masterpassStore.mpNewAddedCardModel.isNewAddCard();

            if (isNewCardAdded) {
                cardUuid = masterpassStore.mpNewAddedCardModel.getCardUniqueId();
            }

            // This local index points into savedCards and is separate from the field of the same
            // name, which indexes the rows.
            int selectedCardPosition = -1;
            int lowestImportance = Integer.MAX_VALUE;

            for (int i = 0; i < savedCards.size(); i++) {
                binding.otherCardLayoutId.itemSelectRadioButton.setChecked(false);
                CardModel card = savedCards.get(i);

                boolean isDebitCard = card.getCardType().equals(CardType.Debit.toString()) && session.masterpassDcSelected;
                boolean isDefaultCard = card.isDefaultCard();

                int importance = MasterpassUtils.combineFlags(isDebitCard, isDefaultCard);

                // The card with the lowest importance value is preselected
                if (importance < lowestImportance) {
                    lowestImportance = importance;
                    selectedCardPosition = i;
                }
                // A just-added card goes in as row 0, already selected, and becomes the session
                // card; the flag is cleared so only one card matches.
                if (isNewCardAdded && card.getUniqueCardNumber().equals(cardUuid)) {
                    isNewCardAdded = false;

                    cardPaymentOptionViewModels.add(0, new CardPaymentOptionViewModel(card, FlightTextUtils.getLocalizedHtml("masterpass_remove_card_small"), true, importance));
                    session.selectedMasterpassCard = card;
                    session.visibleMasterpassCard = card;
                    this.selectedCardPosition = 0;
                } else {
                    cardPaymentOptionViewModels.add(new CardPaymentOptionViewModel(card, FlightTextUtils.getLocalizedHtml("masterpass_remove_card_small"), false, importance));
                }
            }

            if (selectedCardPosition != -1) {
                // The importance-based choice is applied only when no card was just added.
                if (cardUuid == null) {
                    CardPaymentOptionViewModel selectedCardViewModel = cardPaymentOptionViewModels.get(selectedCardPosition);
                    selectedCardViewModel.isSelected = true;

                    if (selectedCardPosition != 0) {
                        cardPaymentOptionViewModels.remove(selectedCardPosition);
                        cardPaymentOptionViewModels.add(0, selectedCardViewModel);
                    }

                    // savedCards is not reordered, so the original index still finds the
                    // preselected card here.
                    session.selectedMasterpassCard = savedCards.get(selectedCardPosition);
                    session.visibleMasterpassCard = savedCards.get(selectedCardPosition);

                    this.selectedCardPosition = 0;
                }
            }

            // With zero or one row, the "other cards" toggle stays hidden; with more, its text
            // shows the row count.
            if (cardPaymentOptionViewModels.isEmpty() || cardPaymentOptionViewModels.size() == 1) {
                isShowForSavedOtherCard = View.GONE;
            } else {
                isShowForSavedOtherCard = View.VISIBLE;
                binding.savedOtherMasterpassCardsTextViewId.setText(
                        String.format(FlightTextUtils.getLocalizedHtml("saved_other_masterpass_cards"), cardPaymentOptionViewModels.size())
                );
            }

            setCardLayoutVisibility(View.VISIBLE, View.VISIBLE, isShowForSavedOtherCard, View.GONE, View.VISIBLE, View.GONE, View.GONE);

            setButtonsEnabled(isUpsellSingleTransaction);

            setLoading(false);

            creditCardPaymentOptionListAdapter.setDataList(cardPaymentOptionViewModels);

            String maskedCardNumber = null;

            try {
                // With no session card, or a masked number shorter than six, this throws and is
                // caught, and no installment request is sent.
                maskedCardNumber = session.selectedMasterpassCard.getMaskedCardNumber().substring(0, 6);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (maskedCardNumber != null) {
                cardBin = MasterpassUtils.cardBrandLabel(maskedCardNumber);

                String[] dct = cardBin.split("-");
                session.lastPaymentMethod = dct[0];

                latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(true, Long.parseLong(maskedCardNumber), ((ZalmeFenActivity)requireActivity()).getPriceTotalWithoutInstallment(), galdaVik.id);
                zalmeFenViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);

            }

        } else {
            setCardLayoutVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
        }
    }

    /** The plain card number field changed (PaymentEventListener default kind). */
    private void onCardNumberChanged() {
        // Spaces are removed, so grouped input such as "4543 12" counts as the six digits
        // "454312".
        String cr = binding.creditCardInputLayout.getInputString().replace(" ", "");

        // New first six digits (typed, pasted or an edited start) ask for the new card's installments.
        if (cr.length() >= 6 && !cr.substring(0, 6).equals(installmentPrefix)) {
            installmentPrefix = cr.substring(0, 6);

            // Typed cards ask for installments only when the selected item has no branded fares.
            if (galdaVik.brandedFaresForDetail == null || galdaVik.brandedFaresForDetail.isEmpty()) {
                latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(Long.parseLong(installmentPrefix), ((ZalmeFenActivity) requireActivity()).getPriceTotalWithoutInstallment(), galdaVik.id);
                zalmeFenViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
            }

            String[] dct = MasterpassUtils.cardBrandLabel(installmentPrefix).split("-");
            session.lastPaymentMethod = dct[0];
        } else if (cr.length() < 6 && (galdaVik.brandedFaresForDetail == null || galdaVik.brandedFaresForDetail.isEmpty())) {
            installmentPrefix = null;
            clearInstallmentState();
            if (allocateDataPaymentOption != null) {
                showInstallmentOptions(null, true);
            }
        }

        // Every change to the card number resets the installment choice to the first option.
        session.selectedInstallmentPosition = 0;
    }

    /** PaymentEventListener kind 5's name for trackEvent. */
    public final void logEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    /**
     * Static entry point that forwards the savedCards value to the instance method; the raw List
     * is passed on as given.
     */
    public static void onSavedCardsLoaded(BusCardPaymentFragment fragment, List savedCards) {
        fragment.onSavedCardsLoaded(savedCards);
    }

    public static void onCardNumberChanged(BusCardPaymentFragment fragment) {
        fragment.onCardNumberChanged();
    }

    // Static forms the fragment's listener classes (PaymentEventListener, PaymentClickListener,
    // CardInputListener) call.
    public static void selectOtherCard(BusCardPaymentFragment fragment) {
        fragment.selectOtherCard();
    }

    public static void toggleSavedCards(BusCardPaymentFragment fragment) {
        fragment.toggleSavedCards();
    }

    public static void onCardOptionSelected(BusCardPaymentFragment fragment, int position) {
        fragment.onCardOptionSelected(position);
    }

    public static void onMasterpassModeChanged(BusCardPaymentFragment fragment, Boolean isMasterpass) {
        fragment.onMasterpassModeChanged(isMasterpass);
    }

    /** Whether the user has Masterpass (the isMasterpassExist relay's value). */
    public static void updateMasterpassState(BusCardPaymentFragment fragment, Boolean masterpassExist) {
        if (masterpassExist) {
            fragment.setMasterpassLayout();
        } else {
            fragment.hideAllViewMasterpass();
        }
    }

    /**
     * Static accessors give listener classes the fragment's private item, view model and stored
     * request.
     */
    public static GaldaVik getGaldaVik(BusCardPaymentFragment fragment) {
        return fragment.galdaVik;
    }

    public static ZalmeFenViewModel getZalmeFenViewModel(BusCardPaymentFragment fragment) {
        return fragment.zalmeFenViewModel;
    }

    public static InstallmentOptionsRequestData getLatestSelectedInstallmentOptionsRequestData(BusCardPaymentFragment fragment) {
        return fragment.latestSelectedInstallmentOptionsRequestData;
    }

    public static void setLatestSelectedInstallmentOptionsRequestData(BusCardPaymentFragment fragment, InstallmentOptionsRequestData data) {
        fragment.latestSelectedInstallmentOptionsRequestData = data;
    }

    /**
     * The expiry-date field's editor action: "next" moves the focus to the CVC field (the Masterpass
     * one when paying with Masterpass) and consumes the action; any other action is not handled.
     */
    public static boolean handleEditorAction(BusCardPaymentFragment fragment, int actionId) {
        // Mirrors the lambda set on the expiry field in loadData, so both paths choose the CVC
        // field by mode in the same way.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (fragment.isMasterPass) {
                fragment.binding.cvcMasterpassInputLayout.requestInputFocus();
            } else {
                fragment.binding.cvcInputLayout.requestInputFocus();
            }
            return true;
        }
        return false;
    }
}
