/*
 * Reads and writes the location cache through LocationDataRepository. Reads take the first
 * emission of the cached-locations stream as a Single, and writes pass the list straight through.
 */
package app.location.usecase;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class LocationCacheUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public LocationCacheUseCase(
            LocationDataRepository locationDataRepository
    ) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single getCachedLocations(String lang) {
        // firstOrError signals NoSuchElementException if the cached stream completes without
        // emitting anything.
        return locationDataRepository.getCachedLocations().firstOrError();
    }

    public final void saveLocations(List locations) {
        // Exceptions from the repository propagate to the caller.
        locationDataRepository.saveLocations(locations);
    }
}
