/*
 * Runs the hotel checkout as a chain of requests and callbacks. loadCheckout asks for the current
 * offer, onCurrentOfferLoaded begins the transaction, and onBeginTransaction asks for the payment
 * options. The saved checkout's answer sets activityId, and createPurchaseRequest sends it with
 * the begun transaction's code. LiveData of the host's hotel view model and of the Masterpass view
 * model are observed through observe, which records a detach action for each registration so that
 * onCleared, or a new setHotelDetailViewModel, removes it. Screen state goes out as copies on the
 * state flows; one-shot steps go out on paymentEvent, and masterpassPurchase decides what a
 * verified SMS code leads to.
 */
package app.hotel.checkout;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.core.content.ContextCompat;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutResponse;
import com.cytavex.androidside.domain.model.hotel.HotelPaymentResultModel;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSalesContractRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSubPayment;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherResponse;
import com.mirovia.turkiye.models.general.MPResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.coroutines.CoroutineLauncher;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.error.alert.ErrorMessageFactory;
import app.hotel.filter2.HotelConstants;
import app.hotel.map.HotelEventTracker;
import app.localstorage.SharedPrefsStorage;
import app.veldavex.ClickBlocker;
import base.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import usecase.HotelSalesContractUseCase;

/**
 * The newer hotel checkout's view model (StateFlow): it keeps the checkout's screen states and sends
 * its one-shot events; the requests (current offer, begin transaction, save checkout, purchase,
 * installments, payment options) go out through the hotel view model of the checkout's host
 * (hotel.callback.HotelPaymentViewModel and its use cases), whose answers come back to the
 * checkout's callbacks; the sales contracts through HotelSalesContractUseCase (hotel/salescontract).
 */
public final class HotelPaymentViewModel extends BaseViewModel {
    /**
     * The colour resource that styleTextPaint paints onto link text.
     */
    private static final int LINK_COLOR = R.color.color_owner;
    private static final String CARD_PAYMENT_TYPE = "Card";

    private final CytavexApplication application;
    private final HotelSalesContractUseCase hotelSalesContractUseCase;
    private final ErrorMessageFactory errorMessageFactory;
    private final SharedPrefsStorage localStorage;
    private final CytavexSession session;
    private final HotelEventTracker hotelEventCategory;
    private final ClickBlocker blocker = new ClickBlocker();

    /**
     * Each state flow starts from its type's default instance. In this class a flow is changed
     * either by setValue in the constructor or by launching an Update…Job that carries a copy
     * built from the flow's current value.
     */
    private final MutableStateFlow<HotelUiState> hotelUiState = StateFlowKt.MutableStateFlow(new HotelUiState());
    private final MutableStateFlow<PriceUiState> priceUiState = StateFlowKt.MutableStateFlow(new PriceUiState());
    private final MutableStateFlow<VoucherPriceUiState> voucherPriceUiState = StateFlowKt.MutableStateFlow(new VoucherPriceUiState());
    private final MutableStateFlow<MasterPassUiState> masterPassUiState = StateFlowKt.MutableStateFlow(new MasterPassUiState());
    private final MutableStateFlow<InstallmentUiState> installmentUiState = StateFlowKt.MutableStateFlow(new InstallmentUiState());
    private final MutableStateFlow<HotelPaymentCreditCardState> hotelPaymentCreditCardState = StateFlowKt.MutableStateFlow(new HotelPaymentCreditCardState());
    private final MutableStateFlow<HotelNoteUiState> hotelNoteUiState = StateFlowKt.MutableStateFlow(new HotelNoteUiState());
    private final MutableStateFlow<BillInfoUiState> billInfoBindingUiState = StateFlowKt.MutableStateFlow(new BillInfoUiState());
    /**
     * The flow has no replay and a 16-slot buffer that drops the oldest value on overflow, so
     * tryEmit never suspends. Events emitted while no collector is subscribed are not kept for a
     * later collector, and a collector that falls more than 16 events behind loses the oldest
     * unread ones.
     */
    private final MutableSharedFlow<PaymentEvent> paymentEvent = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    /**
     * Configured like paymentEvent; it is fed only by the tracker callback built in the
     * constructor.
     */
    private final MutableSharedFlow<Object> logEvents = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    private final MasterpassForm masterpassForm = new MasterpassForm();
    private final ReservationInfo reservationInfo = new ReservationInfo();
    private final PaymentModel paymentModel = new PaymentModel();
    private final MessageState messageState = new MessageState();

    /**
     * Set by setHotelDetailViewModel. loadCheckout, onCurrentOfferLoaded, applyVoucher,
     * submitPurchase, onCouponDeleteConfirmed and saveCheckOut call it without a null check, so it
     * must be set before them. refreshPaymentData and updateReservationNumberNote skip the call
     * when it is null.
     */
    private hotel.callback.HotelPaymentViewModel hotelDetailViewModel;
    // The Masterpass use cases the checkout's injector hands it, through the bus payment view model
    private app.bus.payment.ZalmeFenViewModel masterpassViewModel;
    /**
     * Holds one undo action per observeForever registration made through observe. Because
     * setHotelDetailViewModel runs and clears every entry, it also removes the observers added by
     * setMasterpassViewModel, so the Masterpass view model has to be set after the hotel one.
     */
    private final List<Runnable> detachObservers = new ArrayList<>();
    /**
     * Both functions are supplied by the screen; this class only stores them and hands them back.
     */
    private Function0<Boolean> isEveryThingValidPurchaseRequest;
    private Function0<String> currentPaymentType;

    /**
     * Stored from the saved checkout's answer or by setActivityId. It is sent with the purchase
     * request and with each DoPaymentWithSavedCardEvent.
     */
    private String activityId;
    /**
     * Kept only for reference; the price it carries has already gone to onTotalPriceChanged.
     */
    private HotelCurrentOfferCheckOutResponse currentOfferResponse;
    /**
     * Its beginTransactionCode serves as the reservation number. It feeds the coupon, sales
     * contract and purchase requests and the payment page URL, all of which carry null until
     * onBeginTransaction has stored it.
     */
    private HotelBeginTransanctionResponse beginTransactionResponse;
    private HotelSubPayment cardPayment;
    private PaymentOption selectedPaymentOption;
    /**
     * Holds PaymentOption objects from onPaymentMethodsLoaded. paymentOption and
     * onMasterpassCardsRefreshed read it back.
     */
    private List paymentOptions = new ArrayList();
    private List installments = new ArrayList();
    private List contracts = new ArrayList();
    private List campaigns = new ArrayList();
    private List billingInformationList = new ArrayList();
    /**
     * Non-null while an answer to applyVoucher is held, even one without a discounted price, and
     * createPurchaseRequest then sends its coupon code. onPayLaterCouponConfirmed and
     * onCouponDeleteConfirmed set it back to null.
     */
    private HotelVoucherResponse voucherResponse;
    /**
     * Comes from onMasterpassTokenReceived or from a validated SMS code. masterpassPayment
     * requires it, and it becomes the payment number of a Masterpass purchase.
     */
    private String masterpassToken;
    /**
     * The retrieval reference number of the latest card registration or Masterpass payment. It
     * goes into the SMS dialog and into the DoPaymentWithSavedCardEvent sent after the code is
     * verified.
     */
    private String masterpassRefNo;
    // The order charged at Masterpass, and whether the SMS code asked is a payment's (else an added card's)
    private String purchaseOrderCode;
    /**
     * Set to false by a card registration and to true by payAtMasterpass. onOtpVerified branches
     * on it.
     */
    private boolean masterpassPurchase;
    /**
     * Starts as the offer's amount, and a coupon replaces it with the discounted price.
     * onCouponDeleteConfirmed adds the discount back, so 900 plus 100 gives 1000 again.
     */
    private double totalPrice;
    private boolean termsAccepted;
    private boolean contractsAccepted;
    private boolean saveCard;
    /**
     * True only after an account check that found an account. Logging out resets it to false, and
     * masterpassPayment reads it.
     */
    private boolean masterpassAccount;
    /**
     * Each assignment through setPaymentInProgress also pushes a card state whose first two flags
     * are the negation of this value.
     */
    private boolean paymentInProgress;
    private boolean priceLoading;

    public HotelPaymentViewModel(CytavexApplication application, HotelSalesContractUseCase hotelSalesContractUseCase,
                                 ErrorMessageFactory errorMessageFactory, SharedPrefsStorage localStorage) {
        super(application);
        this.application = application;
        this.hotelSalesContractUseCase = hotelSalesContractUseCase;
        this.errorMessageFactory = errorMessageFactory;
        this.localStorage = localStorage;
        // session is read once here. When it is null, no tracker is created, and every use of
        // hotelEventCategory below checks for that. Most other methods dereference session
        // directly and so need it.
        this.session = application.session;
        this.paymentModel.user = session != null ? session.user : null;
        // The tracker's analytics events go out on logEvents for the screen to send.
        this.hotelEventCategory = session != null ? new HotelEventTracker(event -> {
            logEvents.tryEmit(event);
            return kotlin.Unit.INSTANCE;
        }, session) : null;
        // The Masterpass box's label and its two links: "what is Masterpass" (VoucherLinkSpan kind 5) and its terms (the default kind)
        masterPassUiState.setValue(MasterPassUiState.copy(masterPassUiState.getValue(), false, masterpassLink("what_is_masterpass_underline", 5),
                masterpassLink("masterpass_term_of_use", 6), new SpannableString(Html.fromHtml(FlightTextUtils.getLocalizedHtml("masterpass_info_message"))), 0, 17));
    }

    /**
     * The localized HTML is parsed first, so its own markup becomes spans, and one VoucherLinkSpan
     * of the given kind, bound to this view model, is then laid over the whole text.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either end out of the link.
     */
    private SpannableString masterpassLink(String key, int spanType) {
        SpannableString text = new SpannableString(Html.fromHtml(FlightTextUtils.getLocalizedHtml(key)));
        text.setSpan(new VoucherLinkSpan(this, spanType), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    // ---- state and events ----

    public static MutableStateFlow getHotelUiState(HotelPaymentViewModel viewModel) {
        return viewModel.hotelUiState;
    }

    public static MutableStateFlow getPriceUiState(HotelPaymentViewModel viewModel) {
        return viewModel.priceUiState;
    }

    public static MutableStateFlow getVoucherPriceUiState(HotelPaymentViewModel viewModel) {
        return viewModel.voucherPriceUiState;
    }

    public static MutableStateFlow getMasterPassUiState(HotelPaymentViewModel viewModel) {
        return viewModel.masterPassUiState;
    }

    public static MutableStateFlow getInstallmentUiState(HotelPaymentViewModel viewModel) {
        return viewModel.installmentUiState;
    }

    public static MutableStateFlow getHotelPaymentCreditCardState(HotelPaymentViewModel viewModel) {
        return viewModel.hotelPaymentCreditCardState;
    }

    public static MutableStateFlow getHotelNoteUiState(HotelPaymentViewModel viewModel) {
        return viewModel.hotelNoteUiState;
    }

    public static MutableStateFlow getBillInfoBindingUiState(HotelPaymentViewModel viewModel) {
        return viewModel.billInfoBindingUiState;
    }

    /** The one-shot events the checkout's screen collects. */
    public final MutableSharedFlow<PaymentEvent> getPaymentEvent() {
        return paymentEvent;
    }

    /** The checkout's analytics events (HotelEventTracker's). */
    public final MutableSharedFlow<Object> getLogEvents() {
        return logEvents;
    }

    /**
     * Returns without suspending, so observers and Rx callbacks can call it directly. The result
     * of tryEmit is not checked.
     */
    public final void dispatchEvent(PaymentEvent event) {
        paymentEvent.tryEmit(event);
    }

    /**
     * Each state update runs as its own coroutine in viewModelScope, so any update still pending
     * is cancelled when the view model is cleared.
     */
    private void launch(Function2 job) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, job, 3);
    }

    public final MasterpassForm getMasterpassForm() {
        return masterpassForm;
    }

    public final ReservationInfo getReservationInfo() {
        return reservationInfo;
    }

    public final PaymentModel getPaymentModel() {
        return paymentModel;
    }

    public final MessageState getMessageState() {
        return messageState;
    }

    public final CytavexSession getSession() {
        return session;
    }

    public final Context getContext() {
        return application;
    }

    public static HotelEventTracker getHotelEventCategory(HotelPaymentViewModel viewModel) {
        return viewModel.hotelEventCategory;
    }

    public static ClickBlocker getBlocker(HotelPaymentViewModel viewModel) {
        return viewModel.blocker;
    }

    public final Function0<Boolean> getIsEveryThingValidPurchaseRequest() {
        return isEveryThingValidPurchaseRequest;
    }

    public final void setIsEveryThingValidPurchaseRequest(Function0<Boolean> isEveryThingValidPurchaseRequest) {
        this.isEveryThingValidPurchaseRequest = isEveryThingValidPurchaseRequest;
    }

    public final Function0<String> getCurrentPaymentType() {
        return currentPaymentType;
    }

    public final void setCurrentPaymentType(Function0<String> currentPaymentType) {
        this.currentPaymentType = currentPaymentType;
    }

    /** The card of the checkout's card form, paid with the purchase. */
    public final void setCardPayment(HotelSubPayment cardPayment) {
        this.cardPayment = cardPayment;
    }

    public final void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public final void setPaymentInProgress(boolean paymentInProgress) {
        this.paymentInProgress = paymentInProgress;
        // The copy is built from the card state's value at call time, with its first two flags set
        // to the negation of the new value.
        launch(new UpdateOtpStateJob(this, HotelPaymentCreditCardState.copy(hotelPaymentCreditCardState.getValue(), !paymentInProgress, !paymentInProgress), null));
    }

    public final void setPriceLoading(boolean priceLoading) {
        this.priceLoading = priceLoading;
    }

    /**
     * Signals progress through both the base class's loading and a screen event; hideProgress
     * undoes both. Failure paths below call hideProgress before they show their dialogs.
     */
    public final void showProgress() {
        showLoading();
        dispatchEvent(PaymentEvent.ShowIndicatorEvent.INSTANCE);
    }

    public final void hideProgress() {
        hideLoading();
        dispatchEvent(PaymentEvent.HideIndicatorEvent.INSTANCE);
    }

    /**
     * The colour is resolved through the application context, so no Activity is needed. Fake bold
     * thickens the link text without a bold typeface.
     */
    public static void styleTextPaint(HotelPaymentViewModel viewModel, TextPaint textPaint) {
        textPaint.setColor(ContextCompat.getColor(viewModel.getContext(), LINK_COLOR));
        textPaint.setFakeBoldText(true);
    }

    public static String getPolicyUrl(HotelPaymentViewModel viewModel, String language, String pageType) {
        // selectedAppLanguage must be non-null and at least two characters long even when language
        // is tr-TR, because substring runs first; for example, en-US gives en.
        String languagePath = viewModel.session.selectedAppLanguage.substring(0, 2);
        // language only chooses between the Turkish page and the page under the language path. Any
        // pageType other than clarification or cookie gives an empty string.
        if ("clarification".equals(pageType)) {
            return "tr-TR".equals(language) ? "https://www.travelshop.example/aydinlatma-metni"
                    : "https://www.travelshop.example/" + languagePath + "/clarification-text";
        }
        if ("cookie".equals(pageType)) {
            return "tr-TR".equals(language) ? "https://www.travelshop.example/cookie-policy"
                    : "https://www.travelshop.example/" + languagePath + "/cookie-policy";
        }
        return "";
    }

    public static void handleError(HotelPaymentViewModel viewModel, Throwable throwable) {
        // Progress and the in-progress lock are both cleared before the base class's onError
        // receives the throwable, so the form is free again after any error routed here.
        viewModel.hideProgress();
        viewModel.setPaymentInProgress(false);
        viewModel.onError(throwable);
    }

    // ---- the checkout chain, through the host's hotel view model ----

    public final hotel.callback.HotelPaymentViewModel getHotelDetailViewModel() {
        return hotelDetailViewModel;
    }

    /** Joins the checkout to the hotel view model whose use cases send its requests; their answers reach the callbacks. */
    public final void setHotelDetailViewModel(hotel.callback.HotelPaymentViewModel viewModel) {
        // Observers left from an earlier registration are removed first, so the old view model's
        // answers stop reaching this checkout.
        for (Runnable detach : detachObservers) {
            detach.run();
        }
        detachObservers.clear();
        this.hotelDetailViewModel = viewModel;
        // Each method reference creates one Observer object. observe keeps that same object for
        // the later removeObserver call.
        observe(viewModel.getCurrentOffersForChekOut(), new PaymentResultCallback(this, 10)::invoke);
        observe(viewModel.getHotelBeginTransanction(), new TransactionResponseCallback(this, null, 0)::invoke);
        observe(viewModel.getBeginTransanctionError(), new PaymentErrorCallback(this, 2)::invoke);
        observe(viewModel.getHotelPaymentOptions(), new PaymentResultCallback(this, 8)::invoke);
        observe(viewModel.getInstallmentOptions(), new PaymentResultCallback(this, 6)::invoke);
        observe(viewModel.getInstallmentError(), new PaymentResultCallback(this, 2)::invoke);
        observe(viewModel.getHotelVoucher(), new VoucherObserver(this, 0)::onChanged);
        // The saved checkout's answer is the activity id. It is stored before the callback runs,
        // so createPurchaseRequest already has it.
        observe(viewModel.getHotelSaveCheckOut(), activityId -> {
            setActivityId((String) activityId);
            new PaymentErrorCallback(this, 12).invoke(activityId);
        });
        observe(viewModel.getPurchaseResponse(), new PaymentResultCallback(this, 5)::invoke);
        // A failed purchase request (its error shown by the hotel view model) lets the purchase be tried again.
        observe(viewModel.getPurchaseHasError(), hasError -> {
            hideProgress();
            setPaymentInProgress(false);
        });
        // The 3-D Secure page's status answer: a paid order opens the result, else the decline shows.
        observe(viewModel.getPurchaseStatus(), response -> {
            HotelPurchaseResponse status = (HotelPurchaseResponse) response;
            if (status != null && status.success && status.completed) {
                onPurchaseVerified(this);
            } else {
                // A null status is replaced by an empty response so that handlePurchaseResponse
                // can read a message from it. The dialog is marked as not coming from Masterpass.
                handlePurchaseResponse(status != null ? status : new HotelPurchaseResponse(), true, false);
            }
        });
    }

    /**
     * Joins the checkout to the Masterpass requests of the bus payment view model (account and cards, card registration,
     * payment, SMS code), as the bus checkout asks them; each answer reaches its callback kind, and so does a payment that
     * Masterpass refuses (its message).
     */
    public final void setMasterpassViewModel(app.bus.payment.ZalmeFenViewModel viewModel) {
        // onPaymentMethodsLoaded and payAtMasterpass call the view model stored here. Its
        // observers join the same detach list as the hotel ones.
        this.masterpassViewModel = viewModel;
        observe(viewModel.getAccountAccess(), new PaymentResultCallback(this, 15)::invoke);
        observe(viewModel.getMasterpassRegisterCardStatus(), new PaymentResultCallback(this, 17)::invoke);
        observe(viewModel.getMasterpassValidateTransactionStatus(), new PaymentResultCallback(this, 14)::invoke);
        observe(viewModel.getMasterpassPurchaseStatus(), new PaymentResultCallback(this, 20)::invoke);
        // The refusal arrives as a bare string. Wrapping it in a Throwable lets the error callback
        // handle it like any other failure.
        observe(viewModel.getMasterPassPurchaseStatusError(), message -> new PaymentResultCallback(this, 22).invoke(new Throwable((String) message)));
        observe(viewModel.getMasterpassOtpError(), new PaymentErrorCallback(this, 8)::invoke);
    }

    private void observe(LiveData liveData, Observer observer) {
        // observeForever binds the observer to no lifecycle, so it stays registered until the
        // recorded detach runs.
        liveData.observeForever(observer);
        // The detach action captures the same LiveData and Observer, because removeObserver finds
        // the registration by that Observer instance.
        detachObservers.add(() -> liveData.removeObserver(observer));
    }

    @Override
    protected void onCleared() {
        // The observers are removed before super.onCleared, so LiveData that lives longer than
        // this view model stops calling into it.
        for (Runnable detach : detachObservers) {
            detach.run();
        }
        detachObservers.clear();
        super.onCleared();
    }

    /** Asks the current state of the session's offer; its answer begins the transaction. */
    public final void loadCheckout() {
        // All three ids come from the session. The offer and product ids are null when nothing is
        // selected.
        HotelCurrentOfferCheckOutRequest request = new HotelCurrentOfferCheckOutRequest();
        request.searchId = session.hotelSearchId;
        request.offerId = session.selectedHotelOffer != null ? session.selectedHotelOffer.getId() : null;
        request.productId = session.selectedHotel != null ? session.selectedHotel.id : null;
        // The progress shown here stays through the begin-transaction request and is hidden only
        // in onBeginTransaction.
        showProgress();
        hotelDetailViewModel.fetchCurrentOffersForCheckOut(request);
    }

    public static void onCurrentOfferLoaded(HotelPaymentViewModel viewModel, HotelCurrentOfferCheckOutResponse response) {
        viewModel.currentOfferResponse = response;
        // The total changes only when the offer carries an amount; a null response or a missing
        // price leaves the previous total in place.
        if (response != null && response.offer != null && response.offer.getPrice() != null && response.offer.getPrice().amount != null) {
            onTotalPriceChanged(viewModel, response.offer.getPrice().amount);
        }
        // The transaction is begun whatever the offer answer was, with the same three session ids
        // that loadCheckout sent.
        HotelBeginTransanctionRequest request = new HotelBeginTransanctionRequest();
        request.searchId = viewModel.session.hotelSearchId;
        request.offerId = viewModel.session.selectedHotelOffer != null ? viewModel.session.selectedHotelOffer.getId() : null;
        request.productId = viewModel.session.selectedHotel != null ? viewModel.session.selectedHotel.id : null;
        viewModel.hotelDetailViewModel.beginTransaction(request);
    }

    public static void onBeginTransaction(HotelPaymentViewModel viewModel, HotelBeginTransanctionResponse response, LifecycleOwner owner) {
        viewModel.beginTransactionResponse = response;
        viewModel.hideProgress();
        // The begun transaction ends the two-request chain of loadCheckout, and the payment
        // options are asked next.
        viewModel.refreshPaymentData();
    }

    public final HotelBeginTransanctionResponse getBeginTransactionResponse() {
        return beginTransactionResponse;
    }

    /** Asks the hotel's payment options again (after a card was added, linked or removed). */
    public final void refreshPaymentData() {
        // Does nothing before a hotel view model has been set.
        if (hotelDetailViewModel != null) {
            hotelDetailViewModel.fetchPaymentOptions();
        }
    }

    public static void onPaymentMethodsLoaded(HotelPaymentViewModel viewModel, List list) {
        viewModel.paymentOptions = list;
        // The list must not be null, because it is iterated. Every option is scanned even after a
        // pay-at-hotel option is found, because each Masterpass entry also triggers the account
        // lookup.
        boolean hasPayLater = false;
        for (Object option : list) {
            if (HotelConstants.PAY_HOTEL_PAYMENT_TYPE.equals(((PaymentOption) option).type)) {
                hasPayLater = true;
            }
            // Masterpass offered (terminal 1012): a member's account and saved cards are asked with the member's number
            if (((PaymentOption) option).id == 1012 && viewModel.session.user != null && viewModel.masterpassViewModel != null) {
                viewModel.session.masterpassMsisdn = app.currency2.FormatUtils.normalizePhone(viewModel.session.user.phone);
                viewModel.masterpassViewModel.fetchAccountAccess(true);
            }
        }
        // The event carries whether any option is pay-at-hotel, together with the whole list; for
        // example, card plus pay-at-hotel gives true.
        viewModel.dispatchEvent(new HotelPaymentOptionsEvent(hasPayLater, list));
    }

    public static void onPaymentOptionSelected(HotelPaymentViewModel viewModel, PaymentOption option) {
        // The choice is stored before tracking. Any option whose type is not pay-at-hotel is
        // tracked as a card payment.
        viewModel.selectedPaymentOption = option;
        if (viewModel.hotelEventCategory != null) {
            if (HotelConstants.PAY_HOTEL_PAYMENT_TYPE.equals(option.type)) {
                viewModel.hotelEventCategory.trackPayAtHotelSelected();
            } else {
                viewModel.hotelEventCategory.trackCardPaymentSelected();
            }
        }
    }

    public static void onInstallmentsLoaded(HotelPaymentViewModel viewModel, List list) {
        // A null list is stored as empty. The installment rows get GONE when there are no entries
        // and VISIBLE otherwise, and the same visibility is passed to both places in the state.
        viewModel.installments = list != null ? list : new ArrayList();
        int visibility = viewModel.installments.isEmpty() ? View.GONE : View.VISIBLE;
        viewModel.launch(new UpdateBankStateJob(viewModel, InstallmentUiState.copy(viewModel.installmentUiState.getValue(), false, visibility, visibility, null, null, null, 0, 0, null, null, 0, 2041), null));
    }

    public static void onTotalPriceChanged(HotelPaymentViewModel viewModel, double totalPrice) {
        // The same rounded, formatted price is written twice into the price state and once into
        // the installment state, so every place shows one amount.
        viewModel.totalPrice = totalPrice;
        String price = CurrencyFormatter.formatWithSymbolRounded(totalPrice);
        viewModel.launch(new UpdateInstallmentStateJob(viewModel, PriceUiState.copy(viewModel.priceUiState.getValue(), false, 0, price, 0, 0, 0, 0, 0, 0, 0, null, price, 2043), null));
        viewModel.launch(new UpdateBankStateJob(viewModel, InstallmentUiState.copy(viewModel.installmentUiState.getValue(), false, 0, 0, null, null, null, 0, 0, price, null, 0, 1791), null));
    }

    /** The coupon typed on the checkout, applied to the begun booking; the answer comes back to applyVoucherResponse. */
    public final void applyVoucher(String couponCode) {
        com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest request = new com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest();
        // The coupon is bound to the begun transaction's code, so before onBeginTransaction the
        // request carries a null code.
        request.beginTransactionCode = getReservationNo();
        request.couponCode = couponCode;
        hotelDetailViewModel.fetchVoucher(request);
    }

    /**
     * The applied coupon: its discount shows in the price detail and the discounted price is the total; its remove row,
     * which names its code, takes the code field's place.
     */
    public static void applyVoucherResponse(HotelPaymentViewModel viewModel, HotelVoucherResponse response) {
        viewModel.voucherResponse = response;
        // An answer without a discounted price is still stored, and only the focus event below
        // goes out; the price and coupon rows stay as they were.
        if (response != null && response.discountedPrice != null) {
            // kept in the session, where the payment result reads the coupon (PaymentResultClickListener kind 1)
            viewModel.session.voucherResponse = new VoucherModel();
            viewModel.session.voucherResponse.couponCode = response.couponCode;
            viewModel.session.voucherResponse.discountAmount = response.discountAmount;
            viewModel.session.voucherResponse.discountedPrice = response.discountedPrice;
            // The discounted price becomes the total that later formatting and
            // onCouponDeleteConfirmed start from.
            viewModel.totalPrice = response.discountedPrice;
            String price = CurrencyFormatter.formatWithSymbolRounded(viewModel.totalPrice);
            // The discount is shown as negative by putting a minus sign in front of its formatted
            // amount.
            String discount = "-" + CurrencyFormatter.formatWithSymbolRounded(response.discountAmount);
            viewModel.launch(new UpdateInstallmentStateJob(viewModel, PriceUiState.copy(viewModel.priceUiState.getValue(), false, 0, price, 0, 0, 0, 0, 0, 0, 0, discount, price, 251), null));
            // The localized pattern has to contain a format placeholder, which receives the coupon
            // code.
            String removeLabel = String.format(FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"), response.couponCode);
            viewModel.launch(new UpdateSessionStateJob(viewModel, VoucherPriceUiState.copy$default(viewModel.voucherPriceUiState.getValue(), false, 0, 0, 0, 0, null, 0, 0, 0, null, null, removeLabel, null, 0, 0, 0, 520189), null));
        }
        // Sent whether or not a discount was applied.
        viewModel.dispatchEvent(PaymentEvent.VoucherPriceDescriptionFocusRequestEvent.INSTANCE);
    }

    public static void onCampaignsLoaded(HotelPaymentViewModel viewModel, List list) {
        // A null list is stored as empty here and in onContractsLoaded, so later reads never see
        // null.
        viewModel.campaigns = list != null ? list : new ArrayList();
    }

    public static void onContractsLoaded(HotelPaymentViewModel viewModel, List list) {
        viewModel.contracts = list != null ? list : new ArrayList();
    }

    public static void onTermsAcceptedChanged(HotelPaymentViewModel viewModel, Boolean accepted) {
        // accepted is unboxed into the field, so it must not be null. onValidationCompleted reads
        // the stored value.
        viewModel.termsAccepted = accepted;
    }

    public static void onContractsAcceptedChanged(HotelPaymentViewModel viewModel, Boolean accepted) {
        viewModel.contractsAccepted = accepted;
    }

    public static void onSaveCardChanged(HotelPaymentViewModel viewModel, boolean saveCard) {
        viewModel.saveCard = saveCard;
        // The new choice is mirrored into the Masterpass state, starting from its current value.
        viewModel.launch(new UpdateReservationStateJob(viewModel, MasterPassUiState.copy(viewModel.masterPassUiState.getValue(), saveCard, null, null, null, 0, 30), null));
    }

    public static void handleUserLoggedOut(HotelPaymentViewModel viewModel, Boolean loggedOut) {
        // accepted-style unboxing applies here too, so the argument must not be null; only true
        // acts. The user is dropped and masterpassAccount cleared, so masterpassPayment stays
        // false until the account is checked again.
        if (loggedOut) {
            viewModel.paymentModel.user = null;
            viewModel.masterpassAccount = false;
            viewModel.launch(new UpdateReservationStateJob(viewModel, MasterPassUiState.copy(viewModel.masterPassUiState.getValue(), false, null, null, null, 8, 14), null));
        }
    }

    // ---- billing information ----

    private static List billingList(Map map) {
        // A missing map, a missing key or a value that is not a List gives null, and each of the
        // three callers then changes nothing.
        Object list = map != null ? map.get("billingInformationList") : null;
        return list instanceof List ? (List) list : null;
    }

    public static void onBillingInformationAdded(HotelPaymentViewModel viewModel, Map map) {
        List list = billingList(map);
        if (list != null) {
            viewModel.billingInformationList = list;
            // The added address is taken to be the last one, so the position is size minus one.
            // With three addresses that is index 2, and an empty list gives minus one.
            viewModel.dispatchEvent(new UpdateBillingAddressList(list.size() - 1, list));
        }
    }

    public static void onBillingInformationResult(HotelPaymentViewModel viewModel, Map map) {
        List list = billingList(map);
        if (list != null) {
            viewModel.billingInformationList = list;
            // All three billing rows follow one rule: GONE with no address, VISIBLE otherwise.
            int visibility = list.isEmpty() ? View.GONE : View.VISIBLE;
            // The state is built anew rather than copied, so only the firm-billing checkbox value
            // is carried over explicitly.
            viewModel.launch(new UpdatePaymentStateJob(viewModel, new BillInfoUiState(visibility, visibility, visibility, viewModel.billInfoBindingUiState.getValue().getBillingToFirmCheckBoxChecked()), null));
        }
    }

    public static void onBillingInformationUpdated(HotelPaymentViewModel viewModel, int position, Map map) {
        List list = billingList(map);
        if (list != null) {
            viewModel.billingInformationList = list;
            viewModel.dispatchEvent(new UpdateBillingAddressList(position, list));
        }
    }

    public static void onBillingInformationSelected(HotelPaymentViewModel viewModel, int position, Map map) {
        Object billingInformation = map != null ? map.get("billingInformation") : null;
        // Only a BillingInformation stored under the billingInformation key sends the selection
        // event; any other value is ignored.
        if (billingInformation instanceof BillingInformation) {
            viewModel.dispatchEvent(new SelectedBillingAddress((BillingInformation) billingInformation));
        }
    }

    // ---- sales contracts ----

    public final HotelSalesContractRequest buildSalesContractRequest(int documentType) {
        HotelSalesContractRequest request = new HotelSalesContractRequest();
        // The document type goes out as its decimal string, so 2 becomes "2". The code is null
        // before the transaction is begun.
        request.documentType = String.valueOf(documentType);
        request.beginTransactionCode = beginTransactionResponse != null ? beginTransactionResponse.beginTransactionCode : null;
        return request;
    }

    public static void requestHotelSalesContract(HotelPaymentViewModel viewModel, HotelSalesContractRequest request) {
        // The request runs on the IO scheduler and delivers on the main thread, and the
        // subscription joins the base class's disposables. The contract text opens in a web view
        // dialog, while a failure goes through handleError, which also frees the form.
        viewModel.disposables.add(viewModel.hotelSalesContractUseCase.getSalesContract(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contract -> viewModel.dispatchEvent(new OpenWebViewDialog((String) contract, false)),
                        throwable -> handleError(viewModel, (Throwable) throwable)));
    }

    // ---- purchase ----

    /** The purchase of the saved checkout activity, with the coupon still applied: by the card form's card, or by the Google Pay token. */
    public final HotelPurchaseRequest createPurchaseRequest(boolean masterpass, String googlePayToken) {
        HotelPurchaseRequest request = new HotelPurchaseRequest();
        // Needs the transaction begun and the checkout saved; otherwise the code or activityId is
        // null. The coupon code is sent whenever a coupon answer is held.
        request.beginTransactionCode = beginTransactionResponse != null ? beginTransactionResponse.beginTransactionCode : null;
        request.activityId = activityId;
        request.couponCode = voucherResponse != null ? voucherResponse.couponCode : null;
        // a chosen saved Masterpass card pays through Masterpass
        masterpass |= session.selectedMasterpassCard != null;
        // Three cases. Masterpass, whether asked for or implied by a chosen saved card, sends
        // masterpassToken as the number even when a Google Pay token is also given. Otherwise a
        // Google Pay token sends that token. Otherwise the card form's cardPayment is sent, which
        // is null if setCardPayment never ran.
        if (masterpass || googlePayToken != null) {
            HotelSubPayment payment = new HotelSubPayment();
            payment.type = masterpass ? "Masterpass" : "GooglePay";
            payment.number = masterpass ? masterpassToken : googlePayToken;
            request.payment = payment;
        } else {
            request.payment = cardPayment;
        }
        return request;
    }

    public final void submitPurchase(HotelPurchaseRequest request) {
        // The in-progress state and progress are set before the request goes out. A declined
        // result, the error flag or a verified purchase clears them again.
        setPaymentInProgress(true);
        showProgress();
        if (hotelEventCategory != null) {
            hotelEventCategory.trackPurchaseButtonClick();
        }
        hotelDetailViewModel.purchaseHotel(request);
    }

    /** Completed: asks the order's status; waiting on the bank: its 3-D Secure page; else the decline. */
    public static void onPurchaseResult(HotelPaymentViewModel viewModel, HotelPurchaseResponse response) {
        // response must not be null. The branches are checked in order, so a completed success is
        // verified even at the Masterpass terminal.
        if (response.success && response.completed) {
            onPurchaseVerified(viewModel);
        } else if (response.success && response.terminalId == 1012) {
            payAtMasterpass(viewModel, response);
        } else if (response.success) {
            viewModel.hideProgress();
            viewModel.dispatchEvent(PaymentEvent.PurchaseWith3DEvent.INSTANCE);
        } else {
            viewModel.hideProgress();
            viewModel.setPaymentInProgress(false);
            viewModel.dispatchEvent(new ShowFailDialog(response.message, false));
        }
    }

    /** A declined purchase: the form is free again and, when asked for, the bank's message shows in the fail dialog. */
    public final void handlePurchaseResponse(HotelPurchaseResponse response, boolean showFailDialog, boolean fromMasterpass) {
        hideProgress();
        setPaymentInProgress(false);
        // When showFailDialog is false, the form is freed without any dialog.
        if (showFailDialog) {
            dispatchEvent(new ShowFailDialog(response.message, fromMasterpass));
        }
    }

    /**
     * A purchase that waits on the bank: its 3-D Secure page opens, and the page's status answer
     * comes back through the purchase status this view model observes (setHotelDetailViewModel).
     */
    public final void observeViewModelState(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        hideProgress();
        // Has the same effect as the 3-D branch of onPurchaseResult.
        dispatchEvent(PaymentEvent.PurchaseWith3DEvent.INSTANCE);
    }

    /** A completed purchase: the result screen opens. */
    public final void onPurchaseSuccess(HotelPurchaseResponse response) {
        // Follows the same path as a completed result in onPurchaseResult.
        onPurchaseVerified(this);
    }

    public static void onPurchaseVerified(HotelPaymentViewModel viewModel) {
        viewModel.hideProgress();
        viewModel.setPaymentInProgress(false);
        // The form is freed before the result event, so the checkout is no longer marked busy when
        // the result screen opens.
        HotelPaymentResultModel resultModel = new HotelPaymentResultModel();
        // The refundable info is copied only when an offer is selected; otherwise the result model
        // goes out as built.
        if (viewModel.session.selectedHotelOffer != null) {
            resultModel.setRefundableInfo(viewModel.session.selectedHotelOffer.getRefundableInfo());
        }
        viewModel.dispatchEvent(new HotelPaymentResult(resultModel));
    }

    /** The purchase goes on at the Masterpass terminal: the chosen saved card is charged there the amount it names (as the bus checkout). */
    private static void payAtMasterpass(HotelPaymentViewModel viewModel, HotelPurchaseResponse response) {
        // Needs masterpassViewModel set and a saved Masterpass card chosen, because both are read
        // without a null check.
        viewModel.purchaseOrderCode = response.request.orderCode;
        String amount = "0";
        for (com.cytavex.androidside.domain.entity.KeyValueModel data : response.request.terminalData) {
            // The amount is the value of the last amount entry, and it stays "0" when there is
            // none. parseInt then needs a whole-number string: "15000" gives 15000, while "150.00"
            // throws NumberFormatException.
            amount = "amount".equals(data.key) ? (String) data.value : amount;
        }
        // Marks the coming SMS code as this payment's, and clears the earlier failure message so
        // that the code dialog starts empty.
        viewModel.masterpassPurchase = true;
        viewModel.masterpassForm.setMessage(null);
        viewModel.masterpassViewModel.purchaseMasterpassWithCount(Integer.parseInt(amount),
                viewModel.session.selectedMasterpassCard.getCardAlias(), viewModel.purchaseOrderCode, null);
    }

    public static void onValidationCompleted(HotelPaymentViewModel viewModel) {
        // Terms are checked first, and refusing them sends a warning event with no purchase step.
        if (!viewModel.termsAccepted) {
            viewModel.dispatchEvent(new ShowErrorEvent(FlightTextUtils.getString("payment_terms_and_conditions_error"), app.common.model.MessageStyle.WARNING,
                    app.common.model.PartyRole.CLIENT, FlightTextUtils.getString("payment_purchase_error_title"), null, null, 240));
            return;
        }
        // Masterpass is asked only when an account was confirmed and a token is held; in every
        // other case the 3-D purchase event goes out.
        viewModel.dispatchEvent(masterpassPayment(viewModel) ? PaymentEvent.MasterPassRequestEvent.INSTANCE : PaymentEvent.PurchaseWith3DEvent.INSTANCE);
    }

    private static boolean masterpassPayment(HotelPaymentViewModel viewModel) {
        return viewModel.masterpassAccount && viewModel.masterpassToken != null;
    }

    // ---- Masterpass ----

    private static String failure(MPResponse response) {
        // A null response counts as success. So does a response without an exception, whatever its
        // message.
        if (response == null) {
            return null;
        }
        // The message is returned only when an exception is present.
        return response.getException() != null ? response.getMessage() : null;
    }

    /** What a Masterpass call that failed says (the service's error, else the call's own); null when it went through. */
    private static String failure(com.cytavex.androidside.domain.model.MasterpassResponse response, MPResponse result) {
        // The service-level error takes precedence; String.valueOf turns a null description into
        // the text "null". response itself must not be null.
        return response.serviceError != null ? String.valueOf(response.serviceError.getResponseDesc()) : failure(result);
    }

    private static void onMasterpassFailure(HotelPaymentViewModel viewModel, String message) {
        viewModel.hideProgress();
        viewModel.setPaymentInProgress(false);
        // The message stays on the form, so the next SMS dialog shows it, or an empty text when it
        // is null.
        viewModel.masterpassForm.setMessage(message);
        if (viewModel.hotelEventCategory != null) {
            viewModel.hotelEventCategory.trackMasterPassFailed();
        }
        // The fail dialog is marked as coming from Masterpass.
        viewModel.dispatchEvent(new ShowFailDialog(message, true));
    }

    public static void onMasterpassAccountChecked(HotelPaymentViewModel viewModel, boolean hasAccount) {
        // The flag gates masterpassPayment. The state copy leaves the save-card flag false.
        viewModel.masterpassAccount = hasAccount;
        viewModel.launch(new UpdateReservationStateJob(viewModel, MasterPassUiState.copy(viewModel.masterPassUiState.getValue(), false, null, null, null, 0, 15), null));
        // Without an account the suggestion card is shown. The miss is tracked when a tracker
        // exists.
        if (!hasAccount) {
            if (viewModel.hotelEventCategory != null) {
                viewModel.hotelEventCategory.trackCheckMasterpassWithNoCard();
            }
            viewModel.dispatchEvent(PaymentEvent.ShowMasterPassSuggestionCardViewEvent.INSTANCE);
        }
    }

    public static void onMasterpassTokenReceived(HotelPaymentViewModel viewModel, String token) {
        viewModel.masterpassToken = token;
    }

    public static void onMasterpassCardsLoaded(HotelPaymentViewModel viewModel, MasterpassGetCardsResponse response) {
        // response must not be null. A null accountAccess is no failure but is read as having no
        // account.
        String message = failure(response.accountAccess);
        if (message != null) {
            onMasterpassFailure(viewModel, message);
            return;
        }
        // For example, a present access result without an exception gives true, and an absent one
        // gives false.
        onMasterpassAccountChecked(viewModel, response.accountAccess != null);
    }

    public static void onMasterpassCardsRefreshed(HotelPaymentViewModel viewModel, MasterpassGetCardsResponse response) {
        onMasterpassCardsLoaded(viewModel, response);
        // After the account check, the stored options are sent again with the pay-later flag
        // forced to false, whatever the options contain.
        viewModel.dispatchEvent(new HotelPaymentOptionsEvent(false, viewModel.paymentOptions));
    }

    public static void onMasterpassCardDeleted(HotelPaymentViewModel viewModel, MasterpassDeleteCardResponse response) {
        // A null response, or a removal without an exception, counts as success.
        String message = response != null ? failure(response.removeCardResult) : null;
        if (message != null) {
            onMasterpassFailure(viewModel, message);
            return;
        }
        if (viewModel.hotelEventCategory != null) {
            viewModel.hotelEventCategory.trackRemoveCardSuccessfully();
        }
        // The options are asked again so that the removed card disappears from them.
        viewModel.refreshPaymentData();
    }

    public static void onMasterpassCardRegistered(HotelPaymentViewModel viewModel, MasterpassRegisterCardResponse response) {
        // response must not be null, and on success registerCardResult and its result must be
        // present, because their reference number is read below.
        String message = failure(response, response.registerCardResult);
        if (message != null) {
            onMasterpassFailure(viewModel, message);
            return;
        }
        if (viewModel.hotelEventCategory != null) {
            viewModel.hotelEventCategory.trackAccountCreatedSuccessfully();
        }
        // the card is kept once its SMS code is verified (the code's transaction: its reference number)
        viewModel.masterpassPurchase = false;
        // The reference number goes into the SMS dialog that requestOtp opens.
        viewModel.masterpassRefNo = response.registerCardResult.getResult().getRetrievalReferenceNumber();
        viewModel.requestOtp();
    }

    public static void onMasterpassCardLinked(HotelPaymentViewModel viewModel, MasterpassLinkCardToClientResponse response) {
        String message = failure(response.linkToMerchantResult);
        if (message != null) {
            onMasterpassFailure(viewModel, message);
            return;
        }
        onCardLinkCompleted(viewModel);
    }

    public static void onCardLinkCompleted(HotelPaymentViewModel viewModel) {
        // The form is marked completed before the options are asked again, so that the added card
        // gets listed.
        viewModel.masterpassForm.setCompleted(true);
        viewModel.hideProgress();
        viewModel.refreshPaymentData();
    }

    public static void onMasterpassUserUpdated(HotelPaymentViewModel viewModel, MasterpassUpdateUserResponse response) {
        // On success the purchase-kind SMS dialog opens; masterpassPurchase is left unchanged.
        String message = failure(response.mpResponse);
        if (message != null) {
            onMasterpassFailure(viewModel, message);
            return;
        }
        // The dialog shows any stored failure message, or empty text when there is none.
        viewModel.showOtpInput();
    }

    public static void onMasterpassTransactionValidated(HotelPaymentViewModel viewModel, MasterpassValidateTransactionResponse response) {
        // A failed code is tracked as a failed OTP before the general failure path runs.
        String message = failure(response, response.mpResponse);
        if (message != null) {
            if (viewModel.hotelEventCategory != null) {
                viewModel.hotelEventCategory.trackFailedOtp();
            }
            onMasterpassFailure(viewModel, message);
            return;
        }
        // The returned token becomes the one that a Masterpass purchase request sends as its
        // number.
        viewModel.masterpassToken = response.mpResponse.getResult().getToken();
        onOtpVerified(viewModel);
    }

    public static void onMasterpass3DValidated(HotelPaymentViewModel viewModel, MasterpassValidateTransaction3DResponse response, LifecycleOwner owner) {
        // The 3-D dialog is dismissed first, whatever the outcome.
        viewModel.dispatchEvent(PaymentEvent.DismissMasterPass3DSecureDialogEvent.INSTANCE);
        // A missing 3-D result fails with a null message, so the fail dialog gets no text.
        if (response.validateTransaction3DResult == null) {
            onMasterpassFailure(viewModel, null);
            return;
        }
        // The purchase is forced to Masterpass, so the request carries masterpassToken.
        viewModel.submitPurchase(viewModel.createPurchaseRequest(true, null));
    }

    /**
     * The saved card's payment at Masterpass: a payment that needs no more opens its page (DoPaymentWithSavedCardEvent),
     * else the bank's SMS code is asked for that payment's transaction (as the bus checkout's).
     */
    public static void onMasterpassPurchaseCompleted(HotelPaymentViewModel viewModel, MasterpassPurchaseResponse response) {
        // response must not be null, and a purchaseResult without an exception must carry a
        // result, because its reference number is read below.
        String message = failure(response, response.purchaseResult);
        if (message != null) {
            onMasterpassFailure(viewModel, message);
            return;
        }
        // A service result opens the payment page at once with its own token and reference number.
        if (response.serviceResult != null) {
            viewModel.dispatchEvent(new DoPaymentWithSavedCardEvent(response.serviceResult.getToken(), response.serviceResult.getRefNo(),
                    viewModel.purchaseOrderCode, viewModel.activityId));
            return;
        }
        // Otherwise the reference number is stored for the SMS step, and onOtpVerified opens the
        // page once the code is verified.
        viewModel.masterpassRefNo = response.purchaseResult.getResult().getRetrievalReferenceNumber();
        viewModel.showOtpInput();
    }

    public static void onMasterpassError(HotelPaymentViewModel viewModel, Throwable throwable) {
        // A null throwable gives a null message.
        onMasterpassFailure(viewModel, throwable != null ? throwable.getMessage() : null);
    }

    public static void onOtpVerified(HotelPaymentViewModel viewModel) {
        // The dialog is dismissed and the success tracked before branching on masterpassPurchase.
        viewModel.dispatchEvent(PaymentEvent.DismissOtpDialogEvent.INSTANCE);
        if (viewModel.hotelEventCategory != null) {
            viewModel.hotelEventCategory.trackSuccessOtp();
        }
        // onMasterpassUserUpdated and handleResendOtpResponse open the same purchase-kind dialog
        // without changing masterpassPurchase, so this branch follows the last registration or
        // payment.
        if (viewModel.masterpassPurchase) {
            // the payment verified: its page opens for the order charged at Masterpass, with the payment's token and number
            viewModel.dispatchEvent(new DoPaymentWithSavedCardEvent(viewModel.masterpassToken, viewModel.masterpassRefNo,
                    viewModel.purchaseOrderCode, viewModel.activityId));
        } else {
            // a card added: the account's cards are asked again, so that it is listed
            onCardLinkCompleted(viewModel);
        }
    }

    /** The Masterpass SMS code step of a card registration. */
    public final void requestOtp() {
        hideProgress();
        // The two SMS dialogs differ only in the last flag: false here and true in showOtpInput.
        // Both carry masterpassRefNo.
        dispatchEvent(new ShowMasterPassOtpDialog(masterpassForm.getMessage() != null ? masterpassForm.getMessage() : "", masterpassRefNo, false));
    }

    /** The Masterpass SMS code step of a purchase. */
    public final void showOtpInput() {
        hideProgress();
        dispatchEvent(new ShowMasterPassOtpDialog(masterpassForm.getMessage() != null ? masterpassForm.getMessage() : "", masterpassRefNo, true));
    }

    public final void handleResendOtpResponse(MasterpassResendOtpResponse response) {
        // A resent code always reopens the purchase-kind dialog, whichever step asked for the
        // code.
        showOtpInput();
    }

    public static void handleTerminalUserContacts(HotelPaymentViewModel viewModel, List list) {
        // The session's user is taken only when contacts came back and no user is set; an existing
        // user is never replaced.
        if (list != null && !list.isEmpty() && viewModel.paymentModel.user == null) {
            viewModel.paymentModel.user = viewModel.session.user;
        }
    }

    // ---- the checkout screen's (PelvoVelFragment's) calls ----

    /** The booking's number on the result screen: the begun transaction's code. */
    public final String getReservationNo() {
        return beginTransactionResponse != null ? beginTransactionResponse.beginTransactionCode : null;
    }

    /** The bank's 3-D Secure page of this order: the hotel payment's redirect pattern with the order code. */
    public final String getPaymentUrl() {
        // Returns null before the transaction is begun.
        String code = getReservationNo();
        com.cytavex.androidside.domain.entity.Parameters parameters = session != null ? session.getParameters(app.settings.RemoteConfigKeys.HOTEL_PAYMENT) : null;
        // Null when the session, its hotel payment parameters, their map or the pattern entry is
        // missing.
        Object pattern = parameters != null && parameters.parameters != null ? parameters.parameters.get(app.settings.RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN) : null;
        // Every {orderCode} in the pattern is replaced; for example, a pattern ending in
        // /pay/{orderCode} with code H123 ends in /pay/H123.
        return pattern != null && code != null ? ((String) pattern).replace("{orderCode}", code) : null;
    }

    /** The reservation note the checkout sends with the saved checkout. */
    public final void updateReservationNumberNote(String note) {
        // Does nothing before a hotel view model has been set.
        if (hotelDetailViewModel != null) {
            hotelDetailViewModel.updateReservationNumberNote(note);
        }
    }

    private PaymentOption paymentOption(boolean payLater) {
        // Returns the first option whose pay-at-hotel status equals payLater: true finds the first
        // pay-at-hotel option, false the first option of any other type. Returns null when none
        // matches.
        for (Object option : paymentOptions) {
            if (HotelConstants.PAY_HOTEL_PAYMENT_TYPE.equals(((PaymentOption) option).type) == payLater) {
                return (PaymentOption) option;
            }
        }
        return null;
    }

    /** The pay-at-the-hotel warning was cancelled: the card payment stays chosen. */
    public final void onDialogCancelled() {
        // Going through onPaymentOptionSelected stores the choice and tracks it as a card payment.
        PaymentOption card = paymentOption(false);
        if (card != null) {
            onPaymentOptionSelected(this, card);
        }
    }

    /** A checkout dialog was closed: no request of it is waited on any more. */
    public final void onDialogDismissed() {
        hideProgress();
    }

    /** Paying at the hotel was confirmed: the coupon is dropped and the pay-at-the-hotel option chosen. */
    public final void onPayLaterCouponConfirmed() {
        // The view model's coupon and the session's coupon are both cleared, so neither the
        // purchase request nor the payment result carries a coupon.
        voucherResponse = null;
        session.voucherResponse = null;
        PaymentOption payLater = paymentOption(true);
        if (payLater != null) {
            onPaymentOptionSelected(this, payLater);
        }
    }

    /**
     * The coupon taken off (its remove row's button, as the bus and flight checkouts take it off): the booking goes on
     * without it, at the price the coupon was taken from, without its discount row; the code field is back, and the card
     * form, which reads no coupon any more, asks its installments again (applyVoucherResponse).
     */
    public final void onCouponDeleteConfirmed() {
        if (voucherResponse != null) {
            // The price before the coupon is rebuilt as discounted price plus discount, for
            // example 900 + 100 = 1000. With no coupon held, the current total is kept.
            totalPrice = voucherResponse.discountedPrice + voucherResponse.discountAmount;
        }
        voucherResponse = null;
        session.voucherResponse = null;
        // The rebuilt total is formatted and written to the price state with an empty discount
        // text.
        String price = CurrencyFormatter.formatWithSymbolRounded(totalPrice);
        launch(new UpdateInstallmentStateJob(this, PriceUiState.copy(priceUiState.getValue(), false, 0, price, 0, 0, 0, 0, 0, 8, 8, "", price, 251), null));
        launch(new UpdateSessionStateJob(this, VoucherPriceUiState.copy$default(voucherPriceUiState.getValue(), false, 8, 0, 0, 0, null, 0, 0, 0, null, null, null, null, 0, 0, 0, 524285), null));
        // setValue has to run on the main thread. The voucher observers, including the one
        // registered in setHotelDetailViewModel, are called with null.
        hotelDetailViewModel.getHotelVoucher().setValue(null);
    }

    /** Saves the checkout activity of the begun transaction; its key starts the purchase (setHotelDetailViewModel). */
    public final void saveCheckOut(com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel request) {
        // Needs a hotel view model. The answer arrives through the saved-checkout observer, which
        // stores activityId.
        hotelDetailViewModel.saveCheckOut(request);
    }
}
