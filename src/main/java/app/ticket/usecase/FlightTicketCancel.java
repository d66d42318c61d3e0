/*
 * Use case that cancels a flight ticket through the ticket repository, passing the request
 * unchanged and returning the repository's Single.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class FlightTicketCancel extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public FlightTicketCancel(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * Flight counterpart of the bus cancellation use cases; it targets cancelFlightTicket and adds
     * no handling of its own.
     */
    public final Single cancelFlightTicket(FlightTicketCancelRequest flightTicketCancel) {
        return this.ticketsDataRepository.cancelFlightTicket(flightTicketCancel);
    }
}
