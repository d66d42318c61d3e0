package app.client.data;

import injection.ServiceHolder;
import injection.ServiceWrapper;

/**
 * The client local data store (LocalClientDataStore) under the name the profile activity's component
 * builds it by, over the same cache database the given service wrapper holds.
 */
public class ClientLocalDataStore extends LocalClientDataStore {
    public ClientLocalDataStore(ServiceWrapper localService) {
        super(new ServiceHolder(localService.getLocalService()));
    }
}
