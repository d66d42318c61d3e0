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

import pi.f_2;

/**
 * Thin adapter over the injected requester: each method forwards its argument unchanged and
 * returns the requester's f_2 as is, with no caching, mapping or error handling here.
 */
public class TicketsApiDataStore {
    private final BusFlightTicketRequester ticketsApiService;

    @Inject
    public TicketsApiDataStore(BusFlightTicketRequester ticketsApiService) {
        this.ticketsApiService = ticketsApiService;
    }

    /**
     * The order id is passed straight through; any check on an empty or null id happens beyond
     * this class.
     */
    public final f_2 fetchOrder(String orderId) {
        return this.ticketsApiService.fetchByString(orderId);
    }

    public final f_2 getBusCancellationConditions(BusTicketCancellationConditionsRequest request) {
        return this.ticketsApiService.busCancellationConditions(request);
    }

    public final f_2 calculateBusPartialRefund(CalculateBusPartialRefundRequest request) {
        return this.ticketsApiService.calculatePartialRefund(request);
    }

    public final f_2 cancelBusOrder(CancelBusOrderRequest request) {
        return this.ticketsApiService.cancelBusOrder(request);
    }

    public final f_2 cancelBusTicket(CancelBusTicket request) {
        return this.ticketsApiService.cancelBusTicket(request);
    }

    public final f_2 checkInFlight(FlightCheckInRequest request) {
        return this.ticketsApiService.checkInFlight(request);
    }

    public final f_2 openFlightTicket(FlightOpenTicketRequest request) {
        return this.ticketsApiService.openFlightTicket(request);
    }

    public final f_2 cancelFlightTicket(FlightTicketCancelRequest request) {
        return this.ticketsApiService.cancelFlightTicket(request);
    }

    public final f_2 getCancellationConditions(CancellationConditionRequest request) {
        return this.ticketsApiService.cancellationConditions(request);
    }

    public final f_2 getCheckInHiddenElements(GetCheckInHiddenElementsRequestModel request) {
        return this.ticketsApiService.checkInHiddenElements(request);
    }

    public final f_2 requestOrder(OrderRequestData request) {
        return this.ticketsApiService.orderRequest(request);
    }

    public final f_2 getFlightRefundAmount(FlightTicketRefundAmountRequest request) {
        return this.ticketsApiService.flightRefundAmount(request);
    }

    /**
     * Takes no arguments, so the requester's default query decides which tickets come back.
     */
    public final f_2 fetchAllTickets() {
        return this.ticketsApiService.fetchDefault();
    }

    /**
     * The list is raw and handed over as given, so its element type is fixed only by fetchList.
     */
    public final f_2 fetchTicketList(ArrayList request) {
        return this.ticketsApiService.fetchList(request);
    }

    /**
     * The log methods go through the same requester and return an f_2 like the others, so whatever
     * the caller does with that result applies to them too.
     */
    public final f_2 logBusTicketAttempts(DwhBusTicketAttemptsRequest request) {
        return this.ticketsApiService.dwhBusTicketAttempts(request);
    }

    public final f_2 logFlightRefundAmount(DwhFlightTicketRefundAmountRequest request) {
        return this.ticketsApiService.dwhFlightRefundAmount(request);
    }
}
