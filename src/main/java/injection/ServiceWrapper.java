package injection;

import javax.inject.Inject;

import app.localstorage.CacheDatabase;

/**
 * Holds the injected cache database and exposes nothing else.
 */
public class ServiceWrapper {

    private final CacheDatabase localService;

    @Inject
    public ServiceWrapper(CacheDatabase localService) {
        this.localService = localService;
    }
}
