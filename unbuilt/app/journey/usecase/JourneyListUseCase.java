package app.journey.usecase;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import pi.f_2;

import app.usecase.BaseUseCase;

/**
 * Returns the recent journeys; the same repository call serves every argument value.
 */
public class JourneyListUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyListUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    // the argument is not passed on to the repository
    public final f_2 execute(String value) {
        return this.journeyDataRepository.getRecentJourneys();
    }
}
