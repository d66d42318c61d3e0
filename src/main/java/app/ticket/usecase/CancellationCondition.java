/*
 * Use case that fetches cancellation conditions through the ticket repository, forwarding a
 * CancellationConditionRequest unchanged and returning the resulting Single.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class CancellationCondition extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public CancellationCondition(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * Distinct from the bus-specific conditions use case: this one calls getCancellationCondition
     * with the distribution request type.
     */
    public final Single cancellationCondition(CancellationConditionRequest request) {
        return ticketsDataRepository.getCancellationCondition(request);
    }
}
