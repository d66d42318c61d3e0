/*
 * Exposes bus and flight ticket operations to the UI as a view model. Each public fetch, send,
 * cancel, open, check-in or purchase method subscribes to one use case's Single on the io
 * scheduler, observes it on the Android main thread, and adds the subscription to the inherited
 * disposables container. Subscribe, success and error events go to small callback objects, each
 * built from this view model and an integer. The static set, clear and notify methods write into
 * the holder fields that the getters return, and most success setters call clearMessages before
 * posting. Two reporting paths build request objects from ticket data and send them with failures
 * ignored.
 */
package app.hotel.remote;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;
import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest;
import com.cytavex.androidside.domain.entity.FlightOpenTicketResponse;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;
import com.cytavex.androidside.domain.entity.FlightTicketCancelResponse;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.GetETicketResponse;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsResponse;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.DeviceSession;
import com.cytavex.androidside.domain.model.DwhBusTicketAttemptsRequest;
import com.cytavex.androidside.domain.model.DwhFlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.model.DwhTicketAttemptModel;
import com.cytavex.androidside.domain.model.FlightCheckInRequest;
import com.cytavex.androidside.domain.model.FlightCheckInResponse;
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsRequestModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.RefundDetails;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import base.BaseViewModel;
import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;
import app.evrarix.ProcessorDispatcher;
import app.galdavik.viewmodel.LiveDataForwarder;
import app.currency2.CollectionMapper;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.model.tickets.FlightTicketItem;
import app.journey.usecase.BusOrdersUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import app.payment.usecase.PaymentByIdUseCase;
import app.ticket.TicketConstants;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CancelBusTicket2;
import app.ticket.usecase.CancellationCondition;
import app.ticket.usecase.CheckInHiddenElements;
import app.ticket.usecase.DwhBusTicketAttempts;
import app.ticket.usecase.DwhFlightTicketRefundAmount;
import app.ticket.usecase.FindTicket;
import app.ticket.usecase.FlightCheckIn;
import app.ticket.usecase.FlightOpenTicket;
import app.ticket.usecase.FlightTicketCancel;
import app.ticket.usecase.FlightTicketRefundAmount;
import app.ticket.usecase.OrderTicket;
import app.ticket.usecase.TicketBatch;
import app.ticket.usecase.TicketList;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import membership.usecase.MembershipStatusUseCase;
import io.reactivex.internal.functions.Functions;

/**
 * Holds one use case reference per backend operation and one observable holder per result. Every
 * field is final, so the holders created in the constructor are the same objects for the view
 * model's whole life, and observers can attach before any request runs.
 */
public final class BusFlightTicketViewModel extends BaseViewModel {

    /**
     * Filled by setBusTickets, which prepends a blank element to a non-empty list, and by
     * postEmptyBusTickets, which posts a list holding one default-constructed element.
     */
    private final BaseLiveData<List<BusTicketOrderResponse>> busTickets;
    private final BaseLiveData<List<BusTicket>> busTicketV2;
    /**
     * Declared without a type argument, as are hotelTicket, hotelTickets and the two hotel
     * cancellation holders, so any value type compiles against them.
     */
    private final BaseLiveData busTicketViewModels;
    private final BaseLiveData<List<FlightTicketItem>> flightTicketViewModels;
    private final BaseLiveData<FlightTicketItem> flightTicketViewModel;
    private final BusTicketRefresh busTicketsUseCase;
    private final TicketList flightTicketsUseCase;
    /**
     * Despite the field name, this is a ClearAllUseCase. Its clearAll() Single is what
     * fetchTordeLin subscribes to, and it is also the second source zipped in both
     * fetchFlightTickets and fetchBusOrders.
     */
    private final ClearAllUseCase getTordeLinUseCase;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final BaseLiveData<GaldaVik> galdaVik;
    private final BaseLiveData<Passenger> createdPassenger;
    private final BaseLiveData<List<Passenger>> tordeLin;
    private final BaseLiveData<BusTicket> busTicket;
    private final BaseLiveData hotelTicket;
    private final BaseLiveData hotelTickets;
    private final BaseLiveData<CancelBusTicketResponseData> cancelledTickets;
    /**
     * Within this class only setCancelledTicketsError writes this holder. Unlike the success
     * setters, that path does not call clearMessages.
     */
    private final BaseLiveData<Throwable> cancelledTicketsError;
    private final SingleEventLiveData<CancellationConditionResponse> cancellationConditions;
    private final SingleEventLiveData<CancelBusOrderResponse> cancelBusOrder;
    private final BaseLiveData<String> createSurvey;
    private final CreateSurveyUseCase createSurveyUseCase;
    private final JourneyDataUseCase busOrderUseCase;
    private final JourneyListUseCase busOrdersUseCase;
    private final BusOrdersUseCase busOrderV2UseCase;
    private final JourneyLookupUseCase galdaVikUseCase;
    private final NoOpHelper executionThread;
    private final CancellationCondition cancellationConditionUseCase;
    private final SecondaryHelper postExecutionThread;
    private final SingleEventLiveData<Throwable> hotelTicketError;

    private final CancelBusTicket2 cancelBusTicketUserCase;
    private final TicketBatch openBusTicketUseCase;
    private final CancelBusOrder cancelBusOrderUseCase;
    private final BaseLiveData<CancelBusTicketResponseData> openedTickets;
    private final BaseLiveData<Throwable> openedTicketsError;
    private final FindTicket busLocationForPassengerUseCase;
    private final BaseLiveData<BusLocationResponse> busLocationForPassenger;
    private final BaseLiveData<FlightOpenTicketResponse> flightOpenTicketResponse;

    private final MembershipStatusUseCase getUserUseCase;

    private final BaseLiveData<GetETicketResponse> getETicketResponse;

    /**
     * Carries both outcomes of a flight cancel. setFlightTicketCancelResponse posts the response
     * and notifyFlightTicketCancelError posts null, so observers must treat null as the failure
     * case.
     */
    private final SingleEventLiveData<FlightTicketCancelResponse> flightTicketCancelResponseCytavexLiveDataHolder;
    private final SingleEventLiveData<Throwable> flightTicketCancelResponseError;

    private final FlightTicketRefundAmount flightTicketRefundAmountUseCase;
    private final FlightTicketCancel flightTicketCancelUseCase;

    private final SingleEventLiveData<FlightTicketRefundAmountResponse> flightTicketRefundAmountResponse;
    private final SingleEventLiveData<Throwable> flightTicketRefundAmountResponseError;

    private final OrderTicket flightTicketPurchaseUseCase;

    private final BaseLiveData hotelCancellationReasons;
    private final BaseLiveData hotelCancellationPenaltyInfo;
    private final BaseLiveData<Boolean> hotelCancelReservationByReasons;
    /**
     * Reset to null by clearCalculateBusPartialRefund. Observers should expect a null after a
     * result they have already handled.
     */
    private final SingleEventLiveData<CalculateBusPartialRefundResponse> calculateBusPartialRefund;

    private final CalculateBusPartialRefund calculateBusPartialRefundUseCase;

    private final BaseLiveData<FlightCheckInResponse> flightCheckInResponse;
    private final FlightOpenTicket flightTicketOpenUseCase;

    private final FlightCheckIn flightCheckInUseCase;

    private final BaseLiveData<List<String>> getCheckInHiddenElementsResponse;
    private final CheckInHiddenElements getCheckInHiddenElementsUseCase;

    private final SingleEventLiveData<BusTicketCancellationConditionsResponse> busTicketCancellationConditions;
    private final BusTicketCancellationConditions busTicketCancellationConditionsUseCase;
    private final DwhBusTicketAttempts sendDwhBusTicketAttemptsUseCase;
    private final DwhFlightTicketRefundAmount sendDwhRefundAmountDetailsUseCase;
    private final PaymentByIdUseCase getETicketUseCase;


    /**
     * Every dependency is stored exactly as passed, with no null checks. A null use case only
     * shows up as a NullPointerException when the method that uses it subscribes. The parameter
     * order differs from the field order, so wiring code must follow this list.
     */
    public BusFlightTicketViewModel(
            CytavexApplication application,
            BusTicketRefresh busTicketsUseCase,
            TicketList flightTicketsUseCase,
            OrderTicket flightTicketPurchaseUseCase,
            FlightTicketRefundAmount flightTicketRefundAmountUseCase,
            FlightTicketCancel flightTicketCancelUseCase,
            JourneyLookupUseCase galdaVikUseCase,
            JourneyListUseCase busOrdersUseCase,
            JourneyDataUseCase busOrderUseCase,
            PassengerUseCase createOrUpdatePassengerUseCase,
            ClearAllUseCase getTordeLinUseCase,
            CancelBusTicket2 cancelBusTicketUserCase,
            TicketBatch openBusTicketUseCase,
            MembershipStatusUseCase getUserUseCase,
            CancellationCondition cancellationConditionUseCase,
            CancelBusOrder cancelBusOrderUseCase,
            SecondaryHelper postExecutionThread,
            NoOpHelper executionThread,
            CreateSurveyUseCase createSurveyUseCase,
            CalculateBusPartialRefund calculateBusPartialRefundUseCase,
            FlightOpenTicket flightTicketOpenUseCase,
            PaymentByIdUseCase getETicketUseCase,
            FindTicket busLocationForPassengerUseCase,
            FlightCheckIn flightCheckInUseCase,
            CheckInHiddenElements getCheckInHiddenElementsUseCase,
            DwhBusTicketAttempts sendDwhBusTicketAttemptsUseCase,
            DwhFlightTicketRefundAmount sendDwhRefundAmountDetailsUseCase,
            BusTicketCancellationConditions busTicketCancellationConditionsUseCase,
            BusOrdersUseCase busOrderV2UseCase) {

        super(application);

        // Every holder starts empty, so the getters never return null, but an observer sees no
        // value until a setter runs.
        this.busTicketViewModels = new BaseLiveData<>();
        this.flightTicketViewModels = new BaseLiveData<>();
        this.galdaVik = new BaseLiveData<>();
        this.createdPassenger = new BaseLiveData<>();
        this.tordeLin = new BaseLiveData<>();
        this.busTickets = new BaseLiveData<>();

        this.busTicket = new BaseLiveData<>();
        this.busTicketV2 = new BaseLiveData<>();
        this.busTicketsUseCase = busTicketsUseCase;
        this.flightTicketsUseCase = flightTicketsUseCase;
        this.flightTicketPurchaseUseCase = flightTicketPurchaseUseCase;
        this.flightTicketRefundAmountUseCase = flightTicketRefundAmountUseCase;
        this.flightTicketCancelUseCase = flightTicketCancelUseCase;

        this.galdaVikUseCase = galdaVikUseCase;
        this.busOrdersUseCase = busOrdersUseCase;
        this.busOrderUseCase = busOrderUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.hotelTicket = new BaseLiveData<>();
        this.hotelTickets = new BaseLiveData<>();
        this.flightTicketViewModel = new BaseLiveData<>();
        this.cancelledTickets = new BaseLiveData<>();
        this.createSurvey = new BaseLiveData<>();
        this.cancelledTicketsError = new BaseLiveData<>();
        this.hotelTicketError = new SingleEventLiveData<>();
        this.cancellationConditions = new SingleEventLiveData<>();
        this.cancelBusOrder = new SingleEventLiveData<>();
        this.cancelBusTicketUserCase = cancelBusTicketUserCase;
        this.openBusTicketUseCase = openBusTicketUseCase;
        this.cancellationConditionUseCase = cancellationConditionUseCase;
        this.openedTickets = new BaseLiveData<>();
        this.openedTicketsError = new BaseLiveData<>();
        this.cancelBusOrderUseCase = cancelBusOrderUseCase;
        this.getUserUseCase = getUserUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
        this.createSurveyUseCase = createSurveyUseCase;

        this.flightCheckInUseCase = flightCheckInUseCase;

        // These assignments drop the this. prefix but target the same final fields. Java requires
        // each final field to be assigned exactly once here, or the class does not compile.
        flightTicketRefundAmountResponse = new SingleEventLiveData<>();
        flightTicketCancelResponseCytavexLiveDataHolder = new SingleEventLiveData<>();
        flightTicketRefundAmountResponseError = new SingleEventLiveData<>();
        flightTicketCancelResponseError = new SingleEventLiveData<>();
        flightCheckInResponse = new BaseLiveData<>();
        flightOpenTicketResponse = new BaseLiveData<>();
        getCheckInHiddenElementsResponse = new BaseLiveData<>();
        this.getCheckInHiddenElementsUseCase = getCheckInHiddenElementsUseCase;
        hotelCancellationReasons = new BaseLiveData<>();
        hotelCancellationPenaltyInfo = new BaseLiveData<>();
        hotelCancelReservationByReasons = new BaseLiveData<>();
        calculateBusPartialRefund = new SingleEventLiveData<>();
        this.calculateBusPartialRefundUseCase = calculateBusPartialRefundUseCase;
        this.flightTicketOpenUseCase = flightTicketOpenUseCase;
        getETicketResponse = new BaseLiveData<>();
        this.getETicketUseCase = getETicketUseCase;
        this.busLocationForPassengerUseCase = busLocationForPassengerUseCase;
        busLocationForPassenger = new BaseLiveData<>();
        busTicketCancellationConditions = new SingleEventLiveData<>();
        this.busTicketCancellationConditionsUseCase = busTicketCancellationConditionsUseCase;
        this.sendDwhBusTicketAttemptsUseCase = sendDwhBusTicketAttemptsUseCase;
        this.sendDwhRefundAmountDetailsUseCase = sendDwhRefundAmountDetailsUseCase;
        this.busOrderV2UseCase = busOrderV2UseCase;

    }

    public final SingleEventLiveData<CancellationConditionResponse> getCancellationConditions() {
        return this.cancellationConditions;
    }

    /**
     * The request object is passed to the use case unchanged. The subscribe, success and error
     * steps all use TicketResponseCallback and differ only in the integer given with this.
     */
    public final void fetchCancellationConditions(CancellationConditionRequest cancellationConditionsReq) {
        // Every request is added to disposables so it is tied to this view model's subscriptions.
        // Work runs through io.reactivex.schedulers.Schedulers.io() and results are delivered via postExecutionThread. The same
        // pattern repeats in the fetch, send and cancel methods below.
        this.disposables.add(this.cancellationConditionUseCase.cancellationCondition(cancellationConditionsReq)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this,11))
                .subscribe(new TicketResponseCallback(this,12), new TicketResponseCallback(this,14)));

    }

    /**
     * doOnSubscribe sits downstream of subscribeOn, so its callback runs synchronously on the
     * calling thread when subscribe is called, before the io work starts. Success and error are
     * delivered on the Android main thread by observeOn.
     */
    public final void fetchCheckInHiddenElements() {
        // A fresh, empty GetCheckInHiddenElementsRequestModel is built on each call, so the caller
        // supplies no parameters.
        this.disposables.add(this.getCheckInHiddenElementsUseCase.checkInHiddenElements(new GetCheckInHiddenElementsRequestModel())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,20))
                .subscribe(new FlightTicketCallback(this,22), new FlightTicketCallback(this,23)));
    }

    public final BaseLiveData<List<String>> getGetCheckInHiddenElementsResponse() {
        return this.getCheckInHiddenElementsResponse;
    }


    public final BaseLiveData<Passenger> getCreatedPassenger() {
        return this.createdPassenger;
    }

    /**
     * The boxed orderId is forwarded unchanged to PaymentByIdUseCase.execute. Whether a null id is
     * accepted depends on that use case.
     */
    public final void fetchETicket(Long orderId) {
        this.disposables.add(this.getETicketUseCase.execute(orderId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this,8))
                .subscribe(new TicketResponseCallback(this,9), new TicketResponseCallback(this,10)));

    }

    public final BaseLiveData<GetETicketResponse> getGetETicketResponse() {
        return this.getETicketResponse;
    }

    public final BaseLiveData<FlightCheckInResponse> getFlightCheckInResponse() {
        return this.flightCheckInResponse;
    }

    public final BaseLiveData<FlightTicketItem> getFlightTicketViewModel() {
        return this.flightTicketViewModel;
    }

    public final SingleEventLiveData<FlightTicketCancelResponse> getFlightTicketCancelResponse() {
        return this.flightTicketCancelResponseCytavexLiveDataHolder;
    }


    /**
     * The purchase goes through OrderTicket.order, and all three stages use FlightTicketCallback
     * instances.
     */
    public final void purchaseFlightTicket(OrderRequestData purchaseRequestModel) {
        this.disposables.add(this.flightTicketPurchaseUseCase.order(purchaseRequestModel)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,24))
                .subscribe(new FlightTicketCallback(this,25), new FlightTicketCallback(this,26)));
    }

    /**
     * Stages 15, 16 and 17 of TicketResponseCallback handle subscribe, success and error. The
     * matching static error helper is setFlightTicketRefundAmountError.
     */
    public final void fetchFlightTicketRefundAmount(FlightTicketRefundAmountRequest flightTicketTicketRefundAmountRequest) {

        this.disposables.add(this.flightTicketRefundAmountUseCase.refundAmount(flightTicketTicketRefundAmountRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this, 15))
                .subscribe(new TicketResponseCallback(this, 16), new TicketResponseCallback(this, 17)));
    }

    public final SingleEventLiveData<Throwable> getFlightTicketRefundAmountError() {
        return flightTicketRefundAmountResponseError;
    }

    /**
     * Single.zip subscribes to both sources and calls the combiner (FlightTicketCallback 3) only
     * after both succeed. The ticket list is first passed through flatMap with
     * FlightTicketCallback 2, which must return another Single. If either source fails, zip
     * disposes the other and only the error callback (6) runs, so a failed passenger load also
     * fails the whole ticket list.
     */
    public final void fetchFlightTickets() {

        this.disposables.add(Single.zip(
                                this.flightTicketsUseCase.tickets().flatMap(new FlightTicketCallback(this,2)),
                                this.getTordeLinUseCase.clearAll(),
                                new FlightTicketCallback(this,3)
                        )
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,4))
                .subscribe(new FlightTicketCallback(this,5), new FlightTicketCallback(this,6)));
    }

    public final BaseLiveData<CancelBusTicketResponseData> getOpenedTickets() {
        return this.openedTickets;
    }

    public final BaseLiveData<Throwable> getOpenedTicketsError() {
        return this.openedTicketsError;
    }


    /**
     * Subscribes to clearAll() on its own, with FlightTicketCallback stages 0, 10 and 21 as
     * subscribe, success and error.
     */
    public final void fetchTordeLin() {
        this.disposables.add(this.getTordeLinUseCase.clearAll()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,0))
                .subscribe(new FlightTicketCallback(this,10), new FlightTicketCallback(this,21)));
    }

    public final BaseLiveData<String> getCreateSurvey() {
        return this.createSurvey;
    }

    /**
     * The raw ArrayList is handed to ticketsBatch as is. Errors bypass this class's callbacks:
     * they go to a LiveDataForwarder built around openedTicketsError, while successes go to
     * BusTicketPassengerChecker 2.
     */
    public final void openBusTicket(ArrayList requestData) {
        this.disposables.add(this.openBusTicketUseCase.ticketsBatch(requestData)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BusTicketPassengerChecker(this, 1))
                .subscribe(new BusTicketPassengerChecker(this, 2), new LiveDataForwarder(this.openedTicketsError, 0))
        );
    }

    /**
     * Subscribe and success use FlightTicketCallback (28, 29), but the error consumer is
     * TicketResponseCallback 0.
     */
    public final void openFlightTicket(FlightOpenTicketRequest flightOpenTicketRequest) {
        this.disposables.add(this.flightTicketOpenUseCase.openTicket(flightOpenTicketRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,28))
                .subscribe(new FlightTicketCallback(this, 29), new TicketResponseCallback(this,0)));
    }

    public final BaseLiveData<FlightOpenTicketResponse> getFlightOpenTicketResponse() {
        return this.flightOpenTicketResponse;
    }

    public final void savePassenger(Passenger passenger) {
        // The saved or updated passenger is posted to createdPassenger, not added to
        // tordeLin.
        this.disposables.add(this.createOrUpdatePassengerUseCase.savePassenger(passenger)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,17))
                .subscribe(new FlightTicketCallback(this, 18), new FlightTicketCallback(this, 19)));
    }

    public final BaseLiveData<List<Passenger>> getTordeLin() {
        return this.tordeLin;
    }

    /**
     * Copies ticket fields into a DwhTicketAttemptModel, converting orderId, id, partnerId and
     * journeyId with intValue(). A null in any of those four throws a NullPointerException inside
     * the try, and then nothing is sent.
     */
    public final void sendBusTicketAttemptsToDwh(BusTicket busTicket, int attemptCount) {
        // The try only covers building the request and subscribing. A failure of the network call
        // itself arrives later and is dropped by the empty error consumer in
        // sendDwhBusTicketAttemptsRequest.
        try {
            this.sendDwhBusTicketAttemptsRequest(new DwhBusTicketAttemptsRequest(
                    new DwhTicketAttemptModel(
                            busTicket.orderId.intValue(),
                            busTicket.id.intValue(),
                            busTicket.partnerId.intValue(),
                            busTicket.journeyId.intValue(),
                            attemptCount,
                            busTicket.isShowedOpenAndChangeTogether,
                            busTicket.cancelTicketAvailable,
                            busTicket.changeTicketAvailable,
                            busTicket.orderCode,
                            busTicket.hasCancellationInsurance
                    )
            ));
        }
        catch (Exception ex)
        {
            // Logs only the exception message under the class's simple name, with no stack trace,
            // and the method returns normally.
            Log.e(BusFlightTicketViewModel.class.getSimpleName(), "An error occurs while sending bus attempts to dwh. Message : " + ex.getMessage());
        }
    }

    /**
     * Public, so callers holding a ready request can skip sendBusTicketAttemptsToDwh. No
     * doOnSubscribe step is attached here.
     */
    public final void sendDwhBusTicketAttemptsRequest(DwhBusTicketAttemptsRequest request) {
        // The reporting call gets only a success callback and an empty error consumer that ignores failures.
        // The UI is never told about an error, and no loading or error LiveData changes.
        this.disposables.add(this.sendDwhBusTicketAttemptsUseCase.sendBusTicketAttempts(request)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusTicketPassengerChecker(this, 3), Functions.emptyConsumer()));
    }

    /**
     * Same shape as sendDwhBusTicketAttemptsRequest. FlightTicketCallback 27 takes the success,
     * Functions.emptyConsumer() discards any error, and there is no doOnSubscribe step.
     */
    public final void sendDwhRefundAmountDetails(DwhFlightTicketRefundAmountRequest request) {
        this.disposables.add(this.sendDwhRefundAmountDetailsUseCase.sendRefundAmountDetails(request)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlightTicketCallback(this,27), Functions.emptyConsumer()));
    }

    /**
     * Builds a DwhFlightTicketRefundAmountRequest from the ticket, the refund response and session
     * values, then sends it through sendDwhRefundAmountDetails. Any exception while building or
     * sending is logged and swallowed, so callers never see a failure.
     */
    public final void logFlightRefundAmount(
            FlightTicket flightTicket,
            FlightTicketRefundAmountResponse refundAmountResponse,
            String translatedRefundError,
            String deviceId,
            String token,
            String from,
            String currencyCode
    ) {
        try
        {
            // URLEncoder writes spaces as '+' and a literal '+' as "%2B", so this replace only
            // changes the encoded spaces. For example, "no refund" becomes "no+refund" and then
            // "no%20refund". If encoding throws, for instance on a null string, the empty catch
            // keeps the original value.
            translatedRefundError = URLEncoder.encode(translatedRefundError, "UTF-8").replace("+", "%20");
        }
        catch (Exception ex) {}

        try
        {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads. The timestamp uses the device's default time zone and locale and
            // carries no zone marker.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = new Date();

            // flightTicket.tickets.get(0) supplies the PNR, so the ticket list must hold at least
            // one entry. An empty list throws IndexOutOfBoundsException, and a null flightTicket
            // or refundAmountResponse throws NullPointerException. In each case the catch below
            // logs it and nothing is sent.
            DwhFlightTicketRefundAmountRequest request = new DwhFlightTicketRefundAmountRequest(
                    new DeviceSession(
                            deviceId,
                            token
                    ),
                    dateFormat.format(date),
                    from,
                    new RefundDetails(
                            flightTicket.orderId,
                            flightTicket.tickets.get(0).pnr,
                            translatedRefundError,
                            currencyCode,
                            refundAmountResponse.collerationId
                    )
            );

            // Sending happens inside the same try, so a synchronous failure while subscribing is
            // also caught by the block below.
            this.sendDwhRefundAmountDetails(request);
        }
        catch (Exception ex)
        {
            // Every exception from building or sending lands here, whatever its cause, and only
            // the message is logged.
            Log.e(BusFlightTicketViewModel.class.getSimpleName(), "An error occurs while casting orderId. Message : " + ex.getMessage());
        }
    }

    public final BaseLiveData<GaldaVik> getGaldaVik() {
        return galdaVik;
    }

    public final SingleEventLiveData<CalculateBusPartialRefundResponse> getCalculateBusPartialRefund() {
        return calculateBusPartialRefund;
    }


    /**
     * A static helper that takes the view model as a parameter, like the other static setters.
     * Setting null lets observers tell that the previous partial-refund result has been consumed.
     */
    public static void clearCalculateBusPartialRefund(BusFlightTicketViewModel busFlightTicketViewModel) {
        busFlightTicketViewModel.calculateBusPartialRefund.setValue(null);
    }

    /**
     * Stages 25, 26 and 27 of TicketResponseCallback. The result holder is cleared separately
     * through clearCalculateBusPartialRefund.
     */
    public final void fetchBusPartialRefund(CalculateBusPartialRefundRequest calculateBusPartialRefundRequest) {
        this.disposables.add(this.calculateBusPartialRefundUseCase.calculatePartialRefund(calculateBusPartialRefundRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this, 25))
                .subscribe(new TicketResponseCallback(this, 26), new TicketResponseCallback(this, 27)));
    }


    /**
     * Subscribe and success use TicketResponseCallback (28, 29), but errors go to
     * BusTicketPassengerChecker 0.
     */
    public final void cancelBusOrder(CancelBusOrderRequest cancelBusRequest) {
        this.disposables.add(this.cancelBusOrderUseCase.cancelOrder(cancelBusRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this,28))
                .subscribe(new TicketResponseCallback(this,29), new BusTicketPassengerChecker(this, 0)));
    }

    /**
     * The cancel call goes through CancelBusTicket2.cancelTicket, with TicketResponseCallback
     * stages 18, 19 and 20.
     */
    public final void cancelBusTicket(CancelBusTicket cancelBusTicketRequest) {
        this.disposables.add(this.cancelBusTicketUserCase.cancelTicket(cancelBusTicketRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this,18))
                .subscribe(new TicketResponseCallback(this,19), new TicketResponseCallback(this,20)));
    }

    /**
     * All three stages use FlightTicketCallback (7, 8, 9). The related static helpers are
     * setFlightTicketCancelResponse and notifyFlightTicketCancelError.
     */
    public final void cancelFlightTicket(FlightTicketCancelRequest flightTicketCancelRequest) {
        this.disposables.add(this.flightTicketCancelUseCase.cancelFlightTicket(flightTicketCancelRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,7))
                .subscribe(new FlightTicketCallback(this,8), new FlightTicketCallback(this,9)));
    }

    public final BaseLiveData<CancelBusTicketResponseData> getCancelledTickets() {
        return this.cancelledTickets;
    }

    public final BaseLiveData<Throwable> getCancelledTicketsError() {
        return this.cancelledTicketsError;
    }

    /**
     * The request model goes unchanged to CreateSurveyUseCase.execute. setCreateSurvey posts a
     * String into the createSurvey holder.
     */
    public final void createSurvey(CreateSurveyRequestModel createSurveyRequestModel) {
        this.disposables.add(this.createSurveyUseCase.execute(createSurveyRequestModel)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this,1))
                .subscribe(new TicketResponseCallback(this,3), new TicketResponseCallback(this,4)));
    }

    /**
     * The check-in request is passed unchanged. TicketResponseCallback stages 21, 22 and 24 handle
     * subscribe, success and error.
     */
    public final void checkInFlightTicket(FlightCheckInRequest flightCheckInRequest) {
        this.disposables.add(this.flightCheckInUseCase.checkIn(flightCheckInRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this,21))
                .subscribe(new TicketResponseCallback(this,22), new TicketResponseCallback(this,24)));
    }

    public final SingleEventLiveData<FlightTicketRefundAmountResponse> getFlightTicketRefundAmountResponse() {
        return flightTicketRefundAmountResponse;
    }

    public final BaseLiveData<List<FlightTicketItem>> getFlightTicketViewModels() {
        return flightTicketViewModels;
    }

    /**
     * journeyId is passed unchanged; the result lands in galdaVik.
     */
    public final void fetchGaldaVik(String journeyId) {
        this.disposables.add(this.galdaVikUseCase.execute(journeyId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,14))
                .subscribe(new FlightTicketCallback(this,15), new FlightTicketCallback(this,16)));
    }

    public final BaseLiveData<BusLocationResponse> getBusLocationForPassenger() {
        return busLocationForPassenger;
    }

    /**
     * The String orderId is passed unchanged to FindTicket.findTicketById. The static helpers
     * setBusLocationForPassenger and clearBusLocationForPassenger write the matching holder.
     */
    public final void fetchBusLocationForPassenger(String orderId) {
        this.disposables.add(this.busLocationForPassengerUseCase.findTicketById(orderId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this, 5))
                .subscribe(new TicketResponseCallback(this, 6), new TicketResponseCallback(this, 7)));
    }

    /**
     * Uses the BusOrdersUseCase held in busOrderV2UseCase, with FlightTicketCallback stages 11, 12
     * and 13.
     */
    public final void requestBusOrderV2(OrderRequestData orderRequestData) {
        this.disposables.add(this.busOrderV2UseCase.execute(orderRequestData)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FlightTicketCallback(this,11))
                .subscribe(new FlightTicketCallback(this,12), new FlightTicketCallback(this,13)));
    }

    /**
     * Zips the bus order list, passed through flatMap with ProcessorDispatcher(26), with the
     * clearAll() Single. BusTicketPassengerChecker 4 combines them once both succeed. A failure in
     * either source disposes the other and goes to FlightTicketCallback 1.
     */
    public final void fetchBusOrders() {
        this.disposables.add(Single.zip(
                                this.busOrdersUseCase.execute("").flatMap(new ProcessorDispatcher(26)),
                                this.getTordeLinUseCase.clearAll(),
                                new BusTicketPassengerChecker(this, 4))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BusTicketPassengerChecker(this, 5))
                .subscribe(new BusTicketPassengerChecker(this, 6), new FlightTicketCallback(this, 1)));
    }

    public final SingleEventLiveData<BusTicketCancellationConditionsResponse> getBusTicketCancellationConditions() {
        return busTicketCancellationConditions;
    }

    /**
     * Stage 2 of TicketResponseCallback handles subscribe, 13 success and 23 error.
     */
    public final void fetchBusTicketCancellationConditions(BusTicketCancellationConditionsRequest busTicketCancellationConditionsRequest) {
        this.disposables.add(this.busTicketCancellationConditionsUseCase.cancellationConditions(busTicketCancellationConditionsRequest)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TicketResponseCallback(this, 2))
                .subscribe(new TicketResponseCallback(this, 13), new TicketResponseCallback(this, 23)));
    }

    public final BaseLiveData<List<BusTicket>> getBusTicketV2() {
        return busTicketV2;
    }

    public final BaseLiveData<List<BusTicketOrderResponse>> getBusTickets() {
        return busTickets;
    }

    public final SingleEventLiveData<CancelBusOrderResponse> getCancelBusOrder() {
        return cancelBusOrder;
    }

    /**
     * Posts a list of size one holding a default-constructed BusTicketOrderResponse, not an empty
     * list. Unlike the success setters, it does not call clearMessages.
     */
    public static void postEmptyBusTickets(BusFlightTicketViewModel busFlightTicketViewModel) {
        BusTicketOrderResponse ticketEmptyOrderResponse = new BusTicketOrderResponse();
        List<BusTicketOrderResponse> ticketEmptyOrderResponses = new ArrayList<>();
        ticketEmptyOrderResponses.add(ticketEmptyOrderResponse);

        busFlightTicketViewModel.busTickets.setValue(ticketEmptyOrderResponses);
    }

    /**
     * Each entry of flightTicket.tickets is mapped through a PassengerBaggageMapper built with the
     * same flightTicket, and the result is wrapped with the ticket in a FlightTicketItem. A null
     * flightTicket throws before anything is posted.
     */
    public static void setFlightTicketViewModel(BusFlightTicketViewModel busFlightTicketViewModel, FlightTicket flightTicket) {
        FlightTicketItem flightTicketItem = new FlightTicketItem(
                flightTicket,
                CollectionMapper.mapList(
                        flightTicket.tickets,
                        new PassengerBaggageMapper(flightTicket, 1))
        );

        // Loading is ended before the value is set, so observers reacting to the new item see the
        // loading state already cleared.
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.flightTicketViewModel.setValue(flightTicketItem);
    }

    /**
     * Returns true at the first ticket whose state matches any of the four refund or cancel
     * constants, and false for an empty list. A null list throws NullPointerException.
     */
    public static boolean hasRefundedTicket(List<PurchasedFlightTicket> purchasedFlightTickets)
    {
        for (PurchasedFlightTicket purchasedFlightTicket : purchasedFlightTickets)
        {
            String state = purchasedFlightTicket.state;
            // The constants are the receivers of equals, so a ticket with a null state is counted
            // as not matching rather than throwing.
            if (TicketConstants.TICKET_STATE_REFUNDED.equals(state)
                    || TicketConstants.TICKET_STATE_REFUND_PENDING.equals(state)
                    || TicketConstants.TICKET_STATE_CANCELLED.equals(state)
                    || TicketConstants.TICKET_STATE_REFUND_FAILED.equals(state))
                return true;
        }
        return false;
    }

    /** Ends the loading state once a request has delivered its value (the success setters' step). */
    public final void clearMessages() {
        hideLoading();
    }

    /**
     * Mutates and posts the caller's own list. The list must accept add(0, …), or an unmodifiable
     * list throws UnsupportedOperationException after loading has already been cleared.
     */
    public static void setFlightTicketViewModels(BusFlightTicketViewModel busFlightTicketViewModel, List<FlightTicketItem> flightTicketItems) {
        busFlightTicketViewModel.clearMessages();

        // A non-empty list gets a blank FlightTicketItem at index 0, so three tickets become four
        // entries with the blank one first. A null or empty list is posted unchanged.
        if (flightTicketItems != null && !flightTicketItems.isEmpty())
            flightTicketItems.add(0, new FlightTicketItem());

        busFlightTicketViewModel.flightTicketViewModels.setValue(flightTicketItems);
    }

    public static void setBusTickets(BusFlightTicketViewModel busFlightTicketViewModel, List<BusTicketOrderResponse> busTicketOrderResponses) {
        busFlightTicketViewModel.clearMessages();

        // Same rule as for flight items: a non-empty list gains a blank BusTicketOrderResponse at
        // index 0, while a null or empty list is posted as is.
        if (busTicketOrderResponses != null && !busTicketOrderResponses.isEmpty())
            busTicketOrderResponses.add(0, new BusTicketOrderResponse());

        busFlightTicketViewModel.busTickets.setValue(busTicketOrderResponses);
    }

    /**
     * Posts the bus order list with no blank leading element, unlike setBusTickets.
     */
    public static void setBusTicketV2(BusFlightTicketViewModel busFlightTicketViewModel, List<BusTicket> busOrders) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.busTicketV2.setValue(busOrders);
    }

    public static void setOpenedTickets(BusFlightTicketViewModel busFlightTicketViewModel, CancelBusTicketResponseData data) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.openedTickets.setValue(data);
    }

    public static void setCancelledTickets(BusFlightTicketViewModel busFlightTicketViewModel, CancelBusTicketResponseData data) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.cancelledTickets.setValue(data);
    }

    /**
     * The value posted to createSurvey is the String passed here as orderId.
     */
    public static void setCreateSurvey(BusFlightTicketViewModel busFlightTicketViewModel, String orderId) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.createSurvey.setValue(orderId);
    }

    public static void setFlightTicketRefundAmountResponse(BusFlightTicketViewModel busFlightTicketViewModel, FlightTicketRefundAmountResponse flightTicketRefundAmountResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.flightTicketRefundAmountResponse.setValue(flightTicketRefundAmountResponse);
    }

    public static void setFlightTicketCancelResponse(BusFlightTicketViewModel busFlightTicketViewModel, FlightTicketCancelResponse flightTicketCancelResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.flightTicketCancelResponseCytavexLiveDataHolder.setValue(flightTicketCancelResponse);
    }

    public static void setCreatedPassenger(BusFlightTicketViewModel busFlightTicketViewModel, Passenger passenger) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.createdPassenger.setValue(passenger);
    }

    public static void setCalculateBusPartialRefund(BusFlightTicketViewModel busFlightTicketViewModel, CalculateBusPartialRefundResponse calculateBusPartialRefundResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.calculateBusPartialRefund.setValue(calculateBusPartialRefundResponse);
    }

    public static void setGaldaVik(BusFlightTicketViewModel busFlightTicketViewModel, GaldaVik galdaVik) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.galdaVik.setValue(galdaVik);
    }

    public static void setTordeLin(BusFlightTicketViewModel busFlightTicketViewModel, List<Passenger> passengers) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.tordeLin.setValue(passengers);
    }

    /**
     * Posts null into the cancel-response holder so observers see the failure, then calls
     * handleError with a SkipErrorException. It does not call clearMessages.
     */
    public static void notifyFlightTicketCancelError(BusFlightTicketViewModel busFlightTicketViewModel) {
        busFlightTicketViewModel.flightTicketCancelResponseCytavexLiveDataHolder.setValue(null);
        busFlightTicketViewModel.handleError(new SkipErrorException());
    }

    /**
     * flight refund için kullanılıyor.
     */
    public static void setFlightTicketRefundAmountError(BusFlightTicketViewModel busFlightTicketViewModel, Throwable error) {
        // Posts the real Throwable to the refund-error holder, while handleError only receives a
        // SkipErrorException, not the original error.
        busFlightTicketViewModel.flightTicketRefundAmountResponseError.setValue(error);
        busFlightTicketViewModel.handleError(new SkipErrorException());
    }

    /**
     * Like the other success setters below it, this ends loading through clearMessages first and
     * then sets the value.
     */
    public static void setCancellationConditions(BusFlightTicketViewModel busFlightTicketViewModel, CancellationConditionResponse cancellationConditionResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.cancellationConditions.setValue(cancellationConditionResponse);
    }

    /**
     * Only sets the holder. It neither ends loading nor calls handleError.
     */
    public static void setCancelledTicketsError(BusFlightTicketViewModel busFlightTicketViewModel, Throwable throwable) {
        busFlightTicketViewModel.cancelledTicketsError.setValue(throwable);
    }

    /**
     * The bus order list request failed (its error callback gets no error to show): the loading
     * state ends with a SkipErrorException, so the screen shows no alert of its own.
     */
    public static void handleRequestFailure(BusFlightTicketViewModel busFlightTicketViewModel) {
        // No Throwable is passed in, so handleError receives only a new SkipErrorException and the
        // original failure is not forwarded.
        busFlightTicketViewModel.handleError(new SkipErrorException());
    }

    /**
     * Clears the bus location to null before calling handleError, so observers lose any earlier
     * location value.
     */
    public static void clearBusLocationForPassenger(BusFlightTicketViewModel busFlightTicketViewModel) {
        busFlightTicketViewModel.busLocationForPassenger.setValue(null);
        busFlightTicketViewModel.handleError(new SkipErrorException());
    }

    public static void setBusLocationForPassenger(BusFlightTicketViewModel busFlightTicketViewModel,  BusLocationResponse busLocationResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.busLocationForPassenger.setValue(busLocationResponse);
    }

    public static void setFlightOpenTicketResponse(BusFlightTicketViewModel busFlightTicketViewModel, FlightOpenTicketResponse flightOpenTicketResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.flightOpenTicketResponse.setValue(flightOpenTicketResponse);
    }

    public static void setBusTicketCancellationConditions(BusFlightTicketViewModel busFlightTicketViewModel, BusTicketCancellationConditionsResponse busTicketCancellationConditionsResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.busTicketCancellationConditions.setValue(busTicketCancellationConditionsResponse);
    }

    public static void setCancelBusOrder(BusFlightTicketViewModel busFlightTicketViewModel, CancelBusOrderResponse cancelBusOrderResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.cancelBusOrder.setValue(cancelBusOrderResponse);
    }

    public static void setFlightCheckInResponse(BusFlightTicketViewModel busFlightTicketViewModel, FlightCheckInResponse flightCheckInResponse) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.flightCheckInResponse.setValue(flightCheckInResponse);
    }

    public static void setCheckInHiddenElements(BusFlightTicketViewModel busFlightTicketViewModel, List<String> checkInHiddenElements) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.getCheckInHiddenElementsResponse.setValue(checkInHiddenElements);
    }

    /**
     * Ends loading and then posts the e-ticket response returned by PaymentByIdUseCase.
     */
    public static void setGetETicketResponse(BusFlightTicketViewModel busFlightTicketViewModel, GetETicketResponse response) {
        busFlightTicketViewModel.clearMessages();
        busFlightTicketViewModel.getETicketResponse.setValue(response);
    }
}
