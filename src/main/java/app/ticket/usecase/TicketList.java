/*
 * Use case that loads the list of tickets from the ticket repository, taking no request arguments.
 */
package app.ticket.usecase;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class TicketList extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public TicketList(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * Returns the repository's Single directly.
     */
    public final Single tickets() {
        return ticketsDataRepository.getTickets();
    }
}
