/*
 * Injectable use case that hands a bus-journeys request to the journey repository and returns the
 * repository's Single as is. Neither the repository nor the request is null-checked here.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.model.BusJourneysRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class BusJourneysUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public BusJourneysUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single execute(BusJourneysRequest busJourneysRequest) {
        return this.journeyDataRepository.getBusJourneys(busJourneysRequest);
    }
}
