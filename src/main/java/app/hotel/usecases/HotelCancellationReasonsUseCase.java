/*
 * Forwards a hotel cancellation reasons request to JourneyRepository.getHotelCancellationReasons
 * and returns the repository's Single unchanged, adding no checks, mapping or threading of its
 * own.
 */
package app.hotel.usecases;

import app.journey.JourneyRepository;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class HotelCancellationReasonsUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public HotelCancellationReasonsUseCase(JourneyRepository repository) {
        this.journeyDataRepository = repository;
    }

    public final Single cancellationReasons(HotelCancellationReasonsRequest data) {
        return journeyDataRepository.getHotelCancellationReasons(data);
    }

}
