package alertdomain;

import app.api.AccountApiService;

/** The journey alerts of a subscriber (AlertsViewModelFactory's journeyAlertsUseCase), built from the account API service. */
public final class GetAlertsUseCase extends usecase.JourneyAlertsUseCase {
    public GetAlertsUseCase(AccountApiService accountApiService) {
        super(accountApiService.toServiceRequests());
    }
}
