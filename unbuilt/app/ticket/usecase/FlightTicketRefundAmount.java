package app.ticket.usecase;

import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;

import javax.inject.Inject;

import pi.f_2;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

/**
 * Use case that fetches the refund amount for a flight ticket, separate from cancelling it.
 */
public class FlightTicketRefundAmount extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public FlightTicketRefundAmount(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * The amount comes from the repository and nothing is calculated locally.
     */
    public final f_2 refundAmount(FlightTicketRefundAmountRequest refundAmountRequest) {
        return this.ticketsDataRepository.getFlightTicketRefundAmount(refundAmountRequest);
    }
}
