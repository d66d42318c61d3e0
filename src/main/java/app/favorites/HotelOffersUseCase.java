/*
 * Requests hotel offers by passing a HotelOffersRequestModel to HotelRepository.getHotelOffers and
 * returning its Single unchanged; no validation, mapping or scheduling is added in between.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;

import javax.inject.Inject;

public class HotelOffersUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelOffersUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getOffers(HotelOffersRequestModel HotelOffersRequestModel) {
        return this.hotelDataRepository.getHotelOffers(HotelOffersRequestModel);
    }
}
