/*
 * checkOutCurrentOffer forwards a HotelCurrentOfferCheckOutRequest to
 * HotelRepository.getCurrentOfferCheckOut and returns that Single unchanged; no validation,
 * mapping or error handling is added here.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;

import javax.inject.Inject;

public class PelvoVelUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public PelvoVelUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single checkOutCurrentOffer(HotelCurrentOfferCheckOutRequest HotelCurrentOfferCheckOutRequest) {
        return this.hotelDataRepository.getCurrentOfferCheckOut(HotelCurrentOfferCheckOutRequest);
    }
}
