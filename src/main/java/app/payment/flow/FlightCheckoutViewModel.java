/*
 * Holds the flight checkout screen's state and runs its server calls: locations, installment
 * options, upsell offers, purchase and status, allocation, sales contract, billing data, vouchers
 * and card bank lookups. Every request method subscribes on the RxJava io scheduler, observes on
 * the Android main thread, and keeps its subscription in the inherited disposables container.
 * Results reach the screen through live data fields. Some are set directly by a method reference;
 * others are passed to PaymentStepConsumer or PaymentResultConsumer objects built with this view
 * model and a number. The static Post methods take the view model as an argument and write its
 * private live data, so a holder of just a reference can publish. userSelectedInstallmentCount
 * links purchaseFlight to storeLastInstallmentData, so the purchase must run first for the stored
 * count to reflect it.
 */
package app.payment.flow;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.CytavexRemoteSource;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;

import app.location.usecase.GetLocationsByRequestUseCase;

import app.payment.usecase.UpsellOfferUseCase;
import app.payment.usecase.FlightInstallmentOptionsToggleUseCase;

import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;

import app.usecase2.JourneyDataBaseUseCase;

import app.usecase3.UtilityUseCase;

import payment.usecase.CancelPaymentUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;
import payment.usecase.FlightPurchaseUseCase;
import payment.usecase.InstallmentOptionsUseCase;
import payment.usecase.PaymentByTokenUseCase;
import payment.usecase.PaymentRepositoryHolder;
import payment.usecase.PaymentStatusUseCase;
import payment.usecase.SalesContractUseCase;

import payment2.PaymentInstallmentUseCase;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.VoucherFlightRequestModel;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightPurchaseRequest;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.FlightSalesContractRequest;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;

import java.util.List;

import base.BaseViewModel;


/**
 * BaseViewModel supplies the disposables container and the skipDialog, hideLoading, postError and
 * postApiError calls used throughout.
 */
public final class FlightCheckoutViewModel extends BaseViewModel {

    /**
     * Every live data field below is written from callbacks that run after
     * observeOn(AndroidSchedulers.mainThread()), so their values always change on the main thread.
     */
    private final SingleEventLiveData cardBanIcaLiveData = new SingleEventLiveData();
    private final SingleEventLiveData installmentOptions = new SingleEventLiveData();

    /**
     * Public and without a getter, so screens observe the field itself; fetchLastInstallmentData
     * is the only writer in this class.
     */
    public final SingleEventLiveData lastInstallmentData = new SingleEventLiveData();
    private final BaseLiveData allocatedFlight = new BaseLiveData();
    private final BaseLiveData upsellOffering = new BaseLiveData();
    /**
     * Filled by the same use case as upsellOffering, but kept apart so a result from one request
     * never overwrites the other's.
     */
    private final BaseLiveData muttasUpsellOffering = new BaseLiveData();


    private final BaseLiveData emailValidation = new BaseLiveData();
    private final BaseLiveData locations = new BaseLiveData();

    private final BaseLiveData purchase = new BaseLiveData();

    /**
     * Both PaymentStatePostPurchaseStatus and PaymentStatePostRetriedPurchaseStatus write here, so
     * a first status check and a retry arrive on one stream and look alike to observers.
     */
    private final SingleEventLiveData purchaseStatus = new SingleEventLiveData();
    private final SingleEventLiveData flightGetAllocation = new SingleEventLiveData();
    private final BaseLiveData flightSalesContract = new BaseLiveData();


    private final BaseLiveData tordeLin = new BaseLiveData();
    private final BaseLiveData billingInformationResponse = new BaseLiveData();
    private final SingleEventLiveData createOrUpdateBillingInformationResponse = new SingleEventLiveData();
    private final BaseLiveData deleteBillingInformationResponse = new BaseLiveData();

    private final BaseLiveData flightRouteId = new BaseLiveData();

    private final SingleEventLiveData voucherFlightResponse = new SingleEventLiveData();
    private final SingleEventLiveData voucherFlightException = new SingleEventLiveData();
    private final SingleEventLiveData getPartnerParameters = new SingleEventLiveData();

    /**
     * Holds only the message text of the error passed to PaymentApiErrorPost, not the throwable.
     */
    private final SingleEventLiveData purchaseStatusError = new SingleEventLiveData();

    private final SingleEventLiveData cardBankIcaError = new SingleEventLiveData();

    private final SingleEventLiveData installmentError = new SingleEventLiveData();
    private final BaseLiveData flightInstallmentOptionsToggle = new BaseLiveData();

    /**
     * Starts at 1 and changes only in purchaseFlight when the request carries a count, so storing
     * before any purchase saves 1.
     */
    private int userSelectedInstallmentCount = 1;

    /** The flight purchase being filled on the checkout screen; the billing step sets its billing information. */
    public final FlightPurchaseRequest checkoutRequest = new FlightPurchaseRequest();
    /**
     * Which saved billing address the billing sheet shows as chosen: 0 none (or the user picked
     * one), 1 the first of several saved ones, 2 the only saved one.
     */
    public int SELECTED_BILLING_INFO;
    /** Id of the first saved billing address when there are several. */
    public Integer SELECTED_BILLING_INFO_ID;
    /** Id of the billing address when only one is saved. */
    public Integer SELECTED_BILLING_INFO_SINGLE_ID;
    /** The billing address handed to the update sheet. */
    public java.io.Serializable SELECTED_UPDATE_BILLING_INFO;
    /**
     * Used directly by fetchCardBankIca, with no use case in between.
     */
    private final CytavexRemoteSource paymentApiService;
    private final InstallmentOptionsUseCase installmentOptionsUseCase;
    private final PaymentInstallmentUseCase lastInstallmentDataUseCase;
    private final FlightJourneyPaymentUseCase allocateFlightUseCase;

    private final UpsellOfferUseCase upsellOfferingUseCase;
    private final UtilityUseCase validateEmailUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final FlightPurchaseUseCase flightPurchaseUseCase;
    private final PaymentStatusUseCase flightPurchaseStatusUseCase;
    private final PaymentByTokenUseCase flightGetAllocationUseCase;
    private final SalesContractUseCase flightSalesContractUseCase;

    private final ClearAllUseCase getTordeLinUseCase;
    private final FetchCurrentUseCase getBillingInformationUseCase;
    private final BillingInformationUseCase createOrUpdateBillingInformationUseCase;
    private final FetchByIdUseCase deleteBillingInformationUseCase;
    /**
     * fetchVoucherFlight reaches past this holder to its paymentDataRepository field and calls
     * flightVoucher on it.
     */
    private final PaymentRepositoryHolder flightVoucherCouponDraftUseCase;
    private final CancelPaymentUseCase flightRouteIdUseCase;
    private final JourneyDataBaseUseCase getPartnerParametersUseCase;
    private final FlightInstallmentOptionsToggleUseCase flightInstallmentOptionsUseCase;

    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    /**
     * getPartnerParametersUseCase comes before flightRouteIdUseCase here, the reverse of the field
     * order, so callers that build this by hand must follow the parameter list, not the fields.
     */
    public FlightCheckoutViewModel(CytavexApplication application,
                                   CytavexRemoteSource paymentApiService,
                                   InstallmentOptionsUseCase installmentOptionsUseCase, PaymentInstallmentUseCase lastInstallmentDataUseCase, FlightJourneyPaymentUseCase allocateFlightUseCase, UpsellOfferUseCase upsellOfferingUseCase, UtilityUseCase validateEmailUseCase, GetLocationsByRequestUseCase locationsUseCase, FlightPurchaseUseCase flightPurchaseUseCase, PaymentStatusUseCase flightPurchaseStatusUseCase, PaymentByTokenUseCase flightGetAllocationUseCase, SalesContractUseCase flightSalesContractUseCase, ClearAllUseCase getTordeLinUseCase, FetchCurrentUseCase getBillingInformationUseCase, BillingInformationUseCase createOrUpdateBillingInformationUseCase, FetchByIdUseCase deleteBillingInformationUseCase, PaymentRepositoryHolder flightVoucherCouponDraftUseCase, JourneyDataBaseUseCase getPartnerParametersUseCase, CancelPaymentUseCase flightRouteIdUseCase, FlightInstallmentOptionsToggleUseCase flightInstallmentOptionsUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        super(application);
        this.paymentApiService = paymentApiService;
        this.installmentOptionsUseCase = installmentOptionsUseCase;
        this.lastInstallmentDataUseCase = lastInstallmentDataUseCase;
        this.allocateFlightUseCase = allocateFlightUseCase;
        this.upsellOfferingUseCase = upsellOfferingUseCase;
        this.validateEmailUseCase = validateEmailUseCase;
        this.locationsUseCase = locationsUseCase;
        this.flightPurchaseUseCase = flightPurchaseUseCase;
        this.flightPurchaseStatusUseCase = flightPurchaseStatusUseCase;
        this.flightGetAllocationUseCase = flightGetAllocationUseCase;
        this.flightSalesContractUseCase = flightSalesContractUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.getBillingInformationUseCase = getBillingInformationUseCase;
        this.createOrUpdateBillingInformationUseCase = createOrUpdateBillingInformationUseCase;
        this.deleteBillingInformationUseCase = deleteBillingInformationUseCase;
        this.flightVoucherCouponDraftUseCase = flightVoucherCouponDraftUseCase;
        this.flightRouteIdUseCase = flightRouteIdUseCase;
        this.getPartnerParametersUseCase = getPartnerParametersUseCase;
        this.flightInstallmentOptionsUseCase = flightInstallmentOptionsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }


    public final BaseLiveData getLocations() {
        return locations;
    }

    /**
     * The second argument to getLocationsByRequest is always true from here. No loading step runs
     * on subscribe, and a failure goes to step consumer 5 while locations keeps its previous
     * value.
     */
    public final void fetchLocations(LocationRequestData data) {
        disposables.add(
                locationsUseCase.getLocationsByRequest(data, true)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(locations::setValue, new PaymentStepConsumer(this, 5))
        );
    }

    public final SingleEventLiveData getVoucherFlightResponse() {
        return voucherFlightResponse;
    }


    /**
     * The voucher call goes through the holder's repository rather than a use case. doOnSubscribe
     * runs consumer 21 as the subscription starts, before any result, then 23 gets the
     * VoucherResponse and 24 the error.
     */
    public final void fetchVoucherFlight(VoucherFlightRequestModel voucherRequestModel) {
        disposables.add(
                flightVoucherCouponDraftUseCase.paymentDataRepository.flightVoucher(voucherRequestModel)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new PaymentStepConsumer(this, 21))
                        .subscribe(new PaymentStepConsumer(this, 23), new PaymentStepConsumer(this, 24))
        );
    }

    /**
     * Failures hit the empty error lambda and are dropped, so flightInstallmentOptionsToggle keeps
     * whatever it last held and no error is shown.
     */
    public final void fetchFlightInstallmentOptions(Double newPrice) {
        disposables.add(
                flightInstallmentOptionsUseCase.execute(newPrice)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PaymentResultConsumer(this, 1), t -> {

                        })
        );
    }


    /**
     * Success goes to consumer 11 and failure to 22; PaymentStatePostInstallmentOptionsResponse
     * and PostInstallmentOptionsErrorResponse have the matching shapes, a List and a Throwable.
     */
    public final void fetchInstallmentOptions(InstallmentOptionsRequestData requestData) {
        disposables.add(
                installmentOptionsUseCase.loadInstallmentOptions(requestData)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PaymentStepConsumer(this, 11), new PaymentStepConsumer(this, 22))
        );
    }

    /**
     * The real throwable goes only to installmentError, while the shared API error channel
     * receives a fresh SkipErrorException instead. hideLoading runs first, before either is
     * posted.
     */
    public static void PostInstallmentOptionsErrorResponse(FlightCheckoutViewModel viewModel, Throwable throwable) {
        viewModel.hideLoading();
        viewModel.installmentError.setValue(throwable);
        viewModel.postApiError(new SkipErrorException());
    }

    public final SingleEventLiveData getInstallmentError() {
        return installmentError;
    }

    /**
     * Saves the remembered installment count for the flight vertical. For example, after
     * purchaseFlight with installmentCount 3, this stores 3; with no purchase yet, it stores 1.
     */
    public final void storeLastInstallmentData(SharedPrefsStorage prefsStorage) {
        // Integer.valueOf parses the vertical's string, so a non-numeric string would throw
        // NumberFormatException here; the third field is always null from this method.
        prefsStorage.putObject(
                new LastInstallmentDataResponse(
                        userSelectedInstallmentCount,
                        Integer.valueOf(LastInstallmentVertical.FLIGHT.getStr()),
                        null
                ),
                StorageKeys.FLIGHT_INSTALLMENT_DATA
        );
    }

    /**
     * Errors are ignored by an empty handler rather than routed to a view-model consumer, so a
     * failed lookup leaves lastInstallmentData unchanged and posts nothing to the screen.
     */
    public final void fetchLastInstallmentData() {
        // The request is keyed by the same FLIGHT vertical string that storeLastInstallmentData
        // parses into a number, so both sides name one record.
        disposables.add(
                lastInstallmentDataUseCase.getLastInstallmentData2(
                                new LastInstallmentDataRequest(LastInstallmentVertical.FLIGHT.getStr()))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(lastInstallmentData::setValue, t -> {

                        })
        );
    }

    /**
     * Errors go to step consumer 4; on success the offer replaces upsellOffering's value without
     * touching the loading state.
     */
    public final void fetchUpsellOffering(UpsellOfferRequestData data) {
        disposables.add(
                upsellOfferingUseCase.execute(data)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(upsellOffering::setValue, new PaymentStepConsumer(this, 4))
        );
    }

    /**
     * Same use case and request type as fetchUpsellOffering, but the result lands in
     * muttasUpsellOffering and errors go to step consumer 0.
     */
    public final void fetchMuttasUpsellOffering(UpsellOfferRequestData data) {
        disposables.add(
                upsellOfferingUseCase.execute(data)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(muttasUpsellOffering::setValue, new PaymentStepConsumer(this, 0))
        );
    }



    /**
     * The count is saved before the request starts, so it is kept even if the purchase fails.
     */
    public final void purchaseFlight(FlightPurchaseRequest purchaseRequest) {
        // A null installmentCount leaves the earlier choice in place; a non-null one is unboxed
        // into the int field.
        if(purchaseRequest.installmentCount != null) {
            userSelectedInstallmentCount = purchaseRequest.installmentCount;
        }
        disposables.add(
                flightPurchaseUseCase.purchaseFlight(purchaseRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new PaymentStepConsumer(this, 9))
                        .subscribe(new PaymentStepConsumer(this, 10), new PaymentStepConsumer(this, 12))

        );
    }

    /**
     * Also reached through setPurchaseOrderCode. Consumer 28 runs on subscribe and 29 takes the
     * status, while errors go to result consumer 0 rather than a step consumer.
     */
    public final void fetchPurchaseStatus(final String paymentUid) {
        disposables.add(
                flightPurchaseStatusUseCase.loadPaymentStatus(paymentUid)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new PaymentStepConsumer(this, 28))
                        .subscribe(new PaymentStepConsumer(this, 29), new PaymentResultConsumer(this, 0))
        );
    }

    /**
     * The flight 3-D Secure page reached its result URL: the purchase status of the checkout's
     * order code is checked (the result arrives on purchaseStatus).
     */
    public final void setPurchaseOrderCode(String orderCode) {
        fetchPurchaseStatus(orderCode);
    }

    /**
     * Same status call as fetchPurchaseStatus, but the consumer kinds are swapped: result
     * consumers 5 and 6 for subscribe and success, and step consumer 1 for errors, so a retry has
     * its own handling path.
     */
    public final void retryPurchaseStatus(String paymentToken) {
        disposables.add(
            flightPurchaseStatusUseCase.loadPaymentStatus(paymentToken)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new PaymentResultConsumer(this, 5))
                    .subscribe(new PaymentResultConsumer(this, 6), new PaymentStepConsumer(this, 1))
        );
    }

    /**
     * The contract comes back as a String, the type PaymentStatePostFlightSalesContract expects;
     * no loading step runs on subscribe.
     */
    public final void fetchFlightSalesContract(FlightSalesContractRequest salesContractRequest) {
        disposables.add(
                flightSalesContractUseCase.loadSalesContract(salesContractRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PaymentStepConsumer(this, 6), new PaymentStepConsumer(this, 7))

        );
    }

    /**
     * The validation result is set directly; only failures pass through step consumer 8.
     */
    public final void validateEmail(String email) {
        disposables.add(
                validateEmailUseCase.getUtility(email)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(emailValidation::setValue, new PaymentStepConsumer(this, 8))
        );
    }

    /**
     * Runs clearAll on getTordeLinUseCase; PaymentStatePostTordeLin takes the List result, and
     * consumer 20 gets failures.
     */
    public final void fetchTordeLin() {
        disposables.add(
                getTordeLinUseCase.clearAll()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PaymentStepConsumer(this, 19), new PaymentStepConsumer(this, 20))

        );
    }

    /**
     * Sets billingInformationResponse directly with the current saved billing data; none of the
     * SELECTED_BILLING_INFO fields are changed here.
     */
    public final void fetchBillingInformation() {
        disposables.add(
                getBillingInformationUseCase.fetchCurrent()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(billingInformationResponse::setValue, new PaymentStepConsumer(this, 13))
        );
    }

    /**
     * Consumer 16 runs on subscribe; success goes to 17, whose matching static posts the saved
     * BillingInformation to the single-event holder after skipDialog.
     */
    public final void createOrUpdateBillingInformation(BillingInformation billingInformation) {
        disposables.add(
                createOrUpdateBillingInformationUseCase.saveBillingInformation(billingInformation)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new PaymentStepConsumer(this, 16))
                        .subscribe(new PaymentStepConsumer(this, 17), new PaymentStepConsumer(this, 18))
        );

    }


    /**
     * Loads the allocation by command token; success ends in flightGetAllocation, a single-event
     * holder, unlike allocatedFlight from allocateFlight.
     */
    public final void fetchFlightGetAllocation(String commandToken) {
        disposables.add(
                flightGetAllocationUseCase.loadPaymentByToken(commandToken)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new PaymentStepConsumer(this, 25))
                        .subscribe(new PaymentStepConsumer(this, 26), new PaymentStepConsumer(this, 27))

        );
    }

    /**
     * retryWhen sits below doOnSubscribe and the schedulers, so each retry resubscribes the whole
     * upstream chain, rerunning result consumer 2 and the request on io. Consumer 4 sees only
     * errors for which RetryOnNetworkError's handler does not resubscribe.
     */
    public final void allocateFlight(FlightJourneyRequestData allocationRequest) {
        disposables.add(
                (
                        allocateFlightUseCase.loadFlightJourneyPayment(allocationRequest)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new PaymentResultConsumer(this, 2))
                        .retryWhen(new RetryOnNetworkError()))
                        .subscribe(new PaymentResultConsumer(this, 3), new PaymentResultConsumer(this, 4))
        );
    }

    /**
     * Calls the remote source directly. Its error path, postCardBankIcaApiError, does not call
     * hideLoading, unlike most other error posts here.
     */
    public final void fetchCardBankIca(CardBankIcaMobileRequest requestData) {
        disposables.add(
                paymentApiService.requestCardBankIca(requestData)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PaymentStepConsumer(this, 14), new PaymentStepConsumer(this, 15))
        );
    }

    /**
     * Calls cancelPayment with the command token; the Integer result is what
     * PaymentStatePostFlightRouteId writes into flightRouteId.
     */
    public final void fetchFlightRouteId(String commandToken) {
        disposables.add(
                flightRouteIdUseCase.cancelPayment(commandToken)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PaymentStepConsumer(this, 2), new PaymentStepConsumer(this, 3))

        );
    }

    public final BaseLiveData getPurchase() {
        return purchase;
    }

    public final SingleEventLiveData getPurchaseStatus() {
        return purchaseStatus;
    }

    public final SingleEventLiveData getFlightGetAllocation() {
        return flightGetAllocation;
    }

    public final BaseLiveData getFlightSalesContract() {
        return flightSalesContract;
    }

    public final BaseLiveData getEmailValidation() {
        return emailValidation;
    }

    public final BaseLiveData getTordeLin() {
        return tordeLin;
    }

    public final BaseLiveData getUpsellOffering() {
        return upsellOffering;
    }

    public final BaseLiveData getMuttasUpsellOffering() {
        return muttasUpsellOffering;
    }

    public final BaseLiveData getBillingInformationResponse() {
        return billingInformationResponse;
    }

    public final SingleEventLiveData getCreateOrUpdateBillingInformationResponse() {
        return createOrUpdateBillingInformationResponse;
    }

    public final BaseLiveData getAllocatedFlight() {
        return allocatedFlight;
    }

    public final BaseLiveData getFlightInstallmentOptionsToggle() {
        return flightInstallmentOptionsToggle;
    }
    public final BaseLiveData getFlightRouteId() {
        return flightRouteId;
    }

    public final SingleEventLiveData getInstallmentOptions() {
        return installmentOptions;
    }

    public final SingleEventLiveData getCardBanIcaLiveData() {
        return cardBanIcaLiveData;
    }

    /**
     * Writes purchase, the first response of purchaseFlight, which is kept apart from the status
     * responses in purchaseStatus.
     */
    public static void PaymentStatePostPurchase(FlightCheckoutViewModel viewModel, FlightPurchaseResponse flightPurchaseResponse) {
        viewModel.skipDialog();
        viewModel.purchase.setValue(flightPurchaseResponse);

    }

    /**
     * Same body as PaymentStatePostRetriedPurchaseStatus; both clear the dialog and then set
     * purchaseStatus.
     */
    public static void PaymentStatePostPurchaseStatus(FlightCheckoutViewModel viewModel, FlightPurchaseResponse flightPurchaseResponse) {
        viewModel.skipDialog();
        viewModel.purchaseStatus.setValue(flightPurchaseResponse);
    }

    public static void PaymentStatePostRetriedPurchaseStatus(FlightCheckoutViewModel viewModel, FlightPurchaseResponse flightPurchaseResponse) {
        viewModel.skipDialog();
        viewModel.purchaseStatus.setValue(flightPurchaseResponse);
    }

    public static void PaymentStatePostFlightGetAllocation(FlightCheckoutViewModel viewModel, AllocateData allocateData) {
        viewModel.skipDialog();
        viewModel.flightGetAllocation.setValue(allocateData);
    }

    public static void PaymentStatePostAllocatedFlight(FlightCheckoutViewModel viewModel, AllocateData allocateData) {
        viewModel.skipDialog();
        viewModel.allocatedFlight.setValue(allocateData);
    }

    /**
     * The list is raw and stored as is, so the element type is fixed only by what the use case
     * emits.
     */
    public static void PaymentStatePostInstallmentOptionsResponse(FlightCheckoutViewModel viewModel, List list) {
        viewModel.skipDialog();
        viewModel.installmentOptions.setValue(list);
    }
    /**
     * Unlike the posts above, this and the next three set their value without calling skipDialog
     * or hideLoading, so any loading state stays as it was.
     */
    public static void PaymentStatePostTordeLin(FlightCheckoutViewModel viewModel, List list) {
        viewModel.tordeLin.setValue(list);
    }

    public static void PaymentStatePostFlightSalesContract(FlightCheckoutViewModel viewModel, String salesContract) {
        viewModel.flightSalesContract.setValue(salesContract);
    }

    public static void PaymentStatePostCardBankIca(FlightCheckoutViewModel viewModel, CardBankIcaMobileResponse response) {
        viewModel.cardBanIcaLiveData.setValue(response);
    }

    public static void PaymentStatePostFlightRouteId(FlightCheckoutViewModel viewModel, Integer routeId) {
        viewModel.flightRouteId.setValue(routeId);
    }

    /**
     * Uses hideLoading rather than skipDialog before publishing the toggle flag.
     */
    public static void PaymentStatePostFlightInstallmentOptionsToggle(FlightCheckoutViewModel viewModel, Boolean enabled) {
        viewModel.hideLoading();
        viewModel.flightInstallmentOptionsToggle.setValue(enabled);
    }

    public static void PaymentStatePostVoucherFlightResponse(FlightCheckoutViewModel viewModel, VoucherResponse voucherResponse) {
        viewModel.skipDialog();
        viewModel.voucherFlightResponse.setValue(voucherResponse);
    }

    /**
     * Sets voucherFlightException to TRUE rather than storing the throwable, then passes the
     * throwable itself to postError for the generic error display.
     */
    public static void PaymentStatePostVoucherFlightError(FlightCheckoutViewModel viewModel, Throwable throwable) {
        viewModel.hideLoading();
        viewModel.voucherFlightException.setValue(Boolean.TRUE);
        viewModel.postError(throwable);
    }

    public static void PaymentStatePostCreateOrUpdateBillingInformationResponse(FlightCheckoutViewModel viewModel, BillingInformation data) {
        viewModel.skipDialog();
        viewModel.createOrUpdateBillingInformationResponse.setValue(data);
    }


    /**
     * getMessage may be null, and then purchaseStatusError receives null while postError still
     * gets the full throwable.
     */
    public static void PaymentApiErrorPost(FlightCheckoutViewModel viewModel, Throwable throwable) {
        viewModel.hideLoading();
        viewModel.purchaseStatusError.setValue(throwable.getMessage());
        viewModel.postError(throwable);
    }

    public final SingleEventLiveData getCardBankIcaError() {
        return cardBankIcaError;
    }

    /**
     * Posts the real error to cardBankIcaError and a fresh SkipErrorException to the API error
     * channel, with no loading change.
     */
    public static void postCardBankIcaApiError(FlightCheckoutViewModel viewModel, Throwable throwable) {
        viewModel.cardBankIcaError.setValue(throwable);
        viewModel.postApiError(new SkipErrorException());
    }
}
