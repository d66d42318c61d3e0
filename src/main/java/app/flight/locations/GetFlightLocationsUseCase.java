/*
 * Use case that fetches flight locations for a request by delegating straight to the location
 * repository.
 */
package app.flight.locations;

import com.cytavex.androidside.domain.model.FlightLocationsRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetFlightLocationsUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetFlightLocationsUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * Returns the repository's Single unchanged, adding no scheduling or error handling of its
     * own.
     */
    public final Single execute(FlightLocationsRequest request) {
        return locationDataRepository.getFlightLocations(request);
    }
}
