/*
 * Use case that cancels a bus order by forwarding the CancelBusOrderRequest to the ticket
 * repository and returning its Single without mapping or error handling.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class CancelBusOrder extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public CancelBusOrder(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * Callers handle both success and failure through the returned Single.
     */
    public final Single cancelOrder(CancelBusOrderRequest cancelBusOrderRequest) {
        return ticketsDataRepository.cancelBusOrder(cancelBusOrderRequest);
    }
}
