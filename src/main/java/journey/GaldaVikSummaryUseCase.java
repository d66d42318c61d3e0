/*
 * Injectable use case that forwards a GaldaVik summary request to JourneyRepository and returns
 * its raw Single unchanged. Callers cast the emitted value, and no threading or transformation is
 * applied here.
 */
package journey;

import com.cytavex.androidside.domain.model.GaldaVikSummaryRequestData;

import javax.inject.Inject;

import io.reactivex.Single;
import app.journey.JourneyRepository;
import app.usecase.BaseUseCase;

public class GaldaVikSummaryUseCase extends BaseUseCase {

    private final JourneyRepository journeyDataRepository;

    @Inject
    public GaldaVikSummaryUseCase(JourneyRepository journeyDataRepository) {
        this.journeyDataRepository = journeyDataRepository;
    }

    public final Single fetchJourneySummary(GaldaVikSummaryRequestData data) {
        return journeyDataRepository.getGaldaVikSummary(data);
    }
}
