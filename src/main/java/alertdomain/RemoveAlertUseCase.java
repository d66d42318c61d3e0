package alertdomain;

import app.api.AccountApiService;

/** Deletes a journey alert (AlertsViewModelFactory's deleteJourneyAlertsUseCase), built from the account API service. */
public final class RemoveAlertUseCase extends usecase.DeleteJourneyAlertsUseCase {
    public RemoveAlertUseCase(AccountApiService accountApiService) {
        super(accountApiService.toServiceRequests());
    }
}
