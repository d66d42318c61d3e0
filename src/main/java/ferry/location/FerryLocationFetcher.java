/*
 * Injectable use case that fetches ferry locations for a request by handing it straight to the
 * location repository and returning the repository's Single unchanged. It adds no mapping or
 * threading of its own.
 */
package ferry.location;

import com.cytavex.androidside.domain.model.FerryLocationRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;
import app.location.repository.LocationDataRepository;

public class FerryLocationFetcher extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public FerryLocationFetcher(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single execute(FerryLocationRequest ferryLocationRequest) {
        return this.locationDataRepository.getFerryLocations(ferryLocationRequest);
    }
}
