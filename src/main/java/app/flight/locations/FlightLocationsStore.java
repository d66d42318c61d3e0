/*
 * Use case that writes flight locations to the location repository and reads them back from its
 * cache.
 */
package app.flight.locations;

import com.cytavex.androidside.domain.model.FlightLocationsRequest;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class FlightLocationsStore extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public FlightLocationsStore(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final void saveLocations(List data) {
        locationDataRepository.saveFlightLocations(data);
    }

    /**
     * firstOrError turns the cached stream into a Single of its first item, failing with
     * NoSuchElementException if the stream completes without emitting one.
     */
    public final Single getLocations(FlightLocationsRequest request) {
        return locationDataRepository.getCachedLocations().firstOrError();
    }
}
