/*
 * Use case that asks the ticket repository for bus ticket cancellation conditions, passing the
 * request model through unchanged and returning the repository's Single to the caller.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class BusTicketCancellationConditions extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public BusTicketCancellationConditions(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * No validation happens here; a null request goes straight to the repository.
     */
    public final Single cancellationConditions(BusTicketCancellationConditionsRequest requestModel) {
        return ticketsDataRepository.getBusTicketCancellationConditions(requestModel);
    }
}
