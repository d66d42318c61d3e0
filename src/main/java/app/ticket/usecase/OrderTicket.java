/*
 * Use case that places a ticket order by handing OrderRequestData to the ticket repository's order
 * method and returning the resulting Single.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.OrderRequestData;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class OrderTicket extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public OrderTicket(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * No validation of the order data happens here.
     */
    public final Single order(OrderRequestData orderRequestData) {
        return ticketsDataRepository.order(orderRequestData);
    }
}
