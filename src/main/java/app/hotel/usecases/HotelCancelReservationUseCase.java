/*
 * Passes a hotel cancel-by-reason request straight to JourneyRepository.cancelHotelReservation and
 * returns its Single unchanged; no checks, mapping or scheduling happen here, so those rest with
 * the repository and the caller.
 */
package app.hotel.usecases;

import app.journey.JourneyRepository;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class HotelCancelReservationUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public HotelCancelReservationUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single cancelReservation(HotelCancelReservationByReasonRequest data) {
        return journeyDataRepository.cancelHotelReservation(data);
    }

}
