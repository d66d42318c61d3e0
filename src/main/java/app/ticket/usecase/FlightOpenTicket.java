/*
 * Use case that forwards a FlightOpenTicketRequest to the ticket repository's flightOpenTicket and
 * returns the Single it produces.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class FlightOpenTicket extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public FlightOpenTicket(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * The request passes through as given; no checks or mapping are applied on this layer.
     */
    public final Single openTicket(FlightOpenTicketRequest openRequest) {
        return ticketsDataRepository.flightOpenTicket(openRequest);
    }
}
