package journeyusecases;

import app.journey.JourneyRepository;

/**
 * The journey-list banners use case (app.journey.usecase.GetBannersUseCase) under the name the
 * flight journey list injectors build it by.
 */
public class JourneyStatusUseCase extends app.journey.usecase.GetBannersUseCase {
    public JourneyStatusUseCase(JourneyRepository journeyRepository) {
        super(journeyRepository);
    }
}
