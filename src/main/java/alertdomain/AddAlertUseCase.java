package alertdomain;

import app.api.AccountApiService;

/** The route alerts of a subscriber (AlertsViewModelFactory's routeAlertsUseCase), built from the account API service. */
public final class AddAlertUseCase extends usecase.RouteAlertsUseCase {
    public AddAlertUseCase(AccountApiService accountApiService) {
        super(accountApiService.toServiceRequests());
    }
}
