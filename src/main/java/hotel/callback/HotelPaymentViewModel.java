/*
 * Drives hotel search, offer, checkout and payment requests and publishes their outcomes for the
 * screens. Each public action starts one use case or remote call as an RxJava stream on the
 * execution scheduler and adds the subscription to the inherited disposables. Except for the
 * comment report, each stream delivers its result on the post-execution scheduler into a
 * SingleEventLiveData that the screen reads through a getter. Handlers switch loading through s, r
 * and u and report failures to handleError through v or y. Two StateFlows carry hotel detail and
 * price states, a plain field keeps the checkout note, and static forwarders expose the private
 * handlers.
 */
package hotel.callback;

import io.reactivex.Single;
import app.api.CytavexRemoteSource;
import base.BaseViewModel;
import app.bus.SingleEventLiveData;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.favorites.HotelBeginTransactionUseCase;
import app.favorites.HotelBookingDetailUseCase;
import app.favorites.HotelByIdUseCase;
import app.favorites.PelvoVelUseCase;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelDataUseCase;
import app.favorites.HotelListUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelPurchaseUseCase;
import app.favorites.HotelReportCommentUseCase;
import app.favorites.HotelSaveCheckOutUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelVoucherUseCase;
import app.favorites.InstallmentOptionsUseCase;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import room.PassengerRoomModel;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutResponse;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRoomParamsRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherResponse;
import com.cytavex.androidside.domain.model.hotel.ReportHotelCommentRequest;

import payment2.PaymentInstallmentUseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from installmentOptionsRequest, the two StateFlows and the reservation note, every field
 * is final and set once, so the same instance can serve any number of repeated requests.
 */
public final class HotelPaymentViewModel extends BaseViewModel {

    /**
     * Results and errors are written only from the subscribe callbacks below, which run on the
     * post-execution scheduler. Most fields belong to one request, but beginTransanctionError is
     * written by both the begin-transaction and the current-offer failures.
     */
    private final SingleEventLiveData hotelProductInfo = new SingleEventLiveData();
    private final SingleEventLiveData cardBanIcaLiveData = new SingleEventLiveData();
    private final SingleEventLiveData hotelComment = new SingleEventLiveData();
    private final SingleEventLiveData hotelSearchAvability = new SingleEventLiveData();
    private final SingleEventLiveData hotelOffers = new SingleEventLiveData();
    private final SingleEventLiveData hotelSaveCheckOut = new SingleEventLiveData();
    private final SingleEventLiveData hotelBeginTransanction = new SingleEventLiveData();
    private final SingleEventLiveData currentOffersForChekOut = new SingleEventLiveData();
    private final SingleEventLiveData hotelVoucher = new SingleEventLiveData();
    private final SingleEventLiveData purchaseResponse = new SingleEventLiveData();
    private final SingleEventLiveData purchaseStatus = new SingleEventLiveData();
    /**
     * Holds the failed status call's message string, which is null when the throwable carries no
     * message.
     */
    private final SingleEventLiveData purchaseStatusError = new SingleEventLiveData();
    /**
     * Only ever set to Boolean.TRUE, by onPurchaseHasError; nothing in this class sets it back, so
     * observers see failures only.
     */
    private final SingleEventLiveData purhcaseHasError = new SingleEventLiveData();
    private final SingleEventLiveData popularFilters = new SingleEventLiveData();
    private final SingleEventLiveData hotelPaymentOptions = new SingleEventLiveData();
    private final SingleEventLiveData installmentOptions = new SingleEventLiveData();
    /**
     * Public and written directly by fetchLastInstallmentData's method reference, with no private
     * handler in between.
     */
    public final SingleEventLiveData lastInstallmentData = new SingleEventLiveData();
    private final SingleEventLiveData bookingResponse = new SingleEventLiveData();
    private final SingleEventLiveData hotelCommentError = new SingleEventLiveData();
    private final SingleEventLiveData hotelOfferError = new SingleEventLiveData();
    private final SingleEventLiveData searchAvabilityError = new SingleEventLiveData();
    private final SingleEventLiveData beginTransanctionError = new SingleEventLiveData();
    private final SingleEventLiveData cardBankIcaError = new SingleEventLiveData();
    public final SingleEventLiveData syncUserFavoriteProductsLiveData = new SingleEventLiveData();
    private final SingleEventLiveData installmentError = new SingleEventLiveData();
    /**
     * Carries the Boolean the toggle use case returns for the minimum amount passed to
     * fetchInstallmentOptionsToggle.
     */
    private final SingleEventLiveData hotelInstallmentOptionsToggle = new SingleEventLiveData();
    // The installments asked last, whose answer is the one shown
    private io.reactivex.disposables.Disposable installmentOptionsRequest;

    /**
     * Used only by fetchCardBankIca, which calls requestCardBankIca on it directly instead of
     * going through a use case.
     */
    private final CytavexRemoteSource paymentApiService;
    private final HotelPurchaseUseCase hotelPurchaseUseCase;
    /**
     * Its getHotelById result is cast to Single<HotelPurchaseResponse> in fetchPurchaseStatus, so
     * that cast fixes the type postPurchaseStatus receives.
     */
    private final HotelByIdUseCase hotelPurchaseStatusUseCase;
    private final HotelDataUseCase hotelPaymentOptionsUseCase;
    private final HotelProductInfoUseCase hotelDetailUseCase;
    private final HotelCommentUseCase hotelCommentUseCase;
    private final HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase;
    private final HotelOffersUseCase hotelOffersUseCase;
    private final HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase;
    private final HotelBeginTransactionUseCase hotelBeginTransanctionUseCase;
    /**
     * Supplies checkOutCurrentOffer for fetchCurrentOffersForCheckOut; its result is cast to
     * Single<HotelCurrentOfferCheckOutResponse>.
     */
    private final PelvoVelUseCase hotelCurrentOffersForCheckOutUseCase;
    private final HotelVoucherUseCase hotelVoucherUseCase;
    private final InstallmentOptionsUseCase hotelInstallmentOptionUseCase;
    private final PaymentInstallmentUseCase lastInstallmentDataUseCase;
    private final HotelBookingDetailUseCase hotelBookingDetailUseCase;
    private final HotelListUseCase popularFiltersUseCase;
    private final HotelReportCommentUseCase reportHotelCommentUseCase;
    private final HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase;

    /**
     * Its scheduler is passed to subscribeOn, so the use case work runs there.
     */
    private final NoOpHelper executionThread;
    /**
     * Its scheduler is passed to observeOn, so every handler, and with it every LiveData write and
     * loading call, runs there.
     */
    private final SecondaryHelper postExecutionThread;

    /**
     * Only stores the injected dependencies and hands the application to BaseViewModel; no request
     * starts until a public method is called.
     */
    public HotelPaymentViewModel(CytavexApplication application,
                                 CytavexRemoteSource paymentApiService,
                                 HotelPurchaseUseCase hotelPurchaseUseCase,
                                 HotelByIdUseCase hotelPurchaseStatusUseCase,
                                 HotelDataUseCase hotelPaymentOptionsUseCase,
                                 HotelProductInfoUseCase hotelDetailUseCase,
                                 HotelCommentUseCase hotelCommentUseCase,
                                 HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase,
                                 HotelOffersUseCase hotelOffersUseCase,
                                 HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase,
                                 HotelBeginTransactionUseCase hotelBeginTransanctionUseCase,
                                 PelvoVelUseCase hotelCurrentOffersForCheckOutUseCase,
                                 HotelVoucherUseCase hotelVoucherUseCase,
                                 InstallmentOptionsUseCase hotelInstallmentOptionUseCase,
                                 PaymentInstallmentUseCase lastInstallmentDataUseCase,
                                 HotelBookingDetailUseCase hotelBookingDetailUseCase,
                                 HotelListUseCase popularFiltersUseCase,
                                 HotelReportCommentUseCase reportHotelCommentUseCase,
                                 HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase,
                                 NoOpHelper executionThread,
                                 SecondaryHelper postExecutionThread) {
        super(application);
        this.paymentApiService = paymentApiService;
        this.hotelPurchaseUseCase = hotelPurchaseUseCase;
        this.hotelPurchaseStatusUseCase = hotelPurchaseStatusUseCase;
        this.hotelPaymentOptionsUseCase = hotelPaymentOptionsUseCase;
        this.hotelDetailUseCase = hotelDetailUseCase;
        this.hotelCommentUseCase = hotelCommentUseCase;
        this.hotelSearchAvabilityUseCase = hotelSearchAvabilityUseCase;
        this.hotelOffersUseCase = hotelOffersUseCase;
        this.hotelSaveCheckOutUseCase = hotelSaveCheckOutUseCase;
        this.hotelBeginTransanctionUseCase = hotelBeginTransanctionUseCase;
        this.hotelCurrentOffersForCheckOutUseCase = hotelCurrentOffersForCheckOutUseCase;
        this.hotelVoucherUseCase = hotelVoucherUseCase;
        this.hotelInstallmentOptionUseCase = hotelInstallmentOptionUseCase;
        this.lastInstallmentDataUseCase = lastInstallmentDataUseCase;
        this.hotelBookingDetailUseCase = hotelBookingDetailUseCase;
        this.popularFiltersUseCase = popularFiltersUseCase;
        this.reportHotelCommentUseCase = reportHotelCommentUseCase;
        this.hotelInstallmentOptionsToggleUseCase = hotelInstallmentOptionsToggleUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    public SingleEventLiveData getPurchaseResponse() {
        return purchaseResponse;
    }

    public SingleEventLiveData getPurchaseStatus() {
        return purchaseStatus;
    }

    /**
     * The typed cast fixes the element the handlers receive. s turns loading on when the stream is
     * subscribed; on success postPurchaseStatus only sets the value, and on failure the message
     * goes to purchaseStatusError before the cause reaches handleError.
     */
    public void fetchPurchaseStatus(String purchaseId) {
        disposables.add(((Single<HotelPurchaseResponse>) hotelPurchaseStatusUseCase.getHotelById(purchaseId))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postPurchaseStatus, this::onPurchaseStatusError));
    }

    private void postPurchaseStatus(HotelPurchaseResponse response) {
        purchaseStatus.setValue(response);
    }

    /**
     * The use case answers with a String key. Success calls u before publishing it on
     * hotelSaveCheckOut; failure calls r and passes the original throwable to handleError.
     */
    public void saveCheckOut(HotelSaveCheckOutRequestModel request) {
        disposables.add(((Single<String>) hotelSaveCheckOutUseCase.saveCheckOut(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postSaveCheckOut, this::onSaveCheckOutError));

    }

    /**
     * Hides loading before reporting, so the error is handled with the indicator already off.
     */
    private void onSaveCheckOutError(Throwable throwable) {
        r();
        v(throwable);
    }

    /**
     * onRequestSucceeded runs before the key is published, so observers of hotelSaveCheckOut react
     * after it.
     */
    private void postSaveCheckOut(String checkOutKey) {
        u();
        hotelSaveCheckOut.setValue(checkOutKey);
    }

    /**
     * Does not call r or u; only the message and the cause are reported.
     */
    private void onPurchaseStatusError(Throwable throwable) {
        purchaseStatusError.setValue(throwable.getMessage());
        v(throwable);
    }

    public SingleEventLiveData getSearchAvabilityError() {
        return searchAvabilityError;
    }

    public SingleEventLiveData getPurchaseHasError() {
        return purhcaseHasError;
    }

    /**
     * Turns loading on at subscribe time; the reservation model is published on bookingResponse
     * after u.
     */
    public void fetchBookingDetail(HotelBookingDetailRequest request) {
        disposables.add(((Single<HotelReservationModel>) hotelBookingDetailUseCase.getBookingDetail(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postBookingResponse, this::onBookingDetailError));
    }

    private void postBookingResponse(HotelReservationModel model) {
        u();
        bookingResponse.setValue(model);
    }

    /**
     * The cause is only printed; handleError receives a new SkipErrorException instead, so the
     * original throwable does not reach it.
     */
    private void onBookingDetailError(Throwable throwable) {
        r();
        throwable.printStackTrace();
        y(new SkipErrorException());
    }

    /**
     * Shows no loading, and the amount, null included, is passed to the use case unchanged. Errors
     * go straight to v, so handleError receives the original throwable.
     */
    public void fetchInstallmentOptionsToggle(Double installMentEnableMinAmount) {
        disposables.add(((Single<Boolean>) hotelInstallmentOptionsToggleUseCase.execute(installMentEnableMinAmount))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::postInstallmentOptionsToggle,
                        this::v));
    }

    private void postInstallmentOptionsToggle(Boolean aBoolean) {
        hotelInstallmentOptionsToggle.setValue(aBoolean);
    }

    public SingleEventLiveData getHotelInstallmentOptionsToggle() {
        return hotelInstallmentOptionsToggle;
    }

    /**
     * The use case takes no input from the caller; the raw List it returns is published unchanged
     * on hotelPaymentOptions.
     */
    public void fetchPaymentOptions() {
        disposables.add(((Single<List>) hotelPaymentOptionsUseCase.getHotelData(""))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postHotelPaymentOptions, this::onHotelPaymentOptionsError));
    }

    private void postHotelPaymentOptions(List paymentOptions) {
        u();
        hotelPaymentOptions.setValue(paymentOptions);
    }

    /**
     * Hides loading and then reports the original throwable.
     */
    private void onHotelPaymentOptionsError(Throwable throwable) {
        r();
        v(throwable);
    }

    /**
     * Runs without doOnSubscribe, so no loading is shown and neither handler calls r or u.
     */
    public void fetchPopularFilters() {
        disposables.add(((Single<List>) popularFiltersUseCase.getHotelList(""))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::postPopularFilters, this::onPopularFiltersError));
    }

    private void postPopularFilters(List filters) {
        popularFilters.setValue(filters);
    }

    /**
     * As with the booking detail, the cause is printed and replaced by a SkipErrorException for
     * handleError.
     */
    private void onPopularFiltersError(Throwable throwable) {
        throwable.printStackTrace();
        y(new SkipErrorException());
    }

    public SingleEventLiveData getHotelSearchAvability() {
        return hotelSearchAvability;
    }

    /**
     * The request is always tagged with the HOTEL vertical. The result goes straight into the
     * public lastInstallmentData; a failed lookup leaves it unset.
     */
    public void fetchLastInstallmentData() {
        // The request object is built here from the HOTEL vertical's string. There is no
        // doOnSubscribe and no r or u call, so this lookup never touches the loading state.
        disposables.add(lastInstallmentDataUseCase.getLastInstallmentData2(
                new LastInstallmentDataRequest(LastInstallmentVertical.HOTEL.getStr()))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(lastInstallmentData::setValue, throwable -> { }));
    }

    /**
     * Loading turns on at subscribe time. The error lambda only forwards to onPurchaseHasError and
     * behaves like a method reference.
     */
    public void purchaseHotel(HotelPurchaseRequest request) {
        disposables.add(((Single<HotelPurchaseResponse>) hotelPurchaseUseCase.purchase(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postPurchaseResponse, (Throwable throwable) -> onPurchaseHasError(throwable)));

    }

    private void postPurchaseResponse(HotelPurchaseResponse response) {
        u();
        purchaseResponse.setValue(response);
    }

    /**
     * Hides loading, raises the TRUE flag and then passes the original throwable to handleError,
     * in that order.
     */
    private void onPurchaseHasError(Throwable throwable) {
        r();
        purhcaseHasError.setValue(Boolean.TRUE);
        v(throwable);
    }

    /**
     * Fire and forget: subscribe() is given no consumers and there is no observeOn, so no result
     * or error reaches any LiveData. The subscription is still added to disposables.
     */
    public void reportHotelComment(ReportHotelCommentRequest request) {
        disposables.add(reportHotelCommentUseCase.reportComment(request).subscribeOn(executionThread.getScheduler())
                .subscribe());
    }

    /**
     * Turns loading on at subscribe time. Unlike most successes here, postBeginTransaction calls r
     * rather than u.
     */
    public void beginTransaction(HotelBeginTransanctionRequest request) {
        disposables.add(((Single<HotelBeginTransanctionResponse>) hotelBeginTransanctionUseCase.beginTransaction(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postBeginTransaction, this::onBeginTransactionFailed));
    }

    /**
     * Calls hideLoading, not onRequestSucceeded, before publishing the response.
     */
    private void postBeginTransaction(HotelBeginTransanctionResponse response) {
        r();
        hotelBeginTransanction.setValue(response);
    }

    /**
     * The throwable is published on beginTransanctionError before loading is hidden, and
     * handleError receives a SkipErrorException rather than the cause.
     */
    private void onBeginTransactionFailed(Throwable throwable) {
        beginTransanctionError.setValue(throwable);
        r();
        y(new SkipErrorException());
    }

    /**
     * Carries throwables from both beginTransaction and fetchCurrentOffersForCheckOut, so an
     * observer cannot tell from the value alone which request failed.
     */
    public SingleEventLiveData getBeginTransanctionError() {
        return beginTransanctionError;
    }

    public SingleEventLiveData getBookingResponse() {
        return bookingResponse;
    }

    public SingleEventLiveData getCardBanIcaLiveData() {
        return cardBanIcaLiveData;
    }

    /**
     * Bypasses the use case layer and calls the remote source directly, with the same scheduling
     * and loading steps as the other fetches.
     */
    public void fetchCardBankIca(CardBankIcaMobileRequest request) {
        disposables.add(((Single<CardBankIcaMobileResponse>) paymentApiService.requestCardBankIca(request)).subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postCardBankIcaResponse, this::onCardBankIcaError));
    }

    private void postCardBankIcaResponse(CardBankIcaMobileResponse response) {
        u();
        cardBanIcaLiveData.setValue(response);
    }

    /**
     * The original throwable is kept on cardBankIcaError for the screen, while handleError
     * receives a SkipErrorException.
     */
    private void onCardBankIcaError(Throwable throwable) {
        r();
        cardBankIcaError.setValue(throwable);
        y(new SkipErrorException());
    }

    public SingleEventLiveData getCardBankIcaError() {
        return cardBankIcaError;
    }

    public SingleEventLiveData getCurrentOffersForChekOut() {
        return currentOffersForChekOut;
    }

    /**
     * Turns loading on at subscribe time; both outcomes end with u, the failure included.
     */
    public void fetchCurrentOffersForCheckOut(HotelCurrentOfferCheckOutRequest request) {
        disposables.add(((Single<HotelCurrentOfferCheckOutResponse>) hotelCurrentOffersForCheckOutUseCase.checkOutCurrentOffer(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postCurrentOffersForCheckOut, this::onCurrentOffersForChekOutError));
    }

    private void postCurrentOffersForCheckOut(HotelCurrentOfferCheckOutResponse response) {
        u();
        currentOffersForChekOut.setValue(response);
    }

    /**
     * Writes the failure to beginTransanctionError, not to a field of its own, and calls u instead
     * of r.
     */
    private void onCurrentOffersForChekOutError(Throwable throwable) {
        beginTransanctionError.setValue(throwable);
        u();
        y(new SkipErrorException());
    }

    public SingleEventLiveData getHotelBeginTransanction() {
        return hotelBeginTransanction;
    }

    public SingleEventLiveData getHotelComment() {
        return hotelComment;
    }

    /**
     * Shows no loading. The success consumer is hotelComment::setValue itself, so the response is
     * published with no r or u call.
     */
    public void postComment(HotelCommentRequestModel request) {
        disposables.add(((Single<Object>) hotelCommentUseCase.submitComment(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(hotelComment::setValue, this::onHotelCommentError));
    }

    /**
     * Only a TRUE flag and a SkipErrorException are reported; the cause is dropped.
     */
    private void onHotelCommentError(Throwable throwable) {
        hotelCommentError.setValue(Boolean.TRUE);
        y(new SkipErrorException());
    }

    public SingleEventLiveData getHotelCommentError() {
        return hotelCommentError;
    }

    /**
     * No doOnSubscribe here, although both result handlers still call u() or r(). A new ask drops
     * the answer of the one before it (asked for an amount the booking is no longer charged).
     */
    public void fetchInstallmentOptions(InstallmentOptionsRequestData data) {
        // The null check covers the first call. Disposing a request that has already finished has
        // no effect, so it is only a pending answer that gets dropped.
        if (installmentOptionsRequest != null) {
            installmentOptionsRequest.dispose();
        }
        // The assignment inside add both records this request for the next call's dispose and
        // registers it with disposables.
        disposables.add(installmentOptionsRequest = ((Single<List>) hotelInstallmentOptionUseCase.getInstallmentOptions(data))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::postInstallmentOptions, this::onInstallmentOptionsError));
    }

    private void postInstallmentOptions(List options) {
        u();
        installmentOptions.setValue(options);
    }

    /**
     * The throwable itself is published on installmentError, while handleError receives a
     * SkipErrorException.
     */
    private void onInstallmentOptionsError(Throwable throwable) {
        r();
        installmentError.setValue(throwable);
        y(new SkipErrorException());
    }

    public SingleEventLiveData getHotelOfferError() {
        return hotelOfferError;
    }

    public SingleEventLiveData getHotelOffers() {
        return hotelOffers;
    }

    /**
     * Mutates the caller's request model before sending it. session.passengerRoomModelList must
     * not be null, and an empty list sends an empty roomParams.
     */
    public void fetchHotelOffers(HotelOffersRequestModel requestModel, CytavexSession session) {
        // One room parameter per passenger room kept in the session
        ArrayList<HotelSearchAvabilityRoomParamsRequestModel> roomParams = new ArrayList<>();
        // Keeps the session's room order: rooms A and B give [params(A), params(B)], each built
        // from the count TextFormatter.countAdults returns and the room's child ages.
        for (PassengerRoomModel item : session.passengerRoomModelList) {
            HotelSearchAvabilityRoomParamsRequestModel searchAvabilityRoomParamsRequestModel = new HotelSearchAvabilityRoomParamsRequestModel(app.currency2.TextFormatter.countAdults(item), item.getHotelChildAges());
            roomParams.add(searchAvabilityRoomParamsRequestModel);
        }
        // Replaces any roomParams the caller had set on the model.
        requestModel.roomParams = roomParams;

        disposables.add(
                ((Single<HotelOffersResponseModel>) hotelOffersUseCase.getOffers(requestModel)).subscribeOn(executionThread.getScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .doOnSubscribe(this::s)
                        .subscribe(this::postHotelOffers, this::onHotelOffersError));
    }

    private void postHotelOffers(HotelOffersResponseModel response) {
        u();
        hotelOffers.setValue(response);
    }

    /**
     * Neither r nor u is called here, and the throwable argument is never read.
     */
    private void onHotelOffersError(Throwable throwable) {
        hotelOfferError.setValue(Boolean.TRUE);
        y(new SkipErrorException());
    }


    public SingleEventLiveData getHotelPaymentOptions() {
        return hotelPaymentOptions;
    }

    public SingleEventLiveData getHotelProductInfo() {
        return hotelProductInfo;
    }

    /**
     * Shows no loading. The success consumer is the LiveData's setValue, and failures reach
     * handleError with the original throwable.
     */
    public void fetchProductInfo(HotelProductInfoRequest request) {
        disposables.add(((Single<Object>) hotelDetailUseCase.getProductInfo(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(hotelProductInfo::setValue, this::onProductInfoError));

    }

    private void onProductInfoError(Throwable throwable) {
        v(throwable);
    }

    public SingleEventLiveData getHotelSaveCheckOut() {
        return hotelSaveCheckOut;
    }

    /**
     * Shows no loading, but the failure handler still calls u.
     */
    public void searchAvability(HotelSearchAvabilityRequestModel request) {
        disposables.add(((Single<HotelSearchAvabilityResponseModel>) hotelSearchAvabilityUseCase.searchAvailability(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::postHotelSearchAvability, this::onSearchAvabilityError));
    }

    private void postHotelSearchAvability(HotelSearchAvabilityResponseModel response) {
        hotelSearchAvability.setValue(response);
    }

    /**
     * The throwable argument is never read, which is why the static forwarder can pass null.
     */
    private void onSearchAvabilityError(Throwable throwable) {
        u();
        searchAvabilityError.setValue(Boolean.TRUE);
        y(new SkipErrorException());
    }

    public SingleEventLiveData getHotelVoucher() {
        return hotelVoucher;
    }

    /**
     * Turns loading on at subscribe time; success calls u and failure calls r before reporting the
     * original throwable.
     */
    public void fetchVoucher(HotelVoucherRequest request) {
        disposables.add(((Single<HotelVoucherResponse>) hotelVoucherUseCase.getVoucher(request))
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(this::s)
                .subscribe(this::postHotelVoucher, this::onHotelVoucherError));
    }

    private void postHotelVoucher(HotelVoucherResponse response) {
        u();
        hotelVoucher.setValue(response);
    }

    private void onHotelVoucherError(Throwable throwable) {
        r();
        v(throwable);
    }

    public SingleEventLiveData getInstallmentError() {
        return installmentError;
    }

    /**
     * The generic type exists only in this getter. postInstallmentOptions posts a raw List, so its
     * element type is checked only when an observer reads the elements.
     */
    public SingleEventLiveData<List<com.cytavex.androidside.domain.entity.InstallmentOption>> getInstallmentOptions() {
        return installmentOptions;
    }

    public SingleEventLiveData getPopularFilters() {
        return popularFilters;
    }


    // The base view model's loading and error calls under the short names the decompiled body
    // uses: s when a request is subscribed (loading on), r and u when it ends (loading off), v and
    // y to hand an error to the screen.
    // The answers and errors of the requests above by the names HotelResponseConsumer and
    // HotelErrorConsumer call them (the consumer forms of the method references).
    static void postPopularFilters(HotelPaymentViewModel vm, List filters) { vm.postPopularFilters(filters); }
    static void postHotelSearchAvability(HotelPaymentViewModel vm, HotelSearchAvabilityResponseModel response) { vm.postHotelSearchAvability(response); }
    /**
     * Passing null is harmless because onSearchAvabilityError does not read its argument: it still
     * calls u, sets the TRUE flag and reports a SkipErrorException.
     */
    static void onSearchAvabilityError(HotelPaymentViewModel vm) { vm.onSearchAvabilityError((Throwable) null); }
    static void postHotelOffers(HotelPaymentViewModel vm, HotelOffersResponseModel response) { vm.postHotelOffers(response); }
    /**
     * Passing null is harmless because onHotelOffersError ignores its argument; it sets
     * hotelOfferError and reports a SkipErrorException.
     */
    static void onHotelOfferError(HotelPaymentViewModel vm) { vm.onHotelOffersError(null); }
    static void postSaveCheckOut(HotelPaymentViewModel vm, String checkOutKey) { vm.postSaveCheckOut(checkOutKey); }
    static void postHotelVoucher(HotelPaymentViewModel vm, HotelVoucherResponse response) { vm.postHotelVoucher(response); }
    static void postPurchaseResponse(HotelPaymentViewModel vm, HotelPurchaseResponse response) { vm.postPurchaseResponse(response); }
    static void onPurchaseHasError(HotelPaymentViewModel vm, Throwable throwable) { vm.onPurchaseHasError(throwable); }
    static void postCardBankIcaResponse(HotelPaymentViewModel vm, CardBankIcaMobileResponse response) { vm.postCardBankIcaResponse(response); }
    static void onCardBankIcaError(HotelPaymentViewModel vm, Throwable throwable) { vm.onCardBankIcaError(throwable); }
    static void postBeginTransaction(HotelPaymentViewModel vm, HotelBeginTransanctionResponse response) { vm.postBeginTransaction(response); }
    /** The transaction begin's error. */
    static void onBeginTransactionError(HotelPaymentViewModel vm, Throwable throwable) { vm.onBeginTransactionFailed(throwable); }
    static void postCurrentOffersForCheckOut(HotelPaymentViewModel vm, HotelCurrentOfferCheckOutResponse response) { vm.postCurrentOffersForCheckOut(response); }
    /** The current offer's error, published on beginTransanctionError. */
    static void onBeginTransactionFailed(HotelPaymentViewModel vm, Throwable throwable) { vm.onCurrentOffersForChekOutError(throwable); }
    static void postBookingResponse(HotelPaymentViewModel vm, HotelReservationModel model) { vm.postBookingResponse(model); }
    static void postHotelPaymentOptions(HotelPaymentViewModel vm, List paymentOptions) { vm.postHotelPaymentOptions(paymentOptions); }
    /** A request's error whose cause is dropped: the loading state ends. */
    static void onRequestError(HotelPaymentViewModel vm) { vm.r(); }
    static void postPurchaseStatus(HotelPaymentViewModel vm, HotelPurchaseResponse response) { vm.postPurchaseStatus(response); }
    static void onPurchaseStatusError(HotelPaymentViewModel vm, Throwable throwable) { vm.onPurchaseStatusError(throwable); }
    static void postInstallmentOptions(HotelPaymentViewModel vm, List options) { vm.postInstallmentOptions(options); }
    static void onInstallmentError(HotelPaymentViewModel vm, Throwable throwable) { vm.onInstallmentOptionsError(throwable); }
    static void postInstallmentOptionsToggle(HotelPaymentViewModel vm, Boolean isActive) { vm.postInstallmentOptionsToggle(isActive); }

    /**
     * The disposable handed over by doOnSubscribe is ignored; only showLoading is called.
     */
    private void s(Object disposable) {
        showLoading();
    }

    /**
     * Calls hideLoading; used by failure handlers and by postBeginTransaction.
     */
    private void r() {
        hideLoading();
    }

    /**
     * Calls onRequestSucceeded; used by most success handlers and by the current-offer and
     * availability failures.
     */
    private void u() {
        onRequestSucceeded();
    }

    /**
     * Forwards to handleError. Its callers pass the original throwable.
     */
    private void v(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Forwards to handleError like v; every caller here passes a new SkipErrorException instead of
     * the cause.
     */
    private void y(Throwable throwable) {
        handleError(throwable);
    }

    /** The hotel whose detail page the list screen opens once it is loaded. */
    private final kotlinx.coroutines.flow.MutableStateFlow<HotelLoadState<com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel>> hotelDetailState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** The prices of the shown hotel list. */
    private final kotlinx.coroutines.flow.MutableStateFlow<HotelLoadState<HotelSearchAvabilityResponseModel>> hotelPriceState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /**
     * Exposes the mutable flow as a read-only StateFlow; it holds null until something sets it.
     */
    public kotlinx.coroutines.flow.StateFlow<HotelLoadState<com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel>> getHotelDetailState() {
        return hotelDetailState;
    }

    /**
     * Read-only view of hotelPriceState, which holds null until fetchHotelPrices runs.
     */
    public kotlinx.coroutines.flow.StateFlow<HotelLoadState<HotelSearchAvabilityResponseModel>> getHotelPriceState() {
        return hotelPriceState;
    }

    /**
     * The prices of an availability answer: they come with its hotels' offers, so the state goes
     * to loading and then hands the answer on for the shown list to take its prices.
     */
    public void fetchHotelPrices(HotelSearchAvabilityResponseModel response) {
        // The first state has true and no data. StateFlow keeps only its latest value, so a
        // collector that resumes after both writes sees only the second state.
        hotelPriceState.setValue(new HotelLoadState<>(true, null, null));
        // The second state has false and carries the given response unchanged, null included.
        hotelPriceState.setValue(new HotelLoadState<>(false, response, null));
    }

    /** Gives each hotel of the list the offers (with their prices) of the same hotel in the answer. */
    public void updateListWithDynamicPrices(List<?> hotels, HotelSearchAvabilityResponseModel prices) {
        // Returns silently when the list, the answer or the answer's searchHotel list is null, so
        // the list's offers stay as they were.
        if (hotels == null || prices == null || prices.searchHotel == null) {
            return;
        }
        // Each element is cast to HotelSearchHotelResponseModel, so an element of another type
        // throws ClassCastException partway through and leaves earlier hotels already updated.
        for (Object item : hotels) {
            com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel hotel = (com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel) item;
            for (com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel priced : prices.searchHotel) {
                // Matches by id equality and skips the very same object, entries with a null id
                // and entries without offers. If the answer holds id A twice, first with null
                // offers and then with offers X, hotel A gets X. A list hotel with a null id never
                // matches.
                if (priced != hotel && priced.id != null && priced.id.equals(hotel.id) && priced.offers != null) {
                    // The reference is assigned, so both objects share one offers instance; break
                    // keeps the first usable match.
                    hotel.offers = priced.offers;
                    break;
                }
            }
        }
    }

    /** The note the guest writes on the hotel checkout (its reservation note field). */
    private String reservationNumberNote;

    /** Keeps the checkout's note; the checkout saves it when its note field loses focus. */
    public void updateReservationNumberNote(String note) {
        // Stores the note as given, null or empty included, with no check or trimming.
        this.reservationNumberNote = note;
    }

    /**
     * Returns null until updateReservationNumberNote has been called on this instance.
     */
    public String getReservationNumberNote() {
        return reservationNumberNote;
    }

    /**
     * The 3-D Secure page reached its result page for the purchase with this order code: its
     * status is asked for, and the answer arrives on purchaseStatus.
     */
    public void handlePaymentResult(String orderCode) {
        // The order code is passed as the purchase id, so loading turns on and the outcome arrives
        // on purchaseStatus or, as its message, on purchaseStatusError.
        fetchPurchaseStatus(orderCode);
    }

}
