/*
 * Exposes the bus and flight ticket operations as pass-through methods over one injected
 * TicketsRepository. Each method forwards its argument, unchanged, to one repository call and
 * returns that call's raw Single without subscribing, mapping or handling errors. Scheduling,
 * subscription and error handling are therefore left to the caller. The class keeps no state
 * besides the repository reference and needs no call order, so the methods can be called
 * independently and repeatedly.
 */
package repository;

import app.tickets.TicketsRepository;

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
 * The tickets data the ticket use cases (app.ticket.usecase) work on: bus and flight tickets,
 * their cancellation, refund, check-in and the data-warehouse reports, read through the tickets
 * repository.
 */
public class FragmentDependencies {
    /**
     * Set once by injection and shared by every method; all requests go through it.
     */
    private final TicketsRepository ticketsRepository;

    /**
     * Dagger supplies the repository. Building this class by hand needs a non-null one, since no
     * method checks it before use.
     */
    @Inject
    public FragmentDependencies(TicketsRepository ticketsRepository) {
        this.ticketsRepository = ticketsRepository;
    }

    /** Where the bus of the ticket with this number is now (journey/getbuslocation). */
    public Single getTicketByPnr(String pnr) {
        // Hands the pnr to fetchOrder unchanged; no check is made here for a null or empty pnr.
        return ticketsRepository.fetchOrder(pnr);
    }

    public Single getBusTicketCancellationConditions(BusTicketCancellationConditionsRequest request) {
        return ticketsRepository.getBusCancellationConditions(request);
    }

    public Single calculateBusPartialRefund(CalculateBusPartialRefundRequest request) {
        return ticketsRepository.calculateBusPartialRefund(request);
    }

    public Single cancelBusOrder(CancelBusOrderRequest request) {
        return ticketsRepository.cancelBusOrder(request);
    }

    public Single cancelBusTicket(CancelBusTicket request) {
        return ticketsRepository.cancelBusTicket(request);
    }

    public Single flightCheckIn(FlightCheckInRequest request) {
        return ticketsRepository.checkInFlight(request);
    }

    public Single flightOpenTicket(FlightOpenTicketRequest request) {
        return ticketsRepository.openFlightTicket(request);
    }

    public Single cancelFlightTicket(FlightTicketCancelRequest request) {
        return ticketsRepository.cancelFlightTicket(request);
    }

    /**
     * Takes the distribution-model request, separate from the bus-specific conditions call above;
     * both go to different repository methods.
     */
    public Single getCancellationCondition(CancellationConditionRequest request) {
        return ticketsRepository.getCancellationConditions(request);
    }

    public Single getCheckInHiddenElements(GetCheckInHiddenElementsRequestModel request) {
        return ticketsRepository.getCheckInHiddenElements(request);
    }

    /**
     * Goes to requestOrder, which is a different repository call from the fetchOrder behind
     * getTicketByPnr.
     */
    public Single order(OrderRequestData request) {
        return ticketsRepository.requestOrder(request);
    }

    public Single getFlightTicketRefundAmount(FlightTicketRefundAmountRequest request) {
        return ticketsRepository.getFlightRefundAmount(request);
    }

    /**
     * Takes no argument, so which tickets come back is decided entirely by fetchAllTickets.
     */
    public Single getTickets() {
        return ticketsRepository.fetchAllTickets();
    }

    /**
     * The list is raw-typed, so its element type is not checked here; it reaches fetchTicketList
     * as given.
     */
    public Single getTicketsBatch(ArrayList request) {
        return ticketsRepository.fetchTicketList(request);
    }

    /**
     * Data-warehouse reporting call; its Single is returned like the others and left for the
     * caller to subscribe to.
     */
    public Single sendDwhBusTicketAttempts(DwhBusTicketAttemptsRequest request) {
        return ticketsRepository.logBusTicketAttempts(request);
    }

    public Single sendDwhRefundAmountDetails(DwhFlightTicketRefundAmountRequest request) {
        return ticketsRepository.logFlightRefundAmount(request);
    }
}
