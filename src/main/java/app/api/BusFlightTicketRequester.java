/*
 * Sends bus and flight ticket requests to CytavexApi and returns each reply as an RxJava Single.
 * Every public method follows one path: it checks NetworkUtils.isNetworkAvailable(), wraps its
 * argument in a CytavexRequestModel (the two dwh methods pass theirs unwrapped), calls one api
 * endpoint and flatMaps the reply through a CytavexResponseMapper built with a number unique to
 * that method. While offline, a method skips the api and returns
 * BuilderStringHelper.noConnectionError() instead. The two injected final fields are the only
 * state, so one instance can serve any number of calls.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest;
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;
import com.cytavex.androidside.domain.model.DwhBusTicketAttemptsRequest;
import com.cytavex.androidside.domain.model.DwhFlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.model.FlightCheckInRequest;
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsRequestModel;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;

import java.util.ArrayList;

import javax.inject.Inject;
import io.reactivex.Single;
import app.util.BuilderStringHelper;

public class BusFlightTicketRequester {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public BusFlightTicketRequester(CytavexApi apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    public final Single fetchByString(String ticketNo) {
        // The network is checked when the method is called, not when the returned Single is
        // subscribed, so a Single built while online and subscribed later still calls the api even
        // if the connection has dropped.
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<String> requestModel = new CytavexRequestModel<>(ticketNo);
            // flatMap passes each api reply to the mapper, and the Single the mapper returns
            // replaces the reply downstream; an error from the api skips the mapper and goes
            // straight to the subscriber.
            return apiService.getBusLocation(requestModel).flatMap(new CytavexResponseMapper(20));
        } else {
            // Returned instead of calling the api, so no request model is built and nothing is
            // sent while offline.
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Asks for cancellation conditions through the order-level endpoint
     * getBusOrderCancellationConditions; busCancellationConditions below uses the ticket-level
     * endpoint with its own request type.
     */
    public final Single cancellationConditions(CancellationConditionRequest cancellationConditionRequest) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<CancellationConditionRequest> requestModel = new CytavexRequestModel<>(cancellationConditionRequest);
            return apiService.getBusOrderCancellationConditions(requestModel).flatMap(new CytavexResponseMapper(26));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single calculatePartialRefund(CalculateBusPartialRefundRequest partialData) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<CalculateBusPartialRefundRequest> requestModel = new CytavexRequestModel<>(partialData);
            return apiService.calculateBusPartialRefund(requestModel).flatMap(new CytavexResponseMapper(13));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Cancels through the order endpoint cancelBusOrder, while cancelBusTicket below goes to the
     * ticket endpoint with a CancelBusTicket payload.
     */
    public final Single cancelBusOrder(CancelBusOrderRequest requestData) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<CancelBusOrderRequest> requestModel = new CytavexRequestModel<>(requestData);
            return apiService.cancelBusOrder(requestModel).flatMap(new CytavexResponseMapper(17));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single cancelBusTicket(CancelBusTicket ticketCancelRequest) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<CancelBusTicket> requestModel = new CytavexRequestModel<>(ticketCancelRequest);
            return apiService.cancelBusTicket(requestModel).flatMap(new CytavexResponseMapper(25));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single checkInFlight(FlightCheckInRequest flightCheckInRequest) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<FlightCheckInRequest> requestModel = new CytavexRequestModel<>(flightCheckInRequest);
            return apiService.flightCheckIn(requestModel).flatMap(new CytavexResponseMapper(12));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single openFlightTicket(FlightOpenTicketRequest openFlightTicket) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<FlightOpenTicketRequest> requestModel = new CytavexRequestModel<>(openFlightTicket);
            return apiService.openFlightTicket(requestModel).flatMap(new CytavexResponseMapper(21));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single cancelFlightTicket(FlightTicketCancelRequest cancelFlightTicket) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<FlightTicketCancelRequest> requestModel = new CytavexRequestModel<>(cancelFlightTicket);
            return apiService.cancelFlightTicket(requestModel).flatMap(new CytavexResponseMapper(24));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Ticket-level counterpart of cancellationConditions, sent to
     * getBusTicketCancellationConditions with mapper number 18.
     */
    public final Single busCancellationConditions(BusTicketCancellationConditionsRequest conditionModel) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<BusTicketCancellationConditionsRequest> requestModel = new CytavexRequestModel<>(conditionModel);
            return apiService.getBusTicketCancellationConditions(requestModel).flatMap(new CytavexResponseMapper(18));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single checkInHiddenElements(GetCheckInHiddenElementsRequestModel openFlightReserveRequest) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<GetCheckInHiddenElementsRequestModel> requestModel = new CytavexRequestModel<>(openFlightReserveRequest);
            return apiService.getCheckInPartnerHiddenElements(requestModel).flatMap(new CytavexResponseMapper(23));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * The order data goes to getFlightTicketPurchase, so this call requests the flight ticket
     * purchase.
     */
    public final Single orderRequest(OrderRequestData orderData) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<OrderRequestData> requestModel = new CytavexRequestModel<>(orderData);
            return apiService.getFlightTicketPurchase(requestModel).flatMap(new CytavexResponseMapper(19));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    /**
     * Asks the api for the refund amount; dwhFlightRefundAmount further down sends a separate
     * refund amount log request.
     */
    public final Single flightRefundAmount(FlightTicketRefundAmountRequest ticketCancelRequest) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<FlightTicketRefundAmountRequest> requestModel = new CytavexRequestModel<>(ticketCancelRequest);
            return apiService.getFlightTicketRefundAmount(requestModel).flatMap(new CytavexResponseMapper(14));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchDefault() {
        if (networkUtils.isNetworkAvailable()) {
            // The model's payload is null because fetchDefault has no argument to wrap; only the
            // wrapper reaches getFlightTickets.
            final CytavexRequestModel<Object> requestModel = new CytavexRequestModel<>(null);
            return apiService.getFlightTickets(requestModel).flatMap(new CytavexResponseMapper(11));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single fetchList(ArrayList busRequest) {
        if (networkUtils.isNetworkAvailable()) {
            // Raw CytavexRequestModel and ArrayList types, so the element type of the list is not
            // checked at compile time.
            final CytavexRequestModel requestModel = new CytavexRequestModel(busRequest);
            return apiService.openBusTickets(requestModel).flatMap(new CytavexResponseMapper(16));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single dwhBusTicketAttempts(DwhBusTicketAttemptsRequest dwhData) {
        if (networkUtils.isNetworkAvailable()) {
            // Unlike most methods here, the request goes to sendBusAttempts directly, with no
            // CytavexRequestModel wrapper.
            return apiService.sendBusAttempts(dwhData).flatMap(new CytavexResponseMapper(15));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

    public final Single dwhFlightRefundAmount(DwhFlightTicketRefundAmountRequest logRequest) {
        if (networkUtils.isNetworkAvailable()) {
            // Also sent unwrapped, straight to sendFlightTicketRefundAmount.
            return apiService.sendFlightTicketRefundAmount(logRequest).flatMap(new CytavexResponseMapper(22));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

}
