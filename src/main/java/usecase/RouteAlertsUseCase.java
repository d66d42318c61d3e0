/*
 * Fetches route alerts by passing the subscriber id to the injected ServiceRequests and returning
 * its Single unchanged; that dependency is its only state.
 */
package usecase;

import app.api.ServiceRequests;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

import io.reactivex.Single;

/** The route alerts (alerts/routealertsbysubscriberid) of the alerts screen. */
public class RouteAlertsUseCase extends BaseUseCase {
    private final ServiceRequests serviceRequests;

    @Inject
    public RouteAlertsUseCase(ServiceRequests serviceRequests) {
        this.serviceRequests = serviceRequests;
    }

    public final Single execute(String subscriberId) {
        return serviceRequests.getRouteAlerts(subscriberId);
    }
}
