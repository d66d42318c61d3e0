/*
 * Exposes bus and flight ticket and order operations: each public method calls the
 * TicketsApiDataStore method of the same name with its argument unchanged and returns that Single.
 * Callers therefore see the requester's results and errors directly. A LocalTicketsDataStore is
 * injected with it and kept in a field, while every operation in this class goes to the API store.
 */
package app.tickets;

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

public class TicketsRepository {
    /**
     * Target of every delegating method below.
     */
    private final TicketsApiDataStore apiTicketsDataStore;
    /**
     * Injected together with the API store and held in a final field.
     */
    private final LocalTicketsDataStore localTicketsDataStore;

    @Inject
    public TicketsRepository(TicketsApiDataStore apiTicketsDataStore, LocalTicketsDataStore localTicketsDataStore) {
        this.apiTicketsDataStore = apiTicketsDataStore;
        this.localTicketsDataStore = localTicketsDataStore;
    }

    /**
     * Pass-through; the result is the data store's Single unchanged.
     */
    public final Single fetchOrder(String orderId) {
        return this.apiTicketsDataStore.fetchOrder(orderId);
    }

    /**
     * Bus cancellation conditions and getCancellationConditions are separate calls with different
     * request types; the caller picks one by the request class it holds.
     */
    public final Single getBusCancellationConditions(BusTicketCancellationConditionsRequest request) {
        return this.apiTicketsDataStore.getBusCancellationConditions(request);
    }

    /**
     * Any refund figure comes back in the Single; this class computes nothing itself.
     */
    public final Single calculateBusPartialRefund(CalculateBusPartialRefundRequest request) {
        return this.apiTicketsDataStore.calculateBusPartialRefund(request);
    }

    /**
     * Cancels a whole order, whereas cancelBusTicket below cancels a single ticket.
     */
    public final Single cancelBusOrder(CancelBusOrderRequest request) {
        return this.apiTicketsDataStore.cancelBusOrder(request);
    }

    public final Single cancelBusTicket(CancelBusTicket request) {
        return this.apiTicketsDataStore.cancelBusTicket(request);
    }

    /**
     * Flight check-in, opening a ticket and cancelling a ticket each forward to one data store
     * call.
     */
    public final Single checkInFlight(FlightCheckInRequest request) {
        return this.apiTicketsDataStore.checkInFlight(request);
    }

    public final Single openFlightTicket(FlightOpenTicketRequest request) {
        return this.apiTicketsDataStore.openFlightTicket(request);
    }

    public final Single cancelFlightTicket(FlightTicketCancelRequest request) {
        return this.apiTicketsDataStore.cancelFlightTicket(request);
    }

    /**
     * Takes the distribution request type, unlike the bus-specific conditions call above.
     */
    public final Single getCancellationConditions(CancellationConditionRequest request) {
        return this.apiTicketsDataStore.getCancellationConditions(request);
    }

    public final Single getCheckInHiddenElements(GetCheckInHiddenElementsRequestModel request) {
        return this.apiTicketsDataStore.getCheckInHiddenElements(request);
    }

    /**
     * Sends full order request data, unlike fetchOrder, which takes only an id string.
     */
    public final Single requestOrder(OrderRequestData request) {
        return this.apiTicketsDataStore.requestOrder(request);
    }

    public final Single getFlightRefundAmount(FlightTicketRefundAmountRequest request) {
        return this.apiTicketsDataStore.getFlightRefundAmount(request);
    }

    /**
     * Takes no arguments; the data store maps it to the requester's default fetch.
     */
    public final Single fetchAllTickets() {
        return this.apiTicketsDataStore.fetchAllTickets();
    }

    /**
     * The raw list is forwarded without checking its elements.
     */
    public final Single fetchTicketList(ArrayList request) {
        return this.apiTicketsDataStore.fetchTicketList(request);
    }

    /**
     * The logging calls take the same route as the rest and hand their Single back to the caller.
     */
    public final Single logBusTicketAttempts(DwhBusTicketAttemptsRequest request) {
        return this.apiTicketsDataStore.logBusTicketAttempts(request);
    }

    public final Single logFlightRefundAmount(DwhFlightTicketRefundAmountRequest request) {
        return this.apiTicketsDataStore.logFlightRefundAmount(request);
    }
}
