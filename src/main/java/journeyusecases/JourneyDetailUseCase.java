package journeyusecases;

import app.journey.JourneyRepository;

/**
 * The bus order lookup use case (app.journey.usecase.JourneyDataUseCase) under the name the
 * tickets fragment injectors build it by.
 */
public class JourneyDetailUseCase extends app.journey.usecase.JourneyDataUseCase {
    public JourneyDetailUseCase(JourneyRepository journeyRepository) {
        super(journeyRepository);
    }
}
