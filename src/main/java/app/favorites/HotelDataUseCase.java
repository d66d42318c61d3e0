/*
 * getHotelData returns the Single from HotelRepository.getHotelList unchanged, with no mapping,
 * caching or error handling added here.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class HotelDataUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelDataUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getHotelData(String originId) {
        return this.hotelDataRepository.getHotelList();
    }
}
