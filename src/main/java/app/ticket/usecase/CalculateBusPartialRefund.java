/*
 * Use case that requests a partial refund calculation for a bus ticket from the ticket repository
 * and returns the repository's Single unchanged.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class CalculateBusPartialRefund extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public CalculateBusPartialRefund(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * Passes the model as given; any calculation happens behind the repository, not in this class.
     */
    public final Single calculatePartialRefund(CalculateBusPartialRefundRequest model) {
        return ticketsDataRepository.calculateBusPartialRefund(model);
    }
}
