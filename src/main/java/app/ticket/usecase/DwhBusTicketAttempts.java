/*
 * Final use case that sends bus ticket attempt data to the ticket repository's
 * sendDwhBusTicketAttempts and returns the resulting Single unchanged.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.DwhBusTicketAttemptsRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public final class DwhBusTicketAttempts extends BaseUseCase {
    private final FragmentDependencies ticketDataRepository;

    @Inject
    public DwhBusTicketAttempts(FragmentDependencies ticketDataRepository) {
        this.ticketDataRepository = ticketDataRepository;
    }

    /**
     * The local variable just holds the repository's Single before it is returned; no extra work
     * is added.
     */
    public final Single sendBusTicketAttempts(DwhBusTicketAttemptsRequest data) {
        Single result = ticketDataRepository.sendDwhBusTicketAttempts(data);
        return result;
    }
}
