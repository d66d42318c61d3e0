/*
 * Holds an injected ServiceWrapper in a final field; TicketsRepository receives an instance of
 * this class next to the API data store.
 */
package app.tickets;

import javax.inject.Inject;

import injection.ServiceWrapper;

public class LocalTicketsDataStore {
    private final ServiceWrapper localService;

    @Inject
    public LocalTicketsDataStore(ServiceWrapper localService) {
        this.localService = localService;
    }
}
