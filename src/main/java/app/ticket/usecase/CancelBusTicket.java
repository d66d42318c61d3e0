package app.ticket.usecase;

import repository.FragmentDependencies;

/**
 * The bus ticket cancel use case (CancelBusTicket2) under the name the home activity's fragment
 * injector (ComponentInjector3) builds it by.
 */
public class CancelBusTicket extends CancelBusTicket2 {
    public CancelBusTicket(FragmentDependencies ticketsDataRepository) {
        super(ticketsDataRepository);
    }
}
