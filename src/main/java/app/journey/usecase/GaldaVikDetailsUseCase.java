/*
 * Injectable use case that passes a details request to the journey repository's getGaldaVikDetails
 * and returns its Single unchanged, without mapping or error handling.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class GaldaVikDetailsUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public GaldaVikDetailsUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single execute(GaldaVikDetailsRequest galdaVikDetailsRequest) {
        return this.journeyDataRepository.getGaldaVikDetails(galdaVikDetailsRequest);
    }
}
