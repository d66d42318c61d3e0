/*
 * Use case that performs a flight check-in by handing the FlightCheckInRequest to the ticket
 * repository and returning its Single.
 */
package app.ticket.usecase;

import com.cytavex.androidside.domain.model.FlightCheckInRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import repository.FragmentDependencies;
import app.usecase.BaseUseCase;

public class FlightCheckIn extends BaseUseCase {
    private final FragmentDependencies ticketsDataRepository;

    @Inject
    public FlightCheckIn(FragmentDependencies ticketsDataRepository) {
        this.ticketsDataRepository = ticketsDataRepository;
    }

    /**
     * The caller subscribes to learn whether check-in succeeded; there is no retry here.
     */
    public final Single checkIn(FlightCheckInRequest flightCheckInRequest) {
        return ticketsDataRepository.flightCheckIn(flightCheckInRequest);
    }
}
