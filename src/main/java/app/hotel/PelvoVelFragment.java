package app.hotel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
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
import app.hotel.filter2.HotelConstants;
import app.insurance.BaseFragment;
import app.payment.HotelPayment3dSecureFragment;
import hotel.callback.HotelDetailViewModelFactory;
import hotel.callback.HotelPaymentViewModel;
import signal.UpsellSignal;

/**
 * The hotel checkout screen, hosted by PelvoVelActivity (job 30, then the card payment of job 31):
 * it shows the hotel, room and price the session holds, takes the guests and contact through
 * PelvoVelPassengerFragment, the reservation note and the SMS / e-mail permission, and runs the
 * checkout chain on HotelPaymentViewModel: the current offer for checkout, then the transaction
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
    private PelvoVelPassengerFragment passengerFragment;
    // The card form (card, expiry, CVC and installments); its card goes out with the purchase
    private HotelPaymentCreditCardFragment creditCardFragment;
    private final UpsellSignal<Boolean> hasPhoneInputDone = UpsellSignal.create();
    private final UpsellSignal<Boolean> hasForeignTravellerSignal = UpsellSignal.create();

    // A copy of the session user whose communication preferences the permission box edits
    private User user;
    private boolean termsAccepted;
    // The begin-transaction code: the order code of the purchase and of its 3-D Secure page
    private String orderCode;

    public HotelPaymentViewModel getViewModel() {
        return viewModel;
    }

    public String getOrderCode() {
        return orderCode;
    }

    @Override
    public PelvoVelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PelvoVelBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDataReady() {
        viewModel = new ViewModelProvider(this, hotelDetailViewModelFactory).get(HotelPaymentViewModel.class);
        subscribeToEvents(viewModel, false);
        ZalmeFenViewModel zalmeFenViewModel = new ViewModelProvider(requireActivity(), zalmeFenViewModelFactory).get(ZalmeFenViewModel.class);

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

        // The note is kept on the view model when its field loses focus (FocusChangeListener2 kind 0)
        binding.noteHotelReservationNumberText.setOnFocusChangeListener(new FocusChangeListener2(0, this));
        binding.termsAndConditionsCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        termsAccepted = binding.termsAndConditionsCheckBox.isChecked();

        // The permission box is offered only to a signed-in user who has not given all three
        // permissions (DispatchingFunction1 kind 0 shows or hides it).
        if (session.user != null) {
            user = new User(session.user);
            int preferences = user.preferences;
            boolean allPermitted = (preferences & PREFERENCE_EMAIL) != 0 && (preferences & PREFERENCE_SMS) != 0 && (preferences & PREFERENCE_EXPLICIT_CONSENT) != 0;
            new DispatchingFunction1(1, this, PelvoVelFragment.class, "showSmsAndMailPermission", "showSmsAndMailPermission(Z)V", 0, 0).invoke(!allPermitted);
        }

        binding.purchaseButtonPelvoVel.setOnClickListener(v -> startPurchase());

        viewModel.getCurrentOffersForChekOut().observe(getViewLifecycleOwner(), response -> {
            showCurrentOffer((HotelCurrentOfferCheckOutResponse) response);
            viewModel.beginTransaction(createBeginTransactionRequest());
        });
        viewModel.getHotelBeginTransanction().observe(getViewLifecycleOwner(), response -> {
            orderCode = ((HotelBeginTransanctionResponse) response).beginTransactionCode;
            viewModel.fetchPaymentOptions();
        });
        viewModel.getBeginTransanctionError().observe(getViewLifecycleOwner(), throwable -> BaseFragment.showError(this, (Throwable) throwable));
        viewModel.getHotelPaymentOptions().observe(getViewLifecycleOwner(), options -> showPaymentOptions((List<PaymentOption>) options));
        viewModel.getHotelSaveCheckOut().observe(getViewLifecycleOwner(), activityId -> viewModel.purchaseHotel(createPurchaseRequest((String) activityId)));
        viewModel.getPurchaseResponse().observe(getViewLifecycleOwner(), response -> onPurchaseResponse((HotelPurchaseResponse) response));
        viewModel.getPurchaseHasError().observe(getViewLifecycleOwner(), hasError -> setPurchaseEnabled(true));

        HotelCurrentOfferCheckOutRequest currentOfferRequest = new HotelCurrentOfferCheckOutRequest();
        currentOfferRequest.searchId = session.hotelSearchId;
        currentOfferRequest.offerId = session.selectedHotelOffer != null ? session.selectedHotelOffer.getId() : null;
        currentOfferRequest.productId = session.selectedHotel != null ? session.selectedHotel.id : null;
        viewModel.fetchCurrentOffersForCheckOut(currentOfferRequest);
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
                String price = CurrencyFormatter.formatPrice(offer.getPrice().amount);
                binding.totalPriceCheckout.setText(price);
                binding.purchasePriceCheckoutTextView.setText(price);
            }
        }
    }

    /** The offer as it stands now: its current price is the one shown and paid. */
    private void showCurrentOffer(HotelCurrentOfferCheckOutResponse response) {
        if (response == null || response.offer == null || response.offer.getPrice() == null || response.offer.getPrice().amount == null) {
            return;
        }
        String price = CurrencyFormatter.formatPrice(response.offer.getPrice().amount);
        binding.totalPriceCheckout.setText(price);
        binding.purchasePriceCheckoutTextView.setText(price);
    }

    /** The transaction begins on the offer the current-offer request named. */
    private HotelBeginTransanctionRequest createBeginTransactionRequest() {
        HotelBeginTransanctionRequest request = new HotelBeginTransanctionRequest();
        request.searchId = session.hotelSearchId;
        request.offerId = session.selectedHotelOffer != null ? session.selectedHotelOffer.getId() : null;
        request.productId = session.selectedHotel != null ? session.selectedHotel.id : null;
        return request;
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

    /** The purchase of the saved checkout activity, paid by the card of the card form. */
    private HotelPurchaseRequest createPurchaseRequest(String activityId) {
        HotelPurchaseRequest request = new HotelPurchaseRequest();
        request.beginTransactionCode = orderCode;
        request.activityId = activityId;
        request.payment = creditCardFragment != null ? creditCardFragment.buildPayment() : null;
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
     * saves the checkout activity; its key starts the purchase.
     */
    private void startPurchase() {
        if (passengerFragment == null || orderCode == null) {
            return;
        }
        if (!passengerFragment.validatePassengers() || !passengerFragment.validatePhoneNumber() || !passengerFragment.validateTcNumbers()) {
            return;
        }
        if (creditCardFragment != null && !creditCardFragment.isInputValid()) {
            return;
        }
        if (!termsAccepted) {
            addDisposable(searchWithCampaign(FlightTextUtils.getLocalizedHtml("payment_terms_and_conditions_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_error_title")).subscribe());
            return;
        }
        List<Passenger> passengers = passengerFragment.collectPassengers();
        session.lastValidHotelPassenger = passengers;
        setPurchaseEnabled(false);
        viewModel.saveCheckOut(createSaveCheckOutRequest(passengers));
    }

    /**
     * A completed purchase goes to the result; a successful one that is not completed waits on
     * the bank's 3-D Secure page; anything else failed.
     */
    private void onPurchaseResponse(HotelPurchaseResponse response) {
        if (response.success && response.completed) {
            onPurchaseSuccess(response);
        } else if (response.success) {
            PelvoVelActivity activity = (PelvoVelActivity) requireActivity();
            activity.getPaymentData().setPaymentResult(orderCode);
            HotelPayment3dSecureFragment secureFragment = new HotelPayment3dSecureFragment();
            secureFragment.purchaseController = new OfferActionHandler(activity, this);
            secureFragment.paymentViewModel = viewModel;
            secureFragment.setFullScreen(true);
            secureFragment.show(getParentFragmentManager(), "HotelPayment3dSecureFragment");
        } else {
            handlePurchaseResponse(response, true, false);
        }
    }

    /** Opens the payment result (job 32) for this order and closes the checkout. */
    public void onPurchaseSuccess(HotelPurchaseResponse response) {
        FragmentActivity activity = requireActivity();
        ((PelvoVelActivity) activity).getPaymentData().setPaymentResult(null);
        HotelPaymentResultModel resultModel = new HotelPaymentResultModel();
        if (session.selectedHotelOffer != null) {
            resultModel.setRefundableInfo(session.selectedHotelOffer.getRefundableInfo());
        }
        Intent intent = new Intent(activity, HotelPaymentResultActivity.class);
        intent.putExtra(IntentKeys.RESERVATION_NO, orderCode);
        intent.putExtra(IntentKeys.BEGIN_TRANSACTION_CODE, orderCode);
        intent.putExtra("HotelPaymentResultModel", resultModel);
        startActivity(intent);
        activity.finish();
    }

    /**
     * A failed or cancelled purchase: the payment no longer waits on the bank page and the
     * purchase can be tried again; showError shows the failure message (a cancelled 3-D Secure
     * page shows its own).
     */
    public void handlePurchaseResponse(HotelPurchaseResponse response, boolean showError, boolean fromThreeDSecure) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PelvoVelActivity) {
            ((PelvoVelActivity) activity).getPaymentData().setPaymentResult(null);
        }
        hideProgressDialog();
        setPurchaseEnabled(true);
        if (showError) {
            // The hotel's own failure text, keyed like the bus checkout's "bus_payment_purchase_fail_no_pay_message"
            // The server's word on the decline when it gives one (as ShowFailDialog shows it)
            CharSequence message = response != null && response.message != null && response.message.length() != 0
                    ? response.message : FlightTextUtils.getLocalizedHtml("hotel_payment_purchase_fail_no_pay_message");
            addDisposable(searchWithCampaign(message, MessageStyle.ERROR, PartyRole.SERVICE, FlightTextUtils.getLocalizedHtml("payment_purchase_error_title")).subscribe());
        }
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
                .showAlert(message, messageStyle, partyRole, title);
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
}
