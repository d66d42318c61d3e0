/*
 * Reads and saves locations through LocationDataRepository. getLocations takes the first item of
 * the repository's local-locations stream with firstOrError, so the Single fails with
 * NoSuchElementException if that stream completes empty. saveLocations forwards the list.
 */
package app.favorites;

import io.reactivex.Single;

import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

import java.util.List;

import javax.inject.Inject;

public class LocationUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public LocationUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single getLocations(String date) {
        return this.locationDataRepository.getLocalLocations().firstOrError();
    }

    public final void saveLocations(List list) {
        this.locationDataRepository.saveLocations(list);
    }
}
