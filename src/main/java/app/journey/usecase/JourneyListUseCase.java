/*
 * Injectable use case that returns the journey repository's recent-journeys Single on each execute
 * call, with no caching or mapping in between.
 */
package app.journey.usecase;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class JourneyListUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyListUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    // the argument is not passed on to the repository
    public final Single execute(String value) {
        return this.journeyDataRepository.getRecentJourneys();
    }
}
