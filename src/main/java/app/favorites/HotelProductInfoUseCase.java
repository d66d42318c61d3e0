/*
 * Fetches product information by passing a HotelProductInfoRequest to
 * HotelRepository.getProductInfo and returning its Single unchanged, with no validation, mapping
 * or error handling added in this class.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;

import javax.inject.Inject;

public class HotelProductInfoUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelProductInfoUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getProductInfo(HotelProductInfoRequest HotelProductInfoRequest) {
        return this.hotelDataRepository.getProductInfo(HotelProductInfoRequest);
    }
}
