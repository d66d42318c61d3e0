/*
 * Hands a HotelBeginTransanctionRequest to the injected HotelRepository's beginTransaction and
 * returns its Single unchanged, adding no scheduling, mapping or error handling of its own; the
 * repository is fixed at construction.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;

import javax.inject.Inject;

public class HotelBeginTransactionUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelBeginTransactionUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single beginTransaction(HotelBeginTransanctionRequest HotelBeginTransanctionRequest) {
        return this.hotelDataRepository.beginTransaction(HotelBeginTransanctionRequest);
    }
}
