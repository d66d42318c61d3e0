/*
 * Injectable use case that forwards a create-bus-alert request to the journey repository and
 * returns its Single unchanged, with no null checks on the repository or the request.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.model.CreateBusAlertRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class CreateBusAlertUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public CreateBusAlertUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single execute(CreateBusAlertRequest createBusAlertRequest) {
        return this.journeyDataRepository.createBusAlert(createBusAlertRequest);
    }
}
