/*
 * Saves checkout data by forwarding a HotelSaveCheckOutRequestModel to
 * HotelRepository.saveCheckOut and returning its Single unchanged; the class adds no checks,
 * mapping, caching or scheduling of its own.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;

import javax.inject.Inject;

public class HotelSaveCheckOutUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelSaveCheckOutUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single saveCheckOut(HotelSaveCheckOutRequestModel HotelSaveCheckOutRequestModel) {
        return this.hotelDataRepository.saveCheckOut(HotelSaveCheckOutRequestModel);
    }
}
