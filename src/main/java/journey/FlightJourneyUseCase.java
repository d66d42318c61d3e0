/*
 * Injectable use case that hands a flight journey request to JourneyRepository and returns the raw
 * Single it produces. No mapping or scheduling happens here, so callers cast and schedule the
 * result.
 */
package journey;

import com.cytavex.androidside.domain.model.FlightJourneyRequestData;

import javax.inject.Inject;

import io.reactivex.Single;
import app.journey.JourneyRepository;
import app.usecase.BaseUseCase;

public class FlightJourneyUseCase extends BaseUseCase {

    private final JourneyRepository journeyDataRepository;

    @Inject
    public FlightJourneyUseCase(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    public final Single fetchFlightJourney(FlightJourneyRequestData data) {
        return journeyDataRepository.getFlightJourneys(data);
    }
}
