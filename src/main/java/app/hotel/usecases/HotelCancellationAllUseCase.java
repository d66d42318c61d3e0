package app.hotel.usecases;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

/**
 * Returns all saved journeys from the journey repository.
 */
public class HotelCancellationAllUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public HotelCancellationAllUseCase(JourneyRepository repository) {
        this.journeyDataRepository = repository;
    }

    // The argument is not used by the repository call.
    public final Single fetchAll(String order){
        return journeyDataRepository.getSavedJourneys();
    }

    /** The saved journeys of fetchAll, as an RxJava 3 stream for the coroutine calls. */
    public final io.reactivex.rxjava3.core.Observable<Object> execute(String order) {
        return io.reactivex.rxjava3.core.Observable.fromPublisher(fetchAll(order).toFlowable());
    }
}
