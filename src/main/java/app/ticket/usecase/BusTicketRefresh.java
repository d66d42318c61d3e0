/*
 * Use case that is injected with the ticket repository but declares no operations of its own
 * beyond what BaseUseCase provides.
 */
package app.ticket.usecase;

import javax.inject.Inject;

import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class BusTicketRefresh extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public BusTicketRefresh(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }
}
