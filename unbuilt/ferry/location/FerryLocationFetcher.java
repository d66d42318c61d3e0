package ferry.location;

import com.cytavex.androidside.domain.model.FerryLocationRequest;

import javax.inject.Inject;

import pi.f_2;
import app.usecase.BaseUseCase;
import repository.LocationDataRepository;

/**
 * Use case that returns the ferry locations matching a request, read through the location
 * repository.
 */
public class FerryLocationFetcher extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public FerryLocationFetcher(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * The whole request goes to the repository unchanged. No filtering or null check happens here.
     */
    public final f_2 execute(FerryLocationRequest ferryLocationRequest) {
        return this.locationDataRepository.getFerryLocations(ferryLocationRequest);
    }
}
