/*
 * Keeps the injected API client on top of the SafeApiCall base class and hands it out through its
 * getter. A null client is rejected at construction with the parameter name.
 */
package app.bus.journeys;

import app.network.CytavexApi;
import app.network.SafeApiCall;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class GaldaVikRepository extends SafeApiCall {
    // Fields -----------------------------------------------------
    private CytavexApi apiService;

    @Inject
    public GaldaVikRepository(CytavexApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");

        this.apiService = apiService;
    }

    /** The API client the journeys request (app.bus.journeys.JourneysRequestFunction) goes through. */
    public final CytavexApi getApiService() {
        return this.apiService;
    }
}
