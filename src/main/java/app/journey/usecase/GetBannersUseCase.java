/*
 * Injectable use case that forwards a banners request to the journey repository and returns the
 * resulting Single, with no mapping or error handling added.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.model.GetBannersRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class GetBannersUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public GetBannersUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single execute(GetBannersRequest getBannersRequest) {
        return this.journeyDataRepository.getBanners(getBannersRequest);
    }
}
