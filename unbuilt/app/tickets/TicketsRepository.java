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

import pi.f_2;

/**
 * Every call goes to the API data store. The local store is injected and kept but never read, so
 * nothing here reads from or writes to local data.
 */
public class TicketsRepository {
    private final TicketsApiDataStore apiTicketsDataStore;
    private final LocalTicketsDataStore localTicketsDataStore;

    @Inject
    public TicketsRepository(TicketsApiDataStore apiTicketsDataStore, LocalTicketsDataStore localTicketsDataStore) {
        this.apiTicketsDataStore = apiTicketsDataStore;
        this.localTicketsDataStore = localTicketsDataStore;
    }

    /**
     * Pass-through; the result is the data store's f_2 unchanged.
     */
    public final f_2 fetchOrder(String orderId) {
        return this.apiTicketsDataStore.fetchOrder(orderId);
    }

    public final f_2 getBusCancellationConditions(BusTicketCancellationConditionsRequest request) {
        return this.apiTicketsDataStore.getBusCancellationConditions(request);
    }

    public final f_2 calculateBusPartialRefund(CalculateBusPartialRefundRequest request) {
        return this.apiTicketsDataStore.calculateBusPartialRefund(request);
    }

    public final f_2 cancelBusOrder(CancelBusOrderRequest request) {
        return this.apiTicketsDataStore.cancelBusOrder(request);
    }

    public final f_2 cancelBusTicket(CancelBusTicket request) {
        return this.apiTicketsDataStore.cancelBusTicket(request);
    }

    public final f_2 checkInFlight(FlightCheckInRequest request) {
        return this.apiTicketsDataStore.checkInFlight(request);
    }

    public final f_2 openFlightTicket(FlightOpenTicketRequest request) {
        return this.apiTicketsDataStore.openFlightTicket(request);
    }

    public final f_2 cancelFlightTicket(FlightTicketCancelRequest request) {
        return this.apiTicketsDataStore.cancelFlightTicket(request);
    }

    public final f_2 getCancellationConditions(CancellationConditionRequest request) {
        return this.apiTicketsDataStore.getCancellationConditions(request);
    }

    public final f_2 getCheckInHiddenElements(GetCheckInHiddenElementsRequestModel request) {
        return this.apiTicketsDataStore.getCheckInHiddenElements(request);
    }

    public final f_2 requestOrder(OrderRequestData request) {
        return this.apiTicketsDataStore.requestOrder(request);
    }

    public final f_2 getFlightRefundAmount(FlightTicketRefundAmountRequest request) {
        return this.apiTicketsDataStore.getFlightRefundAmount(request);
    }

    /**
     * Same as the other methods: no merging with local data, only the API result.
     */
    public final f_2 fetchAllTickets() {
        return this.apiTicketsDataStore.fetchAllTickets();
    }

    /**
     * The raw list goes on untouched to the data store.
     */
    public final f_2 fetchTicketList(ArrayList request) {
        return this.apiTicketsDataStore.fetchTicketList(request);
    }

    /**
     * Log calls share the path of the ticket calls, so a change in TicketsApiDataStore affects
     * both.
     */
    public final f_2 logBusTicketAttempts(DwhBusTicketAttemptsRequest request) {
        return this.apiTicketsDataStore.logBusTicketAttempts(request);
    }

    public final f_2 logFlightRefundAmount(DwhFlightTicketRefundAmountRequest request) {
        return this.apiTicketsDataStore.logFlightRefundAmount(request);
    }
}
