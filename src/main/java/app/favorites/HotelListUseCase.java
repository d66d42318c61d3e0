/*
 * getHotelList returns the Single from HotelRepository.getHotelDestinations unchanged; this class
 * adds no mapping, caching, threading or error handling.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class HotelListUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelListUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getHotelList(String date) {
        return this.hotelDataRepository.getHotelDestinations();
    }
}
