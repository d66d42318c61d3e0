/*
 * Places a purchase by handing the HotelPurchaseRequest to HotelRepository.purchase and returning
 * that Single as is; nothing here checks the request or handles errors.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;

import javax.inject.Inject;

public class HotelPurchaseUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelPurchaseUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single purchase(HotelPurchaseRequest hotelPurchaseRequest) {
        return this.hotelDataRepository.purchase(hotelPurchaseRequest);
    }
}
