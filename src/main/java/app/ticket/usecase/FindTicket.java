/*
 * Use case that looks up a single ticket by its pnr string through the ticket repository.
 */
package app.ticket.usecase;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class FindTicket extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public FindTicket(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * The argument goes to getTicketByPnr unchanged, with no trimming or format check.
     */
    public final Single findTicketById(String pnr) {
        return ticketsDataRepository.getTicketByPnr(pnr);
    }
}
