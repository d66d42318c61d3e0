/*
 * Gets a voucher by passing a HotelVoucherRequest to HotelRepository.getVoucher and returning the
 * Single it yields, with no validation, mapping or error handling in between.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest;

import javax.inject.Inject;

public class HotelVoucherUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelVoucherUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getVoucher(HotelVoucherRequest HotelVoucherRequest) {
        return this.hotelDataRepository.getVoucher(HotelVoucherRequest);
    }
}
