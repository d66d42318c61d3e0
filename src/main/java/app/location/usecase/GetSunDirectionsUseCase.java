/*
 * Injected use case that forwards a SunDirectionsRequest to
 * LocationDataRepository.getSunDirections and returns the resulting Single without adding
 * operators.
 */
package app.location.usecase;

import com.cytavex.androidside.domain.model.SunDirectionsRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetSunDirectionsUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetSunDirectionsUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single getSunDirections(SunDirectionsRequest sunDirectionsRequest) {
        return locationDataRepository.getSunDirections(sunDirectionsRequest);
    }
}
