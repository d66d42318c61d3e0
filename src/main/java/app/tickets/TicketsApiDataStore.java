/*
 * Forwards bus and flight ticket and order operations to BusFlightTicketRequester, with one method
 * for each requester call, and is the API source that TicketsRepository delegates to. The method
 * names here do not always match the requester's: fetchOrder, fetchAllTickets and fetchTicketList
 * map to fetchByString, fetchDefault and fetchList.
 */
package app.tickets;

import app.api.BusFlightTicketRequester;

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
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Thin adapter over the injected requester: each method forwards its argument unchanged and
 * returns the requester's Single as is, with no caching, mapping or error handling here.
 */
public class TicketsApiDataStore {
    /**
     * The only dependency; every method here delegates to it.
     */
    private final BusFlightTicketRequester ticketsApiService;

    @Inject
    public TicketsApiDataStore(BusFlightTicketRequester ticketsApiService) {
        this.ticketsApiService = ticketsApiService;
    }

    /**
     * Maps to fetchByString; orderId is not checked, so null or empty values are passed on exactly
     * as given.
     */
    public final Single fetchOrder(String orderId) {
        return this.ticketsApiService.fetchByString(orderId);
    }

    /**
     * Takes the bus-specific request type; getCancellationConditions below takes the distribution
     * request type and calls a different requester method.
     */
    public final Single getBusCancellationConditions(BusTicketCancellationConditionsRequest request) {
        return this.ticketsApiService.busCancellationConditions(request);
    }

    public final Single calculateBusPartialRefund(CalculateBusPartialRefundRequest request) {
        return this.ticketsApiService.calculatePartialRefund(request);
    }

    /**
     * cancelBusOrder takes a whole-order request and cancelBusTicket a single ticket entity; they
     * are separate requester calls.
     */
    public final Single cancelBusOrder(CancelBusOrderRequest request) {
        return this.ticketsApiService.cancelBusOrder(request);
    }

    public final Single cancelBusTicket(CancelBusTicket request) {
        return this.ticketsApiService.cancelBusTicket(request);
    }

    /**
     * Check-in, opening a ticket and cancelling a ticket each map to one flight call on the
     * requester.
     */
    public final Single checkInFlight(FlightCheckInRequest request) {
        return this.ticketsApiService.checkInFlight(request);
    }

    public final Single openFlightTicket(FlightOpenTicketRequest request) {
        return this.ticketsApiService.openFlightTicket(request);
    }

    public final Single cancelFlightTicket(FlightTicketCancelRequest request) {
        return this.ticketsApiService.cancelFlightTicket(request);
    }

    public final Single getCancellationConditions(CancellationConditionRequest request) {
        return this.ticketsApiService.cancellationConditions(request);
    }

    public final Single getCheckInHiddenElements(GetCheckInHiddenElementsRequestModel request) {
        return this.ticketsApiService.checkInHiddenElements(request);
    }

    /**
     * Sends the order request data through orderRequest, unlike fetchOrder, which takes only an id
     * string.
     */
    public final Single requestOrder(OrderRequestData request) {
        return this.ticketsApiService.orderRequest(request);
    }

    /**
     * Takes the refund amount request entity; logFlightRefundAmount further down takes a separate
     * request type for the same topic.
     */
    public final Single getFlightRefundAmount(FlightTicketRefundAmountRequest request) {
        return this.ticketsApiService.flightRefundAmount(request);
    }

    /**
     * Takes no request and maps to fetchDefault, whereas fetchTicketList below passes a raw
     * ArrayList to fetchList; the list's element type is not checked here.
     */
    public final Single fetchAllTickets() {
        return this.ticketsApiService.fetchDefault();
    }

    public final Single fetchTicketList(ArrayList request) {
        return this.ticketsApiService.fetchList(request);
    }

    /**
     * The log methods go through the same requester and return an Single like the others, so whatever
     * the caller does with that result applies to them too.
     */
    public final Single logBusTicketAttempts(DwhBusTicketAttemptsRequest request) {
        return this.ticketsApiService.dwhBusTicketAttempts(request);
    }

    /**
     * Same shape as logBusTicketAttempts, carrying the flight refund amount request.
     */
    public final Single logFlightRefundAmount(DwhFlightTicketRefundAmountRequest request) {
        return this.ticketsApiService.dwhFlightRefundAmount(request);
    }
}
