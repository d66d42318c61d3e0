/*
 * Injectable use case that hands callers the repository's favorite-journeys Single.
 */
package app.usecase2;

import app.journey.JourneyRepository;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class JourneyDataUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyDataUseCase(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    /**
     * Delegates straight to getFavoriteJourneys, so the result's timing and errors are those of
     * the repository's Single.
     */
    public final Single loadJourneyData(Integer num) {
        return this.journeyDataRepository.getFavoriteJourneys();
    }
}
