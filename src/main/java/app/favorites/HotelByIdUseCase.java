/*
 * getHotelById forwards originId to the repository's getHotelRules and returns that Single
 * unchanged, with no checks or mapping added.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class HotelByIdUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelByIdUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getHotelById(String originId) {
        return this.hotelDataRepository.getHotelRules(originId);
    }
}
