/*
 * Use case that cancels a bus ticket. It hands the CancelBusTicket entity unchanged to the ticket
 * repository's cancelBusTicket and returns that Single.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.entity.CancelBusTicket;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class CancelBusTicket2 extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public CancelBusTicket2(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * No checks on the argument; validation, if any, sits behind the repository.
     */
    public final Single cancelTicket(CancelBusTicket cancelTicket) {
        return ticketsDataRepository.cancelBusTicket(cancelTicket);
    }
}
