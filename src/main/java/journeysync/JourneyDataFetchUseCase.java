package journeysync;

import app.journey.JourneyRepository;

/**
 * The flight fare selection use case (app.usecase.JourneyDataUseCase) under the name the hotel
 * payment result fragment injector builds it by.
 */
public class JourneyDataFetchUseCase extends app.usecase.JourneyDataUseCase {
    public JourneyDataFetchUseCase(JourneyRepository repository) {
        super(repository);
    }
}
