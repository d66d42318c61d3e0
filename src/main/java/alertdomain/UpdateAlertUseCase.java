package alertdomain;

import app.api.AccountApiService;

/** Deletes a route alert (AlertsViewModelFactory's deleteRouteAlertsUseCase), built from the account API service. */
public final class UpdateAlertUseCase extends usecase.DeleteRouteAlertsUseCase {
    public UpdateAlertUseCase(AccountApiService accountApiService) {
        super(accountApiService.toServiceRequests());
    }
}
