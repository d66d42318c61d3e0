package rentcar;

import app.location.repository.LocationDataRepository;

/**
 * The last-searched rent-car locations use case (rentcar.LastSearchedRentCarLocationsUseCase) under
 * the name the injection code builds it by (the location picker's view model factory argument).
 */
public class RentCarLocationListUseCase extends rentcar.LastSearchedRentCarLocationsUseCase {
    public RentCarLocationListUseCase(LocationDataRepository locationDataRepository) {
        super(locationDataRepository);
    }
}
