/*
 * Final use case that sends flight ticket refund amount details through the ticket repository's
 * sendDwhRefundAmountDetails, returning that Single without change.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.DwhFlightTicketRefundAmountRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public final class DwhFlightTicketRefundAmount extends BaseUseCase {
    private final FragmentDependencies ticketDataRepository;

    @Inject
    public DwhFlightTicketRefundAmount(FragmentDependencies ticketDataRepository) {
        this.ticketDataRepository = ticketDataRepository;
    }

    /**
     * Same pass-through as the bus attempts sender: the request is not inspected here, and errors
     * arrive through the returned Single.
     */
    public final Single sendRefundAmountDetails(DwhFlightTicketRefundAmountRequest data) {
        Single result = ticketDataRepository.sendDwhRefundAmountDetails(data);
        return result;
    }
}
