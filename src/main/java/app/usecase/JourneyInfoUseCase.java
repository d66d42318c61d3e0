package app.usecase;

import app.journey.JourneyRepository;

/**
 * The flight fare selection use case (app.usecase.JourneyDataUseCase) under the name the
 * campaigns activity's flight forecast injector builds it by.
 */
public class JourneyInfoUseCase extends JourneyDataUseCase {
    public JourneyInfoUseCase(JourneyRepository repository) {
        super(repository);
    }
}
