/*
 * Starts an availability search by passing the request to HotelRepository.searchAvailability and
 * returning its Single.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;

import javax.inject.Inject;

public class HotelSearchAvailabilityUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelSearchAvailabilityUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single searchAvailability(HotelSearchAvabilityRequestModel requestData) {
        try {
            return this.hotelDataRepository.searchAvailability(requestData);
        }
        catch (Exception e2) {
            return Single.error(new IllegalStateException("An error occurred"));
        }
    }
}
