/*
 * Holds the injected API service for the rent car reservation calls; the static accessor hands
 * that service to any caller given a repository.
 */
package app.rentcar.reservation;

import app.network.CytavexApi;
import app.network.SafeApiCall;

import javax.inject.Inject;

public final class RentCarReservationRepository extends SafeApiCall {
    private final CytavexApi apiService;
    public static final int INITIAL_VALUE = 0;
    @Inject
    public RentCarReservationRepository(CytavexApi apiService) {
        this.apiService = apiService;
    }

    public static final CytavexApi getApiService(RentCarReservationRepository repository) {
        return repository.apiService;
    }
}
