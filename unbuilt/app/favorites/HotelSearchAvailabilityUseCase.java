package app.favorites;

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

    public final pi.f_2 searchAvailability(HotelSearchAvabilityRequestModel requestData) {
        try {
            // Only exceptions thrown while building the stream are caught here; errors inside the
            // stream pass through as they are.
            return this.hotelDataRepository.searchAvailability(requestData);
        }
        catch (Exception e2) {
            // The error is replaced by a generic one, so the original cause is lost.
            return pi.f_2.f(new IllegalStateException("An error occurred"));
        }
    }
}
