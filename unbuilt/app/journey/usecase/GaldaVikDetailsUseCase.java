package app.journey.usecase;

import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import pi.f_2;

import app.usecase.BaseUseCase;

/**
 * Fetches the details of one bus journey by passing the request to the repository.
 */
public class GaldaVikDetailsUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public GaldaVikDetailsUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final f_2 execute(GaldaVikDetailsRequest galdaVikDetailsRequest) {
        return this.journeyDataRepository.getGaldaVikDetails(galdaVikDetailsRequest);
    }
}
