/*
 * Use case that sends a survey-creation request to the journey repository and returns its Single.
 * Dependency injection uses the repository constructor. The second constructor builds the same
 * repository by hand from the service requests, so both constructors end in one delegating
 * execute.
 */
package app.journey.usecase;

import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;

import app.journey.JourneyRepository;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public class CreateSurveyUseCase extends BaseUseCase {
    private final JourneyRepository journeyDataRepository;

    @Inject
    public CreateSurveyUseCase(JourneyRepository journeyRepository) {
        this.journeyDataRepository = journeyRepository;
    }

    /** Over the service requests directly: the journey repository chain is built on them. */
    public CreateSurveyUseCase(app.api.ServiceRequests serviceRequests) {
        this(new app.journey.JourneyRepository(new app.datasource.RemoteDataSourceProvider(new app.datasource.RemoteDataSourceFactory(serviceRequests))));
    }

    public final Single execute(CreateSurveyRequestModel createSurveyRequestModel) {
        return this.journeyDataRepository.createSurvey(createSurveyRequestModel);
    }
}
