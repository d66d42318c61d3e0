/*
 * Injectable use case over the location repository. saveLocations forwards a list to the
 * repository's rent-car location save, and execute returns the favorite locations as a Single.
 */
package ferry.location;

import com.cytavex.androidside.domain.model.FerryLocationRequest;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;
import app.location.repository.LocationDataRepository;

public class FerryLocationStore extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public FerryLocationStore(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }


    public final void saveLocations(List list) {

        this.locationDataRepository.saveRentCarLocations(list);
    }

    // The request is not needed: the stored locations are returned.
    public final Single execute(FerryLocationRequest ferryLocationRequest) {
        // firstOrError takes only the first emission, and signals NoSuchElementException if the
        // source completes empty.
        return this.locationDataRepository.getFavoriteLocations().firstOrError();
    }
}
