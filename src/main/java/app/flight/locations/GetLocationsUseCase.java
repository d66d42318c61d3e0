/*
 * Use case that loads the default locations from the location repository and takes no input.
 */
package app.flight.locations;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetLocationsUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetLocationsUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * Returns the repository's Single unchanged, so subscribers handle threading and errors.
     */
    public final Single execute() {
        return locationDataRepository.getDefaultLocations();
    }
}
