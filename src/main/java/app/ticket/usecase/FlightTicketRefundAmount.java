/*
 * Use case that queries the refund amount for a flight ticket from the ticket repository and
 * returns the repository's Single unchanged.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class FlightTicketRefundAmount extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public FlightTicketRefundAmount(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * Calls getFlightTicketRefundAmount; sending refund amount details is handled separately by
     * DwhFlightTicketRefundAmount.
     */
    public final Single refundAmount(FlightTicketRefundAmountRequest refundAmountRequest) {
        return this.ticketsDataRepository.getFlightTicketRefundAmount(refundAmountRequest);
    }
}
