package app.favorites;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

/**
 * Looks up hotel details by the given path through the repository.
 */
public class HotelLookupUseCase extends BaseUseCase {

    private final HotelRepository repository;

    @Inject
    public HotelLookupUseCase(HotelRepository repository) {
        this.repository = repository;
    }

    public final pi.f_2 lookup(String path) {
        return this.repository.getHotelDetails(path);
    }
}
