package injection;

import javax.inject.Inject;

import app.localstorage.CacheDatabase;

/**
 * Holds the injected cache database.
 */
public class ServiceWrapper {

    private final CacheDatabase localService;

    @Inject
    public ServiceWrapper(CacheDatabase localService) {
        this.localService = localService;
    }

    /** The cache database it holds (for the stores built over it, e.g. ClientLocalDataStore). */
    public CacheDatabase getLocalService() {
        return localService;
    }
}
