/*
 * Passes a HotelBookingDetailRequest straight to HotelRepository.getBookingDetail and returns the
 * resulting Single as is; nothing is cached, checked for null or transformed here.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest;

import javax.inject.Inject;

public class HotelBookingDetailUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelBookingDetailUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getBookingDetail(HotelBookingDetailRequest HotelBookingDetailRequest) {
        return this.hotelDataRepository.getBookingDetail(HotelBookingDetailRequest);
    }
}
