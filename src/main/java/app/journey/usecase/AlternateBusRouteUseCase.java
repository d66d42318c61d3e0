/*
 * Injectable use case that forwards an alternate-bus-route request to the journey repository and
 * returns its Single unchanged. It adds no mapping, threading or error handling of its own.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.model.AlternateBusRouteRequest;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class AlternateBusRouteUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public AlternateBusRouteUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    public final Single execute(AlternateBusRouteRequest alternateBusRouteRequest) {
        return this.journeyDataRepository.getAlternateBusRoute(alternateBusRouteRequest);
    }
}
