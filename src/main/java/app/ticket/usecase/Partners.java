/*
 * Use case that fetches partners through the journey repository, rather than the ticket repository
 * used by the other ticket use cases.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.PartnersRequestModel;

import javax.inject.Inject;

import app.journey.JourneyRepository;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class Partners extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public Partners(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    /**
     * The request model goes through unchanged to getPartners.
     */
    public final Single partners(PartnersRequestModel partnersRequestModel) {
        return journeyDataRepository.getPartners(partnersRequestModel);
    }
}
