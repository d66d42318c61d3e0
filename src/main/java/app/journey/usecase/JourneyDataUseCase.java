/*
 * Injectable use case holding just the injected journey repository, with no methods of its own
 * beyond the base class.
 */
package app.journey.usecase;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

public class JourneyDataUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyDataUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }
}
