package app.client.data;

import javax.inject.Inject;

import injection.ServiceHolder;

/**
 * {@link LocalClientDataStore} is the client data store backed by the local service.
 */
public class LocalClientDataStore {

    /**
     * Held but never read, since the class declares no methods.
     */
    private final ServiceHolder localService;

    @Inject
    public LocalClientDataStore(ServiceHolder localService) {
        this.localService = localService;
    }





}
