/*
 * Injectable use case that forwards an alternative-flight-dates request to JourneyRepository and
 * returns the repository's Single unchanged. The Single is raw, so callers cast the emitted value,
 * and no threading or mapping is added here.
 */
package journey;

import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesRequestModel;

import javax.inject.Inject;

import io.reactivex.Single;
import app.journey.JourneyRepository;
import app.usecase.BaseUseCase;

public class AlternativeFlightDatesUseCase extends BaseUseCase {

    private final JourneyRepository journeyDataRepository;

    @Inject
    public AlternativeFlightDatesUseCase(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    public final Single fetchAlternativeFlightDates(GetAlternativeFlightDatesRequestModel data) {
        return journeyDataRepository.getAlternativeFlightDates(data);
    }
}
