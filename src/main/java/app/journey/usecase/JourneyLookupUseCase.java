/*
 * Use case that looks up one journey by its id through the journey repository and returns its
 * Single. Injection uses the repository constructor, while the second constructor lets callers
 * holding only the service requests build the same repository. The id is passed through without a
 * null check.
 */
package app.journey.usecase;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class JourneyLookupUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public JourneyLookupUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    /** Over the service requests directly: the journey repository chain is built on them. */
    public JourneyLookupUseCase(app.api.ServiceRequests serviceRequests) {
        this(new JourneyRepository(new app.datasource.RemoteDataSourceProvider(new app.datasource.RemoteDataSourceFactory(serviceRequests))));
    }

    public final Single execute(String journeyId) {
        return this.journeyDataRepository.getJourneyById(journeyId);
    }
}
