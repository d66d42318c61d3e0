package app.hotel;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutResponse;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersBoardItem;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelPaymentResultModel;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment.HotelPaymentCreditCardFragment;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.binding.PelvoVelBinding;
import app.bus.payment.ZalmeFenViewModel;
import app.bus.payment.ZalmeFenViewModelFactory;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.hotel.checkout.VoucherLinkSpan;
import app.hotel.filter2.HotelConstants;
import app.insurance.BaseFragment;
import app.payment.HotelPayment3dSecureFragment;
import hotel.callback.HotelDetailViewModelFactory;
import hotel.callback.HotelPaymentViewModel;
import signal.UpsellSignal;

/**
 * The hotel checkout screen and its card payment, hosted by PelvoVelActivity:
 * it shows the hotel, room and price the session holds, takes the guests and contact through
 * PelvoVelPassengerFragment, the reservation note and the SMS / e-mail permission; the
 * checkout view model (app.hotel.checkout.HotelPaymentViewModel, whose events
 * HotelPaymentStateObserver shows) runs the checkout chain on HotelPaymentViewModel: the current offer for checkout, then the transaction
 * begin (its code is the order code), and on purchase the saved checkout activity, the purchase
 * and, when the bank asks for it, the 3-D Secure page (HotelPayment3dSecureFragment), whose status
 * answer comes back to onPurchaseSuccess / handlePurchaseResponse.
 */
public final class PelvoVelFragment extends BaseFragment<PelvoVelBinding> {
    // Bits of User.preferences: e-mail, SMS and explicit consent (as the bus checkout reads them)
    private static final int PREFERENCE_EMAIL = 1;
    private static final int PREFERENCE_SMS = 4;
    private static final int PREFERENCE_EXPLICIT_CONSENT = 0x40;

    @Inject
    public HotelDetailViewModelFactory hotelDetailViewModelFactory;
    @Inject
    public ZalmeFenViewModelFactory zalmeFenViewModelFactory;

    private HotelPaymentViewModel viewModel;
    // The first commit's checkout view model: it runs the checkout chain on viewModel, and its
    // events (PaymentEvent) are shown by HotelPaymentStateObserver
    private app.hotel.checkout.HotelPaymentViewModel checkoutViewModel;
    private PelvoVelPassengerFragment passengerFragment;
    // The card form (card, expiry, CVC and installments); its card goes out with the purchase
    private HotelPaymentCreditCardFragment creditCardFragment;
    // Where Masterpass is offered, the Masterpass card page shown in its place (saved cards, a card typed in Masterpass's
    // fields), and the Masterpass requests of the checkout (the bus payment view model's use cases)
    private app.payment.HotelCreditCardFragment masterpassCardFragment;
    private ZalmeFenViewModel zalmeFenViewModel;
    private final UpsellSignal<Boolean> hasPhoneInputDone = UpsellSignal.create();
    private final UpsellSignal<Boolean> hasForeignTravellerSignal = UpsellSignal.create();
    // The card form's chosen installment fee over the price it is counted on (0 while none is chosen)
    private double installmentFee;

    // A copy of the session user whose communication preferences the permission box edits
    private User user;
    private boolean termsAccepted;
    // The begin-transaction code: the order code of the purchase and of its 3-D Secure page
    private String orderCode;
    // The Masterpass SMS code dialog last shown, and the chosen billing address (its index in the list)
    private app.dialog2.MasterpassOtpDialog otpDialog;
    private int selectedBillingIndex;
    private com.cytavex.androidside.domain.entity.BillingInformation billingInformation;

    public app.hotel.checkout.HotelPaymentViewModel getViewModel() {
        return checkoutViewModel;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /** The begun transaction, whose code is the order code of the purchase. */
    public void setBeginTransactionResponse(HotelBeginTransanctionResponse response) {
        orderCode = response.beginTransactionCode;
    }

    @Override
    public PelvoVelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PelvoVelBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDataReady() {
        viewModel = new ViewModelProvider(this, hotelDetailViewModelFactory).get(HotelPaymentViewModel.class);
        subscribeToEvents(viewModel, false);
        checkoutViewModel = new ViewModelProvider(this, hotelDetailViewModelFactory.createCheckoutViewModelFactory(errorMessageFactory, localStorage))
                .get(app.hotel.checkout.HotelPaymentViewModel.class);
        checkoutViewModel.setHotelDetailViewModel(viewModel);
        PaymentEventsCollectorKt.collectPaymentEvents(this, checkoutViewModel.getPaymentEvent());
        zalmeFenViewModel = new ViewModelProvider(requireActivity(), zalmeFenViewModelFactory).get(ZalmeFenViewModel.class);
        checkoutViewModel.setMasterpassViewModel(zalmeFenViewModel);
        session.selectedMasterpassCard = null;
        // The member's saved Masterpass cards are listed on the Masterpass card page (HotelCreditCardFragment reads them here)
        zalmeFenViewModel.getAccountAccess().observe(getViewLifecycleOwner(), access -> showSavedCards((MasterpassGetCardsResponse) access));

        showHotelSummary();

        // Guests and contact
        if (passengerFragment == null) {
            passengerFragment = new PelvoVelPassengerFragment(hasPhoneInputDone, hasForeignTravellerSignal, zalmeFenViewModel, createCheckoutModel());
            getChildFragmentManager().beginTransaction().replace(binding.travellersHotelInfoLayout.getId(), passengerFragment).commit();
        }
        // The card form asks this checkout's view model for installments through its host
        ((PelvoVelActivity) requireActivity()).hotelDetailViewModel = viewModel;
        ((PelvoVelActivity) requireActivity()).zalmeFenViewModel = zalmeFenViewModel;
        if (creditCardFragment == null) {
            creditCardFragment = new HotelPaymentCreditCardFragment();
            getChildFragmentManager().beginTransaction().replace(binding.creditCardCheckout.getId(), creditCardFragment).commit();
        }
        // The installment fee the card form sends is shown in the total (showPriceState)
        addDisposable(((PelvoVelActivity) requireActivity()).updateInstallmentPriceSignal.subscribe(fee -> {
            installmentFee = fee;
            showPriceState((app.hotel.checkout.PriceUiState) app.hotel.checkout.HotelPaymentViewModel.getPriceUiState(checkoutViewModel).getValue());
        }));

        // The note is kept on the view model when its field loses focus (FocusChangeListener2 kind 0)
        binding.noteHotelReservationNumberText.setOnFocusChangeListener(new FocusChangeListener2(0, this));
        binding.termsAndConditionsCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        termsAccepted = binding.termsAndConditionsCheckBox.isChecked();
        // The terms' contracts open as the bus checkout's do (VoucherLinkSpan kinds: clarification, cookie, distance
        // sales, pre-information, terms of use); the contracts are asked for the begun transaction, paid by card
        checkoutViewModel.setIsEveryThingValidPurchaseRequest(() -> orderCode != null);
        checkoutViewModel.setCurrentPaymentType(() -> HotelConstants.CARD_PAYMENT_TYPE);
        String terms = FlightTextUtils.getLocalizedHtml("bus_payment_terms_conditions_clarification_text");
        SpannableString termsText = new SpannableString(Html.fromHtml(terms));
        String[] links = {"bus_payment_clarification_text", "bus_payment_cookie_policy_text", "bus_payment_distance_sales_text", "bus_payment_presales_text", "bus_payment_terms_text"};
        for (int kind = 0; kind < links.length; kind++) {
            String link = Html.fromHtml(FlightTextUtils.getLocalizedHtml(links[kind])).toString();
            int start = termsText.toString().indexOf(link);
            if (start >= 0 && !link.isEmpty()) {
                termsText.setSpan(new VoucherLinkSpan(checkoutViewModel, kind), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsAndConditionsTextView.setText(termsText);
        // The Masterpass box, its label and links and its container follow the checkout view model's state; the box's
        // tick goes to the view model (PaymentResultCallback kind 26)
        binding.whatIsMasterpassTextViewId.setMovementMethod(LinkMovementMethod.getInstance());
        binding.masterpassTermsCardTextView.setMovementMethod(LinkMovementMethod.getInstance());
        PaymentEventsCollectorKt.collectMasterPassState(this, app.hotel.checkout.HotelPaymentViewModel.getMasterPassUiState(checkoutViewModel));
        binding.masterpassAddCardCheckBox.setOnCheckedChangeListener((box, checked) -> {
            new app.hotel.checkout.PaymentResultCallback(checkoutViewModel, 26).invoke(checked);
            if (checked && masterpassCardFragment != null && masterpassCardFragment.binding.expDateInputLayout.validate()) {
                registerMasterpassCard();
            }
        });

        // The permission box is offered only to a signed-in user who has not given all three
        // permissions (DispatchingFunction1 kind 0 shows or hides it).
        if (session.user != null) {
            user = new User(session.user);
            int preferences = user.preferences;
            boolean allPermitted = (preferences & PREFERENCE_EMAIL) != 0 && (preferences & PREFERENCE_SMS) != 0 && (preferences & PREFERENCE_EXPLICIT_CONSENT) != 0;
            new DispatchingFunction1(1, this, PelvoVelFragment.class, "showSmsAndMailPermission", "showSmsAndMailPermission(Z)V", 0, 0).invoke(!allPermitted);
        }

        binding.purchaseButtonPelvoVel.setOnClickListener(v -> startPurchase());
        // The coupon typed on the checkout is applied to the booking; its answer shows in the price views (showPriceState)
        binding.hotelVoucherCodeButton.setOnClickListener(v -> checkoutViewModel.applyVoucher(String.valueOf(binding.hotelVoucherCodeText.getText()).trim()));
        // The applied coupon's remove row (showVoucherState) takes it off
        PaymentEventsCollectorKt.collectVoucherState(this, app.hotel.checkout.HotelPaymentViewModel.getVoucherPriceUiState(checkoutViewModel));
        binding.hotelVoucherCodeDeleteButton.setOnClickListener(v -> checkoutViewModel.onCouponDeleteConfirmed());

        // The checkout view model runs the chain (current offer, transaction begin, payment
        // options, and after the saved checkout the purchase); the screen shows what it answers.
        PaymentEventsCollectorKt.collectPriceState(this, app.hotel.checkout.HotelPaymentViewModel.getPriceUiState(checkoutViewModel));
        viewModel.getHotelBeginTransanction().observe(getViewLifecycleOwner(), response -> setBeginTransactionResponse((HotelBeginTransanctionResponse) response));
        viewModel.getBeginTransanctionError().observe(getViewLifecycleOwner(), throwable -> BaseFragment.showError(this, (Throwable) throwable));
        viewModel.getHotelPaymentOptions().observe(getViewLifecycleOwner(), options -> showPaymentOptions((List<PaymentOption>) options));
        viewModel.getPurchaseHasError().observe(getViewLifecycleOwner(), hasError -> setPurchaseEnabled(true));

        checkoutViewModel.loadCheckout();
    }

    /** The hotel, stay and price of the offer the session holds. */
    private void showHotelSummary() {
        SelectedSearchHotelModel hotel = session.selectedHotel;
        HotelOfferModel offer = session.selectedHotelOffer;
        if (hotel != null) {
            binding.hotelNameCheckout.setText(hotel.name);
            if (hotel.stars != null) {
                binding.starRatingCheckout.setRating(hotel.stars.floatValue());
            }
            binding.nightCountCheckout.setText(String.valueOf(hotel.night));
        }
        binding.checkInTextview.setText(FlightTextUtils.getString("hotel_reservation_tickets_checkIn_text"));
        binding.checkOutTextview.setText(FlightTextUtils.getString("hotel_reservation_tickets_checkOut_text"));
        if (session.selectedHotelJoinDate != null) {
            binding.checkinDateCheckout.setText(DateUtils2.formatDate(session.selectedHotelJoinDate.getTime(), "dd MMM yyyy"));
        }
        if (session.selectedHotelExitDate != null) {
            binding.checkoutDateCheckout.setText(DateUtils2.formatDate(session.selectedHotelExitDate.getTime(), "dd MMM yyyy"));
        }
        if (offer != null) {
            if (offer.getBoardItem() != null) {
                binding.boardTypeCheckout.setText(offer.getBoardItem().name);
            }
            if (offer.getPrice() != null && offer.getPrice().amount != null) {
                String price = CurrencyFormatter.formatCurrentPrice(offer.getPrice().amount);
                binding.totalPriceCheckout.setText(price);
                binding.purchasePriceCheckoutTextView.setText(price);
            }
        }
    }

    /** After a coupon: the card form asks its installments again, for the price the coupon leaves. */
    public void askCardInstallmentsAgain() {
        if (creditCardFragment != null && creditCardFragment.creditCardInputLayout != null) {
            creditCardFragment.askInstallmentsAgain();
        }
    }

    /**
     * The checkout's price state: the offer's current price (the one paid), once the current offer
     * answers, or the price an applied coupon leaves, is the total shown with the purchase button and
     * in the price detail, with the coupon's discount; while an installment plan with a fee is chosen,
     * the total is the amount its fee is counted on (the card form's) with the fee.
     */
    public void showPriceState(app.hotel.checkout.PriceUiState state) {
        String price = state.getTotalPriceCheckoutText();
        if (binding == null || price == null || price.isEmpty()) {
            return;
        }
        if (installmentFee != 0) {
            price = CurrencyFormatter.formatWithSymbolRounded(creditCardFragment.amountToPay() + installmentFee);
        }
        binding.totalPriceCheckout.setText(price);
        binding.purchasePriceCheckoutTextView.setText(price);
        if (state.getTotalPricePriceDetailContentText() != null) {
            binding.totalPricePriceDetailContent.setText(installmentFee != 0 ? price : state.getTotalPricePriceDetailContentText());
        }
        // An applied coupon's discount
        binding.voucherCouponPriceDetailContainer.setVisibility(state.getVoucherCouponPriceDetailContainerVisibility());
        binding.couponDivider.setVisibility(state.getCouponDividerVisibility());
        binding.voucherCouponPriceDetailContent.setText(state.getVoucherCouponPriceDetailContentText());
    }

    /** The checkout view model's coupon state: an applied coupon's remove row, with its code, in the code field's place. */
    public void showVoucherState(app.hotel.checkout.VoucherPriceUiState state) {
        binding.hotelVoucherCodeDeleteContainer.setVisibility(state.getHotelVoucherCodeDeleteContainerVisibility());
        binding.hotelVoucherCodeDeleteText.setText(state.getHotelVoucherCodeDeleteText());
        binding.hotelVoucherCode.setVisibility(state.getHotelVoucherCodeDeleteContainerVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The checkout of the begun transaction: the chosen room with the offer's travellers, the
     * guests as the forms hold them, the contact (the first guest's e-mail and phone) and the note.
     */
    private HotelSaveCheckOutRequestModel createSaveCheckOutRequest(List<Passenger> passengers) {
        HotelSaveCheckOutRequestModel request = new HotelSaveCheckOutRequestModel();
        request.beginTransactionCode = orderCode;
        request.searchId = session.hotelSearchId;
        request.productId = session.selectedHotel != null ? session.selectedHotel.id : null;
        HotelOfferModel offer = session.selectedHotelOffer;
        request.offerId = offer != null ? offer.getId() : null;
        HotelOfferRoomModel room = session.selectedHotelOffersViewModel != null ? session.selectedHotelOffersViewModel.offerRoomModel : null;
        if (offer != null) {
            HotelOffersBoardItem board = offer.getBoardItem();
            request.rooms = Collections.singletonList(new HotelSaveCheckOutRoomModel(
                    room != null ? room.getRoomId() : null,
                    room != null ? room.getName() : null,
                    room != null ? room.getOriginalName() : null,
                    room != null ? room.getBoardId() : null,
                    board != null ? board.name : room != null ? room.getBoardName() : null,
                    offer.getTravellers() != null ? offer.getTravellers()
                            : session.travellers != null ? session.travellers : Collections.emptyList(),
                    room != null ? room.getRoomSize() : null));
        }
        request.passengers = passengers;
        if (!passengers.isEmpty()) {
            request.contactEmail = passengers.get(0).email;
            request.contactPhone = passengers.get(0).phone;
        }
        request.note = viewModel.getReservationNumberNote();
        return request;
    }

    /** A pay-at-the-hotel option among the hotel's payment options shows that the stay is paid at the hotel. */
    private void showPaymentOptions(List<PaymentOption> options) {
        boolean payAtHotel = false;
        if (options != null) {
            for (PaymentOption option : options) {
                if (HotelConstants.PAY_HOTEL_PAYMENT_TYPE.equals(option.type)) {
                    payAtHotel = true;
                    break;
                }
            }
        }
        binding.payHotelLayout.setVisibility(payAtHotel ? View.VISIBLE : View.GONE);
        if (payAtHotel) {
            binding.payHotelText.setText(FlightTextUtils.getString("will_be_paid_on_hotel"));
        }
        // Masterpass offered (terminal 1012): for a member, the Masterpass card page stands in the card form's place, in its Masterpass state
        for (PaymentOption option : options != null ? options : Collections.<PaymentOption>emptyList()) {
            if (option.id == 1012 && session.user != null && masterpassCardFragment == null) {
                masterpassCardFragment = new app.payment.HotelCreditCardFragment();
                getChildFragmentManager().beginTransaction().hide(creditCardFragment).add(binding.creditCardCheckout.getId(), masterpassCardFragment).commit();
                ((PelvoVelActivity) requireActivity()).masterpassManager.isMasterpassExist.accept(true);
            }
        }
    }

    /** The account's saved cards, as Masterpass answers them (none without an account), for the Masterpass card page. */
    private void showSavedCards(MasterpassGetCardsResponse access) {
        boolean cards = access.accountAccess != null && access.accountAccess.getResult() != null;
        ((PelvoVelActivity) requireActivity()).masterpassManager.savedCards.accept(cards ? access.accountAccess.getResult().getCards() : Collections.emptyList());
    }

    /** The card typed in the Masterpass card page's fields is added to the member's Masterpass, which asks its SMS code next (as the bus checkout adds it). */
    private void registerMasterpassCard() {
        app.binding.CreditCardBinding3 card = masterpassCardFragment.binding;
        String[] expiry = card.expDateInputLayout.getInputString().split("/");
        // (the box ticked is the terms' consent: the SDK's own check box takes no tick from code, so none is sent)
        zalmeFenViewModel.registerMasterpassCard(new com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest(card.creditCardMasterpassInputLayout.getInputEditText(),
                Integer.parseInt(expiry[0]), Integer.parseInt(expiry[1]), "", "", card.cvcMasterpassInputLayout.getInputEditText(), null));
    }

    /** The checkout view model's Masterpass state: the box, its label and links, and its container's visibility. */
    public void showMasterPassState(app.hotel.checkout.MasterPassUiState state) {
        binding.masterpassContainer.setVisibility(state.getMasterpassContainerVisibility());
        binding.masterpassAddCardCheckBox.setChecked(state.getMasterpassAddCardCheckBoxChecked());
        binding.masterpassAddCardTextView.setText(state.getMasterpassAddCardTextViewText());
        binding.whatIsMasterpassTextViewId.setText(state.getWhatIsMasterpassTextViewText());
        binding.masterpassTermsCardTextView.setText(state.getMasterpassTermsCardTextViewText());
    }

    /** The checkout's model, from the offer and search the session holds (as the hotel detail builds it). */
    private PelvoVelModel createCheckoutModel() {
        return new PelvoVelModel(
                session.searchAvabilityResponse != null ? session.searchAvabilityResponse.checkInDate : null,
                session.searchAvabilityResponse != null ? session.searchAvabilityResponse.checkOutDate : null,
                session.selectedHotel,
                session.selectedHotelOffer,
                session.selectedHotelOffersViewModel != null ? session.selectedHotelOffersViewModel.offerRoomModel : null,
                session.passengerRoomModelList,
                session.hotelSearchId,
                session.searchExpireOn,
                session.hotelFacilities,
                session.selectedHotelJoinDate,
                session.selectedHotelExitDate,
                session.hotelThemes,
                false,
                false);
    }

    /** DispatchingFunction1 kind 0's answer: the SMS and e-mail permission box was changed. */
    public void onSmsAndMailPermissionChanged(boolean isChecked) {
        if (user == null) {
            return;
        }
        if (isChecked) {
            user.preferences = user.preferences | PREFERENCE_EMAIL | PREFERENCE_SMS | PREFERENCE_EXPLICIT_CONSENT;
        } else {
            user.preferences = user.preferences & ~(PREFERENCE_EMAIL | PREFERENCE_SMS | PREFERENCE_EXPLICIT_CONSENT);
        }
    }

    public void onTermsAcceptedChanged(boolean isChecked) {
        termsAccepted = isChecked;
    }

    /**
     * Checks the guests, the contact and the terms, keeps the guests for the next checkout, and
     * saves the checkout activity; its key starts the checkout view model's purchase, paid by the
     * card of the card form.
     */
    private void startPurchase() {
        if (passengerFragment == null || orderCode == null) {
            return;
        }
        if (!passengerFragment.validatePassengers() || !passengerFragment.validatePhoneNumber() || !passengerFragment.validateTcNumbers()) {
            return;
        }
        // a chosen saved Masterpass card pays through Masterpass, without the card form
        if (session.selectedMasterpassCard == null && creditCardFragment != null && !creditCardFragment.isInputValid()) {
            return;
        }
        if (!termsAccepted) {
            addDisposable(showMessage(FlightTextUtils.getLocalizedHtml("payment_terms_and_conditions_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_error_title")).subscribe());
            return;
        }
        List<Passenger> passengers = passengerFragment.collectPassengers();
        session.lastValidHotelPassenger = passengers;
        setPurchaseEnabled(false);
        checkoutViewModel.setCardPayment(creditCardFragment != null ? creditCardFragment.buildPayment() : null);
        checkoutViewModel.saveCheckOut(createSaveCheckOutRequest(passengers));
    }

    /**
     * The bank's 3-D Secure page answered that the purchase is paid: the payment no longer waits
     * on it; the checkout view model, which observes the purchase status too, sends the result
     * (HotelPaymentResult) that HotelPaymentStateObserver opens.
     */
    public void onPurchaseSuccess(HotelPurchaseResponse response) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PelvoVelActivity) {
            ((PelvoVelActivity) activity).getPaymentData().setPaymentResult(null);
        }
    }

    /**
     * A failed or cancelled purchase on the bank's 3-D Secure page: the payment no longer waits on
     * it and the purchase can be tried again; the checkout view model's fail dialog shows a failure
     * (a cancelled page shows its own message), so showError asks no second one.
     */
    public void handlePurchaseResponse(HotelPurchaseResponse response, boolean showError, boolean fromThreeDSecure) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PelvoVelActivity) {
            ((PelvoVelActivity) activity).getPaymentData().setPaymentResult(null);
        }
        checkoutViewModel.handlePurchaseResponse(response, false, false);
        setPurchaseEnabled(true);
    }

    private void setPurchaseEnabled(boolean enabled) {
        if (binding != null) {
            binding.purchaseButtonPelvoVel.setEnabled(enabled);
        }
    }

    /** Shows a titled information message through the host activity's alert presenter (the Masterpass explanation). */
    public void showInfoDialog(String message, app.common.model.MessageStyle messageStyle,
            app.common.model.PartyRole partyRole, String title) {
        ((app.loading.AlertPresenterImpl) ((com.cytavex.androidside.presentation.activity.CytavexActivity) requireActivity()).alertPresenter)
                .showMessage(message, messageStyle, partyRole, title);
    }

    /** Opens a page (isUrl) or an HTML text full screen in the web view dialog, as the card checkouts show the Masterpass terms. */
    public static void openUrl(PelvoVelFragment fragment, String content, boolean isUrl) {
        app.dialog.WebViewDialogFragment webViewDialogFragment = new app.dialog.WebViewDialogFragment();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(isUrl ? app.common.model.IntentKeys.WEB_VIEW_URL : app.common.model.IntentKeys.WEB_VIEW_SOURCE, content);
        webViewDialogFragment.setFullScreen(true);
        webViewDialogFragment.setSession(fragment.session);
        webViewDialogFragment.setArguments(bundle);
        webViewDialogFragment.show(fragment.getChildFragmentManager(), webViewDialogFragment.getTag());
    }

    /** The checkout view model's loading indicator (ShowIndicatorEvent). */
    public void showLoading() {
        showProgressDialog();
    }

    /** The indicator hides when the checkout's request is answered; the purchase can be asked again. */
    public void hideLoading() {
        hideProgressDialog();
        setPurchaseEnabled(true);
    }

    /** The payment options form among this checkout's children, or null when it shows none. */
    public app.obdevik.PaymentOptionsFragment getPaymentOptionsFragment() {
        for (androidx.fragment.app.Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof app.obdevik.PaymentOptionsFragment) {
                return (app.obdevik.PaymentOptionsFragment) child;
            }
        }
        return null;
    }

    /** The bank's 3-D Secure page open over this checkout, or null. */
    public HotelPayment3dSecureFragment getAlertDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelPayment3dSecureFragment) {
                    return (HotelPayment3dSecureFragment) fragment;
                }
            }
        }
        return null;
    }

    /** The Masterpass SMS code dialog last shown, or null. */
    public app.dialog2.MasterpassOtpDialog getConfirmationDialog() {
        return otpDialog;
    }

    /** The Masterpass SMS code dialog of the event, with its message, kept to be dismissed (DismissOtpDialogEvent). */
    public static app.dialog2.MasterpassOtpDialog getOtpDialog(PelvoVelFragment fragment, app.hotel.checkout.ShowMasterPassOtpDialog event) {
        if (fragment.getContext() == null) {
            return null;
        }
        fragment.otpDialog = new app.dialog2.MasterpassOtpDialog(fragment.requireContext());
        fragment.otpDialog.message = event.getMessage();
        // OK verifies the typed code (the SDK reads it from the dialog's own field) for the event's transaction, as the bus checkout's
        app.dialog2.MasterpassOtpDialog dialog = fragment.otpDialog;
        dialog.pendingAction = code -> {
            fragment.zalmeFenViewModel.validateMasterpassTransaction(dialog.binding.masterpassOtpEditText, event.getRefNo());
            return kotlin.Unit.INSTANCE;
        };
        return fragment.otpDialog;
    }

    public int getSelectedBillingIndex() {
        return selectedBillingIndex;
    }

    public void setSelectedBillingIndex(int selectedBillingIndex) {
        this.selectedBillingIndex = selectedBillingIndex;
    }

    public com.cytavex.androidside.domain.entity.BillingInformation getBillingInformation() {
        return billingInformation;
    }

    /** The billing address chosen for the invoice of this booking. */
    public void setBillingInformation(com.cytavex.androidside.domain.entity.BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }

    /** Shows the checkout view model's alert with its retry action. */
    public static void showRetryAlert(PelvoVelFragment fragment, ui.dialog.AlertDialog dialog) {
        dialog.show(fragment.getChildFragmentManager(), "ShowRetryAlertWithMessage");
    }

    /** Scrolls the checkout to its card form. */
    public static void scrollToPayment(PelvoVelFragment fragment) {
        if (fragment.binding != null) {
            fragment.binding.rootScrollPelvoVel.smoothScrollTo(0, fragment.binding.creditCardCheckoutLayoutId.getTop());
        }
    }

    /** A titled information message (as the Masterpass explanation). */
    public static void showAlert(PelvoVelFragment fragment, CharSequence title, CharSequence message) {
        fragment.addDisposable(fragment.showMessage(message, MessageStyle.PLAIN, PartyRole.CLIENT, title).subscribe());
    }

    /** Pays the begun transaction with the Masterpass card (MasterPassRequestEvent). */
    public static void startPayment(PelvoVelFragment fragment) {
        fragment.setPurchaseEnabled(false);
        fragment.checkoutViewModel.submitPurchase(fragment.checkoutViewModel.createPurchaseRequest(true, null));
    }

    /** Checks the forms and, when they hold, saves the checkout and purchases (as the purchase button does). */
    public static void validateForm(PelvoVelFragment fragment) {
        fragment.startPurchase();
    }

    /** The removal of the coupon was cancelled: the coupon stays. */
    public static void onCouponDialogCancelled(PelvoVelFragment fragment, app.busticket.CouponWarningDialog dialog) {
        dialog.dismiss();
    }

    /** The completed purchase for the analytics' e-commerce report (Firebase's purchase event). */
    public void trackPurchase(String transactionId, String affiliation, Double revenue, Double tax, Double shipping,
            String currency, String coupon, List<String> items) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("transaction_id", transactionId);
        bundle.putString("affiliation", affiliation);
        bundle.putDouble("value", revenue != null ? revenue : 0.0);
        bundle.putDouble("tax", tax != null ? tax : 0.0);
        bundle.putDouble("shipping", shipping != null ? shipping : 0.0);
        bundle.putString("currency", currency);
        bundle.putString("coupon", coupon);
        if (items != null) {
            bundle.putStringArrayList("items", new java.util.ArrayList<>(items));
        }
        trackFirebaseEvent("purchase", bundle);
    }
}
