/*
 * Looks up rent-car locations for a request by handing it straight to the location repository. The
 * use case holds only that injected repository and adds no mapping, caching or threading of its
 * own.
 */
package rentcar;

import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;

/** Finds rent-car pick-up and drop-off locations (rentacar/searchlocationresult). */
public class RentCarLocationUseCase extends BaseUseCase {
    private final LocationDataRepository locationDataRepository;

    @Inject
    public RentCarLocationUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single findLocations(FindRentCarLocationRequestModel request) {
        // The repository's Single is returned as is, and the request is passed through unchanged,
        // so any scheduling or error handling falls to the caller.
        return locationDataRepository.getRentCarLocations(request);
    }
}
