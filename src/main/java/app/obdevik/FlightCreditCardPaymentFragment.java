/*
 * Manages the card step of flight checkout: typing a card by hand, or choosing among saved cards
 * supplied by masterpassViewModel, plus the installment options for whichever card is active. The
 * static handlers take the fragment as an argument and react to saved-card loads, row taps, mode
 * changes, typed digits and the other-card toggle. Each card path turns the first six digits, an
 * amount read from the host activity and buildInstallmentDetail into an
 * InstallmentOptionsRequestData, which it sends through obdeVikViewModel. Options appear in a
 * child InstallmentFragment that showInstallmentFragment rebuilds, and the chosen option's extra
 * cost is pushed to the activity's price signal. State shared across these paths lives in
 * selectedCardPosition, latestSelectedInstallmentOptionsRequestData and the session's selected
 * saved card; that card decides whether validation short-circuits and whether a pending request
 * survives a reset.
 */
package app.obdevik;

import app.hotel.CheckedChangeListener;
import app.hotel.MultiClickListener;

import analytics.FieldValidator;

import app.currency2.CardType;
import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.FlightInstallmentDetail;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.CreditCardBinding2;

import app.cards2.CardListAdapter;
import app.insurance.BaseMvpFragment;
import app.payment.DialogDismissClickListener;
import app.payment.flow.FlightCheckoutViewModel;
import app.payment.masterpass.MasterpassRegisterFragment;
import app.settings.RemoteConfigKeys;
import payment.upsell.InstallmentFragment;

import compat.ColorUtils;
import masterpass.MasterpassManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import validation.FormatValidator;
import validation.ExpiryDateValidator;
import validation.ValidationErrors;
import app.payment.ui.CardPaymentOptionViewModel;
import app.payment.ui.SharedInstallmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Credit card payment fragment for the flight checkout.
 *
 * <p>Handles regular credit card input and Masterpass saved cards. Orchestrates:</p>
 * <ul>
 *   <li>Card number input and card type detection</li>
 *   <li>CVC input and expiry date validation</li>
 *   <li>Masterpass card selection and removal</li>
 *   <li>Installment options via FlightCheckoutViewModel</li>
 *   <li>Cancellation/VIP support section visibility (hidden for masterpass)</li>
 *   <li>Installment price calculation with allocation data</li>
 * </ul>
 */
public class FlightCreditCardPaymentFragment extends BaseMvpFragment<CreditCardBinding2> {

    /**
     * Taken from the host activity in setupOnCreate and cleared in onDetach. Every installment
     * fetch goes through it, so loadData and the fetch paths need it to be non-null.
     */
    private FlightCheckoutViewModel obdeVikViewModel;
    /**
     * Public. Set in onAttach from the host activity's manager and cleared in onDetach. This
     * fragment reads its availability, saved-card and checked streams, its new-card model and link
     * flag, and it writes card aliases into its deleteCard sink.
     */
    public MasterpassManager masterpassViewModel;
    /**
     * Scoped to the activity in loadData, so every fragment of the same activity that asks for it
     * gets one shared instance and its data.
     */
    private SharedInstallmentViewModel sharedInstallmentViewModel;

    /**
     * Rows built afresh in onSavedCardsLoaded from the saved cards. The chosen row is moved to
     * index 0 before the list is handed to the adapter.
     */
    private List<CardPaymentOptionViewModel> cardPaymentOptionViewModels;
    private CardListAdapter creditCardPaymentOptionListAdapter;

    /**
     * Mirrors the last value given to applyMasterpassMode. It decides which input layouts are
     * validated, which fields get validators and which CVC field receives focus on the next IME
     * action.
     */
    private boolean isMasterPass;
    /**
     * True only when the remote payment parameter for single transaction equals "1". It is used as
     * the buttons' enabled state whenever a saved card is chosen.
     */
    private boolean isUpsellSingleTransaction;
    private boolean isAppliedModifiersExist;
    private int installmentPosition;
    private LastInstallmentDataRequest lastInstallmentDataRequest = new LastInstallmentDataRequest(LastInstallmentVertical.FLIGHT.getStr());
    private InstallmentOptionsRequestData latestSelectedInstallmentOptionsRequestData;
    /**
     * Index into the adapter's rows of the selected saved card, or -1 when none is selected (other
     * card chosen, or nothing loaded yet). Selection paths move the chosen row to the top and set
     * this back to 0.
     */
    public int selectedCardPosition = -1;
    /**
     * Cleared by resetInstallmentSelection and set through setSelectedInstallment.
     */
    public InstallmentOption selectedInstallmentOption;
    /**
     * Holds a View visibility constant: VISIBLE when two or more saved cards exist, otherwise
     * GONE. Later toggles reuse it as the third argument of setCardSectionVisibility.
     */
    private int isShowForSavedOtherCard = View.GONE;
    private Double finalPrice;
    /**
     * The brand label derived from the first six characters of the selected saved card's masked
     * number.
     */
    public String cardBankCode;
    public long flightId;
    /**
     * Passed to each InstallmentFragment that is built with options. Changing it leaves the
     * fragment already on screen untouched.
     */
    private boolean showAllInstallments = false;
    public InstallmentFragment installmentFragment;
    /**
     * When set, it is handed to each newly built InstallmentFragment, including empty ones.
     */
    public AllocateDataPaymentOption allocateDataPaymentOption;

    @Override
    public final CreditCardBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return CreditCardBinding2.inflate(inflater, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This assumes the host is always a ObdeVikActivity. Any other host throws
        // ClassCastException at attach time.
        masterpassViewModel = ((ObdeVikActivity) context).getMasterpassManager();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Both references are dropped on detach. Later callers of getObdeVikViewModel receive
        // null, and updateInstallmentAmount checks for that before fetching.
        obdeVikViewModel = null;
        masterpassViewModel = null;
    }

    @Override
    public final void setupOnCreate() {
        // loadData dereferences this field without a null check, so it has to be assigned before
        // loadData runs.
        obdeVikViewModel = ((ObdeVikActivity) requireActivity()).viewModel;
    }

    @Override
    public final void loadData() {
        // The four info labels take localized HTML text each time loadData runs.
        binding.masterpassCardsAvailableTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_card_list_info_message"));
        binding.cvcInfoTextView.setText(FlightTextUtils.getLocalizedHtml("what_is_label"));
        binding.otherCardLayoutId.itemTitleTextView.setText(FlightTextUtils.getLocalizedHtml("selection_other_card"));
        binding.savedMasterpassCardsInfoTextViewId.setText(FlightTextUtils.getLocalizedHtml("saved_masterpass_info"));

        // The payment parameters may lack the single-transaction key, in which case get yields
        // null. The check below treats null like an empty value and sets the flag to false. Only
        // the exact string "1" turns it on, so "true" or " 1" leave it off.
        String value = session.getParameters(RemoteConfigKeys.PAYMENT).parameters.get(RemoteConfigKeys.SINGLE_TRANSACTION);
        if (!(FlightTextUtils.isNullOrEmpty(value))) {
            isUpsellSingleTransaction = value.equals("1");
        } else {
            isUpsellSingleTransaction = false;
        }

        sharedInstallmentViewModel = new ViewModelProvider(requireActivity()).get(SharedInstallmentViewModel.class);

        // Last installment data is fetched only for signed-in users. Otherwise lastInstallmentData
        // keeps its current value, possibly null, when showInstallmentFragment reads it.
        if (session.isLogin) {
            obdeVikViewModel.fetchLastInstallmentData();
        }

        // The shared-data and options observers are bound to the view lifecycle, so they stop with
        // the view. The error observer below is bound to the fragment itself and stays registered
        // across view recreation.
        sharedInstallmentViewModel.getSharedData().observe(getViewLifecycleOwner(), new InstallmentObserver(this, 0));
        obdeVikViewModel.getInstallmentOptions().observe(getViewLifecycleOwner(), new InstallmentObserver(this, 1));
        obdeVikViewModel.getInstallmentError().observe(this, new InstallmentObserver(this, 2));

        // Text changes of the card number field are delivered on the main thread because their
        // handlers touch views. addDisposable keeps the subscription alongside the fragment's
        // other disposables.
        addDisposable(binding.creditCardInputLayout.getInputTextChange().observeOn(AndroidSchedulers.mainThread()).subscribe(new ObdeVikCallback(this, 6)));

        binding.cvcInfoTextView.setOnClickListener(new ObdeVikClickListener(this, 0));

        // The adapter is created once per loadData and starts empty. Rows arrive through
        // setDataList in onSavedCardsLoaded, and applyMasterpassMode empties them again.
        creditCardPaymentOptionListAdapter = new CardListAdapter(getContext());
        binding.creditCardPaymentOptionRecyclerView.setAdapter(creditCardPaymentOptionListAdapter);
        // The add-card and row listeners are attached before any rows exist, so taps on the first
        // loaded rows already reach them.
        creditCardPaymentOptionListAdapter.setAddNewCardListener(new InstallmentCardListener(this));
        creditCardPaymentOptionListAdapter.setListener(new ObdeVikCallback(this, 0));

        // All three manager streams are observed on the main thread, since their handlers change
        // visibility, adapter data and the session.
        addDisposable(masterpassViewModel.isMasterpassExist.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObdeVikCallback(this, 1)));
        addDisposable(masterpassViewModel.savedCards.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObdeVikCallback(this, 2)));
        addDisposable(masterpassViewModel.isMasterpassChecked.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObdeVikCallback(this, 3)));

        // Each editor-action listener gets a distinct tag for the number field, the masterpass
        // number field and the expiry field.
        binding.creditCardInputLayout.getInputEditText().setOnEditorActionListener(new PaymentEditorActionListener(this, 0));

        binding.creditCardMasterpassInputLayout.getInputEditText().setOnEditorActionListener(new PaymentEditorActionListener(this, 1));

        // IME_ACTION_NEXT makes the keyboard offer a next action on the expiry field, which its
        // editor-action listener then receives.
        binding.expDateInputLayout.getInputEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.expDateInputLayout.getInputEditText().setOnEditorActionListener(new PaymentEditorActionListener(this, 2));

        addDisposable(binding.creditCardInputLayout.getInputTextChange().observeOn(AndroidSchedulers.mainThread()).subscribe(new ObdeVikCallback(this, 5)));

        // Card type changes detected in the masterpass number field are reported to an
        // InstallmentCardListener bound to this fragment.
        binding.creditCardMasterpassInputLayout.getInputEditText().setCardTypeCallback(new InstallmentCardListener(this));

        binding.otherCardRelativeLayoutId.setOnClickListener(new ObdeVikClickListener(this, 1));

        binding.otherCardLayoutId.itemSelectRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(16, this));

        binding.savedOtherMasterpassCardsTextViewId.setOnClickListener(new ObdeVikClickListener(this, 2));

        // Validators are installed last, using isMasterPass at its current value.
        // applyMasterpassMode installs them again whenever the mode changes.
        setUpValidators();
    }

    /**
     * Precondition: selectedCardPosition and row 0 must both index existing rows, because get
     * throws for -1 or an empty list. Row 0 becomes the only selected row, manual entry is shown,
     * no saved card stays in the session, buttons are enabled and the VIP support layout
     * reappears.
     */
    public static void selectFirstCard(FlightCreditCardPaymentFragment fragment) {
        ((CardPaymentOptionViewModel) fragment.creditCardPaymentOptionListAdapter.dataList.get(fragment.selectedCardPosition)).isSelected = false;
        ((CardPaymentOptionViewModel) fragment.creditCardPaymentOptionListAdapter.dataList.get(0)).isSelected = true;
        fragment.selectedCardPosition = 0;
        fragment.binding.creditCardLayout.setVisibility(View.VISIBLE);
        fragment.session.selectedMasterpassCard = null;
        fragment.setButtonsEnabled(true);
        fragment.setLoading(true);
        ((ObdeVikActivity) fragment.getActivity()).binding.vipSupportLayout.setVisibility(View.VISIBLE);
        fragment.creditCardPaymentOptionListAdapter.notifyDataSetChanged();
    }

    public static void applyMasterpassMode(FlightCreditCardPaymentFragment fragment, Boolean aBoolean) {
        // Stored first, because setUpValidators at the end reads it to choose which fields get
        // validators.
        fragment.isMasterPass = aBoolean;
        if (aBoolean) {
            fragment.binding.creditCardMasterpassInputLayout.setVisibility(View.VISIBLE);
            fragment.binding.cvcMasterpassInputLayout.setVisibility(View.VISIBLE);

            // Falls back to manual entry when the user is signed out, when no saved-card list has
            // arrived yet, or when the list is empty. The installment area is then reset to an
            // empty InstallmentFragment.
            if (!fragment.session.isLogin || fragment.masterpassViewModel.savedCards.latestValue.get() == null || ((List) fragment.masterpassViewModel.savedCards.latestValue.get()).isEmpty()) {
                fragment.setCardSectionVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                fragment.showInstallmentFragment(null, true);
                // The card typed here may be added to Masterpass: its box is shown, as for the other card.
                fragment.setLoading(true);
            } else {
                // With a card already chosen in the session, only the saved-card sections show and
                // manual entry stays hidden. Without one, the saved cards and the card type image
                // with manual entry all show.
                if (!(fragment.session.selectedMasterpassCard == null)) {
                    fragment.setCardSectionVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                } else {
                    fragment.setCardSectionVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                }
            }
            // The plain number and CVC fields are hidden in this mode; the masterpass-specific
            // fields shown above take their place.
            fragment.binding.creditCardInputLayout.setVisibility(View.GONE);
            fragment.binding.cvcInputLayout.setVisibility(View.GONE);
            fragment.trackEvent("Flight Checkout", "Cancellation Insurance", "Cancellation Insurance Hidden for Masterpass");
        } else {
            fragment.binding.creditCardMasterpassInputLayout.setVisibility(View.GONE);
            fragment.binding.cvcMasterpassInputLayout.setVisibility(View.GONE);
            // Leaving the mode shows only the card type image and the manual card layout. The
            // adapter gets an empty list so no saved rows linger.
            fragment.setCardSectionVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);

            fragment.creditCardPaymentOptionListAdapter.setDataList(new ArrayList<>());
            fragment.setLoading(false);
        }

        // Runs after the visibility changes so the validators match the mode just stored.
        fragment.setUpValidators();
    }

    public static void onSavedCardsLoaded(FlightCreditCardPaymentFragment fragment, List modelList) {
        // An empty list skips everything below and only shows manual entry in the final else
        // branch, leaving the selection and the session untouched.
        if (!modelList.isEmpty()) {
            fragment.cardPaymentOptionViewModels = new ArrayList<>();
            // A card just added through the manager is identified by its unique id. When it is
            // found among the loaded cards, it takes precedence over the priority rule.
            boolean hasNewAddedCard = fragment.masterpassViewModel.mpNewAddedCardModel.isNewAddCard();
            String newAddCardNumber = null;

            if (hasNewAddedCard) {
                newAddCardNumber = fragment.masterpassViewModel.mpNewAddedCardModel.getCardUniqueId();
            }
            // Sentinels: Integer.MAX_VALUE makes the first card's priority always lower, and -1
            // means no card has been seen yet.
            int highestPriorityCard = Integer.MAX_VALUE;
            int highestPriorityIndex = -1;

            for (int i = 0; i < modelList.size(); i++) {
                // Unchecking the other-card radio button on each pass leaves it off whenever saved
                // cards load.
                fragment.binding.otherCardLayoutId.itemSelectRadioButton.setChecked(false);
                CardModel card = (CardModel) modelList.get(i);
                // The debit flag counts only when the session says debit cards were selected.
                // Lower values win, and the strict comparison keeps the earliest card on ties.
                // Example: priorities 2, 1, 1 pick index 1.
                int cardPriority = MasterpassUtils.combineFlags(card.getCardType().equals(CardType.Debit.toString()) && fragment.session.masterpassDcSelected, card.isDefaultCard());
                if (cardPriority < highestPriorityCard) {
                    highestPriorityCard = cardPriority;
                    highestPriorityIndex = i;
                }

                // Only the first card matching the new id is moved to the top and selected.
                // Clearing hasNewAddedCard stops any later card with the same number from also
                // jumping ahead.
                if (hasNewAddedCard && card.getUniqueCardNumber().equals(newAddCardNumber)) {
                    fragment.cardPaymentOptionViewModels.add(0, new CardPaymentOptionViewModel(card, FlightTextUtils.getLocalizedHtml("masterpass_remove_card_small"), true, cardPriority));
                    fragment.session.selectedMasterpassCard = card;
                    fragment.session.visibleMasterpassCard = card;
                    fragment.selectedCardPosition = 0;
                    hasNewAddedCard = false;
                } else {
                    fragment.cardPaymentOptionViewModels.add(new CardPaymentOptionViewModel(card, FlightTextUtils.getLocalizedHtml("masterpass_remove_card_small"), false, cardPriority));
                }
            }

            // Runs only when no new-card id was given. In that case no row was inserted at 0, so
            // highestPriorityIndex indexes the row list and modelList alike. Example: with three
            // cards and index 2 winning, row 2 is marked, removed and reinserted at 0, giving the
            // order 2, 0, 1. When an id was given but matched no card, nothing is selected and
            // selectedCardPosition keeps its previous value.
            if (highestPriorityIndex != -1 && newAddCardNumber == null) {
                CardPaymentOptionViewModel highestCard = fragment.cardPaymentOptionViewModels.get(highestPriorityIndex);
                highestCard.isSelected = true;
                if (highestPriorityIndex != 0) {
                    fragment.cardPaymentOptionViewModels.remove(highestPriorityIndex);
                    fragment.cardPaymentOptionViewModels.add(0, highestCard);
                }
                CardModel highestCardModel = (CardModel) modelList.get(highestPriorityIndex);
                fragment.session.selectedMasterpassCard = highestCardModel;
                fragment.session.visibleMasterpassCard = highestCardModel;
                fragment.selectedCardPosition = 0;
            }

            // A single card needs no other-cards toggle. With two or more, the localized template
            // is formatted with the row count, so three rows insert 3.
            if (fragment.cardPaymentOptionViewModels.isEmpty() || fragment.cardPaymentOptionViewModels.size() == 1) {
                fragment.isShowForSavedOtherCard = View.GONE;
            } else {
                fragment.isShowForSavedOtherCard = View.VISIBLE;
                fragment.binding.savedOtherMasterpassCardsTextViewId.setText(String.format(FlightTextUtils.getLocalizedHtml("saved_other_masterpass_cards"), fragment.cardPaymentOptionViewModels.size()));
            }

            // Saved-card layout: description, list and card type are shown; the info text, type
            // image and manual card layout are hidden.
            fragment.setCardSectionVisibility(View.VISIBLE, View.VISIBLE, fragment.isShowForSavedOtherCard, View.GONE, View.VISIBLE, View.GONE, View.GONE);
            fragment.setButtonsEnabled(fragment.isUpsellSingleTransaction);
            fragment.setLoading(false);
            ((ObdeVikActivity) fragment.getActivity()).binding.vipSupportLayout.setVisibility(View.GONE);

            fragment.creditCardPaymentOptionListAdapter.setDataList(fragment.cardPaymentOptionViewModels);

            // The first six characters of the masked number serve as the card prefix for the brand
            // lookup and the installment query. A null or too-short masked number, or a
            // selectedCardPosition outside the list, throws inside the try. card then stays null
            // and no fetch happens.
            String card = null;
            try {
                card = fragment.cardPaymentOptionViewModels.get(fragment.selectedCardPosition).masterPassCard.getMaskedCardNumber().substring(0, 6);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (card != null) {
                String cardLabel = MasterpassUtils.cardBrandLabel(card);
                fragment.cardBankCode = cardLabel;

                // lastPaymentMethod keeps the text before the first "-" of the brand label: a
                // label "A-B" gives "A", and a label without a dash is kept whole.
                String[] parts = cardLabel.split("-");
                fragment.session.lastPaymentMethod = parts[0];

                fragment.flightId = ((ObdeVikActivity) fragment.getActivity()).getRouteId();

                // Build flight installment detail
                FlightInstallmentDetail flightInstallmentDetail = fragment.buildInstallmentDetail();

                // When the activity's total without installment is exactly 0, the ticket draft's
                // final price is used as the amount instead. Example: a total of 0 with a draft
                // price of 1,200 requests options for 1,200, while a total of 1,150 requests them
                // for 1,150.
                if (((ObdeVikActivity) fragment.requireActivity()).getPriceTotalWithoutInstallment() == 0) {
                    fragment.latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(true, Long.valueOf(card), ((ObdeVikActivity) fragment.getActivity()).getTicketDraftFinalPrice(), fragment.flightId, flightInstallmentDetail);
                } else {
                    fragment.latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(true, Long.valueOf(card), ((ObdeVikActivity) fragment.getActivity()).getPriceTotalWithoutInstallment(), fragment.flightId, flightInstallmentDetail);
                }

                // The request stays in latestSelectedInstallmentOptionsRequestData, so
                // refreshInstallmentDetail and updateInstallmentAmount can resend it later with a
                // new amount and detail.
                fragment.obdeVikViewModel.fetchInstallmentOptions(fragment.latestSelectedInstallmentOptionsRequestData);
            }
        } else {
            // No saved cards: only the card type image and the manual card layout remain.
            fragment.setCardSectionVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
        }
    }

    /**
     * The previous request is dropped and an empty installment fragment is shown first, so the old
     * card's option list is not left on screen for the newly tapped row.
     */
    public static void onCardSelected(FlightCreditCardPaymentFragment fragment, int position) {
        fragment.latestSelectedInstallmentOptionsRequestData = null;
        fragment.showInstallmentFragment(null, true);
        fragment.binding.expDateInputLayout.setStatus(7);
        // Only one row is selected at a time: the previous row's flag is cleared before the tapped
        // row's flag is set.
        if (fragment.selectedCardPosition != -1) {
            ((CardPaymentOptionViewModel) fragment.creditCardPaymentOptionListAdapter.dataList.get(fragment.selectedCardPosition)).isSelected = false;
        }
        fragment.selectedCardPosition = position;
        CardPaymentOptionViewModel selectedCard = (CardPaymentOptionViewModel) fragment.creditCardPaymentOptionListAdapter.dataList.get(position);
        selectedCard.isSelected = true;
        // Resetting the session's installment position to 0 keeps the next showInstallmentFragment
        // with options from reselecting an option chosen for the previous card.
        fragment.session.selectedInstallmentPosition = 0;
        fragment.creditCardPaymentOptionListAdapter.notifyDataSetChanged();

        // Three kinds of row: a saved card, a row with a secondary title that opens the
        // registration modal, and any other row, which only changes the selection.
        if (selectedCard.masterPassCard != null) {
            fragment.binding.otherCardLayoutId.itemSelectRadioButton.setChecked(false);
            // Clears the typed fields and the installment area. resetInstallmentSelection inside
            // it also publishes a zero price difference.
            fragment.resetMasterpassInputs();
            fragment.session.selectedMasterpassCard = selectedCard.masterPassCard;
            fragment.setButtonsEnabled(fragment.isUpsellSingleTransaction);
            fragment.setLoading(false);

            String card = null;
            try {
                card = selectedCard.masterPassCard.getMaskedCardNumber().substring(0, 6);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (card != null) {
                String cardLabel = MasterpassUtils.cardBrandLabel(card);
                fragment.cardBankCode = cardLabel;

                String[] parts = cardLabel.split("-");
                fragment.session.lastPaymentMethod = parts[0];

                fragment.flightId = ((ObdeVikActivity) fragment.getActivity()).getRouteId();

                // Build flight installment detail
                FlightInstallmentDetail flightInstallmentDetail = fragment.buildInstallmentDetail();

                if (((ObdeVikActivity) fragment.requireActivity()).getPriceTotalWithoutInstallment() == 0) {
                    fragment.latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(true, Long.valueOf(card), ((ObdeVikActivity) fragment.getActivity()).getTicketDraftFinalPrice(), fragment.flightId, flightInstallmentDetail);
                } else {
                    fragment.latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(true, Long.valueOf(card), ((ObdeVikActivity) fragment.getActivity()).getPriceTotalWithoutInstallment(), fragment.flightId, flightInstallmentDetail);
                }
                // isSelected is read after the old row was cleared and this row's flag was set, so
                // the fetch runs for the tapped row.
                if (selectedCard.isSelected) {
                    fragment.obdeVikViewModel.fetchInstallmentOptions(fragment.latestSelectedInstallmentOptionsRequestData);
                }
            }
            // Paying with a saved card hides the VIP support layout, and both extras are recorded
            // as hidden.
            fragment.trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Hidden for Masterpass");
            ((ObdeVikActivity) fragment.getActivity()).binding.vipSupportLayout.setVisibility(View.GONE);

            fragment.trackEvent("Flight Checkout", "Cancellation Insurance", "Cancellation Insurance Hidden for Masterpass");
        } else if (selectedCard.secondaryTitle != null) {
            fragment.resetMasterpassInputs();
            MasterpassUtils.logCheckedCreateAccount(fragment);

            // While the registration modal is open, the manual card layout is hidden and no saved
            // card is kept in the session. The modal's dismissal is routed to an ObdeVikCallback
            // tagged 4.
            fragment.binding.creditCardLayout.setVisibility(View.GONE);
            fragment.session.selectedMasterpassCard = null;
            fragment.setButtonsEnabled(true);
            fragment.trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Shown for Masterpass");
            ((ObdeVikActivity) fragment.getActivity()).binding.vipSupportLayout.setVisibility(View.GONE);

            MasterpassRegisterFragment modal = new MasterpassRegisterFragment();
            modal.setDismissListener(new ObdeVikCallback(fragment, 4));
            // The link flag may not have been emitted yet. Only an explicit true switches the
            // modal to its link-card view; null or false keep the default view.
            if (fragment.masterpassViewModel.askForLinkMasterpassToAccount.latestValue.get() != null && (Boolean) fragment.masterpassViewModel.askForLinkMasterpassToAccount.latestValue.get()) {
                modal.setViewType(MasterpassRegisterFragment.VIEW_TYPE_LINK_CARD);
            }
            // The modal goes through the fragment manager this fragment belongs to, not its child
            // manager.
            modal.show(fragment.getFragmentManager(), modal.getTag());
        }
    }

    /**
     * After moving focus to the CVC field of the current mode, it returns true to consume the next
     * action. Any other action returns false and is left to default handling.
     */
    public static boolean handleEditorAction(FlightCreditCardPaymentFragment fragment, int actionId) {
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

    public static void onCardNumberChanged(FlightCreditCardPaymentFragment fragment) {
        // Spaces are removed before counting, so "1234 56" becomes "123456", whose length of 6
        // triggers a fetch.
        String s = fragment.binding.creditCardInputLayout.getInputString().replace(" ", "");
        // Only the exact length 6 fetches, so options are requested once, when the sixth digit
        // arrives. Lengths of 7 and up match neither branch and keep the current options. Deleting
        // back below six clears the choice and the installment area.
        if (s.length() == 6) {
            fragment.flightId = ((ObdeVikActivity) fragment.getActivity()).getRouteId();

            // Build flight installment detail
            FlightInstallmentDetail flightInstallmentDetail = fragment.buildInstallmentDetail();

            if (((ObdeVikActivity) fragment.requireActivity()).getPriceTotalWithoutInstallment() == 0) {
                // The typed-number request uses the constructor without the leading boolean that
                // the saved-card paths pass. The six characters are parsed as a long.
                fragment.latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(Long.valueOf(s), ((ObdeVikActivity) fragment.getActivity()).getTicketDraftFinalPrice(), fragment.flightId, flightInstallmentDetail);
            } else {
                fragment.latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(Long.valueOf(s), ((ObdeVikActivity) fragment.getActivity()).getPriceTotalWithoutInstallment(), fragment.flightId, flightInstallmentDetail);
            }
            fragment.obdeVikViewModel.fetchInstallmentOptions(fragment.latestSelectedInstallmentOptionsRequestData);
        } else if (s.length() < 6) {
            fragment.resetInstallmentSelection();
            // Clean installment fragments
            fragment.showInstallmentFragment(null, true);
            fragment.session.selectedInstallmentPosition = 0;
        }
    }

    public static void onOtherCardSelectionChanged(FlightCreditCardPaymentFragment fragment, boolean isChecked) {
        // Choosing the other card drops the pending request and any saved-card selection, sets
        // selectedCardPosition to -1, and clears the inputs and the session card. Manual entry is
        // shown alongside the saved list.
        if (isChecked) {
            fragment.latestSelectedInstallmentOptionsRequestData = null;
            fragment.binding.otherCardLayoutId.itemOtherCardWithPayBackgroundLayoutId.setBackground(fragment.getResources().getDrawable(R.drawable.bg_item_other_card_with_pay_background_layout_id));
            fragment.setCardSectionVisibility(View.VISIBLE, View.VISIBLE, fragment.isShowForSavedOtherCard, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

            if (fragment.selectedCardPosition != -1) {
                ((CardPaymentOptionViewModel) fragment.creditCardPaymentOptionListAdapter.dataList.get(fragment.selectedCardPosition)).isSelected = false;
            }
            fragment.selectedCardPosition = -1;
            fragment.creditCardPaymentOptionListAdapter.notifyDataSetChanged();
            fragment.resetMasterpassInputs();

            fragment.trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Shown for Masterpass");

            fragment.resetInstallmentSelection();
            fragment.session.selectedMasterpassCard = null;
            fragment.setButtonsEnabled(true);
            // Buttons are enabled because typed input is validated later by isPaymentInputValid
            // instead of relying on a saved card.
            fragment.setLoading(true);

            fragment.trackEvent("Flight Checkout", "Cancellation Insurance", "Cancellation Insurance Shown for Masterpass");
        } else {
            // Unchecking restores the default background and hides the type image and the manual
            // card layout, leaving the saved list as it was.
            fragment.binding.otherCardLayoutId.itemOtherCardWithPayBackgroundLayoutId.setBackground(fragment.getResources().getDrawable(R.drawable.bg_add_campaign_automatic_container));
            fragment.setCardSectionVisibility(View.VISIBLE, View.VISIBLE, fragment.isShowForSavedOtherCard, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        }
    }

    public static void toggleSavedCardsExpanded(FlightCreditCardPaymentFragment fragment) {
        // The flag lives on the adapter, and notifyDataSetChanged rebinds the rows so it takes
        // effect.
        fragment.creditCardPaymentOptionListAdapter.isExpanded = !fragment.creditCardPaymentOptionListAdapter.isExpanded;
        fragment.creditCardPaymentOptionListAdapter.notifyDataSetChanged();

        if (fragment.creditCardPaymentOptionListAdapter.isExpanded) {
            fragment.binding.savedOtherMasterpassCardsTextViewId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_saved_other_masterpass_cards_text_view_id_2, 0);
        } else {
            // On collapse, the selected row is moved to index 0 and selectedCardPosition follows
            // it, so the chosen card comes first. With nothing selected, the order is kept.
            if (!(fragment.selectedCardPosition == -1)) {
                CardPaymentOptionViewModel selectedCard = (CardPaymentOptionViewModel) fragment.creditCardPaymentOptionListAdapter.dataList.get(fragment.selectedCardPosition);
                fragment.cardPaymentOptionViewModels.remove(fragment.selectedCardPosition);
                fragment.cardPaymentOptionViewModels.add(0, selectedCard);
                fragment.selectedCardPosition = 0;
                fragment.creditCardPaymentOptionListAdapter.notifyDataSetChanged();
            }
            fragment.binding.savedOtherMasterpassCardsTextViewId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_saved_other_masterpass_cards_text_view_id, 0);
        }
    }

    public static void onLinkMasterpassChanged(FlightCreditCardPaymentFragment fragment, Boolean aBoolean) {
        // The create-account event is logged only when the flag is true outside masterpass mode;
        // every other combination logs the add-card event.
        if (aBoolean && !fragment.isMasterPass) {
            MasterpassUtils.logCheckedCreateAccount(fragment);
        } else {
            MasterpassUtils.logCheckedAddCard(fragment);
        }
    }

    /**
     * Static accessors expose private state to callers outside the instance. The view model may be
     * null after onDetach.
     */
    public static FlightCheckoutViewModel getObdeVikViewModel(FlightCreditCardPaymentFragment fragment) {
        return fragment.obdeVikViewModel;
    }

    /**
     * May be null: it is cleared on a card change, on choosing the other card, when the typed
     * number drops below six digits, and by resetInstallmentSelection when no saved card is in the
     * session.
     */
    public static InstallmentOptionsRequestData getLatestSelectedInstallmentOptionsRequestData(FlightCreditCardPaymentFragment fragment) {
        return fragment.latestSelectedInstallmentOptionsRequestData;
    }

    public static void setLatestSelectedInstallmentOptionsRequestData(FlightCreditCardPaymentFragment fragment, InstallmentOptionsRequestData latestSelectedInstallmentOptionsRequestData) {
        fragment.latestSelectedInstallmentOptionsRequestData = latestSelectedInstallmentOptionsRequestData;
    }

    public final void resetMasterpassInputs() {
        // The installment area is reset first, then the masterpass number, CVC and expiry inputs
        // are emptied, and finally the chosen option and the price difference are cleared.
        showInstallmentFragment(null, true);
        binding.creditCardMasterpassInputLayout.clearInput();
        binding.cvcMasterpassInputLayout.clearInput();
        binding.expDateInputLayout.clearText();
        resetInstallmentSelection();
    }

    public final boolean isPaymentInputValid() {
        // A saved card in the session short-circuits validation, so no typed field is checked.
        if (session.selectedMasterpassCard != null) {
            return true;
        }

        // Fields are checked in the order number, CVC, expiry. The first failure gets status 9 and
        // focus, and the method returns at once, so each call flags at most one field.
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

        // Expiry is checked in both modes, after the mode-specific fields have passed.
        if (!binding.expDateInputLayout.validate()) {
            binding.expDateInputLayout.setStatus(9);
            binding.expDateInputLayout.requestInputFocus();
            return false;
        }

        return true;
    }

    public final void resetInstallmentSelection() {
        // The price signal then receives a zero difference and rate with no detail, undoing any
        // amount added by selectInstallment.
        selectedInstallmentOption = null;
        // While a saved card is in the session, the pending request is kept so
        // refreshInstallmentDetail and updateInstallmentAmount can resend it. Otherwise it is
        // dropped.
        if (session.selectedMasterpassCard == null) {
            latestSelectedInstallmentOptionsRequestData = null;
        }
        ((ObdeVikActivity) getActivity()).getUpdateInstallmentPriceSignal()
                .onNext(new com.cytavex.androidside.presentation.screen.payment.obdevik.activity.InstallmentPrice(0.0, 0.0, null));
    }

    public final void setUpValidators() {
        // The expiry validator is installed in both modes; only the number and CVC validators
        // depend on isMasterPass.
        binding.expDateInputLayout.setValidator(new ExpiryDateValidator(ValidationErrors.expiryDateErrors()));

        if (!isMasterPass) {
            binding.creditCardInputLayout.setValidator(new FormatValidator(ValidationErrors.creditCardErrors(), 0, (byte) 0));
            binding.cvcInputLayout.setValidator(new FieldValidator(3, 4, ValidationErrors.cvcErrors()));
        } else {
            // In masterpass mode, both masterpass fields get focus-change listeners each time this
            // runs.
            binding.creditCardMasterpassInputLayout.attachFocusChangeListener();
            binding.cvcMasterpassInputLayout.attachFocusChangeListener();
            binding.creditCardMasterpassInputLayout.setValidator(new FormatValidator(ValidationErrors.creditCardErrors(), 2, (byte) 0));
            binding.cvcMasterpassInputLayout.setValidator(new FieldValidator(3, 4, ValidationErrors.cvcErrors()));
        }
    }

    /**
     * Each call builds a fresh InstallmentFragment and replaces whatever sits in the container.
     * Passing null options yields an empty fragment, which is how the other methods clear the
     * area.
     */
    public final void showInstallmentFragment(List<InstallmentOption> installmentOptions, boolean isEnteredNumberPaidCard) {
        binding.installmentFragmentContainer.setVisibility(View.VISIBLE);

        installmentFragment = new InstallmentFragment(LastInstallmentVertical.FLIGHT, null);
        if (installmentOptions != null) {
            installmentFragment.setShowAllInstallments(showAllInstallments);

            for (InstallmentOption installmentOption : installmentOptions) {
                installmentOption.isBus = false; // to set flight UI
            }

            installmentFragment.setInstallmentOptions(installmentOptions);

            // A stored position other than 0 re-publishes that option's price difference, and it
            // must index the new list, since get throws otherwise. Position 0 publishes nothing.
            if (!(session.selectedInstallmentPosition == 0)) {
                selectInstallment(installmentOptions.get(session.selectedInstallmentPosition));
            }
        }
        if (allocateDataPaymentOption != null) {
            installmentFragment.setAllocateDataPaymentOption(allocateDataPaymentOption);
        }

        installmentFragment.setCardNumberEntered(isEnteredNumberPaidCard);
        // The last installment data may be null when it was never fetched, for example for
        // signed-out users.
        installmentFragment.setLastInstallmentData((LastInstallmentDataResponse) obdeVikViewModel.lastInstallmentData.getValue());

        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.installmentFragmentContainer, installmentFragment, null);

        // commit schedules the replacement instead of running it at once, so the new child is not
        // attached yet when this method returns.
        transaction.commit();
    }

    /**
     * Argument order: description, card list, other-cards toggle, saved-cards info, card type,
     * card type image, manual card layout.
     */
    public final void setCardSectionVisibility(int masterpassDescriptionVisibility, int cardListVisibility, int savedOtherCardsVisibility, int savedCardsInfoVisibility, int cardTypeVisibility, int cardTypeImageVisibility, int creditCardVisibility) {
        binding.masterpassDescriptionContainer.setVisibility(masterpassDescriptionVisibility);
        binding.creditCardPaymentOptionRecyclerView.setVisibility(cardListVisibility);
        binding.savedOtherMasterpassCardsTextViewId.setVisibility(savedOtherCardsVisibility);
        binding.savedMasterpassCardsInfoTextViewId.setVisibility(savedCardsInfoVisibility);
        binding.cardTypeLayoutId.setVisibility(cardTypeVisibility);
        binding.cardTypeImageLayoutId.setVisibility(cardTypeImageVisibility);
        binding.creditCardLayout.setVisibility(creditCardVisibility);
        // The visibility is read back after being set, and the card type image is loaded through
        // Glide on every call that leaves its container visible.
        if (binding.cardTypeImageLayoutId.getVisibility() == View.VISIBLE) {
            Glide.with(requireContext())
                    .load("https://static.example/images/web/cards-782.png")
                    .into(binding.cardTypeImageViewId);
        }
    }

    /**
     * Records the chosen installment option (null clears it); with notify and an option the price
     * difference is published as by selectInstallment.
     */
    public final void setSelectedInstallment(InstallmentOption option, boolean notify) {
        selectedInstallmentOption = option;
        if (option != null && notify) {
            selectInstallment(option);
        }
    }

    /**
     * Both branches take the option's total; only the base price differs, falling back to the
     * ticket draft price when the total without installment is exactly 0.0.
     */
    public final void selectInstallment(InstallmentOption option) {
        double totalAmount;
        double basePrice;
        if (((ObdeVikActivity) requireActivity()).getPriceTotalWithoutInstallment() == 0.0) {
            totalAmount = option.totalAmount;
            basePrice = ((ObdeVikActivity) requireActivity()).getTicketDraftFinalPrice();
        } else {
            totalAmount = option.totalAmount;
            basePrice = ((ObdeVikActivity) requireActivity()).getPriceTotalWithoutInstallment();
        }
        // The difference is what the installment adds on top of the base. Example: an option total
        // of 1,050 over a base of 1,000 publishes 50, together with the option's commission rate
        // and flight detail.
        double installmentDifference = totalAmount - basePrice;
        ((ObdeVikActivity) getActivity()).getUpdateInstallmentPriceSignal()
                .onNext(new com.cytavex.androidside.presentation.screen.payment.obdevik.activity.InstallmentPrice(installmentDifference,
                        option.installmentCommissionRate, option.flightInstallmentDetail));
    }

    public final void setShowAllInstallments(boolean showAll) {
        // Read only when the next showInstallmentFragment call receives options.
        this.showAllInstallments = showAll;
    }

    /** Yes on the delete dialog: asks the Masterpass manager to delete the card, then closes the dialog. */
    public static void onDeleteCardConfirmed(FlightCreditCardPaymentFragment fragment, CardModel model, android.app.Dialog dialog) {
        fragment.masterpassViewModel.deleteCard.accept(model.getCardAlias());
        dialog.dismiss();
    }

    public final void showDeleteCardDialog(CardModel model) {
        View deleteView = getLayoutInflater().inflate(R.layout.flight_credit_card_payment_fragment, null, false);

        CytavexImageView cancelImageView = (CytavexImageView) deleteView.findViewById(R.id.dialog_close_image_view);
        CytavexButton okButton = (CytavexButton) deleteView.findViewById(R.id.ok_button);
        CytavexButton cancelButton = (CytavexButton) deleteView.findViewById(R.id.cancel_button);

        CytavexTextView textView = (CytavexTextView) deleteView.findViewById(R.id.message_text_view);
        // An adapter count minus one equal to 1 selects the last-card message, so a count of 2
        // uses it and a count of 3 uses the general one. Both messages insert the masked card
        // number.
        if ((creditCardPaymentOptionListAdapter.getItemCount() - 1) == 1) {
            textView.setText(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_delete_last_card_text", false), model.getMaskedCardNumber()));
        } else {
            textView.setText(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_delete_card_text", false), model.getMaskedCardNumber()));
        }

        cancelButton.setText(FlightTextUtils.getLocalizedHtml("no"));
        okButton.setText(FlightTextUtils.getLocalizedHtml("yes"));

        // The dialog is not cancelable, so back presses and outside taps do not close it. Only the
        // close icon, No or Yes end it.
        Dialog dialog = new Dialog(getContext(), R.style.dialog_theme_dialog);
        dialog.setCancelable(false);
        dialog.setContentView(deleteView);

        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // The title divider is looked up by resource name. Where it exists it is made transparent;
        // where it does not, no view is found and nothing changes.
        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(ColorUtils.ContextColors.getColor(getContext(), android.R.color.transparent));
        }

        cancelImageView.setOnClickListener(new DialogDismissClickListener(dialog, 11));
        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 12));
        // Yes is wired to a MultiClickListener that receives this fragment, the card and the
        // dialog.
        okButton.setOnClickListener(new MultiClickListener(this, model, dialog, 14));
        dialog.show();
    }

    public final void refreshInstallmentDetail() {
        // Refresh installment options with current flight data
        if (latestSelectedInstallmentOptionsRequestData != null) {
            // The amount becomes the activity's current total without installment and the flight
            // detail is rebuilt, so the resent request reflects the current extras and voucher.
            // With no pending request, nothing is fetched.
            latestSelectedInstallmentOptionsRequestData.amount = ((ObdeVikActivity) requireActivity()).getPriceTotalWithoutInstallment();
            // Update flight installment detail with current values
            latestSelectedInstallmentOptionsRequestData.flightInstallmentDetail = buildInstallmentDetail();
            obdeVikViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
        }
    }

    public final void updateInstallmentAmount(double updatedPrice) {
        // Also skipped after onDetach, when obdeVikViewModel is null.
        if (latestSelectedInstallmentOptionsRequestData != null && obdeVikViewModel != null) {
            latestSelectedInstallmentOptionsRequestData.amount = updatedPrice;
            // Update flight installment detail with current values
            latestSelectedInstallmentOptionsRequestData.flightInstallmentDetail = buildInstallmentDetail();
            obdeVikViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
        }
    }

    /**
     * Build FlightInstallmentDetail with the current flight payment data.
     */
    public final FlightInstallmentDetail buildInstallmentDetail() {
        // getAllocateData and its allocation must be non-null here. The upsell, VIP support and
        // cancellation prices are read from the activity as they stand at call time.
        String upsellCode = ((ObdeVikActivity) getActivity()).getAllocateData().allocation.code;
        double upsellAmount = ((ObdeVikActivity) getActivity()).getUpsellPrice();
        double vipSupportAmount = ((ObdeVikActivity) getActivity()).getVipSupportPrice();
        double cancellationAsuransAmount = ((ObdeVikActivity) getActivity()).getCancellationInsurancePrice();
        double voucherDiscountAmount = 0.0;

        // Get voucher discount amount from the session's voucher
        VoucherModel voucherResponse = session.voucherResponse;
        // With no voucher in the session, the discount stays 0.0.
        if (voucherResponse != null) {
            voucherDiscountAmount = voucherResponse.discountAmount;
        }

        return new FlightInstallmentDetail(
                upsellCode,
                upsellAmount,
                vipSupportAmount,
                cancellationAsuransAmount,
                voucherDiscountAmount
        );
    }
}
