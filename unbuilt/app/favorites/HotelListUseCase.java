package app.favorites;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class HotelListUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelListUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    /**
     * The date is not used; every call returns the same destination request.
     */
    public final pi.f_2 getHotelList(String date) {
        return this.hotelDataRepository.getHotelDestinations();
    }
}
