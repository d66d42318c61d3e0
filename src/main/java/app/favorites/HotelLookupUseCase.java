/*
 * lookup hands the path string to HotelRepository.getHotelDetails and returns that Single as is,
 * with no checks or transformation of its own.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class HotelLookupUseCase extends BaseUseCase {

    private final HotelRepository repository;

    @Inject
    public HotelLookupUseCase(HotelRepository repository) {
        this.repository = repository;
    }

    public final Single lookup(String path) {
        return this.repository.getHotelDetails(path);
    }
}
