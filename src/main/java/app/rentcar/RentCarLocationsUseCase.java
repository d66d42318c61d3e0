package app.rentcar;

import app.location.repository.LocationDataRepository;

/**
 * The last-searched rent-car locations use case (rentcar.LastSearchedRentCarLocationsUseCase) under
 * the name the injection code builds it by (the location picker's view model factory argument).
 */
public class RentCarLocationsUseCase extends rentcar.LastSearchedRentCarLocationsUseCase {
    public RentCarLocationsUseCase(LocationDataRepository locationDataRepository) {
        super(locationDataRepository);
    }
}
