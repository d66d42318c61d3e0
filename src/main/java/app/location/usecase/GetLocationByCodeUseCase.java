/*
 * Injected use case that passes a location code straight to LocationDataRepository and returns the
 * repository's Single as is, adding no mapping, caching or scheduling of its own.
 */
package app.location.usecase;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetLocationByCodeUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetLocationByCodeUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single getLocationByCode(String code) {
        return locationDataRepository.getLocationByCode(code);
    }
}
