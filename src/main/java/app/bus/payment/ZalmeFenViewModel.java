/*
 * Runs the bus payment screen's server calls. Each public request method builds a Single from a
 * use case or API service, runs it on the io scheduler and observes it on the Android main thread.
 * It attaches consumer objects, built with this view model and a kind number, for the success, the
 * error and sometimes the start of the subscription. The static on... handlers further down move
 * results into the LiveData fields. Some of them hide the loading indicator first, and some pass
 * errors to the inherited handleError. Two mutable fields carry state between calls: the
 * installment count from purchaseBusTicket, which saveBusInstallmentData later stores, and the
 * order code from fetchBusOrderCodeStripe, which onApplePayError later puts into its error
 * reports.
 */
package app.bus.payment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;

import base.BaseViewModel;

import app.galdavik.viewmodel.LiveDataForwarder;
import app.galdavik.viewmodel.ViewModelForwarder;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import app.veldavex.ClickBlocker;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.common.CompletionAction;

import app.hotel.roomselection.HotelCallbackDispatcher;

import payment2.PaymentInstallmentUseCase;

import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;

import app.payment.usecase.BasePaymentUseCase;
import app.payment.usecase.BusInstallmentOptionsToggleUseCase;
import app.payment.usecase.BusPurchaseDataUseCase;
import app.payment.usecase.BusPurchaseUseCase;
import app.payment.usecase.BusTermsOfUseUseCase;
import app.payment.usecase.CreatePaymentIntentStripeUseCase;
import app.payment.usecase.InstallmentOptionsUseCase;
import app.payment.usecase.PartnerTerminalsUseCase;
import app.payment.usecase.PaymentByStringUseCase;
import app.payment.usecase.PaymentCardsInstallmentCountUseCase;
import app.payment.usecase.PaymentDataDefaultUseCase;
import app.payment.usecase.PaymentIdUseCase;
import app.payment.usecase.PaymentIdsListUseCase;
import app.payment.usecase.PaymentListUseCase;
import app.payment.usecase.PriceForTicketDraftUseCase;
import app.payment.usecase.SaveUserUpsellsUseCase;
import app.payment.usecase.ShowBusInstallmentInfoUseCase;
import app.payment.usecase.UpsellOfferUseCase;
import app.payment.usecase.VoucherUseCase;

import app.usecase.SendMobilePaymentErrorUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase2.JourneyDataBaseUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.usecase3.UtilityUseCase;

import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentByContactUseCase;

import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ValidateTransactionUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.GetCardsUseCase;

import com.mirovia.turkiye.view.MPText;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.GenerateTokenNullException;
import com.cytavex.androidside.data.exception.NullErrorException;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.ShowBusInstallmentInfoRequest;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeRequest;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeResponse;
import com.cytavex.androidside.domain.model.DwhSendMobilePaymentError;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;
import com.cytavex.androidside.domain.model.PaymentCardsShowInstallmentCountRequest;
import com.cytavex.androidside.domain.model.PriceForTicketDraftRequest;
import com.cytavex.androidside.domain.model.SaveUserUpsellsRequest;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.domain.model.VoucherRequestModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.internal.functions.Functions;

/**
 * Payment-screen view model. Every request method has the same shape: it builds a use case stream,
 * subscribes it on io.reactivex.schedulers.Schedulers.io(), routes results through postExecutionThread, and adds the subscription
 * to the inherited disposables so it is released along with the view model. Results are never
 * returned to the caller. They reach the screen only through the LiveData fields exposed by the
 * getters.
 */
public final class ZalmeFenViewModel extends BaseViewModel {
    /**
     * Public and final with no getter, unlike the other LiveData fields, and the only one created
     * in the constructor instead of at its declaration. fetchLastInstallmentData fills it through
     * a ViewModelForwarder with kind 3. Nothing here writes it on failure, so a failed lookup
     * leaves whatever value it held before.
     */
    public final SingleEventLiveData lastInstallmentData;

    /**
     * Gate for fetchAccountAccess, and through it for fetchSavedCards. Both go through this single
     * instance, so a call to one can suppress a call to the other. When tryClick(300) answers
     * true, the method returns at once with no request, no callback and no retry queued.
     */
    private final ClickBlocker blocker = new ClickBlocker();

    /**
     * Receives the CardBankIcaMobileResponse from onCardBankIca, which calls hideLoading before
     * setting it. The getter that exposes it is getCardBanIcaLiveData.
     */
    private final SingleEventLiveData cardBanIcaLiveData = new SingleEventLiveData();
    /**
     * Holds the Throwable itself rather than its message, unlike the other error fields.
     * onCardBankIcaError fills it and hands a fresh SkipErrorException to handleError instead of
     * the original error.
     */
    private final SingleEventLiveData cardBankIcaError = new SingleEventLiveData();
    /**
     * List set by onPaymentOptions after the loading indicator is hidden.
     */
    private final BaseLiveData paymentOptions = new BaseLiveData();
    /**
     * fetchInstallmentOptions puts success values in directly through a ViewModelForwarder, with
     * no static handler and no loading hook in between.
     */
    private final SingleEventLiveData installmentOptions = new SingleEventLiveData();
    private final BaseLiveData finalPricesForTicketDraft = new BaseLiveData();
    /**
     * Filled the same way as installmentOptions, directly by a ViewModelForwarder in
     * fetchUpsellOffer.
     */
    private final SingleEventLiveData upsellOffering = new SingleEventLiveData();
    /**
     * Written by a LiveDataForwarder with kind 4 from validateEmail. A failed check goes to
     * MasterpassResultConsumer kind 4 and does not touch this field.
     */
    private final BaseLiveData emailValidation = new BaseLiveData();
    /**
     * Written by a LiveDataForwarder with kind 1 from fetchLocations. The same forwarder kind also
     * feeds galdaVikShuttlesLiveData.
     */
    private final BaseLiveData locations = new BaseLiveData();
    /**
     * Set by onBusPurchaseSuccess with the BusPurchaseResponseData of a bus purchase, after
     * hideLoading.
     */
    private final BaseLiveData purchase = new BaseLiveData();
    /**
     * Two handlers write here. onPurchaseStatus calls hideLoading first and
     * onPurchaseStatusSuccess does not, so an observer may receive a status while the loading
     * indicator is still up.
     */
    private final SingleEventLiveData purchaseStatus = new SingleEventLiveData();
    /**
     * Form text set by onPreInformationForm after hideLoading.
     */
    private final BaseLiveData preInformationForm = new BaseLiveData();
    /**
     * Contract text set by onDistanceSalesContract after hideLoading.
     */
    private final BaseLiveData distanceSalesContract = new BaseLiveData();
    /**
     * Terms text set by onTermsOfUse after hideLoading.
     */
    private final SingleEventLiveData termsOfUse = new SingleEventLiveData();
    /**
     * List set by onTordeLin without any change to the loading indicator.
     */
    private final BaseLiveData tordeLin = new BaseLiveData();
    private final BaseLiveData checkMasterpassStatus = new BaseLiveData();
    private final BaseLiveData masterpassSavedCards = new BaseLiveData();
    /**
     * This field and those down to masterpassPurchaseStatus each take the raw response of one
     * Masterpass call. onRegisterCard, which writes masterpassRegisterCardStatus, is the only one
     * of their handlers that calls hideLoading. Both onMasterpassPurchase and
     * onMasterpassPurchaseResult write masterpassPurchaseStatus.
     */
    private final BaseLiveData masterpassLinkCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassDeleteCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassRegisterCardStatus = new BaseLiveData();
    private final BaseLiveData masterpassValidateTransactionStatus = new BaseLiveData();
    private final BaseLiveData masterpassValidate3DTransactionStatus = new BaseLiveData();
    private final BaseLiveData masterpassResendOtpStatus = new BaseLiveData();
    private final BaseLiveData masterpassPurchaseStatus = new BaseLiveData();
    /**
     * List of terminal user contacts set by onTerminalUserContacts. The field name starts with
     * get, and its getter is getTerminalUserContactStatus.
     */
    private final BaseLiveData getTerminalUserContactStatus = new BaseLiveData();
    /**
     * Written directly by a LiveDataForwarder with kind 3 from updateMasterpassUser. Errors go to
     * PaymentResultConsumer kind 16 and leave it untouched.
     */
    private final BaseLiveData getUpdateUserStatus = new BaseLiveData();
    /**
     * VoucherResponse set by onVoucherResponse after hideLoading.
     */
    private final SingleEventLiveData voucherResponse = new SingleEventLiveData();
    /**
     * onVoucherError sets this to Boolean.TRUE. It carries no detail of the failure; the Throwable
     * itself goes to handleError.
     */
    private final SingleEventLiveData voucherException = new SingleEventLiveData();
    private final SingleEventLiveData needUpdateUser = new SingleEventLiveData();
    /**
     * Set to Boolean.TRUE whenever a GenerateTokenNullException reaches onMasterpassError or
     * onTokenNullError. Any other error leaves it unset.
     */
    private final SingleEventLiveData tokenNullException = new SingleEventLiveData();
    /**
     * onMasterpassError sets this to Boolean.TRUE for any error that is not a
     * GenerateTokenNullException. Each call of that handler therefore sets exactly one of this
     * field and tokenNullException.
     */
    private final SingleEventLiveData hasMasterpassError = new SingleEventLiveData();
    /**
     * Set to Boolean.TRUE by onMasterpassOtpError, which receives no Throwable and does not call
     * handleError.
     */
    private final SingleEventLiveData masterpassOtpError = new SingleEventLiveData();
    /**
     * Holds the failure's message, which is null when the Throwable has none.
     * onMasterpassPurchaseStatusError and onMasterpassPurchaseError both write here with identical
     * bodies.
     */
    private final SingleEventLiveData masterPassPurchaseStatusError = new SingleEventLiveData();
    /**
     * Message of a failed 3-D validation, set by onMasterpassValidate3DError before the same error
     * goes to handleError.
     */
    private final SingleEventLiveData masterPassValidate3DError = new SingleEventLiveData();
    /**
     * Message string shared by onPurchaseStatusError and onBusPurchaseStatusError. An observer
     * therefore cannot tell from this field which of the two status paths failed.
     */
    private final SingleEventLiveData purchaseStatusError = new SingleEventLiveData();
    private final BaseLiveData publicKeyStripe = new BaseLiveData();
    /**
     * Order code string set by onCreateBusOrderStripe after hideLoading.
     */
    private final BaseLiveData createBusOrderStripe = new BaseLiveData();
    /**
     * Stripe payment intent response set by onPaymentIntentStripe after hideLoading.
     */
    private final BaseLiveData paymentIntentStripe = new BaseLiveData();
    /**
     * Map set by onPriceForTicketDraft without any change to the loading indicator.
     */
    private final BaseLiveData priceForTicketDraft = new BaseLiveData();
    private final SingleEventLiveData getPartnerParameters = new SingleEventLiveData();
    /**
     * GaldaVik entity set by onGaldaVik after hideLoading.
     */
    private final BaseLiveData galdaVik = new BaseLiveData();
    /**
     * Boolean set by onShowBusInstallmentInfo.
     */
    private final SingleEventLiveData showBusInstallmentInfo = new SingleEventLiveData();
    /**
     * AllocateDataPaymentOption set by onPaymentCardsInstallmentCount. Its getter has the same
     * name as the field.
     */
    private final BaseLiveData getPaymentCardsShowInstallmentCount = new BaseLiveData();
    /**
     * Boolean set by onBusInstallmentOptions.
     */
    private final BaseLiveData busInstallmentOptions = new BaseLiveData();
    /**
     * Success list from onPartnerTerminals. The error field below receives only the message, and
     * that error handler calls neither hideLoading nor handleError.
     */
    private final BaseLiveData getPartnerTerminalsResponse = new BaseLiveData();
    private final BaseLiveData getPartnerTerminalsResponseError = new BaseLiveData();
    /**
     * Written directly by a LiveDataForwarder with kind 1 from fetchGaldaVikShuttles.
     */
    private final BaseLiveData galdaVikShuttlesLiveData = new BaseLiveData();
    /**
     * MasterpassGetCardsResponse set by onAccountAccess, whether or not the request was
     * user-initiated.
     */
    private final BaseLiveData accountAccess = new BaseLiveData();

    /**
     * fetchBusOrderCodeStripe copies the order code here from its request before sending it, and
     * onApplePayError reads it later to tag its error reports. It stays empty until the first such
     * call and is overwritten by each later one, so a report always names the most recent order
     * code.
     */
    private String orderCodeForGooglePay = "";
    /**
     * Installment count that saveBusInstallmentData stores. It starts at 1, and only
     * purchaseBusTicket changes it, and only when its request carries a non-null count. For
     * example, a purchase with 3 followed by one with null leaves 3 here, while saving before any
     * purchase writes 1.
     */
    private int userSelectedInstallmentCount = 1;

    /**
     * fetchCardBankIca calls requestCardBankIca on this service directly, with no use case in
     * between.
     */
    private final CytavexRemoteSource paymentApiService;
    private final PaymentIdUseCase paymentOptionsUseCase;
    private final InstallmentOptionsUseCase installmentOptionsUseCase;
    private final PaymentInstallmentUseCase lastInstallmentDataUseCase;
    private final BasePaymentUseCase finalPricesForTicketDraftUseCase;
    private final VoucherUseCase voucherCouponDraftUseCase;
    private final UpsellOfferUseCase upsellOfferingUseCase;
    private final JourneyLookupUseCase galdaVikUseCase;
    private final UtilityUseCase validateEmailUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final BusPurchaseDataUseCase busPurchaseUseCase;
    private final PaymentByStringUseCase busPurchaseStatusUseCase;
    private final PaymentIdsListUseCase preInformationFormUseCase;
    private final PaymentListUseCase distanceSalesContractUseCase;
    private final BusTermsOfUseUseCase termsOfUseTextUseCase;
    /**
     * fetchTordeLin gets its Single from clearAll() on this field.
     */
    private final ClearAllUseCase getTordeLinUseCase;
    private final MasterpassCardUseCase masterpassCheckUseCase;
    private final MasterpassAccountUseCase masterpassGetCardsUseCase;
    private final LinkCardUseCase masterpassLinkCardToClientUseCase;
    private final DeleteCardUseCase masterpassDeleteCardUseCase;
    private final RegisterCardUseCase masterpassRegisterCardUseCase;
    private final ValidateTransactionUseCase masterpassValidateTransactionUseCase;
    private final Validate3DUseCase masterpassValidateTransaction3DUseCase;
    private final ResendOtpUseCase masterpassResendOtpUseCase;
    private final PurchaseUseCase masterpassPurchaseUseCase;
    /**
     * Written with its full package because PaymentListUseCase from app.payment.usecase is also
     * imported, for distanceSalesContractUseCase. The simple name alone would resolve to that
     * import.
     */
    private final app.payment2.PaymentListUseCase getTerminalUserContactsUseCase;
    private final PaymentByContactUseCase registerTerminalUserContactUseCase;
    /**
     * clearTerminalUserContact calls getPaymentById on this with a fixed argument.
     */
    private final PaymentDetailUseCase clearTerminalUserContactUseCase;
    private final UpdateUserUseCase masterpassUpdateUserUseCase;
    private final JourneyDataBaseUseCase getPartnerParametersUseCase;
    private final PaymentDataDefaultUseCase publicKeyUseCase;
    private final BusPurchaseUseCase busOrderCodeStripeUseCase;
    private final CreatePaymentIntentStripeUseCase paymentIntentStripeUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final ShowBusInstallmentInfoUseCase showBusIntallmentInfoUseCase;
    private final PaymentCardsInstallmentCountUseCase paymentCardsShowInstallmentCountUseCase;
    private final BusInstallmentOptionsToggleUseCase busInstallmentOptionsUseCase;
    private final PriceForTicketDraftUseCase priceForTicketDraftUseCase;
    /**
     * fetchGaldaVikShuttles calls getGaldaVikShuttle on this service directly, with no use case in
     * between.
     */
    private final ServiceRequests journeyApiService;
    private final GetCardsUseCase masterpassAccountAccessUseCase;
    private final SaveUserUpsellsUseCase saveUserUpsellsUseCase;
    private final PartnerTerminalsUseCase getPartnerTerminalsUseCase;
    private final SendMobilePaymentErrorUseCase sendDwhMobilePaymentErrorUseCase;

    /**
     * Stores every injected dependency as given, with no null checks, so a null dependency fails
     * only when the method that uses it runs. The one extra step is creating lastInstallmentData.
     * Every other LiveData comes from its field initializer, which Java runs after
     * super(application) returns and before the rest of this body.
     */
    public ZalmeFenViewModel(
            CytavexApplication application,
            CytavexRemoteSource paymentApiService,
            PaymentIdUseCase paymentOptionsUseCase,
            InstallmentOptionsUseCase installmentOptionsUseCase,
            PaymentInstallmentUseCase lastInstallmentDataUseCase,
            BasePaymentUseCase finalPricesForTicketDraftUseCase,
            VoucherUseCase voucherCouponDraftUseCase,
            UpsellOfferUseCase upsellOfferingUseCase,
            JourneyLookupUseCase galdaVikUseCase,
            UtilityUseCase validateEmailUseCase,
            GetLocationsByRequestUseCase locationsUseCase,
            BusPurchaseDataUseCase busPurchaseUseCase,
            PaymentByStringUseCase busPurchaseStatusUseCase,
            PaymentIdsListUseCase preInformationFormUseCase,
            PaymentListUseCase distanceSalesContractUseCase,
            BusTermsOfUseUseCase termsOfUseTextUseCase,
            ClearAllUseCase getTordeLinUseCase,
            MasterpassCardUseCase masterpassCheckUseCase,
            MasterpassAccountUseCase masterpassGetCardsUseCase,
            LinkCardUseCase masterpassLinkCardToClientUseCase,
            DeleteCardUseCase masterpassDeleteCardUseCase,
            RegisterCardUseCase masterpassRegisterCardUseCase,
            ValidateTransactionUseCase masterpassValidateTransactionUseCase,
            Validate3DUseCase masterpassValidateTransaction3DUseCase,
            ResendOtpUseCase masterpassResendOtpUseCase,
            PurchaseUseCase masterpassPurchaseUseCase,
            app.payment2.PaymentListUseCase getTerminalUserContactsUseCase,
            PaymentByContactUseCase registerTerminalUserContactUseCase,
            PaymentDetailUseCase clearTerminalUserContactUseCase,
            UpdateUserUseCase masterpassUpdateUserUseCase,
            JourneyDataBaseUseCase getPartnerParametersUseCase,
            NoOpHelper executionThread,
            SecondaryHelper postExecutionThread,
            ShowBusInstallmentInfoUseCase showBusIntallmentInfoUseCase,
            PaymentCardsInstallmentCountUseCase paymentCardsShowInstallmentCountUseCase,
            BusInstallmentOptionsToggleUseCase busInstallmentOptionsUseCase,
            PaymentDataDefaultUseCase publicKeyUseCase,
            BusPurchaseUseCase busOrderCodeStripeUseCase,
            CreatePaymentIntentStripeUseCase paymentIntentStripeUseCase,
            PriceForTicketDraftUseCase priceForTicketDraftUseCase,
            ServiceRequests journeyApiService,
            GetCardsUseCase masterpassAccountAccessUseCase,
            SaveUserUpsellsUseCase saveUserUpsellsUseCase,
            PartnerTerminalsUseCase getPartnerTerminalsUseCase,
            SendMobilePaymentErrorUseCase sendDwhMobilePaymentErrorUseCase) {
        // Hands the application to BaseViewModel. The disposables, hideLoading and handleError
        // used throughout this class are inherited from there.
        super(application);
        this.lastInstallmentData = new SingleEventLiveData();
        this.paymentApiService = paymentApiService;
        this.paymentOptionsUseCase = paymentOptionsUseCase;
        this.installmentOptionsUseCase = installmentOptionsUseCase;
        this.lastInstallmentDataUseCase = lastInstallmentDataUseCase;
        this.finalPricesForTicketDraftUseCase = finalPricesForTicketDraftUseCase;
        this.voucherCouponDraftUseCase = voucherCouponDraftUseCase;
        this.upsellOfferingUseCase = upsellOfferingUseCase;
        this.galdaVikUseCase = galdaVikUseCase;
        this.validateEmailUseCase = validateEmailUseCase;
        this.locationsUseCase = locationsUseCase;
        this.busPurchaseUseCase = busPurchaseUseCase;
        this.busPurchaseStatusUseCase = busPurchaseStatusUseCase;
        this.preInformationFormUseCase = preInformationFormUseCase;
        this.distanceSalesContractUseCase = distanceSalesContractUseCase;
        this.termsOfUseTextUseCase = termsOfUseTextUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.masterpassCheckUseCase = masterpassCheckUseCase;
        this.masterpassGetCardsUseCase = masterpassGetCardsUseCase;
        this.masterpassLinkCardToClientUseCase = masterpassLinkCardToClientUseCase;
        this.masterpassDeleteCardUseCase = masterpassDeleteCardUseCase;
        this.masterpassRegisterCardUseCase = masterpassRegisterCardUseCase;
        this.masterpassValidateTransactionUseCase = masterpassValidateTransactionUseCase;
        this.masterpassValidateTransaction3DUseCase = masterpassValidateTransaction3DUseCase;
        this.masterpassResendOtpUseCase = masterpassResendOtpUseCase;
        this.masterpassPurchaseUseCase = masterpassPurchaseUseCase;
        this.getTerminalUserContactsUseCase = getTerminalUserContactsUseCase;
        this.registerTerminalUserContactUseCase = registerTerminalUserContactUseCase;
        this.clearTerminalUserContactUseCase = clearTerminalUserContactUseCase;
        this.masterpassUpdateUserUseCase = masterpassUpdateUserUseCase;
        this.getPartnerParametersUseCase = getPartnerParametersUseCase;
        this.publicKeyUseCase = publicKeyUseCase;
        this.busOrderCodeStripeUseCase = busOrderCodeStripeUseCase;
        this.paymentIntentStripeUseCase = paymentIntentStripeUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.showBusIntallmentInfoUseCase = showBusIntallmentInfoUseCase;
        this.paymentCardsShowInstallmentCountUseCase = paymentCardsShowInstallmentCountUseCase;
        this.busInstallmentOptionsUseCase = busInstallmentOptionsUseCase;
        this.priceForTicketDraftUseCase = priceForTicketDraftUseCase;
        this.journeyApiService = journeyApiService;
        this.masterpassAccountAccessUseCase = masterpassAccountAccessUseCase;
        this.saveUserUpsellsUseCase = saveUserUpsellsUseCase;
        this.getPartnerTerminalsUseCase = getPartnerTerminalsUseCase;
        this.sendDwhMobilePaymentErrorUseCase = sendDwhMobilePaymentErrorUseCase;
    }

    /**
     * Each getter returns the same field instance on every call, so observers registered through
     * separate calls all watch one stream.
     */
    public final BaseLiveData getPaymentOptions() {
        return this.paymentOptions;
    }

    public final SingleEventLiveData getInstallmentOptions() {
        return this.installmentOptions;
    }

    public final BaseLiveData getTordeLin() {
        return this.tordeLin;
    }

    public final SingleEventLiveData getUpsellOffering() {
        return this.upsellOffering;
    }

    public final BaseLiveData getPurchase() {
        return this.purchase;
    }

    public final SingleEventLiveData getPurchaseStatus() {
        return this.purchaseStatus;
    }

    public final SingleEventLiveData getTermsOfUse() {
        return this.termsOfUse;
    }

    public final BaseLiveData getPreInformationForm() {
        return this.preInformationForm;
    }

    public final BaseLiveData getDistanceSalesContract() {
        return this.distanceSalesContract;
    }

    public final BaseLiveData getEmailValidation() {
        return this.emailValidation;
    }

    /**
     * The method and the field it returns share the name getTerminalUserContactStatus. The list
     * comes from onTerminalUserContacts.
     */
    public final BaseLiveData getTerminalUserContactStatus() {
        return this.getTerminalUserContactStatus;
    }

    /**
     * Receives Boolean.TRUE from both onMasterpassError and onTokenNullError.
     */
    public final SingleEventLiveData getTokenNullException() {
        return this.tokenNullException;
    }

    public final BaseLiveData getMasterpassRegisterCardStatus() {
        return this.masterpassRegisterCardStatus;
    }

    public final BaseLiveData getMasterpassLinkCardStatus() {
        return this.masterpassLinkCardStatus;
    }

    public final BaseLiveData getMasterpassDeleteCardStatus() {
        return this.masterpassDeleteCardStatus;
    }

    public final BaseLiveData getMasterpassPurchaseStatus() {
        return this.masterpassPurchaseStatus;
    }

    public final BaseLiveData getUpdateUserStatus() {
        return this.getUpdateUserStatus;
    }

    public final SingleEventLiveData getVoucherResponse() {
        return this.voucherResponse;
    }

    public final SingleEventLiveData getVoucherException() {
        return this.voucherException;
    }

    public final SingleEventLiveData getNeedUpdateUser() {
        return this.needUpdateUser;
    }

    public final BaseLiveData getLocations() {
        return this.locations;
    }

    public final BaseLiveData getMasterpassValidateTransactionStatus() {
        return this.masterpassValidateTransactionStatus;
    }

    public final BaseLiveData getMasterpassValidate3DTransactionStatus() {
        return this.masterpassValidate3DTransactionStatus;
    }

    public final SingleEventLiveData getHasMasterpassError() {
        return this.hasMasterpassError;
    }

    public final SingleEventLiveData getMasterpassOtpError() {
        return this.masterpassOtpError;
    }

    public final BaseLiveData getMasterpassResendOtpStatus() {
        return this.masterpassResendOtpStatus;
    }

    public final SingleEventLiveData getMasterPassPurchaseStatusError() {
        return this.masterPassPurchaseStatusError;
    }

    public final SingleEventLiveData getMasterPassValidate3DError() {
        return this.masterPassValidate3DError;
    }

    public final SingleEventLiveData getPurchaseStatusError() {
        return this.purchaseStatusError;
    }

    public final BaseLiveData getPriceForTicketDraft() {
        return this.priceForTicketDraft;
    }

    public final BaseLiveData getCreateBusOrderStripe() {
        return this.createBusOrderStripe;
    }

    public final BaseLiveData getPaymentIntentStripe() {
        return this.paymentIntentStripe;
    }

    public final SingleEventLiveData getCardBanIcaLiveData() {
        return this.cardBanIcaLiveData;
    }

    public final BaseLiveData getGaldaVik() {
        return this.galdaVik;
    }

    public final SingleEventLiveData getCardBankIcaError() {
        return this.cardBankIcaError;
    }

    public final SingleEventLiveData getShowBusInstallmentInfo() {
        return this.showBusInstallmentInfo;
    }

    public final BaseLiveData getPaymentCardsShowInstallmentCount() {
        return this.getPaymentCardsShowInstallmentCount;
    }

    public final BaseLiveData getBusInstallmentOptions() {
        return this.busInstallmentOptions;
    }

    /**
     * Both partner terminal getters return BaseLiveData. The error one below carries a message
     * String, not a Throwable.
     */
    public final BaseLiveData getPartnerTerminalsResponse() {
        return this.getPartnerTerminalsResponse;
    }

    public final BaseLiveData getPartnerTerminalsResponseError() {
        return this.getPartnerTerminalsResponseError;
    }

    public final BaseLiveData getGaldaVikShuttlesLiveData() {
        return this.galdaVikShuttlesLiveData;
    }

    public final BaseLiveData getAccountAccess() {
        return this.accountAccess;
    }

    /**
     * Loads payment options for the given id. PaymentResultConsumer kind 11 runs as the
     * subscription starts, kind 12 takes the success value and kind 13 the error.
     */
    public final void fetchPaymentOptions(Long id) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single paymentOptions = this.paymentOptionsUseCase.execute(id);
        // Moves the use case work onto RxJava's io scheduler instead of the caller's thread.
        Single subscribed = paymentOptions.subscribeOn(Schedulers.io());
        // Delivers success and error on the Android main thread. Without this step they would
        // arrive on an io thread.
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        // Adding to the inherited CompositeDisposable ties the request to the view model. Clearing
        // or disposing that composite cancels the request so no callback runs, and if the
        // composite is already disposed, add disposes the new subscription at once. The
        // doOnSubscribe hook runs during subscribe, on the calling thread, before the io work
        // starts.
        compositeDisposable.add(observed.doOnSubscribe(new PaymentResultConsumer(this, 11))
                .subscribe(new PaymentResultConsumer(this, 12), new PaymentResultConsumer(this, 13)));
    }

    /**
     * Same three-callback shape as fetchPaymentOptions, with PaymentResultConsumer kinds 18, 19
     * and 20.
     */
    public final void fetchTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single termsOfUse = this.termsOfUseTextUseCase.execute(busTermsOfUseRequest);
        Single subscribed = termsOfUse.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new PaymentResultConsumer(this, 18))
                .subscribe(new PaymentResultConsumer(this, 19), new PaymentResultConsumer(this, 20)));
    }

    /**
     * Has no doOnSubscribe, so nothing is notified when the request starts. Success skips any
     * static handler, and the error goes to PaymentResultConsumer kind 0.
     */
    public final void fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single installmentOptions = this.installmentOptionsUseCase.execute(installmentOptionsRequestData);
        Single subscribed = installmentOptions.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new ViewModelForwarder(this.installmentOptions, 0), new PaymentResultConsumer(this, 0)));
    }

    /**
     * Takes no argument. Success and error go to consumers of two different classes,
     * PaymentResultConsumer kind 28 and MasterpassResultConsumer kind 8.
     */
    public final void fetchTordeLin() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single tordeLin = this.getTordeLinUseCase.clearAll();
        Single subscribed = tordeLin.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 28), new MasterpassResultConsumer(this, 8)));
    }

    /**
     * Success goes to a HotelCallbackDispatcher built without a reference to this view model. The
     * error goes to MasterpassResultConsumer kind 29.
     */
    public final void saveUserUpsells(SaveUserUpsellsRequest saveUserUpsellsRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single saved = this.saveUserUpsellsUseCase.execute(saveUserUpsellsRequest);
        Single subscribed = saved.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new HotelCallbackDispatcher(4), new MasterpassResultConsumer(this, 29)));
    }

    /**
     * As with installment options, success goes straight into upsellOffering through a
     * ViewModelForwarder, and the error goes to PaymentResultConsumer kind 17.
     */
    public final void fetchUpsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single upsellOffering = this.upsellOfferingUseCase.execute(upsellOfferRequestData);
        Single subscribed = upsellOffering.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new ViewModelForwarder(this.upsellOffering, 0), new PaymentResultConsumer(this, 17)));
    }

    /**
     * The request always names the BUS vertical, through the string from
     * LastInstallmentVertical.BUS.getStr(). Passing Functions.emptyConsumer() as the error
     * callback makes a failure end quietly, instead of reaching RxJavaPlugins as an error with no
     * handler.
     */
    public final void fetchLastInstallmentData() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single lastInstallmentData = this.lastInstallmentDataUseCase.getLastInstallmentData2(new LastInstallmentDataRequest(LastInstallmentVertical.BUS.getStr()));
        Single subscribed = lastInstallmentData.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        // Errors are not handled here
        compositeDisposable.add(observed.subscribe(new ViewModelForwarder(this.lastInstallmentData, 3), Functions.emptyConsumer()));
    }

    /**
     * Records the installment count before sending, so saveBusInstallmentData sees it even when
     * the purchase fails or is still running. Loading and result go through
     * MasterpassResultConsumer kinds 5, 6 and 7.
     */
    public final void purchaseBusTicket(BusPurchaseRequestData busPurchaseRequestData) {
        Integer num = busPurchaseRequestData.installmentCount;
        if (num != null) {
            // Unboxes the Integer into the int field. The null check above is what keeps this line
            // from throwing.
            this.userSelectedInstallmentCount = num;
        }
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.busPurchaseUseCase.execute(busPurchaseRequestData);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new MasterpassResultConsumer(this, 5))
                .subscribe(new MasterpassResultConsumer(this, 6), new MasterpassResultConsumer(this, 7)));
    }

    /**
     * Fetches the status through PurchaseResultConsumer kinds 8, 10 and 11.
     * refetchBusPurchaseStatus calls the same use case with kinds 4, 5 and 6, so the two differ
     * only in their callbacks.
     */
    public final void fetchBusPurchaseStatus(String orderCode) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.busPurchaseStatusUseCase.execute(orderCode);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new PurchaseResultConsumer(this, 8))
                .subscribe(new PurchaseResultConsumer(this, 10), new PurchaseResultConsumer(this, 11)));
    }

    /**
     * The bus 3-D Secure page reached a result URL (MultiWebViewClient kind 10): the purchase status
     * of that order is fetched, as the flight checkout's setPurchaseOrderCode does.
     */
    public final void onPurchaseOrderCode(String orderCode) {
        fetchBusPurchaseStatus(orderCode);
    }

    /**
     * Same request as fetchBusPurchaseStatus, handled by PurchaseResultConsumer kinds 4, 5 and 6.
     */
    public final void refetchBusPurchaseStatus(String orderCode) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.busPurchaseStatusUseCase.execute(orderCode);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new PurchaseResultConsumer(this, 4))
                .subscribe(new PurchaseResultConsumer(this, 5), new PurchaseResultConsumer(this, 6)));
    }

    /**
     * Builds the five-argument MasterpassPurchaseRequest, which includes the installment count.
     * Callers pass cardName before amount here.
     */
    public final void purchaseMasterpass(String cardName, int amount, String orderNo, int installmentCount, String token) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single purchase = this.masterpassPurchaseUseCase.purchase(new MasterpassPurchaseRequest(cardName, amount, orderNo, installmentCount, token));
        Single subscribed = purchase.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new MasterpassResultConsumer(this, 27), new MasterpassResultConsumer(this, 28)));
    }

    /**
     * Builds the MasterpassPurchaseRequest with the four-argument constructor, which takes no
     * installment count. The parameters start with amount, the reverse of purchaseMasterpass, so
     * callers must keep the order straight. Callbacks are PurchaseResultConsumer kinds 0 and 1.
     */
    public final void purchaseMasterpassWithCount(int amount, String cardName, String orderNo, String token) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single purchase = this.masterpassPurchaseUseCase.purchase(new MasterpassPurchaseRequest(cardName, amount, orderNo, token));
        Single subscribed = purchase.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PurchaseResultConsumer(this, 0), new PurchaseResultConsumer(this, 1)));
    }

    /**
     * The raw ArrayList goes to the use case as it is. Loading and result go through
     * MasterpassResultConsumer kinds 12, 13 and 14.
     */
    public final void fetchPreInformationForm(ArrayList arrayList) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.preInformationFormUseCase.execute(arrayList);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new MasterpassResultConsumer(this, 12))
                .subscribe(new MasterpassResultConsumer(this, 13), new MasterpassResultConsumer(this, 14)));
    }

    /**
     * Same shape as fetchPreInformationForm with a different use case and MasterpassResultConsumer
     * kinds 15, 16 and 17.
     */
    public final void fetchDistanceSalesContract(ArrayList arrayList) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.distanceSalesContractUseCase.execute(arrayList);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new MasterpassResultConsumer(this, 15))
                .subscribe(new MasterpassResultConsumer(this, 16), new MasterpassResultConsumer(this, 17)));
    }

    /**
     * The second argument to getLocationsByRequest is fixed at true here, and callers cannot
     * change it.
     */
    public final void fetchLocations(LocationRequestData locationRequestData) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single locationsByRequest = this.locationsUseCase.getLocationsByRequest(locationRequestData, true);
        Single subscribed = locationsByRequest.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new LiveDataForwarder(this.locations, 1), new MasterpassResultConsumer(this, 18)));
    }

    /**
     * Looks up by code with PaymentResultConsumer kinds 1 and 2, and has no hook at subscription
     * start.
     */
    public final void fetchGaldaVik(String code) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single galdaVikByCode = this.galdaVikUseCase.execute(code);
        Single subscribed = galdaVikByCode.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 1), new PaymentResultConsumer(this, 2)));
    }

    /**
     * Builds the request with null as its first argument, so only the token varies between calls.
     */
    public final void resendMasterpassOtp(String token) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single resendOtp = this.masterpassResendOtpUseCase.resendOtp(new MasterpassResendOtpRequest(null, token));
        Single subscribed = resendOtp.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new MasterpassResultConsumer(this, 20), new MasterpassResultConsumer(this, 21)));
    }

    /**
     * A successful result goes straight into emailValidation. A failure goes to
     * MasterpassResultConsumer kind 4.
     */
    public final void validateEmail(String email) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single validateEmail = this.validateEmailUseCase.getUtility(email);
        Single subscribed = validateEmail.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new LiveDataForwarder(this.emailValidation, 4), new MasterpassResultConsumer(this, 4)));
    }

    /**
     * Success goes to a HotelCallbackDispatcher created without this view model, and the error to
     * PaymentResultConsumer kind 3.
     */
    public final void registerTerminalUserContact(TerminalUserContact terminalUserContact) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single paymentByContact = this.registerTerminalUserContactUseCase.getPaymentByContact(terminalUserContact);
        Single subscribed = paymentByContact.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new HotelCallbackDispatcher(4), new PaymentResultConsumer(this, 3)));
    }

    /**
     * Takes no argument. Results go to MasterpassResultConsumer kinds 0 and 1.
     */
    public final void fetchTerminalUserContacts() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single payments = this.getTerminalUserContactsUseCase.getPayments();
        Single subscribed = payments.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new MasterpassResultConsumer(this, 0), new MasterpassResultConsumer(this, 1)));
    }

    /**
     * Passes the same fixed id to getPaymentById on every call. Success goes to CompletionAction
     * kind 6, created without this view model, and the error to MasterpassResultConsumer kind 9.
     */
    public final void clearTerminalUserContact() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single paymentById = this.clearTerminalUserContactUseCase.getPaymentById(1012);
        Single subscribed = paymentById.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new CompletionAction(6), new MasterpassResultConsumer(this, 9)));
    }

    /**
     * Builds the request with the no-argument constructor, so nothing from the caller shapes it.
     * Success goes straight into getUpdateUserStatus.
     */
    public final void updateMasterpassUser() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single updateUser = this.masterpassUpdateUserUseCase.updateUser(new MasterpassUpdateUserRequest());
        Single subscribed = updateUser.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new LiveDataForwarder(this.getUpdateUserStatus, 3), new PaymentResultConsumer(this, 16)));
    }

    /**
     * Also builds its request with the no-argument constructor. Results go to
     * PaymentResultConsumer kinds 21 and 22.
     */
    public final void linkMasterpassCard() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single linkCard = this.masterpassLinkCardToClientUseCase.linkCard(new MasterpassLinkCardToClientRequest());
        Single subscribed = linkCard.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 21), new PaymentResultConsumer(this, 22)));
    }

    /**
     * Wraps the card name in a MasterpassDeleteCardRequest. Results go to PaymentResultConsumer
     * kinds 9 and 10.
     */
    public final void deleteMasterpassCard(String cardName) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single deleteCard = this.masterpassDeleteCardUseCase.deleteCard(new MasterpassDeleteCardRequest(cardName));
        Single subscribed = deleteCard.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 9), new PaymentResultConsumer(this, 10)));
    }

    /**
     * Passes the caller's request unchanged. Loading and result go through PaymentResultConsumer
     * kinds 4, 5 and 6.
     */
    public final void registerMasterpassCard(MasterpassRegisterCardRequest masterpassRegisterCardRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single registerCard = this.masterpassRegisterCardUseCase.registerCard(masterpassRegisterCardRequest);
        Single subscribed = registerCard.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new PaymentResultConsumer(this, 4))
                .subscribe(new PaymentResultConsumer(this, 5), new PaymentResultConsumer(this, 6)));
    }

    /**
     * Wraps the MPText and token in one request. Results go to PurchaseResultConsumer kinds 2 and
     * 3.
     */
    public final void validateMasterpassTransaction(MPText mPText, String token) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single validateTransaction = this.masterpassValidateTransactionUseCase.validateTransaction(new MasterpassValidateTransactionRequest(mPText, token));
        Single subscribed = validateTransaction.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PurchaseResultConsumer(this, 2), new PurchaseResultConsumer(this, 3)));
    }

    /**
     * The activity is set on the use case before validate3D builds its Single, so it is already in
     * place when that call runs. This is the only request method here that changes state on a use
     * case.
     */
    public final void validateMasterpassTransaction3D(MPWebView mPWebView, String token, CytavexActivity cytavexActivity) {
        this.masterpassValidateTransaction3DUseCase.setCytavexActivity(cytavexActivity);
        CompositeDisposable compositeDisposable = this.disposables;
        Single validate3D = this.masterpassValidateTransaction3DUseCase.validate3D(new MasterpassValidateTransaction3DRequest(mPWebView, token));
        Single subscribed = validate3D.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new MasterpassResultConsumer(this, 10), new MasterpassResultConsumer(this, 11)));
    }

    /**
     * Loading and result go through PurchaseResultConsumer kinds 9, 12 and 13.
     */
    public final void fetchVoucherCoupon(VoucherRequestModel voucherRequestModel) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.voucherCouponDraftUseCase.execute(voucherRequestModel);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.doOnSubscribe(new PurchaseResultConsumer(this, 9))
                .subscribe(new PurchaseResultConsumer(this, 12), new PurchaseResultConsumer(this, 13)));
    }

    /**
     * Has no hook at subscription start. Results go to PaymentResultConsumer kinds 7 and 8.
     */
    public final void fetchPriceForTicketDraft(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.priceForTicketDraftUseCase.execute(priceForTicketDraftRequest);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 7), new PaymentResultConsumer(this, 8)));
    }

    /**
     * Saves the order code before the request is sent, so onApplePayError has it for its reports.
     * Results go to MasterpassResultConsumer kinds 22 and 23.
     */
    public final void fetchBusOrderCodeStripe(BusPurchaseRequestData busPurchaseRequestData) {
        this.orderCodeForGooglePay = busPurchaseRequestData.orderCode;
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.busOrderCodeStripeUseCase.execute(busPurchaseRequestData);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new MasterpassResultConsumer(this, 22), new MasterpassResultConsumer(this, 23)));
    }

    /**
     * Passes the request unchanged. Results go to PaymentResultConsumer kinds 14 and 15.
     */
    public final void createPaymentIntentStripe(CreatePaymentIntentStripeRequest createPaymentIntentStripeRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.paymentIntentStripeUseCase.execute(createPaymentIntentStripeRequest);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 14), new PaymentResultConsumer(this, 15)));
    }

    /**
     * Passes the five values straight to the API service. departureDate goes as a String in
     * whatever format the caller built.
     */
    public final void fetchGaldaVikShuttles(Long partnerId, Long originId, Long destinationId, String departureDate, String journeyCode) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single galdaVikShuttle = this.journeyApiService.getGaldaVikShuttle(partnerId, originId, destinationId, departureDate, journeyCode);
        Single subscribed = galdaVikShuttle.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new LiveDataForwarder(this.galdaVikShuttlesLiveData, 1), new MasterpassResultConsumer(this, 19)));
    }

    /**
     * userInitiated goes into all three CardsResultConsumer instances. The handlers that take the
     * same flag, onAccountAccess and onTokenNullError, use it to decide whether to hide loading
     * and whether to mark a GenerateTokenNullException for display.
     */
    public final void fetchAccountAccess(boolean userInitiated) {
        // Repeated calls are ignored while the blocker is active
        if (!this.blocker.tryClick(300)) {
            CompositeDisposable compositeDisposable = this.disposables;
            // The request is built with the no-argument constructor, so every call asks for the
            // same thing.
            Single cards = this.masterpassAccountAccessUseCase.getCards(new MasterpassGetCardsRequest());
            Single subscribed = cards.subscribeOn(Schedulers.io());
            Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
            compositeDisposable.add(observed.doOnSubscribe(new CardsResultConsumer(this, userInitiated, 0))
                    .subscribe(new CardsResultConsumer(this, userInitiated, 1), new CardsResultConsumer(this, userInitiated, 2)));
        }
    }

    /**
     * The saved Masterpass cards come with the account access (GetCardsUseCase); the card step
     * (BusCardPaymentFragment) asks for them by this name after removing a card.
     */
    public final void fetchSavedCards() {
        // Always passes true and shares the blocker with fetchAccountAccess, so a call right after
        // that method may do nothing.
        fetchAccountAccess(true);
    }

    /**
     * The boxed amount goes to the use case as it is. Results go to MasterpassResultConsumer kinds
     * 2 and 3.
     */
    public final void fetchBusInstallmentOptions(Double amount) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.busInstallmentOptionsUseCase.execute(amount);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new MasterpassResultConsumer(this, 2), new MasterpassResultConsumer(this, 3)));
    }

    /**
     * Results go to PaymentResultConsumer kinds 27 and 29.
     */
    public final void fetchShowBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.showBusIntallmentInfoUseCase.execute(showBusInstallmentInfoRequest);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 27), new PaymentResultConsumer(this, 29)));
    }

    /**
     * Results go to PaymentResultConsumer kinds 25 and 26.
     */
    public final void fetchPaymentCardsInstallmentCount(PaymentCardsShowInstallmentCountRequest paymentCardsShowInstallmentCountRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.paymentCardsShowInstallmentCountUseCase.execute(paymentCardsShowInstallmentCountRequest);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 25), new PaymentResultConsumer(this, 26)));
    }

    /**
     * Takes the partner id as a primitive int, so it can never be null. Results go to
     * PaymentResultConsumer kinds 23 and 24.
     */
    public final void fetchPartnerTerminals(int partnerId) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.getPartnerTerminalsUseCase.execute(partnerId);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new PaymentResultConsumer(this, 23), new PaymentResultConsumer(this, 24)));
    }

    /**
     * Written as one chained expression, but in the same order as the other methods: io scheduler,
     * then main thread, then the hook at subscription start. Callbacks are
     * MasterpassResultConsumer kinds 24, 25 and 26.
     */
    public final void fetchCardBankIca(CardBankIcaMobileRequest cardBankIcaMobileRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single requestCardBankIca = this.paymentApiService.requestCardBankIca(cardBankIcaMobileRequest);
        Single subscribed = requestCardBankIca.subscribeOn(Schedulers.io());
        compositeDisposable.add(subscribed.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new MasterpassResultConsumer(this, 24))
                .subscribe(new MasterpassResultConsumer(this, 25), new MasterpassResultConsumer(this, 26)));
    }

    /**
     * Sends an error report and publishes nothing to the screen. Success goes to CompletionAction
     * kind 7 and a failed report to PurchaseResultConsumer kind 7. onApplePayError calls this
     * method.
     */
    public final void sendPaymentError(DwhSendMobilePaymentError dwhSendMobilePaymentError) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.sendDwhMobilePaymentErrorUseCase.execute(dwhSendMobilePaymentError);
        Single subscribed = execute.subscribeOn(Schedulers.io());
        Single observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observed.subscribe(new CompletionAction(7), new PurchaseResultConsumer(this, 7)));
    }

    /**
     * Runs synchronously on the caller's thread, unlike the request methods. The
     * LastInstallmentDataResponse holds userSelectedInstallmentCount, the BUS vertical string
     * parsed as an Integer, and null. Integer.valueOf throws NumberFormatException if that string
     * is not a decimal number.
     */
    public final void saveBusInstallmentData(SharedPrefsStorage sharedPrefsStorage) {
        String key = StorageKeys.BUS_INSTALLMENT_DATA;
        sharedPrefsStorage.putObject(new LastInstallmentDataResponse(Integer.valueOf(this.userSelectedInstallmentCount),
                Integer.valueOf(LastInstallmentVertical.BUS.getStr()), null), key);
    }

    /**
     * The static handlers from here down take the view model as an explicit first argument and set
     * its private fields directly, which Java allows within the same class. This one calls
     * hideLoading before posting the purchase result.
     */
    public static void onBusPurchaseSuccess(ZalmeFenViewModel viewModel, BusPurchaseResponseData busPurchaseResponseData) {
        viewModel.hideLoading();
        viewModel.purchase.setValue(busPurchaseResponseData);
    }

    /**
     * Calls hideLoading, then posts the voucher.
     */
    public static void onVoucherResponse(ZalmeFenViewModel viewModel, VoucherResponse voucherResponse) {
        viewModel.hideLoading();
        viewModel.voucherResponse.setValue(voucherResponse);
    }

    /**
     * Posts the message, which may be null, before passing the same error to handleError. It does
     * not hide loading.
     */
    public static void onMasterpassPurchaseStatusError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.masterPassPurchaseStatusError.setValue(error.getMessage());
        viewModel.handleError(error);
    }

    /**
     * Posts the map only, without any loading change.
     */
    public static void onPriceForTicketDraft(ZalmeFenViewModel viewModel, Map map) {
        viewModel.priceForTicketDraft.setValue(map);
    }

    /**
     * Calls hideLoading before posting the form text.
     */
    public static void onPreInformationForm(ZalmeFenViewModel viewModel, String form) {
        viewModel.hideLoading();
        viewModel.preInformationForm.setValue(form);
    }

    /**
     * Does not call hideLoading. A GenerateTokenNullException is always marked with showError,
     * unlike in onTokenNullError where that depends on userInitiated. For any other error,
     * hasMasterpassError gets TRUE instead. Either way, handleError runs last.
     */
    public static void onMasterpassError(ZalmeFenViewModel viewModel, Throwable error) {
        if (error instanceof GenerateTokenNullException) {
            viewModel.tokenNullException.setValue(Boolean.TRUE);
            ((GenerateTokenNullException) error).showError = true;
        } else {
            viewModel.hasMasterpassError.setValue(Boolean.TRUE);
        }
        viewModel.handleError(error);
    }

    /**
     * Only the message is posted. No hideLoading and no handleError run here.
     */
    public static void onPartnerTerminalsError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.getPartnerTerminalsResponseError.setValue(error.getMessage());
    }

    /**
     * Calls hideLoading before posting the contract text.
     */
    public static void onDistanceSalesContract(ZalmeFenViewModel viewModel, String contract) {
        viewModel.hideLoading();
        viewModel.distanceSalesContract.setValue(contract);
    }

    /**
     * Takes no error, so only the Boolean signal reaches the screen.
     */
    public static void onMasterpassOtpError(ZalmeFenViewModel viewModel) {
        viewModel.masterpassOtpError.setValue(Boolean.TRUE);
    }

    /**
     * Posts the Boolean unchanged.
     */
    public static void onBusInstallmentOptions(ZalmeFenViewModel viewModel, Boolean enabled) {
        viewModel.busInstallmentOptions.setValue(enabled);
    }

    /**
     * Calls hideLoading before posting the Stripe response.
     */
    public static void onPaymentIntentStripe(ZalmeFenViewModel viewModel, CreatePaymentIntentStripeResponse createPaymentIntentStripeResponse) {
        viewModel.hideLoading();
        viewModel.paymentIntentStripe.setValue(createPaymentIntentStripeResponse);
    }

    /**
     * Posts the response without any loading change.
     */
    public static void onMasterpassValidateTransaction(ZalmeFenViewModel viewModel, MasterpassValidateTransactionResponse response) {
        viewModel.masterpassValidateTransactionStatus.setValue(response);
    }

    /**
     * Calls hideLoading before posting the entity.
     */
    public static void onGaldaVik(ZalmeFenViewModel viewModel, GaldaVik galdaVik) {
        viewModel.hideLoading();
        viewModel.galdaVik.setValue(galdaVik);
    }

    /**
     * With userInitiated false the loading indicator is left alone, but the cards response is
     * still posted. For example, a background call that succeeds updates accountAccess while any
     * loading state stays as it was.
     */
    public static void onAccountAccess(ZalmeFenViewModel viewModel, boolean userInitiated, MasterpassGetCardsResponse masterpassGetCardsResponse) {
        if (userInitiated) {
            viewModel.hideLoading();
        }
        viewModel.accountAccess.setValue(masterpassGetCardsResponse);
    }

    /**
     * Calls hideLoading before posting the terms.
     */
    public static void onTermsOfUse(ZalmeFenViewModel viewModel, String termsOfUse) {
        viewModel.hideLoading();
        viewModel.termsOfUse.setValue(termsOfUse);
    }

    /**
     * Posts the 3-D validation response without any loading change.
     */
    public static void onMasterpassValidate3DTransaction(ZalmeFenViewModel viewModel, MasterpassValidateTransaction3DResponse response) {
        viewModel.masterpassValidate3DTransactionStatus.setValue(response);
    }

    /** The name MasterpassResultConsumer (kind 10) calls onMasterpassValidate3DTransaction by. */
    public static void onMasterpassValidateTransaction3D(ZalmeFenViewModel viewModel, MasterpassValidateTransaction3DResponse response) {
        onMasterpassValidate3DTransaction(viewModel, response);
    }

    /**
     * The counterpart of onPurchaseStatusSuccess that also hides the loading indicator.
     */
    public static void onPurchaseStatus(ZalmeFenViewModel viewModel, BusPurchaseResponseData busPurchaseResponseData) {
        viewModel.hideLoading();
        viewModel.purchaseStatus.setValue(busPurchaseResponseData);
    }

    /**
     * Posts the delete response without any loading change.
     */
    public static void onMasterpassDeleteCard(ZalmeFenViewModel viewModel, MasterpassDeleteCardResponse masterpassDeleteCardResponse) {
        viewModel.masterpassDeleteCardStatus.setValue(masterpassDeleteCardResponse);
    }

    /**
     * Calls hideLoading for every error. A GenerateTokenNullException always sets
     * tokenNullException, but gets showError only when userInitiated is true. So with false the
     * flag is posted and handleError still runs, with showError left as it was. Other errors go
     * only to handleError.
     */
    public static void onTokenNullError(ZalmeFenViewModel viewModel, boolean userInitiated, Throwable error) {
        viewModel.hideLoading();
        if (error instanceof GenerateTokenNullException) {
            viewModel.tokenNullException.setValue(Boolean.TRUE);
            if (userInitiated) {
                ((GenerateTokenNullException) error).showError = true;
            }
        }
        viewModel.handleError(error);
    }

    /**
     * Writes the same field as onMasterpassPurchaseResult.
     */
    public static void onMasterpassPurchase(ZalmeFenViewModel viewModel, MasterpassPurchaseResponse masterpassPurchaseResponse) {
        viewModel.masterpassPurchaseStatus.setValue(masterpassPurchaseResponse);
    }

    /**
     * Leaves the loading indicator as it is, unlike onPurchaseStatus.
     */
    public static void onPurchaseStatusSuccess(ZalmeFenViewModel viewModel, BusPurchaseResponseData busPurchaseResponseData) {
        viewModel.purchaseStatus.setValue(busPurchaseResponseData);
    }

    /**
     * Calls hideLoading before posting the order code.
     */
    public static void onCreateBusOrderStripe(ZalmeFenViewModel viewModel, String orderCode) {
        viewModel.hideLoading();
        viewModel.createBusOrderStripe.setValue(orderCode);
    }

    /**
     * Calls hideLoading and handleError for every error, then sends a report only for two types.
     * Any other Throwable is not reported. The report carries orderCodeForGooglePay, which is
     * empty if fetchBusOrderCodeStripe never ran.
     */
    public static void onApplePayError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.hideLoading();
        viewModel.handleError(error);
        // A timeout is reported under the fixed text SocketTimeoutException and never uses the
        // exception's own message.
        if (error instanceof SocketTimeoutException) {
            viewModel.sendPaymentError(new DwhSendMobilePaymentError("Mobile Payment", "Apple Pay Payment Error", viewModel.orderCodeForGooglePay, "SocketTimeoutException"));
        } else if (error instanceof NullErrorException) {
            String message = error.getMessage();
            // A NullErrorException with no message still gets a non-null reason. For example, a
            // null getMessage() sends the fixed fallback text.
            if (message == null) {
                message = "purchase request failed message is empty";
            }
            viewModel.sendPaymentError(new DwhSendMobilePaymentError("Mobile Payment", "Apple Pay Payment Error", viewModel.orderCodeForGooglePay, message));
        }
    }

    /**
     * Posts the contact list without any loading change.
     */
    public static void onTerminalUserContacts(ZalmeFenViewModel viewModel, List list) {
        viewModel.getTerminalUserContactStatus.setValue(list);
    }

    /**
     * Posts the message, possibly null, and then passes the error to handleError without hiding
     * loading.
     */
    public static void onMasterpassValidate3DError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.masterPassValidate3DError.setValue(error.getMessage());
        viewModel.handleError(error);
    }

    /**
     * Posts the installment count option without any loading change.
     */
    public static void onPaymentCardsInstallmentCount(ZalmeFenViewModel viewModel, AllocateDataPaymentOption allocateDataPaymentOption) {
        viewModel.getPaymentCardsShowInstallmentCount.setValue(allocateDataPaymentOption);
    }

    /**
     * Same body as onMasterpassPurchaseStatusError, writing the same field.
     */
    public static void onMasterpassPurchaseError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.masterPassPurchaseStatusError.setValue(error.getMessage());
        viewModel.handleError(error);
    }

    /**
     * Posts the terminal list without any loading change.
     */
    public static void onPartnerTerminals(ZalmeFenViewModel viewModel, List list) {
        viewModel.getPartnerTerminalsResponse.setValue(list);
    }

    /**
     * Calls hideLoading before posting the list.
     */
    public static void onPaymentOptions(ZalmeFenViewModel viewModel, List list) {
        viewModel.hideLoading();
        viewModel.paymentOptions.setValue(list);
    }

    /**
     * Posts the resend response without any loading change.
     */
    public static void onMasterpassResendOtp(ZalmeFenViewModel viewModel, MasterpassResendOtpResponse masterpassResendOtpResponse) {
        viewModel.masterpassResendOtpStatus.setValue(masterpassResendOtpResponse);
    }

    /**
     * The only Masterpass status handler that calls hideLoading.
     */
    public static void onRegisterCard(ZalmeFenViewModel viewModel, MasterpassRegisterCardResponse masterpassRegisterCardResponse) {
        viewModel.hideLoading();
        viewModel.masterpassRegisterCardStatus.setValue(masterpassRegisterCardResponse);
    }

    /**
     * Writes the same field as onMasterpassPurchase.
     */
    public static void onMasterpassPurchaseResult(ZalmeFenViewModel viewModel, MasterpassPurchaseResponse masterpassPurchaseResponse) {
        viewModel.masterpassPurchaseStatus.setValue(masterpassPurchaseResponse);
    }

    /**
     * Calls hideLoading, then posts TRUE, then calls handleError, in that order.
     */
    public static void onVoucherError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.hideLoading();
        viewModel.voucherException.setValue(Boolean.TRUE);
        viewModel.handleError(error);
    }

    /**
     * Calls hideLoading before posting the card response.
     */
    public static void onCardBankIca(ZalmeFenViewModel viewModel, CardBankIcaMobileResponse cardBankIcaMobileResponse) {
        viewModel.hideLoading();
        viewModel.cardBanIcaLiveData.setValue(cardBankIcaMobileResponse);
    }

    /**
     * Posts the link response without any loading change.
     */
    public static void onLinkCard(ZalmeFenViewModel viewModel, MasterpassLinkCardToClientResponse masterpassLinkCardToClientResponse) {
        viewModel.masterpassLinkCardStatus.setValue(masterpassLinkCardToClientResponse);
    }

    /**
     * Posts the list without any loading change.
     */
    public static void onTordeLin(ZalmeFenViewModel viewModel, List list) {
        viewModel.tordeLin.setValue(list);
    }

    /**
     * The original Throwable is posted here, while handleError gets a new SkipErrorException
     * instead.
     */
    public static void onCardBankIcaError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.hideLoading();
        viewModel.cardBankIcaError.setValue(error);
        // A fresh SkipErrorException replaces the real error for handleError, so the real error
        // reaches only cardBankIcaError.
        viewModel.handleError(new SkipErrorException());
    }

    /**
     * Shares purchaseStatusError with onBusPurchaseStatusError. It posts the message and then
     * calls handleError, without hiding loading.
     */
    public static void onPurchaseStatusError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.purchaseStatusError.setValue(error.getMessage());
        viewModel.handleError(error);
    }

    /**
     * Same body as onPurchaseStatusError.
     */
    public static void onBusPurchaseStatusError(ZalmeFenViewModel viewModel, Throwable error) {
        viewModel.purchaseStatusError.setValue(error.getMessage());
        viewModel.handleError(error);
    }

    /**
     * Posts the Boolean unchanged.
     */
    public static void onShowBusInstallmentInfo(ZalmeFenViewModel viewModel, Boolean show) {
        viewModel.showBusInstallmentInfo.setValue(show);
    }
}
