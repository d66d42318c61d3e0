/*
 * Injected use case whose only work is forwarding a location id to
 * LocationDataRepository.getLocationById and returning that Single unchanged.
 */
package app.location.usecase;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetLocationByIdUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetLocationByIdUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * The Integer is forwarded as given, null included.
     */
    public final Single getLocationById(Integer locationId) {
        return locationDataRepository.getLocationById(locationId);
    }
}
