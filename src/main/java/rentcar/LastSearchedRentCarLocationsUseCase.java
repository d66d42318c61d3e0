package rentcar;

import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The rent-car locations the user searched last, kept in the local cache: saveLocations stores
 * them, getLocations reads back the stored list.
 */
public class LastSearchedRentCarLocationsUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public LastSearchedRentCarLocationsUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    /** The argument is not used: the whole stored list is returned. */
    public final Single getLocations(Object unused) {
        return locationDataRepository.getRemoteLocations().firstOrError();
    }

    public final void saveLocations(List locations) {
        locationDataRepository.saveSunLocations(locations);
    }
}
