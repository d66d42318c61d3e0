/*
 * Injectable use case that sends a price summary request to JourneyRepository and returns the
 * repository's raw Single untouched. Callers cast the emitted value and choose threads themselves,
 * since nothing is added here.
 */
package journey;

import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import app.journey.JourneyRepository;
import app.usecase.BaseUseCase;

public class FlightPriceSummaryUseCase extends BaseUseCase {

    private final JourneyRepository journeyDataRepository;

    @Inject
    public FlightPriceSummaryUseCase(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    public final Single fetchPriceSummary(FlightGetPriceSummaryRequest requestData) {
        return journeyDataRepository.getFlightPriceSummary(requestData);
    }
}
