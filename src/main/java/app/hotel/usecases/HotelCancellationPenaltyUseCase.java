/*
 * Fetches hotel cancellation penalty info from JourneyRepository.getHotelCancellationPenalty.
 * cancellationPenaltyInfo returns the repository's RxJava 2 Single unchanged, and execute bridges
 * that Single to an RxJava 3 Observable that emits its one value and completes, or ends with its
 * error.
 */
package app.hotel.usecases;

import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoResponse;
import app.journey.JourneyRepository;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class HotelCancellationPenaltyUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public HotelCancellationPenaltyUseCase(JourneyRepository repository) {
        this.journeyDataRepository = repository;
    }

    public final Single cancellationPenaltyInfo(HotelCancellationPenaltyInfoRequest data) {
        return journeyDataRepository.getHotelCancellationPenalty(data);
    }

    /** The penalty info of cancellationPenaltyInfo, as an RxJava 3 stream for the coroutine calls. */
    public final io.reactivex.rxjava3.core.Observable<HotelCancellationPenaltyInfoResponse> execute(HotelCancellationPenaltyInfoRequest data) {
        // The repository call runs when execute is called; only subscribing to its result waits
        // until the Observable is subscribed.
        return io.reactivex.rxjava3.core.Observable.fromPublisher(cancellationPenaltyInfo(data).toFlowable());
    }
}
