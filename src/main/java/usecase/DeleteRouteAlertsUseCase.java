package usecase;

import app.api.ServiceRequests;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

import io.reactivex.Single;

/** Held by the alerts screen for route alerts; the backend contract (CytavexApi) has no call that deletes a route alert, so it declares no operation. */
public class DeleteRouteAlertsUseCase extends BaseUseCase {
    private final ServiceRequests serviceRequests;

    @Inject
    public DeleteRouteAlertsUseCase(ServiceRequests serviceRequests) {
        this.serviceRequests = serviceRequests;
    }
}
