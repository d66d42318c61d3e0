/*
 * Use case that requests a batch of tickets by passing a list of requests to the ticket repository
 * and returning its Single.
 */
package app.ticket.usecase;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class TicketBatch extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public TicketBatch(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * An empty or raw-typed list is forwarded as is; element types are not checked here.
     */
    public final Single ticketsBatch(ArrayList requestArrayList) {
        return ticketsDataRepository.getTicketsBatch(requestArrayList);
    }
}
