/*
 * Use case that loads the flight price calendar for a request model from the location repository.
 */
package app.flight.locations;

import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;
import app.location.repository.LocationDataRepository;
import app.usecase.BaseUseCase;

public class GetFlightPriceCalendarUseCase extends BaseUseCase {

    private final LocationDataRepository locationDataRepository;

    @Inject
    public GetFlightPriceCalendarUseCase(LocationDataRepository locationDataRepository) {
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * The Single comes back from the repository unchanged, with no scheduling, mapping or error
     * handling added here.
     */
    public final Single execute(FlightPriceCalendarRequestModel requestModel) {
        return locationDataRepository.getFlightPriceCalendar(requestModel);
    }
}
