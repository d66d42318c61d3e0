/*
 * Injectable use case that forwards a flight-journey-summary request to the journey repository and
 * returns the repository's Single as is. It holds no state beyond the repository reference.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.model.FlightJourneySummaryRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class FlightJourneySummaryUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public FlightJourneySummaryUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single execute(FlightJourneySummaryRequest flightJourneySummaryRequest) {
        return this.journeyDataRepository.getFlightJourneySummary(flightJourneySummaryRequest);
    }
}
