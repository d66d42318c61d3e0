/*
 * Looks up hotel locations for a search term by handing a HotelSearchTermRequest to
 * LocationDataRepository.getHotelLocations and returning that Single unchanged, reading from the
 * location repository rather than HotelRepository.
 */
package app.favorites;

import io.reactivex.Single;

import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;

import javax.inject.Inject;

public class HotelSearchTermUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public HotelSearchTermUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    public final Single searchTerm(HotelSearchTermRequest HotelSearchTermRequest) {
        return this.locationDataRepository.getHotelLocations(HotelSearchTermRequest);
    }
}
