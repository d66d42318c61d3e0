/*
 * Use case that holds an injected JourneyRepository and declares no methods besides its
 * constructor.
 */
package app.usecase2;

import app.journey.JourneyRepository;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public class JourneyDataBaseUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyDataBaseUseCase(JourneyRepository journeyDataRepository){
        this.journeyDataRepository = journeyDataRepository;
    }
}
