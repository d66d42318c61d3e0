/*
 * Injected holder that keeps a CacheDatabase reference in a private field with no accessor.
 */
package injection;

import javax.inject.Inject;

import app.localstorage.CacheDatabase;

public class ServiceHolder {

    private final CacheDatabase localService;

    @Inject
    public ServiceHolder(CacheDatabase localService) {
        this.localService = localService;
    }
}
