/*
 * Forwards a hotel reservation detail search request to
 * JourneyRepository.getHotelReservationDetail and returns the repository's Single as is, so
 * callers choose threads and handle errors themselves.
 */
package app.hotel.usecases;

import app.journey.JourneyRepository;
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class HotelReservationDetailUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public HotelReservationDetailUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single reservationDetail(SearchHotelReservationDetailRequest data) {
        return journeyDataRepository.getHotelReservationDetail(data);
    }
}
