package app.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;

import analytics.FieldValidator;
import app.binding.CreditCardBinding3;
import app.cards2.CardListAdapter;
import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.insurance.BaseMvpFragment;
import app.payment.masterpass.MasterpassRegisterFragment;
import app.payment.ui.CardPaymentOptionViewModel;
import app.payment.ui.SharedInstallmentViewModel;
import hotel.callback.HotelPaymentViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import masterpass.MasterpassManager;
import payment.upsell.InstallmentFragment;
import validation.ExpiryDateValidator;
import validation.FormatValidator;
import validation.ValidationErrors;

import java.util.ArrayList;
import java.util.List;

/**
 * Credit card screen of the hotel checkout (host PelvoVelActivity): card number, expiry and CVC,
 * the Masterpass saved cards of the checkout's MasterpassManager, and the installments the hotel
 * view model fetches for the card's first six digits. The chosen installment's extra cost over the
 * room price goes to the activity's updateInstallmentPriceSignal, as in HotelPaymentCreditCardFragment.
 */
public class HotelCreditCardFragment extends BaseMvpFragment<CreditCardBinding3> {

    private HotelPaymentViewModel hotelDetailViewModel;
    private MasterpassManager masterpassManager;
    private CardListAdapter cardListAdapter;
    private final List<CardPaymentOptionViewModel> cardPaymentOptionViewModels = new ArrayList<>();
    /** Row of the chosen saved card, -1 while the card is typed in. */
    private int selectedCardPosition = -1;
    public InstallmentOption selectedInstallment;
    /** First six digits of the typed card whose installments were last fetched, null if none. */
    private String installmentPrefix;

    @Override
    public final CreditCardBinding3 createBinding(LayoutInflater inflater, ViewGroup container) {
        return CreditCardBinding3.inflate(inflater, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be the hotel checkout, which holds the view model and the Masterpass state.
        hotelDetailViewModel = ((PelvoVelActivity) context).hotelDetailViewModel;
        masterpassManager = ((PelvoVelActivity) context).masterpassManager;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        hotelDetailViewModel = null;
        masterpassManager = null;
    }

    @Override
    public final void loadData() {
        binding.cvcInfoTextView.setText(FlightTextUtils.getLocalizedHtml("what_is_label"));
        binding.savedMasterpassCardsInfoTextViewId.setText(FlightTextUtils.getLocalizedHtml("saved_masterpass_info"));
        binding.otherCardLayoutId.itemTitleTextView.setText(FlightTextUtils.getLocalizedHtml("selection_other_card"));
        binding.creditCardInputLayout.setValidator(new FormatValidator(ValidationErrors.creditCardErrors(), 0, (byte) 0));
        binding.expDateInputLayout.setValidator(new ExpiryDateValidator(ValidationErrors.expiryDateErrors()));
        binding.cvcInputLayout.setValidator(new FieldValidator(3, 4, ValidationErrors.cvcErrors()));

        SharedInstallmentViewModel sharedInstallmentViewModel = new ViewModelProvider(requireActivity()).get(SharedInstallmentViewModel.class);
        sharedInstallmentViewModel.getSharedData().observe(getViewLifecycleOwner(), new InstallmentCallback(this, 0));
        hotelDetailViewModel.getInstallmentOptions().observe(getViewLifecycleOwner(), new InstallmentCallback(this, 1));
        hotelDetailViewModel.getInstallmentError().observe(getViewLifecycleOwner(), new InstallmentCallback(this, 2));

        cardListAdapter = new CardListAdapter(getContext());
        binding.creditCardPaymentOptionRecyclerView.setAdapter(cardListAdapter);
        cardListAdapter.setListener(new PaymentScreenCallback(this, 0));

        addDisposable(masterpassManager.isMasterpassChecked.observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentScreenCallback(this, 0)));
        addDisposable(masterpassManager.savedCards.observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentScreenCallback(this, 1)));
        addDisposable(masterpassManager.isMasterpassExist.observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentScreenCallback(this, 2)));
        addDisposable(binding.creditCardInputLayout.getInputTextChange().observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentScreenCallback(this, 3)));

        // "Next" on the number goes to the expiry, "next" on the expiry to the CVC.
        binding.creditCardInputLayout.getInputEditText().setOnEditorActionListener(new CardFieldEditorActionListener(this, 0));
        binding.expDateInputLayout.getInputEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.expDateInputLayout.getInputEditText().setOnEditorActionListener(new CardFieldEditorActionListener(this, 1));
        binding.otherCardRelativeLayoutId.setOnClickListener(view -> selectNewCardOption(this));
    }

    /** The room price the installments are counted on. */
    private double hotelPrice() {
        return session.selectedHotelOffer.getPrice().amount.doubleValue();
    }

    /** Asks the hotel view model for the installments of a card, by its first six digits. */
    private void fetchInstallments(long cardPrefix) {
        hotelDetailViewModel.fetchInstallmentOptions(new InstallmentOptionsRequestData(cardPrefix, hotelPrice()));
    }

    /** Drops the chosen installment, sends a zero extra cost and empties the installment list. */
    private void clearInstallments() {
        selectedInstallment = null;
        installmentPrefix = null;
        session.selectedInstallmentPosition = 0;
        ((PelvoVelActivity) requireActivity()).updateInstallmentPriceSignal.onNext(0.0);
        showInstallmentOptions(null, true);
    }

    /** A typed card number: under six digits clears the installments, new first six digits fetch them. */
    public static void onCardNumberChanged(HotelCreditCardFragment fragment) {
        String s = fragment.binding.creditCardInputLayout.getInputString().replace(" ", "");
        if (s.length() < 6) {
            fragment.clearInstallments();
        } else if (!s.substring(0, 6).equals(fragment.installmentPrefix)) {
            fragment.clearInstallments();
            fragment.installmentPrefix = s.substring(0, 6);
            fragment.session.lastPaymentMethod = MasterpassUtils.cardBrandLabel(fragment.installmentPrefix).split("-")[0];
            fragment.fetchInstallments(Long.parseLong(fragment.installmentPrefix));
        }
    }

    /** Whether the phone number has a Masterpass account: Masterpass inputs if so, the plain ones if not. */
    public static void updateMasterpassLoader(HotelCreditCardFragment fragment, Boolean exists) {
        int masterpass = exists ? View.VISIBLE : View.GONE;
        int plain = exists ? View.GONE : View.VISIBLE;
        fragment.binding.creditCardMasterpassInputLayout.setVisibility(masterpass);
        fragment.binding.cvcMasterpassInputLayout.setVisibility(masterpass);
        fragment.binding.masterpassDescriptionContainer.setVisibility(masterpass);
        fragment.binding.creditCardInputLayout.setVisibility(plain);
        fragment.binding.cvcInputLayout.setVisibility(plain);
        if (!exists) {
            fragment.cardListAdapter.setDataList(new ArrayList<>());
            fragment.binding.creditCardPaymentOptionRecyclerView.setVisibility(View.GONE);
            fragment.binding.creditCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /** The use-Masterpass box: logs account creation or card addition, as the other card screens do. */
    public static void onMasterpassChecked(HotelCreditCardFragment fragment, Boolean checked) {
        if (checked) {
            MasterpassUtils.logCheckedCreateAccount(fragment);
        } else {
            MasterpassUtils.logCheckedAddCard(fragment);
        }
    }

    /** Lists the account's saved cards with the first one chosen; an empty list keeps the card entry. */
    public static void onSavedCardsLoaded(HotelCreditCardFragment fragment, List savedCards) {
        fragment.cardPaymentOptionViewModels.clear();
        for (int i = 0; i < savedCards.size(); i++) {
            fragment.cardPaymentOptionViewModels.add(new CardPaymentOptionViewModel((CardModel) savedCards.get(i),
                    FlightTextUtils.getLocalizedHtml("masterpass_remove_card_small"), false, i));
        }
        fragment.cardListAdapter.setDataList(fragment.cardPaymentOptionViewModels);
        fragment.selectedCardPosition = -1;
        if (savedCards.isEmpty()) {
            fragment.binding.creditCardPaymentOptionRecyclerView.setVisibility(View.GONE);
            fragment.binding.creditCardLayout.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.creditCardPaymentOptionRecyclerView.setVisibility(View.VISIBLE);
        onCardItemSelected(fragment, 0);
    }

    /**
     * A tapped card row: a saved card is chosen and its installments fetched; a row without a card
     * (register or link) opens the Masterpass dialog, whose closing goes back to the card entry.
     */
    public static void onCardItemSelected(HotelCreditCardFragment fragment, int position) {
        if (fragment.selectedCardPosition != -1) {
            fragment.cardPaymentOptionViewModels.get(fragment.selectedCardPosition).isSelected = false;
        }
        CardPaymentOptionViewModel row = fragment.cardPaymentOptionViewModels.get(position);
        fragment.clearInstallments();
        if (row.masterPassCard != null) {
            row.isSelected = true;
            fragment.selectedCardPosition = position;
            fragment.session.selectedMasterpassCard = row.masterPassCard;
            fragment.session.visibleMasterpassCard = row.masterPassCard;
            fragment.binding.creditCardLayout.setVisibility(View.GONE);
            fragment.cardListAdapter.notifyDataSetChanged();
            try {
                String prefix = row.masterPassCard.getMaskedCardNumber().substring(0, 6);
                fragment.session.lastPaymentMethod = MasterpassUtils.cardBrandLabel(prefix).split("-")[0];
                fragment.fetchInstallments(Long.parseLong(prefix));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (row.secondaryTitle != null) {
            fragment.selectedCardPosition = -1;
            MasterpassRegisterFragment modal = new MasterpassRegisterFragment();
            modal.setDismissListener(new PaymentScreenCallback(fragment, 0));
            modal.show(fragment.getParentFragmentManager(), modal.getTag());
        }
    }

    /** Leaves the saved cards for a card typed in: no Masterpass card, the card entry shown. */
    public static void selectNewCardOption(HotelCreditCardFragment fragment) {
        if (fragment.selectedCardPosition != -1) {
            fragment.cardPaymentOptionViewModels.get(fragment.selectedCardPosition).isSelected = false;
            fragment.selectedCardPosition = -1;
            fragment.cardListAdapter.notifyDataSetChanged();
        }
        fragment.session.selectedMasterpassCard = null;
        fragment.binding.creditCardLayout.setVisibility(View.VISIBLE);
        fragment.clearInstallments();
    }

    /** The installments could not be fetched: one payment of the room price is offered. */
    public static void showDefaultInstallment(HotelCreditCardFragment fragment) {
        InstallmentOption single = new InstallmentOption();
        single.installmentCount = 1;
        single.installmentAmount = fragment.hotelPrice();
        single.totalAmount = fragment.hotelPrice();
        fragment.session.selectedInstallmentPosition = 0;
        List<InstallmentOption> options = new ArrayList<>();
        options.add(single);
        fragment.showInstallmentOptions(options, false);
    }

    /** Puts a fresh installment list in the container; null options give the empty list. */
    public final void showInstallmentOptions(List<InstallmentOption> installmentOptions, boolean isCardNumberEntered) {
        binding.installmentFragmentContainer.setVisibility(View.VISIBLE);
        InstallmentFragment installmentFragment = new InstallmentFragment(LastInstallmentVertical.HOTEL, null);
        if (installmentOptions != null) {
            installmentFragment.setInstallmentOptions(installmentOptions);
        }
        installmentFragment.setCardNumberEntered(isCardNumberEntered);
        installmentFragment.setLastInstallmentData((LastInstallmentDataResponse) hotelDetailViewModel.lastInstallmentData.getValue());
        getChildFragmentManager().beginTransaction()
                .replace(binding.installmentFragmentContainer.getId(), installmentFragment, null).commit();
    }

    /** Sends the chosen installment's extra cost over the room price to the checkout. */
    public final void selectInstallment(InstallmentOption option) {
        if (option == null) {
            return;
        }
        ((PelvoVelActivity) requireActivity()).updateInstallmentPriceSignal.onNext(option.totalAmount - hotelPrice());
    }
}
