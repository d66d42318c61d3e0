/*
 * Injected use case that forwards a LocationRequestData and a forceUpdate flag to
 * LocationDataRepository.getLocationsForRequest and returns its Single unchanged.
 */
package app.location.usecase;

import com.cytavex.androidside.domain.model.LocationRequestData;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetLocationsByRequestUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetLocationsByRequestUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single getLocationsByRequest(LocationRequestData locationRequestData, boolean forceUpdate) {
        // forceUpdate is passed on as given; its effect on fetching is decided entirely by the
        // repository.
        return locationDataRepository.getLocationsForRequest(locationRequestData, forceUpdate);
    }
}
