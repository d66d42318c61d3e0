/*
 * Injectable use case that passes a journey-details request straight to JourneyRepository and
 * returns its Single as is. Because the Single is raw, callers cast the result, and any threading
 * is left to them.
 */
package journey;

import com.cytavex.androidside.domain.model.FlightJourneyDetailsRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.journey.JourneyRepository;
import app.usecase.BaseUseCase;

public class FlightJourneyDetailsUseCase extends BaseUseCase {

    private final JourneyRepository journeyDataRepository;

    @Inject
    public FlightJourneyDetailsUseCase(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    public final Single fetchJourneyDetails(FlightJourneyDetailsRequest data) {
        return journeyDataRepository.getFlightJourneyDetails(data);
    }
}
